// Stand-in for the chart library's BarChartRenderer (com.github.mikephil.charting.renderer): draws the bars of the shown x range.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float low = mViewPortHandler.getLowestVisibleX();
        float high = mViewPortHandler.getHighestVisibleX();
        float half = data.getBarWidth() / 2f;
        RectF content = mViewPortHandler.getContentRect();
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getValues().get(i);
                if (e.getX() + half < low || e.getX() - half > high) continue;
                if (mChart.isDrawBarShadowEnabled()) {
                    mBarRect.set(mViewPortHandler.toPixelX(e.getX() - half), content.top,
                            mViewPortHandler.toPixelX(e.getX() + half), content.bottom);
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(mBarRect, mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                drawBar(c, barRect(e, half), mRenderPaint);
            }
        }
    }

    /** The highlighted bar is drawn again in its data set's highlight colour. */
    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        BarData data = mChart.getBarData();
        BarDataSet set = data == null ? null : data.getDataSetByIndex(highlight.getDataSetIndex());
        BarEntry e = set == null ? null : set.getEntryForXValue(highlight.getX());
        if (e == null) return;
        mRenderPaint.setColor(set.getHighLightColor());
        drawBar(c, barRect(e, data.getBarWidth() / 2f), mRenderPaint);
    }

    /** Draws one bar; subclasses may change its shape. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    private RectF barRect(BarEntry e, float half) {
        RectF content = mViewPortHandler.getContentRect();
        float y = e.getY() * mAnimator.getPhaseY();
        float zero = Math.max(content.top, Math.min(content.bottom, mViewPortHandler.toPixelY(0f)));
        float top = Math.max(content.top, Math.min(content.bottom, mViewPortHandler.toPixelY(y)));
        mBarRect.set(mViewPortHandler.toPixelX(e.getX() - half), Math.min(top, zero),
                mViewPortHandler.toPixelX(e.getX() + half), Math.max(top, zero));
        return mBarRect;
    }
}
