/*
 * Reaches onboarding as a user would (splash, then the sign-in screen, then skip) and checks each
 * way a location gets picked: a metro row, a searched city, and the device's position after the
 * permission prompts. After each pick the screen must start MainActivity, and the location it
 * stored is read back through SharedHelper. Location fixes, permission grants and activity results
 * are all set through Robolectric shadows.
 */
package com.elvalin.jambase.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OnboardLocationActivityTest {
    /**
     * Reads back the location the screen stores and sets the earlier-denial flag that one test
     * needs.
     */
    private final SharedHelper shared = new SharedHelper();
    private final Application app = ApplicationProvider.getApplicationContext();
    private OnboardLocationActivity activity;

    @Before
    public void openOnboarding() {
        AppHarness.startApi();
        AppHarness.launch(SplashActivity.class);
        // The splash moves on by itself, so this waits up to 5 seconds for the intent it starts
        // and then launches that screen.
        Activity signIn = AppHarness.follow(AppHarness.awaitStartedIntent(5000));
        // Skip starts onboarding at once, so the next started intent can be taken without waiting.
        signIn.findViewById(R.id.skip).performClick();
        activity = (OnboardLocationActivity) AppHarness.follow(AppHarness.nextStartedIntent());
    }

    /** Taps the list row with the text and returns the location stored for the screen it opens. */
    private LocationEntity tap(int listId, String text) {
        // Rows show up asynchronously, so the row text is awaited first; tapText then clicks the
        // nearest clickable view holding that text.
        assertTrue(text, AppHarness.waitUntil(5000, () -> AppHarness.findByText(activity.findViewById(listId), text) != null));
        AppHarness.tapText(activity.findViewById(listId), text);
        // Each pick must start MainActivity, and only after that is the stored location read.
        assertEquals(MainActivity.class.getName(), AppHarness.nextStartedIntent().getComponent().getClassName());
        return shared.getCurrentLocation();
    }

    private void locateNearAustin() {
        // A GPS fix at 30.30, -97.70 that the tests expect to resolve to Austin; it is set as the
        // last known location and both location permissions are granted.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.30);
        fix.setLongitude(-97.70);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void pickingAMetroFromConfigStoresItAndOpensMain() {
        LocationEntity location = tap(R.id.metro_list, "Nashville");

        assertEquals("Nashville", location.getCity());
        assertTrue(location.isMetro());
        // Latitude 36.1627 must match to within 1e-6.
        assertEquals(36.1627, location.getCoordinate().getLat(), 1e-6);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchingACityFiltersMetrosAndStoresThePickedPlace() {
        ((SearchView) activity.findViewById(R.id.search)).setQuery("Cleve", false);
        // The query "Cleve" must hide the Nashville metro row and show Cleveland in the place
        // list.
        assertTrue(AppHarness.waitUntil(5000, () -> AppHarness.findByText(activity.findViewById(R.id.metro_list), "Nashville") == null
                && AppHarness.findByText(activity.findViewById(R.id.location_list), "Cleveland") != null));

        LocationEntity location = tap(R.id.location_list, "Cleveland");

        assertEquals("Ohio", location.getState());
        // The stored title holds the state code and the country, while getState holds the full
        // state name.
        assertEquals("OH, USA", location.getTitle());
        assertFalse(location.isMetro());
        assertEquals(41.4993, location.getCoordinate().getLat(), 1e-6);
    }

    @Test
    public void currentLocationFindsTheNearestCity() {
        locateNearAustin();
        activity.findViewById(R.id.location).performClick();

        SearchView search = activity.findViewById(R.id.search);
        // Tapping current location fills the search box with the nearest city's name; the city is
        // then picked from the place list and stored as a place, not as a metro.
        assertTrue(AppHarness.waitUntil(5000, () -> "Austin".contentEquals(search.getQuery())));
        LocationEntity location = tap(R.id.location_list, "Austin");

        assertEquals("Texas", location.getState());
        assertFalse(location.isMetro());
    }

    @Test
    public void firstTapWithoutPermissionAlertsThenAsksForIt() {
        activity.findViewById(R.id.location).performClick();
        // With no permission granted and no earlier denial recorded, the tap shows an alert; its
        // positive button leads on to the permission request.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.positive).performClick();
        // Runs the work the click posted, so the request is recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The system prompt, not the app's settings page.
        assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppHarness.nextStartedIntent().getAction());
    }

    @Test
    public void withoutPermissionItAlertsAndLocatesAfterSettings() {
        // Denied once already (no rationale now): only the settings page can grant it.
        shared.setLocationDeniedFirstTime(true);
        activity.findViewById(R.id.location).performClick();

        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The alert shown is the location_alert text.
        assertNotNull(AppHarness.findByText(alert, activity.getString(R.string.location_alert)));
        alert.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = AppHarness.nextStartedIntent();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        locateNearAustin();
        // The screen locates again when the settings page returns, even with RESULT_CANCELED, and
        // the fix set just before makes the search box read Austin.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        SearchView search = activity.findViewById(R.id.search);
        assertTrue(AppHarness.waitUntil(5000, () -> "Austin".contentEquals(search.getQuery())));
    }
}
