/*
 * Constant that holds the app's custom push service permission name.
 */
package com.chinamobile.watchassistant;

public final class Manifest {

    public static final class permission {
        public static final String watchassistant = "getui.permission.GetuiService.com.doumisport.watchassistant";
    }
}
