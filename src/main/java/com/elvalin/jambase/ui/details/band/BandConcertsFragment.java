/*
 * Shows a band's performances grouped under sticky section headers, built from an ArtistEntity
 * passed in the arguments rather than fetched here. initializeUI reads that entity and sets up the
 * empty-state text and the adapter. It then groups the performances by header title through
 * handleData and switches between the list and the empty view through updateView, which depends on
 * the adapter's item count after grouping. Tapping a concert is passed up to the parent
 * BandDetailFragment.
 */
package com.elvalin.jambase.ui.details.band;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.artist.PerformanceEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.databinding.FragmentListViewBinding;
import com.elvalin.jambase.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BandConcertsFragment extends BaseFragment<FragmentListViewBinding> implements BandConcertsStickyRecyclerAdapter.ItemClickListener {
    /**
     * Argument key shared by newInstance and initializeUI.
     */
    private static final String BAND_DATA = "band_data";

    private BandConcertsViewModel viewModel;
    private BandConcertsStickyRecyclerAdapter adapter;
    private ArtistEntity artistEntity;

    /**
     * The entity is stored with putSerializable, so ArtistEntity has to be Serializable for this
     * call to accept it.
     */
    public static Fragment newInstance(ArtistEntity artistEntity) {
        BandConcertsFragment fragment = new BandConcertsFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(BAND_DATA, artistEntity);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public FragmentListViewBinding inflateBinding(LayoutInflater inflater) {
        return  FragmentListViewBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        if(getArguments() != null) {
            artistEntity = (ArtistEntity) getArguments().getSerializable(BAND_DATA);
        }

        binding.container.setBackgroundColor(CommonUtils.getAttrColor(requireActivity(), R.attr.menu_item));
        binding.emptyView.setText(getString(R.string.no_upcoming_shows));
        binding.emptyView.setGravity(Gravity.LEFT);

        adapter = new BandConcertsStickyRecyclerAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);

        adapter.clear();

        handleData(artistEntity);

        // Runs after handleData so the item count it checks already includes the grouped
        // performances.
        updateView();
    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BandConcertsViewModel.class);
    }


    private void updateView() {
        binding.listview.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void observeViewModel() {
    }

    @Override
    public void onConcertClick(PerformanceEntity item) {
        ((BandDetailFragment)getParentFragment()).goConcert(item);
    }

    private void handleData(ArtistEntity data) {
        // With no entity or no performance list nothing is added, and updateView then shows the
        // empty view.
        if (data == null || data.getPerformances() == null)
            return;

        // TreeMap orders sections by the natural string order of the header title, not by the
        // order of performances; within a section the original order is kept. Example:
        // performances with headers B, A, B give section A: [2nd], then B: [1st, 3rd].
        TreeMap<String, List<StickyData<PerformanceEntity>>> mapResults = new TreeMap<>();
        for (PerformanceEntity performance: data.getPerformances()) {
            if (!mapResults.containsKey(performance.getHeader())) {
                mapResults.put(performance.getHeader(), new ArrayList<>());
            }
            mapResults.get(performance.getHeader()).add(new StickyData<>(performance));
        }

        for (Map.Entry<String, List<StickyData<PerformanceEntity>>> entry: mapResults.entrySet()) {
            // Each section is added with its title and the item_search_list_header layout, in
            // sorted key order.
            StickyHeader header = new StickyHeader(entry.getKey(), R.layout.item_search_list_header);
            adapter.setHeaderAndData(entry.getValue(), header);
        }

        adapter.notifyDataSetChanged();
    }

}
