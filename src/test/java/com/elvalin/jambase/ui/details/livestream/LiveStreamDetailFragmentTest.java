/*
 * Follows a live stream from its detail screen through the reminder alarm to the notification and
 * back again. The first test opens stream 6002 by link and toggles Remind Me. It checks the alarm
 * scheduled with AlarmManager, fires that alarm's pending intent so the receiver posts a
 * notification, and replays the notification's intent to reopen the stream. The second test calls
 * NotificationUtils directly to show that posting twice under one id keeps only the newer title
 * and extras.
 */
package com.elvalin.jambase.ui.details.livestream;

import static com.elvalin.jambase.ui.main.concerts.ConcertsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.receiver.LiveStreamRemindReceiver;
import com.elvalin.jambase.core.utils.NotificationUtils;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.LocalDate;
import java.time.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamDetailFragmentTest {
    /**
     * Title of stream 6002, checked in the visible text, the share text and the notification
     * title.
     */
    private static final String TITLE = "Velvet Harbor: Live From The Riverside Ballroom";

    static LiveStreamDetailFragment openStream(MainActivity activity) {
        // The stream screen on page 1 counts as ready once its list has content.
        return await(activity, 1, LiveStreamDetailFragment.class, f -> list(f).getAdapter().getItemCount() > 0);
    }

    @Test
    public void remindMeSchedulesTheAlarmWhoseNotificationOpensTheStream() throws Exception {
        MainActivity activity = openConcerts(null, null);
        await(activity, 1, ConcertsMainFragment.class, f -> true);
        // Stream 6002: three days from now at 20:00.
        activity.handleUrl("jambase://livestream/6002", "");
        LiveStreamDetailFragment stream = openStream(activity);
        String shown = AppHarness.visibleText(stream.getView());
        // Lineup names are matched with a trailing newline so that the band name inside the title
        // does not count.
        assertTrue(shown, shown.contains(TITLE) && shown.contains("Buy Stream") && shown.contains("Velvet Harbor\n")
                && shown.contains("Juniper Groove\n") && shown.contains("More Live Streams"));

        // Remind me, twice: on and off again.
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals("Remind Me", text(stream, R.id.remind_me));
        // Two taps turn the reminder on and then off, and after both no alarm may remain
        // scheduled.
        tap(stream, R.id.remind_parent);
        tap(stream, R.id.remind_parent);
        assertEquals("Remind Me", text(stream, R.id.remind_me));
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());

        tap(stream, R.id.remind_parent);
        assertEquals("Reminder On", text(stream, R.id.remind_me));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // The expected trigger is 20:00 three days from today in the device's time zone, as epoch
        // milliseconds, and it must match to the millisecond.
        long start = LocalDate.now().plusDays(3).atTime(20, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(start, alarm.getTriggerAtMs());
        // The alarm's pending intent targets LiveStreamRemindReceiver.
        assertEquals(LiveStreamRemindReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Clears earlier started intents before the share intent is read.
        AppHarness.nextStartedIntent();
        String text = sharedText(stream);
        assertTrue(text, text.startsWith("Watch " + TITLE + " live on ") && text.endsWith("/pages/livestreams/6002"));

        // The alarm goes off: its receiver posts the notification.
        alarm.operation.send();
        AppHarness.settle(200);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(TITLE + " is starting soon", shadowOf(notification).getContentTitle().toString());
        assertTrue(shadowOf(notification).getContentText().toString().startsWith("Live on "));

        // Back on the list, the notification's tap opens the stream, no longer reminded.
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(activity, 1, ConcertsMainFragment.class, f -> true);
        // The notification's saved intent is delivered as a new intent, as a tap would. The
        // reopened stream shows "Remind Me" because its reminder has already fired.
        AppHarness.newIntent(activity, shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("Remind Me", text(openStream(activity), R.id.remind_me));
    }

    @Test
    public void aNotificationShownAgainUnderItsIdOpensWhatTheNewIntentCarries() {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationUtils notificationUtils = new NotificationUtils(context);
        // Both calls use notification id 6002 but carry different livestream_id extras.
        notificationUtils.showNotificationMessage(6002, "First", "Live soon", System.currentTimeMillis(), new Intent(context, MainActivity.class).putExtra("livestream_id", 6001L));
        notificationUtils.showNotificationMessage(6002, "Second", "Live soon", System.currentTimeMillis(), new Intent(context, MainActivity.class).putExtra("livestream_id", 6002L));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The second post replaces the first under the same id, and its pending intent carries the
        // new extra 6002 rather than 6001.
        Notification notification = shadowOf(notifications).getNotification(6002);
        assertEquals("Second", shadowOf(notification).getContentTitle().toString());
        assertEquals(6002L, shadowOf(notification.contentIntent).getSavedIntent().getLongExtra("livestream_id", 0));
    }
}
