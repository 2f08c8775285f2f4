/*
 * Checks LocationMapActivity's geocoding path. A shadow replaces Geocoder and answers lookups from
 * a static map. The screen opens with an address extra, and the test checks the marker, the map
 * centre, the title and the place list. The marker count is awaited rather than asserted at once,
 * because the map is only checked after the looper has run.
 */
package com.zendetec.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViews;
import com.baidu.mapapi.map.Marker;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The job's address on the map: the places the device's geocoder finds for it, marked and centred. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationMapActivityTest.PlaceGeocoder.class)
public class LocationMapActivityTest {

    static final String ADDRESS = "上海市浦东新区张杨路560号";

    /** The device's geocoding service: knows the places put into PLACES. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static and shared by every Geocoder the screen creates; nothing shown clears it, so
         * entries put by one test remain for later tests in the same run.
         */
        static final Map<String, double[]> PLACES = new HashMap<>();

        @Implementation
        protected static boolean isPresent() {
            // Always reports a geocoding service, so availability checks pass.
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            if (PLACES.containsKey(name)) {
                Address address = new Address(Locale.CHINA);
                address.setAddressLine(0, name);
                address.setLatitude(PLACES.get(name)[0]);
                address.setLongitude(PLACES.get(name)[1]);
                found.add(address);
            }
            // The listener is called even when nothing matched, with an empty list; this is how
            // the no-place case in saysSoWhenThereIsNoAddressOrNoPlace is reached.
            listener.onGeocode(found);
        }
    }

    private static LocationMapActivity open(String address) {
        // The address goes in under the extra key "address"; setup runs the activity through
        // create, start, resume and visible.
        Intent intent = new Intent().putExtra("address", address);
        return Robolectric.buildActivity(LocationMapActivity.class, intent).setup().get();
    }

    @Test
    public void marksAndCentresTheJobsAddress() {
        PlaceGeocoder.PLACES.put(ADDRESS, new double[]{31.2304, 121.544});
        LocationMapActivity activity = open(ADDRESS);
        MapView map = activity.findViewById(R.id.bmapView);
        // One marker means the single PLACES entry was found and drawn.
        TestSupport.await(() -> MapViews.markers(map).size() == 1);

        Marker marker = MapViews.markers(map).get(0);
        // The 1e-9 tolerance only allows for floating-point round-trips, so the marker must sit on
        // the stored coordinates.
        assertEquals(31.2304, marker.getPosition().latitude, 1e-9);
        assertEquals(121.544, marker.getPosition().longitude, 1e-9);
        assertEquals(31.2304, MapViews.center(map).latitude, 1e-9);
        assertEquals(ADDRESS, ((TextView) activity.findViewById(R.id.title_caption)).getText().toString());
        ListView places = activity.findViewById(R.id.poi_list);
        assertEquals(ADDRESS, places.getAdapter().getItem(0));
    }

    @Test
    public void saysSoWhenThereIsNoAddressOrNoPlace() {
        MapView map = open("").findViewById(R.id.bmapView);
        // The empty-address toast is checked right after setup, with no wait, so it must be shown
        // while the screen opens.
        assertEquals("暂无该职位的地址", ShadowToast.getTextOfLatestToast());
        assertTrue(MapViews.markers(map).isEmpty());

        // A name absent from PLACES makes the shadow return an empty list.
        map = open("火星基地").findViewById(R.id.bmapView);
        TestSupport.await(() -> "未找到该地址".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MapViews.markers(map).isEmpty());
    }
}
