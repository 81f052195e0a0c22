/*
 * Supplies the main pager's pages: position 0 gives Discover, 1 Concerts and 2 Profile, and any
 * other position also gives a Discover page. FragmentStateAdapter creates each fragment on demand
 * and tags it "f" plus its item id, and MainActivity relies on those tags to find pages.
 */
package com.elvalin.jambase.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvalin.jambase.ui.main.concerts.ConcertsFragment;
import com.elvalin.jambase.ui.main.discover.DiscoverFragment;
import com.elvalin.jambase.ui.main.profile.ProfileFragment;

public class MainViewPagerAdapter extends FragmentStateAdapter {
    public MainViewPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new DiscoverFragment();

            case 1:
                return new ConcertsFragment();

            case 2:
                return new ProfileFragment();

            default:
                return new DiscoverFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three, matching the cases above and the activity's three menu items.
        return 3;
    }

}
