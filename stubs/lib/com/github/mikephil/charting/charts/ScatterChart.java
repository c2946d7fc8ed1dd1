// Stand-in for the chart library's ScatterChart (com.github.mikephil.charting.charts): draws each entry of the shown range as a shape.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

public class ScatterChart extends BarLineChartBase<ScatterData> {

    public enum ScatterShape {
        CIRCLE
    }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float radius = 4f * mDensity;
        mPaint.setStyle(Paint.Style.FILL);
        for (ScatterDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getValues().get(i);
                if (!isVisible(e)) continue;
                mPaint.setColor(set.getColor(i));
                // CIRCLE is the only shape
                canvas.drawCircle(mViewPortHandler.toPixelX(e.getX()), mViewPortHandler.toPixelY(e.getY()), radius, mPaint);
            }
        }
    }
}
