// Stand-in for the chart library's ChartTouchListener (com.github.mikephil.charting.listener): holds the gesture kinds; the chart view handles touches itself.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP
    }
}
