package com.elvalin.jambase.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The session-expiry alarm's receiver: it signs in again with the stored credentials. */
@RunWith(RobolectricTestRunner.class)
public class ExpireHandleReceiverTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final SharedHelper shared = new SharedHelper();
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        AppHarness.startApi();
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
    }

    private void fire() {
        // No alarm really goes off here; the test builds the receiver and hands it the application
        // context and an intent aimed at it, as the alarm would.
        new ExpireHandleReceiver().onReceive(app, new Intent(app, ExpireHandleReceiver.class));
    }

    @Test
    public void storedCredentialsSignInAgainAndRearmTheAlarmAnHourBeforeExpiry() {
        shared.setUserName("fan@example.com");
        shared.setUserPassword("roadtrip2");

        fire();

        // Sign-in finishes in the background, so waitUntil keeps idling the main looper and
        // sleeping in real time, for 5 seconds at most.
        assertTrue(AppHarness.waitUntil(5000, () -> shared.getCurrentUser() != null));
        UserEntity user = shared.getCurrentUser();
        assertEquals("Road Fan", user.getDisplayName());
        assertTrue(user.getExpiresInMillis() > System.currentTimeMillis());
        // The alarm is rearmed 3,600,000 ms before expiry: an expiry at T gives a trigger time of
        // T - 3,600,000.
        assertEquals(user.getExpiresInMillis() - 60 * 60 * 1000, alarms.getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void missingCredentialsDoNothingAndRefusedOnesSignOut() {
        UserEntity user = new UserEntity();
        user.setToken("old");
        shared.setCurrentUser(user);
        shared.setUserName("fan@example.com");

        // Only the name is stored at this point, so the receiver has no full credentials and must
        // leave token "old" in place; settle(300) gives any background work time to run first.
        fire();
        AppHarness.settle(300);
        assertEquals("old", shared.getCurrentUser().getToken());

        shared.setUserPassword("wrong-password");
        fire();

        // Once a password is stored and the API refuses it, the user is cleared, the name reads
        // back as "", and no alarm stays scheduled.
        assertTrue(AppHarness.waitUntil(5000, () -> shared.getCurrentUser() == null));
        assertEquals("", shared.getUserName());
        assertNull(alarms.getNextScheduledAlarm());
    }
}
