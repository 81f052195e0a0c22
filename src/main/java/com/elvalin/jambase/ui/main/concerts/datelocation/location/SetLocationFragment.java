/*
 * Lets the user pick a search location and a radius. Typing in the search view filters the
 * top-metro list and asks the view model for matching places. The locate button checks location
 * permission and then asks for the device's current place. Tapping a metro or a place makes it
 * currentLocation, which both adapters highlight. currentLocation and currentRadiusOption start
 * from sharedHelper and are written back only when isChanged is called. Radius steps come from the
 * config's radius filter options, and two radius widgets are kept in step.
 */
package com.elvalin.jambase.ui.main.concerts.datelocation.location;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.interfaces.DialogButtonCallback;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.core.utils.PermissionUtil;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.config.MetroEntity;
import com.elvalin.jambase.data.network.response.config.OptionsEntity;
import com.elvalin.jambase.databinding.ChildRadiusSetBinding;
import com.elvalin.jambase.databinding.FragmentSetLocationBinding;
import com.elvalin.jambase.ui.auth.LocationListAdapter;
import com.elvalin.jambase.ui.auth.MetroListAdapter;
import com.elvalin.jambase.ui.base.BaseFragment;

import java.util.List;

public class SetLocationFragment extends BaseFragment<FragmentSetLocationBinding> implements MetroListAdapter.OnMetroClickListener, LocationListAdapter.OnLocationClickListener {

