/*
 * Walks through SettingsActivity and the screens it launches. A click only records an intent under
 * Robolectric. open therefore takes the app's last started intent, checks its target class and
 * builds that activity from it; tap pairs a click with open. resume pauses and resumes a
 * controller to stand for coming back from a child screen. Results are read through SharedHelper:
 * the current profile changes only after an upload in these tests, while the temp profile holds
 * local edits, and the user and theme are read there as well.
 */
package com.elvalin.jambase.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertsScreens;
import com.elvalin.jambase.ui.main.profile.ProfileMainFragmentTest;
import com.elvalin.jambase.ui.settings.notification.LocationSelectActivity;
import com.elvalin.jambase.ui.settings.notification.NotificationsActivity;
import com.elvalin.jambase.ui.settings.notification.RadiusSelectActivity;
import com.elvalin.jambase.ui.settings.theme.ThemeSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Settings: the account, notification location and radius, theme, links and sign out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Used to read back the profile, user and theme values after the screens act.
     */
    private final SharedHelper shared = new SharedHelper();

    /** Opens settings from the Profile tab, as the app does (signed in when an email is given). */
    private static ActivityController<SettingsActivity> openSettings(String email, String password) throws Exception {
        // The settings button sits on the Profile fragment's view; open then expects
        // SettingsActivity to be the launched screen.
        ProfileMainFragmentTest.openProfile(email, password).getView().findViewById(R.id.settings).performClick();
        return open(SettingsActivity.class, R.id.settings);
    }

    /** Starts the screen that the app asked for last, checking that it is the expected one. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, int tappedId) {
        Intent intent = AppHarness.nextStartedIntent();
        // A missing or wrong launch fails here, with the tapped id in the message.
        assertNotNull("nothing started after tapping " + tappedId, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so it is visible and
        // interactive.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        AppHarness.settle(300);
        return controller;
    }

    private static <T extends Activity> ActivityController<T> tap(Activity from, int id, Class<T> opens) {
        from.findViewById(id).performClick();
        return open(opens, id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Back from another screen: settings resumes and sends the profile when it changed. */
    private static void resume(ActivityController<?> controller) {
        controller.pause().resume();
        AppHarness.settle(300);
    }

    @Test
    public void accountShowsTheProfileAndAValidUpdateReachesTheApiAndComesBack() throws Exception {
        ActivityController<SettingsActivity> controller = openSettings("owl@example.com", "latehours4");
        SettingsActivity settings = controller.get();
        // Waits for the account's display name to load before opening the account screen.
        assertTrue(AppHarness.waitUntil(5000, () -> "Night Owl".equals(text(settings, R.id.account_name))));

        AccountActivity account = tap(settings, R.id.my_account, AccountActivity.class).get();
        assertEquals("Noor", text(account, R.id.first_name));
        assertEquals("owl@example.com", text(account, R.id.email));
        ((EditText) account.findViewById(R.id.email)).setText("not an email");
        // With an invalid email, leaving the screen must not store the edit, so the temp profile
        // still has the earlier surname and address.
        account.onBackPressed();
        assertEquals("Owens", shared.getTempProfileInfo().getLastName());
        assertEquals("owl@example.com", shared.getTempProfileInfo().getEmail());

        account = tap(settings, R.id.my_account, AccountActivity.class).get();
        ((EditText) account.findViewById(R.id.last_name)).setText(" Owens-Park ");
        account.onBackPressed();
        resume(controller);
        // Resuming settings uploads the changed profile, and the current profile then carries the
        // trimmed surname.
        assertTrue(AppHarness.waitUntil(5000, () -> "Owens-Park".equals(shared.getCurrentProfileInfo().getLastName())));
        // After a successful upload, the current and temp profiles agree, so no edit is left
        // pending.
        assertTrue(!shared.getCurrentProfileInfo().isDifferent(shared.getTempProfileInfo()));
    }

    @Test
    public void anAccountEditMadeOfflineShowsAgainAndIsKeptWhenReopened() throws Exception {
        ActivityController<SettingsActivity> controller = openSettings("owl@example.com", "latehours4");
        SettingsActivity settings = controller.get();
        assertTrue(AppHarness.waitUntil(5000, () -> "Night Owl".equals(text(settings, R.id.account_name))));
        // Clearing the active network makes settings see no connection when it resumes.
        shadowOf(settings.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        AccountActivity account = tap(settings, R.id.my_account, AccountActivity.class).get();
        ((EditText) account.findViewById(R.id.display_name)).setText("Night Heron");
        account.onBackPressed();
        // Offline, settings keeps the edit for a later upload.
        resume(controller);

        account = tap(settings, R.id.my_account, AccountActivity.class).get();
        // The reopened account screen shows the edit that was kept instead of the loaded value.
        assertEquals("Night Heron", text(account, R.id.display_name));
        account.onBackPressed();
        // The edit stays in the temp profile, while the current profile keeps the loaded name
        // because nothing was uploaded.
        assertEquals("Night Heron", shared.getTempProfileInfo().getDisplayName());
        assertEquals("Night Owl", shared.getCurrentProfileInfo().getDisplayName());
    }

    @Test
    public void notificationLocationAndRadiusAreSavedToTheProfile() throws Exception {
        ActivityController<SettingsActivity> settings = openSettings("owl@example.com", "latehours4");
        ActivityController<NotificationsActivity> notifications = tap(settings.get(), R.id.notifications, NotificationsActivity.class);
        // Before any change, the radius label shows the 25-mile default.
        assertEquals("Within 25 miles", text(notifications.get(), R.id.radius));

        LocationSelectActivity places = tap(notifications.get(), R.id.change_location_parent, LocationSelectActivity.class).get();
        ((SearchView) places.findViewById(R.id.search)).setQuery("Austin", false);
        RecyclerView found = places.findViewById(R.id.location_list);
        assertTrue(AppHarness.waitUntil(5000, () -> AppHarness.findByText(found, "Austin") != null));
        ConcertsScreens.tapRow(found, "Austin");
        // Picking a place closes the picker, which returns the user to notifications.
        assertTrue(places.isFinishing());
        resume(notifications);
        // The location label holds more than the city, so the check only asks that it contain it.
        assertTrue(text(notifications.get(), R.id.location), text(notifications.get(), R.id.location).contains("Austin"));

        RadiusSelectActivity radius = tap(notifications.get(), R.id.radius_select, RadiusSelectActivity.class).get();
        ConcertsScreens.tapRow(radius.findViewById(R.id.radius_list), "Within 100 miles");
        resume(notifications);
        assertEquals("Within 100 miles", text(notifications.get(), R.id.radius));

        // Resuming settings uploads the changes. City, radius and region then come back together
        // in the current profile, with the region taken from the chosen place.
        resume(settings);
        assertTrue(AppHarness.waitUntil(5000, () -> "Austin".equals(shared.getCurrentProfileInfo().getCity())));
        ProfileEntity saved = shared.getCurrentProfileInfo();
        assertEquals(100, saved.getRadius());
        assertEquals("Texas", saved.getRegionName());
    }

    @Test
    public void choosingTheDarkThemeRecreatesTheOpenScreensInIt() throws Exception {
        ActivityController<SettingsActivity> settings = openSettings(null, null);
        // Signed out, the account block is hidden.
        assertEquals(View.GONE, settings.get().findViewById(R.id.logged_in_info).getVisibility());
        assertEquals("Light", text(settings.get(), R.id.theme_label));
        SettingsActivity before = settings.get();

        ActivityController<ThemeSelectActivity> theme = tap(before, R.id.theme, ThemeSelectActivity.class);
        // The theme list reuses the radius_list id.
        ConcertsScreens.tapRow(theme.get().findViewById(R.id.radius_list), "Dark");

        assertEquals("Dark", shared.getAppTheme());
        // settings.get() now returns a new instance, so choosing Dark recreated settings. The
        // reflective calls read the theme each recreated screen actually applied, for both
        // settings and the picker.
        assertNotSame(before, settings.get());
        assertEquals(R.style.BaseDark, (int) ReflectionHelpers.callInstanceMethod(settings.get(), "getThemeResId"));
        assertEquals(R.style.BaseDark, (int) ReflectionHelpers.callInstanceMethod(theme.get(), "getThemeResId"));
        assertEquals("Dark", text(settings.get(), R.id.theme_label));
    }

    @Test
    public void linksOpenInTheAppAndSignOutAsksThenClearsTheUser() throws Exception {
        ActivityController<SettingsActivity> controller = openSettings("owl@example.com", "latehours4");
        SettingsActivity settings = controller.get();
        // The version label must carry the app's version string.
        assertTrue(text(settings, R.id.version).contains("2.2.2"));
        RecyclerView links = settings.findViewById(R.id.link_listview);
        // The first link opens WebViewActivity with an http URL in web_url, rather than handing it
        // to another app.
        links.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = AppHarness.nextStartedIntent();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_url").startsWith("http"));
        // The session-expiry alarm, as the splash or the expiry receiver arms it.
        AlarmUtil.setExpireHandleAlarm(settings, System.currentTimeMillis() + 60 * 60 * 1000);
        AlarmManager alarms = settings.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        settings.findViewById(R.id.signout).performClick();
        // Choosing the negative button cancels the sign-out, so the user remains stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative).performClick();
        AppHarness.settle(100);
        assertNotNull(shared.getCurrentUser());

        settings.findViewById(R.id.signout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        AppHarness.settle(100);
        // Confirming clears the user, cancels the expiry alarm and launches an intent ending in
        // /logout before settings finishes.
        assertNull(shared.getCurrentUser());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertTrue(AppHarness.nextStartedIntent().getDataString().endsWith("/logout"));
        assertTrue(settings.isFinishing());
    }
}
