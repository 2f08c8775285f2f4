/*
 * Test helpers that read the marker list and center from a MapView's map and call its marker click
 * listener directly.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** What the Baidu map stand-in of a screen shows, and a tap on one of its markers, for the screens' tests. */
public final class MapViews {
    private MapViews() {
    }

    public static List<Marker> markers(MapView view) {
        return view.getMap().markers;
    }

    public static LatLng center(MapView view) {
        return view.getMap().center;
    }

    public static void tap(MapView view, Marker marker) {
        // Calls the registered listener as a tap would, and throws NullPointerException if the
        // screen registered none.
        view.getMap().markerClickListener.onMarkerClick(marker);
    }
}
