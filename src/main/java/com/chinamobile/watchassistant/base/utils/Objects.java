package com.chinamobile.watchassistant.base.utils;

/**
 * Null-safe helpers for API levels without java.util.Objects.
 */
public class Objects {

    public static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
