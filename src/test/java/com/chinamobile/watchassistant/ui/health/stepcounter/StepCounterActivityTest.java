package com.chinamobile.watchassistant.ui.health.stepcounter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.App;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.TimeUtils;
import com.chinamobile.watchassistant.ui.main.MainActivity;
import com.chinamobile.watchassistant.ui.user.HealthBean;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepCounterActivityTest {

    private static final ZoneId ZONE = ZoneId.systemDefault();

    /** Signs in with the bound watch, starts MainActivity offline, goes online and taps the card. */
    public static Intent openFromMain(int cardId, Class<? extends Activity> target) {
        TestSupport.server();
        TestSupport.signIn(true);
        TestSupport.network(false);
        TestSupport.bluetoothService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.network(true);
        main.findViewById(cardId).performClick();
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Texts of every view with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    private static long epoch(LocalDate day) {
        return day.atStartOfDay(ZONE).toEpochSecond();
    }

    /** Taps the chart at the entry's x, as a finger would, and draws it so the marker is filled. */
    public static void tap(BarLineChartBase<?> chart, Entry entry) {
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        float x = chart.getViewPortHandler().toPixelX(entry.getX());
        float y = chart.getViewPortHandler().getContentRect().centerY();
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        chart.draw(new Canvas(bitmap));
    }

    /**
     * [average steps, average kcal] over the slots in [from, to] that have steps, as the screen
     * counts them: a slot is a day, or a month's total in the year view.
     */
    private static int[] average(List<HealthBean.ResultBean.YearHealthStepDataBean> days, LocalDate from, LocalDate to,
                                 boolean byMonth) {
        Map<LocalDate, float[]> slots = new TreeMap<>();
        for (HealthBean.ResultBean.YearHealthStepDataBean d : days) {
            LocalDate day = Instant.ofEpochSecond(d.date).atZone(ZONE).toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            float[] slot = slots.computeIfAbsent(byMonth ? day.withDayOfMonth(1) : day, k -> new float[2]);
            slot[0] += d.steps;
            slot[1] += d.calorie;
        }
        int steps = 0, count = 0;
        float cal = 0;
        for (float[] slot : slots.values()) {
            if (slot[0] == 0) continue;
            steps += (int) slot[0];
            cal += slot[1];
            count++;
        }
        return new int[]{steps / count, (int) (cal / count)};
    }

    @Test
    public void stepCardShowsTodayPanelChartsWithAveragesAndMarker() throws Exception {
        Intent intent = openFromMain(R.id.step_counter, StepCounterActivity.class);
        StepCounterActivity activity = Robolectric.buildActivity(StepCounterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        // today's panel: the server's five samples of today against the watch's 8000 target
        View today = activity.getSupportFragmentManager().findFragmentById(R.id.today_step_counter_fragment).getView();
        assertEquals("6210", text(today, R.id.today_steps_value));
        assertEquals("248.4", text(today, R.id.today_cal_value));
        assertEquals("4.22", text(today, R.id.today_distance_value));
        assertEquals("目标 8000步", text(today, R.id.target_steps));
        TodayStepCounterFragment todayFragment = (TodayStepCounterFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.today_step_counter_fragment);
        Field progress = todayFragment.drawable.getClass().getDeclaredField("progress");
        progress.setAccessible(true);
        assertEquals(6210f / 8000f, progress.getFloat(todayFragment.drawable), 0.001f);

        // the week, month and year tabs; month is shown first
        StepCounterParentFragment parent = (StepCounterParentFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.step_counter_fragment);
        List<Fragment> charts = parent.getChildFragmentManager().getFragments();
        assertTrue(charts.get(0).isHidden());
        assertTrue(!charts.get(1).isHidden());
        List<HealthBean.ResultBean.YearHealthStepDataBean> days = ((App) activity.getApplication()).getHealthBean()
                .result.year_health_step_data;
        LocalDate now = LocalDate.now(ZONE);
        LocalDate monday = now.minusDays(now.getDayOfWeek().getValue() - 1);
        LocalDate monthEnd = now.with(TemporalAdjusters.lastDayOfMonth());
        LocalDate[][] ranges = {
                {monday, monday.plusDays(6)},
                // the month view always shows 31 days ending on the month's last day
                {monthEnd.minusDays(30), monthEnd},
                {now.withDayOfYear(1), now.withMonth(12).withDayOfMonth(31)}};
        for (int tab = 0; tab < 3; tab++) {
            ((ViewGroup) parent.binding.tabLayout.getRoot()).getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!charts.get(tab).isHidden());
            View chartView = charts.get(tab).getView();
            int[] expected = average(days, ranges[tab][0], ranges[tab][1], tab == 2);
            assertEquals("tab " + tab, Arrays.asList(String.valueOf(expected[0]), String.valueOf(expected[1])),
                    texts(chartView, R.id.value));
            // the year range runs over month starts
            LocalDate last = tab == 2 ? ranges[tab][1].withDayOfMonth(1) : ranges[tab][1];
            assertEquals(TimeUtils.convertTimeRange(epoch(ranges[tab][0]), epoch(last)), text(chartView, R.id.time));
        }

        // a tap on today's point in the week chart: the marker shows its steps and kcal
        ((ViewGroup) parent.binding.tabLayout.getRoot()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StepCounterChartFragment week = (StepCounterChartFragment) charts.get(0);
        Entry todayEntry = null;
        for (Entry e : week.chartConfig.entries) {
            if (e.getY() == 6210f) todayEntry = e;
        }
        assertNotNull(todayEntry);
        tap(week.binding.chart, todayEntry);
        View marker = (View) week.binding.chart.getMarker();
        assertEquals("6210步", text(marker, R.id.steps));
        assertEquals("248.4千卡", text(marker, R.id.cal));
    }
}
