/*
 * Hosts the concerts screen's nested navigation graph and routes outside requests into it.
 * initializeUI has to run before refresh or showMainConcerts, because both use the navHostFragment
 * and navController it sets. refresh walks the fragments now in the nav host: it refreshes the
 * main concerts list and calls onResume directly on event and live stream detail screens.
 * showMainConcerts navigates to the main destination with the tab in tab_position, or, when main
 * is already shown, asks ConcertsMainFragment to switch tabs.
 */
package com.elvalin.jambase.ui.main.concerts;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elvalin.jambase.R;
import com.elvalin.jambase.databinding.FragmentConcertsBinding;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;

import java.util.List;

public class ConcertsFragment extends BaseFragment<FragmentConcertsBinding> {

    private NavHostFragment navHostFragment;
    private NavController navController;

    public ConcertsFragment() {
        // Required empty public constructor
    }

    @Override
    public FragmentConcertsBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentConcertsBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeUI() {
        //Get navController from the nested nav host fragment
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
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ConcertsMainFragment) {
                ((ConcertsMainFragment) fragment).refresh();
            }
            else if (fragment instanceof EventDetailFragment) {
                ((EventDetailFragment) fragment).onResume();
            } else if (fragment instanceof LiveStreamDetailFragment) {
                ((LiveStreamDetailFragment) fragment).onResume();
            }
        }
    }

    public void showMainConcerts(int tab) {
        // Away from main, the tab travels as a navigation argument; on main, the fragment already
        // shown is told to switch instead.
        if (navController.getCurrentDestination().getId() != R.id.main) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_position", tab);
            navController.navigate(R.id.action_go_to_main, bundle);
        } else {
            List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ConcertsMainFragment) {
                    ((ConcertsMainFragment) fragment).showTab(tab);
                }
            }
        }
    }
}
