/*
 * Startup screen that picks the first screen to open. initializeUI stores a default location and
 * the automatic theme when none is saved. observeViewModel, when online, routes an expired stored
 * session to sign-in and otherwise fetches the app config; offline, it waits SPLASH_TIME and goes
 * on with a cached config or shows a no-internet alert. Once config is available, next() fills in
 * default date and radius filters and opens the main screen if a current location is stored, or
 * sign-in if not. Every route calls finish so the splash leaves the back stack.
 */
package com.elvalin.jambase.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.enums.ThemeType;
import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.AlgoliaUtil;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DateUtil;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.databinding.ActivitySplashBinding;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.auth.SignInActivity;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.main.MainActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private SplashViewModel viewModel;

    /**
     * Matched in onActivityResult to recognise the result of the sign-up page started by signUp.
     */
    private static final int SIGNUP_REQUEST_CODE = 1001;

    @Inject
    AlgoliaUtil algoliaUtil;

    /**
     * Offline wait in milliseconds: 1000 means the no-network path waits one second before it
     * checks for a cached config.
     */
    private int SPLASH_TIME = 1000;
    /** Holds the offline wait; cleared in onDestroy so a closed splash neither routes nor alerts. */
    private final Handler handler = new Handler();

    @Override
    protected ActivitySplashBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivitySplashBinding.inflate(layoutInflater);
    }

    @Override
    protected void initializeUI() {
        hideStatusBar(binding.getRoot());

        if (sharedHelper.getDefaultLocation() == null) {
            sharedHelper.setDefaultLocation();
        }

        if (TextUtils.isEmpty(sharedHelper.getAppTheme())) {
            sharedHelper.setAppTheme(ThemeType.AUTOMATIC.getType());
        }
    }

    @Override
    protected void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        if (CommonUtils.isOnline()) {
            // The saved expiration is read as seconds and multiplied to milliseconds for
            // comparison with currentTimeMillis; for example a stored 3600 becomes 3600000, which
            // lies far in the past, so that session counts as expired.
            long expire = Long.parseLong(sharedHelper.getSavedExpiration());
            expire *= 1000;
            // Only a stored user whose session has expired goes to sign-in, whose web sign-in
            // renews the session; otherwise config is fetched directly.
            if (sharedHelper.getCurrentUser() != null
                    && expire < System.currentTimeMillis()) {
                gotoSignIn();
            } else {
                getConfig();
            }
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A config saved by an earlier run lets the app start without a network.
                    if (sharedHelper.getConfig() != null) {
                        next();
                    } else {
                        DialogUtils.showAlertDialog(SplashActivity.this, "", getString(R.string.no_internet), getString(R.string.ok), "", null);
                    }
                }
            }, SPLASH_TIME);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Converts a timestamp with date, time and numeric zone offset into epoch milliseconds using
     * DateUtil and the pattern given here.
     */
    public long getExpiresInMillis(String expires) {
        return DateUtil.convertDateStrToMilliseconds(expires, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    /**
     * Returns without doing anything if either stored credential is empty. When online, a
     * successful sign-in stores the user, schedules the expiry alarm and fetches config; a failed
     * one still fetches config so startup continues. Offline, it only shows a toast.
     */
    private void login() {
        String userName = sharedHelper.getUserName();
        String userPassword = sharedHelper.getUserPassword();

        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPassword)) {
            return;
        }


        if (CommonUtils.isOnline()) {
            autoDispose(viewModel.signIn(sharedHelper.getUserName(), sharedHelper.getUserPassword())
                    .subscribe(entity -> {
                        sharedHelper.setCurrentUser(entity);

                        // 60 * 60 * 1000 = 3600000 ms, so the alarm is set one hour before the
                        // session's expiry time.
                        AlarmUtil.setExpireHandleAlarm(this, entity.getExpiresInMillis() - (60 * 60 * 1000));

                        getConfig();
                    }, throwable -> {
                        getConfig();
                    }));
        } else {
            CommonUtils.showToast(getString(R.string.no_internet));
        }
    }

    private void signUp() {
        String url = "https://www.concertapp.example/join-minimal?appwrapper&build=523";
        // The page opens in WebViewActivity, whose result brings the return link to
        // onActivityResult.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("title", getString(R.string.sign_up));
        startActivityForResult(intent, SIGNUP_REQUEST_CODE);
    }

    /**
     * Does nothing when offline. On failure it goes on with a previously cached config if there is
     * one, and shows the error text only when no config has been cached; viewModel must already be
     * set by initializeVM.
     */
    private void getConfig() {
        if (CommonUtils.isOnline()) {
            autoDispose(viewModel.getConfig(sharedHelper.getAuthToken())
                    .subscribe(entity -> {
                        sharedHelper.setConfig(entity);
                        next();
                    }, throwable -> {
                        if (sharedHelper.getConfig() != null) {
                            next();
                        } else {
                            DialogUtils.showAlertDialog(SplashActivity.this, "", throwable.getLocalizedMessage(), getString(R.string.ok), "", null);
                        }
                    }));
        }
    }

    /**
     * Defaults are filled only when none is stored and a config exists: the date filter takes the
     * first option (index 0) and the radius filter the fifth (index 4).
     */
    private void next() {
        if (sharedHelper.getCurrentDateFilter() == null && sharedHelper.getConfig() != null)
            sharedHelper.setCurrentDateFilter(sharedHelper.getConfig().getOptions().getDateFilterOptions().get(0));

        if (sharedHelper.getCurrentRadiusFilter() == null && sharedHelper.getConfig() != null)
            sharedHelper.setCurrentRadiusFilter(sharedHelper.getConfig().getOptions().getRadiusFilterOptions().get(4));

        // Without a stored current location the user goes to sign-in, even when a config was
        // loaded.
        if (sharedHelper.getCurrentLocation() == null) {
            gotoSignIn();
        } else {
            gotoMain();
        }
    }

    private void gotoSignIn() {
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    private void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful sign-up result is handled: it shows the success alert, stores the
        // token parsed from the returned link and fetches config, which may then route away.
        if (requestCode == SIGNUP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            DialogUtils.showAlertDialog(this, getString(R.string.signup_success), getString(R.string.signin_new_account), getString(R.string.ok), "", null);

            String returnData = data.getStringExtra("return_data");
            CommonUtils.getUserNameFromURL(returnData);
            String token = CommonUtils.getTokenFromURL(returnData);
            sharedHelper.setSavedToken(token);

            getConfig();
        }
    }
}
