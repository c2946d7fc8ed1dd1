// Stand-in for the chart library's ViewPortHandler (com.github.mikephil.charting.utils): the content area and the shown value ranges, mapping values to pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mXLow = 0f;
    private float mXRange = 1f;
    private float mYLow = 0f;
    private float mYRange = 1f;

    public RectF getContentRect() {
        return mContentRect;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    /** The shown x range [xLow, xLow + xRange] and y range [yLow, yLow + yRange]. */
    public void setValueRange(float xLow, float xRange, float yLow, float yRange) {
        mXLow = xLow;
        mXRange = xRange > 0f ? xRange : 1f;
        mYLow = yLow;
        mYRange = yRange > 0f ? yRange : 1f;
    }

    public float getLowestVisibleX() {
        return mXLow;
    }

    public float getHighestVisibleX() {
        return mXLow + mXRange;
    }

    public float toPixelX(float x) {
        return mContentRect.left + (x - mXLow) / mXRange * mContentRect.width();
    }

    public float toPixelY(float y) {
        return mContentRect.bottom - (y - mYLow) / mYRange * mContentRect.height();
    }

    public float toValueX(float px) {
        float width = mContentRect.width();
        return width > 0f ? mXLow + (px - mContentRect.left) / width * mXRange : mXLow;
    }
}
