/*
 * Main screen of the watch companion app. It shows the stored user, today's health figures, the
 * Bluetooth link state and the watch's battery and storage details through data binding. onCreate
 * parses the saved user JSON, may show the privacy dialog, and checks a server switch that can
 * close the screen. If a watch IMEI is bound, it loads today's health data, starts the
 * notification and Bluetooth services, and asks the watch over the push service to report battery
 * and storage. That reply comes back later through a static listener on ReceiverService, which
 * reloads "watch_info" from preferences. Callback holds the click handlers used by the layout, and
 * Data holds the observable values it displays.
 */
package com.chinamobile.watchassistant.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.chinamobile.watchassistant.App;
import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.PrivacyDialog;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.base.utils.Utils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothObserver;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.business.bluetooth.LifecycleReceiver;
import com.chinamobile.watchassistant.business.contacts.ContactSyncService;
import com.chinamobile.watchassistant.business.notification.NotificationListener;
import com.chinamobile.watchassistant.business.push.ReceiverService;
import com.chinamobile.watchassistant.business.qrcode.android.CaptureActivity;
import com.chinamobile.watchassistant.business.qrcode.bean.ZxingConfig;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofitEx;
import com.chinamobile.watchassistant.data.entity.baas.StatusBean;
import com.chinamobile.watchassistant.data.entity.baas.SwitchStatusBean;
import com.chinamobile.watchassistant.data.service.GTService;
import com.chinamobile.watchassistant.databinding.ActivityMainBinding;
import com.chinamobile.watchassistant.ui.account.LoginActivity;
import com.chinamobile.watchassistant.ui.devices.MineDeviceActivity;
import com.chinamobile.watchassistant.ui.health.heartrate.HeartRateActivity;
import com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity;
import com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterActivity;
import com.chinamobile.watchassistant.ui.medal.MedalActivity;
import com.chinamobile.watchassistant.ui.user.HealthBean;
import com.chinamobile.watchassistant.ui.user.HeartRateData;
import com.chinamobile.watchassistant.ui.user.MineActivity;
import com.chinamobile.watchassistant.ui.user.TodayHealthBean;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.chinamobile.watchassistant.ui.user.WatchBean;
import com.chinamobile.watchassistant.util.NetWorkUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra read in onNewIntent; any nonzero int value starts the unbind cleanup, and a
     * missing extra defaults to 0 and is ignored.
     */
    public static final String IS_UNBIND = "is_unbind";
    ActivityMainBinding binding;
    /**
     * Parsed from the "user_info" preference in onCreate and again in every onResume. Gson returns
     * null when nothing is stored, and most handlers treat a null user as logged out and send them
     * to LoginActivity.
     */
    private UserBean userBean;
    private WatchBean watchBean;
    /**
     * Static handle set in onCreate. onDestroy clears it only while it still points at this
     * instance, so destroying an older instance does not wipe the reference held by a newer one.
     */
    public static Activity instance;
    /**
     * Makes the push listener act on one result per request: pushMsgToWatch sets it to true, and
     * the listener sets it to false after handling a success or failure.
     */
    private boolean isNeedFeedBack = true;
    /**
     * Kept so onDestroy can check whether the static listener on ReceiverService is still this
     * activity's, and detach only in that case.
     */
    private ReceiverService.OnReceivePushListsner pushListener;
    /**
     * Guards setupBluetooth, which runs from both onCreate and onResume; without it each resume
     * would add another service observer and another receiver to the lifecycle.
     */
    private boolean isBluetoothSetup;

    /**
     * Shows the privacy dialog with one key phrase in the tips text coloured orange, enlarged and
     * clickable to open WebActivity. Exit stores KEY_PRIVACY as false and finishes the screen, so
     * the dialog returns on the next launch; enter stores true, so onCreate skips it from then on.
     */
    private void showPrivacy() {
        Log.i("yy", "showPrivacy()");
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView tv_tips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = (TextView) dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = (TextView) dialog.findViewById(R.id.btn_enter);
        dialog.show();

        //给字符串的一部分设置颜色
        String temp = getResources().getString(R.string.privacy_tips);
        String key = getResources().getString(R.string.privacy_tips_key2);
        // Start index of the key phrase inside the tips text; the colour, size and click spans
        // below all cover the same range from start to start plus the key's length.
        int start = temp.indexOf(key);
        SpannableString spannableString = new SpannableString(temp);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOrange)),
                start, start + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //给字符串的一部分设置字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), start,
                start + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // create our span
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        };
        // attach the span to a clickable portion of the string
        spannableString.setSpan(clickSpan, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight stops a coloured flash on tap, and LinkMovementMethod is what
        // lets the TextView pass taps to the ClickableSpan; without it the phrase would not
        // respond.
        tv_tips.setHighlightColor(Color.TRANSPARENT);
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());

        tv_tips.setText(spannableString);//设置文本信息

        // a lot of work for getting a screen width...
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Dialog width is 90 percent of the display width; for example, a 1080 px wide display
        // gives (int)(1080 * 0.9) = 972 px.
        params.width = (int) (width * 0.9);
        dialog.getWindow().setAttributes(params);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Storing false keeps the check in onCreate failing, so declining shows the dialog
                // again next time instead of counting as acceptance.
                SPUtils.putBoolean(MainActivity.this, "KEY_PRIVACY", false);
                MainActivity.this.finish();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SPUtils.putBoolean(MainActivity.this, "KEY_PRIVACY", true);
            }
        });
    }

    /**
     * Runs only when the network is available, so offline launches skip the check and keep the
     * screen open. The screen stays open only when the reply has status 200 and switch_status 1;
     * any other reply, or a request error, finishes the activity.
     */
    private void checkSwitchStatus() {
        if (NetWorkUtils.isNetworkAvailable(MainActivity.this)) {
            Log.i("yy", "checkSwitchStatus start");
            // The request is made on the io scheduler and the reply is handled on the main thread,
            // so finish() below runs on the UI thread.
            ApiRetrofitEx.getInstance().getApiServiceEx().getSwitchStatus(3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SwitchStatusBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Log.i("yy", "checkSwitchStatus onError-->finish");
                            MainActivity.this.finish();
                        }

                        @Override
                        public void onNext(SwitchStatusBean resp) {
                            if (resp.getStatus() == 200 && resp.getSwitch_status() == 1) {
                                Log.i("yy", "checkSwitchStatus onNext-->switch_status=1");
                            } else {
                                Log.i("yy", "checkSwitchStatus onNext-->switch_status=0 or status != 200");
                                MainActivity.this.finish();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The binding must exist before anything else here, because refresh handling, Bluetooth
        // callbacks and getData all write through binding.getData().
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.swl.setOnRefreshListener(this);
        binding.setCallback(new Callback());
        // A single Data instance is created here; later code mutates its observable fields in
        // place and never replaces it, so the layout keeps tracking the same object.
        binding.setData(new Data());
        binding.setDoLoading(new ObservableBoolean(false));
        KLog.e(SPUtils.getString(this, "user_info"));
        userBean = new Gson().fromJson(SPUtils.getString(this, "user_info"), UserBean.class);
        binding.setUser(userBean);

        // The dialog appears whenever the preference does not read true; only the enter button in
        // showPrivacy stores true.
        if (!SPUtils.getBoolean(this, "KEY_PRIVACY")) {
            showPrivacy();
        }

        checkSwitchStatus();

        // With no stored user nothing is started. With a user but no IMEI, only the toast is
        // shown. Services, Bluetooth setup and the push request start only for a bound watch.
        if (userBean != null) {
            if (TextUtils.isEmpty(userBean.result.watch_imei)) {
                ToastUtils.show(R.string.no_bind_device);
            } else {
                // The spinner is turned on by hand because this load is not started by a pull
                // gesture; both callbacks in getData turn it off again.
                binding.swl.setRefreshing(true);
                getData(userBean.result.watch_imei);
                NotificationListener.startService(this);
                startService(new Intent(this, BluetoothService.class));
                setupBluetooth();

                // Sent after the Bluetooth setup and before the push monitor starts; the request
                // itself runs on a background executor, so this call returns at once.
                pushMsgToWatch();

                ReceiverService.startPushMonitor();
            }
        }

        // One-time migration: on the first run without the marker it forces auto_sync_contacts off
        // and then sets the marker, so a value the user chooses later is not overwritten again.
        if (!SPUtils.getBoolean(this, "is_modify_auto_switch")) {
            SPUtils.putBoolean(this, "auto_sync_contacts", false);
            SPUtils.putBoolean(this, "is_modify_auto_switch", true);
        }
        if (SPUtils.getBoolean(this, "auto_sync_contacts")) {
            startService(new Intent(this, ContactSyncService.class));
        }
        // 注册个推callback （获取手表电量存储信息）
        ReceiverService.onReceiverPushListener = pushListener = new ReceiverService.OnReceivePushListsner() {
            @Override
            public void onReceiveResult(boolean onReceiveResult) {
                if (!isNeedFeedBack) {
                    return;
                }
                if (onReceiveResult) { // 获取成功，更新手表电量存储信息
                    KLog.e(SPUtils.getString(MainActivity.this, "watch_info"));
                    watchBean = new Gson().fromJson(SPUtils.getString(MainActivity.this, "watch_info"), WatchBean.class);
                    // Returning here skips the isNeedFeedBack reset, so a result that arrives
                    // before usable watch info is saved does not use up the single allowed update.
                    if (watchBean == null) return;
                    binding.setDevice(watchBean);
                } else { // 获取电量存储信息失败
                    // Any failed result shows this toast, which says the watch is offline or has a
                    // network problem; the old device info stays on screen.
                    ToastUtils.show("手表网络连接异常或已离线，数据更新失败，请检查手表设备保证网络畅通");
                }
                isNeedFeedBack = false;
            }
        };
        // 获取读写权限
        requestPermissions(new PermissionRunnable(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, null));

    }

    private AlertDialog dialog;

    /**
     * Sends a fixed app version string with the user id; a reply code of 31 opens a dialog whose
     * positive button opens the update page in a browser. It reads userBean.result directly, so it
     * needs a logged-in user.
     */
    public void checkUpdate() {
        KLog.e("2.0.4" + "    " + userBean.result.user_id);
        //    查询版本更新
        ApiRetrofit.getInstance().getApiService().version_update("2.0.4", userBean.result.user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(StatusBean statusBean) {
                        KLog.e(statusBean.toString());
                        if (statusBean.getCode() == 31) {
                            dialog = new AlertDialog.Builder(MainActivity.this)
                                    .setTitle("发现新版本")
                                    .setMessage("是否更新？")
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            // The browser is launched in a new task, so the update
                                            // page opens outside this app's back stack.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setData(Uri.parse("http://203.0.113.10:8082/version_update.php"));
                                            startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton(R.string.no, null)
                                    .create();
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * Re-reads user and watch info on every resume, so changes saved by other screens, such as
     * binding, unbinding or new battery info, show up when the user returns. setupBluetooth does
     * nothing after its first run.
     */
    @Override
    public void onResume() {
        super.onResume();
        KLog.e("~~~~~~~onResume~~~~~~", SPUtils.getString(this, "user_info"));
        userBean = new Gson().fromJson(SPUtils.getString(this, "user_info"), UserBean.class);
        binding.setUser(userBean);
        watchBean = new Gson().fromJson(SPUtils.getString(this, "watch_info"), WatchBean.class);
        binding.setDevice(watchBean);

        setupBluetooth();
    }

    /**
     * Clears the static references before super.onDestroy, so ReceiverService stops calling a
     * listener that would update this destroyed screen's binding.
     */
    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        if (ReceiverService.onReceiverPushListener == pushListener) {
            ReceiverService.onReceiverPushListener = null;
        }
        super.onDestroy();
    }

    /**
     * Handles the unbind notice. It clears notification prefs, stops both services, blanks the
     * watch fields on the user, saves the user and zeroes the displayed figures. The heart rate
     * fields go to 0 here, not to the -1 they start with in Data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KLog.e("~~~~~~~onNewIntent~~~~~~");
        int isUnbind = intent.getIntExtra(IS_UNBIND, 0);
        if (isUnbind == 0) return;
        ToastUtils.show("手表已解绑手机");
        SPUtils.putString(getBaseContext(), "notification_prefs", "");
        stopService(new Intent(getBaseContext(), BluetoothService.class));
        NotificationListener.stopService(getBaseContext());
        // 解绑时清除数据
        userBean.result.watch_imei = "";
        userBean.result.watch_name = "";
        userBean.result.model = "";
        userBean.result.watch_push_id = "";
        // Saving the cleared user matters because onResume follows onNewIntent and reloads
        // "user_info"; without this the old IMEI would come back.
        SPUtils.putString(getBaseContext(), "user_info", new Gson().toJson(userBean));
        binding.getData().todayCal.set(0);
        binding.getData().todayDistance.set(0);
        binding.getData().todaySteps.set(0);
        binding.getData().targetSteps.set(0);
        binding.getData().maxHeartRate.set(0);
        binding.getData().minHeartRate.set(0);
        binding.getData().restingHeartRate.set(0);
    }

    /**
     * Blocking Retrofit call through execute(), so it must run off the main thread; pushMsgToWatch
     * calls it on the network executor. On an unsuccessful response or an IOException, the token
     * and expiry in Injector stay as they were.
     */
    private void requestGTAuthToken() {
        try {
            // 获取authToken
            Response<GTService.AuthTokenResponse> response =
                    Injector.getGTService().getAuthToken(GTService.AuthTokenRequest.get()).execute();
            if (response.isSuccessful()) {
                Log.e("GTService", "gtAuthToken request-----authToken received:"
                        + !TextUtils.isEmpty(response.body().getAuth_token()));
                Log.e("GTService", "gtAuthToken request-----expireTime:" + response.body().getExpire_time());
                Injector.gtAuthToken = response.body().getAuth_token();
                // 保存authToken的过期时间
                Injector.authTokenExpireTime = response.body().getExpire_time();
            } else {
                Log.e("GTService", "gtAuthToken request fail:" + response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking check of the watch's push status: true only for a successful response whose status
     * is exactly "online". A missing body or any exception gives false.
     */
    private boolean checkWatchOnLineStatus() {
        try {
            // 用户是否在线
            Response<GTService.UserStatusResponse> userStatusResponse =
                    Injector.getGTService()
                            .getUserStatus(Injector.gtAuthToken, userBean.result.watch_push_id)
                            .execute();
            Log.e("GTService", "gtAuthToken present:" + !TextUtils.isEmpty(Injector.gtAuthToken));
            Log.e("GTService", "user.watchPushId:" + userBean.result.watch_push_id);
            if (userStatusResponse == null || userStatusResponse.body() == null) {
                return false;
            }
            String status = userStatusResponse.body().getStatus();
            Log.i("GTService", userStatusResponse.toString() + " " + status);
            if (userStatusResponse.isSuccessful() && "online".equals(status)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 确保authToken有效后，下发获取设备电量存储指令
     */
    private void pushMsgToWatch() {
        // No bound watch means no push request and no change to isNeedFeedBack.
        if (TextUtils.isEmpty(userBean.result.watch_imei)) return;
        // Re-arms the push listener before the request, so the next result can update the screen
        // once.
        isNeedFeedBack = true;
        Injector.getExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // The token is refreshed when it is empty or past its expiry; for example, an
                // expiry of 1000 with a current time of 1001 triggers a new request.
                if (TextUtils.isEmpty(Injector.gtAuthToken)
                        || System.currentTimeMillis() > Injector.authTokenExpireTime) {
                    requestGTAuthToken();
                    if (!TextUtils.isEmpty(Injector.gtAuthToken)) {
                        // 启动监听通知消息service
                        Intent intent = new Intent(getApplicationContext(), NotificationListener.class);
                        // The notification listener service starts only after a refresh that
                        // actually produced a token.
                        startService(intent);
                    }
                }
                // The token is checked again because the refresh above may have failed and left it
                // empty; in that case only a log line is written.
                if (!TextUtils.isEmpty(Injector.gtAuthToken)) {
                    boolean success = requestDeviceUploadBatteryAndStorage();
                    Log.i("GTService", "request device upload battery and storage success?" + success);
                    Log.i("GTService", "request device upload  data success?" + success);
                } else {
                    Log.e("onRefresh", "refresh failed");
                }
            }
        });
    }

    /**
     * Asks the watch through the push service to upload battery and storage, using command 2101.
     * It needs a push id and returns true only when the HTTP call succeeds and the body's result
     * is "ok". The watch's data comes later through the ReceiverService listener, not through this
     * return value.
     */
    private boolean requestDeviceUploadBatteryAndStorage() {
        if (TextUtils.isEmpty(userBean.result.watch_push_id)) {
            return false;
        }
        try {
            // 2101: 请求设备上报电量和存储
            Response<GTService.PushResponse> pushResponse =
                    Injector.getGTService()
                            .pushMessage(Injector.gtAuthToken,
                                    GTService.PushMessage.newPushMessage(userBean.result.watch_push_id,
                                            GTService.PushMessage.getSimplePushMsg(2101)))
                            .execute();

            if (pushResponse.isSuccessful()
                    && "ok".equals(pushResponse.body().getResult())) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing, so this screen and the
        // services it started stay alive; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pull-to-refresh handler. Each early exit turns the spinner off, because SwipeRefreshLayout
     * has already shown it and nothing else would hide it. A full refresh reloads health data,
     * sends a new push request and restarts the push monitor.
     */
    @Override
    public void onRefresh() {
        if (userBean == null) {
            binding.swl.setRefreshing(false);
            return;
        }
        if (!Utils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.network_unabailable);
            binding.swl.setRefreshing(false);
            return;
        }
        if (TextUtils.isEmpty(userBean.result.watch_imei)) {// 未绑定手表
            ToastUtils.show(R.string.no_bind_device);
            binding.swl.setRefreshing(false);
            return;
        }
        getData(userBean.result.watch_imei);
        // 下发获取手表电量存储信息
        pushMsgToWatch();
        // 开启接收推送接口服务
        ReceiverService.startPushMonitor();
    }

    /**
     * Keeps the connection label in step with later Bluetooth changes. Its three overrides set
     * connectState to the disconnected, connected or connecting string, and getActions lists the
     * three GATT broadcast actions it registers for.
     */
    private class BluetoothReceiver extends LifecycleReceiver {

        public BluetoothReceiver(Context context) {
            super(context);
        }

        @Override
        public String[] getActions() {
            return new String[]{
                    "com.ixvirex.btlib.service.ACTION_GATT_CONNECTED",
                    "com.ixvirex.btlib.service.ACTION_GATT_DISCONNECTING",
                    "com.ixvirex.btlib.service.ACTION_GATT_DISCONNECTED",
            };
        }

        @Override
        public void onBLEDisconnected() {
            super.onBLEDisconnected();
            binding.getData().connectState.set(getString(R.string.disconnect));
        }

        @Override
        public void onBLEConnected() {
            super.onBLEConnected();
            binding.getData().connectState.set(getString(R.string.connected));
        }

        @Override
        public void onBLEConnecting() {
            super.onBLEConnecting();
            binding.getData().connectState.set(getString(R.string.connecting));
        }
    }

    /**
     * Runs once per activity. The service observer sets the label from the current state when the
     * Bluetooth service binds, and the receiver then tracks later changes. Any state other than
     * the three matched ones leaves the label unchanged.
     */
    private void setupBluetooth() {
        if (isBluetoothSetup) return;
        isBluetoothSetup = true;
        getLifecycle().addObserver(new BluetoothObserver(this, new BluetoothObserver.ServiceListener() {
            @Override
            public void onServiceConnected(BluetoothService service) {
                int state = service.getBluetoothOperation().getConnectState();
                KLog.e(state);
                switch (state) {
                    case BluetoothProfile.STATE_DISCONNECTED:
                        binding.getData().connectState.set(getString(R.string.disconnect));
                        break;
                    case BluetoothProfile.STATE_CONNECTING:
                        binding.getData().connectState.set(getString(R.string.connecting));
                        break;
                    case BluetoothProfile.STATE_CONNECTED:
                        binding.getData().connectState.set(getString(R.string.connected));

                        break;
                }
            }

            @Override
            public void onServiceDisconnected() {

            }
        }));
        // 单独注册蓝牙广播接收器
        getLifecycle().addObserver(new BluetoothReceiver(this));
    }

    /**
     * Loads today's health summary for the given IMEI. Both callbacks stop the refresh spinner.
     * Fields are updated only when the reply code is 0; any other code, or an error, leaves the
     * previous figures on screen.
     */
    private void getData(String watch_imei) {
        // 今日健康数据
        ApiRetrofit.getInstance().getApiService().today_health_data(watch_imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TodayHealthBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        binding.swl.setRefreshing(false);

                    }

                    @Override
                    public void onNext(TodayHealthBean todayHealthBean) {
                        binding.swl.setRefreshing(false);
                        KLog.e(todayHealthBean.toString());
                        if (todayHealthBean.getCode() == 0) {
                            binding.getData().todayCal.set(todayHealthBean.getResult().getCalorie());
                            binding.getData().todayDistance.set(todayHealthBean.getResult().getDistance());
                            binding.getData().todaySteps.set(todayHealthBean.getResult().getSteps());
                            binding.getData().targetSteps.set(todayHealthBean.getResult().getStep_target());
                            binding.getData().maxHeartRate.set(todayHealthBean.getResult().getMax_heart_rate());
                            binding.getData().minHeartRate.set(todayHealthBean.getResult().getMin_heart_rate());
                            binding.getData().restingHeartRate.set(todayHealthBean.getResult().getRest_heart_rate());

                        }
                    }
                });
    }

    /**
     * Click handlers bound into the layout. Most of them first send a null user to LoginActivity,
     * and those that need a watch either show the "no watch bound" toast or, for device
     * management, start the binding flow instead.
     */
    public class Callback {
        public void enterMine() {
            if (userBean == null) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            } else {
                Intent intent = new Intent(MainActivity.this, MineActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_anim_left_slide_in, R.anim.activity_anim_right_slide_out);
            }

        }

        /**
         * Asks for camera permission. If granted, it opens the QR scanner with the bottom layout
         * hidden; if denied, it shows a toast saying the camera is needed to scan the code. It
         * does not check the user, so enterDeviceManage can reuse it.
         */
        public void enterBindDevice() {
            requestPermissions(new PermissionRunnable(new String[]{Manifest.permission.CAMERA},
                    new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MainActivity.this, CaptureActivity.class);
                            // 扫码界面不显示底部布局
                            ZxingConfig config = new ZxingConfig();
                            config.setShowbottomLayout(false);
                            intent.putExtra("zxingConfig", config);
                            startActivity(intent);
                            overridePendingTransition(R.anim.activity_anim_right_slide_in, R.anim.activity_anim_left_slide_out);
                        }
                    }, new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MainActivity.this, "扫描二维码需要相机权限", Toast.LENGTH_SHORT).show();
                }
            }, null));

        }

        /**
         * Shows the loading overlay, fetches step history and stores it on the App object before
         * opening StepCounterActivity. On error it still opens the screen, without storing new
         * data, so the user is never left stuck on the overlay.
         */
        public void enterStepCounter() {
            if (userBean == null) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            } else {
                if (TextUtils.isEmpty(userBean.result.watch_imei)) {// 未绑定手表
                    ToastUtils.show("未绑定手表");
                } else {
                    // 步数数据
                    binding.getDoLoading().set(true);
                    ApiRetrofit.getInstance().getApiService().health_step(userBean.result.watch_imei)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<HealthBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    binding.getDoLoading().set(false);
                                    Intent intent = new Intent(MainActivity.this, StepCounterActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.activity_anim_right_slide_in, R.anim.activity_anim_left_slide_out);
                                }

                                @Override
                                public void onNext(HealthBean healthBean) {
                                    binding.getDoLoading().set(false);
                                    KLog.e(healthBean.toString());
                                    ((App) getApplication()).setHealthBean(healthBean);
                                    Intent intent = new Intent(MainActivity.this, StepCounterActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.activity_anim_right_slide_in, R.anim.activity_anim_left_slide_out);

                                }
                            });

                }
            }
        }

        /**
         * Unlike the other health screens, medals require only a logged-in user, not a bound
         * watch.
         */
        public void enterMedal() {
            if (userBean == null) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            } else {
                Intent intent = new Intent(MainActivity.this, MedalActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_anim_left_slide_in, R.anim.activity_anim_right_slide_out);
            }
        }

        public void enterSportMode() {
            if (userBean == null) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            } else {
                if (TextUtils.isEmpty(userBean.result.watch_imei)) {// 未绑定手表
                    ToastUtils.show("未绑定手表");
                } else {
                    Intent intent = new Intent(MainActivity.this, SportModeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_anim_right_slide_in, R.anim.activity_anim_left_slide_out);
                }

            }
        }

        /**
         * With no bound watch this goes straight to the QR binding flow instead of the device
         * screen.
         */
        public void enterDeviceManage() {
            if (userBean == null) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            } else {
                if (TextUtils.isEmpty(userBean.result.watch_imei)) {// 未绑定手表
                    enterBindDevice();
                    return;
                }

                Intent intent = new Intent(MainActivity.this, MineDeviceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_anim_right_slide_in, R.anim.activity_anim_left_slide_out);
            }
        }

        /**
         * Same flow as enterStepCounter but for heart rate data: set the loading flag, fetch,
         * store the result on App on success, and open HeartRateActivity on success or error.
         */
        public void enterHeartRate() {
            if (userBean == null) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            } else {

                if (TextUtils.isEmpty(userBean.result.watch_imei)) {// 未绑定手表
                    ToastUtils.show("未绑定手表");
                } else {
                    // 心率数据
                    binding.getDoLoading().set(true);
                    ApiRetrofit.getInstance().getApiService().heart_rate(userBean.result.watch_imei)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<HeartRateData>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    binding.getDoLoading().set(false);
                                    Intent intent = new Intent(MainActivity.this, HeartRateActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.activity_anim_right_slide_in, R.anim.activity_anim_left_slide_out);

                                }

                                @Override
                                public void onNext(HeartRateData heartRateData) {
                                    binding.getDoLoading().set(false);
                                    KLog.e(heartRateData.toString());
                                    ((App) getApplication()).setHeartRateData(heartRateData);
                                    Intent intent = new Intent(MainActivity.this, HeartRateActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.activity_anim_right_slide_in, R.anim.activity_anim_left_slide_out);

                                }
                            });
                }


            }
        }
    }

    /**
     * Observable values the layout binds to. getData and onNewIntent update them in place, and the
     * Bluetooth callbacks update connectState. The heart rate fields start at -1 while the other
     * figures start at 0.
     */
    public class Data {
        public ObservableFloat todayCal = new ObservableFloat(0);
        public ObservableInt todaySteps = new ObservableInt(0);
        public ObservableInt targetSteps = new ObservableInt(0);
        public ObservableFloat todayDistance = new ObservableFloat(0);

        public ObservableInt restingHeartRate = new ObservableInt(-1);
        public ObservableInt maxHeartRate = new ObservableInt(-1);
        public ObservableInt minHeartRate = new ObservableInt(-1);

        /**
         * Initial label, shown until the Bluetooth service or receiver reports a state.
         */
        public ObservableField<String> connectState = new ObservableField<>("未连接");
    }


}
