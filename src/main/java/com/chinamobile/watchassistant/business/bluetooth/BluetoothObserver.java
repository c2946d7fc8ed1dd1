package com.chinamobile.watchassistant.business.bluetooth;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;

/**
 * 页面创建时绑定 BluetoothService，销毁时解绑，并把服务交给 ServiceListener。
 */
public class BluetoothObserver implements LifecycleObserver {

    private final AppCompatActivity activity;
    private final ServiceListener listener;
    private boolean bound;

    public BluetoothObserver(AppCompatActivity activity, ServiceListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            listener.onServiceConnected(((BluetoothService.LocalBinder) service).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            listener.onServiceDisconnected();
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void bind() {
        bound = activity.bindService(new Intent(activity, BluetoothService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unbind() {
        if (bound) {
            activity.unbindService(connection);
            bound = false;
        }
    }

    public interface ServiceListener {
        void onServiceConnected(BluetoothService service);

        void onServiceDisconnected();
    }
}
