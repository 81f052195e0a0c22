package com.elvalin.jambase.ui.details.event;

import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.databinding.ItemTicketListBinding;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.details.event.getticket.GetTicketBottomDialog;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsScreens;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EventDetailFragmentTest {
    @Rule
    public final ConcertsScreens.Requests requests = new ConcertsScreens.Requests();

    @Test
    public void aListedEventShowsLineupMapAndTicketsAndTogglesGoingAndShares() throws Exception {
        MainActivity activity = openConcerts("demo@example.com", "meadow58");
        // First waits for page 1 to show the concerts main screen, then for its shows list to
        // fill, so that a row can be tapped.
        ConcertsMainFragment main = await(activity, 1, ConcertsMainFragment.class, f -> true);
        Fragment shows = main.getChildFragmentManager().findFragmentByTag("f0");
        await(activity, 1, ConcertsMainFragment.class, f -> list(shows).getAdapter().getItemCount() > 0);
        tapRow(list(shows), "Velvet Harbor at The Riverside Ballroom");
        EventDetailFragment event = await(activity, 1, EventDetailFragment.class, f -> list(f).getAdapter().getItemCount() > 0);
        assertEquals("Velvet Harbor at The Riverside Ballroom", event.getArguments().getString(EventDetailFragment.EVENT_NAME));

        String shown = AppHarness.visibleText(event.getView());
        assertTrue(shown, shown.contains("Velvet Harbor at The Riverside Ballroom") && shown.contains("1200 N Riverside Ave"));
        // The trailing newline keeps these checks from matching the band name inside the event
        // title.
        assertTrue(shown, shown.contains("Velvet Harbor\n") && shown.contains("Juniper Groove\n"));
        // A one-element array lets the lambda hand the map back out. getMapAsync calls it back
        // later, hence the settle below.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) event.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppHarness.settle(100);
        assertEquals(1, map[0].getMarkers().size());
        // The single marker sits at the venue's coordinates, 41.8905, -87.652.
        assertEquals(new LatLng(41.8905, -87.652), map[0].getMarkers().get(0).getPosition());

        // Two ticket links: the sheet lists both (vendor logo and price range); a tap opens the
        // vendor's page.
        tap(event, R.id.ticket);
        AppHarness.settle(300);
        // The sheet is added to the event's parent fragment manager under its TAG.
        GetTicketBottomDialog tickets = (GetTicketBottomDialog) event.getParentFragmentManager().findFragmentByTag(GetTicketBottomDialog.TAG);
        String sheet = AppHarness.visibleText(tickets.getView());
        assertTrue(sheet, sheet.contains("$35 - $55") && sheet.contains("$48 - $120"));
        // Tapping the second price row opens that vendor's page in WebViewActivity. The vendor
        // name arrives form-encoded, so "Resale Exchange" becomes "Resale+Exchange".
        tapRow(tickets.getView().findViewById(R.id.listview), "$48 - $120");
        Intent web = AppHarness.nextStartedIntent();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_url"), web.getStringExtra("web_url").endsWith("/pages/tickets/2001?vendor=Resale+Exchange"));

        // demo is going; the button takes it off the calendar and back on.
        TextView going = event.getView().findViewById(R.id.add_calendar);
        // The signed-in demo user already attends this event, so the button starts as "You're
        // Going".
        assertEquals("You're Going", going.getText().toString());
        tap(event, R.id.calendar_parent);
        // Each toggle waits up to 5000 ms for the label, because the label changes only after the
        // API replies.
        assertTrue(AppHarness.waitUntil(5000, () -> going.getText().toString().equals("Add to Calendar")));
        tap(event, R.id.calendar_parent);
        assertTrue(AppHarness.waitUntil(5000, () -> going.getText().toString().equals("You're Going")));
        // Each going tap is recorded under bands/2001/follow, which gives two requests.
        assertEquals(2, requests.to("bands/2001/follow").size());

        String text = sharedText(event);
        // The share text starts with the title and an opening parenthesis and ends with the
        // event's web page.
        assertTrue(text, text.startsWith("Velvet Harbor at The Riverside Ballroom (") && text.endsWith("/pages/events/2001"));
    }

    @Test
    public void signedOutTheLinkedEventOpensItsOnlyTicketAtOnceAndGoingDoesNothing() throws Exception {
        MainActivity activity = openConcerts(null, null);
        await(activity, 1, ConcertsMainFragment.class, f -> true);
        activity.handleUrl("jambase://event/2046", "");
        EventDetailFragment event = await(activity, 1, EventDetailFragment.class, f -> list(f).getAdapter().getItemCount() > 0);
        // Discards the intent started so far, so the next read belongs to the ticket tap.
        AppHarness.nextStartedIntent();

        tap(event, R.id.ticket);
        AppHarness.settle(300);
        // With only one ticket link no sheet is added, and the vendor's page opens straight away.
        assertNull(event.getParentFragmentManager().findFragmentByTag(GetTicketBottomDialog.TAG));
        Intent web = AppHarness.nextStartedIntent();
        assertTrue(web.getStringExtra("web_url").endsWith("/pages/tickets/2046?vendor=Box+Office"));

        tap(event, R.id.calendar_parent);
        AppHarness.settle(500);
        // Signed out, the label stays "Add to Calendar" and nothing is sent.
        assertEquals("Add to Calendar", text(event, R.id.add_calendar));
        assertTrue(requests.to("bands/2046/follow").isEmpty());
    }

    @Test
    public void anEventWithoutAVenueShowsWithoutAnErrorOnceTheMapIsReady() throws Exception {
        // Before the app reads it, the body for events/2001 loses its venue field; every other
        // path passes through unchanged.
        requests.edit = (path, body) -> {
            if (!path.equals("events/2001")) return body;
            JsonObject event = JsonParser.parseString(body).getAsJsonObject();
            event.remove("venue");
            return event.toString();
        };
        MainActivity activity = openConcerts(null, null);
        await(activity, 1, ConcertsMainFragment.class, f -> true);
        activity.handleUrl("jambase://event/2001", "");
        EventDetailFragment event = await(activity, 1, EventDetailFragment.class, f -> list(f).getAdapter().getItemCount() > 0);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) event.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppHarness.settle(100);
        // The map still becomes ready and no toast appears, so a missing venue is not reported as
        // an error.
        assertNotNull(map[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(AppHarness.visibleText(event.getView()).contains("Velvet Harbor at The Riverside Ballroom"));
    }

    @Test
    public void aTicketRowWithoutItsLinkLeavesThePriceEmpty() {
        // Inflated on its own under the BaseLight theme, outside any screen, so only the binding
        // is exercised.
        ItemTicketListBinding row = ItemTicketListBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.BaseLight)));
        // A null ticket must leave the title text empty rather than break the binding.
        row.setTicket(null);
        row.executePendingBindings();
        assertEquals("", row.title.getText().toString());
    }
}
