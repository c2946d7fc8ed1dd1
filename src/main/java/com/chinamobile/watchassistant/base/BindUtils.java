/*
 * Static helpers for views: custom typefaces loaded from assets, an enlarged touch area, image
 * saturation filters, and ConstraintLayout bias and percent width. Typefaces and the
 * zero-saturation filter are created on first use and kept in static fields for reuse.
 */
package com.chinamobile.watchassistant.base;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public class BindUtils {

	public static final String DIN = "din";
	public static final String GROTESKIA = "groteskia";
	public static Typeface sDinTypeFace;
	public static Typeface sGroteskiaTypeFace;
	private static ColorMatrixColorFilter COLOR_FILTER_0_SATURATION;

	/**
	 * Loaded from the assets of the first context passed; every later call returns the value from
	 * the static field.
	 */
	public static Typeface getDinTypeface(Context context) {

		if (sDinTypeFace == null) {
			sDinTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Condensed-Bold.ttf");
		}
		return sDinTypeFace;
	}

	public static Typeface getGroteskiaTypeFace(Context context) {

		if (sGroteskiaTypeFace == null) {
			sGroteskiaTypeFace = Typeface.createFromAsset(context.getAssets(),"fonts/GROTESKIA.otf");
		}
		return sGroteskiaTypeFace;
	}

	/**
	 * set a view enlarg touch area
	 */
	public static void setTouchDelegate(final View view, final int delta) {

		// Grows the view's hit rectangle by delta on every side, in its parent's coordinates; for
		// example, (10, 10, 50, 50) with delta 8 becomes (2, 2, 58, 58). The view must already be
		// laid out. The parent holds only one delegate, so a later call for a sibling replaces
		// this one.
		Rect delegateRect = new Rect();
		view.getHitRect(delegateRect);
		delegateRect.left -= delta;
		delegateRect.top -= delta;
		delegateRect.right += delta;
		delegateRect.bottom += delta;
		TouchDelegate delegate = new TouchDelegate(delegateRect, view);
		((View) view.getParent()).setTouchDelegate(delegate);
	}

	public static void setSaturation(ImageView imageView, float saturation) {

		// Clamps to 0..1. So -0.5 becomes 0 and uses the shared grayscale filter, and 1.5 becomes
		// 1, a full-colour matrix built fresh.
		if (saturation < 0) {
			saturation = 0;
		} else if (saturation > 1) {
			saturation = 1;
		}

		if (saturation == 0) {
			if (COLOR_FILTER_0_SATURATION == null) {
				ColorMatrix cm = new ColorMatrix();
				cm.setSaturation(saturation);
				COLOR_FILTER_0_SATURATION = new ColorMatrixColorFilter(cm);
			}

			imageView.setColorFilter(COLOR_FILTER_0_SATURATION);
		} else {
			ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(saturation);
			imageView.setColorFilter(new ColorMatrixColorFilter(cm));
		}
	}

	/**
	 * set bias of a view which wrapped in an constraintlayout
	 */
	public static void setHorizontalBias(View target, float bias) {

		// Other parents leave the view untouched; setLayoutParams makes the change take effect.
		if (target.getParent() instanceof ConstraintLayout) {
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) target.getLayoutParams();
			layoutParams.horizontalBias = bias;
			target.setLayoutParams(layoutParams);
		}
	}

	public static void setPercentWidth(View target, float percentWidth) {

		if (target.getParent() instanceof ConstraintLayout) {
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) target.getLayoutParams();
			layoutParams.matchConstraintPercentWidth = percentWidth;
			target.setLayoutParams(layoutParams);
		}
	}

	public static void loadImageCompat(AppCompatImageView imageView,Drawable drawable, Drawable failDrawable, Drawable loading) {

		if (loading == null) {
			loading = imageView.getContext().getResources().getDrawable(R.mipmap.img_loading);
		}

		if (failDrawable == null) {
			failDrawable = imageView.getContext().getResources().getDrawable(R.mipmap.img_loading_failed);
		}

		imageView.setImageDrawable(drawable);
	}

	public static void setCustomTypeface(TextView textView, String fontType) {

		// fontType must not be null. Any name other than the two constants leaves the typeface
		// unchanged.
		if (fontType.equals(DIN)) {
			textView.setTypeface(BindUtils.getDinTypeface(textView.getContext()));
		} else if (fontType.equals(GROTESKIA)) {
			textView.setTypeface(BindUtils.getGroteskiaTypeFace(textView.getContext()));
		}
	}

}
