// Stand-in for the chart library's ScatterDataSet (com.github.mikephil.charting.data): a point series drawn in a shape.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {

    private ScatterChart.ScatterShape mScatterShape = ScatterChart.ScatterShape.CIRCLE;

    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        mScatterShape = shape;
    }

    public ScatterChart.ScatterShape getScatterShape() {
        return mScatterShape;
    }
}
