package com.chinamobile.watchassistant.business.bluetooth;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 随宿主生命周期注册的蓝牙广播接收器：创建时注册 getActions() 中的广播，销毁时注销，
 * 收到广播后回调对应的 onBLE* 方法，子类按需覆盖。
 */
public abstract class LifecycleReceiver extends BroadcastReceiver implements LifecycleObserver {

    private final Context context;
    private boolean registered;

    public LifecycleReceiver(Context context) {
        this.context = context;
    }

    public abstract String[] getActions();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void register() {
        IntentFilter filter = new IntentFilter();
        for (String action : getActions()) {
            filter.addAction(action);
        }
        context.registerReceiver(this, filter);
        registered = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothService.ACTION_GATT_GET_SCAN_BLE_DEVICES.equals(action)) {
            ArrayList<BluetoothDevice> devices = intent.getParcelableArrayListExtra(BluetoothService.EXTRA_DEVICES);
            onBLEScan(devices != null ? devices : new ArrayList<BluetoothDevice>());
        } else if (BluetoothService.ACTION_GATT_CONNECTED.equals(action)) {
            onBLEConnected();
        } else if (BluetoothService.ACTION_GATT_CONNECTING.equals(action)) {
            onBLEConnecting();
        } else if (BluetoothService.ACTION_GATT_DISCONNECTED.equals(action)) {
            onBLEDisconnected();
        } else if (BluetoothService.ACTION_GATT_SERVICE_DISCOVERYED.equals(action)) {
            onBLEServiceDiscoveryed();
        }
    }

    public void onBLEScan(List<BluetoothDevice> devices) {
    }

    public void onBLEConnected() {
    }

    public void onBLEConnecting() {
    }

    public void onBLEDisconnected() {
    }

    public void onBLEServiceDiscoveryed() {
    }
}
