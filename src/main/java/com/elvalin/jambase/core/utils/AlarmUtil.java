/*
 * Schedules, cancels and checks exact wake-up alarms through AlarmManager for two receivers. One
 * alarm with a fixed request code triggers session renewal, and there is one alarm per livestream
 * reminder, keyed by the livestream id cast to int. PendingIntents are matched by request code and
 * target receiver. The set, cancel and check methods for the same id must therefore build the same
 * target and code to find each other's alarm.
 */
package com.elvalin.jambase.core.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.elvalin.jambase.core.receiver.ExpireHandleReceiver;
import com.elvalin.jambase.core.receiver.LiveStreamRemindReceiver;

public class AlarmUtil {
    /**
     * There is a single request code for the session alarm, so setting it again replaces the
     * earlier alarm instead of adding a second one.
     */
    private static final int EXPIRE_HANDLE_REQUEST_CODE = 101;

    // check for exact alarms on Android 12
    @RequiresApi(api = Build.VERSION_CODES.S)
    public static boolean canScheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarmManager.canScheduleExactAlarms();
    }

    public static void setExpireHandleAlarm(Context context, long timeInMilli) {
        Intent alarmIntent = new Intent(context, ExpireHandleReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, EXPIRE_HANDLE_REQUEST_CODE, alarmIntent, CommonUtils.isAndroidS() ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMilli, pendingIntent);
    }

    public static void cancelExpireHandleAlarm(Context context) {
        Intent alarmIntent = new Intent(context, ExpireHandleReceiver.class);
        // With FLAG_NO_CREATE, getBroadcast returns null when no matching PendingIntent exists,
        // and the null check below relies on that.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, EXPIRE_HANDLE_REQUEST_CODE, alarmIntent, CommonUtils.isAndroidS() ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_NO_CREATE : PendingIntent.FLAG_NO_CREATE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }


    public static void setLiveStreamRemind(Context context, long livestreamId, String title, String message, long timeInMilli) {
        Intent alarmIntent = new Intent(context, LiveStreamRemindReceiver.class);
        alarmIntent.putExtra("notification_title", title);
        alarmIntent.putExtra("notification_message", message);
        // Extras take no part in PendingIntent matching. FLAG_UPDATE_CURRENT swaps in these extras
        // when a reminder for the same id is set again.
        alarmIntent.putExtra("livestream_id", livestreamId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) livestreamId, alarmIntent, CommonUtils.isAndroidS() ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMilli, pendingIntent);
    }

    public static void cancelLiveStreamRemind(Context context, long livestreamId) {
        Intent alarmIntent = new Intent(context, LiveStreamRemindReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) livestreamId, alarmIntent, CommonUtils.isAndroidS() ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_NO_CREATE : PendingIntent.FLAG_NO_CREATE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            // Cancelling the PendingIntent itself, and not only the alarm, is what makes
            // isAlarmSet return false afterwards.
            pendingIntent.cancel();
        }
    }

    /**
     * Reports whether a reminder PendingIntent exists for the id; FLAG_NO_CREATE keeps the check
     * from creating one.
     */
    public static boolean isAlarmSet(Context context, long livestreamId) {
        Intent alarmIntent = new Intent(context, LiveStreamRemindReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) livestreamId, alarmIntent, CommonUtils.isAndroidS() ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_NO_CREATE : PendingIntent.FLAG_NO_CREATE);
        return pendingIntent != null;
    }
}
