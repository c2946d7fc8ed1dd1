/*
 * Walks the user through finding and connecting the bound watch over Bluetooth LE. On create it
 * loads the saved user from preferences. If the adapter is off, it asks the system to turn it on;
 * once Bluetooth is on, either at once or through the activity result, setupBluetooth attaches a
 * service observer and a broadcast receiver to the lifecycle. When the service connects, location
 * permissions are requested and a scan starts. Scan results and connection events arrive through
 * the receiver, which offers the first found device and closes the screen once it connects.
 */
package com.chinamobile.watchassistant.ui.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothObserver;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.business.bluetooth.LifecycleReceiver;
import com.chinamobile.watchassistant.databinding.ActivityBluetoothBinding;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class BluetoothActivity extends BaseActivity {
    /**
     * Request code for the system enable-Bluetooth dialog, matched in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 1002;
    ActivityBluetoothBinding binding;
    private BluetoothAdapter mBluetoothAdapter;
    BluetoothService mService;
    private UserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth);

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The stored user JSON supplies the watch IMEI shown as the found device's label.
        user = new Gson().fromJson(SPUtils.getString(this, "user_info"), UserBean.class);
        // Setup runs only once Bluetooth is on: either here, or in onActivityResult after the user
        // accepts the enable prompt.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            setupBluetooth();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored. Refusing to enable Bluetooth shows an
        // explanation and closes the screen, because scanning cannot proceed.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                setupBluetooth();
            } else {
                ToastUtils.show(R.string.bluetooth_refuse_explain);
                finish();
            }
        }
    }

    private void setupBluetooth() {
        // The observer is tied to the activity lifecycle, and the service reference is stored when
        // it connects so the receiver's callbacks can reach the Bluetooth operations.
        getLifecycle().addObserver(new BluetoothObserver(this, new BluetoothObserver.ServiceListener() {
            @Override
            public void onServiceConnected(BluetoothService mService) {
                BluetoothActivity.this.mService = mService;
                // Scanning needs the coarse and fine location permissions. The first runnable
                // starts the scan when they are granted, and the second closes the screen.
                requestPermissions(new PermissionRunnable(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new Runnable() {
                    @Override
                    public void run() {
                        binding.tips.setText(R.string.search_bluetooth_device);
                        mService.getBluetoothOperation().scan(true, false);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {

                    }
                }));

            }

            @Override
            public void onServiceDisconnected() {

            }
        }));
        // Registers a lifecycle-bound receiver for the scan and GATT broadcasts listed in
        // getActions.
        getLifecycle().addObserver(new BluetoothReceiver(this));
    }

    private class BluetoothReceiver extends LifecycleReceiver {

        public BluetoothReceiver(Context context) {
            super(context);
        }

        @Override
        public String[] getActions() {
            // Only these five broadcast actions reach the receiver; its callbacks below react to
            // scan results and connection changes.
            return new String[]{"com.ixvirex.btlib.service.ACTION_GATT_GET_SCAN_BLE_DEVICES",
                    "com.ixvirex.btlib.service.ACTION_GATT_CONNECTED",
                    "com.ixvirex.btlib.service.ACTION_GATT_DISCONNECTING",
                    "com.ixvirex.btlib.service.ACTION_GATT_DISCONNECTED",
                    "com.ixvirex.btlib.service.ACTION_GATT_SERVICE_DISCOVERYED"
            };
        }

        @Override
        public void onBLEScan(List<BluetoothDevice> devices) {
            super.onBLEScan(devices);
            // An empty result list changes nothing and scanning continues. On the first non-empty
            // result the scan is stopped, and the found-device label is shown with the user's
            // watch IMEI, not the device's own name.
            if (devices.size() > 0) {
                mService.getBluetoothOperation().scan(false, true);
                binding.foundDevice.setVisibility(View.VISIBLE);
                binding.foundDevice.setText(user.result.watch_imei);
                binding.tips.setText(R.string.find_bind_device);
                binding.foundDevice.setOnClickListener(v -> {
                    // Tapping the label connects to the first device in the list. For example,
                    // with three devices found, only devices.get(0) is used.
                    mService.getBluetoothOperation().connect(devices.get(0).getAddress());
                    binding.tips.setText(R.string.ble_connect_tips);
                });
            }
        }

        @Override
        public void onBLEConnected() {
            super.onBLEConnected();
            // A successful connection closes this screen and confirms with a toast.
            finish();
            ToastUtils.show(R.string.connect_device_success);
        }

        @Override
        public void onBLEServiceDiscoveryed() {
            super.onBLEServiceDiscoveryed();
        }

        @Override
        public void onBLEConnecting() {
            super.onBLEConnecting();
        }
    }
}
