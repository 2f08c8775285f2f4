/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a map service that can't be had here:
 * the state of a map view: its centre, the markers added, the location layer and the marker click
 * listener. The view draws it.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    LatLng center = new LatLng(0, 0);
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** Adds the marker described and returns it. */
    public Marker addOverlay(OverlayOptions options) {
        Marker marker = options.newMarker();
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Takes away all markers and the info window. */
    public void clear() {
        markers.clear();
        view.showInfoWindow(null);
        view.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // The centre jumps there at once, while the Baidu map animates the move.
        moveTo(update.target);
    }

    private void moveTo(LatLng target) {
        center = target;
        view.requestLayout();
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (myLocationConfiguration != null && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            moveTo(new LatLng(data.latitude, data.longitude));
        } else {
            view.invalidate();
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        view.showInfoWindow(infoWindow);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
