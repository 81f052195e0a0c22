package com.elvalin.jambase.ui.details.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.receiver.LiveStreamRemindReceiver;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.LocalDate;
import java.time.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamDetailFragmentTest {
    private static final String TITLE = "Velvet Harbor: Live From The Riverside Ballroom";

    @BeforeClass
    public static void api() {
        AppHarness.startApi();
    }

    /** Stream 6002, three days from now at 20:00, opened by its link from the Concerts tab. */
    static LiveStreamDetailFragment openStream(MainActivity activity) {
        activity.handleUrl("jambase://livestream/6002", "");
        return ConcertsScreens.await(activity, LiveStreamDetailFragment.class, f -> ConcertsScreens.list(f).getAdapter().getItemCount() > 0);
    }

    static String remindLabel(LiveStreamDetailFragment stream) {
        return ((TextView) stream.getView().findViewById(R.id.remind_me)).getText().toString();
    }

    static ShadowAlarmManager alarms() {
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void remindMeSchedulesTheAlarmWhoseNotificationOpensTheStream() throws Exception {
        MainActivity activity = ConcertsScreens.openConcerts(null, null);
        ConcertsScreens.await(activity, ConcertsMainFragment.class, f -> true);
        LiveStreamDetailFragment stream = openStream(activity);
        String shown = AppHarness.visibleText(stream.getView());
        assertTrue(shown, shown.contains(TITLE) && shown.contains("Buy Stream") && shown.contains("Velvet Harbor\n")
                && shown.contains("Juniper Groove\n") && shown.contains("More Live Streams"));

        assertEquals("Remind Me", remindLabel(stream));
        stream.getView().findViewById(R.id.remind_parent).performClick();
        assertEquals("Reminder On", remindLabel(stream));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        long start = LocalDate.now().plusDays(3).atTime(20, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(start, alarm.getTriggerAtMs());
        assertEquals(LiveStreamRemindReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // The alarm goes off: its receiver posts the notification.
        alarm.operation.send();
        AppHarness.settle(200);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(TITLE + " is starting soon", shadowOf(notification).getContentTitle().toString());
        assertTrue(shadowOf(notification).getContentText().toString().startsWith("Live on "));

        // Back on the list, the notification's tap opens the stream, no longer reminded.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ConcertsScreens.await(activity, ConcertsMainFragment.class, f -> true);
        PendingIntent open = notification.contentIntent;
        AppHarness.newIntent(activity, shadowOf(open).getSavedIntent());
        stream = ConcertsScreens.await(activity, LiveStreamDetailFragment.class, f -> ConcertsScreens.list(f).getAdapter().getItemCount() > 0);
        assertEquals("Remind Me", remindLabel(stream));
    }

    @Test
    public void remindMeAgainCancelsTheAlarmAndShareOffersTheStream() throws Exception {
        MainActivity activity = ConcertsScreens.openConcerts(null, null);
        ConcertsScreens.await(activity, ConcertsMainFragment.class, f -> true);
        LiveStreamDetailFragment stream = openStream(activity);
        stream.getView().findViewById(R.id.remind_parent).performClick();
        stream.getView().findViewById(R.id.remind_parent).performClick();
        assertEquals("Remind Me", remindLabel(stream));
        assertNull(alarms().getNextScheduledAlarm());

        AppHarness.nextStartedIntent();
        stream.getView().findViewById(R.id.share_parent).performClick();
        Intent chooser = AppHarness.nextStartedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Watch " + TITLE + " live on ") && text.endsWith("/pages/livestreams/6002"));
    }
}
