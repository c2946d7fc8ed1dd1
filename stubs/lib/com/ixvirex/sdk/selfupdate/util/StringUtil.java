// Stand-in for the self-update SDK's string helper.
package com.ixvirex.sdk.selfupdate.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
