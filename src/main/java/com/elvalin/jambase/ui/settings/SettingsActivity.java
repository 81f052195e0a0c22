/*
 * Shows the settings screen: rows that depend on sign-in, a list of general links from the stored
 * config, share, theme and sign-out actions, and the profile sync. Profile edits move through two
 * profiles in sharedHelper: the current one as last received from the server, and a temp one that
 * AccountActivity edits. initializeVM seeds temp from current, and AccountActivity changes temp.
 * When this screen resumes, checkChanged compares the two and uploads temp if they differ. Each
 * successful fetch or update writes the server's answer into both, so they match again.
 */
package com.elvalin.jambase.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.interfaces.DialogButtonCallback;
import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.data.network.response.config.LinkEntity;
import com.elvalin.jambase.data.network.response.config.SiteLinkEntity;
import com.elvalin.jambase.databinding.ActivitySettingsBinding;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.settings.notification.NotificationsActivity;
import com.elvalin.jambase.ui.settings.theme.ThemeSelectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements LinkClickCallback so the link adapter can hand taps back to this activity.
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements SettingsLinkAdapter.LinkClickCallback {
    private SettingsViewModel viewModel;
    private SettingsLinkAdapter adapter;

    @Override
    protected ActivitySettingsBinding inflateBinding(LayoutInflater inflater) {
        return ActivitySettingsBinding.inflate(inflater);
    }

    @Override
    protected void initializeUI() {
        binding.titlebar.title.setText(getString(R.string.settings));
        binding.titlebar.back.setOnClickListener(v -> finish());
        binding.version.setText(String.format(getString(R.string.version_format),
                "2.2.2", 28));
        // The account info, sign-out and notification rows appear only when a current user is
        // stored.
        binding.loggedInInfo.setVisibility(sharedHelper.getCurrentUser() == null ? View.GONE : View.VISIBLE);
        Log.d("TAG", "initializeUI: "+sharedHelper.getCurrentUser());
        binding.signout.setVisibility(sharedHelper.getCurrentUser() == null ? View.GONE : View.VISIBLE);
        binding.notifications.setVisibility(sharedHelper.getCurrentUser() == null ? View.GONE : View.VISIBLE);

        if (sharedHelper.getCurrentProfileInfo() != null)
            binding.accountName.setText(sharedHelper.getCurrentProfileInfo().getDisplayName());

        // The links section shows only when the config has a general group with at least one
        // option. Otherwise it is hidden and no adapter is created.
        SiteLinkEntity.GeneralEntity generalEntity = sharedHelper.getConfig().getSiteLinks().getGeneral();
        if (generalEntity != null && generalEntity.getOptions() != null && generalEntity.getOptions().size() > 0) {
            binding.linkParent.setVisibility(View.VISIBLE);
            binding.label.setText(generalEntity.getLabel());
            adapter = new SettingsLinkAdapter(this);
            binding.linkListview.setLayoutManager(new LinearLayoutManager(this));
            binding.linkListview.setAdapter(adapter);
            List<LinkEntity> list = new ArrayList<>();
            // Options come from a map, so the list follows that map's iteration order. Only the
            // values are shown.
            for (Map.Entry<String, LinkEntity> entry : generalEntity.getOptions().entrySet())
                list.add(entry.getValue());
            adapter.submitList(list);
        } else
            binding.linkParent.setVisibility(View.GONE);

        binding.share.setOnClickListener(v -> share());
        binding.signout.setOnClickListener(v -> signOut());
        binding.myAccount.setOnClickListener(v -> goProfileInfo());
        binding.notifications.setOnClickListener(v -> goNotification());
        binding.theme.setOnClickListener(v->goTheme());
    }

    @Override
    protected void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);

        // With temp seeded from the current profile, checkChanged finds no difference until
        // AccountActivity edits the temp profile.
        if (sharedHelper.getCurrentProfileInfo() != null)
            sharedHelper.setTempProfileInfo(sharedHelper.getCurrentProfileInfo());
    }

    @Override
    protected void observeViewModel() {
        // The profile is fetched only for a signed-in user, and offline a toast replaces the
        // request. On success both profiles are replaced, so temp edits not yet uploaded are
        // overwritten.
        if (sharedHelper.getCurrentUser() != null) {
            if (CommonUtils.isOnline())
                autoDispose(viewModel.getProfile(sharedHelper.getAuthToken()).subscribe(entity -> {
                    sharedHelper.setCurrentProfileInfo(entity);
                    sharedHelper.setTempProfileInfo(entity);
                    binding.accountName.setText(sharedHelper.getCurrentProfileInfo().getDisplayName());
                }, err -> {
                    CommonUtils.showToast(err.getLocalizedMessage());
                }));
            else
                CommonUtils.showToast(getString(R.string.no_internet));
        }
    }

    @Override
    public void onLinkClicked(LinkEntity entity) {
        // Opens the link inside WebViewActivity, passing its URL and label under the "web_url" and
        // "title" extras.
        Intent intent = new Intent(SettingsActivity.this, WebViewActivity.class);
        intent.putExtra("web_url", entity.getLink());
        intent.putExtra("title", entity.getLabel());
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void goProfileInfo() {
        // Without both profiles AccountActivity has nothing to edit, so the tap is ignored, for
        // example when no profile has been stored yet.
        if (sharedHelper.getCurrentProfileInfo() == null || sharedHelper.getTempProfileInfo() == null)
            return;

        Intent intent = new Intent(SettingsActivity.this, AccountActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void goNotification() {
        Intent intent = new Intent(SettingsActivity.this, NotificationsActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void goTheme(){
        Intent intent = new Intent(SettingsActivity.this, ThemeSelectActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void share() {
        // Shares the config's share link as plain text, using its label as both the subject and
        // the chooser title.
        LinkEntity entity = sharedHelper.getConfig().getLinkToShare();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, entity.getLabel());
        sendIntent.putExtra(Intent.EXTRA_TEXT, entity.getLink());
        startActivity(Intent.createChooser(sendIntent, entity.getLabel()));
    }

    private void signOut() {
        DialogUtils.showAlertDialog(this, sharedHelper.getUserName(), getString(R.string.sign_out_confirm), getString(R.string.sign_out), getString(R.string.cancel), signoutConfirmCallback);
    }

    /**
     * Runs after the sign-out dialog, and a cancelled dialog changes nothing. On confirm, the
     * expiry alarm is cancelled before the session is cleared. A custom tab then opens the site's
     * logout page, and this screen closes.
     */
    private DialogButtonCallback signoutConfirmCallback = confirmed -> {
        if (confirmed) {
            AlarmUtil.cancelExpireHandleAlarm(this);
            sharedHelper.logout();
            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.launchUrl(this, Uri.parse("https://www.gigsite.example/logout"));
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Edits made in AccountActivity are uploaded here on return. Offline, the change stays in
        // the temp profile with no message, so it is checked again on the next resume.
        if (checkChanged()) {
            Map<String, Object> map = sharedHelper.getTempProfileInfo().convertToMap();
            if (CommonUtils.isOnline())
                autoDispose(viewModel.updateProfile(sharedHelper.getAuthToken(), map).subscribe(entity -> {
                    sharedHelper.setCurrentProfileInfo(entity);
                    sharedHelper.setTempProfileInfo(entity);
                }, err -> {
                    CommonUtils.showToast(err.getLocalizedMessage());
                }));
        }
        // Refreshed on each resume so a theme picked in ThemeSelectActivity shows on return.
        binding.themeLabel.setText(sharedHelper.getAppTheme());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns false if either profile is missing. Otherwise the answer comes from
     * ProfileEntity.isDifferent.
     */
    private boolean checkChanged() {
        ProfileEntity currentProfile = sharedHelper.getCurrentProfileInfo();
        ProfileEntity tempProfile = sharedHelper.getTempProfileInfo();

        if (currentProfile == null || tempProfile == null)
            return false;

        return currentProfile.isDifferent(tempProfile);
    }
}
