// Stand-in for the feedback SDK's list callback.
package com.ixvirex.sdk.feedback;

import com.ixvirex.sdk.DroiError;

import java.util.List;

public interface DroiFeedbackReplyListener {
    void onResult(DroiError error, List<DroiFeedbackInfo> list);
}
