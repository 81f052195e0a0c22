/*
 * Robolectric tests of the Discover tab on bottom page 0. They cover its sections, which follow
 * the stored location, section views built on their own, links from sections to detail screens and
 * web articles, and search with its history. The stub services start once per class, and openMain
 * opens the main screen. await from ConcertsScreens then waits for the expected screen in tab 0's
 * navigation host. The helpers find a section by walking up from a title's view to the enclosing
 * SectionView and read that section's visible text.
 */
package com.elvalin.jambase.ui.main.discover;

import static com.elvalin.jambase.ui.main.MainActivityTest.openMain;
import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.discover.BasicSectionView;
import com.elvalin.jambase.core.customview.discover.SectionView;
import com.elvalin.jambase.core.customview.tickerview.TickerView;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.sections.BasicSectionEntity;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.ui.details.band.BandDetailFragment;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.discover.homeview.HomeViewFragment;
import com.elvalin.jambase.ui.main.discover.venue.VenueDetailFragment;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 5 and 6: the Discover tab's sections, its links and items, and the search with its history. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverMainFragmentTest {
    /**
     * This runs once, before any test in the class.
     */
    @BeforeClass
    public static void stubs() throws Exception {
        AppHarness.startStubs();
    }

    /** The Discover section with this title. */
    private static SectionView section(MainActivity main, String title) {
        // The search walks up the parent chain from the matching text's view until it reaches a
        // SectionView. It returns null when the title isn't found.
        View view = AppHarness.findByText(main.findViewById(R.id.container), title);
        while (view != null && !(view instanceof SectionView)) {
            view = (View) view.getParent();
        }
        return (SectionView) view;
    }

    private static String nearYou(MainActivity main) {
        return AppHarness.visibleText(section(main, "Concerts Near You"));
    }

    private static void backHome(MainActivity main) {
        // Back pops the detail screen, and the wait holds until Discover shows again in tab 0.
        main.getOnBackPressedDispatcher().onBackPressed();
        await(main, 0, DiscoverMainFragment.class, f -> true);
    }

    @Test
    public void sectionsFollowTheStoredLocation() throws Exception {
        MainActivity main = openMain();
        String near = nearYou(main);
        // The test starts on Chicago; Austin must not show yet.
        assertTrue(near, near.contains("Chicago Area") && near.contains("Chicago, IL") && !near.contains("Austin, TX"));
        // The concerts tab's location picker stores a new location; coming back to Discover refreshes it.
        new SharedHelper().setCurrentLocation(new LocationEntity("Austin", "Texas", new CoordinateEntity(30.2672, -97.7431), true));
        // Leaving Discover and coming back is what makes it reread the stored location. The
        // refresh arrives asynchronously, so the test polls for up to 10 s.
        main.findViewById(R.id.navigation_concerts).performClick();
        main.findViewById(R.id.navigation_discover).performClick();
        assertTrue(AppHarness.waitUntil(10000, () -> nearYou(main).contains("Austin, TX")));
        near = nearYou(main);
        assertTrue(near, near.contains("Austin") && !near.contains("Chicago"));
    }

    @Test
    public void aSectionUnderOneColumnShowsItsTilesAndATickerPagesOnlyWhileShown() {
        // A plain Activity with a themed wrapper hosts the section views apart from the app's own
        // screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextThemeWrapper themed = new ContextThemeWrapper(activity, R.style.BaseLight);
        FrameLayout host = new FrameLayout(themed);
        activity.setContentView(host);
        // The section has three article items, parsed with Gson into the entity the views take.
        BasicSectionEntity chunk = new Gson().fromJson("{\"items\": [{\"type\": \"article\", \"title\": \"One\"},"
                + " {\"type\": \"article\", \"title\": \"Two\"}, {\"type\": \"article\", \"title\": \"Three\"}]}", BasicSectionEntity.class);

        // Less than half a column still lays the tiles out, one a row.
        BasicSectionView tiles = new BasicSectionView(themed);
        host.addView(tiles);
        // With the 0.4f fraction, the grid must settle on a single span.
        tiles.setSection(chunk, "tiles-vertical", "articles", 0.4f);
        assertEquals(1, ((GridLayoutManager) ((RecyclerView) tiles.findViewById(R.id.listview)).getLayoutManager()).getSpanCount());

        // A ticker given its section twice pages while shown, and stops once it leaves the screen.
        TickerView ticker = new TickerView(themed);
        host.addView(ticker);
        ticker.setSection(chunk, 0.05f);
        ticker.setSection(chunk, 0.05f);
        ViewPager pager = ticker.findViewById(R.id.viewpager);
        // The test waits up to 3 s for the pager to move past its first item.
        AppHarness.await(3000, pager::getCurrentItem, item -> item > 0);
        host.removeView(ticker);
        // The 150 ms settle lets any step already pending land first. After that, five checks 100
        // ms apart must all see the same item.
        AppHarness.settle(150);
        int stopped = pager.getCurrentItem();
        for (int i = 0; i < 5; i++) {
            AppHarness.settle(100);
            assertEquals(stopped, pager.getCurrentItem());
        }
    }

    @Test
    public void sectionLinksAndItemsOpenTheirScreens() throws Exception {
        MainActivity main = openMain();
        // The featured ticker (the first section), a list section and a tile section.
        AppHarness.tapText(((ViewGroup) main.findViewById(R.id.container)).getChildAt(0), "Cosmic Porch at Lakeshore Pavilion");
        await(main, 0, EventDetailFragment.class, "Cosmic Porch at Lakeshore Pavilion");
        backHome(main);
        AppHarness.tapText(section(main, "Concerts Near You"), "Juniper Groove at The Riverside Ballroom");
        // The wait uses a line of the show's description, which only the detail screen shows.
        await(main, 0, EventDetailFragment.class, "A late funk and soul set, tonight only.");
        backHome(main);
        AppHarness.tapText(section(main, "Live Streams"), "Saltwater Choir Living Room Concert");
        await(main, 0, LiveStreamDetailFragment.class, "Saltwater Choir Living Room Concert");
        backHome(main);

        AppHarness.tapText(main.findViewById(R.id.container), "More News");
        HomeViewFragment news = await(main, 0, HomeViewFragment.class, "All News");
        assertNotNull(AppHarness.findByText(news.getView(), "News"));
        AppHarness.tapText(news.getView(), "Ten Venues Worth The Road Trip");
        WebViewFragment article = await(main, 0, WebViewFragment.class, f -> true);
        WebView page = article.getView().findViewById(R.id.web_view);
        // The article is loaded from the local API's articles page, at whatever port the API runs
        // on.
        assertEquals("http://localhost:" + AppHarness.startApi().getPort() + "/pages/articles/4005", shadowOf(page).getLastLoadedUrl());
        // A jambase:// link in the page opens in the app, once, instead of loading in the page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "jambase://band/1006"));
        await(main, 0, BandDetailFragment.class, "Cosmic Porch");
        assertEquals("http://localhost:" + AppHarness.startApi().getPort() + "/pages/articles/4005", shadowOf(page).getLastLoadedUrl());
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back must return to the very same WebViewFragment instance, not a new one.
        await(main, 0, WebViewFragment.class, f -> f == article);
    }

    @Test
    public void searchShowsGroupedHitsKeepsTheQueryAndOpensAHit() throws Exception {
        MainActivity main = openMain();
        SearchView search = main.findViewById(R.id.search);
        RecyclerView history = main.findViewById(R.id.history);
        RecyclerView results = main.findViewById(R.id.search_result);
        search.requestFocus();
        // Focusing the empty search box shows the history and hides the main content.
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main).getVisibility());

        search.setQuery("harbor", false);
        // Results arrive asynchronously, so the test waits until the list is visible and has rows.
        assertTrue(AppHarness.waitUntil(10000, () -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() > 0));
        SearchStickyRecyclerAdapter hits = (SearchStickyRecyclerAdapter) results.getAdapter();
        List<String> headers = new ArrayList<>();
        // Header titles are collected in adapter order, and the groups must appear in exactly this
        // order.
        for (int i = 0; i < hits.getItemCount(); i++) {
            if (hits.isHeader(i)) {
                headers.add(((StickyHeader) hits.getHeaderDataInPosition(i)).getHeaderTitle());
            }
        }
        assertEquals(Arrays.asList("Artists", "Concerts", "Festivals", "Articles", "Venues"), headers);
        assertNotNull(AppHarness.findByText(results, "Velvet Harbor"));

        // A submitted query lands in the history, which shows while the box is focused and empty.
        search.setQuery("harbor", true);
        search.setQuery("", false);
        assertTrue(AppHarness.waitUntil(5000, () -> history.getVisibility() == View.VISIBLE && AppHarness.findByText(history, "harbor") != null));
        history.getChildAt(0).findViewById(R.id.delete).performClick();
        // After deleting its first row the history is empty, so "harbor" was its only entry.
        assertTrue(AppHarness.waitUntil(5000, () -> history.getAdapter().getItemCount() == 0));
        // Cancel brings the main content back and takes focus away from the search box.
        main.findViewById(R.id.cancel).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main).getVisibility());
        assertFalse(search.hasFocus());

        search.requestFocus();
        search.setQuery("harborview", false);
        // The venue comes last: scroll down to it.
        assertTrue(AppHarness.waitUntil(10000, () -> {
            // Each poll scrolls to the last position, so the list binds its last rows, where the
            // venue group sits.
            results.scrollToPosition(results.getAdapter().getItemCount() - 1);
            return AppHarness.findByText(results, "2 Harborview Pier, Seattle, WA") != null;
        }));
        AppHarness.tapText(results, "2 Harborview Pier, Seattle, WA");
        // The venue detail is recognised by a show listed at that venue.
        await(main, 0, VenueDetailFragment.class, "Saltwater Choir at Harborview Pavilion");
    }
}
