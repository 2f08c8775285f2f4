/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a map service that can't be had here:
 * makes the images of markers and of the location.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
