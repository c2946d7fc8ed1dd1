/*
 * Package-wide static user ID, title-bar tint and send-button background, written by DroiFeedback.
 */
package com.ixvirex.sdk.feedback;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

class FeedbackConfig {

    static String userId;
    static ColorStateList titleBarColor;
    static Drawable sendButtonBackground;
}
