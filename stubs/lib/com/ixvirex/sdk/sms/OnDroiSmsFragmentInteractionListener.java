// Stand-in for the SMS SDK's host callback: the verified phone goes back to the Activity.
package com.ixvirex.sdk.sms;

public interface OnDroiSmsFragmentInteractionListener {
    void onFragmentInteraction(String countryCode, String phone, boolean success);
}
