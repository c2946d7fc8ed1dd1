package com.chinamobile.watchassistant.ui.devices;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.notification.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingFragmentTest {
    private static final String QQ = "com.tencent.mobileqq_";
    private static final String WECHAT = "com.tencent.mm_";
    private static final String SMS = "com.android.mms_";
    private static final String CALLS = "com.android.server.telecom_";

    private static View viewShowing(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the "notification setting" entry and returns the four rows' check boxes: QQ, WeChat, SMS, calls. */
    private static CompoundButton[] openSetting(MineDeviceActivity activity) {
        viewShowing(activity.getWindow().getDecorView(), activity.getString(R.string.notification_setting)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationSettingFragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationSettingFragment) {
                shown = (NotificationSettingFragment) fragment;
            }
        }
        RecyclerView rv = shown.getView().findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(4, rv.getChildCount());
        CompoundButton[] boxes = new CompoundButton[4];
        for (int i = 0; i < 4; i++) {
            ViewGroup row = (ViewGroup) rv.getChildAt(i);
            boxes[i] = (CompoundButton) row.getChildAt(row.getChildCount() - 1);
        }
        return boxes;
    }

    private static String prefs(Application app) {
        return SPUtils.getString(app, "notification_prefs");
    }

    @Test
    public void firstRunDefaultsTickingAndAccessPage() {
        Application app = (Application) TestSupport.context();
        TestSupport.server();
        TestSupport.signIn(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        TestSupport.bluetoothService();
        MineDeviceActivity activity = Robolectric.buildActivity(MineDeviceActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();

        CompoundButton[] boxes = openSetting(activity);
        // first run: SMS and calls are chosen; access is off, so its settings page opens
        assertEquals(SMS + CALLS, prefs(app));
        assertFalse(boxes[0].isChecked());
        assertFalse(boxes[1].isChecked());
        assertTrue(boxes[2].isChecked());
        assertTrue(boxes[3].isChecked());
        Intent access = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", access.getAction());

        shadowOf(app).clearStartedServices();
        boxes[0].performClick();
        boxes[1].performClick();
        assertEquals(SMS + CALLS + QQ + WECHAT, prefs(app));
        assertEquals(NotificationListener.ACTION_START_SERVICE, shadowOf(app).getNextStartedService().getAction());
        boxes[2].performClick();
        boxes[0].performClick();
        assertEquals(CALLS + WECHAT, prefs(app));
        boxes[3].performClick();
        boxes[1].performClick();
        assertEquals("", prefs(app));
        Intent last = null;
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            last = started;
        }
        assertEquals(NotificationListener.ACTION_STOP_SERVICE, last.getAction());

        // with access on, reopening keeps the choices (no defaults again) and opens no settings page
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        boxes = openSetting(activity);
        assertEquals("", prefs(app));
        for (CompoundButton box : boxes) {
            assertFalse(box.isChecked());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
