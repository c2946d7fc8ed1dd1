// Stand-in for the SMS SDK's phone checks: a country calling code of 1-4 digits, a mainland mobile number.
package com.ixvirex.sdk.sms.util;

import android.content.Context;

public class PhoneValidator {
    public static boolean isValidCountryCode(String countryCode, Context context) {
        return countryCode != null && countryCode.matches("[1-9]\\d{0,3}");
    }

    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
