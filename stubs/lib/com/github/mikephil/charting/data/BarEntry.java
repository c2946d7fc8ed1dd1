// Stand-in for the chart library's BarEntry (com.github.mikephil.charting.data): the entry of one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry() {
    }

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
