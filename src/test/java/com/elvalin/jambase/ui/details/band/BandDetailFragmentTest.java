package com.elvalin.jambase.ui.details.band;

import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.stickyrecyclerview.stickyView.StickHeaderRecyclerView;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.artist.PerformanceEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsScreens;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class BandDetailFragmentTest {
    /**
     * JUnit rule whose to(path) lists the requests sent to a path; here it is used to count follow
     * calls.
     */
    @Rule
    public final ConcertsScreens.Requests requests = new ConcertsScreens.Requests();

    /** Header titles and row titles (shows) or names (artists) of a sticky list, in order. */
    static List<String> rows(RecyclerView list) {
        // The cast assumes the list's adapter is a StickHeaderRecyclerView; any other adapter
        // throws ClassCastException.
        StickHeaderRecyclerView<?, ?> adapter = (StickHeaderRecyclerView<?, ?>) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Header positions yield header data, while other positions wrap their item in
            // StickyData, so both cases are unwrapped before the row is named.
            Object row = adapter.isHeader(i) ? adapter.getHeaderDataInPosition(i) : ((StickyData<?>) adapter.getDataInPosition(i)).getItem();
            // Headers get a "# " prefix to tell them from rows, so a header titled X becomes "#
            // X". Any item that is not a PerformanceEntity is cast to ArtistEntity.
            out.add(row instanceof StickyHeader ? "# " + ((StickyHeader) row).getHeaderTitle()
                    : row instanceof PerformanceEntity ? ((PerformanceEntity) row).getTitle() : ((ArtistEntity) row).getName());
        }
        return out;
    }

    static BandDetailFragment openBand(MainActivity activity, long id) {
        // Waits for the concerts main screen on page 1 first, so the link is handled only once
        // that tab is ready.
        await(activity, 1, ConcertsMainFragment.class, f -> true);
        // Band links carry a numeric id, and the second argument is left empty.
        activity.handleUrl("jambase://band/" + id, "");
        // Returns only once the shows tab, tagged "f0", exists among the band's child fragments,
        // so callers can read it at once.
        return await(activity, 1, BandDetailFragment.class, f -> f.getChildFragmentManager().findFragmentByTag("f0") != null);
    }

    /** The articles tab, once it holds what the condition asks for. */
    static Fragment articles(BandDetailFragment band, Predicate<Fragment> ready) {
        // Polls for up to 5000 ms for the "f1" child with a view and then for the caller's
        // condition, since the tab's content arrives after it is selected.
        return AppHarness.await(5000, () -> band.getChildFragmentManager().findFragmentByTag("f1"), f -> f != null && f.getView() != null && ready.test(f));
    }

    static int icon(BandDetailFragment band) {
        // Compares drawable resource ids rather than pixels, using Robolectric's record of which
        // resource a drawable came from.
        return shadowOf(((ImageView) band.getView().findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aBandShowsItsConcertsAndArticlesAndFollowingItShowsInTheFavourites() throws Exception {
        MainActivity activity = openConcerts("demo@example.com", "meadow58");
        BandDetailFragment band = openBand(activity, 1002);
        assertEquals("Neon Prairie", text(band, R.id.name));
        TabLayout tabs = band.getView().findViewById(R.id.tab_layout);
        assertEquals("Shows", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Articles", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());

        // Shows, under the year they fall in.
        List<String> shows = rows(list(band.getChildFragmentManager().findFragmentByTag("f0")));
        // The header year is computed from a date five days ahead rather than fixed, so the
        // assertion still holds when that date falls in the next year.
        assertEquals("# " + LocalDate.now().plusDays(5).getYear(), shows.get(0));
        assertEquals("Neon Prairie at The Foundry Room", shows.get(1));
        assertTrue(shows.toString(), shows.contains("Neon Prairie at The Riverside Ballroom") && shows.contains("Prairie Wind Music Festival"));

        tabs.getTabAt(1).select();
        // Waits until exactly two articles are listed before reading the visible text.
        String shown = AppHarness.visibleText(articles(band, f -> list(f).getAdapter().getItemCount() == 2).getView());
        assertTrue(shown, shown.contains("Neon Prairie Share New Single 'Dust And Diesel'") && shown.contains("Bayou Groove Festival Reveals Its Lineup"));

        // Follow: the heart fills and the band is among the favourites.
        assertEquals(R.drawable.ic_favorite, icon(band));
        tap(band, R.id.favorite_parent);
        // The icon only changes after the follow request is answered, so it is polled for up to
        // 5000 ms.
        assertTrue(AppHarness.waitUntil(5000, () -> icon(band) == R.drawable.ic_favorite_selected));
        activity.findViewById(R.id.navigation_profile).performClick();
        // Profile is page 2, and its "f0" child holds the favourites list.
        Fragment favourites = shown(activity, 2).getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = list(favourites);
        // Polls the favourite rows until the band appears by name.
        AppHarness.await(5000, () -> rows(list), r -> r.contains("Neon Prairie"));

        // Unfollow from the detail.
        activity.findViewById(R.id.navigation_concerts).performClick();
        // Gives the tab switch 300 ms before the band screen is tapped again.
        AppHarness.settle(300);
        tap(band, R.id.favorite_parent);
        assertTrue(AppHarness.waitUntil(5000, () -> icon(band) == R.drawable.ic_favorite));
        // The follow and the unfollow both go to bands/1002/follow, so exactly two requests are
        // recorded.
        assertEquals(2, requests.to("bands/1002/follow").size());
    }

    @Test
    public void signedOutFollowDoesNothingABandWithoutArticlesSaysSoAndAShowOpensItsEvent() throws Exception {
        // Null credentials start the app signed out.
        MainActivity activity = openConcerts(null, null);
        BandDetailFragment band = openBand(activity, 1003);
        tap(band, R.id.favorite_parent);
        AppHarness.settle(500);
        // Signed out, the tap changes nothing: the heart stays empty and no follow request is
        // sent.
        assertEquals(R.drawable.ic_favorite, icon(band));
        assertTrue(requests.to("bands/1003/follow").isEmpty());

        ((TabLayout) band.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Band 1003 has no articles, so the tab counts as ready once its empty view is visible.
        Fragment articles = articles(band, f -> f.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("No articles.", text(articles, R.id.empty_view));

        ((TabLayout) band.getView().findViewById(R.id.tab_layout)).getTabAt(0).select();
        AppHarness.settle(300);
        // Tapping a show row opens the event detail screen on the same page 1.
        tapRow(list(band.getChildFragmentManager().findFragmentByTag("f0")), "The Lantern Kings at The Riverside Ballroom");
        EventDetailFragment event = await(activity, 1, EventDetailFragment.class, f -> list(f).getAdapter().getItemCount() > 0);
        assertTrue(AppHarness.visibleText(event.getView()).contains("The Lantern Kings at The Riverside Ballroom"));
        // The event name passed in the arguments is the tapped row's title.
        assertEquals("The Lantern Kings at The Riverside Ballroom", event.getArguments().getString(EventDetailFragment.EVENT_NAME));
    }
}
