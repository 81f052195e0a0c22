/*
 * Checks MainActivity's three-page layout: the bottom navigation, links routed through handleUrl,
 * a live-stream id passed at launch, the navigation graph each tab carries, and snackbar taps.
 * Tests start the app through startMain or openMain, then use await to poll for a given fragment
 * class on a given ViewPager2 page, sometimes also for visible text or a condition. assertPage
 * ties the pager position to the selected bottom menu item: page 0 is Discover, 1 is Concerts and
 * 2 is Profile. Detail links open in whichever tab is showing, while concerts and profile links
 * switch to their tab and then set its inner pager.
 */
package com.elvalin.jambase.ui.main;

import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.await;
import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.navHost;
import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.shown;
import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.details.band.BandDetailFragment;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;
import com.elvalin.jambase.ui.main.discover.WebViewFragment;
import com.elvalin.jambase.ui.main.discover.homeview.HomeViewFragment;
import com.elvalin.jambase.ui.main.discover.venue.VenueDetailFragment;
import com.elvalin.jambase.ui.main.profile.ProfileMainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the main screen's bottom tabs, the links handleUrl routes, and the snackbar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app signed out in the Chicago metro, up to the main screen with its Discover sections. */
    public static MainActivity openMain() throws Exception {
        // Null credentials start the app signed out.
        MainActivity main = startMain(null, null);
        // Waits up to 10000 ms for the Discover section title to appear in the container.
        assertTrue(AppHarness.waitUntil(10000, () -> AppHarness.findByText(main.findViewById(R.id.container), "Concerts Near You") != null));
        return main;
    }

    private static void assertPage(MainActivity main, int page, int menuItem) {
        // The pager position and the bottom menu selection must agree.
        assertEquals(page, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(menuItem, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void bottomTabsSwitchThePages() throws Exception {
        MainActivity main = openMain();
        assertPage(main, 0, R.id.navigation_discover);
        main.findViewById(R.id.navigation_concerts).performClick();
        // Each tab's fragment is recognised by its class and by a title it shows.
        await(main, 1, ConcertsMainFragment.class, "All Artists");
        assertPage(main, 1, R.id.navigation_concerts);
        main.findViewById(R.id.navigation_profile).performClick();
        await(main, 2, ProfileMainFragment.class, "Favorite Artists");
        assertPage(main, 2, R.id.navigation_profile);
        main.findViewById(R.id.navigation_discover).performClick();
        assertPage(main, 0, R.id.navigation_discover);
    }

    @Test
    public void eachLinkLandsOnItsScreen() throws Exception {
        MainActivity main = openMain();
        // A section's "more" link: the view with its own sections, in the Discover tab.
        main.handleUrl("jambase://home?view=livestreams", "Live Streams");
        await(main, 0, HomeViewFragment.class, "On Air Now");
        assertPage(main, 0, R.id.navigation_discover);
        // Band, event and live stream links open in the tab that is showing.
        main.handleUrl("jambase://band/1001", "");
        // Still on page 0: the band opens in Discover because that tab is showing.
        await(main, 0, BandDetailFragment.class, "Velvet Harbor");
        main.handleUrl("jambase://concerts/my", "");
        ConcertsMainFragment concerts = await(main, 1, ConcertsMainFragment.class, f -> true);
        // concerts/my switches to page 1 and selects page 1 of the concerts inner pager.
        assertEquals(1, concerts.binding.viewpager.getCurrentItem());
        assertPage(main, 1, R.id.navigation_concerts);
        main.handleUrl("jambase://event/2001", "");
        await(main, 1, EventDetailFragment.class, "Velvet Harbor at The Riverside Ballroom");
        // Away from the concerts main screen, the link goes back to it on the asked tab.
        main.handleUrl("jambase://concerts/festivals", "");
        // concerts/festivals brings the concerts main screen back with inner page 2 selected.
        await(main, 1, ConcertsMainFragment.class, f -> f.binding.viewpager.getCurrentItem() == 2);
        main.handleUrl("jambase://profile/favorites", "");
        ProfileMainFragment profile = await(main, 2, ProfileMainFragment.class, f -> true);
        // profile/favorites selects inner page 0 of the profile pager, and profile/calendar below
        // selects page 1.
        assertEquals(0, profile.binding.viewpager.getCurrentItem());
        assertPage(main, 2, R.id.navigation_profile);
        main.handleUrl("jambase://livestream/6001", "");
        // The live stream opens on page 2 because Profile is showing.
        await(main, 2, LiveStreamDetailFragment.class, "Jam Radio Marathon: 48 Hours Live");
        main.handleUrl("jambase://profile/calendar", "");
        await(main, 2, ProfileMainFragment.class, f -> f.binding.viewpager.getCurrentItem() == 1);
        // A plain https link opens in WebViewFragment, which loads exactly that URL.
        main.handleUrl("https://example.com/live", "");
        WebViewFragment web = await(main, 2, WebViewFragment.class, f -> true);
        assertEquals("https://example.com/live", shadowOf((WebView) web.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
        // A link without a numeric id goes nowhere.
        main.handleUrl("jambase://band/velvet-harbor", "");
        AppHarness.settle(300);
        // After 300 ms the same web fragment is still shown on page 2, so the non-numeric link
        // changed nothing.
        assertSame(web, shown(main, 2));
    }

    @Test
    public void aLaunchWithALiveStreamOpensItAndIsDroppedIfTheScreenClosesFirst() throws Exception {
        // Started first so that there is a context to build the launch intent from.
        MainActivity first = startMain(null, null);
        Intent intent = new Intent(first, MainActivity.class).putExtra("livestream_id", 6001L);
        // Closed within the 400 ms delay: the pending opening goes with the screen.
        Robolectric.buildActivity(MainActivity.class, intent).setup().pause().stop().destroy();
        // Waiting 600 ms, past the 400 ms delay, would let a leftover opening fire if it had not
        // gone with the closed screen.
        AppHarness.settle(600);
        // A fresh instance given the same intent does open the stream, on page 0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(main, 0, LiveStreamDetailFragment.class, "Jam Radio Marathon: 48 Hours Live");
    }

    /** The goTo... helpers of every screen navigate with global actions, so each tab's graph must hold them all. */
    @Test
    public void everyTabFindsItsNavControllerAndEachDetail() throws Exception {
        MainActivity main = openMain();
        // actions and screens are parallel arrays: the action at each index must lead to the
        // screen class at the same index.
        int[] actions = {R.id.action_go_to_concert, R.id.action_go_to_band, R.id.action_go_to_venue, R.id.action_go_to_livestream, R.id.action_go_to_web};
        Class<?>[] screens = {EventDetailFragment.class, BandDetailFragment.class, VenueDetailFragment.class, LiveStreamDetailFragment.class, WebViewFragment.class};
        for (int page = 0; page < 3; page++) {
            // Tab fragments are found by the "f" + position tags that ViewPager2's fragment
            // adapter gives them.
            BaseFragment<?> tab = (BaseFragment<?>) main.getSupportFragmentManager().findFragmentByTag("f" + page);
            NavController controller = NavHostFragment.findNavController(tab);
            // The controller found from the tab must be that page's nav host controller.
            assertSame(navHost(main, page).getNavController(), controller);
            for (int i = 0; i < actions.length; i++) {
                assertNotNull("page " + page + " action " + i, controller.getGraph().getAction(actions[i]));
                // Resolves the graph node the action points to, so its fragment class can be
                // compared.
                FragmentNavigator.Destination target = (FragmentNavigator.Destination) controller.getGraph().findNode(controller.getGraph().getAction(actions[i]).getDestinationId());
                assertEquals(screens[i].getName(), target.getClassName());
            }
        }
    }

    @Test
    public void snackBarTapOpensMyCalendarUnlessItIsALiveStreamReminder() throws Exception {
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        // true marks a live-stream reminder, and tapping it must leave the app on Discover.
        main.showSnackBar(true, "Reminder set", "We will remind you");
        assertTrue(AppHarness.waitUntil(5000, () -> AppHarness.findByText(root, "We will remind you") != null));
        ((View) AppHarness.findByText(root, "Reminder set").getParent().getParent()).performClick();
        // The tap lands two parents up from the title text; after 300 ms the pager must still be
        // on Discover.
        AppHarness.settle(300);
        assertPage(main, 0, R.id.navigation_discover);

        // false marks any other confirmation, and its tap opens My Calendar: profile page 2, inner
        // page 1.
        main.showSnackBar(false, "You're going", "Added to My Calendar");
        assertTrue(AppHarness.waitUntil(5000, () -> AppHarness.findByText(root, "Added to My Calendar") != null));
        ((View) AppHarness.findByText(root, "You're going").getParent().getParent()).performClick();
        await(main, 2, ProfileMainFragment.class, f -> f.binding.viewpager.getCurrentItem() == 1);
        assertPage(main, 2, R.id.navigation_profile);
    }
}
