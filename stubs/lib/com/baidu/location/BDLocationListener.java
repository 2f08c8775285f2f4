/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a location service that can't be had
 * here: told each location found.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
