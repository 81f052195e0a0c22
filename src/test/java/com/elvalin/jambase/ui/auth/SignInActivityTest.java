package com.elvalin.jambase.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    /**
     * Used by the tests to read the session and location the activity stored, and in the profile
     * test to seed a location beforehand.
     */
    private final SharedHelper shared = new SharedHelper();

    @Before
    public void setUp() {
        // Runs before every test so that the profile call made after a return link gets an answer.
        AppHarness.startApi();
    }

    /**
     * Both the sign-in and sign-up buttons must open the web join page through a VIEW intent; the
     * data string is also the assertion message, so a failure shows the URL that was actually
     * sent.
     */
    private static void assertOpensWebJoinPage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString().contains("/join-minimal"));
    }

    /** Hands the activity the jambase:// link and lets the profile call finish. */
    private static void returnFromWeb(SignInActivity activity, Uri link) {
        AppHarness.newIntent(activity, new Intent(Intent.ACTION_VIEW, link));
        // Waits up to 5000 ms until no dialog is showing. A hidden or absent dialog is taken to
        // mean the profile call has ended, whether it succeeded or failed.
        AppHarness.waitUntil(5000, () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webSignInReturnLinkSignsTheUserInAndOpensMain() throws Exception {
        SignInActivity activity = AppHarness.launch(SignInActivity.class);
        activity.findViewById(R.id.sign_in).performClick();
        // The started intent is read after each click, so each button's intent is checked on its
        // own.
        assertOpensWebJoinPage(AppHarness.nextStartedIntent());
        activity.findViewById(R.id.sign_up).performClick();
        assertOpensWebJoinPage(AppHarness.nextStartedIntent());

        // The link carries token and expire query parameters, and the assertions below compare
        // them with what was stored.
        Uri link = AppHarness.webSignIn("fan@example.com", "roadtrip2");
        AppHarness.newIntent(activity, new Intent(Intent.ACTION_VIEW, link));
        // Waits up to 5000 ms for the next screen, because the link only leads on once the profile
        // call has answered.
        Intent next = AppHarness.awaitStartedIntent(5000);
        assertNotNull(next);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("Road Fan", shared.getCurrentUser().getDisplayName());
        // The stored token is the link's raw token with a "Bearer " prefix, while the expiration
        // is kept exactly as it came in the link.
        assertEquals("Bearer " + link.getQueryParameter("token"), shared.getAuthToken());
        assertEquals(link.getQueryParameter("expire"), shared.getSavedExpiration());
        // The sign-in also leaves a current location behind: Austin, Texas, with latitude 30.2672
        // compared to within 1e-6.
        LocationEntity location = shared.getCurrentLocation();
        assertEquals("Austin", location.getCity());
        assertEquals("Texas", location.getState());
        assertEquals(30.2672, location.getCoordinate().getLat(), 1e-6);
    }

    @Test
    public void progressDialogLeftOpenByAClosedScreenDoesNotBlockTheNextScreensDialog() {
        // The first instance is driven by hand so that its dialog can be left showing while the
        // instance is paused, stopped and destroyed.
        ActivityController<SignInActivity> first = Robolectric.buildActivity(SignInActivity.class).setup();
        first.get().showProgressDialog(true);
        first.pause().stop().destroy();

        SignInActivity second = AppHarness.launch(SignInActivity.class);
        second.showProgressDialog(true);
        // The latest dialog must now be the second instance's own: showing and owned by it, not
        // the one the destroyed screen left open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(second, dialog.getOwnerActivity());
        // Closes the dialog again so that it does not outlive the test.
        second.showProgressDialog(false);
    }

    @Test
    public void returnLinkWithoutAValidTokenSignsNobodyIn() {
        SignInActivity activity = AppHarness.launch(SignInActivity.class);

        // The first link has no token at all and the second has a token the API will not accept;
        // both go through the full wait for the dialog to close.
        returnFromWeb(activity, Uri.parse("jambase://signin?username=Demo&expire=1"));
        returnFromWeb(activity, Uri.parse("jambase://signin?username=Demo&token=forged&expire=1"));

        // Neither link may start a screen or leave a user or location stored.
        assertNull(AppHarness.nextStartedIntent());
        assertNull(shared.getCurrentUser());
        assertNull(shared.getCurrentLocation());
        // The refused profile call says why.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInFromProfileReturnsAResultAndKeepsTheLocation() throws Exception {
        // Austin is seeded beforehand so the test can check that signing in from the profile keeps
        // this location.
        LocationEntity austin = new LocationEntity("Austin", "Texas", new CoordinateEntity(30.2672, -97.7431), false);
        shared.setCurrentLocation(austin);
        // FROM_PROFILE marks the launch as coming from the profile, which shows the cancel button
        // and hides skip.
        Intent start = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), SignInActivity.class)
                .putExtra(SignInActivity.FROM_PROFILE, true);
        SignInActivity activity = AppHarness.launch(SignInActivity.class, start);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.skip).getVisibility());

        returnFromWeb(activity, AppHarness.webSignIn("demo@example.com", "meadow58"));
        // The result may be set after the dialog closes, so the test polls up to 5000 ms for
        // RESULT_OK before asserting it.
        AppHarness.waitUntil(5000, () -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Demo Listener", shared.getCurrentUser().getDisplayName());
        assertEquals("Austin", shared.getCurrentLocation().getCity());
        // From the profile the screen hands back a result instead of starting MainActivity, so no
        // intent is started.
        assertNull(AppHarness.nextStartedIntent());
    }
}
