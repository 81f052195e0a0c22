/*
 * Shows the profile home with two pager tabs, a settings button and a title showing the signed-in
 * email. The starting tab comes from the TAB_POSITION argument. Each tab change restyles the
 * labels and calls refresh, which reloads the current page fragment after a short delay. While
 * resumed, it listens for local broadcasts of discover and artist clicks and turns them into
 * navigation calls on the UI thread. Delayed refreshes still pending are dropped in onDestroy.
 */
package com.elvalin.jambase.ui.main.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.databinding.FragmentProfileMainBinding;
import com.elvalin.jambase.databinding.ItemTabTextBinding;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.settings.SettingsActivity;

public class ProfileMainFragment extends BaseFragment<FragmentProfileMainBinding> {

    /**
     * Bundle key shared with ProfileFragment.showMainProfile for choosing the tab to open first.
     */
    public static final String TAB_POSITION = "tab_position";

    /**
     * Starting tab index: 0 gets the favourite-artists label, any other index the my-calendar
     * label.
     */
    private int tabPosition = 0;

    private ProfileViewPagerAdapter pagerAdapter;
    /** Holds refresh()'s delayed page lookup; cleared in onDestroy. */
    private final Handler handler = new Handler();

    @Override
    public FragmentProfileMainBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentProfileMainBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeVM() {
    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void initializeUI() {
        // Without arguments the fragment opens on tab 0.
        if (getArguments() != null) {
            tabPosition = getArguments().getInt(TAB_POSITION, 0);
        }
        setupViewPager();
        binding.settings.setOnClickListener(view -> {
            goSettings();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers are added here and removed in onPause, so clicks are handled only while this
        // fragment is resumed; the title is read again on every resume, so a sign-in or sign-out
        // made elsewhere shows on return.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(discoverClickReceiver, new IntentFilter("com.elvalin.JamBase.profile_discover_clicked"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(artistClickReceiver, new IntentFilter("com.elvalin.JamBase.profile_artist_clicked"));
        updateTitle();
        showStatusBar();
        showHideBottomBar(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(discoverClickReceiver);
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(artistClickReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void updateTitle() {
        // A signed-in user sees their email left-aligned; otherwise the generic profile title is
        // centred.
        if (sharedHelper.getCurrentUser() != null) {
            binding.email.setText(sharedHelper.getCurrentUser().getEmail());
            binding.email.setGravity(Gravity.LEFT);
        } else {
            binding.email.setText(getString(R.string.profile));
            binding.email.setGravity(Gravity.CENTER);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new ProfileViewPagerAdapter(this);
        binding.viewpager.setAdapter(pagerAdapter);
        // With swiping off, pages change only through tab taps or setCurrentItem; with saving off,
        // the pager does not restore its page after recreation, so tabPosition alone picks the
        // start page.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setSaveEnabled(false);

        // Builds each tab label; only the tab at tabPosition starts bold and white, and the others
        // keep the item layout's default style until the selection listener restyles them.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> {
            TextView textView = ItemTabTextBinding.inflate(getLayoutInflater()).getRoot();
            textView.setText(position == 0 ? getString(R.string.favorite_artists) : getString(R.string.my_calendar));
            if (position == tabPosition) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold));
            }
            tab.setCustomView(textView);
        }).attach();
        // This listener is added next to the one TabLayoutMediator registered in attach, so the
        // pager still follows tab taps.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold));
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
                // Every selection schedules a delayed reload of the page that has become current.
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_light));
                    textView.setTextColor(getResources().getColor(R.color.half_white));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Moving to a nonzero start tab after attach selects that tab, which restyles the labels
        // and schedules a refresh; tab 0 is already current and needs no call.
        if (tabPosition != 0) {
            binding.viewpager.setCurrentItem(tabPosition);
        }
    }

    private void goSettings() {
        startActivity(new Intent(requireActivity(), SettingsActivity.class));
        // Replaces the default activity transition with a fade into the settings screen.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void refresh() {
        // The 200 ms delay gives the pager time to add the page fragment after a tab change before
        // it is looked up by tag. A lookup still pending when the fragment is destroyed is dropped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // ViewPager2 tags its page fragments "f" + item position
                Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + binding.viewpager.getCurrentItem());

                Log.e("Super", "fragment = " + fragment);

                // Only the calendar and favourite-artist pages react; a null lookup, as when the
                // page is not yet added, matches neither check and does nothing.
                if (fragment instanceof MyCalendarFragment) {
                    ((MyCalendarFragment)fragment).refresh();
                } else if (fragment instanceof FavoriteArtistFragment) {
                    ((FavoriteArtistFragment)fragment).refresh();
                }
            }
        }, 200);
    }

    public void showTab(int tabPosition) {
        // Asking for the tab already shown returns without queuing a reload.
        if (binding.viewpager.getCurrentItem() != tabPosition) {
            binding.viewpager.setCurrentItem(tabPosition);
            refresh();
        }
    }

    private BroadcastReceiver discoverClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The click payload arrives as a Serializable extra; an intent without it is ignored.
            DiscoverEntity data = (DiscoverEntity) intent.getSerializableExtra("discover_data");
            if (data != null) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        discoverClicked(data);
                    }
                });
            }
        }
    };

    private BroadcastReceiver artistClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same pattern as discoverClickReceiver, keyed on the artist_data extra.
            ArtistEntity data = (ArtistEntity) intent.getSerializableExtra("artist_data");
            if (data != null) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the band detail with the artist's ID, name and large image;
                        // getImages() is dereferenced, so the entity must carry an images object.
                        goToBandDetail(data.getID(), data.getName(), data.getImages().getLarge());
                    }
                });
            }
        }
    };

}
