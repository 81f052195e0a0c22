/*
 * Offers sign-in or sign-up through a browser custom tab, or a skip that leads to location
 * onboarding. The web flow comes back to this activity as a new intent whose data carries
 * username, token and expire query parameters; when username and token are present, the token and
 * expiry are saved and the profile is fetched. A successful fetch stores the profile and the user.
 * When the screen was not opened from the profile, it also builds a current location from the
 * profile and opens the main screen; when it was, it returns RESULT_OK to the caller. A sign-up
 * result under SIGNUP_REQUEST_CODE also leads to a profile fetch.
 */
package com.elvalin.jambase.ui.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModelProviders;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.databinding.ActivitySigninBinding;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.main.MainActivity;

public class SignInActivity extends BaseActivity<ActivitySigninBinding> {

    private static final int SIGNUP_REQUEST_CODE = 1001;

    /**
     * Keys for the intent extras that initializeUI reads.
     */
    public static final String USER_NAME = "user_name";

    public static final String FROM_PROFILE = "from_profile";


    /**
     * Set from the FROM_PROFILE extra; it chooses between the cancel and skip buttons and decides
     * whether success opens the main screen or returns a result.
     */
    private boolean fromProfile = false;
    private boolean fromNewSignup = false;
    private String userName = "";

    private AuthViewModel viewModel;

    @Override
    protected ActivitySigninBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySigninBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Only the key's presence matters, not its value: it opens the web sign-up at once.
            if (bundle.containsKey("shouldPresentLogin")) {
                signUp();
            }
        }

    }

    @Override
    protected void initializeUI() {
        fromProfile = getIntent().getBooleanExtra(FROM_PROFILE, false);
        userName = getIntent().getStringExtra(USER_NAME);

        // When opened from the profile the user can cancel back; otherwise skip is the only way on
        // without signing in.
        binding.cancel.setVisibility(fromProfile ? View.VISIBLE : View.GONE);
        binding.skip.setVisibility(fromProfile ? View.GONE : View.VISIBLE);

        binding.signIn.setOnClickListener(view -> {
            signUp();
        });

        binding.skip.setOnClickListener(view -> {
            skip();
        });

        binding.cancel.setOnClickListener(view -> {
            finish();
        });

        // Sign-in and sign-up both open the same web page.
        binding.signUp.setOnClickListener(view -> {
            signUp();
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // getQueryParameter returns null for an absent parameter, so a missing expire is saved as
        // null.
        String username= intent.getData().getQueryParameter("username");
        String token = intent.getData().getQueryParameter("token");
        String expires = intent.getData().getQueryParameter("expire");
        // Both username and token must be non-empty; otherwise the intent is ignored and nothing
        // is stored.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(token)) {
            sharedHelper.setSavedToken(token);
            sharedHelper.setSavedExpiration(expires);
            getProfile();
        }
    }

    @Override
    protected void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthViewModel.class);
    }

    @Override
    protected void observeViewModel() {

    }

    private void getProfile() {
        // When offline the method returns without a request or a message.
        if (CommonUtils.isOnline()) {
            showProgressDialog(true);
            Log.d("TAG token", "getProfile");
            autoDispose(viewModel.getProfile(sharedHelper.getSavedToken()).subscribe(profileEntity -> {
                showProgressDialog(false);
                sharedHelper.setCurrentProfileInfo(profileEntity);
                // The saved token is used as it is for the profile request, but the user record
                // gets it with "Bearer " removed; for example, "Bearer abc" becomes "abc".
                sharedHelper.setCurrentUserFromProfile(profileEntity, sharedHelper.getSavedToken().replace("Bearer ", ""));
                sharedHelper.setUserName(profileEntity.getDisplayName());
                sharedHelper.setTempProfileInfo(profileEntity);
                sharedHelper.getCurrentUser().setExpires(sharedHelper.getSavedExpiration());

                if (!fromProfile) {
                    LocationEntity location = null;
                    String city = profileEntity.getCity();
                    String region;

                    // Region falls back to the country when the profile has no region name.
                    if (!TextUtils.isEmpty(profileEntity.getRegionName())) {
                        region = profileEntity.getRegionName();
                    } else {
                        region = profileEntity.getCountry();
                    }

                    CoordinateEntity coordinate;

                    // A profile whose latitude and longitude are both exactly 0 is treated as
                    // having no coordinates and gets a fixed default coordinate instead.
                    if (profileEntity.getLatitude() == 0 && profileEntity.getLongitude() == 0) {
                        coordinate = new CoordinateEntity(41.8373, -87.6861);
                    } else {
                        coordinate = new CoordinateEntity(profileEntity.getLatitude(), profileEntity.getLongitude());
                    }

                    // A location is stored only when both city and region are non-empty; otherwise
                    // the stored current location is not overwritten.
                    if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(region)) {
                        location = new LocationEntity(city, region, coordinate, false);
                    }

                    if (location != null) {
                        sharedHelper.setCurrentLocation(location);
                    }
                }

                // finish() follows both branches, so this screen closes after any successful
                // fetch.
                if (!fromProfile) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    setResult(RESULT_OK, new Intent());
                }
                finish();

            }, throwable -> {
                // On failure the dialog is hidden and the error message is shown, and the screen
                // stays open for another try.
                showProgressDialog(false);
                CommonUtils.showToast(throwable.getLocalizedMessage());
            }));
        }
    }

    private void signUp() {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .build();
        // and launch the desired Url with CustomTabsIntent.launchUrl()
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // setFlags above replaced the intent's flags with SINGLE_TOP alone, so CLEAR_TOP is added
        // to it rather than set.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        customTabsIntent.launchUrl(this, Uri.parse("https://www.showguide.example/join-minimal?appwrapper&build=523"));

    }

    private void forgotPassword() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The page address and title travel as the "web_url" and "title" extras.
        intent.putExtra("web_url", "https://www.showguide.example/forgot-password-minimal?appwrapper");
        intent.putExtra("title", getString(R.string.forgot_password));

        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void skip() {
        // Skip leaves this screen in the back stack, unlike a successful sign-in, which finishes
        // it.
        startActivity(new Intent(this, OnboardLocationActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGNUP_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                //show alert
                DialogUtils.showAlertDialog(this, getString(R.string.signup_success), getString(R.string.signin_new_account), getString(R.string.ok), "", null);
                // return_data is parsed by CommonUtils for a user name and a token. The token is
                // saved even when it is null, but fromNewSignup is set only for a non-null one,
                // and the profile fetch runs either way.
                String returnData = data.getStringExtra("return_data");
                String userName = CommonUtils.getUserNameFromURL(returnData);
                String token = CommonUtils.getTokenFromURL(returnData);
                sharedHelper.setSavedToken(token);
                if (token != null) {
                    fromNewSignup = true;
                }
                getProfile();
                Log.d("~~~TAG token", "onActivityResult: " + userName);
            }
        }
    }
}
