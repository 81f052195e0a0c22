/*
 * Shows a reminder notification for a livestream. It reads the id, title and message extras stored
 * by AlarmUtil.setLiveStreamRemind, clears the alarm record, and posts a notification that opens
 * MainActivity with the id attached.
 */
package com.elvalin.jambase.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.NotificationUtils;
import com.elvalin.jambase.ui.main.MainActivity;

public class LiveStreamRemindReceiver extends BroadcastReceiver {
    NotificationUtils notificationUtils;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields id 0.
        long livestreamId = intent.getLongExtra("livestream_id", 0);
        String title = intent.getStringExtra("notification_title");
        String message = intent.getStringExtra("notification_message");
        // Cancelling first drops the pending intent, so AlarmUtil.isAlarmSet reports false for
        // this livestream once the reminder has fired.
        AlarmUtil.cancelLiveStreamRemind(context, livestreamId);
        if (notificationUtils == null) {
            notificationUtils = new NotificationUtils(context);
        }
        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.putExtra("livestream_id", livestreamId);
        // The id cast to int is used as the notification id, the same value AlarmUtil uses as the
        // request code; an id beyond int range keeps only its low 32 bits.
        notificationUtils.showNotificationMessage((int) livestreamId, title, message, System.currentTimeMillis(), openIntent);
    }
}
