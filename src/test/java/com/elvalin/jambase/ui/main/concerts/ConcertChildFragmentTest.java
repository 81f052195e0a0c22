/*
 * Robolectric tests of the first Concerts tab page, the child fragment tagged "f0" under
 * ConcertsMainFragment. They check the query it sends for a metro, for a located city and for a
 * single calendar day, how it pages on scroll, and that a refresh during a slow page-2 load keeps
 * page 1's rows. Each test starts signed out through openConcerts and waits for the main fragment
 * on bottom tab 1. It then reads titles with the helpers imported from ConcertsMainFragmentTest
 * and checks queries through the Requests rule's record of calls to the "concerts" path.
 */
package com.elvalin.jambase.ui.main.concerts;

import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.*;
import static com.elvalin.jambase.ui.main.concerts.ConcertsMainFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.datelocation.DateLocationBottomDialog;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.CalendarBottomDialog;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.SetDateFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The rules the concerts list rests on: the query it sends for each filter, and its paging. */
@RunWith(RobolectricTestRunner.class)
public class ConcertChildFragmentTest {
    /**
     * As a rule, the proxy is in place before each test body starts the app, and the base URL
     * property is put back afterwards. Tests read calls through to() and last(), and one slows
     * calls with delayMillis.
     */
    @Rule
    public final ConcertsScreens.Requests requests = new ConcertsScreens.Requests();

