/*
 * Holds the UUIDs of the watch's GATT service, its two characteristics and a descriptor, plus a
 * fixed string value, all package-private.
 */
package com.chinamobile.watchassistant.business.bluetooth;

import java.util.UUID;

public class BLEConstants {

    //Service
    static final UUID WATCH_SERVICE_UUID = UUID
            .fromString("0000184f-0000-1000-8000-00805f9b34fb");

    //Characteristic
    static final UUID CHARACTERISTIC_NOTIFICATION_UUID = UUID
            .fromString("00003a6a-0000-1000-8000-00805f9b34fb");

    static final UUID CHARACTERISTIC_FIND_PHONE_UUID = UUID.fromString("00003a6b-0000-1000-8000-00805f9b34fb");

    /**
     * 0x2902 is the standard Client Characteristic Configuration Descriptor, which is written to
     * turn characteristic notifications on or off.
     */
    static final UUID DESCRIPTOR_FIND_PHONE_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    static final String FIND_PHONE_VALUES = "sos";

}
