/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a map service that can't be had here:
 * makes the moves of the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng);
    }
}
