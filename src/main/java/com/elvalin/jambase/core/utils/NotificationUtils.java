/*
 * Posts a notification that opens an activity when tapped, and plays the app's bundled
 * notification sound. showNotificationMessage wraps the given intent in a PendingIntent, sets up a
 * channel on Android O and later, and posts under the given id. A later post with the same id
 * replaces the earlier one. Both methods read the sound from the raw notification resource and
 * need the context from the one-argument constructor.
 */
package com.elvalin.jambase.core.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.elvalin.jambase.R;

public class NotificationUtils {

    private static String TAG = "NotificationUtils";

    private Context mContext;
    /**
     * A fixed channel ID shared by every notification posted here.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "striketec_channel";

    public NotificationUtils() {
    }

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    public void showNotificationMessage(int notificationId, final String title, final String message, final long timeStamp, Intent intent) {
        // An empty message posts nothing.
        if(TextUtils.isEmpty(message))
            return;
        // notification icon
        int icon = R.drawable.ic_notification;
        // If the target activity is already in the task, the activities above it are closed, and
        // with SINGLE_TOP the existing instance receives the new intent instead of being
        // recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The notification id doubles as the request code, so different ids keep separate
        // PendingIntents. Android S and later require an explicit mutability flag beside it.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, notificationId,
                intent, CommonUtils.isAndroidS() ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT);
        // Points at the bundled raw notification resource through the package name.
        Uri soundUri = Uri.parse("android.resource://"+mContext.getPackageName() + "/raw/notification");
        NotificationManager mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = NOTIFICATION_CHANNEL_ID;
            // The channel takes this notification's title as its name.
            String channelName = title;
            // Creating a channel whose ID already exists only updates its name and description, so
            // the sound and importance set here take effect only when the channel is first made.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            if (mNotifyManager != null) {
                mNotifyManager.createNotificationChannel(notificationChannel);
            }

            builder = new NotificationCompat.Builder(mContext, channelId);
        } else {
            // Before O there are no channels; the sound is set on the builder below instead.
            builder = new NotificationCompat.Builder(mContext);
        }
        // Big notification style
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // An inbox style holding one line shows the message in the expanded view.
        inboxStyle.addLine(message);

        Notification notification =
                builder
                        .setSmallIcon(icon)
                        .setTicker(title)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentIntent(resultPendingIntent)
                        .setSound(soundUri)
                        .setStyle(inboxStyle)
                        .setWhen(System.currentTimeMillis())
                        .setContentText(message)
                        .setColor(mContext.getResources().getColor(R.color.dark_blue))
                        .build();
        // Posting with an existing id replaces that notification.
        mNotifyManager.notify(notificationId, notification);
    }

    // Playing notification sound
    public void playNotificationSound() {
        // Any failure, such as no ringtone found for the resource, is printed and swallowed.
        try {
            Uri alarmSound = Uri.parse("android.resource://"+mContext.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
