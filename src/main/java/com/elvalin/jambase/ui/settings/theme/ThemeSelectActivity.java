/*
 * Settings screen listing the theme choices and saving the one the user taps. initializeUI builds
 * ThemeListAdapter with this activity as its callback and then fills the list. onThemeSelected
 * writes the theme to SharedHelper and sends a local broadcast only when it differs from the
 * stored value, so tapping the current theme again does nothing. The view-model hooks are left
 * empty.
 */
package com.elvalin.jambase.ui.settings.theme;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.enums.ThemeType;
import com.elvalin.jambase.databinding.ActivitySettingsThemeBinding;
import com.elvalin.jambase.ui.base.BaseActivity;

import java.util.ArrayList;

public class ThemeSelectActivity extends BaseActivity<ActivitySettingsThemeBinding> implements ThemeListAdapter.OnThemeSelectedCallback {

    private ThemeListAdapter adapter;
    /**
     * Cleared and refilled by initData; submitList skips a list object it already holds, so
     * changing this list later needs a new list passed in.
     */
    private ArrayList<String> data = new ArrayList<>();

    @Override
    public ActivitySettingsThemeBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivitySettingsThemeBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeUI() {
        binding.titlebar.title.setText(getString(R.string.theme));
        binding.titlebar.back.setOnClickListener(view -> finish());

        adapter = new ThemeListAdapter(this, sharedHelper);
        binding.radiusList.setLayoutManager(new LinearLayoutManager(this));
        binding.radiusList.setAdapter(adapter);
        initData();
    }

    /**
     * The order of the adds is the row order, so the third entry is the last row and has no
     * divider.
     */
    private void initData() {
        data.clear();
        data.add(ThemeType.AUTOMATIC.getType());
        data.add(ThemeType.LIGHT.getType());
        data.add(ThemeType.DARK.getType());
        adapter.submitList(data);
    }

    @Override
    public void initializeVM() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void onThemeSelected(String themeType) {
        if (!themeType.equals(sharedHelper.getAppTheme())) {
            sharedHelper.setAppTheme(themeType);
            sendThemeChangedBroadcast();
        }
    }

    /**
     * The intent carries no extras, so receivers must read the new theme back from SharedHelper.
     */
    private void sendThemeChangedBroadcast() {
        Intent intent = new Intent("com.elvalin.JamBase.theme_changed");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
