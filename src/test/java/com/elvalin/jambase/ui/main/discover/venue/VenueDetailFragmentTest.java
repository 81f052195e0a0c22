/*
 * Drives MainActivity from an event deep link to that event's venue screen and back. Clicking the
 * concert's venue link opens VenueDetailFragment, whose ConcertListAdapter must hold alternating
 * day-header and show rows. Tapping a show opens its EventDetailFragment. Pressing back must then
 * return to the very same venue fragment instance.
 */
package com.elvalin.jambase.ui.main.discover.venue;

import static com.elvalin.jambase.ui.main.MainActivityTest.openMain;
import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 7: a venue, opened from a concert's venue link, with its upcoming shows by day. */
@RunWith(RobolectricTestRunner.class)
public class VenueDetailFragmentTest {
    @Test
    public void venueListsItsShowsUnderTheirDaysAndOpensOne() throws Exception {
        MainActivity main = openMain();
        main.handleUrl("jambase://event/2001", "");
        EventDetailFragment concert = await(main, 0, EventDetailFragment.class, "Velvet Harbor at The Riverside Ballroom");
        concert.binding.venueInfo.performClick();
        // The fragment can appear before its list is filled, so the wait is on the adapter having
        // rows.
        VenueDetailFragment venue = await(main, 0, VenueDetailFragment.class, f -> f.binding.listview.getAdapter().getItemCount() > 0);
        assertEquals("The Riverside Ballroom", venue.binding.titleBar.title.getText().toString());

        // The stand-in has eight upcoming shows there, each on its own day (and one past show, left out).
        List<DiscoverEntity> rows = ((ConcertListAdapter) venue.binding.listview.getAdapter()).getCurrentList();
        // Sixteen rows are eight shows, each preceded by its own day header, so no two shows share
        // a day.
        assertEquals(16, rows.size());
        assertTrue(rows.get(0).getTitle(), rows.get(0).getTitle().startsWith("Today"));
        // Stepping by two pairs each even index, which must be a header, with the next index,
        // which must be its show at this venue.
        for (int i = 0; i < rows.size(); i += 2) {
            assertEquals("header", rows.get(i).getType());
            assertEquals("The Riverside Ballroom", rows.get(i + 1).getVenue_name());
        }
        assertEquals("Juniper Groove at The Riverside Ballroom", rows.get(1).getTitle());

        // Row 1 is the first show; clicking it should open that event in the same container.
        venue.binding.listview.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(main, 0, EventDetailFragment.class, "A late funk and soul set, tonight only.");
        main.getOnBackPressedDispatcher().onBackPressed();
        // The predicate compares by identity, so a recreated venue fragment would not satisfy it.
        await(main, 0, VenueDetailFragment.class, f -> f == venue);
    }
}
