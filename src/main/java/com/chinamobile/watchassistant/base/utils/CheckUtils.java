package com.chinamobile.watchassistant.base.utils;

import java.util.regex.Pattern;

public class CheckUtils {

    /**
     * Chinese mainland mobile numbers: 11 digits, starting with 1 and then 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Whether text is a mainland mobile number. Null or empty text is not.
     */
    public static boolean isMobile(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        return MOBILE.matcher(text).matches();
    }
}
