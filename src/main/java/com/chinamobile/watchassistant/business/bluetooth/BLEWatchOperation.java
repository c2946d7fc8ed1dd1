/*
 * Contract for reading, writing and observing watch data, with results exposed through a BLEData
 * holder.
 */
package com.chinamobile.watchassistant.business.bluetooth;

public interface BLEWatchOperation {

    public void readWatchInfo();

    public void writeDataToWatch(String msg);

    public void observeWatchData();

    public BLEData getBLEData();

}
