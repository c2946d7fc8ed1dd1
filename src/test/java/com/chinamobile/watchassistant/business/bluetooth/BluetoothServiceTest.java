package com.chinamobile.watchassistant.business.bluetooth;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.ui.bluetooth.BluetoothActivity;
import com.chinamobile.watchassistant.ui.devices.FindPhoneActivity;
import com.chinamobile.watchassistant.ui.devices.MineDeviceActivity;
import com.chinamobile.watchassistant.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The watch is played by Robolectric's Bluetooth shadows: a scan result, the GATT connection
 * change, its service with the find-phone and notification characteristics.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothServiceTest {
    public static final String WATCH_ADDRESS = "00:11:22:33:44:55";

    private Application app;
    private BluetoothService service;
    private BluetoothDevice watch;

    @Before
    public void setUp() {
        app = (Application) TestSupport.context();
        TestSupport.server();
        TestSupport.network(false);
        TestSupport.signIn(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        watch = adapter.getRemoteDevice(WATCH_ADDRESS);
        service = TestSupport.bluetoothService();
    }

    /** The watch's GATT service: find-phone (notify, with 0x2902) and notification (write). */
    public static BluetoothGattService watchGattService() {
        BluetoothGattService gattService = new BluetoothGattService(BLEConstants.WATCH_SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic findPhone = new BluetoothGattCharacteristic(BLEConstants.CHARACTERISTIC_FIND_PHONE_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        findPhone.addDescriptor(new BluetoothGattDescriptor(BLEConstants.DESCRIPTOR_FIND_PHONE_UUID,
                BluetoothGattDescriptor.PERMISSION_WRITE));
        gattService.addCharacteristic(findPhone);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(BLEConstants.CHARACTERISTIC_NOTIFICATION_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return gattService;
    }

    /** Connects the service to the watch, which accepts and offers its GATT service. */
    public static BluetoothGatt connectWatch(BluetoothService service, BluetoothDevice watch) {
        assertTrue(service.getBluetoothOperation().connect(watch.getAddress()));
        BluetoothGatt gatt = lastGatt(watch);
        BluetoothGattService gattService = watchGattService();
        shadowOf(gatt).addDiscoverableService(gattService);
        shadowOf(gatt).allowCharacteristicNotification(
                gattService.getCharacteristic(BLEConstants.CHARACTERISTIC_FIND_PHONE_UUID));
        shadowOf(watch).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return gatt;
    }

    public static BluetoothGatt lastGatt(BluetoothDevice watch) {
        List<BluetoothGatt> gatts = shadowOf(watch).getBluetoothGatts();
        return gatts.get(gatts.size() - 1);
    }

    @Test
    public void bluetoothActivityFindsWatchConnectsAndScreensShowConnected() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(advertising(watch, BLEConstants.WATCH_SERVICE_UUID));
        String connected = app.getString(R.string.connected);
        String disconnected = app.getString(R.string.disconnect);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineDeviceActivity mine = Robolectric.buildActivity(MineDeviceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView mainState = main.findViewById(R.id.ble_status);
        assertEquals(disconnected, mainState.getText().toString());
        TextView mineState = (TextView) TestSupport.findByText(mine.getWindow().getDecorView(), disconnected);
        assertNotNull(mineState);

        // the disconnected state opens the pairing screen
        ((View) mineState.getParent()).performClick();
        Intent pairing = shadowOf(mine).getNextStartedActivity();
        assertEquals(BluetoothActivity.class.getName(), pairing.getComponent().getClassName());
        BluetoothActivity bt = Robolectric.buildActivity(BluetoothActivity.class, pairing).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView found = bt.findViewById(R.id.found_device);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(TestSupport.IMEI, found.getText().toString());
        assertEquals(app.getString(R.string.find_bind_device), ((TextView) bt.findViewById(R.id.tips)).getText().toString());

        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothProfile.STATE_CONNECTING, service.getConnectState());

        shadowOf(watch).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bt.isFinishing());
        assertEquals(app.getString(R.string.connect_device_success), ShadowToast.getTextOfLatestToast());
        assertEquals(connected, mainState.getText().toString());
        assertEquals(connected, mineState.getText().toString());
    }

    /** A scan result whose advertisement lists one 128-bit service UUID. */
    private static ScanResult advertising(BluetoothDevice device, UUID service) {
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        byte[] record = new byte[21];
        record[0] = 17;
        record[1] = 0x07;
        System.arraycopy(uuid.array(), 0, record, 2, 16);
        return new ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0);
    }

    @Test
    public void aBandWithoutTheWatchServiceLeavesThePairingScreenSearching() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothDevice band = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(advertising(band, UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")));
        BluetoothActivity bt = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bt.findViewById(R.id.found_device).getVisibility());
        assertEquals(app.getString(R.string.search_bluetooth_device), ((TextView) bt.findViewById(R.id.tips)).getText().toString());
    }

    /** A phone with an alarm sound and its volume up, so a Ringtone plays under Robolectric. */
    private void alarmSoundAvailable() {
        Uri sound = Uri.parse("file:///system/media/audio/alarms/alarm.ogg");
        Settings.System.putString(app.getContentResolver(), Settings.System.ALARM_ALERT, sound.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        for (int stream : new int[]{AudioManager.STREAM_RING, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION}) {
            audio.setStreamVolume(stream, audio.getStreamMaxVolume(stream), 0);
        }
    }

    @Test
    public void sosFromWatchOpensFindPhoneAndStopEndsRinging() {
        alarmSoundAvailable();
        BluetoothGatt gatt = connectWatch(service, watch);
        BluetoothGattCharacteristic findPhone = gatt.getService(BLEConstants.WATCH_SERVICE_UUID)
                .getCharacteristic(BLEConstants.CHARACTERISTIC_FIND_PHONE_UUID);
        // service discovery switched the find-phone notifications on through 0x2902
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());

        // the watch notifies "sos", as BluetoothGatt hands it on
        byte[] sos = "sos".getBytes(StandardCharsets.UTF_8);
        findPhone.setValue(sos);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, findPhone, sos);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FindPhoneActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(service.isRinging());

        FindPhoneActivity findPhoneActivity = Robolectric.buildActivity(FindPhoneActivity.class, opened).setup().get();
        findPhoneActivity.findViewById(R.id.stop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findPhoneActivity.isFinishing());
        assertFalse(service.isRinging());
    }

    @Test
    public void aScanStoppedWhileBluetoothWasOffStartsAgainWhenAsked() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        service.scan(true, false);
        // Bluetooth off, with no BLE-only scanning either: the adapter offers no scanner
        shadowOf(adapter).setBleScanAlwaysAvailable(false);
        shadowOf(adapter).setEnabled(false);
        service.scan(false, false);
        shadowOf(adapter).setEnabled(true);
        service.scan(true, false);
        // the shadow keeps the first scan, which the system drops when Bluetooth goes off
        assertEquals(2, shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().size());
    }
}
