// Stand-in for the chart library's LineChart (com.github.mikephil.charting.charts): draws each line set's segments, circles and fill.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path();
                fill.moveTo(px(values.get(0)), content.bottom);
                for (Entry e : values) fill.lineTo(px(e), py(e));
                fill.lineTo(px(values.get(values.size() - 1)), content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saved = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saved);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            // segment i runs from entry i to entry i + 1 in the colour of index i
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDensity);
            for (int i = 0; i + 1 < values.size(); i++) {
                mPaint.setColor(set.getColor(i));
                canvas.drawLine(px(values.get(i)), py(values.get(i)), px(values.get(i + 1)), py(values.get(i + 1)), mPaint);
            }
            if (set.isDrawCirclesEnabled()) {
                float radius = set.getCircleRadius() * mDensity;
                mPaint.setStyle(Paint.Style.FILL);
                for (Entry e : values) {
                    if (!isVisible(e)) continue;
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px(e), py(e), radius, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(px(e), py(e), radius / 2f, mPaint);
                    }
                }
            }
        }
    }

    private float px(Entry e) {
        return mViewPortHandler.toPixelX(e.getX());
    }

    private float py(Entry e) {
        return mViewPortHandler.toPixelY(e.getY());
    }
}
