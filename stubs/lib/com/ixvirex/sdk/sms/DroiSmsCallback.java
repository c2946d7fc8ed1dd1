// Stand-in for the SMS SDK's result callback.
package com.ixvirex.sdk.sms;

import com.ixvirex.sdk.DroiError;

public interface DroiSmsCallback {
    void onResult(DroiError error);
}
