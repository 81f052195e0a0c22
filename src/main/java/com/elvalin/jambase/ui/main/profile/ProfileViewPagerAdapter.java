package com.elvalin.jambase.ui.main.profile;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Two fixed pages: position 0 is favorite artists and position 1 is my calendar, matching the tab
 * titles and the "f0"/"f1" lookups in ProfileMainFragment.
 */
public class ProfileViewPagerAdapter extends FragmentStateAdapter {

    public ProfileViewPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new FavoriteArtistFragment();

            // Every other position is the calendar, as the tab titles are.
            default:
                return new MyCalendarFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay 2. The tab titles and the "f0"/"f1" lookups assume exactly these two pages, so
        // the default branch serves only position 1.
        return 2;
    }
}
