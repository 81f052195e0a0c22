/*
 * Lists the events for one venue, grouped under date headers. initializeUI reads the venue id and
 * name from the arguments, sets the title bar and binds a ConcertListAdapter to the data list.
 * initializeVM gets the view model and loads the venue detail, and its event chunks are flattened
 * into that same list in chunksSort order. Tapping a row opens the concert screen with the event's
 * id, image and name.
 */
package com.elvalin.jambase.ui.main.discover.venue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DateUtil;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.databinding.FragmentVenueDetailViewBinding;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VenueDetailFragment extends BaseFragment<FragmentVenueDetailViewBinding> implements OnDiscoverClickCallback {
    public static final String VENUE_ID = "venue_id";
    public static final String VENUE_NAME = "venue_name";
    /**
     * Defaults to 0 when the argument is absent; with no arguments at all it stays 0 and venueName
     * stays null.
     */
    private long venueId;
    private String venueName;
    /**
     * Records the chunk keys that have already produced a header during the current load; it is
     * cleared at the start of each load.
     */
    private Map<String, String> chunkMap = new HashMap<>();
    /**
     * The list handed to the adapter in initializeUI; each load refills it in place and then
     * notifies the adapter.
     */
    private ArrayList<DiscoverEntity> data = new ArrayList<>();
    private ConcertListAdapter adapter;

    private VenueDetailViewModel viewModel;

    @Override
    protected void observeViewModel() {

    }

    @Override
    public FragmentVenueDetailViewBinding inflateBinding(LayoutInflater inflater) {
        return FragmentVenueDetailViewBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        if (getArguments() != null) {
            venueId = getArguments().getLong(VENUE_ID, 0);
            venueName = getArguments().getString(VENUE_NAME);
        }
        binding.titleBar.title.setText(venueName);
        // The empty view is hidden here, and the load does not show it again, even when no events
        // arrive.
        binding.emptyView.setVisibility(View.GONE);

        binding.titleBar.back.setVisibility(View.VISIBLE);
        binding.titleBar.back.setOnClickListener(view -> backClicked());

        adapter = new ConcertListAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);
        adapter.submitList(data);
    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VenueDetailViewModel.class);
        loadVenueDetail();
    }

    private void loadVenueDetail() {
        if (CommonUtils.isOnline()) {
            // No progress dialog is used here. An error only shows a toast and leaves the previous
            // rows in place.
            autoDispose(viewModel.getVenueDetail(venueId).subscribe(items -> {
                chunkMap.clear();
                data.clear();
                SectionEntity.SectionResponse eventsResult = items.getEvents();
                // A null or empty chunksSort leaves the list empty, because it was cleared just
                // above.
                if (eventsResult.getChunksSort() != null && !eventsResult.getChunksSort().isEmpty()) {
                    for (String sortDate : eventsResult.getChunksSort()) {
                        // Only the first occurrence of a chunk gets a date header
                        if (!chunkMap.containsKey(sortDate)) {
                            chunkMap.put(sortDate, sortDate);
                            String title = eventsResult.getChunks().get(sortDate).getHeaderTitle();
                            if (!TextUtils.isEmpty(title)) {
                                // A header row is a DiscoverEntity typed "header" that carries the
                                // title and the chunk key parsed with DateUtil.FORMAT_YYYYMMDD
                                // into milliseconds.
                                data.add(new DiscoverEntity("header", title, DateUtil.convertDateStrToMilliseconds(sortDate, DateUtil.FORMAT_YYYYMMDD)));
                            }
                        }
                        // Items are appended for every key in chunksSort, so a key listed twice
                        // adds its items twice but its header only once.
                        data.addAll(eventsResult.getChunks().get(sortDate).getItems());
                    }
                }
                // The data list was changed in place, so the adapter is told to redraw everything.
                adapter.notifyDataSetChanged();
            }, error -> CommonUtils.showToast(error.getLocalizedMessage())));
        } else {
            CommonUtils.showToast(getString(R.string.no_internet));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showStatusBar();
        showHideBottomBar(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void refresh() {

    }

    private void backClicked() {
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigateUp();
    }

    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backClicked();
        }
    };

    @Override
    public void onDiscoverClicked(DiscoverEntity discoverEntity) {
        // event_id is always set, while event_image and event_name are only added when non-empty,
        // so the destination must handle their absence.
        Bundle bundle = new Bundle();
        bundle.putLong("event_id", discoverEntity.getID());
        if (!TextUtils.isEmpty(discoverEntity.getImage())) {
            bundle.putString("event_image", discoverEntity.getImage());
        }

        if (!TextUtils.isEmpty(discoverEntity.getTitle())) {
            bundle.putString("event_name", discoverEntity.getTitle());
        }
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(R.id.action_go_to_concert, bundle);
    }

}
