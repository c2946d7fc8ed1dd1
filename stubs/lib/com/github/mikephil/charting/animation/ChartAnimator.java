// Stand-in for the chart library's ChartAnimator (com.github.mikephil.charting.animation): no animations run here, so the phase stays at 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseY() {
        return 1f;
    }
}
