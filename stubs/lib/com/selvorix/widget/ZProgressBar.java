// Stand-in for the widget library's ZProgressBar (com.selvorix.widget): a horizontal ProgressBar that also draws a distance label and a time label.
package com.selvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

public class ZProgressBar extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private String distance;
    private String useTime;

    public ZProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        padding = 8 * getResources().getDisplayMetrics().density;
    }

    /** The label drawn at the bar's start. */
    public void setDistance(String distance) {
        this.distance = distance;
        invalidate();
    }

    /** The label drawn at the bar's end. */
    public void setUseTime(String useTime) {
        this.useTime = useTime;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        if (distance != null) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(distance, getPaddingLeft() + padding, baseline, textPaint);
        }
        if (useTime != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(useTime, getWidth() - getPaddingRight() - padding, baseline, textPaint);
        }
    }
}
