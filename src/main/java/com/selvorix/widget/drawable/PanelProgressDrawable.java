/*
 * Draws a progress gauge as a stroked arc starting at 130 degrees and spanning 280 degrees: a grey
 * track first, then a gradient-shaded, blurred arc whose sweep is 280 times the progress fraction.
 * onBoundsChange must run before draw, because it builds the arc rectangle and gradient that draw
 * uses. setProgress clamps its input to 0..1 and either stores it at once or animates from the
 * current value over 800 ms, redrawing on every frame.
 */
package com.selvorix.widget.drawable;

import android.animation.ValueAnimator;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

public class PanelProgressDrawable extends Drawable {

    private static int[] COLORS = {0xFF10DF9D, 0xFF06CEFA, 0xFF15DC6C};
    /**
     * SweepGradient needs this array to be the same length as COLORS. Its 0 position sits at 3
     * o'clock, so 0.5 lands at 9 o'clock.
     */
    private static float[] POS = {0F, 0.5F, 1F};
    /**
     * Used both as the stroke thickness and as the inset from the bounds, so the stroke stays
     * inside the drawable.
     */
    private static final int STOKE_WIDTH = 18;

    Paint paint;
    SweepGradient sweepGradient;
    RectF arc;
    private float progress;
    /**
     * SOLID blur with radius 4 keeps the stroke opaque and adds a soft halo outside it.
     */
    private BlurMaskFilter blurMaskFilter = new BlurMaskFilter(4, BlurMaskFilter.Blur.SOLID);

    public PanelProgressDrawable() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(STOKE_WIDTH);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // For bounds 200 px wide, cenView is 164, so the arc box runs from left+18 to left+182.
        int cenView = bounds.width() - 2 * STOKE_WIDTH;
        // Both sides use the width, so the arc box is square even when the bounds are not.
        Rect cenRect = new Rect(bounds.left + STOKE_WIDTH, bounds.top + STOKE_WIDTH, bounds.left + STOKE_WIDTH + cenView, bounds.top + STOKE_WIDTH + cenView);
        // The centre is relative to the bounds size, not offset by bounds.left or bounds.top.
        sweepGradient = new SweepGradient(bounds.width() / 2, bounds.height() / 2, COLORS, POS);
        arc = new RectF(cenRect);
    }

    @Override
    public void draw(Canvas canvas) {
        // The colour only shows while no shader is set. The shader set below overrides it for the
        // progress arc.
        paint.setColor(Color.parseColor("#d7d8de"));
        // Canvas angles run clockwise from 3 o'clock, so 130 to 410 (that is, 50) degrees leaves
        // an 80-degree gap centred at the bottom.
        canvas.drawArc(arc, 130, 280, false, paint);
        paint.setShader(sweepGradient);
        paint.setMaskFilter(blurMaskFilter);
        // For example, progress 0.5 gives a 140-degree sweep that ends at 270 degrees, straight
        // up.
        canvas.drawArc(arc, 130, 280 * progress, false, paint);
        // Clearing the shader and mask filter here lets the next draw paint a plain grey track.
        paint.setShader(null);
        paint.setMaskFilter(null);
    }

    public void setProgress(float pos, boolean anim) {
        if (pos < 0F) {
            pos = 0F;
        }
        if (pos > 1F) {
            pos = 1F;
        }

        if (!anim) {
            this.progress = pos;
            invalidateSelf();
            return;
        }

        // Starts from the current progress, so a call made mid-animation continues from the value
        // already shown.
        ValueAnimator rotate = ValueAnimator.ofFloat(progress, pos);
        rotate.setDuration(800);
        rotate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator anim) {
                progress = (float) anim.getAnimatedValue();
                invalidateSelf();
            }
        });
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.start();
    }
}
