package com.chinamobile.watchassistant.data.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.Status;
import com.chinamobile.watchassistant.data.entity.baas.RecordFileBean;
import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;
import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiFile;
import com.ixvirex.sdk.core.DroiObject;
import com.ixvirex.sdk.core.DroiQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.chinamobile.watchassistant.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BusinessRepositoryTest {
    private static final String IMEI = "869012030000011";
    private static final String OTHER = "869012030000022";

    static RecordFileBean voice(String imei, String name, long time) {
        RecordFileBean bean = DroiObject.create(RecordFileBean.class);
        bean.watchImei = imei;
        bean.name = name;
        bean.time = time;
        bean.file = new DroiFile(new byte[]{1, 2, 3});
        assertTrue(bean.save().isOk());
        return bean;
    }

    /** The last value the LiveData gives that holds the status, kept observed until then. */
    static <T> Resource<T> await(LiveData<Resource<T>> liveData, final Status status) {
        final AtomicReference<Resource<T>> last = new AtomicReference<>();
        Observer<Resource<T>> observer = new Observer<Resource<T>>() {
            @Override
            public void onChanged(Resource<T> resource) {
                last.set(resource);
            }
        };
        liveData.observeForever(observer);
        waitUntil(() -> last.get() != null && last.get().status == status);
        liveData.removeObserver(observer);
        return last.get();
    }

    @Test
    public void voiceRecordDeletedFromCloudAndRoom() {
        Injector.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM voicerecord");
        voice(IMEI, "早上好", 1000);
        voice(IMEI, "晚安", 2000);
        RecordFileBean others = voice(OTHER, "别的手表", 1500);
        BusinessRepository repository = Injector.getBusinessRepository();

        // the watch's cloud records reach Room and the list
        List<VoiceRecord> records = await(repository.getVoiceRecord(IMEI), Status.SUCCESS).data;
        assertEquals(2, records.size());
        assertEquals("早上好", records.get(0).name);
        assertTrue(records.get(0).file.startsWith("file:"));

        Resource<Boolean> deleted = await(repository.deleteVoiceRecord(
                new ArrayList<>(Collections.singletonList(records.get(0)))), Status.SUCCESS);
        assertTrue(deleted.data);

        DroiError error = new DroiError();
        List<RecordFileBean> cloud = DroiQuery.Builder.newBuilder().query(RecordFileBean.class).build().runQuery(error);
        assertEquals(2, cloud.size());
        for (RecordFileBean bean : cloud) {
            assertTrue(bean.getObjectId().equals(others.getObjectId()) || "晚安".equals(bean.name));
        }
        List<VoiceRecord> left = await(repository.getVoiceRecord(IMEI), Status.SUCCESS).data;
        assertEquals(1, left.size());
        assertEquals("晚安", left.get(0).name);
    }
}
