package com.chinamobile.watchassistant.business.notification;

import android.app.Notification;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.base.utils.Utils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.service.GTService;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.chinamobile.watchassistant.util.LogUtil;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListener extends NotificationListenerService {

    private static final String VIVO_MMS = "com.android.mms.service";

    private static final String VIVO_CALL = "com.android.phone";

    private static final String[] TickerFilter = new String[]{"开始下载", "正在下载"};

    /**
     * Maps a package name to the app name sent to the watch.
     */
    private static Map<String, String> map = new HashMap<>();

    // packages whose notifications are forwarded, with their display names
    static {
        map.put("com.tencent.mobileqq", "QQ");
        map.put("com.tencent.mm", "微信");
        map.put("com.android.mms", "短信");
        map.put("com.android.server.telecom", "电话");
    }

    public static final String ACTION_START_SERVICE = "action_start_service";
    public static final String ACTION_STOP_SERVICE = "action_stop_service";
    private static final String TAG = NotificationListener.class.getSimpleName();

    private BluetoothService mService;

    private long lastTime = new Date().getTime();
    private volatile boolean mBound = false;

    public static void startService(Context context) {
        Intent intent = new Intent(context, NotificationListener.class);
        intent.setAction(ACTION_START_SERVICE);
        context.startService(intent);
    }

    /**
     * Stopping is also delivered through startService, as ACTION_STOP_SERVICE handled in
     * onStartCommand.
     */
    public static void stopService(Context context) {
        Intent intent = new Intent(context, NotificationListener.class);
        intent.setAction(ACTION_STOP_SERVICE);
        context.startService(intent);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String pkg_prefs = SPUtils.getString(getApplicationContext(), "notification_prefs");
        Log.e("sbn", sbn.getPackageName() + " " + pkg_prefs);
        String pkg_name = sbn.getPackageName();
        // A notification is forwarded in three cases. The package is in map and its name appears
        // in notification_prefs (substring match). Build.MODEL contains "vivo" and the MMS service
        // posted it. Or com.android.phone posted it, on any model and regardless of prefs.
        if ((map.containsKey(pkg_name) && pkg_prefs.contains(pkg_name))
                || (Build.MODEL.contains("vivo") && pkg_name.equals(VIVO_MMS))
                || pkg_name.equals(VIVO_CALL)) {
            String u_json = SPUtils.getString(Injector.getApplicationContext(), "user_info");
            UserBean user = new Gson().fromJson(u_json, UserBean.class);
            // Nothing is pushed without a saved user that has a watch IMEI.
            if (user == null || TextUtils.isEmpty(user.result.watch_imei)) {
                Log.i(TAG, "no user or no watch imei,so no need to push notification to watch");
                return;
            }
            Notification notification = sbn.getNotification();
            // On API 21 and up, com.android.mms notifications with no category are dropped, except
            // on the device isGioneeS10 matches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && TextUtils.isEmpty(notification.category)
                    && "com.android.mms".equals(pkg_name)
                    && !isGioneeS10()) {
                // skip SMS notifications without a category
                return;
            }

            // ignore notifications arriving within 6 seconds of the last one
            long curTIme = System.currentTimeMillis();
            // One 6-second window covers all packages. It is measured from service creation, then
            // from the last notification that passed. Dropped posts do not move lastTime: after a
            // pass at 0 s, a post at 4 s is dropped and one at 7 s is forwarded.
            long betweenTime = curTIme - lastTime;
            if (betweenTime < 6000) {
                return;
            }
            lastTime = curTIme;

            // use the active notification of the same package
            boolean found = false;
            // Only checks that the package still has an active notification, taking the first one
            // for the ticker check below. Title and text are still read from sbn.
            StatusBarNotification[] activeNotifications = getActiveNotifications();
            for (int i = 0; i < activeNotifications.length; i++) {
                if (activeNotifications[i].getPackageName().equals(sbn.getPackageName())) {
                    notification = activeNotifications[i].getNotification();
                    found = true;
                    break;
                }
            }
            if (!found) {
                // nothing to handle
                return;
            }

            if (notification.tickerText != null) {
                boolean isFilter = false;
                for (String str : TickerFilter) {
                    if (notification.tickerText.toString().contains(str)) {
                        isFilter = true;
                        break;
                    }
                }
                if (isFilter) {
                    // skip download notifications
                    return;
                }
            }
            final Bundle extras = sbn.getNotification().extras;

            String pkgName = sbn.getPackageName();
            String title = TextUtils.isEmpty(extras.getCharSequence(Notification.EXTRA_TITLE)) ? "" : extras.getCharSequence(Notification.EXTRA_TITLE).toString();
            String text = TextUtils.isEmpty(extras.getCharSequence(Notification.EXTRA_TEXT)) ? "" : extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            // map has no entry for the MMS service or phone packages, so appName is null for them.
            push(pkgName, map.get(sbn.getPackageName()), title, text);
        }
    }

    private void push(String pkgName, String appName, String title, String content) {
        // If ble is connected, send to the watch over ble; otherwise push it through the network.
        if (mService != null && mService.getBluetoothOperation().getConnectState() == BluetoothProfile.STATE_CONNECTED) {
            mService.getBLEWatchOperation().writeDataToWatch(getResources().getString(R.string.notification_json, title, content, appName, pkgName));
            Log.i(TAG, "send notification by ble -- title:" + title + " content:" + content);
        } else {// if is not connected by ble then send notification by network
            Log.i(TAG, "send notification by network -- title:" + title + " content:" + content);
            //get user info form sp
            String u_json = SPUtils.getString(Injector.getApplicationContext(), "user_info");
            UserBean userBean = new Gson().fromJson(u_json, UserBean.class);
            if (userBean == null) {
                Log.i(TAG, "no user,so no need to push notification to watch");
                return;
            }
            //send message in new thread
            Injector.getExecutors().networkIO().execute(new Runnable() {
                @Override
                public void run() {
                    Injector.getGTService().pushMessage(Injector.gtAuthToken,
                            GTService.PushMessage.newPushMessage(userBean.result.watch_push_id,
                                    GTService.PushMessage.getPushPhoneMSGTOWatchMsg(pkgName, title, appName, content)))
                            .enqueue(new Callback<GTService.PushResponse>() {
                                @Override
                                public void onResponse(Call<GTService.PushResponse> call, Response<GTService.PushResponse> response) {
                                    Log.e("push msg", "success");
                                }

                                @Override
                                public void onFailure(Call<GTService.PushResponse> call, Throwable t) {
                                    Log.e("push msg", "fail");
                                }
                            });
                }
            });

        }
    }

    private boolean isGioneeS10() {
        return Build.BRAND.equals("GIONEE") && Build.MODEL.equals("GIONEE S10");
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }

    @Override
    public void onListenerConnected() {
        Log.e(TAG, "onListenerConnected");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        Utils.toggleNotificationListenerService(this);
        startInnerService();

        // Registered once per service instance to catch incoming calls.
        if (phoneListener == null) {
            TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            phoneListener = new PhoneListener();
            manager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Goes foreground and binds BluetoothService only when a user with a watch IMEI exists and
     * notification_prefs is not empty. Otherwise mService stays null and push falls back to the
     * network.
     */
    private void startInnerService() {
        String noti_pkgs = SPUtils.getString(getApplicationContext(), "notification_prefs");
        boolean isAllowStart = false;
        ZYUser currentUser = ZYUser.getCurrentUser(ZYUser.class);
        if (currentUser != null && !TextUtils.isEmpty(currentUser.watchImei)) {
            if (!TextUtils.isEmpty(noti_pkgs)) {
                isAllowStart = true;
            }
        }
        if (!isAllowStart) return;
        Notification notification = new NotificationCompat.Builder(this, TAG)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("通知服务")
                .setContentText("您的手表将接受到手机的通知提醒！")
                .build();
        // Foreground id 10001, on the channel named by TAG.
        startForeground(10001, notification);
        Intent intent = new Intent(this, BluetoothService.class);
        bindService(intent, mConnetion, Context.BIND_AUTO_CREATE);
    }

    /**
     * mBound guards against unbinding twice; onServiceDisconnected also clears it.
     */
    private void stopInnerService() {
        if (mBound) {
            unbindService(mConnetion);
            mBound = false;
        }
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_START_SERVICE.equals(action)) {
                startInnerService();
            } else if (ACTION_STOP_SERVICE.equals(action)) {
                stopInnerService();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (phoneListener != null) {
            TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            manager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
        if (mBound) {
            unbindService(mConnetion);
            mBound = false;
        }
    }

    private ServiceConnection mConnetion = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BluetoothService.LocalBinder localBinder = (BluetoothService.LocalBinder) service;
            mService = localBinder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            mBound = false;
        }
    };

    PhoneListener phoneListener = null;

    class PhoneListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            LogUtil.e("onCallStateChanged:" + incomingNumber);
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtil.e("RINGING");
                    String pref_pkgs = SPUtils.getString(getApplicationContext(), "notification_prefs");

                    // "telecom" matches the com.android.server.telecom entry in
                    // notification_prefs.
                    if (pref_pkgs.contains("telecom")) {
                        push("com.android.server.telecom", "电话", "来电通知"
                                , "来电话啦，" + (TextUtils.isEmpty(incomingNumber) ? "您有一个电话等待接听" : ("来电号码：" + incomingNumber)));
                    }
                    break;
            }
        }
    }
}
