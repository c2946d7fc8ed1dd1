package com.chinamobile.watchassistant.data.entity.api;

import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.data.entity.baas.StatusBean;
import com.chinamobile.watchassistant.data.entity.baas.SwitchStatusBean;
import com.chinamobile.watchassistant.server.ApiServer;
import com.chinamobile.watchassistant.ui.user.TodayHealthBean;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ApiRetrofitTest {

    private static ApiService api() {
        return ApiRetrofit.getInstance().getApiService();
    }

    @Test
    public void loginTakesOnlyTheCodeTheServerSent() {
        ApiServer server = TestSupport.server();
        StatusBean sent = api().get_verify(TestSupport.PHONE).toBlocking().single();
        assertEquals(0, sent.getCode());
        String code = server.codeFor(TestSupport.PHONE);
        assertNotNull(code);

        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject refused = api().login(TestSupport.PHONE, wrong, "phone-cid").toBlocking().single();
        assertNotEquals(0, refused.get("code").getAsInt());
        assertEquals("验证码错误", refused.get("result").getAsString());

        // the answer is stored as it comes (SP user_info) and read back as a UserBean
        JsonObject answer = api().login(TestSupport.PHONE, code, "phone-cid").toBlocking().single();
        assertEquals(0, answer.get("code").getAsInt());
        UserBean user = new Gson().fromJson(answer.toString(), UserBean.class);
        assertEquals(TestSupport.USER_ID, user.result.user_id);
        assertEquals(TestSupport.IMEI, user.result.watch_imei);
        assertEquals(TestSupport.WATCH_CID, user.result.watch_push_id);

        // a code serves once
        assertNotEquals(0, api().login(TestSupport.PHONE, code, "phone-cid").toBlocking().single().get("code").getAsInt());
    }

    @Test
    public void todaysHealthIsComputedFromTheWatchsSamples() {
        JsonObject watch = null;
        for (JsonElement w : TestSupport.server().data().getAsJsonArray("watches")) {
            if (w.getAsJsonObject().get("imei").getAsString().equals(TestSupport.IMEI)) {
                watch = w.getAsJsonObject();
            }
        }
        int steps = 0;
        double cal = 0, km = 0;
        for (JsonElement e : watch.getAsJsonArray("steps")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("day").getAsInt() == 0) {
                steps += s.get("steps").getAsInt();
                cal += s.get("calorie").getAsDouble();
                km += s.get("distance").getAsDouble();
            }
        }
        int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (JsonElement e : watch.getAsJsonArray("heart_rates")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("day").getAsInt() == 0) {
                max = Math.max(max, s.get("rate").getAsInt());
                min = Math.min(min, s.get("rate").getAsInt());
            }
        }

        TodayHealthBean today = api().today_health_data(TestSupport.IMEI).toBlocking().single();
        assertEquals(0, today.getCode());
        assertEquals(steps, today.getResult().getSteps());
        assertEquals(watch.get("step_target").getAsInt(), today.getResult().getStep_target());
        assertEquals(cal, today.getResult().getCalorie(), 0.05);
        assertEquals(km, today.getResult().getDistance(), 0.005);
        assertEquals(max, today.getResult().getMax_heart_rate());
        assertEquals(min, today.getResult().getMin_heart_rate());

        // an unknown watch gets no result
        TodayHealthBean unknown = api().today_health_data("869012030000099").toBlocking().single();
        assertNotEquals(0, unknown.getCode());
    }

    @Test
    public void remoteSwitchAnswersOff() {
        TestSupport.server();
        SwitchStatusBean status = ApiRetrofitEx.getInstance().getApiServiceEx().getSwitchStatus(3).toBlocking().single();
        assertEquals(200, status.getStatus());
        assertEquals(0, status.getSwitch_status());
    }
}
