package com.elvalin.jambase.ui.details.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.details.event.getticket.GetTicketBottomDialog;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertChildFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsScreens;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDetailFragmentTest {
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
    public void aListedEventShowsLineupMapAndTicketsAndTogglesGoingAndShares() throws Exception {
        MainActivity activity = ConcertsScreens.openConcerts("demo@example.com", "jambase123");
        ConcertsMainFragment main = ConcertsScreens.await(activity, ConcertsMainFragment.class, f -> true);
        ConcertChildFragment shows = (ConcertChildFragment) main.getChildFragmentManager().findFragmentByTag("f0");
        ConcertsScreens.await(activity, ConcertsMainFragment.class, f -> ConcertsScreens.list(shows).getAdapter().getItemCount() > 0);
        ConcertsScreens.tapRow(ConcertsScreens.list(shows), "Velvet Harbor at The Riverside Ballroom");
        EventDetailFragment event = ConcertsScreens.await(activity, EventDetailFragment.class, f -> ConcertsScreens.list(f).getAdapter().getItemCount() > 0);

        String shown = AppHarness.visibleText(event.getView());
        assertTrue(shown, shown.contains("Velvet Harbor at The Riverside Ballroom") && shown.contains("1200 N Riverside Ave"));
        assertTrue(shown, shown.contains("Velvet Harbor\n") && shown.contains("Juniper Groove\n"));
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) event.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppHarness.settle(100);
        assertEquals(1, map[0].getMarkers().size());
        assertEquals(new LatLng(41.8905, -87.652), map[0].getMarkers().get(0).getPosition());

        // Two ticket links: the sheet lists both (vendor logo and price range); a tap opens the
        // vendor's page.
        event.getView().findViewById(R.id.ticket).performClick();
        AppHarness.settle(300);
        GetTicketBottomDialog tickets = (GetTicketBottomDialog) event.getParentFragmentManager().findFragmentByTag(GetTicketBottomDialog.TAG);
        String sheet = AppHarness.visibleText(tickets.getView());
        assertTrue(sheet, sheet.contains("$35 - $55") && sheet.contains("$48 - $120"));
        ConcertsScreens.tapRow(tickets.getView().findViewById(R.id.listview), "$48 - $120");
        Intent web = AppHarness.nextStartedIntent();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_url"), web.getStringExtra("web_url").endsWith("/pages/tickets/2001?vendor=Resale+Exchange"));

        // demo is going; the button takes it off the calendar and back on.
        TextView going = event.getView().findViewById(R.id.add_calendar);
        assertEquals("You're Going", going.getText().toString());
        event.getView().findViewById(R.id.calendar_parent).performClick();
        assertTrue(AppHarness.waitUntil(5000, () -> going.getText().toString().equals("Add to Calendar")));
        event.getView().findViewById(R.id.calendar_parent).performClick();
        assertTrue(AppHarness.waitUntil(5000, () -> going.getText().toString().equals("You're Going")));
        assertEquals(2, requests.to("bands/2001/follow").size());

        event.getView().findViewById(R.id.share_parent).performClick();
        Intent chooser = AppHarness.nextStartedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Velvet Harbor at The Riverside Ballroom (") && text.endsWith("/pages/events/2001"));
    }

    @Test
    public void signedOutTheLinkedEventOpensItsOnlyTicketAtOnceAndGoingDoesNothing() throws Exception {
        MainActivity activity = ConcertsScreens.openConcerts(null, null);
        ConcertsScreens.await(activity, ConcertsMainFragment.class, f -> true);
        activity.handleUrl("jambase://event/2046", "");
        EventDetailFragment event = ConcertsScreens.await(activity, EventDetailFragment.class, f -> ConcertsScreens.list(f).getAdapter().getItemCount() > 0);
        AppHarness.nextStartedIntent();

        event.getView().findViewById(R.id.ticket).performClick();
        AppHarness.settle(300);
        assertNull(event.getParentFragmentManager().findFragmentByTag(GetTicketBottomDialog.TAG));
        Intent web = AppHarness.nextStartedIntent();
        assertTrue(web.getStringExtra("web_url").endsWith("/pages/tickets/2046?vendor=Box+Office"));

        event.getView().findViewById(R.id.calendar_parent).performClick();
        AppHarness.settle(500);
        assertEquals("Add to Calendar", ((TextView) event.getView().findViewById(R.id.add_calendar)).getText().toString());
        assertTrue(requests.to("bands/2046/follow").isEmpty());
    }
}
