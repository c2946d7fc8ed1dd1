package com.chinamobile.watchassistant.ui.health.heartrate;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.App;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterActivityTest;
import com.chinamobile.watchassistant.ui.user.HeartRateData;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
public class HeartRateActivityTest {

    private static final ZoneId ZONE = ZoneId.systemDefault();

    private static long epoch(LocalDate day) {
        return day.atStartOfDay(ZONE).toEpochSecond();
    }

    /**
     * The texts [average, maximum, minimum] for these slots of samples: the average over all
     * samples, the extremes over each slot's whole-number mean.
     */
    private static List<String> summary(List<List<Integer>> slots) {
        int total = 0, count = 0, max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (List<Integer> slot : slots) {
            int sum = 0;
            for (int rate : slot) sum += rate;
            total += sum;
            count += slot.size();
            max = Math.max(max, sum / slot.size());
            min = Math.min(min, sum / slot.size());
        }
        return Arrays.asList((int) ((float) total / count) + "次/分", max + "次/分", min + "次/分");
    }

    @Test
    public void heartRateCardShowsRatesAndEachRangesAverageMinMax() throws Exception {
        Intent intent = StepCounterActivityTest.openFromMain(R.id.heart_rate, HeartRateActivity.class);
        HeartRateActivity activity = Robolectric.buildActivity(HeartRateActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // today's resting rate (mean of the lowest quarter: 55 and 58) and the latest sample
        HeartRateFragment fragment = (HeartRateFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.heart_rate_fragment);
        assertEquals("57", fragment.binding.restingValue.getText().toString());
        assertEquals("72", fragment.binding.lastValue.getText().toString());

        // samples per day from the data MainActivity handed over
        TreeMap<LocalDate, List<long[]>> days = new TreeMap<>();
        for (HeartRateData.ResultBean.HeartRateDataBean d : ((App) activity.getApplication()).getHeartRateData()
                .result.heart_rate_data) {
            JSONArray samples = new JSONArray(d.rest_heart_rate);
            List<long[]> list = new ArrayList<>();
            for (int i = 0; i < samples.length(); i++) {
                list.add(new long[]{samples.getJSONObject(i).getLong("time"), samples.getJSONObject(i).getInt("rate")});
            }
            days.put(Instant.ofEpochSecond(d.date).atZone(ZONE).toLocalDate(), list);
        }
        LocalDate now = LocalDate.now(ZONE);
        LocalDate monday = now.minusDays(now.getDayOfWeek().getValue() - 1);
        LocalDate monthEnd = now.with(TemporalAdjusters.lastDayOfMonth());
        // day: each sample from the half hour before today to today's end; week, month: each day;
        // year: each month of this year
        List<List<List<Integer>>> expected = new ArrayList<>();
        for (int i = 0; i < 4; i++) expected.add(new ArrayList<>());
        Map<LocalDate, List<Integer>> months = new TreeMap<>();
        for (Map.Entry<LocalDate, List<long[]>> day : days.entrySet()) {
            List<Integer> rates = new ArrayList<>();
            for (long[] s : day.getValue()) {
                rates.add((int) s[1]);
                if (s[0] >= epoch(now) - 1800 && s[0] < epoch(now.plusDays(1))) {
                    expected.get(0).add(Arrays.asList((int) s[1]));
                }
            }
            LocalDate d = day.getKey();
            if (!d.isBefore(monday) && !d.isAfter(monday.plusDays(6))) expected.get(1).add(rates);
            if (!d.isBefore(monthEnd.minusDays(30)) && !d.isAfter(monthEnd)) expected.get(2).add(rates);
            if (d.getYear() == now.getYear()) months.computeIfAbsent(d.withDayOfMonth(1), k -> new ArrayList<>()).addAll(rates);
        }
        expected.get(3).addAll(months.values());

        // the day, week, month and year tabs; week is shown first
        ViewGroup tabs = (ViewGroup) ((ViewGroup) fragment.binding.container.getParent()).getChildAt(1);
        List<Fragment> charts = fragment.getChildFragmentManager().getFragments();
        assertTrue(!charts.get(1).isHidden());
        for (int tab = 0; tab < 4; tab++) {
            tabs.getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!charts.get(tab).isHidden());
            View chart = charts.get(tab).getView();
            assertEquals("tab " + tab, summary(expected.get(tab)), StepCounterActivityTest.texts(chart, R.id.value));
        }
    }

    @Test
    public void dayAndMonthRangesCountTheSamplesOfTheirLastSlot() {
        TestSupport.server();
        TestSupport.signIn(true);
        // as MainActivity hands it over: 60 on the 29th; 70 and, in the day's last half hour, 90 on
        // the 30th, the month's last day
        long day29 = LocalDate.of(2025, 11, 29).atStartOfDay(ZONE).toEpochSecond();
        long day30 = day29 + 86400;
        String json = "{code:0,result:{rate:90,today_rest_heart_rate:70,heart_rate_data:["
                + "{date:" + day29 + ",rest_heart_rate:'[{\"time\":" + (day29 + 36000) + ",\"rate\":60}]'},"
                + "{date:" + day30 + ",rest_heart_rate:'[{\"time\":" + (day30 + 36000) + ",\"rate\":70},"
                + "{\"time\":" + (day30 + 85500) + ",\"rate\":90}]'}]}}";
        ((App) RuntimeEnvironment.getApplication()).setHeartRateData(new Gson().fromJson(json, HeartRateData.class));
        HeartRateActivity activity = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HeartRateFragment fragment = (HeartRateFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.heart_rate_fragment);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) fragment.binding.container.getParent()).getChildAt(1);
        List<Fragment> charts = fragment.getChildFragmentManager().getFragments();

        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("80次/分", "90次/分", "70次/分"), StepCounterActivityTest.texts(charts.get(0).getView(), R.id.value));
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("73次/分", "80次/分", "60次/分"), StepCounterActivityTest.texts(charts.get(2).getView(), R.id.value));
    }
}
