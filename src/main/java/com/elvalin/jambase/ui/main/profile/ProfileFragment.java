/*
 * Hosts a nested navigation graph for the profile area and lets the outer screen steer it.
 * initializeUI looks up the NavHostFragment and its NavController, which refresh and
 * showMainProfile then use, so neither may be called before initializeUI has run. refresh pushes a
 * reload into the profile child fragments currently attached, and showMainProfile either navigates
 * to the main destination with a tab position or switches the tab in place.
 */
package com.elvalin.jambase.ui.main.profile;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elvalin.jambase.R;
import com.elvalin.jambase.databinding.FragmentProfileBinding;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;

import java.util.List;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {

    private NavHostFragment navHostFragment;
    private NavController navController;

    @Override
    public FragmentProfileBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentProfileBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeVM() {
    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void initializeUI() {
        // The layout's nav_host_fragment container must hold a NavHostFragment, or the cast or the
        // next line fails.
        navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refresh() {
        // Walks every fragment attached to the nested host; detail screens get onResume called
        // directly so they reload as if shown again, while ProfileMainFragment uses its own
        // delayed refresh.
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
        for ( Fragment fragment : fragments) {
            if (fragment instanceof ProfileMainFragment) {
                ProfileMainFragment profileMainFragment = (ProfileMainFragment)fragment;
                profileMainFragment.refresh();
            } else if(fragment instanceof EventDetailFragment) {
                EventDetailFragment eventDetailFragment = (EventDetailFragment) fragment;
                eventDetailFragment.onResume();
            } else if(fragment instanceof LiveStreamDetailFragment) {
                LiveStreamDetailFragment livestreamDetailFragment = (LiveStreamDetailFragment) fragment;
                livestreamDetailFragment.onResume();
            }
        }
    }

    public void showMainProfile(int tabPosition) {
        // Away from main, the tab index goes in as the TAB_POSITION argument that
        // ProfileMainFragment reads in initializeUI; on main, the existing fragment switches tabs
        // through showTab, which does nothing if that tab is already shown.
        if (navController.getCurrentDestination().getId() != R.id.main) {
            Bundle bundle = new Bundle();
            bundle.putInt(ProfileMainFragment.TAB_POSITION, tabPosition);
            navController.navigate(R.id.action_go_to_main, bundle);
        } else {
            List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
            for ( Fragment fragment : fragments) {
                if (fragment instanceof ProfileMainFragment) {
                    ProfileMainFragment profileMainFragment = (ProfileMainFragment)fragment;
                    profileMainFragment.showTab(tabPosition);
                }
            }
        }
    }

}
