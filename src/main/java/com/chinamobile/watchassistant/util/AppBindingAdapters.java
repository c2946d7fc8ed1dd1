package com.chinamobile.watchassistant.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 应用自己的绑定适配方法
 */
public class AppBindingAdapters {

    /**
     * 按电量（0-100）显示电池图标：外框加与电量等比的填充，低电量为红色
     */
    public static void setBatteryLevelDrawable(ImageView imageView, int level) {
        if (level < 0) {
            level = 0;
        } else if (level > 100) {
            level = 100;
        }
        Drawable drawable = imageView.getDrawable();
        if (!(drawable instanceof BatteryDrawable)) {
            float density = imageView.getResources().getDisplayMetrics().density;
            drawable = new BatteryDrawable(density);
            imageView.setImageDrawable(drawable);
        }
        imageView.setImageLevel(level);
        drawable.setLevel(level);
        drawable.invalidateSelf();
    }

    private static class BatteryDrawable extends Drawable {
        private static final int COLOR_NORMAL = 0xFF4CD964;
        private static final int COLOR_LOW = 0xFFFF3B30;
        private static final int COLOR_FRAME = 0xFF9E9E9E;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        private final RectF rect = new RectF();
        private int alpha = 0xFF;

        BatteryDrawable(float density) {
            this.density = density;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float stroke = Math.max(1f, density * 1.5f);
            float capWidth = Math.max(2f, bounds.width() * 0.08f);
            float bodyRight = bounds.right - capWidth;
            // 外框
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(COLOR_FRAME);
            paint.setAlpha(alpha);
            rect.set(bounds.left + stroke / 2, bounds.top + stroke / 2, bodyRight - stroke / 2, bounds.bottom - stroke / 2);
            canvas.drawRect(rect, paint);
            // 正极
            paint.setStyle(Paint.Style.FILL);
            float capHeight = bounds.height() * 0.4f;
            float capTop = bounds.top + (bounds.height() - capHeight) / 2;
            canvas.drawRect(bodyRight, capTop, bounds.right, capTop + capHeight, paint);
            // 电量
            int level = getLevel();
            paint.setColor(level <= 20 ? COLOR_LOW : COLOR_NORMAL);
            paint.setAlpha(alpha);
            float inset = stroke * 2;
            float fullWidth = bodyRight - bounds.left - inset * 2;
            rect.set(bounds.left + inset, bounds.top + inset,
                    bounds.left + inset + fullWidth * level / 100f, bounds.bottom - inset);
            if (rect.width() > 0) {
                canvas.drawRect(rect, paint);
            }
        }

        @Override
        protected boolean onLevelChange(int level) {
            invalidateSelf();
            return true;
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) (24 * density);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) (12 * density);
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
