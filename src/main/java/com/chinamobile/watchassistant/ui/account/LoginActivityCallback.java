/*
 * Declares the login screen's callbacks: edits to the code and phone fields, three login actions,
 * and the inherited verification-code events.
 */
package com.chinamobile.watchassistant.ui.account;

import com.selvorix.widget.VerificationCodeButton;

public interface LoginActivityCallback  extends VerificationCodeButton.VerificationCodeListener {

    void codeChanged(CharSequence s);

    void phoneNumberChanged(CharSequence s);

    void loginWeChat();

    void loginQQ();

    void loginOTP();

}
