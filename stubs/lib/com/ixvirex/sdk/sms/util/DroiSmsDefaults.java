// Stand-in for the SMS SDK's defaults.
package com.ixvirex.sdk.sms.util;

public class DroiSmsDefaults {
    public static final String DEFAULT_COUNTRY_CODE = "86";
}
