/*
 * Shows heart rate samples from the application's heart rate data as a chart for one time span,
 * chosen by the "type" argument: half hour, day, week, month or year. onCreateView reads the type,
 * inflates the binding and hides whichever of the two chart views is not used. setupViewModel then
 * builds a ChartConfig with the matching getChartEntryFor builder, and setupChart sets up the line
 * chart (day and half hour) or the scatter chart (other types). After each gesture ends, and once
 * when the chart has its size, updateChartDsp binary-searches the entries inside the visible x
 * range and writes the time range, average, minimum and maximum into the bound Data observables.
 * Entries come from ChartConfig.obtain and are passed to ChartConfig.recycles in onDestroyView.
 */
package com.chinamobile.watchassistant.ui.health.heartrate

import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chinamobile.watchassistant.App
import com.chinamobile.watchassistant.R
import com.chinamobile.watchassistant.base.utils.TimeUtils
import com.chinamobile.watchassistant.databinding.FragmentHeartRateChartBinding
import com.chinamobile.watchassistant.ui.health.ChartConfig
import com.chinamobile.watchassistant.ui.health.ChartFragmentHelper
import com.chinamobile.watchassistant.ui.health.SimpleChartGestureListener
import com.chinamobile.watchassistant.ui.user.HeartRateData
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.utils.MPPointF
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException

