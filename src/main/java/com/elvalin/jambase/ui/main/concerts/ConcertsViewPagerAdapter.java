/*
 * Supplies the three concert pages as ConcertChildFragment instances numbered from 1, so position
 * 0 gives newInstance(1) and position 2 gives newInstance(3).
 */
package com.elvalin.jambase.ui.main.concerts;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ConcertsViewPagerAdapter extends FragmentStateAdapter {

    public ConcertsViewPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ConcertChildFragment.newInstance(position + 1);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

}
