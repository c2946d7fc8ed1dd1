package com.chinamobile.watchassistant.business.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelUuid;

import com.chinamobile.watchassistant.ui.devices.FindPhoneActivity;
import com.chinamobile.watchassistant.util.LogUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 与手表的 BLE 连接：扫描、连接、发现服务、打开找手机通知，手表发来 "sos" 时响铃并打开
 * FindPhoneActivity，直到收到停止广播；writeDataToWatch 把消息写入通知特征值。
 * 状态以 BluetoothProfile.STATE_* 表示，并以 ACTION_GATT_* 广播。
 */
public class BluetoothService extends Service implements BluetoothOperation, BLEWatchOperation {

    public static final String ACTION_GATT_GET_SCAN_BLE_DEVICES = "com.ixvirex.btlib.service.ACTION_GATT_GET_SCAN_BLE_DEVICES";
    public static final String ACTION_GATT_CONNECTED = "com.ixvirex.btlib.service.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_CONNECTING = "com.ixvirex.btlib.service.ACTION_GATT_CONNECTING";
    public static final String ACTION_GATT_DISCONNECTING = "com.ixvirex.btlib.service.ACTION_GATT_DISCONNECTING";
    public static final String ACTION_GATT_DISCONNECTED = "com.ixvirex.btlib.service.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICE_DISCOVERYED = "com.ixvirex.btlib.service.ACTION_GATT_SERVICE_DISCOVERYED";
    public static final String EXTRA_DEVICES = "devices";
    static final String ACTION_FIND_PHONE = "com.chinamobile.watchassistant.business.bluetooth.find_phone";

    private final IBinder binder = new LocalBinder();
    private final BLEData bleData = new BLEData();
    private final ArrayList<BluetoothDevice> scannedDevices = new ArrayList<>();
    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    private String address;
    private int connectState = BluetoothProfile.STATE_DISCONNECTED;
    private boolean scanning;
    private Ringtone ringtone;

    public class LocalBinder extends Binder {
        public BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    public BluetoothOperation getBluetoothOperation() {
        return this;
    }

    public BLEWatchOperation getBLEWatchOperation() {
        return this;
    }

    private final BroadcastReceiver findPhoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopRing();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        adapter = BluetoothAdapter.getDefaultAdapter();
        registerReceiver(findPhoneReceiver, new IntentFilter(ACTION_FIND_PHONE));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        scan(false, false);
        close();
        stopRing();
        unregisterReceiver(findPhoneReceiver);
        super.onDestroy();
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (!scannedDevices.contains(device)) {
                scannedDevices.add(device);
            }
            Intent intent = new Intent(ACTION_GATT_GET_SCAN_BLE_DEVICES);
            intent.putParcelableArrayListExtra(EXTRA_DEVICES, new ArrayList<>(scannedDevices));
            sendBroadcast(intent);
        }
    };

    /**
     * scanAll 为 false 时只扫描带手表服务的设备。
     */
    @Override
    public void scan(boolean enable, boolean scanAll) {
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            scanning = false;
            return;
        }
        if (enable && !scanning) {
            scannedDevices.clear();
            List<ScanFilter> filters = scanAll ? null
                    : Collections.singletonList(new ScanFilter.Builder()
                    .setServiceUuid(new ParcelUuid(BLEConstants.WATCH_SERVICE_UUID)).build());
            scanner.startScan(filters, new ScanSettings.Builder().build(), scanCallback);
            scanning = true;
        } else if (!enable && scanning) {
            scanner.stopScan(scanCallback);
            scanning = false;
        }
    }

    @Override
    public boolean connect(String address) {
        if (adapter == null || address == null) {
            return false;
        }
        close();
        this.address = address;
        BluetoothDevice device = adapter.getRemoteDevice(address);
        gatt = device.connectGatt(this, false, gattCallback);
        setState(BluetoothProfile.STATE_CONNECTING);
        return gatt != null;
    }

    @Override
    public void disconnect() {
        if (gatt != null) {
            setState(BluetoothProfile.STATE_DISCONNECTING);
            gatt.disconnect();
        }
    }

    @Override
    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        connectState = BluetoothProfile.STATE_DISCONNECTED;
    }

    @Override
    public int getConnectState() {
        return connectState;
    }

    @Override
    public boolean reconnect(boolean isBackground) {
        return address != null && connect(address);
    }

    private void setState(int state) {
        connectState = state;
        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                sendBroadcast(new Intent(ACTION_GATT_CONNECTED));
                break;
            case BluetoothProfile.STATE_CONNECTING:
                sendBroadcast(new Intent(ACTION_GATT_CONNECTING));
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                sendBroadcast(new Intent(ACTION_GATT_DISCONNECTING));
                break;
            default:
                sendBroadcast(new Intent(ACTION_GATT_DISCONNECTED));
                break;
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            setState(newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                bleData.deviceName.postValue(g.getDevice().getName());
                observeWatchData();
                sendBroadcast(new Intent(ACTION_GATT_SERVICE_DISCOVERYED));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            if (!BLEConstants.CHARACTERISTIC_FIND_PHONE_UUID.equals(characteristic.getUuid())) {
                return;
            }
            String value = characteristic.getValue() == null ? "" : new String(characteristic.getValue(), Charset.forName("UTF-8"));
            bleData.testData.postValue(value);
            if (BLEConstants.FIND_PHONE_VALUES.equals(value.trim())) {
                findPhone();
            }
        }
    };

    private BluetoothGattCharacteristic characteristic(java.util.UUID uuid) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(BLEConstants.WATCH_SERVICE_UUID);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    private void findPhone() {
        Intent intent = new Intent(this, FindPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        }
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    private void stopRing() {
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    /**
     * 找手机是否在响铃。
     */
    public boolean isRinging() {
        return ringtone != null && ringtone.isPlaying();
    }

    @Override
    public void readWatchInfo() {
        if (gatt != null) {
            bleData.deviceName.postValue(gatt.getDevice().getName());
        }
    }

    @Override
    public void writeDataToWatch(String msg) {
        BluetoothGattCharacteristic c = characteristic(BLEConstants.CHARACTERISTIC_NOTIFICATION_UUID);
        if (c == null || connectState != BluetoothProfile.STATE_CONNECTED) {
            LogUtil.e("writeDataToWatch: watch not connected");
            return;
        }
        c.setValue(msg.getBytes(Charset.forName("UTF-8")));
        gatt.writeCharacteristic(c);
    }

    /**
     * 打开找手机特征值的通知（写 0x2902 描述符）。
     */
    @Override
    public void observeWatchData() {
        BluetoothGattCharacteristic c = characteristic(BLEConstants.CHARACTERISTIC_FIND_PHONE_UUID);
        if (c == null) {
            return;
        }
        gatt.setCharacteristicNotification(c, true);
        BluetoothGattDescriptor descriptor = c.getDescriptor(BLEConstants.DESCRIPTOR_FIND_PHONE_UUID);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    @Override
    public BLEData getBLEData() {
        return bleData;
    }
}
