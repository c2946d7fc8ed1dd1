package com.chinamobile.watchassistant.base.utils;

public class StringUtils {

    /**
     * Empties the builder so it can be reused.
     */
    public static void clearStringBuilder(StringBuilder sb) {
        if (sb != null && sb.length() > 0) {
            sb.delete(0, sb.length());
        }
    }
}
