/*
 * Lets the user choose the search radius from the options in the app config and saves the choice
 * into the temporary profile from sharedHelper. initData builds the rows in the order of the
 * config's sorted key list and marks the profile's current radius. Taps come back through
 * onRadiusSelected, which saves the choice and refreshes the check marks while the screen stays
 * open.
 */
package com.elvalin.jambase.ui.settings.notification;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.data.other.RadiusData;
import com.elvalin.jambase.databinding.ActivitySettingsRadiusSelectBinding;
import com.elvalin.jambase.ui.base.BaseActivity;

import java.util.ArrayList;

public class RadiusSelectActivity extends BaseActivity<ActivitySettingsRadiusSelectBinding> implements RadiusListAdapter.OnRadiusSelectedCallback {

    private ProfileEntity tempProfile;
    private RadiusListAdapter adapter;
    private ArrayList<RadiusData> data = new ArrayList<>();

    @Override
    public ActivitySettingsRadiusSelectBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySettingsRadiusSelectBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeUI() {
        tempProfile = sharedHelper.getTempProfileInfo();
        binding.titlebar.title.setText(getString(R.string.radius));
        binding.titlebar.back.setOnClickListener(v -> finish());
        adapter = new RadiusListAdapter(this);
        binding.radiusList.setLayoutManager(new LinearLayoutManager(this));
        binding.radiusList.setAdapter(adapter);
        initData();
    }

    @Override
    public void initializeVM() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void onRadiusSelected(RadiusData radiusData) {
        adapter.setCurrentRadius(radiusData);
        tempProfile.setRadius(radiusData.getRadius());
        sharedHelper.setTempProfileInfo(tempProfile);
        // The list itself is unchanged, so a diff would find nothing to update.
        // notifyDataSetChanged rebinds every row, which moves the check mark to the new selection.
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        // With a null or empty key list, nothing is submitted and the screen shows no rows.
        if (sharedHelper.getConfig().getOptions().getRadiusKeysSort() != null && sharedHelper.getConfig().getOptions().getRadiusKeysSort().size() > 0) {
            for (String key : sharedHelper.getConfig().getOptions().getRadiusKeysSort()) {
                // Each key is parsed as the numeric radius and also used to fetch its label. For
                // example, key "50" gives radius 50 with the label stored under "50". A
                // non-numeric key makes Integer.parseInt throw.
                RadiusData radiusData = new RadiusData(Integer.parseInt(key), sharedHelper.getConfig().getOptions().getRadius().get(key).getLabel());
                if (radiusData.getRadius() == tempProfile.getRadius()) {
                    // The current radius is set before submitList, so the matching row is checked
                    // on its first bind.
                    adapter.setCurrentRadius(radiusData);
                }
                data.add(radiusData);
            }
            adapter.submitList(data);
        }
    }
}
