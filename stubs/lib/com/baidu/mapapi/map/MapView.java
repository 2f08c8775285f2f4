/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a map service that can't be had here:
 * a view that draws the markers and the location around the map's centre, with no map tiles and
 * no zoom (the width of the view spans SPAN degrees), shows the info window over its point and
 * reports a tap on a marker to the map's marker click listener.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final double SPAN = 0.2;
    private static final double METRES_PER_DEGREE = 111000;
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> icons = new SparseArray<>();
    private final float density;
    private InfoWindow infoWindow;


    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing of the stand-in map runs in the background, so there is nothing to resume. */
    public void onResume() {
    }

    /** See onResume. */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) {
            removeView(infoWindow.view);
        }
        infoWindow = window;
        if (window != null) {
            if (window.view.getParent() != null) {
                ((ViewGroup) window.view.getParent()).removeView(window.view);
            }
            addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private double pixelsPerDegree() {
        return getWidth() / SPAN;
    }

    private int screenX(LatLng point) {
        return (int) (getWidth() / 2.0 + (point.longitude - map.center.longitude) * pixelsPerDegree());
    }

    private int screenY(LatLng point) {
        return (int) (getHeight() / 2.0 - (point.latitude - map.center.latitude) * pixelsPerDegree());
    }

    private Drawable icon(BitmapDescriptor descriptor) {
        Drawable icon = icons.get(descriptor.resourceId);
        if (icon == null) {
            icon = getContext().getDrawable(descriptor.resourceId);
            icons.put(descriptor.resourceId, icon);
        }
        return icon;
    }

    private int size(int intrinsic) {
        return intrinsic > 0 ? intrinsic : (int) (24 * density);
    }

    /** Where a marker's image goes: its bottom centre on the marker's point. */
    private Rect bounds(Marker marker) {
        Drawable icon = icon(marker.icon);
        int width = size(icon.getIntrinsicWidth());
        int height = size(icon.getIntrinsicHeight());
        int x = screenX(marker.position);
        int y = screenY(marker.position);
        return new Rect(x - width / 2, y - height, x + width - width / 2, y);
    }

    /** The markers bottom to top. */
    private List<Marker> markersInOrder() {
        List<Marker> markers = new ArrayList<>(map.markers);
        markers.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return markers;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            View view = infoWindow.view;
            int x = screenX(infoWindow.position) - view.getMeasuredWidth() / 2;
            int y = screenY(infoWindow.position) + infoWindow.yOffset - view.getMeasuredHeight();
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : markersInOrder()) {
            if (marker.icon != null) {
                Drawable icon = icon(marker.icon);
                icon.setBounds(bounds(marker));
                icon.draw(canvas);
            }
        }
        MyLocationData data = map.myLocationData;
        if (!map.myLocationEnabled || data == null) {
            return;
        }
        LatLng location = new LatLng(data.latitude, data.longitude);
        int x = screenX(location);
        int y = screenY(location);
        paint.setColor(0x330000FF);
        canvas.drawCircle(x, y, (float) (data.accuracy / METRES_PER_DEGREE * pixelsPerDegree()), paint);
        MyLocationConfiguration configuration = map.myLocationConfiguration;
        paint.setColor(Color.BLUE);
        if (configuration != null && configuration.customMarker != null) {
            Drawable icon = icon(configuration.customMarker);
            int half = size(icon.getIntrinsicWidth()) / 2;
            icon.setBounds(x - half, y - half, x + half, y + half);
            icon.draw(canvas);
        } else {
            canvas.drawCircle(x, y, 6 * density, paint);
        }
        if (configuration != null && configuration.enableDirection) {
            double angle = Math.toRadians(data.direction);
            float length = 20 * density;
            paint.setStrokeWidth(2 * density);
            canvas.drawLine(x, y, x + (float) Math.sin(angle) * length, y - (float) Math.cos(angle) * length, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is taken, but the map never pans or zooms under a drag or pinch as the Baidu
        // view does. Only the lift of a finger does anything, and only when it lands over a
        // marker: the topmost marker under it goes to the click listener.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            List<Marker> markers = markersInOrder();
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker marker = markers.get(i);
                if (marker.icon != null && bounds(marker).contains((int) event.getX(), (int) event.getY())) {
                    map.markerClickListener.onMarkerClick(marker);
                    break;
                }
            }
        }
        return true;
    }
}
