package com.chinamobile.watchassistant.ui.devices;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.business.notification.NotificationListener;
import com.chinamobile.watchassistant.business.qrcode.android.CaptureActivity;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.server.ApiServer;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvirex.sdk.core.DroiUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BondDeviceTest {
    private static final String FREE_WATCH = "869012030000022";

    private ApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.network(true);
        // user 1002 has no watch on the server (user 1001's is bound already: binding another asks to unbind first)
        UserBean user = TestSupport.signIn(false);
        user.result.user_id = 1002;
        user.result.nick_name = "小红";
        SPUtils.putString(TestSupport.context(), "user_info", user.toString());
    }

    private static BondDeviceActivity open(Intent intent) {
        return Robolectric.buildActivity(BondDeviceActivity.class, intent).setup().get();
    }

    private static JsonObject serverUser(ApiServer server, int id) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void scanOrTypedImeiBindsTheWatch() {
        Application app = (Application) TestSupport.context();
        // the scan-box tap opens the typing screen without an IMEI
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ((ZBarView) capture.findViewById(R.id.zbarview)).getScanBoxView().performClick();
        Intent typed = shadowOf(capture).getNextStartedActivity();
        assertEquals(BondDeviceActivity.class.getName(), typed.getComponent().getClassName());
        assertFalse(typed.hasExtra("imei"));
        assertTrue(capture.isFinishing());

        // a scan result opens it with the IMEI filled in
        capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        capture.onScanQRCodeSuccess(FREE_WATCH);
        Intent scanned = shadowOf(capture).getNextStartedActivity();
        assertEquals(BondDeviceActivity.class.getName(), scanned.getComponent().getClassName());
        BondDeviceActivity bond = open(scanned);
        assertEquals(FREE_WATCH, ((EditText) bond.findViewById(R.id.et_imei)).getText().toString());

        TestSupport.findByText(bond.getWindow().getDecorView(), "下一步").performClick();
        TestSupport.waitUntil(bond::isFinishing);
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // then the new watch is asked for its state through the push service: 022 is offline
        TestSupport.waitUntil(() -> ShadowToast.showedToast("手表不在线，请检查手表网络"));
        assertEquals(FREE_WATCH, serverUser(server, 1002).get("watch_imei").getAsString());
        UserBean saved = new Gson().fromJson(SPUtils.getString(app, "user_info"), UserBean.class);
        assertEquals(1002, saved.result.user_id);
        assertEquals(FREE_WATCH, saved.result.watch_imei);
        assertEquals("W1A", saved.result.watch_name);
        assertEquals("CMCC-W1A", saved.result.model);
        assertEquals("watch-cid-0022", saved.result.watch_push_id);
        ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);
        assertEquals(FREE_WATCH, zyUser.watchImei);
        assertEquals("watch-cid-0022", zyUser.watchPushId);
        Set<String> started = new HashSet<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.contains(NotificationListener.class.getName()));
        assertTrue(started.contains(BluetoothService.class.getName()));
    }

    @Test
    public void unknownImeiGetsTheServersMessage() {
        BondDeviceActivity bond = open(new Intent(TestSupport.context(), BondDeviceActivity.class));
        ((EditText) bond.findViewById(R.id.et_imei)).setText("869012030000099");
        TestSupport.findByText(bond.getWindow().getDecorView(), "下一步").performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("设备不存在，请检查IMEI是否正确", ShadowToast.getTextOfLatestToast());
        assertFalse(bond.isFinishing());
        assertEquals("", serverUser(server, 1002).get("watch_imei").getAsString());
        assertEquals("", new Gson().fromJson(SPUtils.getString(TestSupport.context(), "user_info"), UserBean.class).result.watch_imei);
    }
}
