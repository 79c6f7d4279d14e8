/*
 * Tests the sites tab against a local ExpressServer started once for the class. open() shows home
 * on tab 1 and waits until the map view holds marker children. camera() reads the camera back from
 * the map's saved state. nearest() waits for an exact marker count and reads the first marker's
 * position. locate() gives the device a GPS fix and answers the activity's permission request by
 * hand, because the shadow only records the request. The DataCache "city" list is cleared before
 * and after each test, so no test starts with a list left by another.
 */
package com.zy.kd.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zy.kd.Wait;
import com.zy.kd.page.HomeActivity;
import com.zy.kd.page.SearchZdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dialog.LocationInfoDialog;
import helper.AppHelper;
import server.ExpressServer;
import util.DataCache;

/** ZdFragment (home tab 1): sites near the centre as markers, locate-me, a place picked in SearchZdActivity. */
@RunWith(RobolectricTestRunner.class)
public class ZdFragmentTest {
    /**
     * The fields are set by open(), which every test calls first.
     */
    private HomeActivity home;
    private ZdFragment zd;
    private MapView map;

    @BeforeClass
    public static void server() {
        ExpressServer.start(8765);
    }

    @Before
    @After
    public void forgetCity() {
        // DataCache is reached through getInstance and outlives a single test.
        DataCache.getInstance().getList("city").clear();
    }

    /** The home screen on the sites tab, once the sites near its centre are on the map. */
    private void open() {
        AppHelper.onPrivacyAgreed();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.selectTab(1);
        zd = (ZdFragment) home.fragments.get(1);
        map = zd.binding.mapView;
        // Markers appear only after the server's reply, so the test polls the main looper until
        // the map has a child.
        Wait.until(() -> map.getChildCount() > 0);
    }

    /** The camera's latitude, longitude and zoom, as the map saves them. */
    private double[] camera() {
        Bundle state = new Bundle();
        map.onSaveInstanceState(state);
        // Reads the first saved key's double array, which these tests expect to be the only entry:
        // latitude, longitude, zoom.
        return state.getDoubleArray(state.keySet().iterator().next());
    }

    /** "latitude,longitude" of the nearest site's marker, once there are this many. */
    private String nearest(int count) {
        Wait.until(() -> map.getChildCount() == count);
        // Each marker view carries its MarkerOptions as its tag, which is where the position comes
        // from.
        LatLng at = ((MarkerOptions) map.getChildAt(0).getTag()).getPosition();
        return at.latitude + "," + at.longitude;
    }

    @Test
    public void sitesNearTheCentreAreMarkersAndATapTellsTheSite() {
        open();
        // Before any locate or search, the camera is on this fixed default centre at zoom 17, with
        // three sites around it.
        assertArrayEquals(new double[]{30.25258003, 120.1650798, 17}, camera(), 1e-9);
        assertEquals("30.249,120.162", nearest(3));
        map.getChildAt(0).performClick();
        LocationInfoDialog dialog = (LocationInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("圆通速递(南山路网点)", dialog.nameView.getText().toString());
        assertEquals("距离我496m", dialog.distanceView.getText().toString());
    }

    /** Taps locate-me with the device at the point and grants the location permissions. */
    private void locate(double latitude, double longitude) {
        // Permissions are granted to the application first, so the permission results the test
        // passes back agree with what the system reports.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = home.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled and its last known fix is the given point, so the fragment has only this
        // one location to use.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        zd.binding.locationButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Both entries are reported as granted, in the same order as the requested permissions.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void locateMeRecentresOnTheDeviceAndAsksAgain() {
        open();
        locate(39.93, 116.45);
        // After locating, the nearby-site query is sent again for the new centre: two markers
        // around it, and the camera sits exactly on the device point.
        assertEquals("39.9335,116.4545", nearest(2));
        assertArrayEquals(new double[]{39.93, 116.45, 17}, camera(), 1e-9);
    }

    /** A centre with no sites leaves no marker of the last one to be tapped. */
    @Test
    public void aCentreWithoutSitesClearsTheOldMarkers() {
        open();
        locate(29.65, 91.13);
        // A centre with no sites must remove every old marker, so the count drops to zero.
        Wait.until(() -> map.getChildCount() == 0);
        assertArrayEquals(new double[]{29.65, 91.13, 17}, camera(), 1e-9);
    }

    @Test
    public void locateMeWithLocationOffIsRefused() {
        open();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = home.getSystemService(LocationManager.class);
        // With both GPS and network off, granted permissions are not enough: the tap ends in a
        // toast.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        zd.binding.locationButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("请开启定位服务或者检查权限", ShadowToast.getTextOfLatestToast());
        // A refused locate leaves the camera on the default centre.
        assertArrayEquals(new double[]{30.25258003, 120.1650798, 17}, camera(), 1e-9);
    }

    @Test
    public void aPlacePickedInTheSearchRecentres() {
        open();
        // linear starts SearchZdActivity for a result. The test runs that activity itself and
        // hands its result back with receiveResult.
        zd.binding.linear.performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        SearchZdActivity search = Robolectric.buildActivity(SearchZdActivity.class, started.intent).setup().get();
        search.binding.etSearch.setText("东方明珠");
        // Typing sends the search to the server, and the list fills asynchronously with one row
        // for this query.
        Wait.until(() -> search.binding.recyCler.getChildCount() == 1);
        search.binding.recyCler.getChildAt(0).performClick();
        shadowOf(home).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        assertEquals("31.2397,121.4998", nearest(2));
        // The camera moves to the picked place's exact coordinates, and two sites around it are
        // marked.
        assertArrayEquals(new double[]{31.239703, 121.499718, 17}, camera(), 1e-9);
    }
}
