// Stand-in for the widget library's NonSensitiveCheckBox (com.selvorix.widget): its change listener hears user clicks only, not setChecked from code.
package com.selvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class NonSensitiveCheckBox extends CheckBox {
    private OnCheckedChangeListener userListener;
    private boolean fromUser;

    public NonSensitiveCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        userListener = listener;
    }

    @Override
    public boolean performClick() {
        fromUser = true;
        try {
            return super.performClick();
        } finally {
            fromUser = false;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && fromUser) {
            // Cleared first, so a setChecked from inside the listener stays silent.
            fromUser = false;
            if (userListener != null) {
                userListener.onCheckedChanged(this, checked);
            }
        }
    }
}
