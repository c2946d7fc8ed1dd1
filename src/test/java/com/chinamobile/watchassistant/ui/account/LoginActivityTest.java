package com.chinamobile.watchassistant.ui.account;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.databinding.ActivityLoginBinding;
import com.chinamobile.watchassistant.server.ApiServer;
import com.chinamobile.watchassistant.ui.main.MainActivity;
import com.chinamobile.watchassistant.ui.main.WebActivity;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ApiServer server;
    private Application app;
    private ActivityController<MainActivity> main;
    private LoginActivity login;
    private ActivityLoginBinding binding;
    private EditText phone;

    /** Signed out, the main screen's step card opens the login screen (network off, privacy accepted). */
    @Before
    public void setUp() {
        server = TestSupport.server();
        app = (Application) TestSupport.context();
        TestSupport.network(false);
        SPUtils.putBoolean(app, "KEY_PRIVACY", true);
        TestSupport.bluetoothService();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        main.get().findViewById(R.id.step_counter).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        TestSupport.network(true);

        login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        phone = (EditText) ((ViewGroup) binding.plus86.getParent()).getChildAt(
                ((ViewGroup) binding.plus86.getParent()).indexOfChild(binding.plus86) + 1);
        assertEquals("请输入手机号", phone.getHint().toString());
    }

    private void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String getCode() {
        type(phone, TestSupport.PHONE);
        assertTrue(binding.codeBtn.isEnabled());
        binding.codeBtn.performClick();
        TestSupport.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return server.codeFor(TestSupport.PHONE);
    }

    @Test
    public void codeButton_noMobileNumberToast_goodNumberGetsCodeAndCountdown() {
        type(phone, "12800138000");
        // the button stays off for such a number; what it would call answers with the app's toast
        assertFalse(binding.codeBtn.isEnabled());
        binding.codeBtn.performClick();
        binding.getCallback().onGetVerificationCode();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.codeFor("12800138000"));

        String code = getCode();
        assertNotNull(code);
        assertEquals("60s", binding.codeBtn.getText().toString());
        assertFalse(binding.codeBtn.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", binding.codeBtn.getText().toString());
        assertTrue(binding.codeBtn.isEnabled());
    }

    @Test
    public void loginWithCode_savesUser_mainShowsIt() {
        int disabledColour = ((ColorDrawable) binding.btnLogin.getBackground().getCurrent()).getColor();
        String code = getCode();
        type(binding.etCode, code);
        binding.checkbox.setChecked(true);
        assertTrue(binding.btnLogin.isEnabled());
        assertNotEquals(disabledColour, ((ColorDrawable) binding.btnLogin.getBackground().getCurrent()).getColor());
        binding.btnLogin.performClick();
        TestSupport.waitUntil(login::isFinishing);

        UserBean user = new Gson().fromJson(SPUtils.getString(app, "user_info"), UserBean.class);
        assertEquals(TestSupport.USER_ID, user.result.user_id);
        assertEquals(TestSupport.IMEI, user.result.watch_imei);
        assertEquals(TestSupport.WATCH_CID, user.result.watch_push_id);
        // the login hands the server the phone's push client id
        JsonObject saved = null;
        for (JsonElement u : server.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("user_id").getAsInt() == TestSupport.USER_ID) saved = u.getAsJsonObject();
        }
        assertEquals(PushManager.getInstance().getClientid(app), saved.get("push_id").getAsString());

        // back on the main screen
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CMCC-W1A", ((android.widget.TextView) main.get().findViewById(R.id.model)).getText().toString());
    }

    @Test
    public void wrongCodeOrUntickedPrivacyBox_toasts() {
        String code = getCode();
        type(binding.etCode, code.equals("000000") ? "111111" : "000000");
        assertFalse(binding.checkbox.isChecked());
        binding.btnLogin.performClick();
        assertEquals(app.getString(R.string.un_checked), ShadowToast.getTextOfLatestToast());

        binding.checkbox.setChecked(true);
        binding.btnLogin.performClick();
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getString(app, "user_info"));
        assertTrue(binding.btnLogin.isEnabled());
    }

    @Test
    public void privacyLink_opensWebPage() {
        binding.tvPriv.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
    }
}