    @Test
    public void pagesOnScrollUntilTheLastPageAndAsksForAMetroWithoutRadius() throws Exception {
        MainActivity activity = openConcerts(null, null);
        ConcertsMainFragment main = await(activity, 1, ConcertsMainFragment.class, f -> true);
        // The tab pages are found by fragment tag: tab 0 is "f0" and tab 1 is "f1", as looked up
        // below.
        Fragment shows = main.getChildFragmentManager().findFragmentByTag("f0");
        // The Chicago metro has 33 upcoming shows: 30 on the first page.
        awaitTitles(shows, t -> t.size() == 30);
        String first = requests.to("concerts").get(0);
        // The whole query is passed as the message, so a failed check prints what was actually
        // sent.
        assertTrue(first, first.contains("paged=1") && first.contains("items-per-page=30") && first.contains("date-preset=upcoming") && first.contains("type=show"));
        assertFalse("a metro is asked for without radius: " + first, first.contains("radius"));

        RecyclerView list = list(shows);
        // Scrolling far past the list's height reaches its end, which has to bring in page 2 with
        // the last 3 shows: 30 + 3 = 33.
        list.scrollBy(0, 100000);
        awaitTitles(shows, t -> t.size() == 33);
        // The extra round trips to the end give the list three more chances to ask for more. Page
        // 2 came back with fewer than 30 rows, so it must count as the last page: no paged=3 call
        // is made and the count stays at 33.
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, -200);
            list.scrollBy(0, 100000);
            AppHarness.settle(200);
        }
        assertFalse(requests.to("concerts").stream().anyMatch(q -> q.contains("paged=3")));
        assertEquals(33, titles(shows).size());

        // My Artists needs a signed-in user: a sign-in prompt instead of a request.
        TabLayout tabs = main.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // The page resumes, and shows its prompt, once the pager has scrolled to it.
        assertTrue(AppHarness.waitUntil(5000, () -> {
            Fragment mine = main.getChildFragmentManager().findFragmentByTag("f1");
            return mine != null && mine.getView() != null && mine.getView().findViewById(R.id.signin_parent).getVisibility() == View.VISIBLE;
        }));
        // No concerts call may carry band-filter, which shows that the signed-out My Artists page
        // asked for nothing.
        assertFalse(requests.to("concerts").stream().anyMatch(q -> q.contains("band-filter")));
    }

    @Test
    public void aRefreshWhilePageTwoIsLoadingDropsThatPage() throws Exception {
        MainActivity activity = openConcerts(null, null);
        ConcertsMainFragment main = await(activity, 1, ConcertsMainFragment.class, f -> true);
        ConcertChildFragment shows = (ConcertChildFragment) main.getChildFragmentManager().findFragmentByTag("f0");
        awaitTitles(shows, t -> t.size() == 30);
        // From here on the proxy sleeps 800 ms before forwarding each call, so page 2 is still
        // pending when the refresh starts.
        requests.delayMillis = 800;
        list(shows).scrollBy(0, 100000);
        // The test waits until page 2's call has reached the proxy, so that the refresh really
        // overlaps an in-flight page.
        assertTrue(AppHarness.waitUntil(5000, () -> requests.to("concerts").stream().anyMatch(q -> q.contains("paged=2"))));
        shows.refresh();
        // The proxy answers page 2 first, then page 1 again: the list keeps page 1's rows throughout.
        assertFalse(AppHarness.waitUntil(2500, () -> titles(shows).size() != 30));
        assertTrue(requests.last("concerts").contains("paged=1"));
    }

    @Test
    public void theCurrentCityIsAskedForWithItsRadiusAndOneCalendarDayAsFirstAndLastDay() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Location permission is granted and a last-known GPS fix is placed, so "use current
        // location" resolves at once in the test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.04);
        here.setLongitude(-87.91);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity activity = openConcerts(null, null);
        ConcertsMainFragment main = await(activity, 1, ConcertsMainFragment.class, f -> true);
        Fragment shows = main.getChildFragmentManager().findFragmentByTag("f0");
        awaitTitles(shows, t -> !t.isEmpty());

        // "Use current location" finds Milwaukee; its radius goes one step down from 50 miles.
        DateLocationBottomDialog sheet = openFilter(main, 1);
        Fragment location = page(sheet.getChildFragmentManager(), SetLocationFragment.class);
        tap(location, R.id.location);
        AppHarness.settle(300);
        // The radius setter's minus lowers 50 miles to the 25 checked below.
        location.getView().findViewById(R.id.radius_set_parent).findViewById(R.id.minus).performClick();
        save(sheet);
        List<String> milwaukee = awaitTitles(shows, t -> t.contains("Cosmic Porch at Lakefront Brewhouse Stage"));
        assertFalse(milwaukee.contains("Juniper Groove at The Riverside Ballroom"));
        String last = requests.last("concerts");
        assertTrue(last, last.contains("lat=43.03") && last.contains("radius=25"));
        String line = text(main, R.id.filter);
        assertTrue(line, line.startsWith("All Upcoming in Milwaukee"));

        // A single calendar day is asked for as both first and last day.
        CalendarBottomDialog calendar = openCalendar(main);
        sheet = (DateLocationBottomDialog) calendar.requireParentFragment();
        RecyclerView presets = list(page(sheet.getChildFragmentManager(), SetDateFragment.class));
        // Day cells are found by their view tag in yyyyMMdd form, so the test builds that key from
        // a date two days ahead.
        LocalDate day = LocalDate.now().plusDays(2);
        calendar.getView().findViewWithTag(day.format(DateTimeFormatter.BASIC_ISO_DATE)).performClick();
        save(calendar);
        // Before the sheet is saved, its presets list already shows "Custom Dates" with the picked
        // day in MMM dd, yyyy form.
        assertTrue(AppHarness.visibleText(presets).contains("Custom Dates\n" + day.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))));
        save(sheet);
        assertEquals(List.of("Cosmic Porch at Lakefront Brewhouse Stage"), awaitTitles(shows, t -> t.size() == 1));
        String key = day.format(DateTimeFormatter.BASIC_ISO_DATE);
        last = requests.last("concerts");
        // A single day is sent as equal date-first and date-last values with no date-preset.
        assertTrue(last, last.contains("date-first=" + key) && last.contains("date-last=" + key) && !last.contains("date-preset"));
    }
}
