package com.chinamobile.watchassistant.ui.voicerecord;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.data.entity.baas.RecordFileBean;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiFile;
import com.ixvirex.sdk.core.DroiObject;
import com.ixvirex.sdk.core.DroiQuery;
import com.ixvirex.sdk.core.DroiUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import static com.chinamobile.watchassistant.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecordActivityTest {
    private static final String OTHER = "869012030000022";

    private RecordFileBean voice(String imei, String name, long time, int durationMs) {
        RecordFileBean bean = DroiObject.create(RecordFileBean.class);
        bean.watchImei = imei;
        bean.name = name;
        bean.time = time;
        bean.file = new DroiFile(new byte[]{1, 2, 3});
        assertTrue(bean.save().isOk());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bean.file.getUri().toString()),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return bean;
    }

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn(true);
        // as binding does
        ZYUser user = DroiUser.getCurrentUser(ZYUser.class);
        user.watchImei = TestSupport.IMEI;
        user.watchPushId = TestSupport.WATCH_CID;
        assertTrue(user.save().isOk());
        Injector.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM voicerecord");
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first view of the type under root (with the text, when given). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int cloudCount(String imei) {
        int n = 0;
        List<RecordFileBean> all = DroiQuery.Builder.newBuilder().query(RecordFileBean.class).build().runQuery(new DroiError());
        for (RecordFileBean bean : all) {
            n += imei.equals(bean.watchImei) ? 1 : 0;
        }
        return n;
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void watchRecordsListedPlayedPausedSoughtAndDeleted() {
        voice(TestSupport.IMEI, "早上好", 1000, 65400);
        voice(TestSupport.IMEI, "放学了", 2000, 20000);
        voice(TestSupport.IMEI, "晚安", 3000, 30000);
        voice(OTHER, "别的手表", 1500, 10000);

        VoiceRecordActivity activity = Robolectric.buildActivity(VoiceRecordActivity.class).setup().get();
        final RecyclerView rv = activity.binding.rv;
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("早上好", text(row(rv, 0), R.id.name));
        assertEquals("晚安", text(row(rv, 2), R.id.name));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.play_btn).getVisibility());

        // play: the row opens its player and counts the seconds
        row(rv, 0).performClick();
        idleFor(3500);
        View first = row(rv, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.play_btn).getVisibility());
        assertEquals("01:05", text(first, R.id.time_len));
        assertEquals("00:03", text(first, R.id.current_time_len));

        // seek: the user drags the bar to 40 s
        SeekBar bar = find(first, SeekBar.class, null);
        assertEquals(65, bar.getMax());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);
        idleFor(1000);
        assertEquals("00:40", text(row(rv, 0), R.id.current_time_len));
        assertEquals("00:25", text(row(rv, 0), R.id.avaliable_time_len));

        // pause: a second click closes the player; the time stands still until it plays again
        row(rv, 0).performClick();
        idleFor(100);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.play_btn).getVisibility());
        idleFor(5000);
        row(rv, 0).performClick();
        idleFor(100);
        assertEquals("00:41", text(row(rv, 0), R.id.current_time_len));
        row(rv, 0).performClick();

        // select one and delete it
        activity.binding.rightActionSelect.performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, activity.binding.rightActionAllSelect.getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.checkbox).getVisibility());
        row(rv, 1).findViewById(R.id.checkbox).performClick();
        Button delete = find(activity.binding.getRoot(), Button.class, "删除");
        assertEquals(View.VISIBLE, ((View) delete.getParent()).getVisibility());
        delete.performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("早上好", text(row(rv, 0), R.id.name));
        assertEquals("晚安", text(row(rv, 1), R.id.name));
        assertEquals(2, cloudCount(TestSupport.IMEI));

        // select all and delete: the list and the watch's cloud records are empty, the other watch's stay
        activity.binding.rightActionAllSelect.performClick();
        idleFor(100);
        assertTrue(((CheckBox) row(rv, 0).findViewById(R.id.checkbox)).isChecked());
        delete.performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(0, cloudCount(TestSupport.IMEI));
        assertEquals(1, cloudCount(OTHER));
    }
}
