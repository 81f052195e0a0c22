/*
 * Robolectric tests of the Concerts screen's tabs, filter line and filter sheets, plus static
 * helpers that ConcertChildFragmentTest also uses. The helpers read a page's concert titles from
 * its StickyConcertListAdapter, open the date or location sheet through the filter line's
 * clickable spans, open the calendar from "Custom Dates", and save dialogs. Each tap is followed
 * by a settle, so dialogs and fragment transactions exist before the next lookup. The tests change
 * one filter at a time and check the listed fixture shows and the filter line's text after each
 * change.
 */
package com.elvalin.jambase.ui.main.concerts;

import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.datelocation.DateLocationBottomDialog;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.CalendarBottomDialog;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.SetDateFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class ConcertsMainFragmentTest {
    /**
     * The fixture shows are told apart by when and where they play. TODAY_SHOW is the only show
     * under "Today", DAY_8_SHOW falls within days 8 to 10, DAY_9_MILWAUKEE_SHOW appears only once
     * the radius is raised, and EVANSTON_SHOW is within the default radius.
     */
    private static final String TODAY_SHOW = "Juniper Groove at The Riverside Ballroom";
    private static final String DAY_8_SHOW = "Delta Wren at The Riverside Ballroom";
    private static final String DAY_9_MILWAUKEE_SHOW = "Ash & Ember at Lakefront Brewhouse Stage";
    private static final String EVANSTON_SHOW = "The Velveteen Echoes at Northside Tap Room";

    /** The titles listed by a concerts page, in order. */
    static List<String> titles(Fragment page) {
        // The cast only holds for pages whose list uses StickyConcertListAdapter.
        StickyConcertListAdapter adapter = (StickyConcertListAdapter) list(page).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Header rows are skipped, so only concert rows end up in the returned titles.
            if (!adapter.isHeader(i)) out.add(adapter.getDataInPosition(i).getItem().getTitle());
        }
        return out;
    }

    static List<String> awaitTitles(Fragment page, Predicate<List<String>> condition) {
        // Callers use the returned list as the titles that met the condition.
        return AppHarness.await(() -> titles(page), condition);
    }

    /** Taps the date (0) or location (1) part of the filter line and returns the sheet it opens. */
    static DateLocationBottomDialog openFilter(ConcertsMainFragment main, int part) {
        TextView filter = main.getView().findViewById(R.id.filter);
        Spanned text = (Spanned) filter.getText();
        // The span index follows the span order in the text: 0 is the date part and 1 is the
        // location part. An index past the last span throws.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        spans[part].onClick(filter);
        AppHarness.settle(300);
        // The sheet is looked up in main's parent fragment manager, not in its child manager. The
        // result is null if no sheet was opened under that tag.
        return (DateLocationBottomDialog) main.getParentFragmentManager().findFragmentByTag(DateLocationBottomDialog.TAG);
    }

    /** Opens the date part of the filter, taps "Custom Dates" and returns the calendar it opens (in the filter sheet). */
    static CalendarBottomDialog openCalendar(ConcertsMainFragment main) {
        DateLocationBottomDialog sheet = openFilter(main, 0);
        tapRow(list(page(sheet.getChildFragmentManager(), SetDateFragment.class)), "Custom Dates");
        // The calendar is a child of the sheet, so the sheet stays open beneath it. Callers reach
        // the sheet again through requireParentFragment.
        return (CalendarBottomDialog) sheet.getChildFragmentManager().findFragmentByTag(CalendarBottomDialog.TAG);
    }

    static void save(DialogFragment dialog) {
        tap(dialog, R.id.save);
        AppHarness.settle(300);
    }

    static Fragment page(FragmentManager fm, Class<?> type) {
        // This returns the first fragment of that type in the manager. If none is found, the test
        // fails with an AssertionError.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void listFollowsTabsDatePresetCalendarRangeRadiusAndLocation() throws Exception {
        MainActivity activity = openConcerts("demo@example.com", "meadow58");
        ConcertsMainFragment main = await(activity, 1, ConcertsMainFragment.class, f -> true);
        Fragment shows = main.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals("All Upcoming in Chicago, Illinois", text(main, R.id.filter));

        // Signed in as demo: the profile's Chicago with the default 50 miles; shows only.
        List<String> all = awaitTitles(shows, t -> t.contains(TODAY_SHOW));
        assertTrue(all.contains(EVANSTON_SHOW));
        // At the default radius the day-9 Milwaukee show is out of reach, and the festival is not
        // listed under the shows tab.
        assertTrue(!all.contains(DAY_9_MILWAUKEE_SHOW) && !all.contains("Lakeshore Sound Weekend"));

        // My Artists: shows of demo's followed bands; Festivals: festivals only.
        TabLayout tabs = main.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        List<String> mine = awaitTitles(main.getChildFragmentManager().findFragmentByTag("f1"), t -> t.contains(EVANSTON_SHOW));
        assertTrue(mine.toString(), !mine.contains(DAY_8_SHOW) && mine.contains("Velvet Harbor at The Riverside Ballroom"));
        // The Festivals tab uses a custom TextView as its view, so its label is read from that
        // view.
        assertEquals("Festivals", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        tabs.getTabAt(2).select();
        assertEquals(List.of("Lakeshore Sound Weekend"), awaitTitles(main.getChildFragmentManager().findFragmentByTag("f2"), t -> !t.isEmpty()));
        // The test switches back to tab 0 so that `shows` is the page the later filter checks
        // read.
        tabs.getTabAt(0).select();
        AppHarness.settle(300);

        // Date preset "Today".
        DateLocationBottomDialog sheet = openFilter(main, 0);
        tapRow(list(page(sheet.getChildFragmentManager(), SetDateFragment.class)), "Today");
        save(sheet);
        // The wait ends once the Evanston show is gone, which marks the new results. The list must
        // then be exactly the one show playing today.
        assertEquals(List.of(TODAY_SHOW), awaitTitles(shows, t -> !t.contains(EVANSTON_SHOW)));
        assertEquals("Today in Chicago, Illinois", text(main, R.id.filter));

        // "Custom Dates" opens the calendar: days 8 to 10 from today.
        CalendarBottomDialog calendar = openCalendar(main);
        sheet = (DateLocationBottomDialog) calendar.requireParentFragment();
        LocalDate today = LocalDate.now();
        DateTimeFormatter key = DateTimeFormatter.BASIC_ISO_DATE;
        // The first tap picks the start day and the second the end day, so days 8 to 10 are
        // included. The day-9 Milwaukee show stays out because of the radius.
        calendar.getView().findViewWithTag(today.plusDays(8).format(key)).performClick();
        calendar.getView().findViewWithTag(today.plusDays(10).format(key)).performClick();
        save(calendar);
        // Saving the calendar returns to the sheet, and saving the sheet applies the range.
        save(sheet);
        List<String> range = awaitTitles(shows, t -> t.contains(DAY_8_SHOW));
        assertTrue(!range.contains(TODAY_SHOW) && !range.contains(DAY_9_MILWAUKEE_SHOW));
        DateTimeFormatter label = DateTimeFormatter.ofPattern("MMM dd, yyyy");
        assertEquals(today.plusDays(8).format(label) + " - " + today.plusDays(10).format(label) + " in Chicago, Illinois", text(main, R.id.filter));

        // Radius: one step up from 50 miles reaches Milwaukee.
        sheet = openFilter(main, 1);
        Fragment location = page(sheet.getChildFragmentManager(), SetLocationFragment.class);
        // The plus button raises the radius one step. After that the day-9 Milwaukee show comes
        // into range alongside the day-8 show.
        location.getView().findViewById(R.id.selected_location_parent).findViewById(R.id.plus).performClick();
        save(sheet);
        awaitTitles(shows, t -> t.contains(DAY_9_MILWAUKEE_SHOW) && t.contains(DAY_8_SHOW));

        // Location: the Boston metro.
        sheet = openFilter(main, 1);
        // Picking a metro keeps the date range. The filter line then names just "Boston" after the
        // range.
        tapRow(sheet.getView().findViewById(R.id.metro_list), "Boston");
        save(sheet);
        awaitTitles(shows, t -> !t.contains(DAY_8_SHOW));
        assertEquals(today.plusDays(8).format(label) + " - " + today.plusDays(10).format(label) + " in Boston", text(main, R.id.filter));
    }

    @Test
    public void aTabSwitchJustBeforeTheScreenClosesRefreshesNothingAfterwards() throws Exception {
        // startMain goes through the splash once to set up the API and the stored location. A
        // second MainActivity is then built under a controller, so the test can pause, stop and
        // destroy it itself.
        startMain(null, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.navigation_concerts).performClick();
        ConcertsMainFragment main = await(controller.get(), 1, ConcertsMainFragment.class, f -> true);
        // The refresh looks its page up 200 ms later, when the screen is gone.
        main.showTab(2);
        // The screen is destroyed right after the tab switch, and the 300 ms settle lets the
        // delayed refresh run afterwards. The test passes if nothing throws.
        controller.pause().stop().destroy();
        AppHarness.settle(300);
    }

    @Test
    public void theFirstLocateAsksForThePermissionRatherThanOpeningTheSettings() throws Exception {
        MainActivity activity = openConcerts(null, null);
        ConcertsMainFragment main = await(activity, 1, ConcertsMainFragment.class, f -> true);
        DateLocationBottomDialog sheet = openFilter(main, 1);
        tap(page(sheet.getChildFragmentManager(), SetLocationFragment.class), R.id.location);
        // This confirms the dialog that the locate tap raised.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        AppHarness.settle(100);
        // Confirming must not open the app-details settings. A runtime request for fine location
        // has to be made instead.
        assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppHarness.nextStartedIntent().getAction());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }
}
