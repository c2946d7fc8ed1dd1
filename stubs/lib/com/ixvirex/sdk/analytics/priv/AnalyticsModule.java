// Stand-in for the analytics SDK's module; only its sync beat (the addresses sent with a payload) is used.
package com.ixvirex.sdk.analytics.priv;

public class AnalyticsModule {
    public static class SyncBeat {
        public String mIPV4 = "";
        public String mIPV6 = "";
    }
}
