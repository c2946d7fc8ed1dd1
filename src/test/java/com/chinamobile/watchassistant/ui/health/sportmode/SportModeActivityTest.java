package com.chinamobile.watchassistant.ui.health.sportmode;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.ui.health.ChartFragmentHelper;
import com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity;
import com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterActivityTest;
import com.chinamobile.watchassistant.ui.user.SportData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SportModeActivityTest {

    private static final ZoneId ZONE = ZoneId.systemDefault();

    /** Starts the screen as MainActivity's sport card does and waits for the four modes' charts. */
    private static SportModeActivity open() {
        Intent intent = StepCounterActivityTest.openFromMain(R.id.sport_data, SportModeActivity.class);
        SportModeActivity activity = Robolectric.buildActivity(SportModeActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> {
            for (Fragment f : activity.fragmentList) {
                if (((SportModeFragment) f).fragmentList.size() != 3) return false;
            }
            return true;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate();
    }

    /** The chart's non-empty bars as first day of their period -> summed distance. */
    private static Map<LocalDate, Float> bars(SportModeChartFragment chart) {
        int type = chart.getArguments().getInt("type");
        Map<LocalDate, Float> out = new TreeMap<>();
        for (Entry e : chart.binding.chart.getData().getDataSetByIndex(0).getValues()) {
            if (e.getY() > 0) {
                out.put(day(ChartFragmentHelper.indexToTime(type, chart.chartConfig.startTime, Math.round(e.getX()))),
                        e.getY());
            }
        }
        return out;
    }

    private static void tab(ViewGroup tabs, int position) {
        tabs.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sportCardShowsEachModesLastRecordBarsAndTappedBarsRecordsThatOpen() {
        SportModeActivity activity = open();

        // each mode's latest record, and its sports summed per day (week, month) and per month (year)
        String[][] latest = {{"最近一次健走(公里)", "3.20", "4800", "144.0", "00:40:00"},
                {"最近一次跑步(公里)", "5.10", "5100", "316.2", "00:28:00"},
                {"最近一次骑行(公里)", "15.00", "0", "375.0", "00:45:00"},
                {"最近一次登山(公里)", "6.00", "10200", "540.0", "02:00:00"}};
        JsonObject watch = TestSupport.server().data().getAsJsonArray("watches").get(0).getAsJsonObject();
        for (int mode = 0; mode < 4; mode++) {
            tab(activity.binding.tabLayout, mode);
            for (int i = 0; i < 4; i++) assertEquals(i != mode, activity.fragmentList.get(i).isHidden());
            SportModeFragment fragment = (SportModeFragment) activity.fragmentList.get(mode);
            assertEquals(Arrays.asList(latest[mode]), Arrays.asList(fragment.binding.lastestWalkingDsp.getText().toString(),
                    fragment.binding.lastestWalkingValue.getText().toString(),
                    fragment.binding.stepsValue.getText().toString(), fragment.binding.calorieValue.getText().toString(),
                    fragment.binding.timeLengthValue.getText().toString()));

            Map<LocalDate, Float> days = new TreeMap<>(), months = new TreeMap<>();
            for (JsonElement e : watch.getAsJsonArray("sports")) {
                JsonObject sport = e.getAsJsonObject();
                if (sport.get("type").getAsInt() != mode) continue;
                JsonArray rows = sport.getAsJsonArray("rows");
                float km = rows.get(rows.size() - 1).getAsJsonArray().get(2).getAsFloat();
                LocalDate d = LocalDate.now(ZONE).plusDays(sport.get("day").getAsInt());
                days.merge(d, km, Float::sum);
                months.merge(d.withDayOfMonth(1), km, Float::sum);
            }
            for (int chart = 0; chart < 3; chart++) {
                assertEquals("mode " + mode + " chart " + chart, chart == 2 ? months : days,
                        bars((SportModeChartFragment) fragment.fragmentList.get(chart)));
            }
        }

        // running, week chart: tapping yesterday's bar lists yesterday's run with its totals and pace
        tab(activity.binding.tabLayout, 1);
        SportModeFragment running = (SportModeFragment) activity.fragmentList.get(1);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) running.binding.container.getParent())
                .getChildAt(((ViewGroup) running.binding.container.getParent()).indexOfChild(running.binding.container) - 1);
        tab(tabs, 0);
        SportModeChartFragment week = (SportModeChartFragment) running.fragmentList.get(0);
        assertTrue(!week.isHidden());
        long yesterday = LocalDate.now(ZONE).minusDays(1).atStartOfDay(ZONE).toEpochSecond();
        BarEntry bar = null;
        for (BarEntry e : week.chartConfig.barEntries) {
            if (ChartFragmentHelper.indexToTime(3, week.chartConfig.startTime, Math.round(e.getX())) == yesterday) bar = e;
        }
        // scrolled as a drag would, when yesterday lies in the week before
        week.binding.chart.moveViewToX(bar.getX() - 3);
        StepCounterActivityTest.tap(week.binding.chart, bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5.10", week.binding.highlightDistanceValue.getText().toString());
        assertEquals("316.2", week.binding.highlightCalorieValue.getText().toString());
        // pace: 1680 s over 5.1 km
        assertEquals("00:05:29", week.binding.highlightStepsValue.getText().toString());
        View list = running.getChildFragmentManager().findFragmentById(R.id.sport_detail_container).getView();
        List<String> distances = StepCounterActivityTest.texts(list, R.id.distance);
        assertEquals(Arrays.asList("5.10公里"), distances);

        // the record opens its detail screen with its id
        ViewGroup rv = (ViewGroup) list;
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3001, detail.getIntExtra(SportRecordDetailActivity.EXTRAS_SPORT_RECORD_ID, 0));
    }

    @Test
    public void weekAndMonthChartsKeepRecordsOfTheirLastDay() {
        SportModeActivity activity = open();
        SportModeFragment running = (SportModeFragment) activity.fragmentList.get(1);
        // runs on this week's Sunday and on this month's last day, newest first as the server sends them
        LocalDate today = LocalDate.now(ZONE);
        LocalDate sunday = today.plusDays(7 - today.getDayOfWeek().getValue());
        LocalDate monthEnd = today.with(TemporalAdjusters.lastDayOfMonth());
        List<SportData.ResultBean.SportListBean> records = new ArrayList<>();
        for (LocalDate d : sunday.isAfter(monthEnd) ? new LocalDate[]{sunday, monthEnd} : new LocalDate[]{monthEnd, sunday}) {
            SportData.ResultBean.SportListBean r = new SportData.ResultBean.SportListBean();
            r.s_id = records.size() + 1;
            r.start_time = d.atTime(10, 0).atZone(ZONE).toEpochSecond();
            r.end_time = r.start_time + 1200;
            r.distance = d.equals(sunday) ? 4f : 3f;
            r.calorie = 200f;
            records.add(r);
        }
        for (int type = 3; type >= 2; type--) {
            SportModeChartFragment chart = SportModeChartFragment.newInstance(1, type, records);
            running.getChildFragmentManager().beginTransaction().add(R.id.container, chart).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            LocalDate last = type == 3 ? sunday : monthEnd;
            float km = 0;
            for (SportData.ResultBean.SportListBean r : records) if (day(r.start_time).equals(last)) km += r.distance;
            assertEquals("type " + type, Float.valueOf(km), bars(chart).get(last));
        }
    }

    @Test
    public void recreatedScreenKeepsOneFragmentPerMode() {
        Intent intent = StepCounterActivityTest.openFromMain(R.id.sport_data, SportModeActivity.class);
        ActivityController<SportModeActivity> controller = Robolectric.buildActivity(SportModeActivity.class, intent).setup();
        controller.recreate();
        int modes = 0;
        int visible = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SportModeFragment) {
                modes++;
                visible += f.isVisible() ? 1 : 0;
            }
        }
        assertEquals(4, modes);
        assertEquals(1, visible);
    }
}
