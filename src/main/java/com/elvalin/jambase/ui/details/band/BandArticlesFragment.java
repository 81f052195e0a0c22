/*
 * Shows a band's articles as a vertical list that is filled from the network once the view model
 * exists. newInstance stores the band id in the arguments, and initializeUI reads it back and
 * builds the empty-state text and the adapter. initializeUI also gives the adapter the
 * fragment-owned data list. initializeVM gets the view model and starts loadBandArticles, which
 * requests with whatever bandId initializeUI stored. The reply's sections are flattened in
 * chunksSort order into that shared list, and the list and empty view are swapped to match. Taps
 * on an article come back through onDiscoverClicked and go to discoverClicked.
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
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.databinding.FragmentListViewBinding;
import com.elvalin.jambase.ui.base.BaseFragment;

import java.util.ArrayList;

public class BandArticlesFragment extends BaseFragment<FragmentListViewBinding> implements OnDiscoverClickCallback {
    /**
     * Argument key written by newInstance and read by initializeUI; both must use the same key or
     * the id is lost.
     */
    private static final String BAND_ID = "band_id";

    private BandArticlesViewModel viewModel;
    private long bandId;
    private BandArticlesListAdapter adapter;
    /**
     * The adapter is handed this list once, through submitList; each load then clears and refills
     * it in place and calls notifyDataSetChanged instead of submitting a new list.
     */
    private ArrayList<DiscoverEntity> data = new ArrayList<>();

    public static Fragment newInstance(long bandId) {
        BandArticlesFragment fragment = new BandArticlesFragment();

        Bundle arguments = new Bundle();
        arguments.putLong(BAND_ID, bandId);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public FragmentListViewBinding inflateBinding(LayoutInflater inflater) {
        return  FragmentListViewBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        // Sets the text shown when a load ends with no items, aligned to the left.
        binding.emptyView.setText(getString(R.string.no_articles));
        binding.emptyView.setGravity(Gravity.LEFT);

        // Without arguments bandId keeps its default of 0, and that value is what the request
        // sends.
        if(getArguments() != null) {
            bandId = getArguments().getLong(BAND_ID);
        }

        binding.container.setBackgroundColor(CommonUtils.getAttrColor(requireActivity(), R.attr.menu_item));

        adapter = new BandArticlesListAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);

        // Starts the adapter on the still-empty shared list; items only appear once a load refills
        // it.
        adapter.submitList(data);
    }

    @Override
    public void initializeVM() {
        // Scoping to this fragment means the view model is kept across configuration changes while
        // the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BandArticlesViewModel.class);
        loadBandArticles();
    }

    private void loadBandArticles() {
        // When offline, only a toast is shown: no request is made, and the list and empty view
        // keep their current visibility.
        if (CommonUtils.isOnline()) {
            // Clears before filling so a repeated load does not append duplicates. If chunksSort
            // is null or empty, the list is left empty and the empty view shows.
            autoDispose(viewModel.getBandArticles(bandId).subscribe(response -> {
                data.clear();
                // Example: chunksSort ["b", "a"] adds chunk b's items first, then chunk a's items.
                if (response.getChunksSort() != null && response.getChunksSort().size() != 0) {

                    // chunksSort gives the section order; each key must map to a
                    // BasicSectionEntity in chunks, or the getItems call throws inside the
                    // subscriber.
                    for (String sort : response.getChunksSort()) {
                        data.addAll(response.getChunks().get(sort).getItems());
                    }
                }

                adapter.notifyDataSetChanged();
                // Exactly one of the list and the empty view is visible after each successful
                // load.
                binding.listview.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
                binding.emptyView.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
            },
            (error) -> {
                // On failure the current data and views are left as they were and only the error
                // message is shown.
                CommonUtils.showToast(error.getLocalizedMessage());
            }));
        } else {
            CommonUtils.showToast(getString(R.string.no_internet));
        }
    }

    @Override
    protected void observeViewModel() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDiscoverClicked(DiscoverEntity object) {
        // Forwards the tapped article to the shared handling in BaseFragment.
        discoverClicked(object);
    }
}
