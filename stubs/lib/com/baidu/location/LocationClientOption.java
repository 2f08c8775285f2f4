/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a location service that can't be had
 * here: how the client locates.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    int scanSpan;

    /** Whether GPS is asked besides the network. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** The stand-in reports the coordinates of the device's location service as they are,
     * unconverted. */
    public void setCoorType(String coorType) {
    }

    /** Milliseconds between two locations at the least. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