/**
 * A simple [Fragment] subclass.
 * Use the [HeartRateChartFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HeartRateChartFragment : Fragment() {

    /**
     * Holds one of the ChartFragmentHelper TYPE_ constants. It selects the builder, the chart
     * view, the x-axis window, the labels and the slot arithmetic in timeToIndex and indexToTime.
     */
    private var type: Int = 0

    /**
     * Set in onCreateView before setupViewModel runs, because setupChart and updateChartDsp read
     * the chart views and Data through it.
     */
    internal lateinit var binding: FragmentHeartRateChartBinding

    /**
     * Stays null when the app has no heart rate data, the record list is empty, a builder returns
     * null or the type matches no branch.
     */
    internal var chartConfig: ChartConfig? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        // The !! throws if the fragment was created without arguments; newInstance always supplies
        // the "type" key.
        type = arguments!!.getInt("type")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_heart_rate_chart, container, false)
        binding.data = Data()
        // The layout holds both chart views. Day and half hour draw on lineChart, every other type
        // draws on chart.
        if (type == ChartFragmentHelper.TYPE_DAY || type == ChartFragmentHelper.TYPE_HALF_HOUR) {
            binding.chart.visibility = View.GONE
        } else {
            binding.lineChart.visibility = View.GONE
        }
        // Must come after binding.data is assigned, since the summary values are written into it
        // once the chart is laid out.
        setupViewModel()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hands this fragment's entries, or null when none were built, to ChartConfig.recycles
        // when the view goes away.
        ChartConfig.recycles(chartConfig?.entries)
    }

    private fun setupViewModel() {
        val app = activity!!.application as App
        // With no data or no records the method returns before any chart setup, so both charts
        // stay empty and Data keeps its initial empty string and zeros.
        val heartRateData = app.getHeartRateData() ?: return
        if (heartRateData.result.heart_rate_data.isEmpty()) {
            return
        }
        when (type) {
            ChartFragmentHelper.TYPE_YEAR -> chartConfig = getChartEntryForYear2(heartRateData.result.heart_rate_data)
            ChartFragmentHelper.TYPE_MONTH -> chartConfig = getChartEntryForMonth2(heartRateData.result.heart_rate_data)
            ChartFragmentHelper.TYPE_WEEK -> chartConfig = getChartEntryForWeek2(heartRateData.result.heart_rate_data)
            ChartFragmentHelper.TYPE_DAY -> chartConfig = getChartEntryForDay2(heartRateData.result.heart_rate_data)
            // Half hour reuses the day builder. That builder computes x with the fragment's own
            // type, so the same samples land in half-hour slots instead of day slots.
            ChartFragmentHelper.TYPE_HALF_HOUR -> chartConfig = getChartEntryForDay2(heartRateData.result.heart_rate_data)
        }

        // setupChart does nothing when chartConfig is null or has no entries.
        setupChart(chartConfig)
    }

    private fun getChartDataForDay(entries: List<Entry>): LineData {
        // The overridden getColor colours the segment from entry index to the next one. It uses
        // the accent colour only when the next x is at most 0.5 above this x; otherwise, and for
        // the last entry, it returns 0xFFFFFF, whose alpha byte is zero. Example: x 7 then 7 gives
        // 0, so the segment is accented; x 7 then 8 gives 1, so it gets 0xFFFFFF.
        val dataSet = object : LineDataSet(entries, null) {
            override fun getColor(index: Int): Int {
                return if (index != entries.size - 1) {
                    if (entries[index + 1].x - entries[index].x <= 0.5f)
                        resources.getColor(R.color.heart_rate_accent_color)
                    else
                        0xFFFFFF

                } else
                    0xFFFFFF
            }
        }
        dataSet.setCircleColor(resources.getColor(R.color.heart_rate_accent_color))
        dataSet.setDrawFilled(false)
        dataSet.setDrawIcons(false)
        dataSet.setDrawValues(false)
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawHorizontalHighlightIndicator(false)
        // A list of two colours makes the library's line renderer ask getColor for every segment.
        // The override above decides each segment's colour and never reads this list.
        dataSet.setColors(intArrayOf(resources.getColor(R.color.heart_rate_accent_color), 0xFFFFFF), 0xFF)
        dataSet.highLightColor = resources.getColor(R.color.heart_rate_accent_color)
        return LineData(dataSet)
    }

    /**
     * The scatter data for week, month and year draws each entry as an accent-coloured circle with
     * no value text, and highlights it with a vertical line only.
     */
    private fun getChartDataForOther(entries: List<Entry>): ScatterData {
        val dataSet = ScatterDataSet(entries, null)
        dataSet.setDrawIcons(false)
        dataSet.setDrawValues(false)
        dataSet.highLightColor = resources.getColor(R.color.heart_rate_accent_color)
        dataSet.setDrawHighlightIndicators(true)
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.scatterShape = ScatterChart.ScatterShape.CIRCLE
        dataSet.setColor(resources.getColor(R.color.heart_rate_accent_color))
        return ScatterData(dataSet)
    }

    private fun setupChart(chartConfig: ChartConfig?) {
        // Returns when there is nothing to plot, so no gesture listener, marker or viewport job is
        // attached.
        if (chartConfig == null || chartConfig.entries == null || chartConfig.entries.size <= 0) {
            return
        }

        val entries = chartConfig.entries

        val base: BarLineChartBase<*>
        if (type == ChartFragmentHelper.TYPE_DAY || type == ChartFragmentHelper.TYPE_HALF_HOUR) {
            base = binding.lineChart
            base.data = getChartDataForDay(entries)
        } else {
            base = binding.chart
            base.data = getChartDataForOther(entries)
        }

        base.description = null
        base.legend.isEnabled = false
        // When a drag or fling ends, the summary is recomputed for the new visible window and the
        // view snaps to the start slot.
        base.onChartGestureListener = object : SimpleChartGestureListener() {
            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
                updateChartDsp(base, chartConfig)
            }
        }
        base.marker = object : MarkerView(context, R.layout.layout_heart_rate_marker) {

            override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
                // A negative offset of half the marker's width centres it horizontally on the
                // highlighted point.
                val leftIfNeed = -width / 2
                // A y offset of -posY moves the marker's top to y 0, so it always sits at the top
                // of the chart. Example: posY 120 gives offset -120, and the marker is drawn from
                // 0.
                setOffset(leftIfNeed.toFloat(), -posY)
                return super.getOffsetForDrawingAtPoint(posX, posY)
            }

            override fun refreshContent(e: Entry?, highlight: Highlight?) {
                val textView = findViewById<TextView>(R.id.marker)
                // The !! throws if the library calls this without an entry. The marker text is the
                // entry's y, the heart rate or the integer average.
                textView.text = "${e!!.y}" + ""
                super.refreshContent(e, highlight)
            }
        }
        run {
            val xAxis = base.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.isGranularityEnabled = true
            xAxis.axisMinimum = 0f
            // The axis spans slot 0 through the slot index of endTime, counted in slots of the
            // current type.
            xAxis.axisMaximum = ChartFragmentHelper.timeToIndex(type, chartConfig.startTime, chartConfig.endTime).toFloat()
            var countX = 0
            val visibleMinimum: Long
            // Each window is one unit less than its label count: for example, week shows 7 labels
            // across a 6-unit range, 0 to 6. An unknown type leaves a 0 window and 0 labels.
            when (type) {
                ChartFragmentHelper.TYPE_HALF_HOUR -> {
                    visibleMinimum = 48
                    countX = 49
                }
                ChartFragmentHelper.TYPE_DAY -> {
                    visibleMinimum = 24
                    countX = 25
                }
                ChartFragmentHelper.TYPE_WEEK -> {
                    visibleMinimum = 6
                    countX = 7
                }
                ChartFragmentHelper.TYPE_MONTH -> {
                    visibleMinimum = 30
                    countX = 31
                }
                ChartFragmentHelper.TYPE_YEAR -> {
                    visibleMinimum = 11
                    countX = 12
                }
                else -> {
                    visibleMinimum = 0
                }
            }

            xAxis.setLabelCount(countX, true)
            // Setting the same minimum and maximum visible range fixes the window width, so the
            // user can scroll but not zoom.
            base.setVisibleXRangeMinimum(visibleMinimum.toFloat())
            base.setVisibleXRangeMaximum(visibleMinimum.toFloat())
            base.invalidate()
            // Scrolls to the last slot on open, so the most recent period is shown first.
            base.moveViewToX(ChartFragmentHelper.timeToIndex(type, chartConfig.startTime, chartConfig.endTime).toFloat())
        }

        run {
            val yAxisLeft = base.axisLeft;
            yAxisLeft.setDrawTopYLabelEntry(false)
            yAxisLeft.setDrawLabels(true)
            yAxisLeft.setDrawGridLines(true)
            yAxisLeft.setAxisLineColor(Color.TRANSPARENT)
            yAxisLeft.gridColor = resources.getColor(R.color.chart_y_axis_line_color);
            yAxisLeft.axisMinimum = 0f
            yAxisLeft.axisMaximum = 240f
            // With the range fixed at 0 to 240 and the label count forced to 5, the grid lines
            // fall at 0, 60, 120, 180 and 240.
            yAxisLeft.setLabelCount(5, true)

            // The right axis is kept but shows no labels, grid lines or visible axis line.
            val yAxisRight = base.axisRight
            yAxisRight.setDrawTopYLabelEntry(false)
            yAxisRight.setDrawLabels(false)
            yAxisRight.setDrawGridLines(false)
            yAxisRight.setAxisLineColor(Color.TRANSPARENT)
        }

        val xAxis = base.xAxis
        // Each type formats x slot indices through its own ChartFragmentHelper label function,
        // using chartConfig's start time.
        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return when (type) {
                    ChartFragmentHelper.TYPE_HALF_HOUR -> ChartFragmentHelper.getLabelForDay(type, chartConfig, value)
                    ChartFragmentHelper.TYPE_DAY -> ChartFragmentHelper.getLabelForDay(type, chartConfig, value)
                    ChartFragmentHelper.TYPE_WEEK -> ChartFragmentHelper.getLabelForWeek(type, chartConfig, value)
                    ChartFragmentHelper.TYPE_MONTH -> ChartFragmentHelper.getLabelForMonth(type, chartConfig, value)
                    ChartFragmentHelper.TYPE_YEAR -> ChartFragmentHelper.getLabelForYear(type, chartConfig, value)
                    else -> ""
                }
            }
        }

        // The library runs viewport jobs once the chart has its size, so the first summary is
        // computed from real visible x values rather than before layout.
        base.addViewportJob { updateChartDsp(base, chartConfig) }
    }

    private fun updateChartDsp(chart: BarLineChartBase<*>, chartConfig: ChartConfig) {
        val entries = chartConfig.entries

        // Uses the rounded lowest visible x and the floored highest visible x. The result fills
        // the shared tempStartEndArray: element 0 is the first slot and element 1 the last slot
        // summarised.
        val startIndex = ChartFragmentHelper.findClosestStartEndIndex(Math.round(chart.lowestVisibleX).toFloat(),
                Math.floor(chart.highestVisibleX.toDouble()).toFloat(), tempStartEndArray)

        var min = 0f
        var max = 0f
        var count = 0
        var heartRateTotal = 0f

        // Setting the time on the shared tempHeartRateEntryData changes the search key inside
        // tempComparatorEntry without allocating a new one. binarySearch requires the entries to
        // be ordered by HeartRateEntryData.time.
        tempHeartRateEntryData.time = ChartFragmentHelper.indexToTime(type, chartConfig.startTime, startIndex[0])
        var startEntryIndex = Collections.binarySearch(chartConfig.entries, tempComparatorEntry, entryComparator)

        // The end slot's last second, so entries timed inside the last slot (a day's later samples) count.
        tempHeartRateEntryData.time = ChartFragmentHelper.indexToTime(type, chartConfig.startTime, startIndex[1] + 1) - 1
        var endEntryIndex = Collections.binarySearch(chartConfig.entries, tempComparatorEntry, entryComparator)

        val maxIndex = entries.size - 1
        // A negative result is -(insertion point) - 1, and converting it gives the first entry at
        // or after the slot start. Example: times [100, 200, 300] with key 150 gives -2, which
        // becomes index 1.
        if (startEntryIndex < 0) {
            startEntryIndex = -startEntryIndex - 1
        }

        // For the end key, the insertion point minus one is the last entry before it. Example: key
        // 250 gives -3, then 2, then 1, so the range is entries 1 to 1.
        if (endEntryIndex < 0) {
            endEntryIndex = -endEntryIndex - 1
            --endEntryIndex
        }
        // An empty window makes the start greater than the end or outside the list. Min, max and
        // count then stay 0, and the view shows 0 for every value.
        if (startEntryIndex <= endEntryIndex && startEntryIndex <= maxIndex && endEntryIndex >= 0) {
            var startEntry = entries[startEntryIndex]
            var itemData = startEntry.data as HeartRateEntryData
            min = startEntry.y
            max = min
            // The totals and counts are summed from HeartRateEntryData instead of averaging entry
            // y values. A week entry of 3 samples therefore weighs three times as much as an entry
            // of 1 sample.
            heartRateTotal = itemData.heartRateTotal.toFloat()
            count = itemData.count

            for (i in startEntryIndex + 1..endEntryIndex) {
                startEntry = entries[i]
                itemData = startEntry.data as HeartRateEntryData
                if (startEntry.y > max) {
                    max = startEntry.y
                }
                if (startEntry.y < min) {
                    min = startEntry.y
                }
                heartRateTotal += itemData.heartRateTotal.toFloat()
                count += itemData.count
            }
        }
        // Snaps the view to the start slot over 200 milliseconds, aligning the window to whole
        // slots after a scroll.
        chart.moveViewToAnimated(startIndex[0].toFloat(), 0f, YAxis.AxisDependency.LEFT, 200L)
        binding.data?.time?.set(TimeUtils.convertTimeRange(ChartFragmentHelper.indexToTime(type, chartConfig.startTime, startIndex[0]),
                ChartFragmentHelper.indexToTime(type, chartConfig.startTime, startIndex[1])))
        // The count check avoids dividing by zero for an empty window. Example: a total of 310
        // over 5 samples gives 62.0.
        binding.data?.averageHeartRate?.set(if (count != 0) heartRateTotal / count else 0f)
        binding.data?.minHeartRate?.set(min)
        binding.data?.maxHeartRate?.set(max)
    }

    /**
     * Orders entries only by their HeartRateEntryData time. The cast throws for an entry whose
     * data is any other type.
     */
    class EntryComparator : Comparator<Entry> {
        override fun compare(o1: Entry, o2: Entry): Int {
            val itemData1 = o1.data as HeartRateEntryData
            val itemData2 = o2.data as HeartRateEntryData
            return itemData1.time.compareTo(itemData2.time)
        }
    }

    private val tempHeartRateEntryData = HeartRateEntryData()

    /**
     * Only the data object matters to entryComparator; the -1 x and y are never compared.
     */
    private val tempComparatorEntry = Entry(-1f, -1f, tempHeartRateEntryData)

    /**
     * Reused by every updateChartDsp call as the output of findClosestStartEndIndex.
     */
    private val tempStartEndArray = IntArray(2)

    /**
     * One aggregate per chart entry. Day and half-hour entries hold a single sample with count 1;
     * week, month and year entries hold a sum and the number of samples behind it.
     */
    private inner class HeartRateEntryData {
        /** 开始时间 */
        var time = 0L
        /** 击数总和 */
        var heartRateTotal = 0
        /** 样本数 */
        var count = 0
    }

    /**
     * Bound to the layout through binding.data. Setting these observables from updateChartDsp
     * updates the summary text.
     */
    inner class Data {
        /** 时间范围 */
        var time = ObservableField<String>("")
        /** 平均心率 */
        var averageHeartRate = ObservableFloat(0f)
        /** 最大心率 */
        var maxHeartRate = ObservableFloat(0f)
        /** 最小心率 */
        var minHeartRate = ObservableFloat(0f)
    }

    /**
     * startTime and endTime are taken from the first and last records, so records must be ordered
     * by date. The !! and the [0] throw on a null or empty list; setupViewModel checks for an
     * empty list first.
     */
    fun getChartEntryForWeek2(healthRecords: List<HeartRateData.ResultBean.HeartRateDataBean>?): ChartConfig? {
        val chartEntries = ArrayList<Entry>()

        val startTime = TimeUtils.startOfWeek(healthRecords!![0].date)

        val endTime = TimeUtils.endOfWeek(healthRecords[healthRecords.size - 1].date)


        try {
            for (heartRateData in healthRecords) {
                val restHeartRate = heartRateData.rest_heart_rate
                if (TextUtils.isEmpty(restHeartRate))
                    continue

                // One JSONException in any record makes the whole method return null, so no week
                // chart is drawn.
                val beans = JSONArray(restHeartRate)

                if (beans.length() <= 0)
                    continue

                var heartRateTotal = 0
                for (i in 0 until beans.length()) {
                    val jsonObject = beans.getJSONObject(i)
                    /** 开始时间 */
                    var time = jsonObject.getLong("time")
                    /** 击数 */
                    heartRateTotal += jsonObject.getInt("rate")
                }

                val itemData = HeartRateEntryData()
                itemData.heartRateTotal = heartRateTotal
                itemData.count = beans.length()
                itemData.time = heartRateData.date
                // The entry's x is the week slot of the record's date, not of its sample times.
                // Each record with at least one sample becomes one entry.
                val x = ChartFragmentHelper.timeToIndex(ChartFragmentHelper.TYPE_WEEK, startTime, heartRateData.date)
                val chartEntry = ChartConfig.obtain<HeartRateEntryData>()
                chartEntry.x = x.toFloat()
                // Integer division truncates the average: rates 60 and 61 sum to 121, and 121 / 2
                // gives 60.
                chartEntry.y = (heartRateTotal / beans.length()).toFloat()
                chartEntry.data = itemData
                chartEntries.add(chartEntry)
            }

            val chartConfig = ChartConfig()
            chartConfig.entries = chartEntries

            chartConfig.startTime = startTime
            chartConfig.endTime = endTime
            return chartConfig
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Makes one entry per sample, timed by the sample's own time. Empty rest_heart_rate strings
     * and empty arrays add nothing, and any JSONException discards the whole result.
     */
    private fun getChartEntryForDay2(healthRecords: List<HeartRateData.ResultBean.HeartRateDataBean>): ChartConfig? {
        if (healthRecords.isEmpty()) return null
        val chartEntries = ArrayList<Entry>()

        val endTime = TimeUtils.endOfDay(healthRecords[healthRecords.size - 1].date)
        val startTime = TimeUtils.startOfDay(healthRecords[0].date)

        try {
            for (heartRateData in healthRecords) {
                val restHeartRate = heartRateData.rest_heart_rate
                if (TextUtils.isEmpty(restHeartRate))
                    continue
                val beans = JSONArray(restHeartRate)

                for (i in 0 until beans.length()) {
                    val jsonObject = beans.getJSONObject(i)
                    /** 开始时间 */
                    val time = jsonObject.getLong("time")
                    /** 击数 */
                    val heartRateTotal = jsonObject.getInt("rate")

                    val itemData = HeartRateEntryData()
                    itemData.time = time
                    itemData.count = 1
                    itemData.heartRateTotal = heartRateTotal
                    // Slots follow the fragment's type, so this builder serves both the day and
                    // half-hour views.
                    val x = ChartFragmentHelper.timeToIndex(type, startTime, time)
                    val chartEntry = ChartConfig.obtain<HeartRateEntryData>()
                    chartEntry.x = x.toFloat()
                    chartEntry.y = heartRateTotal.toFloat()
                    chartEntry.data = itemData
                    chartEntries.add(chartEntry)
                }
            }

            val chartConfig = ChartConfig()
            chartConfig.entries = chartEntries

            chartConfig.startTime = startTime
            chartConfig.endTime = endTime
            return chartConfig
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Makes one entry per record that has a non-empty string which parses to a non-empty JSON
     * array.
     */
    fun getChartEntryForMonth2(healthRecords: List<HeartRateData.ResultBean.HeartRateDataBean>?): ChartConfig {
        val startTime = TimeUtils.startOfMonth(healthRecords!![0].date)
        val endTime = TimeUtils.endOfMonth(healthRecords[healthRecords.size - 1].date)
        val chartConfig = ChartConfig()
        chartConfig.startTime = startTime
        chartConfig.endTime = endTime
        var beans = healthRecords.filter {
            it.rest_heart_rate.isNotEmpty()
        }

        var arrays = beans.mapNotNull {
            // A malformed rest_heart_rate skips that record, and the rest of the month still builds.
            try {
                JSONArray(it.rest_heart_rate)
            } catch (e: JSONException) {
                null
            }
        }

        // Empty arrays are dropped here so that the division by it.length() below is never by
        // zero.
        arrays = arrays.filter {
            it.length() > 0
        }

        var items = arrays.map {
            var itemData = HeartRateEntryData()
            var heartRateTotal = 0
            for (i in 0 until it.length()) {
                val jsonObject = it.getJSONObject(i)
                /** 开始时间 */
                val time = jsonObject.getLong("time")
                /** 击数 */
                val heartRate = jsonObject.getInt("rate")
                /** 更新时间 */
                itemData.time = time
                heartRateTotal += heartRate;
            }

            itemData.heartRateTotal = heartRateTotal
            itemData.count = it.length()
            val x = ChartFragmentHelper.timeToIndex(ChartFragmentHelper.TYPE_MONTH, startTime, itemData.time)
            val chartEntry = ChartConfig.obtain<HeartRateEntryData>()
            chartEntry.x = x.toFloat()
            chartEntry.y = (heartRateTotal / it.length()).toFloat()
            chartEntry.data = itemData
            chartEntry
        }

        chartConfig.entries = items
        return chartConfig
    }

    /**
     * Combines records into one entry per calendar month. Each month's counts and totals add up
     * across every record dated in it.
     */
    fun getChartEntryForYear2(healthRecords: List<HeartRateData.ResultBean.HeartRateDataBean>?): ChartConfig {
        val chartEntries = ArrayList<Entry>()
        val firstBean = healthRecords!![0]
        val lastBean = healthRecords[healthRecords.size - 1]
        val newStartTime = TimeUtils.year(firstBean.date)
        val newEndTime = TimeUtils.year(lastBean.date)
        val startTime = TimeUtils.startOfYear(newStartTime)

        val endTime = TimeUtils.endOfYear(newEndTime)

        // Keyed by month start. LongSparseArray keeps keys sorted, so the loop at the end yields
        // entries in time order, as the binary search in updateChartDsp requires.
        val temp = LongSparseArray<HeartRateEntryData>()

        for (heartRateData in healthRecords) {
            val restHeartRate = heartRateData.rest_heart_rate
            if (TextUtils.isEmpty(restHeartRate))
                continue

            try {
                val beans = JSONArray(restHeartRate)
                if (beans.length() <= 0)
                    continue


                var heartRateTotal = 0
                for (i in 0 until beans.length()) {
                    val jsonObject = beans.getJSONObject(i)
                    /** 开始时间 */
                    var time = jsonObject.getLong("time")
                    /** 击数 */
                    val heartRate = jsonObject.getInt("rate")
                    heartRateTotal += heartRate
                }

                val time = TimeUtils.startOfMonth(heartRateData.date)
                // Example: records in one month with 3 samples summing 180 and 2 samples summing
                // 130 leave count 5 and total 310, and the entry's y becomes 62.
                var itemData = temp.get(time)
                if (itemData == null) {
                    itemData = HeartRateEntryData()
                    itemData.time = time
                }


                itemData.count += beans.length()
                itemData.heartRateTotal += heartRateTotal
                // Written only after all samples of a record were read, so a JSONException part
                // way through leaves that record out entirely. The catch below then skips it and
                // goes on.
                temp.put(time, itemData)
            } catch (e: JSONException) {

            }

        }
        for (i in 0 until temp.size()) {
            val data = temp.valueAt(i)
            val x = ChartFragmentHelper.timeToIndex(ChartFragmentHelper.TYPE_YEAR, startTime, data.time)
            val entry = ChartConfig.obtain<HeartRateEntryData>()
            entry.x = x.toFloat()
            entry.y = (data.heartRateTotal / data.count).toFloat()
            entry.data = data
            chartEntries.add(entry)
        }

        val chartConfig = ChartConfig()
        chartConfig.entries = chartEntries

        chartConfig.startTime = startTime
        chartConfig.endTime = endTime
        return chartConfig
    }

    companion object {

        /**
         * One comparator is shared by every instance of the fragment; it keeps no state.
         */
        private val entryComparator = EntryComparator()

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment HeartRateChartFragment.
         */
        fun newInstance(type: Int): HeartRateChartFragment {
            val args = Bundle()
            // onCreateView reads this "type" key with getInt, which sets the chart span.
            args.putInt("type", type)
            val fragment = HeartRateChartFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
