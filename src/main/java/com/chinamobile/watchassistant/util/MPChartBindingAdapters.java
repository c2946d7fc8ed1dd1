package com.chinamobile.watchassistant.util;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Axis settings of the charts, called by the data-binding classes. Text sizes are in dp.
 */
public class MPChartBindingAdapters {

    public static void xAxisTextSize(BarLineChartBase<?> chart, float size) {
        chart.getXAxis().setTextSize(size);
    }

    public static void xAxisDrawGridLines(BarLineChartBase<?> chart, boolean enabled) {
        chart.getXAxis().setDrawGridLines(enabled);
    }

    public static void XAxisAvoidFirstLastClipping(BarLineChartBase<?> chart, boolean enabled) {
        chart.getXAxis().setAvoidFirstLastClipping(enabled);
    }

    public static void XAxisTextColor(BarLineChartBase<?> chart, int color) {
        chart.getXAxis().setTextColor(color);
    }

    public static void YLeftAxisAxisMinimum(BarLineChartBase<?> chart, float min) {
        chart.getAxisLeft().setAxisMinimum(min);
    }

    public static void YLeftAxisDrawGridLines(BarLineChartBase<?> chart, boolean enabled) {
        chart.getAxisLeft().setDrawGridLines(enabled);
    }

    public static void YLeftAxisDrawLabel(BarLineChartBase<?> chart, boolean enabled) {
        chart.getAxisLeft().setDrawLabels(enabled);
    }

    public static void YLeftAxisLineColor(BarLineChartBase<?> chart, int color) {
        chart.getAxisLeft().setAxisLineColor(color);
    }

    public static void YLeftAxisTextColor(BarLineChartBase<?> chart, int color) {
        chart.getAxisLeft().setTextColor(color);
    }

    public static void YRightAxisDrawGridLines(BarLineChartBase<?> chart, boolean enabled) {
        chart.getAxisRight().setDrawGridLines(enabled);
    }

    public static void YRightAxisDrawLabel(BarLineChartBase<?> chart, boolean enabled) {
        chart.getAxisRight().setDrawLabels(enabled);
    }

    public static void YRightAxisLineColor(BarLineChartBase<?> chart, int color) {
        chart.getAxisRight().setAxisLineColor(color);
    }
}
