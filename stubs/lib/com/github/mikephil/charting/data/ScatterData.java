// Stand-in for the chart library's ScatterData (com.github.mikephil.charting.data): the data of a ScatterChart.
package com.github.mikephil.charting.data;

public class ScatterData extends ChartData<ScatterDataSet> {

    public ScatterData(ScatterDataSet... dataSets) {
        super(dataSets);
    }
}
