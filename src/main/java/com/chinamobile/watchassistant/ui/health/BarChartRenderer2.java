package com.chinamobile.watchassistant.ui.health;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer of the sport charts: bars get rounded top corners, half the bar width in radius.
 */
public class BarChartRenderer2 extends BarChartRenderer {

    private final RectF roundRect = new RectF();

    public BarChartRenderer2(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        float radius = Math.min(bar.width() / 2f, bar.height());
        if (radius <= 0f) {
            c.drawRect(bar, paint);
            return;
        }
        // The rounded rectangle reaches one radius below the bar and is clipped to the bar, so
        // only the top corners are round.
        roundRect.set(bar.left, bar.top, bar.right, bar.bottom + radius);
        int saved = c.save();
        c.clipRect(bar);
        c.drawRoundRect(roundRect, radius, radius, paint);
        c.restoreToCount(saved);
    }
}
