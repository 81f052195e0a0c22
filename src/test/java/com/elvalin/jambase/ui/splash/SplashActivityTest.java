/*
 * Robolectric tests of how the splash screen routes at startup. Each test sets up SharedHelper
 * state or network connectivity, launches SplashActivity through AppHarness and waits for the next
 * started intent. It then checks which screen that intent targets and what the splash stored in
 * SharedHelper. setUp calls AppHarness.startApi before each test, ahead of any launch. The offline
 * test advances the main looper's clock by hand so it can observe what happens before and after
 * the splash delay.
 */
package com.elvalin.jambase.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.UserEntity;
import com.elvalin.jambase.ui.auth.SignInActivity;
import com.elvalin.jambase.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Values written through this helper before a launch are the ones the splash reads;
     * storedLocationRoutesToMain depends on this.
     */
    private final SharedHelper shared = new SharedHelper();
    private final Context app = ApplicationProvider.getApplicationContext();
    /** The splash that startSplash launched last. */
    private SplashActivity splash;

    @Before
    public void setUp() {
        AppHarness.startApi();
    }

    /** Starts the splash and returns the screen it routes to (null if none within the time). */
    private Intent startSplash() {
        splash = AppHarness.launch(SplashActivity.class);
        // Waits up to 5000 ms. A null result makes target() throw a NullPointerException instead
        // of failing an assertion.
        return AppHarness.awaitStartedIntent(5000);
    }

    private static String target(Intent intent) {
        // An explicit intent names its component class. An implicit one, such as an ACTION_VIEW
        // link, has no component, so its data URI string is compared instead.
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartSeedsDefaultsFetchesConfigAndRoutesToSignIn() {
        Intent next = startSplash();

        assertEquals(SignInActivity.class.getName(), target(next));
        assertEquals("Chicago Area", shared.getDefaultLocation().getCity());
        assertNotNull(shared.getConfig().getTopMetros());
        // Default filters: the first date preset and the fifth radius step.
        assertEquals(shared.getConfig().getOptions().getDateFilterOptions().get(0).getKey(), shared.getCurrentDateFilter().getKey());
        assertEquals(shared.getConfig().getOptions().getRadiusFilterOptions().get(4).getKey(), shared.getCurrentRadiusFilter().getKey());
    }

    @Test
    public void storedLocationRoutesToMain() {
        // The final false is passed as the fourth LocationEntity argument; the test only needs
        // some stored location to be present.
        shared.setCurrentLocation(new LocationEntity("Austin", "Texas", new CoordinateEntity(30.2672, -97.7431), false));

        assertEquals(MainActivity.class.getName(), target(startSplash()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void expiredStoredSessionGoesToSignInWhoseWebSignInRenewsIt() throws Exception {
        UserEntity user = new UserEntity();
        user.setToken("old");
        shared.setCurrentUser(user);
        // The expiration is stored as epoch seconds in a string. Taking now/1000 minus 60 puts it
        // one minute in the past, so the token "old" is already expired.
        shared.setSavedExpiration(String.valueOf(System.currentTimeMillis() / 1000 - 60));

        Intent next = startSplash();

        assertEquals(SignInActivity.class.getName(), target(next));
        assertTrue(splash.isFinishing());
        Activity signIn = AppHarness.follow(next);
        // Hands the web sign-in link to the running sign-in screen as a new intent, as a browser
        // redirect would.
        AppHarness.newIntent(signIn, new Intent(Intent.ACTION_VIEW, AppHarness.webSignIn("demo@example.com", "meadow58")));
        assertEquals(MainActivity.class.getName(), target(AppHarness.awaitStartedIntent(5000)));
        // The renewed expiration is scaled back to milliseconds and must be later than the current
        // time.
        assertTrue(Long.parseLong(shared.getSavedExpiration()) * 1000 > System.currentTimeMillis());
    }

    @Test
    public void offlineStartNeedsACachedConfig() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network info is saved so it can be restored before the online start below.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // No config cached yet: after the splash time the no-internet alert shows, and nothing opens.
        AppHarness.launch(SplashActivity.class);
        // Advances the main looper by 1000 ms of fake time, which in this test is enough to cover
        // the splash wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHarness.visibleText(dialog.getWindow().getDecorView()).contains(app.getString(R.string.no_internet)));
        // A null result means no activity was started at all.
        assertNull(AppHarness.nextStartedIntent());

        // One online start caches the config; offline after that, the splash goes on with it.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertEquals(SignInActivity.class.getName(), target(startSplash()));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppHarness.launch(SplashActivity.class);
        // Nothing has started before the looper advances, so the routing waits for the splash
        // delay instead of running at launch.
        assertNull(AppHarness.nextStartedIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(SignInActivity.class.getName(), target(AppHarness.nextStartedIntent()));

        // A splash closed before its wait is over opens nothing afterwards.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(AppHarness.nextStartedIntent());
    }
}
