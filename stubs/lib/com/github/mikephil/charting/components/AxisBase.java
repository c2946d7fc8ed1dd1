// Stand-in for the chart library's AxisBase (com.github.mikephil.charting.components): range, labels, grid and formatter of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {

    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private boolean mDrawLabels = true;
    private boolean mDrawGridLines = true;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    private IAxisValueFormatter mValueFormatter;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Takes the data's extremes for the bounds that were not set; an empty range is widened by one where it may be. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        if (mAxisMaximum - mAxisMinimum <= 0f) {
            if (!mCustomAxisMax) mAxisMaximum = mAxisMinimum + 1f;
            else if (!mCustomAxisMin) mAxisMinimum = mAxisMaximum - 1f;
        }
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    /** force: exactly count labels, evenly spread from the low to the high end of the shown range. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(count, 0);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Label positions for the shown range [low, high]. */
    public float[] computeLabelValues(float low, float high) {
        float range = high - low;
        if (mLabelCount <= 0 || range < 0) return new float[0];
        if (mForceLabels || range == 0) {
            int n = range == 0 ? 1 : mLabelCount;
            float[] values = new float[n];
            for (int i = 0; i < n; i++) values[i] = n == 1 ? low : low + range * i / (n - 1);
            return values;
        }
        float interval = niceInterval(range / Math.max(mLabelCount - 1, 1));
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        double first = Math.ceil(low / interval - 1e-4) * interval;
        int n = 0;
        for (double v = first; v <= high + interval * 1e-4 && n < 400; v += interval) n++;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = (float) (first + interval * (double) i);
        return values;
    }

    /** The label text: the formatter's, else the value with as many decimals as the spacing needs. */
    public String getFormattedLabel(float value, float spacing) {
        if (mValueFormatter != null) return mValueFormatter.getFormattedValue(value, this);
        int digits = spacing <= 0f || spacing >= 1f ? 0 : (int) Math.ceil(-Math.log10(spacing));
        return String.format(Locale.US, "%." + Math.min(digits, 6) + "f", value);
    }

    private static float niceInterval(float raw) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / magnitude;
        double nice = m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }
}
