package com.chinamobile.watchassistant.data.service;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.ApiResponse;
import com.chinamobile.watchassistant.data.entity.baas.DeviceBean;
import com.chinamobile.watchassistant.data.entity.baas.HeartRateBean;
import com.chinamobile.watchassistant.data.entity.baas.SportRecordBean;
import com.chinamobile.watchassistant.data.entity.room.Device;
import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiCondition;
import com.ixvirex.sdk.core.DroiObject;
import com.ixvirex.sdk.core.DroiQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaasServiceTest {
    private static final String IMEI = "869012030000011";
    private static final String OTHER = "869012030000022";

    private static void heartRate(String imei, int rate, long time) {
        HeartRateBean bean = DroiObject.create(HeartRateBean.class);
        bean.watchImei = imei;
        bean.rate = rate;
        bean.time = time;
        assertTrue(bean.save().isOk());
    }

    private static void sport(String imei, int type, long startTime) {
        SportRecordBean bean = DroiObject.create(SportRecordBean.class);
        bean.watchImei = imei;
        bean.type = type;
        bean.startTime = startTime;
        bean.distance = 2.5f;
        assertTrue(bean.save().isOk());
    }

    @Test
    public void recordsReadBackByWatchTimeRangeAndType() {
        heartRate(IMEI, 72, 3000);
        heartRate(IMEI, 60, 1000);
        heartRate(IMEI, 65, 2000);
        heartRate(OTHER, 90, 2000);
        BaasService service = Injector.getBaasService();

        // both ends inclusive, the other watch left out, oldest first
        ApiResponse<List<HeartRateBean>> rates = service.getHeartRates2(IMEI, 2000, 3000);
        assertTrue(rates.isSuccessful());
        assertEquals(2, rates.data.size());
        assertEquals(65, rates.data.get(0).rate);
        assertEquals(2000, rates.data.get(0).time);
        assertEquals(72, rates.data.get(1).rate);
        // a range with nothing in it answers an empty list, not an error
        ApiResponse<List<HeartRateBean>> none = service.getHeartRates2(IMEI, 3001, 9000);
        assertTrue(none.isSuccessful());
        assertEquals(0, none.data.size());

        sport(IMEI, 1, 500);
        sport(IMEI, 2, 400);
        sport(IMEI, 1, 300);
        sport(OTHER, 1, 400);
        List<SportRecordBean> runs = service.getSportRecords2(IMEI, 1, 0, 1000).data;
        assertEquals(2, runs.size());
        assertEquals(300, runs.get(0).startTime);
        assertEquals(2.5f, runs.get(0).distance, 0f);
        // -1 is any type
        assertEquals(3, service.getSportRecords2(IMEI, -1, 0, 1000).data.size());
        assertEquals(0, service.getSportRecords2(IMEI, 3, 0, 1000).data.size());
    }

    @Test
    public void uploadDeviceKeepsOneDevicePerImei() {
        Device device = new Device();
        device.imei = IMEI;
        device.targetSteps = 8000;
        device.watchPushId = "watch-cid-0011";
        BaasService service = Injector.getBaasService();
        assertTrue(service.uploadDevice(device).data);
        device.targetSteps = 10000;
        assertTrue(service.uploadDevice(device).data);

        DroiError error = new DroiError();
        List<DeviceBean> all = DroiQuery.Builder.newBuilder().query(DeviceBean.class)
                .where(DroiCondition.cond("imei", "EQ", IMEI)).build().runQuery(error);
        assertEquals(1, all.size());
        assertEquals(10000, service.getDevice(IMEI).data.targetSteps);
        // an unknown watch has no device
        ApiResponse<DeviceBean> unknown = service.getDevice("869012030000099");
        assertTrue(unknown.isSuccessful());
        assertEquals(null, unknown.data);
    }
}
