package com.chinamobile.watchassistant.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class BitmapUtils {

    /**
     * Decodes the image file at path, scaled down (keeping its aspect ratio) to fit within
     * maxWidth x maxHeight. Returns null when the file cannot be decoded.
     */
    public static Bitmap processImage(String path, int maxWidth, int maxHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (options.outWidth > 0 && options.outHeight > 0 && maxWidth > 0 && maxHeight > 0) {
            while (options.outWidth / (sampleSize * 2) >= maxWidth
                    && options.outHeight / (sampleSize * 2) >= maxHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = scaleToFit(bitmap, maxWidth, maxHeight);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Returns bitmap scaled down to fit within maxWidth x maxHeight, or bitmap itself when it
     * already fits.
     */
    static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (maxWidth <= 0 || maxHeight <= 0 || (width <= maxWidth && height <= maxHeight)) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Draws view, at its current size, into a new bitmap. A view that has not been laid out yet is
     * measured and laid out at its wanted size first.
     */
    public static Bitmap createViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Draws a (vertical) LinearLayout with all its children into a new bitmap on a white
     * background. The height covers every visible child, even where the layout is taller than its
     * current bounds.
     */
    public static Bitmap createLinearLayoutBitmap(View view) {
        int height = view.getHeight();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childrenHeight = group.getPaddingTop() + group.getPaddingBottom();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                childrenHeight += child.getHeight();
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    childrenHeight += ((ViewGroup.MarginLayoutParams) lp).topMargin
                            + ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
                }
            }
            height = Math.max(height, childrenHeight);
        }
        if (view.getWidth() <= 0 || height <= 0) {
            return createViewBitmap(view);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Joins two bitmaps vertically: second is drawn below first, moved up by overlap pixels (for
     * example the part of first that second covers on screen). The width is the wider of the two.
     */
    public static Bitmap jointBitmap(Bitmap first, Bitmap second, int overlap) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        int top = Math.max(0, first.getHeight() - Math.max(0, overlap));
        int width = Math.max(first.getWidth(), second.getWidth());
        int height = Math.max(first.getHeight(), top + second.getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, top, null);
        return result;
    }
}
