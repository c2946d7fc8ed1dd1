package com.chinamobile.watchassistant.business.push;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.ui.account.LoginActivity;
import com.chinamobile.watchassistant.ui.main.MainActivity;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.chinamobile.watchassistant.ui.user.WatchBean;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.ixvirex.sdk.core.DroiUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiverServiceTest {
    private Application app;

    @Before
    public void setUp() {
        TestSupport.server();
        app = (Application) TestSupport.context();
        TestSupport.network(false);
        TestSupport.bluetoothService();
    }

    /** The signed-in main screen with its bound watch, as a push finds it. */
    private ActivityController<MainActivity> signedInMain() {
        TestSupport.signIn(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private void push(String payload) {
        Intent intent = new Intent(app, ReceiverService.class).putExtra("payload", payload.getBytes());
        Robolectric.buildService(ReceiverService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clientIdOfTheInstall_keptOnTheUser() {
        // App.onCreate initialized the push SDK, which reports the id to ReceiverService
        shadowOf(Looper.getMainLooper()).idle();
        String cid = PushManager.getInstance().getClientid(app);
        assertNotNull(cid);
        assertEquals(cid, DroiUser.getCurrentUser(ZYUser.class).phonePushId);
    }

    @Test
    public void code1001_signsOutAndOpensLogin() {
        ActivityController<MainActivity> main = signedInMain();
        push("{\"code\":1001}");

        assertEquals("", SPUtils.getString(app, "user_info"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra(LoginActivity.IS_LOGOUT, 0));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(main.get().isFinishing());
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertFalse("the login screen stays", login.isFinishing());
    }

    @Test
    public void code1003_clearsWatch_mainCleansUp() {
        ActivityController<MainActivity> main = signedInMain();
        SPUtils.putString(app, "watch_info", "{\"batteryLevel\":76,\"totalMemory\":4096,\"useableMemory\":1024}");
        push("{\"code\":1003}");

        WatchBean watch = new Gson().fromJson(SPUtils.getString(app, "watch_info"), WatchBean.class);
        assertEquals(0, watch.batteryLevel);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra(MainActivity.IS_UNBIND, 0));

        // a running singleTask activity is paused, handed the intent, and resumed
        main.pause().newIntent(intent).resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手表已解绑手机", ShadowToast.getTextOfLatestToast());
        UserBean user = new Gson().fromJson(SPUtils.getString(app, "user_info"), UserBean.class);
        assertEquals(TestSupport.USER_ID, user.result.user_id);
        assertEquals("", user.result.watch_imei);
        assertEquals("", user.result.watch_push_id);
        assertEquals(BluetoothService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        MainActivity activity = main.get();
        assertEquals(app.getString(R.string.no_bind_device),
                ((TextView) activity.findViewById(R.id.model)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.today_steps_value)).getText().toString());
        assertEquals("--", ((TextView) activity.findViewById(R.id.max_heart_rate_value)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.battery_percent).getVisibility());
    }

    @Test
    public void afterMainCloses_countdownAndCode1010ReachNoScreen() {
        ActivityController<MainActivity> main = signedInMain();
        main.pause().stop().destroy();
        // the 20-second window that main started runs out with no answer from the watch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertNotEquals("手表网络连接异常或已离线，数据更新失败，请检查手表设备保证网络畅通",
                String.valueOf(ShadowToast.getTextOfLatestToast()));

        push("{\"code\":1010,\"battery\":\"76\",\"available_memory\":\"1024\",\"total_memory\":\"4096\"}");
        WatchBean watch = new Gson().fromJson(SPUtils.getString(app, "watch_info"), WatchBean.class);
        assertEquals(76, watch.batteryLevel);
    }
}
