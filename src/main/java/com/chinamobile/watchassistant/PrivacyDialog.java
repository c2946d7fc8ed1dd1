package com.chinamobile.watchassistant;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The privacy consent dialog shown on first start. Its content view (dialog_privacy) is set here,
 * so tv_privacy_tips, btn_exit and btn_enter can be looked up before show(). It can only be left
 * through one of the two buttons.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
