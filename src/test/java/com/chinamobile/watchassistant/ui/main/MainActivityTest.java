package com.chinamobile.watchassistant.ui.main;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.PrivacyDialog;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.push.ReceiverService;
import com.chinamobile.watchassistant.server.ApiServer;
import com.chinamobile.watchassistant.ui.account.LoginActivity;
import com.chinamobile.watchassistant.ui.devices.MineDeviceActivity;
import com.chinamobile.watchassistant.ui.health.heartrate.HeartRateActivity;
import com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity;
import com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterActivity;
import com.chinamobile.watchassistant.ui.medal.MedalActivity;
import com.chinamobile.watchassistant.ui.user.MineActivity;
import com.chinamobile.watchassistant.ui.user.WatchBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.server();
        app = (Application) TestSupport.context();
        TestSupport.network(false);
        // a new process has no push auth token yet (the server forgot the last one on reset)
        Injector.gtAuthToken = "";
        Injector.authTokenExpireTime = 0;
        TestSupport.bluetoothService();
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // onCreate asks for the storage permission: the system's request screen is left aside
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    private Class<?> nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void privacyDialogOnFirstRun_enterKeepsItAway_exitCloses_linkOpensWeb() {
        MainActivity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());

        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(tips);
        assertEquals(WebActivity.class, nextStarted());

        dialog.findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(first.isFinishing());
        assertTrue(SPUtils.getBoolean(app, "KEY_PRIVACY"));

        ShadowDialog.reset();
        launch();
        assertNull("accepted once, not shown again", ShadowDialog.getLatestDialog());

        SPUtils.putBoolean(app, "KEY_PRIVACY", false);
        MainActivity again = launch();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.btn_exit).performClick();
        assertFalse(second.isShowing());
        assertTrue(again.isFinishing());
        assertFalse(SPUtils.getBoolean(app, "KEY_PRIVACY"));
    }

    @Test
    public void remoteSwitchOff_closesAppWhenOnline() {
        TestSupport.signIn(true);
        TestSupport.network(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(activity::isFinishing);
    }

    @Test
    public void todayDataOfBoundWatch_shownAndRefreshed() {
        TestSupport.signIn(true);
        MainActivity activity = launch();
        TestSupport.waitUntil(() -> "6210".equals(activity.binding.todayStepsValue.getText().toString()));
        assertScreenShowsToday(activity);
        assertFalse(activity.binding.swl.isRefreshing());

        // pull to refresh without network: the app's toast, nothing asked
        activity.onRefresh();
        assertEquals(app.getString(R.string.network_unabailable), ShadowToast.getTextOfLatestToast());

        // with network the values come again
        TestSupport.network(true);
        activity.binding.getData().todaySteps.set(0);
        activity.binding.getData().maxHeartRate.set(0);
        activity.onRefresh();
        TestSupport.waitUntil(() -> "6210".equals(activity.binding.todayStepsValue.getText().toString()));
        assertScreenShowsToday(activity);
    }

    /** Today of watch 869012030000011 in data.json: 6210 steps of 8000, 248.4 kcal, 4.22 km, rates 55 to 96, resting 57. */
    private void assertScreenShowsToday(MainActivity activity) {
        assertEquals(app.getString(R.string.target_steps, 8000), activity.binding.targetSteps.getText().toString());
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, String.format("%.1f", 248.4f)));
        assertTrue(shows(root, String.format("%.2f", 4.22f)));
        assertEquals("96", activity.binding.maxHeartRateValue.getText().toString());
        assertEquals("55", activity.binding.minHeartRateValue.getText().toString());
        assertEquals("57", activity.binding.restHeartRateValue.getText().toString());
        assertEquals("W1", activity.binding.model.getText().toString());
    }

    /** Whether a text view under the view shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void noBoundWatch_toasts() {
        TestSupport.signIn(false);
        MainActivity activity = launch();
        assertEquals(app.getString(R.string.no_bind_device), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.no_bind_device), activity.binding.model.getText().toString());
        TestSupport.network(true);
        ShadowToast.reset();
        activity.onRefresh();
        assertEquals(app.getString(R.string.no_bind_device), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.binding.swl.isRefreshing());

        activity.binding.stepCounter.performClick();
        assertEquals("未绑定手表", ShadowToast.getTextOfLatestToast());
        activity.binding.heartRate.performClick();
        activity.binding.sportData.performClick();
        assertEquals(4, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void cardsOpenTheirScreens_orLoginWhenSignedOut() {
        MainActivity signedOut = launch();
        for (View card : new View[]{signedOut.binding.stepCounter, signedOut.binding.heartRate,
                signedOut.binding.sportData, signedOut.binding.medal, signedOut.binding.deviceName,
                signedOut.binding.leftAction}) {
            card.performClick();
            assertEquals(LoginActivity.class, nextStarted());
        }
        // a pull to refresh while signed out stops at once
        signedOut.binding.swl.setRefreshing(true);
        signedOut.onRefresh();
        assertFalse(signedOut.binding.swl.isRefreshing());

        TestSupport.signIn(true);
        MainActivity activity = launch();
        activity.binding.stepCounter.performClick();
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(StepCounterActivity.class, nextStarted());
        activity.binding.heartRate.performClick();
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HeartRateActivity.class, nextStarted());
        activity.binding.sportData.performClick();
        assertEquals(SportModeActivity.class, nextStarted());
        activity.binding.medal.performClick();
        assertEquals(MedalActivity.class, nextStarted());
        activity.binding.deviceName.performClick();
        assertEquals(MineDeviceActivity.class, nextStarted());
        activity.binding.leftAction.performClick();
        assertEquals(MineActivity.class, nextStarted());
    }

    @Test
    public void batteryAndStorage_pushedAskedAnswered_orOfflineToast() {
        TestSupport.signIn(true);
        MainActivity activity = launch();
        // the 2101 push to the bound watch's client id, through GTService
        TestSupport.waitUntil(() -> !server.pushes().isEmpty());
        List<JsonObject> pushes = server.pushes();
        assertEquals(TestSupport.WATCH_CID, pushes.get(0).get("cid").getAsString());
        assertEquals(2101, new Gson().fromJson(pushes.get(0).get("content").getAsString(), JsonObject.class)
                .get("code").getAsInt());

        // the watch answers with 1010
        Intent intent = new Intent(app, ReceiverService.class).putExtra("payload",
                "{\"code\":1010,\"battery\":\"76\",\"available_memory\":\"1024\",\"total_memory\":\"4096\"}"
                        .getBytes());
        Robolectric.buildService(ReceiverService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        WatchBean info = new Gson().fromJson(SPUtils.getString(app, "watch_info"), WatchBean.class);
        assertEquals(76, info.batteryLevel);
        assertEquals(1024, info.useableMemory);
        assertEquals(4096, info.totalMemory);
        assertEquals("76%", activity.binding.batteryPercent.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.batteryPercent.getVisibility());

        // refreshing again, the watch stays silent for the 20 s window
        TestSupport.network(true);
        ShadowToast.reset();
        activity.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("手表网络连接异常或已离线，数据更新失败，请检查手表设备保证网络畅通",
                ShadowToast.getTextOfLatestToast());
    }
}
