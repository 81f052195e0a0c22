package com.elvalin.jambase.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.details.band.BandDetailFragment;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;
import com.elvalin.jambase.ui.main.discover.WebViewFragment;
import com.elvalin.jambase.ui.main.discover.homeview.HomeViewFragment;
import com.elvalin.jambase.ui.main.discover.venue.VenueDetailFragment;
import com.elvalin.jambase.ui.main.profile.ProfileMainFragment;
import com.elvalin.jambase.ui.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

/** Job 4: the main screen's bottom tabs, the links handleUrl routes, and the snackbar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void api() {
        AppHarness.startApi();
    }

    /** Stores a location as onboarding does, then starts the app from its splash screen to the main screen. */
    public static MainActivity openMain(String city, double lat, double lng) {
        new SharedHelper().setCurrentLocation(new LocationEntity(city, "", new CoordinateEntity(lat, lng), true));
        AppHarness.launch(SplashActivity.class);
        Intent[] next = new Intent[1];
        assertTrue(AppHarness.waitUntil(10000, () -> (next[0] = AppHarness.nextStartedIntent()) != null));
        MainActivity main = (MainActivity) AppHarness.follow(next[0]);
        assertTrue(AppHarness.waitUntil(10000, () -> AppHarness.findByText(main.findViewById(R.id.container), "Concerts Near You") != null));
        return main;
    }

    public static NavHostFragment navHost(MainActivity main, int page) {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("f" + page)
                .getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Waits until the tab's nav host shows a fragment of the class that passes the check, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T waitFor(MainActivity main, int page, Class<T> screen, Predicate<T> check) {
        Fragment[] shown = new Fragment[1];
        boolean ok = AppHarness.waitUntil(10000, () -> {
            shown[0] = navHost(main, page).getChildFragmentManager().getPrimaryNavigationFragment();
            return screen.isInstance(shown[0]) && shown[0].getView() != null && check.test((T) shown[0]);
        });
        assertTrue("page " + page + " shows " + shown[0] + ", not the expected " + screen.getSimpleName(), ok);
        return (T) shown[0];
    }

    public static <T extends Fragment> T waitFor(MainActivity main, int page, Class<T> screen, String text) {
        return waitFor(main, page, screen, f -> AppHarness.findByText(f.getView(), text) != null);
    }

    private static void assertPage(MainActivity main, int page, int menuItem) {
        assertEquals(page, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(menuItem, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void bottomTabsSwitchThePages() {
        MainActivity main = openMain("Chicago Area", 41.8373, -87.6861);
        assertPage(main, 0, R.id.navigation_discover);
        main.findViewById(R.id.navigation_concerts).performClick();
        waitFor(main, 1, ConcertsMainFragment.class, "All Artists");
        assertPage(main, 1, R.id.navigation_concerts);
        main.findViewById(R.id.navigation_profile).performClick();
        waitFor(main, 2, ProfileMainFragment.class, "Favorite Artists");
        assertPage(main, 2, R.id.navigation_profile);
        main.findViewById(R.id.navigation_discover).performClick();
        assertPage(main, 0, R.id.navigation_discover);
    }

    @Test
    public void eachLinkLandsOnItsScreen() {
        MainActivity main = openMain("Chicago Area", 41.8373, -87.6861);
        // A section's "more" link: the view with its own sections, in the Discover tab.
        main.handleUrl("jambase://home?view=livestreams", "Live Streams");
        waitFor(main, 0, HomeViewFragment.class, "On Air Now");
        assertPage(main, 0, R.id.navigation_discover);
        // Band, event and live stream links open in the tab that is showing.
        main.handleUrl("jambase://band/1001", "");
        waitFor(main, 0, BandDetailFragment.class, "Velvet Harbor");
        main.handleUrl("jambase://concerts/my", "");
        ConcertsMainFragment concerts = waitFor(main, 1, ConcertsMainFragment.class, f -> true);
        assertEquals(1, concerts.binding.viewpager.getCurrentItem());
        assertPage(main, 1, R.id.navigation_concerts);
        main.handleUrl("jambase://event/2001", "");
        waitFor(main, 1, EventDetailFragment.class, "Velvet Harbor at The Riverside Ballroom");
        // Away from the concerts main screen, the link goes back to it on the asked tab.
        main.handleUrl("jambase://concerts/festivals", "");
        waitFor(main, 1, ConcertsMainFragment.class, f -> f.binding.viewpager.getCurrentItem() == 2);
        main.handleUrl("jambase://profile/favorites", "");
        ProfileMainFragment profile = waitFor(main, 2, ProfileMainFragment.class, f -> true);
        assertEquals(0, profile.binding.viewpager.getCurrentItem());
        assertPage(main, 2, R.id.navigation_profile);
        main.handleUrl("jambase://livestream/6001", "");
        waitFor(main, 2, LiveStreamDetailFragment.class, "Jam Radio Marathon: 48 Hours Live");
        main.handleUrl("jambase://profile/calendar", "");
        waitFor(main, 2, ProfileMainFragment.class, f -> f.binding.viewpager.getCurrentItem() == 1);
        main.handleUrl("https://example.com/live", "");
        WebViewFragment web = waitFor(main, 2, WebViewFragment.class, f -> true);
        assertEquals("https://example.com/live", shadowOf((WebView) web.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
        // A link without a numeric id goes nowhere.
        main.handleUrl("jambase://band/velvet-harbor", "");
        AppHarness.settle(300);
        assertSame(web, navHost(main, 2).getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** The goTo... helpers of every screen navigate with global actions, so each tab's graph must hold them all. */
    @Test
    public void everyTabFindsItsNavControllerAndEachDetail() {
        MainActivity main = openMain("Chicago Area", 41.8373, -87.6861);
        int[] actions = {R.id.action_go_to_concert, R.id.action_go_to_band, R.id.action_go_to_venue, R.id.action_go_to_livestream, R.id.action_go_to_web};
        Class<?>[] screens = {EventDetailFragment.class, BandDetailFragment.class, VenueDetailFragment.class, LiveStreamDetailFragment.class, WebViewFragment.class};
        for (int page = 0; page < 3; page++) {
            BaseFragment<?> tab = (BaseFragment<?>) main.getSupportFragmentManager().findFragmentByTag("f" + page);
            NavController controller = NavHostFragment.findNavController(tab);
            assertSame(navHost(main, page).getNavController(), controller);
            for (int i = 0; i < actions.length; i++) {
                assertNotNull("page " + page + " action " + i, controller.getGraph().getAction(actions[i]));
                FragmentNavigator.Destination target = (FragmentNavigator.Destination) controller.getGraph().findNode(controller.getGraph().getAction(actions[i]).getDestinationId());
                assertEquals(screens[i].getName(), target.getClassName());
            }
        }
    }

    @Test
    public void snackBarTapOpensMyCalendarUnlessItIsALiveStreamReminder() {
        MainActivity main = openMain("Chicago Area", 41.8373, -87.6861);
        View root = main.getWindow().getDecorView();
        main.showSnackBar(true, "Reminder set", "We will remind you");
        assertTrue(AppHarness.waitUntil(5000, () -> AppHarness.findByText(root, "We will remind you") != null));
        ((View) AppHarness.findByText(root, "Reminder set").getParent().getParent()).performClick();
        AppHarness.settle(300);
        assertPage(main, 0, R.id.navigation_discover);

        main.showSnackBar(false, "You're going", "Added to My Calendar");
        assertTrue(AppHarness.waitUntil(5000, () -> AppHarness.findByText(root, "Added to My Calendar") != null));
        ((View) AppHarness.findByText(root, "You're going").getParent().getParent()).performClick();
        waitFor(main, 2, ProfileMainFragment.class, f -> f.binding.viewpager.getCurrentItem() == 1);
        assertPage(main, 2, R.id.navigation_profile);
    }
}
