// Stand-in for the feedback SDK's submit callback.
package com.ixvirex.sdk.feedback;

import com.ixvirex.sdk.DroiError;

public interface DroiFeedbackSendListener {
    void onReturned(DroiError error);
}
