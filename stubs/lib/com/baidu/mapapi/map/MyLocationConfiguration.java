/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a map service that can't be had here:
 * how the location layer shows: whether the map follows the location, whether the heading is
 * drawn, and the image of the location (null: a blue dot).
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    /** NORMAL leaves the map where it is; FOLLOWING and COMPASS move it to each new location. */
    public enum LocationMode {
        /**
         * COMPASS does not turn the map to the heading, as the Baidu layer does.
         */
        NORMAL, FOLLOWING, COMPASS
    }
}
