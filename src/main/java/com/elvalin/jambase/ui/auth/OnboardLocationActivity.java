/*
 * Lets the user pick a current location during onboarding, from a filterable list of top metros,
 * from place search results, or from the device's own location, then saves the choice and opens
 * the main screen. Typing in the search box filters the metro list locally and also sends the
 * trimmed text to the view model as a place query; the results arrive on the view model's places
 * stream and fill the second list. The locate button checks location permissions first. If they
 * pass, it asks the view model for the device location, and the city that comes back is written
 * into the search box, which starts a search for it. If they fail, an alert is shown; dismissing
 * it either requests permission or, after a permanent denial, opens the app's system settings
 * page, and both return paths check permissions again before locating.
 */
package com.elvalin.jambase.ui.auth;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.interfaces.DialogButtonCallback;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.core.utils.PermissionUtil;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.config.MetroEntity;
import com.elvalin.jambase.databinding.ActivityOnboardLocationBinding;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.main.MainActivity;

public class OnboardLocationActivity extends BaseActivity<ActivityOnboardLocationBinding> implements MetroListAdapter.OnMetroClickListener, LocationListAdapter.OnLocationClickListener {

    private MetroListAdapter adapter;
    private LocationListAdapter locationAdapter;

    private OnboardLocationViewModel viewModel;

    /**
     * Request code for the app settings page opened after a permanent denial; onActivityResult
     * matches it to re-check permissions when the user comes back.
     */
    private static final int REQUEST_LOCATION_PERMISSION_CODE = 998;

    //Location Request Codes
    private int LOCATION_REQUEST_CODE = 1002;
    /**
     * Both fine and coarse location must pass the check before locating, but the rationale check
     * in locationDeniedPermanently looks only at the first entry.
     */
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    @Override
    protected ActivityOnboardLocationBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityOnboardLocationBinding.inflate(layoutInflater);
    }

    @Override
    protected void initializeUI() {

        binding.titleBar.title.setText(getString(R.string.set_your_location));
        binding.titleBar.back.setOnClickListener(view -> {
            finish();
        });

        adapter = new MetroListAdapter(false, this);
        binding.metroList.setLayoutManager(new LinearLayoutManager(this));
        binding.metroList.setAdapter(adapter);

        // Top metros come from the stored config; when the config has none, setData is never
        // called for the metro list.
        if (sharedHelper.getConfig().getTopMetros() != null) {
            adapter.setData(sharedHelper.getConfig().getTopMetros());
        }

        locationAdapter = new LocationListAdapter(false, this);
        binding.locationList.setLayoutManager(new LinearLayoutManager(this));
        binding.locationList.setAdapter(locationAdapter);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke does two things: it filters the metro list in place, and it
                // fires a fresh place query with the same trimmed text.
                adapter.getFilter().filter(newText.trim());
                queryPlaces(newText.trim());
                // Returning false in both callbacks leaves the SearchView's default handling in
                // place.
                return false;
            }
        });

        binding.location.setOnClickListener(view -> {
            locate();
        });

    }

    @Override
    protected void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardLocationViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // Each emitted list replaces the location list's contents; since places is a
        // BehaviorSubject, a new subscription first receives the latest list.
        autoDispose(viewModel.getPlaces().subscribe(entities -> {
           locationAdapter.submitList(entities);
        }));

        autoDispose(viewModel.getCurrentLocation().subscribe(entity -> {
            // The device location is not saved directly: setQuery puts the city into the search
            // box, and the text change runs the metro filter and a place query for it, so the user
            // still chooses from the results.
            binding.search.setQuery(entity.getCity(), true);
        }));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onMetroClick(MetroEntity metroEntity) {
        // A metro has no region, so an empty string fills that field and its lat/lng become the
        // coordinate; the final true is passed to LocationEntity unchanged, while sign-in's
        // profile location passes false.
        sharedHelper.setCurrentLocation(new LocationEntity(metroEntity.getName(), "", new CoordinateEntity(metroEntity.getLat(), metroEntity.getLng()), true));
        gotoMain();

    }

    @Override
    public void onLocationClick(LocationEntity locationEntity) {
        sharedHelper.setCurrentLocation(locationEntity);
        gotoMain();
    }

    private void queryPlaces(String address) {
        viewModel.queryPlaces(address);
    }

    private void locate() {
        // An empty result from noneGrantedPermissions is the go-ahead to locate; anything else
        // shows the explanation alert first.
        if (PermissionUtil.noneGrantedPermissions(locationPermissions, this).isEmpty()) {
            viewModel.currentLocation();
        } else {
            DialogUtils.showAlertDialog(this, "", getString(R.string.location_alert), getString(R.string.ok), "", locationCallback);
        }
    }

    private DialogButtonCallback locationCallback = new DialogButtonCallback() {
        @Override
        public void onDismiss(boolean positiveButtonClicked) {
            // Which button was pressed is ignored, so any dismissal of the alert goes on to either
            // the settings page or the system prompt.
            if (locationDeniedPermanently()) {
                // Once the system prompt no longer appears, the app's details page in system
                // settings is the only place left to grant access; the return comes back under
                // REQUEST_LOCATION_PERMISSION_CODE.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_LOCATION_PERMISSION_CODE);
            } else {
                // Request permission
                requestPermissions(locationPermissions, LOCATION_REQUEST_CODE);
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_LOCATION_PERMISSION_CODE) {
            // The settings page returns no grant results, so permissions are checked again
            // directly.
            if (PermissionUtil.noneGrantedPermissions(locationPermissions, this).isEmpty()) {
                viewModel.currentLocation();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == LOCATION_REQUEST_CODE) {
            // On denial only the first-denial flag is recorded; locationDeniedPermanently needs it
            // to tell a never-asked state from a permanent refusal, since neither shows a
            // rationale.
            if (!PermissionUtil.noneGrantedPermissions(locationPermissions, this).isEmpty()) {
                if (!sharedHelper.isLocationDeniedFirstTime()) {
                    // first time
                    sharedHelper.setLocationDeniedFirstTime(true);

                }
            } else {
                // Permission granted from the prompt: fetch the device location at once.
                viewModel.currentLocation();
            }
        }
    }

    // When the user have selected location, go to main with the selected location
    private void gotoMain() {
        // finish() removes this screen, so going back from the main screen does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Returns true only after a recorded denial when the system no longer offers a rationale.
     * Example: after a first denial the flag is set and the rationale is true, so this returns
     * false and the prompt is shown again; after a further denial that stops the prompt, the
     * rationale becomes false and this returns true.
     */
    private boolean locationDeniedPermanently() {
        // Before any denial there is no rationale either, and then the system prompt is still asked for.
        if (sharedHelper.isLocationDeniedFirstTime() && !shouldShowRequestPermissionRationale(locationPermissions[0])) {
            return true;
        } else {
            return false;
        }
    }


}
