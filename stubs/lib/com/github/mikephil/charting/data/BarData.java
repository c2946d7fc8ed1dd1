// Stand-in for the chart library's BarData (com.github.mikephil.charting.data): the data of a BarChart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    private final float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    /** Bar width in x units. */
    public float getBarWidth() {
        return mBarWidth;
    }
}
