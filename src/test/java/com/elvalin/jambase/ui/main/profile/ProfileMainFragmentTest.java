/*
 * Tests ProfileMainFragment inside a full MainActivity. openProfile starts the app through
 * openConcerts, taps the profile navigation item and waits for the fragment in container 2. The
 * two tab pages are child fragments looked up by tag. The artists helper reads the favourites
 * adapter and events reads the calendar's ConcertListAdapter, both skipping header rows. The
 * requests rule records the API calls made and can delay them, so tests assert which endpoints
 * were called and with what query.
 */
package com.elvalin.jambase.ui.main.profile;

import static com.elvalin.jambase.AppHarness.await;
import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.list;
import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.openConcerts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.ui.auth.SignInActivity;
import com.elvalin.jambase.ui.details.band.BandDetailFragment;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertListAdapter;
import com.elvalin.jambase.ui.main.concerts.ConcertsScreens;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Profile tab: favourite artists with unfollow, the paged calendar, and the signed-out prompts. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMainFragmentTest {
    /**
     * JUnit requires a rule field to be public. Each test gets the recorder fresh, and delayMillis
     * slows its responses.
     */
    @Rule
    public final ConcertsScreens.Requests requests = new ConcertsScreens.Requests();

    /** Starts the app (signed in when an email is given) and opens the Profile tab. */
    public static ProfileMainFragment openProfile(String email, String password) throws Exception {
        // Passing null for both arguments leaves the app signed out.
        MainActivity main = openConcerts(email, password);
        main.findViewById(R.id.navigation_profile).performClick();
        // Gives the navigation change time to run before waiting for the Profile fragment.
        AppHarness.settle(500);
        return ConcertsScreens.await(main, 2, ProfileMainFragment.class, f -> true);
    }

    private static Fragment page(ProfileMainFragment profile, int position) {
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id. This returns null
        // until the page has been created.
        return profile.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static List<String> artists(Fragment page) {
        FavoriteArtistStickyRecyclerAdapter adapter = (FavoriteArtistStickyRecyclerAdapter) list(page).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Header rows are skipped, so the list holds only artist names in adapter order.
            if (!adapter.isHeader(i)) out.add(adapter.getDataInPosition(i).getItem().getName());
        }
        return out;
    }

    private static List<String> events(Fragment page) {
        List<String> out = new ArrayList<>();
        for (DiscoverEntity item : ((ConcertListAdapter) list(page).getAdapter()).getCurrentList()) {
            // Rows typed "header" are the day separators and are left out.
            if (!"header".equals(item.getType())) out.add(item.getTitle());
        }
        return out;
    }

    /** Marks an event as going at the API stand-in, as the event screen does for the user. */
    private static void markGoing(long eventId) throws Exception {
        // POSTs a form body of action=add to bands/<id>/follow, carrying the stored auth token.
        // Any response other than 200 fails right here, rather than later as a short calendar.
        String url = AppHarness.startApi().getBaseUrl() + "bands/" + eventId + "/follow";
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", new SharedHelper().getAuthToken());
        try (OutputStream out = connection.getOutputStream()) {
            out.write("action=add".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void signedInUserSeesTheirFavouritesAndUnfollowingRemovesAnArtist() throws Exception {
        ProfileMainFragment profile = openProfile("owl@example.com", "latehours4");
        assertEquals("owl@example.com", ConcertsScreens.text(profile, R.id.email));
        Fragment favourites = page(profile, 0);
        // The signed-in user starts with three followed artists.
        await(() -> artists(favourites), a -> a.equals(List.of("Saltwater Choir", "The Lantern Kings", "The Velveteen Echoes")));

        RecyclerView rows = list(favourites);
        // Position 1 is the first artist after the header at 0. Its favourite button should send
        // exactly one follow request for band 1005.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite).performClick();
        assertTrue(AppHarness.waitUntil(5000, () -> requests.to("bands/1005/follow").size() == 1));
        AppHarness.settle(300);
        // After unfollowing, the row keeps its place; only its tracking flag changes until the
        // list reloads.
        assertFalse(((FavoriteArtistStickyRecyclerAdapter) rows.getAdapter()).getDataInPosition(1).getItem().isUserTracking());

        // Choosing the tab again reloads the list from the API, without the unfollowed artist.
        TabLayout tabs = profile.getView().findViewById(R.id.tab_layout);
        // Leaving tab 0 and selecting it again is what triggers the reload.
        tabs.getTabAt(1).select();
        AppHarness.settle(500);
        tabs.getTabAt(0).select();
        await(() -> artists(favourites), a -> a.equals(List.of("The Lantern Kings", "The Velveteen Echoes")));

        // An artist opens its band page in the Profile tab.
        ConcertsScreens.tapRow(list(favourites), "The Lantern Kings");
        // The band page opens in container 2, the same one that holds the Profile tab.
        ConcertsScreens.await((MainActivity) profile.requireActivity(), 2, BandDetailFragment.class, f -> true);
    }

    @Test
    public void calendarShowsTheUsersEventsAndPagesOnScroll() throws Exception {
        ProfileMainFragment profile = openProfile("owl@example.com", "latehours4");
        // More than a page of events.
        for (long id = 2010; id <= 2061; id++) {
            markGoing(id);
        }
        // The tab's first load and its selection both ask for page 1, and both are on their way.
        requests.delayMillis = 300;
        TabLayout tabs = profile.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertTrue(AppHarness.waitUntil(5000, () -> page(profile, 1) != null));
        Fragment calendar = page(profile, 1);
        await(() -> events(calendar), e -> e.size() == 30);
        // Lets any later page-1 response arrive before scrolling, so the 30-row state has settled.
        AppHarness.settle(1000);
        // Scrolling far beyond the content reaches the last row, which should start the next
        // page's load.
        list(calendar).scrollBy(0, 100000);
        await(() -> events(calendar), e -> e.size() > 30);
        // The recorded calendar queries must include one that asked for paged=2.
        assertTrue(requests.to("calendar").stream().anyMatch(q -> q.contains("paged=2")));
    }

    @Test
    public void signedOutBothTabsShowTheSignInPrompt() throws Exception {
        ProfileMainFragment profile = openProfile(null, null);
        // Signed out, the email field shows the tab's name instead of an address.
        assertEquals("Profile", ConcertsScreens.text(profile, R.id.email));
        Fragment favourites = page(profile, 0);
        assertEquals(View.VISIBLE, favourites.getView().findViewById(R.id.signin_parent).getVisibility());
        assertEquals(View.GONE, favourites.getView().findViewById(R.id.signed_view).getVisibility());

        TabLayout tabs = profile.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // Waiting for the page to resume ensures its views exist and its sign-in state is shown
        // before they are read and clicked.
        assertTrue(AppHarness.waitUntil(5000, () -> page(profile, 1) != null && page(profile, 1).isResumed()));
        Fragment calendar = page(profile, 1);
        assertEquals(View.VISIBLE, calendar.getView().findViewById(R.id.signin_parent).getVisibility());
        calendar.getView().findViewById(R.id.sign_in).performClick();
        Intent intent = AppHarness.nextStartedIntent();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        // The flag tells the sign-in screen that it was opened from the profile.
        assertTrue(intent.getBooleanExtra("from_profile", false));
        // Signed out, neither tab sent a calendar or favourites request.
        assertTrue(requests.to("calendar").isEmpty() && requests.to("favorites").isEmpty());
    }

    @Test
    public void closingTheAppWithinTheRefreshDelayDropsThePendingLookup() throws Exception {
        ProfileMainFragment profile = openProfile("owl@example.com", "latehours4");
        MainActivity main = (MainActivity) profile.requireActivity();

        // refresh() (run on each tab change) looks up its page 200 ms later; the app closes before that.
        profile.refresh();
        // The activity is taken through pause, stop and destroy explicitly, so the fragment is
        // detached before the delayed lookup falls due.
        main.finish();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnDestroy(main);
        // Advancing 500 ms takes the main looper past the 200 ms delay, so a lookup still queued
        // would run now, against a fragment that is no longer added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertFalse(profile.isAdded());
    }
}
