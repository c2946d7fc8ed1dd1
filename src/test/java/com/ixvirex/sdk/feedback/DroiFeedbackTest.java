package com.ixvirex.sdk.feedback;

import android.net.Uri;

import com.chinamobile.watchassistant.TestSupport;
import com.ixvirex.sdk.DroiError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DroiFeedbackTest {

    @Test
    public void feedbackSubmittedWithImageAndListed() throws Exception {
        File image = new File(TestSupport.context().getCacheDir(), "shot.png");
        byte[] bytes = {1, 2, 3, 4};
        Files.write(image.toPath(), bytes);
        DroiError error = new DroiError();

        assertTrue(DroiFeedback.submitFeedback("13800138000", "表连不上", Collections.singletonList(image), error));
        assertTrue(error.isOk());
        assertTrue(DroiFeedback.submitFeedback("13800138000", "步数不准", error));

        List<DroiFeedbackInfo> list = DroiFeedback.getReply(error);
        assertTrue(error.isOk());
        assertEquals(2, list.size());
        assertEquals("表连不上", list.get(0).getContent());
        assertEquals("13800138000", list.get(0).getContact());
        assertFalse(list.get(0).getCreateTime().isEmpty());
        assertEquals(1, list.get(0).getImageList().size());
        File kept = new File(Uri.parse(list.get(0).getImageList().get(0)).getPath());
        assertArrayEquals(bytes, Files.readAllBytes(kept.toPath()));
        assertEquals("步数不准", list.get(1).getContent());
        assertEquals(0, list.get(1).getImageList().size());
    }

    @Test
    public void rejectedFeedbackIsNotListed() {
        DroiError error = new DroiError();
        // nothing sent yet: no list, no error
        assertNull(DroiFeedback.getReply(error));
        assertTrue(error.isOk());

        assertFalse(DroiFeedback.submitFeedback("13800138000", "", error));
        assertEquals(2000002, error.getCode());
        error = new DroiError();
        File missing = new File(TestSupport.context().getCacheDir(), "missing.png");
        assertFalse(DroiFeedback.submitFeedback("13800138000", "看图", Arrays.asList(missing), error));
        assertEquals(2000004, error.getCode());

        error = new DroiError();
        assertNull(DroiFeedback.getReply(error));
        assertTrue(error.isOk());
    }
}
