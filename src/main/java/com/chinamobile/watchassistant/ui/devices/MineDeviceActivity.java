/*
 * Shows the bound watch's name, model, IMEI and live Bluetooth connection state. From here the
 * user can open personal-info or notification settings, unbind the watch (optionally going
 * straight to QR scanning to bind another) or clear cloud data. onCreate parses the stored
 * "user_info" JSON into userBean, which fills the Data fields and later supplies user_id and
 * watch_imei to the server calls. Connection text in Data.connectState comes from two places: the
 * bound BluetoothService when it first connects, and BluetoothReceiver broadcasts after that. A
 * successful unbind blanks the stored user and watch records, stops the Bluetooth and notification
 * services and finishes the activity.
 */
package com.chinamobile.watchassistant.ui.devices;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothObserver;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.business.bluetooth.LifecycleReceiver;
import com.chinamobile.watchassistant.business.notification.NotificationListener;
import com.chinamobile.watchassistant.business.qrcode.android.CaptureActivity;
import com.chinamobile.watchassistant.business.qrcode.bean.ZxingConfig;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.baas.StatusBean;
import com.chinamobile.watchassistant.databinding.ActivityMineDeviceBinding;
import com.chinamobile.watchassistant.databinding.LayoutPopupMenuBinding;
import com.chinamobile.watchassistant.ui.bluetooth.BluetoothActivity;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.chinamobile.watchassistant.ui.user.WatchBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineDeviceActivity extends BaseActivity {
    public static final String EXTRA_FORCE_UNBIND = "extra_force_unbind";
    ActivityMineDeviceBinding binding;
    BondDeviceViewModel bondDeviceViewModel;
    PopupWindow popupWindow;
    /**
     * Delete-cloud-data dialog, built lazily on the first showDeleteDialog call and reused on
     * later calls.
     */
    AlertDialog dialog;
    /**
     * Set by whichever confirm dialog started the unbind; the unbind observer reads it to decide
     * whether to open the QR scanner afterwards.
     */
    boolean unbindToBindNewDevice = false;
    /**
     * Stays null until BluetoothObserver reports the connected service, so connectDevice must
     * check it before use.
     */
    BluetoothService bluetoothService;
    private UserBean userBean;
    private WatchBean watchBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MineDeviceActivity.this, R.layout.activity_mine_device);
        binding.setCallback(new Callback());
        binding.setData(new Data());
        binding.setDoLoading(new ObservableBoolean(false));
        // userBean is kept for the activity's lifetime because the unbind and clear-data handlers
        // read its user_id and watch_imei and rewrite its fields.
        String user_info = SPUtils.getString(Injector.getApplicationContext(), "user_info");
        Gson gson = new Gson();
        userBean = gson.fromJson(user_info, UserBean.class);
        binding.getData().name.set(userBean.result.watch_name);
        binding.getData().model.set(userBean.result.model);
        binding.getData().imei.set(userBean.result.watch_imei);
        setupPopupWindow();
        setupViewModel();
        setupBluetooth();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the device bound to the layout reflects whatever was saved to
        // "watch_info" while the activity was not in front.
        String watch_info_string = SPUtils.getString(this, "watch_info");
        KLog.e(watch_info_string);
        Gson gson = new Gson();
        watchBean = gson.fromJson(watch_info_string, WatchBean.class);
        binding.setDevice(watchBean);
    }

    private void setupViewModel() {
        bondDeviceViewModel = ViewModelProviders.of(this).get(BondDeviceViewModel.class);
        // A SUCCESS with data true does the full unbind cleanup. A SUCCESS with false does
        // nothing, ERROR shows the server message, and any other status falls through without
        // action.
        bondDeviceViewModel.unbondDeviceLv.observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resourceType) {
                switch (resourceType.status) {
                    case SUCCESS:
                        if (resourceType.data) {
                            ToastUtils.show("解绑成功");
                            // The scanner is started before finish() below, so closing this
                            // activity leaves the user on the capture screen ready to bind a new
                            // watch.
                            if (unbindToBindNewDevice) {
                                Intent intent = new Intent(getBaseContext(), CaptureActivity.class);
                                ZxingConfig config = new ZxingConfig();
                                config.setShowbottomLayout(false);
                                intent.putExtra("zxingConfig", config);
                                startActivity(intent);
                            }
                            // Emptying "notification_prefs" clears the app list that
                            // NotificationSettingFragment reads to choose which notifications to
                            // forward.
                            SPUtils.putString(getBaseContext(), "notification_prefs", "");
                            Intent intent = new Intent(getBaseContext(),
                                    BluetoothService.class);
                            stopService(intent);
                            NotificationListener.stopService(getBaseContext());
                            // The device fields are blanked rather than the whole record removed,
                            // so user_id and the rest of the account data stay in "user_info".
                            userBean.result.watch_imei = "";
                            userBean.result.watch_name = "";
                            userBean.result.model = "";
                            userBean.result.watch_push_id = "";
                            Gson gson = new Gson();
                            String json = gson.toJson(userBean);
                            SPUtils.putString(getBaseContext(), "user_info", json);
                            KLog.e(SPUtils.getString(getBaseContext(), "user_info"));
                            // An empty WatchBean is saved so the next read of "watch_info" yields
                            // a blank device instead of the unbound one.
                            watchBean = new WatchBean();
                            String json_watch_info = gson.toJson(watchBean);
                            SPUtils.putString(getBaseContext(), "watch_info", json_watch_info);
                            finish();
                        }
                        break;
                    case ERROR:
                        ToastUtils.show(resourceType.message);
                        break;
                }
            }
        });
    }

    private void setupPopupWindow() {
        LayoutPopupMenuBinding menuBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_popup_menu, null, false);
        menuBinding.setCallback(binding.getCallback());
        popupWindow = new PopupWindow(menuBinding.getRoot());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events, including back, while it is shown; every menu
        // action calls popupWindow.dismiss() first.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
    }

    private void setupBluetooth() {
        // BluetoothObserver follows this activity's lifecycle. On connect, the service's current
        // state is mapped once to the label, and any state outside the three cases leaves the text
        // unchanged.
        getLifecycle().addObserver(new BluetoothObserver(this, new BluetoothObserver.ServiceListener() {
            @Override
            public void onServiceConnected(BluetoothService service) {
                bluetoothService = service;
                switch (bluetoothService.getBluetoothOperation().getConnectState()) {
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
        // After the initial read in onServiceConnected, this lifecycle-bound receiver keeps
        // connectState updated from GATT broadcasts.
        getLifecycle().addObserver(new BluetoothReceiver(this));
    }

    /**
     * Handlers reached from the data-bound layouts of both the activity and the popup menu.
     */
    public class Callback {
        public void enterPersonalInfoSetting() {
            PersonalInfoFragment fragment = new PersonalInfoFragment();
            // The fragment is added over R.id.container with a back-stack entry, so pressing back
            // pops it and returns to the device page.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .show(fragment)
                    .addToBackStack(getString(R.string.personal_info))
                    .commit();
        }

        /**
         * Opens the Bluetooth pairing screen only when disconnected; while connecting or connected
         * the tap does nothing.
         */
        public void connectDevice() {
            // Without a bound service the device is treated as disconnected
            int connectState = BluetoothProfile.STATE_DISCONNECTED;
            if (bluetoothService != null) {
                connectState = bluetoothService.getBluetoothOperation().getConnectState();
            }
            if (connectState == BluetoothProfile.STATE_DISCONNECTED) {
                Intent intent = new Intent(getBaseContext(), BluetoothActivity.class);
                startActivity(intent);
            }
        }


        public void enterNotificationSetting() {
            // The fragment opens only through the first action; the other two actions both show
            // the same missing-permission toast.
            MineDeviceActivity.this.requestPermissions(new PermissionRunnable(new String[]{Manifest.permission.READ_CALL_LOG},
                    () -> {
                        NotificationSettingFragment fragment = new NotificationSettingFragment();
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.container, fragment)
                                .show(fragment)
                                .addToBackStack(getString(R.string.notification_setting))
                                .commit();
                    },
                    () -> {
                        ToastUtils.show("缺少必要权限");
                    },
                    () -> {
                        ToastUtils.show("缺少必要权限");
                    }));
        }

        public void bindNewDevice() {
            popupWindow.dismiss();
            new AlertDialog.Builder(MineDeviceActivity.this)
                    .setMessage(R.string.unbind_and_bind_new_device)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Setting the flag before the request makes the SUCCESS branch of the
                            // unbind observer open the scanner once unbinding completes.
                            unbindToBindNewDevice = true;
                            bondDeviceViewModel.unbindDevice(userBean.result.user_id, 1);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        public void showPopupWindow(View v) {
            popupWindow.showAsDropDown(v);
        }

        public void unbindDevice() {
            popupWindow.dismiss();
            new AlertDialog.Builder(MineDeviceActivity.this)
                    .setMessage(R.string.unbind_device_tips)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reset explicitly, because an earlier bind-new-device attempt that
                            // failed or was interrupted could have left the flag true.
                            unbindToBindNewDevice = false;
                            // Same request as bindNewDevice; the only difference between the two
                            // paths is the flag set just above.
                            bondDeviceViewModel.unbindDevice(userBean.result.user_id, 1);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        public void showDeleteDialog() {
            if (dialog == null) {
                dialog = new AlertDialog.Builder(MineDeviceActivity.this)
                        .setTitle(getResources().getString(R.string.clear_cloud_data))
                        .setMessage(getResources().getString(R.string.clear_cloud_data_detail))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dlg, int which) {
                                // Uses the dialog field rather than dlg; both refer to the same
                                // dialog here, since the field was assigned when it was created.
                                dialog.dismiss();
                                // The loading flag turns on before the request, and both onNext
                                // and onError turn it off, so the indicator clears whether the
                                // call succeeds or fails.
                                binding.getDoLoading().set(true);
                                // The request runs on the IO scheduler and delivers on the main
                                // thread, so the callbacks below can touch the binding and show
                                // toasts directly.
                                ApiRetrofit.getInstance().getApiService()
                                        .clear_cloud_data(userBean.result.watch_imei)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new rx.Observer<StatusBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                e.printStackTrace();
                                                binding.getDoLoading().set(false);
                                                ToastUtils.show("清除云端数据失败");
                                            }

                                            @Override
                                            public void onNext(StatusBean statusBean) {
                                                KLog.e(statusBean);
                                                binding.getDoLoading().set(false);
                                                // The toast shows the result text returned by the
                                                // server rather than a fixed message.
                                                ToastUtils.show(statusBean.getResult());
                                            }
                                        });
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), null)
                        .create();
            }
            dialog.show();
        }
    }

    /**
     * Observable values bound to the layout; the defaults stay visible until onCreate overwrites
     * name, model and imei from userBean, and until a Bluetooth source sets connectState.
     */
    public class Data {
        public ObservableField<String> connectState = new ObservableField<>("未连接");
        public ObservableField<String> name = new ObservableField<>("Unknown");
        public ObservableField<String> model = new ObservableField<>("CMCC-W1A");
        public ObservableField<String> imei = new ObservableField<>("");
    }

    /**
     * The three actions listed in getActions drive the callbacks below, each mapping one GATT
     * event to the matching connectState label.
     */
    private class BluetoothReceiver extends LifecycleReceiver {
        public BluetoothReceiver(Context context) {
            super(context);
        }

        @Override
        public String[] getActions() {
            return new String[]{"com.ixvirex.btlib.service.ACTION_GATT_CONNECTED",
                    "com.ixvirex.btlib.service.ACTION_GATT_DISCONNECTING",
                    "com.ixvirex.btlib.service.ACTION_GATT_DISCONNECTED"};
        }

        @Override
        public void onBLEDisconnected() {
            // The superclass hook is still called before the label is updated, keeping any
            // behaviour LifecycleReceiver attaches to these events.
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
}
