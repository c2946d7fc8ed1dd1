// Stand-in for the chart library's BarLineChartBase (com.github.mikephil.charting.charts): an x/y chart with a scrollable visible x range, axes, drag and tap selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private float mVisibleXRangeMinimum;
    private float mVisibleXRangeMaximum;
    /** Requested left edge of the shown range; clamped to the axis when read. */
    private float mViewLeft = -Float.MAX_VALUE;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mAutoScaleMinMaxEnabled;

    private final int mTouchSlop;
    private float mTouchStartX;
    private float mTouchStartY;
    private float mDragStartLeft;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private Entry mHighlightEntry;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] mXLabels = new float[0];
    private float[] mLeftLabels = new float[0];
    private float[] mRightLabels = new float[0];

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** The width of the shown x range: the whole axis, narrowed to the visible maximum when set. */
    public float getVisibleXRange() {
        float total = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        if (total <= 0f) return 1f;
        float range = total;
        if (mVisibleXRangeMaximum > 0f && range > mVisibleXRangeMaximum) range = mVisibleXRangeMaximum;
        if (mVisibleXRangeMinimum > 0f && range < mVisibleXRangeMinimum) range = Math.min(mVisibleXRangeMinimum, total);
        return range;
    }

    public float getLowestVisibleX() {
        float min = mXAxis.getAxisMinimum();
        float max = Math.max(min, mXAxis.getAxisMaximum() - getVisibleXRange());
        return Math.max(min, Math.min(mViewLeft, max));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + getVisibleXRange();
    }

    /** Moves the left edge of the shown range to xValue (kept within the axis). */
    public void moveViewToX(float xValue) {
        mViewLeft = xValue;
        invalidate();
    }

    /** As moveViewToX; the move is made at once. The y value and axis are not used (y is not scrolled). */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        moveViewToX(xValue);
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** When on, the y range follows the entries of the shown x range. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
        invalidate();
    }

    @Override
    protected void calcMinMax() {
        if (!hasData()) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (mAutoScaleMinMaxEnabled) {
            float low = mData.getYMin(getLowestVisibleX(), getHighestVisibleX());
            float high = mData.getYMax(getLowestVisibleX(), getHighestVisibleX());
            if (low <= high) {
                yMin = low;
                yMax = high;
            }
        }
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
    }

    /** Recomputes ranges, labels and the content area, and hands them to the view port handler. */
    protected void prepare() {
        calcMinMax();
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        mXLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.computeLabelValues(low, high) : new float[0];
        mLeftLabels = mAxisLeft.computeLabelValues(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mRightLabels = mAxisRight.computeLabelValues(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());

        float gap = 4f * mDensity;
        float left = getPaddingLeft() + gap + labelWidth(mAxisLeft, mLeftLabels);
        float right = getWidth() - getPaddingRight() - gap - labelWidth(mAxisRight, mRightLabels);
        float xLabelHeight = 0f;
        for (float v : mXLabels) {
            xLabelHeight = Math.max(xLabelHeight, lines(mXAxis.getFormattedLabel(v, spacing(mXLabels))).length
                    * lineHeight(mXAxis) + gap);
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = getPaddingTop() + gap + (bottom ? 0f : xLabelHeight);
        float bottomEdge = getHeight() - getPaddingBottom() - gap - (bottom ? xLabelHeight : 0f);
        mViewPortHandler.setContentRect(left, top, right, bottomEdge);
        mViewPortHandler.setValueRange(low, high - low, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) return;
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Math.max(1f, mDensity / 2f));

        // grid lines and axis lines
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float v : mXLabels) {
                float x = mViewPortHandler.toPixelX(v);
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            for (float v : mLeftLabels) {
                float y = mViewPortHandler.toPixelY(v);
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, mPaint);
        }
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
        if (mAxisRight.isEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, mPaint);
        }

        // data and highlight, clipped to the content area
        int saved = canvas.save();
        canvas.clipRect(content);
        Highlight highlight = mHighlight != null && mHighlightEntry != null && isVisible(mHighlightEntry) ? mHighlight : null;
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (highlight != null) mRenderer.drawHighlighted(canvas, highlight);
        } else {
            drawData(canvas);
            if (highlight != null) drawHighlight(canvas, highlight);
        }
        canvas.restoreToCount(saved);

        drawXLabels(canvas, content);
        drawYLabels(canvas, mAxisLeft, mLeftLabels, content.left - 2f * mDensity, Paint.Align.RIGHT);
        drawYLabels(canvas, mAxisRight, mRightLabels, content.right + 2f * mDensity, Paint.Align.LEFT);

        if (mDescription != null && mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            applyText(mDescription, Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), content.right, content.bottom - 2f * mDensity, mTextPaint);
        }
        if (mMarker != null && highlight != null) {
            mMarker.refreshContent(mHighlightEntry, highlight);
            mMarker.draw(canvas, mViewPortHandler.toPixelX(highlight.getX()), mViewPortHandler.toPixelY(highlight.getY()));
        }
    }

    /** Draws the data sets; charts without a renderer implement it. */
    protected void drawData(Canvas canvas) {
    }

    /** Highlight lines through the selected entry, in its data set's highlight colour. */
    protected void drawHighlight(Canvas canvas, Highlight h) {
        DataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return;
        RectF content = mViewPortHandler.getContentRect();
        float x = mViewPortHandler.toPixelX(h.getX());
        float y = mViewPortHandler.toPixelY(h.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(set.getHighLightColor());
        if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, mPaint);
    }

    protected boolean isVisible(Entry e) {
        return e.getX() >= getLowestVisibleX() && e.getX() <= getHighestVisibleX();
    }

    private void drawXLabels(Canvas canvas, RectF content) {
        if (mXLabels.length == 0) return;
        applyText(mXAxis, Paint.Align.LEFT);
        float lineHeight = lineHeight(mXAxis);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float spacing = spacing(mXLabels);
        for (float v : mXLabels) {
            String[] lines = lines(mXAxis.getFormattedLabel(v, spacing));
            float top = bottom ? content.bottom + 4f * mDensity : content.top - 4f * mDensity - lines.length * lineHeight;
            for (int i = 0; i < lines.length; i++) {
                float width = mTextPaint.measureText(lines[i]);
                float x = mViewPortHandler.toPixelX(v) - width / 2f;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) x = Math.max(0f, Math.min(x, getWidth() - width));
                canvas.drawText(lines[i], x, top + (i + 1) * lineHeight - lineHeight * 0.2f, mTextPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, float x, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        applyText(axis, align);
        float spacing = spacing(values);
        int count = axis.isDrawTopYLabelEntryEnabled() ? values.length : values.length - 1;
        for (int i = 0; i < count; i++) {
            canvas.drawText(axis.getFormattedLabel(values[i], spacing), x,
                    mViewPortHandler.toPixelY(values[i]) + lineHeight(axis) * 0.3f, mTextPaint);
        }
    }

    private float labelWidth(YAxis axis, float[] values) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        applyText(axis, Paint.Align.LEFT);
        float width = 0f;
        for (float v : values) width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(v, spacing(values))));
        return width + 4f * mDensity;
    }

    private void applyText(ComponentBase part, Paint.Align align) {
        mTextPaint.setTextSize(part.getTextSize() * mDensity);
        mTextPaint.setColor(part.getTextColor());
        mTextPaint.setTextAlign(align);
    }

    private float lineHeight(AxisBase axis) {
        return axis.getTextSize() * mDensity * 1.25f;
    }

    private static float spacing(float[] values) {
        return values.length > 1 ? Math.abs(values[1] - values[0]) : 1f;
    }

    private static String[] lines(String label) {
        return label == null ? new String[0] : label.split("\n");
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        if (!hasData()) return false;
        switch (me.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prepare();
                mTouchStartX = me.getX();
                mTouchStartY = me.getY();
                mLastGesture = ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(me, mLastGesture);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dX = me.getX() - mTouchStartX;
                float dY = me.getY() - mTouchStartY;
                if (mLastGesture != ChartGesture.DRAG && Math.abs(dX) > mTouchSlop && Math.abs(dX) >= Math.abs(dY)) {
                    mLastGesture = ChartGesture.DRAG;
                    mDragStartLeft = getLowestVisibleX();
                    mTouchStartX = me.getX();
                    dX = 0f;
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                }
                if (mLastGesture == ChartGesture.DRAG) {
                    float width = mViewPortHandler.getContentRect().width();
                    if (width > 0f) {
                        mViewLeft = mDragStartLeft - dX / width * getVisibleXRange();
                        mViewLeft = getLowestVisibleX();
                    }
                    if (mGestureListener != null) mGestureListener.onChartTranslate(me, dX, dY);
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mLastGesture == ChartGesture.NONE) {
                    mLastGesture = ChartGesture.SINGLE_TAP;
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(me);
                    performClick();
                    selectAt(me.getX());
                }
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(me, mLastGesture);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(me, mLastGesture);
                return true;
            default:
                return true;
        }
    }

    /** Selects the shown entry nearest by x to the pixel (over data sets with highlighting on), or nothing. */
    private void selectAt(float px) {
        prepare();
        float x = mViewPortHandler.toValueX(px);
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) continue;
            for (Entry e : sets.get(i).getValues()) {
                float distance = Math.abs(e.getX() - x);
                if (isVisible(e) && distance < bestDistance) {
                    best = e;
                    bestSet = i;
                    bestDistance = distance;
                }
            }
        }
        if (best == null) {
            mHighlight = null;
            mHighlightEntry = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            mHighlightEntry = best;
            if (mSelectionListener != null) mSelectionListener.onValueSelected(best, mHighlight);
        }
        invalidate();
    }

    @Override
    public void setData(T data) {
        mHighlightEntry = null;
        super.setData(data);
    }
}
