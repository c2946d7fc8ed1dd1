/*
 * Connection contract: toggle scanning, connect by address with a success result, disconnect,
 * close, query state, and reconnect.
 */
package com.chinamobile.watchassistant.business.bluetooth;

public interface BluetoothOperation {
    void scan(boolean enable, boolean scanAll);
    boolean connect(String address);
    void disconnect();
    void close();
    int getConnectState();
    boolean reconnect(boolean isBackground);
}
