/*
 * Drives LocationOverlayActivity against the backend replacement. The test signs in, grants the
 * location permissions the screen asked for and feeds a network fix through the shadow
 * LocationManager. It then waits until the map is centred on that fix and carries one marker per
 * job. The marker's bubble and the job-list dialog must each start JobDetailsActivity with the
 * job's ids. Order matters: the session must exist before the screen is built, and the grant must
 * come before the simulated fix.
 */
package com.zendetec.personal.activity;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Button;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViews;
import com.baidu.mapapi.map.Marker;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.server.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs on the map: once location is allowed the map moves to the device, and each job has a marker that opens it. */
@RunWith(RobolectricTestRunner.class)
public class LocationOverlayActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void asksForLocationCentresOnItAndMarksEachJob() throws Exception {
        // Signing in first makes the screen's job request carry the demo user's session.
        loginAsDemoUser();
        LocationOverlayActivity activity = Robolectric.buildActivity(LocationOverlayActivity.class).setup().get();
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // On opening, the screen must have asked for both location permissions, coarse then fine.
        assertArrayEquals(location, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        // The permissions are granted in the shadow application first, so the result the callback
        // reports matches the real permission state.
        activity.onRequestPermissionsResult(100, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.2310);
        here.setLongitude(121.5200);
        here.setAccuracy(40);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation delivers the fix to listeners registered with the manager, so the map
        // only moves if the screen registered one after the grant.
        shadowOf(manager).simulateLocation(here);
        MapView map = activity.findViewById(R.id.bmapView);
        // Exact equality on longitude works because the same double is passed through. Twelve
        // markers matches the twelve rows the job list shows further down.
        await(() -> MapViews.center(map).longitude == 121.5200 && MapViews.markers(map).size() == 12);
        assertEquals(31.2310, MapViews.center(map).latitude, 1e-9);

        Marker first = MapViews.markers(map).get(0);
        assertEquals(31.2304, first.getPosition().latitude, 1e-9);
        assertEquals(121.5440, first.getPosition().longitude, 1e-9);
        // Tapping a marker adds an info bubble as a Button child of the map; the loop keeps the
        // last Button it finds.
        MapViews.tap(map, first);
        Button bubble = null;
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i) instanceof Button) {
                bubble = (Button) map.getChildAt(i);
            }
        }
        assertEquals("家乐福收银员", bubble.getText().toString());
        bubble.performClick();
        Intent job = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), job.getComponent().getClassName());
        // The first marker is job 1 with requirement 11, and JobDetailsActivity receives those
        // same ids.
        assertEquals(1, job.getIntExtra("jobid", 0));
        assertEquals(11, job.getIntExtra("requirementid", 0));

        activity.findViewById(R.id.job_list_button).performClick();
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_job_list);
        assertEquals(12, rows.getAdapter().getCount());
        // Row position 7 is the eighth row and opens job id 8, so rows follow job-id order.
        rows.performItemClick(null, 7, 0);
        assertEquals(8, shadowOf(activity).getNextStartedActivity().getIntExtra("jobid", 0));
    }
}
