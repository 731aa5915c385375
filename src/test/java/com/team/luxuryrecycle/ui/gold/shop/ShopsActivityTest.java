/*
 * Robolectric tests of the shop list screen against the test server started by TestSupport.server.
 * Permissions are granted through the application shadow, and a GPS fix is planted as the location
 * manager's last known location. The activity is then built and polled until its list has rows.
 * The tests cover sort order and distance text, the dial intent, the map chooser with no map app
 * and with one installed, waiting for a late fix, and refused permissions. Permissions and fix are
 * set before the activity is built because setup runs the screen's start-up path.
 */
package com.team.luxuryrecycle.ui.gold.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.entity.ShopBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShopsActivityTest {

    /** The Nanjing West Road shop of the server data; the Lujiazui shop is about 4.7 km east. */
    private static final double LAT = 31.2297;
    private static final double LNG = 121.4543;

    /**
     * The five permissions the screen requests. grantPermissions grants exactly this set, and
     * refusedPermissionShowsItsMessage checks that the screen's request contains all of them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    private Application app;

    /**
     * Starts the test server before each test so the shop request gets data, and keeps the
     * application for shadow access.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    private void grantPermissions() {
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    private void giveLocation() {
        // A GPS-provider fix at the first shop's coordinates, stamped with the current time.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Grants permissions and plants the fix before setup. It then waits until the adapter has data
     * and the RecyclerView has at least one child row, so callers can read row views directly.
     */
    private ShopsActivity openWithShops() {
        grantPermissions();
        giveLocation();
        ShopsActivity activity = Robolectric.buildActivity(ShopsActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_map);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return activity;
    }

    /** One fix, shops nearest first (closed shops left out), distances in km; the phone opens the dialer. */
    @Test
    public void listsShopsNearestFirstAndDials() {
        ShopsActivity activity = openWithShops();
        RecyclerView rv = activity.findViewById(R.id.rv_map);
        // getData returns the adapter's list in display order; four shops remain once closed shops
        // are left out.
        List<ShopBean> shops = ((ShopAdapter) rv.getAdapter()).getData();
        assertEquals(4, shops.size());
        String[] names = {"臻品回收 南京西路店", "臻品回收 陆家嘴店", "臻品回收 三里屯店", "臻品回收 天河店"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], shops.get(i).getShopName());
        }
        View first = rv.getChildAt(0);
        assertEquals(names[0], ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The fix sits exactly on the first shop, so its distance reads zero.
        assertEquals("0 km", ((TextView) first.findViewById(R.id.tv_distance)).getText().toString());
        String second = ((TextView) rv.getChildAt(1).findViewById(R.id.tv_distance)).getText().toString();
        // The second shop is about 4.7 km away; the pattern allows one or two decimals, so both
        // "4.7 km" and "4.71 km" pass.
        assertTrue(second, second.matches("4\\.\\d{1,2} km"));
        // The locating dialog and the loading dialog are both gone once the list is shown.
        Dialog latest = ShadowDialog.getLatestDialog();
        // A null latest dialog also passes, for the case where no dialog was ever created.
        assertTrue(latest == null || !latest.isShowing());

        first.findViewById(R.id.iv_phone).performClick();
        // The phone icon starts an ACTION_DIAL intent with a tel: URI for the shop's number, which
        // opens the dialer instead of placing a call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02162880001", dial.getDataString());
    }

    /** The map icon says no map app is installed, or offers the installed one and hands it the shop. */
    @Test
    public void mapIconOffersInstalledMapApps() {
        ShopsActivity activity = openWithShops();
        RecyclerView rv = activity.findViewById(R.id.rv_map);
        // The second row is used so the destination coordinates differ from the fix.
        View mapIcon = rv.getChildAt(1).findViewById(R.id.iv_map);

        // With no map app installed the click only shows a toast and starts nothing.
        mapIcon.performClick();
        assertEquals("无法检索地图软件，请安装地图软件后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A package with a non-localized label is registered through the package manager shadow;
        // the chooser then lists it under that label.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        amap.applicationInfo.nonLocalizedLabel = "高德地图";
        shadowOf(app.getPackageManager()).installPackage(amap);

        mapIcon.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        RecyclerView maps = popup.findViewById(R.id.rv_map);
        // The popup's list is measured and laid out by hand at 480 px wide and at most 800 px
        // tall, so that its row views exist for getChildAt.
        maps.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        maps.layout(0, 0, 480, 800);
        assertEquals(1, maps.getAdapter().getItemCount());
        TextView name = maps.getChildAt(0).findViewById(R.id.tv_map_name);
        assertEquals("高德地图", name.getText().toString());

        maps.getChildAt(0).performClick();
        // Tapping the map row starts an ACTION_VIEW intent with the app's route URI and dismisses
        // the popup.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        String uri = map.getDataString();
        assertTrue(uri, uri.startsWith("androidamap://route?"));
        // The tapped row is the Lujiazui shop: its coordinates, latitude first.
        assertTrue(uri, uri.contains("dlat=31.2363&dlon=121.5029"));
        assertTrue(!popup.isShowing());
    }

    /** While there is no fix the locating dialog stays and the client keeps trying; the first fix loads the shops. */
    @Test
    public void waitsForAFixThenLoads() {
        grantPermissions();
        ShopsActivity activity = Robolectric.buildActivity(ShopsActivity.class).setup().get();
        // Five seconds of main-looper time pass with no fix; the locating dialog must still show
        // and the list must stay empty.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Dialog locating = ShadowDialog.getLatestDialog();
        assertTrue(locating.isShowing());
        // oneWithText looks in the dialog's window for the view that shows the locating text.
        TestSupport.oneWithText(locating.getWindow().getDecorView(), "正在定位...");
        RecyclerView rv = activity.findViewById(R.id.rv_map);
        assertEquals(0, rv.getAdapter().getItemCount());

        giveLocation();
        // Once the fix is planted, two more seconds of looper time let a later attempt read it;
        // the four shops then load and the locating dialog closes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertFalse(locating.isShowing());
    }

    /** When a permission is refused the screen says why and does not locate. */
    @Test
    public void refusedPermissionShowsItsMessage() {
        // Permissions are not granted here, so setup leads to a permission request, which the test
        // reads back.
        giveLocation();
        ShopsActivity activity = Robolectric.buildActivity(ShopsActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));
        // The system's permission dialog is a host: it answers with every permission refused.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The refusal is delivered straight to the activity's result callback with the request's
        // own code and permission list.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("为了更好的使用体验，请允许相关权限", ShadowToast.getTextOfLatestToast());
        // mLocationClient stays null, so no location client was built, and no shops load.
        assertNull(activity.mLocationClient);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_map)).getAdapter().getItemCount());
    }
}
