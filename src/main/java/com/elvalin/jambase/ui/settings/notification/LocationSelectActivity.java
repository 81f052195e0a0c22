/*
 * Lets the user search for a place and stores the picked one in the temporary profile held by
 * sharedHelper, then closes the screen. Each change of the search text is trimmed and passed to
 * SetLocationViewModel.queryPlaces. Results arrive through getPlaces and fill LocationListAdapter,
 * and a tapped row comes back to onLocationClick.
 */
package com.elvalin.jambase.ui.settings.notification;

import android.view.LayoutInflater;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.databinding.ActivitySettingsLocationSelectBinding;
import com.elvalin.jambase.ui.auth.LocationListAdapter;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationViewModel;

public class LocationSelectActivity extends BaseActivity<ActivitySettingsLocationSelectBinding> implements LocationListAdapter.OnLocationClickListener {

    private SetLocationViewModel viewModel;
    private LocationListAdapter locationAdapter;
    /**
     * Temporary profile as read when the UI is built. onLocationClick edits it and writes it back
     * whole, so its other fields are saved as they were read here.
     */
    private ProfileEntity tempProfile;

    @Override
    public ActivitySettingsLocationSelectBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySettingsLocationSelectBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeUI() {
        tempProfile = sharedHelper.getTempProfileInfo();
        binding.back.setOnClickListener(view -> finish());

        locationAdapter = new LocationListAdapter(false, this);
        binding.locationList.setLayoutManager(new LinearLayoutManager(this));
        binding.locationList.setAdapter(locationAdapter);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling, because
                // results already follow each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is trimmed before querying, so " Paris " is sent as "Paris" and
                // whitespace-only text as an empty string.
                queryPlaces(newText.trim());
                // False lets SearchView also run its default handling of the text change.
                return false;
            }
        });
    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SetLocationViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // Each list emitted by getPlaces replaces the adapter contents, and submitList diffs it
        // against the previous list.
        autoDispose(viewModel.getPlaces().subscribe(locationEntities -> {
            locationAdapter.submitList(locationEntities);
        }));
    }

    @Override
    public void onLocationClick(LocationEntity entity) {
        // The entity's state is saved as the region name, and latitude and longitude come from its
        // coordinate. All five fields are set before saving, so NotificationsActivity shows the
        // whole new location when it resumes.
        tempProfile.setCountry(entity.getCountry());
        tempProfile.setCity(entity.getCity());
        tempProfile.setRegionName(entity.getState());
        tempProfile.setLatitude(entity.getCoordinate().getLat());
        tempProfile.setLongitude(entity.getCoordinate().getLng());
        sharedHelper.setTempProfileInfo(tempProfile);

        finish();
    }

    private void queryPlaces(String query) {
        viewModel.queryPlaces(query);
    }

}
