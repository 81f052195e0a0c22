/*
 * Renews the user's session when the expiry alarm fires. It signs in again with the stored name
 * and password, saves the returned user and schedules the next alarm. A failed sign-in logs the
 * user out, and nothing happens when either credential is empty.
 */
package com.elvalin.jambase.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.repository.UserRepository;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ExpireHandleReceiver extends BroadcastReceiver {
    @Inject
    SharedHelper sharedHelper;
    @Inject
    UserRepository userRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to run first, because sharedHelper and userRepository are null until it
        // fills them and login reads both.
        AndroidInjection.inject(this, context);
        login(context);
    }

    private void login(Context context) {
        String userName = sharedHelper.getUserName();
        String password = sharedHelper.getUserPassword();
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            userRepository.signIn(sharedHelper.getUserName(), sharedHelper.getUserPassword())
                    .subscribe(entity -> {
                        sharedHelper.setCurrentUser(entity);
                        // Reschedules one hour (3,600,000 ms) ahead of expiry. setExact uses
                        // RTC_WAKEUP, so the value is read as wall-clock epoch millis: an expiry
                        // at T fires at T minus 3,600,000.
                        AlarmUtil.setExpireHandleAlarm(context, entity.getExpiresInMillis() - 60 * 60 * 1000);
                    }, error -> sharedHelper.logout());
        }
    }
}
