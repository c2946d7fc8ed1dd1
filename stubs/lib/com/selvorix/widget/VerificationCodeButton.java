// Stand-in for the widget library's VerificationCodeButton (com.selvorix.widget): asks for a code on click, then counts down disabled.
package com.selvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class VerificationCodeButton extends Button {
    private static final long DEFAULT_DURATION = 60L;

    private long duration = DEFAULT_DURATION;
    private VerificationCodeListener listener;
    private boolean counting;
    private long remaining;
    private CharSequence originalText;
    /** The enabled state last asked for from outside, applied when the countdown ends. */
    private boolean wantedEnabled = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                finishCountdown();
            } else {
                setText(remaining + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public VerificationCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        wantedEnabled = isEnabled();
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counting || !isEnabled()) {
                    return;
                }
                if (listener != null) {
                    listener.onGetVerificationCode();
                }
                startCountdown();
            }
        });
    }

    public void setDuration(long seconds) {
        this.duration = seconds;
    }

    public void setVerificationCodeListener(VerificationCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        wantedEnabled = enabled;
        if (counting) {
            return;
        }
        super.setEnabled(enabled);
    }

    private void startCountdown() {
        if (duration <= 0) {
            return;
        }
        counting = true;
        originalText = getText();
        remaining = duration;
        super.setEnabled(false);
        setText(remaining + "s");
        handler.postDelayed(tick, 1000);
    }

    private void finishCountdown() {
        handler.removeCallbacks(tick);
        counting = false;
        setText(originalText);
        super.setEnabled(wantedEnabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (counting) {
            finishCountdown();
        }
        super.onDetachedFromWindow();
    }

    public interface VerificationCodeListener {
        void onGetVerificationCode();
    }
}
