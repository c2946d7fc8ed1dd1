/*
 * Builds a scrollable bar chart of sport records, with day slots in the week and month views and
 * month slots in the year view, where each bar's height is summed distance, and shows totals for
 * the tapped bar. onCreateView reads the mode, period type and record list from the arguments.
 * When a stored user with a watch IMEI exists, setupViewModel picks a getChartEntryFor builder,
 * which fills a ChartConfig with one BarEntry per slot carrying a SportModeData total. setupChart
 * hands that config to the chart, fixes the visible window to one period and scrolls to the newest
 * slot. Selecting a bar fills the bound Data fields and passes the bar's time range to the parent
 * Navigator, and ending a gesture refreshes the visible range label.
 */
package com.chinamobile.watchassistant.ui.health.sportmode;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.base.utils.TimeUtils;
import com.chinamobile.watchassistant.data.entity.room.SportRecord;
import com.chinamobile.watchassistant.databinding.FragmentSportModeChartBinding;
import com.chinamobile.watchassistant.ui.health.BarChartRenderer2;
import com.chinamobile.watchassistant.ui.health.ChartConfig;
import com.chinamobile.watchassistant.ui.health.ChartFragmentHelper;
import com.chinamobile.watchassistant.ui.health.SimpleChartGestureListener;
import com.chinamobile.watchassistant.ui.user.SportData;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.chinamobile.watchassistant.util.LogUtil;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportModeChartFragment extends Fragment {

    /**
     * Argument keys; KEY_MODE matches the literal "mode" written by newInstance, while the period
     * type is stored under the literal "type".
     */
    public static final String KEY_MODE = "mode";
    public static final String KEY_LIST = "list";

    FragmentSportModeChartBinding binding;
    /**
     * Observable fields bound to the layout: time holds the visible range label, the selected
     * fields hold the totals of the tapped bar, and selectedValue2 holds a mode-specific figure
     * (steps, pace, speed or altitude drop) already formatted as text.
     */
    public class Data {
        public ObservableInt mode = new ObservableInt(0);
        public ObservableField<String> time = new ObservableField<>("");
        public ObservableField<String> selectedValue2 = new ObservableField<>("0");
        public ObservableLong selectedTimeLength = new ObservableLong(0L);
        public ObservableFloat selectedCals = new ObservableFloat(0f);
        public ObservableFloat selectedDistance = new ObservableFloat(0f);
        public ObservableField<String> selectedTime = new ObservableField<>("");
    }
    private UserBean user;
    /**
     * Parent fragment, set in onCreateView; every bar selection is forwarded to it.
     */
    Navigator navigator;
    /**
     * A SportRecord type constant that decides which second figure onValueSelected shows.
     */
    private int mode;

    /**
     * Replaced by the list from the arguments in onCreateView; the builders treat the first
     * element as the newest record and the last as the oldest.
     */
    private List<SportData.ResultBean.SportListBean> sportList = new ArrayList<>();
    /**
     * Built once by setupViewModel; it stays null when there are no records or the type matches no
     * case, and setupChart then does nothing.
     */
    ChartConfig chartConfig;
    /**
     * A ChartFragmentHelper period constant that chooses the bucketing, the axis labels and the
     * width of the visible window.
     */
    private int type;

    /**
     * The list is cast to ArrayList before being stored, so callers must pass an ArrayList whose
     * elements are Parcelable.
     */
    public static SportModeChartFragment newInstance(int mode, int type, List<SportData.ResultBean.SportListBean> sportList) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("mode", mode);
        args.putParcelableArrayList(KEY_LIST, (ArrayList<? extends Parcelable>) sportList);
        SportModeChartFragment fragment = new SportModeChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be a child of a fragment that implements Navigator, or this cast
        // fails.
        navigator = (Navigator) getParentFragment();
        mode = getArguments().getInt(KEY_MODE);
        type = getArguments().getInt("type");
        sportList = getArguments().getParcelableArrayList(KEY_LIST);
        KLog.e(new Gson().toJson(sportList));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_mode_chart, container, false);
        binding.setData(new Data());
        binding.getData().mode.set(mode);
        // The chart is only built when shared preferences hold a user whose result has a non-empty
        // watch IMEI; otherwise the view stays empty.
        user = new Gson().fromJson(SPUtils.getString(getContext(), "user_info"), UserBean.class);
        if (user != null && !TextUtils.isEmpty(user.result.watch_imei)) {
            setupViewModel();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // chartConfig is null if no chart was built; otherwise its entries, all taken from
        // ChartConfig.obtainBarEntry by the builders, are handed to recycleBarEntries.
        if (chartConfig != null) {
            ChartConfig.recycleBarEntries(chartConfig.barEntries);
        }
    }


    private void  setupViewModel() {
        // An empty list must stop here, because every builder reads the oldest record at the last
        // index.
        if (sportList.size() == 0) return;
        switch (type) {
            case ChartFragmentHelper.TYPE_YEAR:

                chartConfig = getChartEntryForYear(sportList);
                break;
            case ChartFragmentHelper.TYPE_MONTH:

                chartConfig = getChartEntryForMonth(sportList);
                break;
            case ChartFragmentHelper.TYPE_WEEK:

                chartConfig = getChartEntryForWeek(sportList);
                break;
        }
        // A type that matches no case also reaches here with a null config, which setupChart
        // ignores.
        setupChart(chartConfig);
    }

    private void setupChart(ChartConfig chartConfig) {

        if (chartConfig == null || chartConfig.barEntries == null || chartConfig.barEntries.size() <= 0) return;

        List<BarEntry> barEntries = chartConfig.barEntries;
        // One unlabelled data set; values are not drawn on the bars, and the highlight uses the
        // same colour as the bars.
        BarDataSet dataSet = new BarDataSet(barEntries, null);
        dataSet.setDrawValues(false);
        dataSet.setHighLightColor(getResources().getColor(R.color.heart_rate_accent_color));
        dataSet.setColor(getResources().getColor(R.color.heart_rate_accent_color));
        dataSet.setDrawIcons(false);
        BarData data = new BarData(dataSet);
        binding.chart.setRenderer(new BarChartRenderer2(binding.chart, binding.chart.getAnimator(),
                binding.chart.getViewPortHandler()));
        binding.chart.setData(data);
        binding.chart.setDescription(null);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.setScrollContainer(true);
        binding.chart.setAutoScaleMinMaxEnabled(true);
        // When a drag or fling ends, the range label is recomputed from what is now visible.
        binding.chart.setOnChartGestureListener(new SimpleChartGestureListener() {

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                updateChartDsp(chartConfig);
            }
        });

        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // X values are integer slot indices, so rounding recovers the slot, and
                // indexToTime turns it back into a time counted from chartConfig.startTime.
                int index = Math.round(e.getX());
                long startTime = ChartFragmentHelper.indexToTime(type, chartConfig.startTime, index);
                long startTimeFormatted = 0;
                long endTimeFormatted = 0;
                // A year bar covers one calendar month and a week or month bar one day; these
                // bounds label the selection and are sent to the navigator.
                switch (type) {
                    case ChartFragmentHelper.TYPE_YEAR:
                        startTimeFormatted = TimeUtils.startOfMonth(startTime);
                        endTimeFormatted = TimeUtils.endOfMonth(startTime);
                        break;
                    case ChartFragmentHelper.TYPE_MONTH:
                    case ChartFragmentHelper.TYPE_WEEK:
                        startTimeFormatted = TimeUtils.startOfDay(startTime);
                        endTimeFormatted = TimeUtils.endOfDay(startTime);
                        break;
                }

                // Empty slots carry a fresh SportModeData with zero totals, so the fields are
                // zeroed directly, and the navigator still gets the slot's range.
                if (e.getY() <= 0f) {
                    binding.getData().selectedCals.set(0);
                    binding.getData().selectedDistance.set(0);
                    binding.getData().selectedTimeLength.set(0);
                    binding.getData().selectedTime.set(TimeUtils.convertTimeRangeByYear(type == ChartFragmentHelper.TYPE_YEAR,
                            startTimeFormatted,endTimeFormatted));
                    binding.getData().selectedValue2.set("0");
                    navigator.onChartEntrySelected(sportList, startTimeFormatted, endTimeFormatted);
                    return ;
                }

                navigator.onChartEntrySelected(sportList, startTimeFormatted, endTimeFormatted);

                SportModeData totals = (SportModeData) e.getData();
                binding.getData().selectedCals.set(totals.totalCals);
                binding.getData().selectedDistance.set(totals.totalDistance);
                binding.getData().selectedTimeLength.set(totals.totalTimeLength);
                binding.getData().selectedTime.set(TimeUtils.convertTimeRangeByYear(type == ChartFragmentHelper.TYPE_YEAR,startTimeFormatted, endTimeFormatted));
                String value = "";
                switch (mode) {
                    case SportRecord.TYPE_WALKING:
                        value = String.valueOf(totals.totalSteps);
                        break;
                    case SportRecord.TYPE_RUNNING:
                        // Pace is seconds per distance unit, split into hours, minutes and
                        // seconds: 3000 s over 5 units gives 600, which shows as 0 h 10 min 0 s.
                        int pace = (int) (totals.totalTimeLength/totals.totalDistance);
                        int hour = pace / 3600;
                        int min = pace % 3600 / 60;
                        int sec = pace % 60;
                        value = getString(R.string.pace_value, hour, min, sec);
                        break;
                    case SportRecord.TYPE_CYCLING:
                        // Speed is distance per hour: 10 units over 1800 s gives 10 × 3600 / 1800
                        // = 20.
                        float speed = totals.totalDistance * 3600f / totals.totalTimeLength;
                        value = getString(R.string.speed_value, speed);
                        break;
                    case SportRecord.TYPE_MOUNTAIN_CLIMBING:
                        value = getString(R.string.altitude_value, totals.totalAltitudeDrop);
                        break;
                }
                binding.getData().selectedValue2.set(value);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(11f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // Bars sit on integer indices, so the axis runs from -0.5 to half a slot past the last
        // index, which keeps the first and last bars fully inside.
        xAxis.setAxisMinimum(-0.5f);
        float max = ChartFragmentHelper.timeToIndex(type, chartConfig.startTime, chartConfig.endTime) + 0.5f;
        xAxis.setAxisMaximum(max);

        YAxis yAxisLeft = binding.chart.getAxisLeft();
        yAxisLeft.setDrawTopYLabelEntry(false);
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setAxisLineColor(Color.TRANSPARENT);
        // Bars grow from zero, and the autoscale set above still adjusts the top.
        yAxisLeft.setAxisMinimum(0f);

        YAxis yAxisRight = binding.chart.getAxisRight();
        yAxisRight.setDrawTopYLabelEntry(false);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisLineColor(Color.TRANSPARENT);

        // Labels are delegated by period type; any other type gets an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                switch (type) {
                    case ChartFragmentHelper.TYPE_WEEK:
                        return ChartFragmentHelper.getLabelForWeek(type, chartConfig, value);
                    case ChartFragmentHelper.TYPE_YEAR:
                        return ChartFragmentHelper.getLabelForYear(type, chartConfig, value);
                    case ChartFragmentHelper.TYPE_MONTH:
                        return ChartFragmentHelper.getLabelForMonth(type, chartConfig, value);

                }
                return "";
            }
        });
        // The visible window is one period: 12 month slots for a year, 31 day slots for a month
        // and 7 for a week. Minimum and maximum are set equal, so zooming cannot change the
        // window.
        int count = 0;
        long range = 0;
        switch (type) {
            case ChartFragmentHelper.TYPE_YEAR:
                count = 12;
                range = count;
                break;
            case ChartFragmentHelper.TYPE_MONTH:
                count = 31;
                range = count;
                break;
            case ChartFragmentHelper.TYPE_WEEK:
                count = 7;
                range = count;

                break;
        }

        xAxis.setLabelCount(count,false);
        binding.chart.setVisibleXRangeMinimum(range);
        binding.chart.setVisibleXRangeMaximum(range);
        // Scrolls to the last slot so that the newest period is in view first.
        binding.chart.moveViewToX(ChartFragmentHelper.timeToIndex(type, chartConfig.startTime, chartConfig.endTime));
        // Runs after the pending viewport changes are applied, so the first range label matches
        // the scrolled position.
        binding.chart.addViewportJob(new Runnable() {
            @Override
            public void run() {
                updateChartDsp(chartConfig);
            }
        });
        binding.chart.invalidate();
    }

    /**
     * Reused output buffer for findClosestStartEndIndex, so no array is allocated at each gesture
     * end.
     */
    private int[] tempStartEndArray = new int[2];

    /**
     * Turns the lowest and highest visible X into the nearest whole slot indices, maps both back
     * to times from chartConfig.startTime, and writes the formatted range into Data.time.
     */
    private void updateChartDsp(ChartConfig chartConfig) {
        int[] startEndArray = ChartFragmentHelper.findClosestStartEndIndex(binding.chart.getLowestVisibleX(),
                binding.chart.getHighestVisibleX(), tempStartEndArray);
        long startViewTime = ChartFragmentHelper.indexToTime(type, chartConfig.startTime, startEndArray[0]);
        long endViewTime = ChartFragmentHelper.indexToTime(type, chartConfig.startTime, startEndArray[1]);
        String timeText = TimeUtils.convertTimeRange(startViewTime, endViewTime);
        binding.getData().time.set(timeText);

    }

    /**
     * One bar per calendar month, from the first month of the oldest record's year to the twelfth
     * month of the newest record's year, so each year adds exactly 12 slots even where they are
     * empty. A slot's index is (year − startYear) × 12 + (month − 1), so the third month of the
     * second year is slot 14, and bar height is that month's summed distance.
     */
    private ChartConfig getChartEntryForYear(List<SportData.ResultBean.SportListBean> sportList) {
        List<BarEntry> barEntries = new ArrayList<>();
        SportData.ResultBean.SportListBean recordLatest = sportList.get(0);
        SportData.ResultBean.SportListBean recordOldest = sportList.get(sportList.size() - 1);

        long latest = recordLatest.start_time;
        long oldest = recordOldest.start_time;

        int startYear = TimeUtils.year(oldest);
        int endYear = TimeUtils.year(latest);

        // totals per month, keyed as "year-month"
        Map<String,SportModeData> map = new HashMap<>();

        // Records in the same month accumulate into one SportModeData, and each record adds
        // end_time − start_time to the duration.
        for (SportData.ResultBean.SportListBean d : sportList) {
            // This key must match the unpadded "year-month" form built in the loop below, or the
            // month's totals are never found.
            String key = TimeUtils.timeConvertDate2(d.start_time);
            SportModeData totals = map.get(key);
            if (totals == null) {
                totals = new SportModeData();
            }
            totals.totalCals += d.calorie;
            totals.totalDistance += d.distance;
            totals.totalSteps += d.steps;
            totals.totalTimeLength += d.end_time - d.start_time;
            totals.totalAltitudeDrop += d.altitude_drop;
            map.put(key, totals);
        }

        ChartConfig chartConfig = new ChartConfig();
        int index = 0;
        // Every slot gets an entry, with empty months getting Y 0 and a fresh zero total, so X
        // values stay contiguous from 0.
        for (int i = startYear; i <= endYear; i++) {
            for (int j = 1; j <= 12; j++) {

                String key = i + "-" + j;
                SportModeData totals = map.get(key);
                BarEntry barEntry = ChartConfig.obtainBarEntry();
                if (totals != null) {
                    barEntry.setX(index);
                    barEntry.setY(totals.totalDistance);
                    barEntry.setData(totals);
                    barEntries.add(barEntry);
                } else {
                    barEntry.setX(index);
                    barEntry.setY(0);
                    barEntry.setData(new SportModeData());
                    barEntries.add(barEntry);
                }
                index++;
            }
        }

        chartConfig.barEntries = barEntries;
        // startTime anchors slot 0 for converting between index and time, and endTime fixes the
        // last index through timeToIndex.
        chartConfig.startTime = TimeUtils.startOfYear(startYear);
        chartConfig.endTime = TimeUtils.endOfYear(endYear);
        return chartConfig;
    }


    /**
     * Day slots run from the start of the week holding the oldest record to the end of the current
     * week; times are in seconds, as the division of currentTimeMillis by 1000 shows.
     */
    private ChartConfig getChartEntryForWeek(List<SportData.ResultBean.SportListBean> sportList) {
        List<BarEntry> barEntries = new ArrayList<>();
        SportData.ResultBean.SportListBean recordOldest = sportList.get(sportList.size() - 1);

        long startTime = TimeUtils.startOfDay(recordOldest.start_time);
        // Whatever startOfDay returns, startTime ends up as startOfWeek of the oldest record.
        if (startTime != TimeUtils.startOfWeek(recordOldest.start_time)) {
            startTime = TimeUtils.startOfWeek(recordOldest.start_time);
        }
        long endTime = TimeUtils.endOfWeek(System.currentTimeMillis() / 1000);

        // Counts whole days between the bounds, and the inclusive loop adds one, so 6 days plus
        // part of a seventh gives 7 slots, indices 0 to 6.
        int len = (int) ((endTime - startTime) / 86400);

        // Each slot is keyed by its start second, computed as startTime plus whole days, and
        // records are matched to it through startOfDay of their own start time.
        Map<Long, BarEntry> map = new HashMap<>();
        for (long i = 0; i <= len; i++) {
            BarEntry barEntry = ChartConfig.obtainBarEntry();
            barEntry.setX(i);
            barEntry.setY(0);
            barEntry.setData(new SportModeData());
            map.put(startTime + i * 86400, barEntry);
            barEntries.add(barEntry);
            LogUtil.e("startTime:" + (startTime + i * 86400));
        }

        // A record whose startOfDay matches no key is logged and left out of the chart.
        for (SportData.ResultBean.SportListBean data : sportList) {
            BarEntry barEntry = map.get(TimeUtils.startOfDay(data.start_time));
            if (barEntry != null) {
                // Y and totalDistance are both raised, so bar height equals the day's summed
                // distance.
                barEntry.setY(barEntry.getY() + data.distance);
                SportModeData totals = (SportModeData) barEntry.getData();
                if (totals != null) {
                    totals.totalAltitudeDrop += data.altitude_drop;
                    totals.totalCals += data.calorie;
                    totals.totalSteps += data.steps;
                    totals.totalDistance += data.distance;
                    totals.totalTimeLength += data.end_time - data.start_time;
                    barEntry.setData(totals);
                }
            } else {
                LogUtil.e("barEntry == null,startTime:" + startTime);
            }
        }
        ChartConfig chartConfig = new ChartConfig();
        chartConfig.barEntries = barEntries;
        chartConfig.startTime = startTime;
        chartConfig.endTime = endTime;
        return chartConfig;
    }

    /**
     * Uses the same day-slot scheme as the week builder, but runs from the start of the month
     * holding the oldest record to the end of the current month.
     */
    private ChartConfig getChartEntryForMonth(List<SportData.ResultBean.SportListBean> sportList) {
        List<BarEntry> barEntries = new ArrayList<>();
        SportData.ResultBean.SportListBean recordOldest = sportList.get(sportList.size() - 1);
        long startTime = TimeUtils.startOfDay(recordOldest.start_time);
        if (startTime != TimeUtils.startOfMonth(recordOldest.start_time)) {
            startTime = TimeUtils.startOfMonth(recordOldest.start_time);
        }
        long endTime = TimeUtils.endOfMonth(System.currentTimeMillis() / 1000);

        int len = (int) ((endTime - startTime) / 86400);

        Map<Long, BarEntry> map = new HashMap<>();
        for (long i = 0; i <= len; i++) {
            BarEntry barEntry = ChartConfig.obtainBarEntry();
            barEntry.setX(i);
            barEntry.setY(0);
            barEntry.setData(new SportModeData());
            map.put(startTime + i * 86400, barEntry);
            barEntries.add(barEntry);
            LogUtil.e("startTime:" + (startTime + i * 86400));
        }

        // As in the week builder, records that match no day key are logged and dropped.
        for (SportData.ResultBean.SportListBean data : sportList) {
            BarEntry barEntry = map.get(TimeUtils.startOfDay(data.start_time));
            if (barEntry != null) {
                barEntry.setY(barEntry.getY() + data.distance);
                SportModeData totals = (SportModeData) barEntry.getData();
                if (totals != null) {
                    totals.totalAltitudeDrop += data.altitude_drop;
                    totals.totalCals += data.calorie;
                    totals.totalSteps += data.steps;
                    totals.totalDistance += data.distance;
                    totals.totalTimeLength += data.end_time - data.start_time;
                    barEntry.setData(totals);
                }
            } else {
                LogUtil.e("barEntry == null,startTime:" + startTime);
            }
        }
        ChartConfig chartConfig = new ChartConfig();
        chartConfig.barEntries = barEntries;
        chartConfig.startTime = startTime;
        chartConfig.endTime = endTime;
        return chartConfig;
    }

    /**
     * Totals for one slot; the builders fill them and onValueSelected reads them back from the
     * entry's data. Duration is in the same units as start_time and end_time.
     */
    public static class SportModeData {
        float totalDistance = 0f;
        float totalCals = 0f;
        long totalTimeLength = 0;
        long totalSteps = 0;
        float totalAltitudeDrop = 0f;
    }
}
