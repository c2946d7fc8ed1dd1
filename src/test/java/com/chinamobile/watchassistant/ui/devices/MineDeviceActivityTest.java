package com.chinamobile.watchassistant.ui.devices;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.business.notification.NotificationListener;
import com.chinamobile.watchassistant.business.qrcode.android.CaptureActivity;
import com.chinamobile.watchassistant.data.entity.baas.DeviceBean;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.entity.room.Device;
import com.chinamobile.watchassistant.server.ApiServer;
import com.chinamobile.watchassistant.ui.bluetooth.BluetoothActivity;
import com.chinamobile.watchassistant.ui.user.ModifyInfoDialog;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.chinamobile.watchassistant.ui.user.WatchBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvirex.sdk.core.DroiUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineDeviceActivityTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.network(true);
        TestSupport.signIn(true);
        app = (Application) TestSupport.context();
        TestSupport.bluetoothService();
    }

    private MineDeviceActivity open() {
        return Robolectric.buildActivity(MineDeviceActivity.class).setup().get();
    }

    private static void click(View root, String text) {
        View v = TestSupport.findByText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        assertTrue(text + " enabled", v.isEnabled());
        v.performClick();
        TestSupport.waitUntil(() -> true);
    }

    /** Opens the toolbar's popup menu and picks an entry. */
    private static void menu(MineDeviceActivity activity, String entry) {
        ((ViewGroup) activity.binding.title.getParent()).getChildAt(2).performClick();
        assertTrue(activity.popupWindow.isShowing());
        click(activity.popupWindow.getContentView(), entry);
    }

    private static void confirmDialog() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JsonObject serverUser(int id) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject serverWatch(String imei) {
        for (JsonElement e : server.data().getAsJsonArray("watches")) {
            if (e.getAsJsonObject().get("imei").getAsString().equals(imei)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void showsTheWatchAndConnects() {
        WatchBean watch = new WatchBean();
        watch.batteryLevel = 76;
        watch.totalMemory = 4096;
        watch.useableMemory = 1024;
        SPUtils.putString(app, "watch_info", new Gson().toJson(watch));
        MineDeviceActivity activity = open();
        TestSupport.waitUntil(() -> true);
        View screen = activity.binding.getRoot();
        assertEquals("小明的手表", activity.binding.name.getText().toString());
        assertEquals("W1", activity.binding.model.getText().toString());
        assertEquals(TestSupport.IMEI, ((TextView) screen.findViewById(R.id.imei)).getText().toString());
        assertEquals("76%", activity.binding.batteryPercent.getText().toString());
        assertEquals("可用 1.0G / 共 4.0G", activity.binding.storage.getText().toString());
        TextView state = screen.findViewById(R.id.connect_state);
        assertEquals("未连接", state.getText().toString());
        app.sendBroadcast(new Intent(BluetoothService.ACTION_GATT_CONNECTED));
        TestSupport.waitUntil(() -> "已连接".contentEquals(state.getText()));
        app.sendBroadcast(new Intent(BluetoothService.ACTION_GATT_DISCONNECTED));
        TestSupport.waitUntil(() -> "未连接".contentEquals(state.getText()));

        ((View) state.getParent()).performClick();
        assertEquals(BluetoothActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unbindThroughTheMenu() {
        SPUtils.putString(app, "notification_prefs", "com.tencent.mm");
        MineDeviceActivity activity = open();
        menu(activity, "解除绑定");
        confirmDialog();
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", serverUser(TestSupport.USER_ID).get("watch_imei").getAsString());
        UserBean saved = new Gson().fromJson(SPUtils.getString(app, "user_info"), UserBean.class);
        assertEquals(TestSupport.USER_ID, saved.result.user_id);
        assertEquals("", saved.result.watch_imei);
        assertEquals("", saved.result.watch_push_id);
        assertEquals("", SPUtils.getString(app, "notification_prefs"));
        assertEquals(0, new Gson().fromJson(SPUtils.getString(app, "watch_info"), WatchBean.class).batteryLevel);
        assertEquals("", DroiUser.getCurrentUser(ZYUser.class).watchImei);
        assertEquals(BluetoothService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        boolean notificationsStopped = false;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            notificationsStopped |= NotificationListener.ACTION_STOP_SERVICE.equals(i.getAction());
        }
        assertTrue(notificationsStopped);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unbindRefusedByTheServerKeepsTheWatch() {
        // user_info still names a watch the server no longer has bound to this user
        UserBean user = TestSupport.signIn(true);
        user.result.user_id = 1002;
        SPUtils.putString(app, "user_info", user.toString());
        MineDeviceActivity activity = open();
        menu(activity, "解除绑定");
        confirmDialog();
        TestSupport.waitUntil(() -> "当前未绑定手表".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(user.toString(), SPUtils.getString(app, "user_info"));
        assertEquals(null, shadowOf(app).getNextStoppedService());
    }

    @Test
    public void unbindThenBindNewOpensTheScanner() {
        MineDeviceActivity activity = open();
        menu(activity, "绑定新设备");
        confirmDialog();
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("", serverUser(TestSupport.USER_ID).get("watch_imei").getAsString());
        assertEquals("", new Gson().fromJson(SPUtils.getString(app, "user_info"), UserBean.class).result.watch_imei);
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearCloudDataEmptiesTheWatchsData() {
        MineDeviceActivity activity = open();
        assertTrue(serverWatch(TestSupport.IMEI).getAsJsonArray("steps").size() > 0);
        click(activity.binding.getRoot(), "清除云端数据");
        confirmDialog();
        TestSupport.waitUntil(() -> "云端数据已清除".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject watch = serverWatch(TestSupport.IMEI);
        for (String key : new String[]{"steps", "heart_rates", "sports", "medals", "contacts"}) {
            assertEquals(key, 0, watch.getAsJsonArray(key).size());
        }
        assertEquals(false, activity.binding.getDoLoading().get());
    }

    private static Device local() {
        return Injector.getAppDatabase().deviceDao().getDevice2(TestSupport.IMEI);
    }

    private static DeviceBean cloud() {
        return Injector.getBaasService().getDevice(TestSupport.IMEI).data;
    }

    private static View valueOf(View page, String label) {
        return ((ViewGroup) TestSupport.findByText(page, label).getParent()).getChildAt(1);
    }

    @Test
    public void personalInfoChangesAreSavedLocallyAndInTheCloud() {
        MineDeviceActivity activity = open();
        click(activity.binding.getRoot(), "个人信息");
        Fragment info = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(info instanceof PersonalInfoFragment);
        View page = info.getView();
        TestSupport.waitUntil(() -> local() != null && !((PersonalInfoFragment) info).binding.getDoLoading().get());

        valueOf(page, "性别").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestSupport.waitUntil(() -> local().sex == 1);
        assertEquals(1, cloud().sex);
        assertEquals("女", ((TextView) valueOf(page, "性别")).getText().toString());

        // the wheels open on the current year, 170 cm and 60 kg
        int year = Calendar.getInstance().get(Calendar.YEAR);
        pickDefault(activity, page, "出生年份");
        TestSupport.waitUntil(() -> String.valueOf(year).equals(local().birthday));
        assertEquals(String.valueOf(year), cloud().birthday);
        pickDefault(activity, page, "身高(cm)");
        TestSupport.waitUntil(() -> local().height == 170);
        assertEquals(170f, cloud().height, 0);
        pickDefault(activity, page, "体重(kg)");
        TestSupport.waitUntil(() -> local().weight == 60);
        assertEquals(60f, cloud().weight, 0);
        assertEquals(1, local().sex);
        assertEquals("170", ((TextView) valueOf(page, "身高(cm)")).getText().toString());
        assertEquals("60", ((TextView) valueOf(page, "体重(kg)")).getText().toString());
    }

    private static void pickDefault(MineDeviceActivity activity, View page, String label) {
        valueOf(page, label).performClick();
        TestSupport.waitUntil(() -> true);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(dialog instanceof ModifyInfoDialog);
        click(dialog.getView(), "确定");
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PersonalInfoFragment);
    }
}
