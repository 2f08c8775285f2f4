/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a map service that can't be had here:
 * the options of a marker to add.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Markers with a higher z-index are drawn over the others. */
    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** The stand-in map does not drag markers. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    @Override
    Marker newMarker() {
        return new Marker(position, icon, zIndex);
    }
}
