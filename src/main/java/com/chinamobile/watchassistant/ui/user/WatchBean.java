/*
 * Plain holder for a watch's memory totals and battery level.
 */
package com.chinamobile.watchassistant.ui.user;

public class WatchBean {
    public int totalMemory;
    public int useableMemory;
    public int batteryLevel;

}
