/*
 * Hosts a nested navigation graph for the discover tab and passes outside requests into it.
 * initializeUI looks up the child NavHostFragment and keeps its NavController, so refresh and
 * showViewDetail work only after the UI has been initialized. refresh visits whatever fragments
 * the nested host holds at that moment and tells each known kind to reload. showViewDetail
 * navigates to a detail destination with a title and a filter.
 */
package com.elvalin.jambase.ui.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elvalin.jambase.R;
import com.elvalin.jambase.databinding.FragmentDiscoverBinding;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;

import java.util.List;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding> {

    /**
     * Both this field and navController are set only in initializeUI and stay null until it runs.
     */
    private NavHostFragment navHostFragment;
    private NavController navController;

    @Override
    public FragmentDiscoverBinding inflateBinding(LayoutInflater inflater) {
        return FragmentDiscoverBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        // The cast requires the nav_host_fragment view to hold a NavHostFragment in this
        // fragment's child manager.
        navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
    }

    @Override
    public void initializeVM() {

    }

    @Override
    protected void observeViewModel() {

    }

    public void refresh() {
        // Only fragments attached to the nested host at this moment are visited. The main list
        // gets refresh, and the detail screens have their onResume logic run directly. Any other
        // fragment type is skipped.
        List<Fragment> current = navHostFragment.getChildFragmentManager().getFragments();
        for (Fragment fr : current) {
            if (fr instanceof DiscoverMainFragment) {
                ((DiscoverMainFragment) fr).refresh();
            } else if (fr instanceof EventDetailFragment) {
                ((EventDetailFragment) fr).onResume();
            } else if (fr instanceof LiveStreamDetailFragment) {
                ((LiveStreamDetailFragment) fr).onResume();
            }
        }
    }
    
    /**
     * The keys "view_title" and "view_filter" must match the ones read by the destination that
     * action_go_to_view_detail leads to.
     */
    public void showViewDetail(String filter, String title) {
        Bundle args = new Bundle();
        args.putString("view_title", title);
        args.putString("view_filter", filter);
        navController.navigate(R.id.action_go_to_view_detail, args);
    }
}
