// Stand-in for the share SDK's PlatformConfig (com.umeng.socialize): platform keys are not used here.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
