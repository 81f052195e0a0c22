/*
 * Shows and edits notification settings kept in the temporary profile from sharedHelper: location,
 * search radius and two email alert switches. Location and radius are edited in
 * LocationSelectActivity and RadiusSelectActivity, which write the temporary profile back.
 * onResume calls updateInfo so those edits show when the user returns. The alert switches write
 * their state into the stored profile on each click.
 */
package com.elvalin.jambase.ui.settings.notification;

import android.content.Intent;
import android.view.LayoutInflater;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.data.network.response.config.AppConfigEntity;
import com.elvalin.jambase.databinding.ActivityNotificationsBinding;
import com.elvalin.jambase.ui.base.BaseActivity;

public class NotificationsActivity extends BaseActivity<ActivityNotificationsBinding> {

    /**
     * No view model is used here, and all state comes from sharedHelper.
     */
    @Override
    protected void initializeVM() {
    }

    @Override
    protected void observeViewModel() {
    }

    @Override
    protected ActivityNotificationsBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityNotificationsBinding.inflate(layoutInflater);
    }

    @Override
    protected void initializeUI() {
        binding.titlebar.title.setText(getString(R.string.notifications));
        binding.titlebar.back.setOnClickListener(v -> finish());
        binding.changeLocationParent.setOnClickListener(v -> goLocationSelect());
        binding.radiusSelect.setOnClickListener(v -> goRadiusSelect());
        binding.artistAlert.setOnClickListener(v -> artistAlertClicked());
        binding.newsletterAlert.setOnClickListener(v -> newsletterAlertClicked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in initializeUI picks up changes saved by the location and
        // radius screens after they finish.
        updateInfo();
    }

    /**
     * Reads the profile fresh on every click, sets the newsletter flag from the switch's checked
     * state at click time and stores the profile again. Other subscription fields are kept as
     * read.
     */
    private void newsletterAlertClicked() {
        ProfileEntity tempProfile = sharedHelper.getTempProfileInfo();
        // Profiles without subscriptions have nothing to update
        if (tempProfile.getSubscriptions() == null) {
            return;
        }
        tempProfile.getSubscriptions().getEmail().setEmailNewsletter(binding.newsletterAlert.isChecked());
        sharedHelper.setTempProfileInfo(tempProfile);
    }

    /**
     * Works like newsletterAlertClicked, but for the artist-alert flag.
     */
    private void artistAlertClicked() {
        ProfileEntity tempProfile = sharedHelper.getTempProfileInfo();
        if (tempProfile.getSubscriptions() == null) {
            return;
        }
        tempProfile.getSubscriptions().getEmail().setEmailArtistAlerts(binding.artistAlert.isChecked());
        sharedHelper.setTempProfileInfo(tempProfile);
    }

    private void updateInfo() {
        ProfileEntity tempProfile = sharedHelper.getTempProfileInfo();
        if (tempProfile != null) {
            binding.location.setText(tempProfile.getLocationAsString());
            // The switches are only synced when subscriptions exist. Otherwise they keep their
            // current state.
            if (tempProfile.getSubscriptions() != null) {
                binding.artistAlert.setChecked(tempProfile.getSubscriptions().getEmail().isEmailArtistAlerts());
                binding.newsletterAlert.setChecked(tempProfile.getSubscriptions().getEmail().isEmailNewsletter());
            }
            AppConfigEntity config = sharedHelper.getConfig();
            // Radius options are keyed by the radius as a string, so a profile radius of 25 looks
            // up key "25". With no matching key, the radius text keeps whatever it showed before.
            if (config.getOptions().getRadius().containsKey(String.valueOf(tempProfile.getRadius()))) {
                binding.radius.setText(config.getOptions().getRadius().get(String.valueOf(tempProfile.getRadius())).getLabel());
            }
        } else {
            // No profile stored anymore: the session is gone
            AlarmUtil.cancelExpireHandleAlarm(this);
            sharedHelper.logout();
            finish();
        }
    }

    /**
     * Both selection screens open with a fade instead of the default transition.
     */
    private void goLocationSelect() {
        Intent intent = new Intent(this, LocationSelectActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void goRadiusSelect() {
        Intent intent = new Intent(this, RadiusSelectActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
