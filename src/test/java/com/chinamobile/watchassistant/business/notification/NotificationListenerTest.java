package com.chinamobile.watchassistant.business.notification;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothServiceTest;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.service.GTService;
import com.chinamobile.watchassistant.server.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NotificationListener forwards the chosen apps' notifications and incoming calls to the watch:
 * over Bluetooth (the watch played by Robolectric's shadows) when it is connected, else through
 * the push service of the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";

    private static int notificationId;

    private Application app;
    private ApiServer server;
    private BluetoothService bluetooth;
    private BluetoothDevice watch;

    @Before
    public void setUp() throws Exception {
        app = (Application) TestSupport.context();
        server = TestSupport.server();
        TestSupport.signIn(true);
        // the watch was bound on this phone (as BondDeviceFragment stores it) and WeChat chosen
        ZYUser user = ZYUser.getCurrentUser(ZYUser.class);
        user.watchImei = TestSupport.IMEI;
        user.watchPushId = TestSupport.WATCH_CID;
        user.save();
        SPUtils.putString(app, "notification_prefs", WECHAT + "_");
        // the push token the app holds once MainActivity has started
        Injector.gtAuthToken = Injector.getGTService().getAuthToken(GTService.AuthTokenRequest.get()).execute().body().getAuth_token();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        watch = adapter.getRemoteDevice(BluetoothServiceTest.WATCH_ADDRESS);
        bluetooth = TestSupport.bluetoothService();
    }

    /** Posts a notification of pkg as the system would: active, then handed to the listener. */
    private static void post(NotificationListener listener, String pkg, String title, String text) {
        Notification notification = new Notification.Builder(listener, "chat")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .build();
        String key = shadowOf(listener).addActiveNotification(pkg, ++notificationId, notification);
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                listener.onNotificationPosted(sbn);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Notifications closer than 6 s to the last forwarded one are dropped: let that time pass. */
    private static void sixSecondsPass(NotificationListener listener) throws Exception {
        Field lastTime = NotificationListener.class.getDeclaredField("lastTime");
        lastTime.setAccessible(true);
        lastTime.setLong(listener, lastTime.getLong(listener) - 6001);
    }

    private String json(String title, String content, String appName, String pkg) {
        return app.getString(R.string.notification_json, title, content, appName, pkg);
    }

    private static List<JsonObject> pushesAfter(ApiServer server, int count) {
        TestSupport.waitUntil(() -> server.pushes().size() >= count);
        return server.pushes();
    }

    @Test
    public void chosenAppsNotificationReachesWatchOverBluetoothOrPush() throws Exception {
        BluetoothGatt gatt = BluetoothServiceTest.connectWatch(bluetooth, watch);
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        shadowOf(Looper.getMainLooper()).idle();
        sixSecondsPass(listener);
        byte[] beforeAnyWrite = shadowOf(gatt).getLatestWrittenBytes();

        // QQ is not chosen: nothing goes to the watch
        post(listener, QQ, "李四", "在吗");
        assertArrayEquals(beforeAnyWrite, shadowOf(gatt).getLatestWrittenBytes());

        // WeChat is chosen and the watch connected: the notification characteristic gets the JSON
        post(listener, WECHAT, "张三", "晚上一起吃饭");
        assertEquals(json("张三", "晚上一起吃饭", "微信", WECHAT),
                new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.UTF_8));
        assertTrue(server.pushes().isEmpty());

        // the watch goes out of reach: the same JSON goes through the push service
        shadowOf(watch).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        sixSecondsPass(listener);
        post(listener, WECHAT, "张三", "到了吗");
        JsonObject pushed = pushesAfter(server, 1).get(0);
        assertEquals(TestSupport.WATCH_CID, pushed.get("cid").getAsString());
        assertEquals(JsonParser.parseString(json("张三", "到了吗", "微信", WECHAT)),
                JsonParser.parseString(pushed.get("content").getAsString()));
    }

    @Test
    public void incomingCallPushedOnlyWhenCallsChosen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        Robolectric.setupService(NotificationListener.class);
        shadowOf(Looper.getMainLooper()).idle();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13900139000");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        SPUtils.putString(app, "notification_prefs", WECHAT + "_com.android.server.telecom_");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13900139000");

        List<JsonObject> pushes = pushesAfter(server, 1);
        assertEquals(1, pushes.size());
        assertEquals(JsonParser.parseString(json("来电通知", "来电话啦，来电号码：13900139000", "电话", "com.android.server.telecom")),
                JsonParser.parseString(pushes.get(0).get("content").getAsString()));
    }

    @Test
    public void startAndStopActionsBindAndUnbindBluetooth() {
        ServiceController<NotificationListener> controller = Robolectric.buildService(NotificationListener.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationListener listener = controller.get();
        assertNotNull(shadowOf(listener).getLastForegroundNotification());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        shadowOf(app).clearStartedServices();
        NotificationListener.stopService(app);
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(NotificationListener.ACTION_STOP_SERVICE, stop.getAction());
        controller.withIntent(stop).startCommand(0, 1);
        assertTrue(shadowOf(listener).isForegroundStopped());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        NotificationListener.startService(app);
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(listener).isForegroundStopped());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }
}
