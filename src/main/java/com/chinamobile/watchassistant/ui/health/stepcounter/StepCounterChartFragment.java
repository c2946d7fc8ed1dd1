/*
 * Draws a scrollable line chart of steps over a week, month or year window, using the health data
 * cached on the App object. onCreateView reads the chart type from the arguments and builds the
 * chart only when the stored user has a watch IMEI. In that case it builds a ChartConfig with one
 * entry per day, or one per month for the year view, spanning whole periods, and configures the
 * chart around it. After each gesture, and once when the viewport is first ready, the visible x
 * range is mapped back to entry indices. The bound Data then shows the average steps, average
 * calories and time span for that range. Entries are taken with ChartConfig.obtain and passed to
 * ChartConfig.recycles in onDestroyView.
 */
package com.chinamobile.watchassistant.ui.health.stepcounter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.App;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.base.utils.StringUtils;
import com.chinamobile.watchassistant.base.utils.TimeUtils;
import com.chinamobile.watchassistant.databinding.FragmentStepCounterChartBinding;
import com.chinamobile.watchassistant.ui.health.ChartConfig;
import com.chinamobile.watchassistant.ui.health.ChartFragmentHelper;
import com.chinamobile.watchassistant.ui.health.SimpleChartGestureListener;
import com.chinamobile.watchassistant.ui.user.HealthBean;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepCounterChartFragment extends Fragment {

    /**
     * Set in setupViewModel. It stays null when there is no IMEI, no cached health data or no
     * records, which onDestroyView checks before recycling.
     */
    ChartConfig chartConfig = null;

    /**
     * One of ChartFragmentHelper's TYPE_WEEK, TYPE_MONTH or TYPE_YEAR, read from the "type"
     * argument. It selects the entry builder, the axis labels and the visible range.
     */
    private int type;

    private UserBean user;


    /**
     * The type travels in the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static StepCounterChartFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        StepCounterChartFragment fragment = new StepCounterChartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_counter_chart, container, false);

        binding.setData(new Data());

        // The user is stored as JSON under "user_info". Without a watch IMEI the chart is never
        // given data.
        user = new Gson().fromJson(SPUtils.getString(getContext(), "user_info"), UserBean.class);
        if (!TextUtils.isEmpty(user.result.watch_imei)) {
            setupViewModel();
        }
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (chartConfig != null) {
            ChartConfig.recycles(chartConfig.entries);
        }
    }

    FragmentStepCounterChartBinding binding;
    private List<HealthBean.ResultBean.YearHealthStepDataBean> healthRecords;

    /**
     * An unknown type returns null, which setupChart then ignores.
     */
    private ChartConfig getChartConfig(int type, List<HealthBean.ResultBean.YearHealthStepDataBean> healthRecords) {
        switch (type) {
            case ChartFragmentHelper.TYPE_WEEK:
                return getChartEntryForWeek(healthRecords);
            case ChartFragmentHelper.TYPE_MONTH:
                return getChartEntryForMonth(healthRecords);
            case ChartFragmentHelper.TYPE_YEAR:
                return getChartEntryForYear(healthRecords);
        }
        return null;
    }

    private void setupViewModel() {
        // Health data comes from the App object, not from HealthRecordViewModel. A null bean
        // leaves the chart without data.
        HealthBean healthBean = ((App)getActivity().getApplication()).getHealthBean();
        if (healthBean == null) {
            return;
        }
        healthRecords = healthBean.result.year_health_step_data;
        // The builders read the first and last records as the range bounds, so an empty list must
        // stop here. They also rely on the list being in ascending date order.
        if (healthRecords.size() <= 0) {
            return;
        }

        chartConfig = getChartConfig(type, healthRecords);
        setupChart(chartConfig);
    }

    /**
     * Step count and calorie value. It holds an average from calculateAverage and a per-month
     * running sum in getChartEntryForYear.
     */
    public class StepsCal {
        public int steps = 0;
        public float cal = 0.0f;

        public StepsCal() {
        }

        public StepsCal(int steps, float cal) {
            this.steps = steps;
            this.cal = cal;
        }
    }

    /**
     * Averages steps and calories over the inclusive range startIndex..endIndex, with endIndex
     * clamped to the last entry. A range where endIndex is not above startIndex returns zeros.
     * Entries with zero steps are left out of the divisor, but their calories still add to the
     * sum. Example: steps 0, 4000, 6000 with calories 0, 100, 200 over 0..2 give count 2-0-1+1 =
     * 2, steps 10000/2 = 5000 and cal 300/2 = 150.
     */
    private StepsCal calculateAverage(List<Entry> entries, int startIndex, int endIndex) {
        if (entries.size() <= 0 || endIndex <= startIndex) {
            return new StepsCal();
        }

        endIndex = Math.min(endIndex, entries.size() - 1);

        // Entries without steps are left out of the average
        int emptyRecord = 0;
        int steps = 0;
        float cal = 0.0f;
        for (int i = startIndex; i <= endIndex; i++) {
            if (entries.get(i).getY() == 0) {
                emptyRecord++;
            }

            // The compound assignment narrows steps + y back to int. getData must hold a Float, as
            // the builders' values and the 0f defaults do, or the cast throws.
            steps += entries.get(i).getY();
            cal += (float) entries.get(i).getData();
        }

        int steps1 = 0;
        float cal1 = 0.0f;
        int count = (endIndex - startIndex - emptyRecord) + 1;

        // count is zero only when every entry in range has zero steps; both averages then stay 0.
        if (count != 0) {
            // Integer division truncates, so 9999 steps over 2 days gives 4999.
            steps1 = steps / count;
            cal1 = cal / count;
        }
        return new StepsCal(steps1, cal1);
    }

    /**
     * Sets up a chart that scrolls but cannot zoom, with one entry per x unit and an x axis from 0
     * to the index of endTime. The visible width is fixed for each type. The chart then scrolls
     * toward the end so the latest period is in view. Computing the summary is queued as a
     * viewport job so it reads the visible bounds only after the chart has laid out that move.
     */
    private void setupChart(final ChartConfig chartConfig) {
        if (chartConfig == null ||
                chartConfig.entries == null ||
                chartConfig.entries.size() <= 0) {
            return;
        }
        // The data set label can be null because the legend is disabled below.
        LineDataSet tempDataSet = new LineDataSet(chartConfig.entries, null);
        tempDataSet.setCircleColor(getResources().getColor(R.color.step_counter_primary_color));
        tempDataSet.setDrawFilled(true);
        tempDataSet.setDrawIcons(false);
        tempDataSet.setDrawCircleHole(false);
        tempDataSet.setDrawValues(false);
        tempDataSet.setCircleRadius(getResources().getDimensionPixelOffset(R.dimen.chart_circle_size));
        tempDataSet.setHighLightColor(getResources().getColor(R.color.highlight_color));
        tempDataSet.setFillDrawable(getResources().getDrawable(R.drawable.chart_fill_line));

        LineData lineData = new LineData(tempDataSet);
        binding.chart.setData(lineData);
        binding.chart.setDescription(null);

        binding.chart.getLegend().setEnabled(false);

        binding.chart.setPinchZoom(false);

        binding.chart.setDoubleTapToZoomEnabled(false);

        binding.chart.setScaleXEnabled(false);
        binding.chart.setScaleYEnabled(false);

        binding.chart.setScrollContainer(true);

        // Each finished touch gesture, such as a drag, recomputes the summary for the newly
        // visible range.
        binding.chart.setOnChartGestureListener(new SimpleChartGestureListener() {
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                updateChartDsp(chartConfig);
            }
        });

        binding.chart.setNoDataTextColor(getResources().getColor(R.color.no_data_text_color));
        binding.chart.setNoDataText(getResources().getString(R.string.no_data_text));

        binding.chart.setAutoScaleMinMaxEnabled(true);

        binding.chart.setMarker(new MarkerView(getContext(), R.layout.layout_chart_marker) {
            @Override
            public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
                // Centres the marker horizontally on the point and shifts it up by posY, putting
                // its top at the chart's top edge.
                setOffset(-getWidth() / 2, -posY);
                return super.getOffsetForDrawingAtPoint(posX, posY);
            }

            @Override
            public void refreshContent(Entry e, Highlight highlight) {
                TextView steps = findViewById(R.id.steps);
                // Steps are rounded from the float y value. Calories come from the entry's data
                // object set by the builders.
                steps.setText(getString(R.string.steps_with_unit, Math.round(e.getY())));
                TextView cal = findViewById(R.id.cal);
                cal.setText(getString(R.string.cal_with_unit, e.getData()));
                super.refreshContent(e, highlight);
            }
        });

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(11);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        xAxis.setAxisMinimum(0);
        // The maximum is the index of endTime, computed by ChartFragmentHelper from the same start
        // time the entries are laid out from.
        xAxis.setAxisMaximum(ChartFragmentHelper.timeToIndex(type, chartConfig.startTime, chartConfig.endTime));

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setDrawTopYLabelEntry(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);

        leftAxis.setAxisLineColor(Color.TRANSPARENT);

        // A fixed floor of zero keeps the filled area anchored to the bottom while autoscaling
        // adjusts the top.
        leftAxis.setAxisMinimum(0);


        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setDrawTopYLabelEntry(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisLineColor(Color.TRANSPARENT);


        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                switch (type) {
                    case ChartFragmentHelper.TYPE_WEEK:
                        return ChartFragmentHelper.getLabelForWeek(type, chartConfig, value);
                    case ChartFragmentHelper.TYPE_MONTH:
                        return ChartFragmentHelper.getLabelForMonth(type, chartConfig, value);
                    case ChartFragmentHelper.TYPE_YEAR:
                        return ChartFragmentHelper.getLabelForYear(type, chartConfig, value);
                }
                return "";
            }
        });

        // Visible range and label count per chart type: week, month, year
        int visibleXRange = 0;
        // The range is one less than the label count because it spans from the first to the last
        // visible x. A week shows 7 points across 6 units, and a year shows 12 months across 11.
        int count = 0;
        switch (type) {
            case ChartFragmentHelper.TYPE_WEEK:
                visibleXRange = 6;
                count = 7;
                break;
            case ChartFragmentHelper.TYPE_MONTH:
                visibleXRange = 30;
                count = 31;
                break;
            case ChartFragmentHelper.TYPE_YEAR:
                visibleXRange = 11;
                count = 12;
                break;
        }

        xAxis.setLabelCount(count, false);

        // Equal minimum and maximum fix the viewport width, and with scaling disabled the user can
        // only scroll.
        binding.chart.setVisibleXRangeMinimum(visibleXRange);
        binding.chart.setVisibleXRangeMaximum(visibleXRange);

        binding.chart.invalidate();
        binding.chart.moveViewToX(ChartFragmentHelper.timeToIndex(type, chartConfig.startTime, chartConfig.endTime));

        // Queued rather than called directly, so getLowestVisibleX and getHighestVisibleX reflect
        // the scroll above.
        binding.chart.addViewportJob(new Runnable() {
            @Override
            public void run() {
                updateChartDsp(chartConfig);
            }
        });
    }

    /**
     * Maps the chart's visible x bounds to start and end entry indices with
     * ChartFragmentHelper.findClosestStartEndIndex. It averages the entries in that range and
     * converts both indices back to times for the span text. Calories are cast to int for display,
     * which drops the fraction, so 150.9 shows as 150.
     */
    private void updateChartDsp(ChartConfig chartConfig) {
        List<Entry> entries = chartConfig.entries;

        int[] timeIndex = ChartFragmentHelper.findClosestStartEndIndex(binding.chart.getLowestVisibleX(), binding.chart.getHighestVisibleX(), tempStartEndArray);

        StepsCal stepsCal = calculateAverage(entries, timeIndex[0], timeIndex[1]);
        binding.getData().averageSteps.set(stepsCal.steps);
        binding.getData().averageCal.set((int) stepsCal.cal);

        String startTimeStr = TimeUtils.convertTimeRange(ChartFragmentHelper.indexToTime(type, chartConfig.startTime, timeIndex[0]), ChartFragmentHelper.indexToTime(type, chartConfig.startTime, timeIndex[1]));
        binding.getData().time.set(startTimeStr);
    }

    /**
     * Two-slot buffer passed to findClosestStartEndIndex on every update.
     */
    private int[] tempStartEndArray = new int[2];

    /**
     * Builds one entry per day, from the start of the first record's week to the end of the last
     * record's week. Days without a record get y 0 and calories 0f. x is the day offset, so two
     * full weeks give x 0 to 13.
     */
    public ChartConfig getChartEntryForWeek(List<HealthBean.ResultBean.YearHealthStepDataBean> healthRecords) {

        List<Entry> entries = new ArrayList<>();
        int offset = 0;

        HealthBean.ResultBean.YearHealthStepDataBean startHealthRecord = healthRecords.get(0);
        HealthBean.ResultBean.YearHealthStepDataBean endHealthRecord = healthRecords.get(healthRecords.size() - 1);
        long startWeekTime = TimeUtils.startOfWeek(startHealthRecord.date);
        long endWeekTime = TimeUtils.endOfWeek(endHealthRecord.date);

        // If two records fall on the same day, the later one in the list wins.
        Map<Long, HealthBean.ResultBean.YearHealthStepDataBean> dayHealthRecordMap = new HashMap<>();
        for (HealthBean.ResultBean.YearHealthStepDataBean healthRecord : healthRecords) {
            long key = TimeUtils.startOfDay(healthRecord.date);
            dayHealthRecordMap.put(key, healthRecord);
        }

        ChartConfig chartConfig = new ChartConfig();
        // Steps one day as 86400 time units, so the TimeUtils times are in seconds. A record is
        // found only if its startOfDay key lands exactly on one of these steps.
        for (long time = startWeekTime; time <= endWeekTime; time += 60 * 60 * 24) {
            HealthBean.ResultBean.YearHealthStepDataBean healthRecord = dayHealthRecordMap.get(time);

            Entry chartEntry = ChartConfig.obtain();
            if (healthRecord != null) {
                chartEntry.setX(offset);
                chartEntry.setY(healthRecord.steps);
                chartEntry.setData(healthRecord.calorie);
            } else {
                chartEntry.setX(offset);
                chartEntry.setY(0);
                chartEntry.setData(0f);
            }
            entries.add(chartEntry);

            offset++;
        }

        chartConfig.entries = entries;

        chartConfig.startTime = startWeekTime;
        chartConfig.endTime = endWeekTime;

        return chartConfig;
    }

    /**
     * Same layout as the week builder, but bounded by the first and last records' months. One
     * month of records yields as many entries as that month has days.
     */
    public ChartConfig getChartEntryForMonth(List<HealthBean.ResultBean.YearHealthStepDataBean> healthRecords) {

        List<Entry> entries = new ArrayList<>();
        int offset = 0;

        HealthBean.ResultBean.YearHealthStepDataBean startHealthRecord = healthRecords.get(0);
        HealthBean.ResultBean.YearHealthStepDataBean endHealthRecord = healthRecords.get(healthRecords.size() - 1);
        long startMonthTime = TimeUtils.startOfMonth(startHealthRecord.date);
        long endMonthTime = TimeUtils.endOfMonth(endHealthRecord.date);

        Map<Long, HealthBean.ResultBean.YearHealthStepDataBean> dayHealthRecordMap = new HashMap<>();
        for (HealthBean.ResultBean.YearHealthStepDataBean healthRecord : healthRecords) {
            long key = TimeUtils.startOfDay(healthRecord.date);
            dayHealthRecordMap.put(key, healthRecord);
        }

        ChartConfig chartConfig = new ChartConfig();
        for (long time = startMonthTime; time <= endMonthTime; time += 60 * 60 * 24) {
            HealthBean.ResultBean.YearHealthStepDataBean healthRecord = dayHealthRecordMap.get(time);

            Entry chartEntry = ChartConfig.obtain();
            if (healthRecord != null) {
                chartEntry.setX(offset);
                chartEntry.setY(healthRecord.steps);
                chartEntry.setData(healthRecord.calorie);
            } else {
                chartEntry.setX(offset);
                chartEntry.setY(0);
                chartEntry.setData(0f);
            }
            entries.add(chartEntry);

            offset++;
        }

        chartConfig.entries = entries;

        chartConfig.startTime = startMonthTime;
        chartConfig.endTime = endMonthTime;

        return chartConfig;
    }

    /**
     * Sums records per month, keyed by TimeUtils.timeConvertDate2. It then emits 12 entries for
     * each calendar year from the first record's year to the last's. Records in two consecutive
     * years give 24 entries with x 0 to 23, and a month with no records gets y 0.
     */
    public ChartConfig getChartEntryForYear(List<HealthBean.ResultBean.YearHealthStepDataBean> healthRecords) {

        List<Entry> entries = new ArrayList<>();

        HealthBean.ResultBean.YearHealthStepDataBean startHealthRecord = healthRecords.get(0);
        HealthBean.ResultBean.YearHealthStepDataBean endHealthRecord = healthRecords.get(healthRecords.size() - 1);

        int startYear = TimeUtils.year(startHealthRecord.date);
        int endYear = TimeUtils.year(endHealthRecord.date);

        // Steps and calories summed per month, keyed "year-month"
        Map<String, StepsCal> dayHealthRecordMap = new HashMap<>();

        for (HealthBean.ResultBean.YearHealthStepDataBean healthRecord : healthRecords) {
            String key = TimeUtils.timeConvertDate2(healthRecord.date);
            StepsCal stepsCal = dayHealthRecordMap.get(key);
            if (stepsCal == null) {
                stepsCal = new StepsCal();
            }
            // StepsCal is mutable, so after the first insert the put stores the same object again.
            stepsCal.cal += healthRecord.calorie;
            stepsCal.steps += healthRecord.steps;
            dayHealthRecordMap.put(key, stepsCal);
        }
        ChartConfig chartConfig = new ChartConfig();
        StringBuilder sb = new StringBuilder();
        int offset = 0;
        for (int year = startYear; year <= endYear; year++) {
            for (int month = 1; month <= 12; month++) {
                // The lookup key is year, "-" and month with no zero padding, so timeConvertDate2
                // must produce the same form for a month to be found.
                sb.append(year).append("-").append(month);
                StepsCal stepsCal = dayHealthRecordMap.get(sb.toString());
                // Cleared after each lookup so the next key starts from an empty builder.
                StringUtils.clearStringBuilder(sb);
                Entry chartEntry = ChartConfig.obtain();
                if (stepsCal != null) {
                    chartEntry.setX(offset);
                    chartEntry.setY(stepsCal.steps);
                    chartEntry.setData(stepsCal.cal);
                } else {
                    chartEntry.setX(offset);
                    chartEntry.setY(0);
                    chartEntry.setData(0f);
                }
                entries.add(chartEntry);

                offset++;
            }
        }
        chartConfig.entries = entries;

        // The window covers whole years, matching the 12 entries emitted per year.
        chartConfig.startTime = TimeUtils.startOfYear(startYear);
        chartConfig.endTime = TimeUtils.endOfYear(endYear);

        return chartConfig;
    }


    /**
     * Summary values bound to the layout; updateChartDsp rewrites all three whenever the visible
     * range changes.
     */
    public static class Data {
        public ObservableInt averageSteps = new ObservableInt(0);
        public ObservableInt averageCal = new ObservableInt(0);

        public ObservableField<String> time = new ObservableField<>("");
    }
}