    /**
     * Request code for the app settings screen opened after a permanent denial; onActivityResult
     * checks the permissions again when that screen returns.
     */
    private static final int REQUEST_LOCATION_PERMISSION_CODE = 998;
    private SetLocationViewModel viewModel;
    /**
     * Request code for the runtime permission prompt, matched in onRequestPermissionsResult.
     */
    private int LOCATION_REQUEST_CODE = 1002;
    private MetroListAdapter adapter;
    private LocationListAdapter locationAdapter;
    /**
     * The location being edited; it can differ from the stored one until isChanged writes it back.
     */
    private LocationEntity currentLocation;
    private OptionsEntity.LabelWrapEntity currentRadiusOption;
    /**
     * Fine and coarse location are requested together, and locate goes ahead only when neither is
     * missing.
     */
    private String[] locationPermissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
    /**
     * Set when the view model reports the device's location, so that the next places result
     * selects its first entry; it is then cleared.
     */
    private boolean isCurrentLocation = false;
    /**
     * Runs when the location alert closes, whichever button was pressed. It asks for the
     * permissions again unless further prompts are blocked; in that case it opens this app's
     * details page in system settings so the user can grant them there.
     */
    private DialogButtonCallback locationCallback = new DialogButtonCallback() {
        @Override
        public void onDismiss(boolean positiveClicked) {
            if (!locationDeniedPermanently()) {
                requestPermissions(locationPermissions, LOCATION_REQUEST_CODE);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_LOCATION_PERMISSION_CODE);
            }
        }
    };

    @Override
    public FragmentSetLocationBinding inflateBinding(LayoutInflater inflater) {
        return FragmentSetLocationBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        // Falls back to the default location so that currentLocation is never null for the isMetro
        // and setLocation calls made later.
        if (sharedHelper.getCurrentLocation() == null) {
            sharedHelper.setCurrentLocation(sharedHelper.getDefaultLocation());
        }
        currentLocation = sharedHelper.getCurrentLocation();
        currentRadiusOption = sharedHelper.getCurrentRadiusFilter();

        // Top metro list
        adapter = new MetroListAdapter(true, this);
        adapter.setCurrentLocation(currentLocation);
        binding.metroList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.metroList.setAdapter(adapter);

        // fill with top metros from config
        if (sharedHelper.getConfig().getTopMetros()!= null) adapter.setData(sharedHelper.getConfig().getTopMetros());

        // Locations list
        locationAdapter = new LocationListAdapter(true, this);
        locationAdapter.setCurrentLocation(currentLocation);
        binding.locationList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.locationList.setAdapter(locationAdapter);

        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The same trimmed text filters the metros locally and starts a place query, whose
                // results come back through getPlaces in observeViewModel.
                adapter.getFilter().filter(newText.trim());
                queryPlaces(newText.trim());
                // This reads the untrimmed query, so a query of only spaces counts as non-empty
                // and shows the radius panel.
                updateSelectedLocationInfo();
                return false;
            }
        });

        binding.location.setOnClickListener((view) -> {
            locate();
        });

        // radius minus / plus click handlers
        initRadiusCallback(binding.radius);
        // One radius widget sits in the top panel and one inside the selected-location card; both
        // share these handlers and currentRadiusOption.
        initRadiusCallback(binding.selectedLocation.radiusSet);

        // Update min, plus enable state
        updateRadiusView(binding.radius);
        updateRadiusView(binding.selectedLocation.radiusSet);

        // Sets the starting visibility: the radius panel is hidden, and the selected-location card
        // is shown only for a non-metro location.
        initRadiusView();

        binding.selectedLocationParent.setOnClickListener((view) -> {
            // Tapping the card selects the location it shows again, which shows the check mark and
            // refreshes both lists.
            onLocationClick(binding.selectedLocation.getLocation());
        });

    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SetLocationViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        autoDispose(
                viewModel.getPlaces().subscribe((locations) -> {
                    // When this search was started by the current-location lookup, its first
                    // result is selected. An empty result selects nothing, but the flag is still
                    // cleared.
                    if (isCurrentLocation) {
                        if (locations.size() > 0) {
                            onLocationClick(locations.get(0));
                        }
                        isCurrentLocation = false;
                    }
                    locationAdapter.submitList(locations);
                })
        );

        autoDispose(
                viewModel.getCurrentLocation().subscribe((location) -> {
                    // The flag must be set before setQuery, because setQuery fires
                    // onQueryTextChange, which starts the places query whose result handler reads
                    // the flag. For example, city "Springfield" and state "IL" give the query
                    // "Springfield, IL".
                    isCurrentLocation = true;
                    String city = location.getCity() + ", " + location.getState();
                    binding.search.setQuery(city, true);
                })
        );
    }

    @Override
    public void onLocationClick(LocationEntity locationEntity) {
        currentLocation = locationEntity;
        // A picked place shows the check mark on the selected-location card; a picked metro hides
        // it.
        binding.selectedLocation.check.setVisibility(View.VISIBLE);
        setCurrentLocation();
    }

    @Override
    public void onMetroClick(MetroEntity metroEntity) {
        // Turns the metro into a LocationEntity with the metro's coordinates, an empty second text
        // field and the metro flag set to true.
        currentLocation = new LocationEntity(metroEntity.getName(), "", new CoordinateEntity(metroEntity.getLat(), metroEntity.getLng()), true);
        binding.selectedLocation.check.setVisibility(View.GONE);
        setCurrentLocation();
    }

    /**
     * Both adapters get the new selection and a full redraw, because the highlight can move from
     * one list to the other.
     */
    private void setCurrentLocation() {
        locationAdapter.setCurrentLocation(currentLocation);
        locationAdapter.notifyDataSetChanged();
        adapter.setCurrentLocation(currentLocation);
        adapter.notifyDataSetChanged();
    }

    /**
     * With an empty query, the card shows a non-metro selection and the radius panel is hidden.
     * While the user is searching, the radius panel is shown and the card is hidden.
     */
    private void updateSelectedLocationInfo() {
        if (TextUtils.isEmpty(binding.search.getQuery().toString())) {
            if (!currentLocation.isMetro()) {
                binding.selectedLocationParent.setVisibility(View.VISIBLE);
                binding.selectedLocation.setLocation(currentLocation);
            } else {
                binding.selectedLocationParent.setVisibility(View.GONE);
            }
            binding.radiusSetParent.setVisibility(View.GONE);
        } else {
            binding.radiusSetParent.setVisibility(View.VISIBLE);
            binding.selectedLocationParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private void queryPlaces(String address) {
        viewModel.queryPlaces(address);
    }

    private void locate(){
        // Starts the lookup only when every requested permission is granted; otherwise it shows
        // the alert, and closing it runs locationCallback.
        List<String> permissions = PermissionUtil.noneGrantedPermissions(locationPermissions, requireActivity());
        if (permissions.isEmpty()){
            viewModel.currentLocation();
        } else {
            DialogUtils.showAlertDialog(requireActivity(), "", getString(R.string.location_alert), getString(R.string.ok), "", locationCallback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the settings screen: the lookup starts only if all permissions
        // are now granted; otherwise nothing happens.
        if (requestCode == REQUEST_LOCATION_PERMISSION_CODE){
            List<String> permissions = PermissionUtil.noneGrantedPermissions(locationPermissions, requireActivity());
            if (permissions.isEmpty()){
                viewModel.currentLocation();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
            List<String> noneGrantedPermissions = PermissionUtil.noneGrantedPermissions(locationPermissions, requireActivity());
            // On denial, the first-denial flag is stored once. locationDeniedPermanently later
            // uses it to choose between prompting again and opening settings.
            if (!noneGrantedPermissions.isEmpty()) {
                if (!sharedHelper.isLocationDeniedFirstTime())
                    sharedHelper.setLocationDeniedFirstTime(true);
            } else
                viewModel.currentLocation();
        }
    }

    /**
     * This returns true when location was denied before and no rationale should be shown for fine
     * location, which is the case after "don't ask again". Before the first request it is false.
     */
    private boolean locationDeniedPermanently() {
        return sharedHelper.isLocationDeniedFirstTime() && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void initRadiusView() {
        binding.radiusSetParent.setVisibility(View.GONE);
        if (currentLocation.isMetro()) {
            binding.selectedLocationParent.setVisibility(View.GONE);
        } else {
            binding.selectedLocationParent.setVisibility(View.VISIBLE);
            binding.selectedLocation.setLocation(currentLocation);
        }
    }

    private void initRadiusCallback(ChildRadiusSetBinding binding) {
        binding.minus.setOnClickListener((v) -> {
            decreaseRadius();
        });
        binding.plus.setOnClickListener((v) -> {
            increaseRadius();
        });
    }

    private void increaseRadius() {
        // Moves to the next option by the position of the current key. For example, index 2 of 6
        // becomes index 3. At the last index updateRadiusView disables the plus button.
        currentRadiusOption = sharedHelper.getConfig().getOptions().getRadiusFilterOptions().get(getRadiusIndex() + 1);

        updateRadiusView(binding.selectedLocation.radiusSet);
        updateRadiusView(binding.radius);
    }

    /**
     * Matches by key rather than by object, since currentRadiusOption may come from sharedHelper
     * and not from this list. When no key matches it returns 0, so the option is treated as the
     * smallest.
     */
    private int getRadiusIndex(){
        List<OptionsEntity.LabelWrapEntity> radiusOptions = sharedHelper.getConfig().getOptions().getRadiusFilterOptions();
        for (int i = 0; i < radiusOptions.size(); i++) {
            if (radiusOptions.get(i).getKey().equals(currentRadiusOption.getKey())) {
                return i;
            }
        }
        return 0;
    }

    private void decreaseRadius() {
        // Steps back one position; the minus button is disabled at index 0.
        currentRadiusOption = sharedHelper.getConfig().getOptions().getRadiusFilterOptions().get(getRadiusIndex() - 1);

        updateRadiusView(binding.selectedLocation.radiusSet);
        updateRadiusView(binding.radius);
    }

    private void updateRadiusView(ChildRadiusSetBinding binding) {
        List<OptionsEntity.LabelWrapEntity> radiusOptions = sharedHelper.getConfig().getOptions().getRadiusFilterOptions();
        // With 5 options, index 0 disables minus and index 4 disables plus. A single option
        // disables both.
        boolean isMin = getRadiusIndex() == 0;
        boolean isMax = getRadiusIndex() == (radiusOptions.size() - 1);

        binding.minus.setEnabled(!isMin);
        binding.plus.setEnabled(!isMax);

        binding.minus.setBackgroundResource(isMin ? R.drawable.bg_gray_left_round : R.drawable.bg_white_left_round);
        binding.plus.setBackgroundResource(isMax ? R.drawable.bg_gray_right_round : R.drawable.bg_white_right_round);


        binding.minus.setTextColor(isMin ? CommonUtils.getAttrColor(requireActivity(), R.attr.half_black) : CommonUtils.getAttrColor(requireActivity(), R.attr.black));
        binding.plus.setTextColor(isMax ? CommonUtils.getAttrColor(requireActivity(), R.attr.half_black) : CommonUtils.getAttrColor(requireActivity(), R.attr.black));

        // The selected option's label is placed into the radius_label_format string.
        binding.label.setText(String.format(getString(R.string.radius_label_format), currentRadiusOption.getValue().getLabel()));
    }

    /**
     * Writes the edited state to sharedHelper and reports whether anything changed. Locations are
     * compared by coordinates only. A metro selection always stores the option at position 4 of
     * the radius list; when its coordinates equal the stored ones it returns false, even if the
     * stored radius was different. A non-metro selection stores currentRadiusOption and counts a
     * changed key as a change.
     */
    public boolean isChanged() {
        if (sharedHelper.getCurrentLocation() == null) {
            sharedHelper.setCurrentLocation(sharedHelper.getDefaultLocation());
        }
        LocationEntity storedLocation = sharedHelper.getCurrentLocation();
        // Exact double comparison, so two entries with the same coordinates but different names
        // count as the same location.
        if (storedLocation.getCoordinate().getLat() != currentLocation.getCoordinate().getLat() || storedLocation.getCoordinate().getLng() != currentLocation.getCoordinate().getLng()) {
            sharedHelper.setCurrentLocation(currentLocation);
            if (!currentLocation.isMetro()) {
                sharedHelper.setCurrentRadiusFilter(currentRadiusOption);
            } else {
                sharedHelper.setCurrentRadiusFilter(sharedHelper.getConfig().getOptions().getRadiusFilterOptions().get(4));
            }
            return true;
        } else {
            if (currentLocation.isMetro()) {
                sharedHelper.setCurrentRadiusFilter(sharedHelper.getConfig().getOptions().getRadiusFilterOptions().get(4));
                return false;
            } else {
                if (!sharedHelper.getCurrentRadiusFilter().getKey().equals(currentRadiusOption.getKey())) {
                    sharedHelper.setCurrentRadiusFilter(currentRadiusOption);
                    return true;
                } else {
                    // nothing changed
                    return false;
                }
            }
        }
    }
}
