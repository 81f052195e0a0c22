package com.elvalin.jambase.ui.main.concerts;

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
import android.widget.TextView;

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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The rules the concerts list rests on: the query it sends for each filter, and its paging. */
@RunWith(RobolectricTestRunner.class)
public class ConcertChildFragmentTest {
    private ConcertsScreens.Requests requests;

    @BeforeClass
    public static void api() {
        AppHarness.startApi();
    }

    @Before
    public void record() throws Exception {
        requests = new ConcertsScreens.Requests();
    }

    @After
    public void stop() {
        requests.close();
    }

    @Test
    public void pagesOnScrollUntilTheLastPageAndAsksForAMetroWithoutRadius() throws Exception {
        MainActivity activity = ConcertsScreens.openConcerts(null, null);
        ConcertsMainFragment main = ConcertsScreens.await(activity, ConcertsMainFragment.class, f -> true);
        Fragment shows = main.getChildFragmentManager().findFragmentByTag("f0");
        // The Chicago metro has 33 upcoming shows: 30 on the first page.
        ConcertsMainFragmentTest.awaitTitles(shows, t -> t.size() == 30);
        String first = requests.to("concerts").get(0);
        assertTrue(first, first.contains("paged=1") && first.contains("items-per-page=30") && first.contains("date-preset=upcoming") && first.contains("type=show"));
        assertFalse("a metro is asked for without radius: " + first, first.contains("radius"));

        RecyclerView list = ConcertsScreens.list((ConcertChildFragment) shows);
        list.scrollBy(0, 100000);
        ConcertsMainFragmentTest.awaitTitles(shows, t -> t.size() == 33);
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, -200);
            list.scrollBy(0, 100000);
            AppHarness.settle(200);
        }
        assertFalse(requests.to("concerts").stream().anyMatch(q -> q.contains("paged=3")));
        assertEquals(33, ConcertsMainFragmentTest.titles(shows).size());

        // My Artists needs a signed-in user: a sign-in prompt instead of a request.
        TabLayout tabs = main.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        AppHarness.settle(500);
        Fragment mine = main.getChildFragmentManager().findFragmentByTag("f1");
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.signin_parent).getVisibility());
        assertFalse(requests.to("concerts").stream().anyMatch(q -> q.contains("band-filter")));
    }

    @Test
    public void theCurrentCityIsAskedForWithItsRadiusAndOneCalendarDayAsFirstAndLastDay() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.04);
        here.setLongitude(-87.91);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity activity = ConcertsScreens.openConcerts(null, null);
        ConcertsMainFragment main = ConcertsScreens.await(activity, ConcertsMainFragment.class, f -> true);
        Fragment shows = main.getChildFragmentManager().findFragmentByTag("f0");
        ConcertsMainFragmentTest.awaitTitles(shows, t -> !t.isEmpty());

        // "Use current location" finds Milwaukee; its radius goes one step down from 50 miles.
        DateLocationBottomDialog sheet = ConcertsMainFragmentTest.openFilter(main, 1);
        Fragment location = ConcertsMainFragmentTest.page(sheet.getChildFragmentManager(), SetLocationFragment.class);
        location.getView().findViewById(R.id.location).performClick();
        AppHarness.settle(300);
        location.getView().findViewById(R.id.radius_set_parent).findViewById(R.id.minus).performClick();
        ConcertsMainFragmentTest.save(sheet);
        List<String> milwaukee = ConcertsMainFragmentTest.awaitTitles(shows, t -> t.contains("Cosmic Porch at Lakefront Brewhouse Stage"));
        assertFalse(milwaukee.contains("Juniper Groove at The Riverside Ballroom"));
        List<String> asked = requests.to("concerts");
        String last = asked.get(asked.size() - 1);
        assertTrue(last, last.contains("lat=43.03") && last.contains("radius=25"));
        TextView filter = main.getView().findViewById(R.id.filter);
        assertTrue(filter.getText().toString(), filter.getText().toString().startsWith("All Upcoming in Milwaukee"));

        // A single calendar day is asked for as both first and last day.
        sheet = ConcertsMainFragmentTest.openFilter(main, 0);
        RecyclerView presets = ConcertsScreens.list((SetDateFragment) ConcertsMainFragmentTest.page(sheet.getChildFragmentManager(), SetDateFragment.class));
        ConcertsScreens.tapRow(presets, "Custom Dates");
        CalendarBottomDialog calendar = (CalendarBottomDialog) sheet.getChildFragmentManager().findFragmentByTag(CalendarBottomDialog.TAG);
        LocalDate day = LocalDate.now().plusDays(2);
        calendar.getView().findViewWithTag(day.format(DateTimeFormatter.ofPattern("yyyyMMdd"))).performClick();
        ConcertsMainFragmentTest.save(calendar);
        assertTrue(AppHarness.visibleText(presets).contains("Custom Dates\n" + day.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))));
        ConcertsMainFragmentTest.save(sheet);
        assertEquals(List.of("Cosmic Porch at Lakefront Brewhouse Stage"), ConcertsMainFragmentTest.awaitTitles(shows, t -> t.size() == 1));
        asked = requests.to("concerts");
        String key = day.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        last = asked.get(asked.size() - 1);
        assertTrue(last, last.contains("date-first=" + key) && last.contains("date-last=" + key) && !last.contains("date-preset"));
    }
}
