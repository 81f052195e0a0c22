/*
 * Shows a three-page concert pager with custom tab labels above a tappable filter sentence of the
 * form "<date> in <city, state>". The date filter and location in that sentence are read from
 * sharedHelper. Tapping the date or the location opens DateLocationBottomDialog with this fragment
 * as its target. Its onDateLocationChanged callback rebuilds the sentence and asks the visible
 * page to reload. Each reload goes through refresh(), which reaches the current child page by its
 * pager tag after a short delay. While the fragment is resumed, a local broadcast carrying a
 * DiscoverEntity is passed to discoverClicked on the UI thread.
 */
package com.elvalin.jambase.ui.main.concerts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.CustomTypefaceSpan;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DateUtil;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.config.OptionsEntity;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.databinding.FragmentConcertsHomeBinding;
import com.elvalin.jambase.databinding.ItemTabTextBinding;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.DateLocationBottomDialog;

public class ConcertsMainFragment extends BaseFragment<FragmentConcertsHomeBinding> implements DateLocationBottomDialog.DateLocationChanged {
    /**
     * Argument key for the tab to open first: 0 for all artists, 1 for my artists, 2 for
     * festivals, matching the labels set in setupViewPager.
     */
    public static final String TAB_POSITION = "tab_position";

    /**
     * Initial page index, read from the arguments in initializeUI before setupViewPager runs, so
     * that page's tab is styled as selected and the pager is moved to it.
     */
    private int tabPosition = 0;
    private ConcertsViewPagerAdapter concertsViewPagerAdapter;

    /**
     * Loaded in initializeUI before updateFilter, which needs lightFont for the " in " connector.
     */
    private Typeface boldFont, lightFont;
    /** Holds refresh()'s delayed page lookup; cleared in onDestroy. */
    private final Handler handler = new Handler();
    /**
     * Registered in onResume and unregistered in onPause, so it only delivers while the fragment
     * is resumed; a broadcast without a "discover_data" extra is ignored.
     */
    private BroadcastReceiver discoverClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final DiscoverEntity discover = (DiscoverEntity) intent.getSerializableExtra("discover_data");

            if (discover != null)
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        discoverClicked(discover);
                    }
                });
        }
    };

    /**
     * Underlined date part of the filter sentence; tapping it opens the dialog in date mode.
     */
    private ClickableSpan dateClickSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(@NonNull View widget) {
            openSettingDialog(true);
        }
    };

    /**
     * Underlined location part of the filter sentence; tapping it opens the dialog in location
     * mode.
     */
    private ClickableSpan locationClickSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(@NonNull View widget) {
            openSettingDialog(false);
        }
    };

    @Override
    protected void observeViewModel() {
    }

    @Override
    public FragmentConcertsHomeBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentConcertsHomeBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeVM() {

    }

    @Override
    public void initializeUI() {
        // Without arguments, or without the key, the first tab (0) stays selected.
        if (getArguments() != null)
            tabPosition = getArguments().getInt(TAB_POSITION, 0);

        setupViewPager();

        CommonUtils.setAutoFitTextView(binding.filter, 1);
        boldFont = ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold);
        lightFont = ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_light);
        // Runs after the fonts are assigned, because the " in " span is built with lightFont.
        updateFilter();
    }


    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(discoverClickReceiver, new IntentFilter("com.elvalin.JamBase.concert_discover_clicked"));
        showHideBottomBar(true);
        showStatusBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(discoverClickReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void setupViewPager() {
        concertsViewPagerAdapter = new ConcertsViewPagerAdapter(this);
        // With three pages, a limit of 2 keeps every page alive whichever one is current, so
        // switching tabs does not recreate pages.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(concertsViewPagerAdapter);

        // Swiping is off, so the page only changes through tab taps, showTab or the initial
        // setCurrentItem.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setSaveEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> {
            ItemTabTextBinding tabTextBinding = ItemTabTextBinding.inflate(getLayoutInflater());
            TextView tabView = tabTextBinding.getRoot();
            // Maps position to label: 0 all artists, 1 my artists, any other position festivals.
            tabView.setText(getString((position == 0 ? R.string.all_artists : (position == 1 ? R.string.my_artists : R.string.festivals))));
            // Only the initial tab starts bold and white; the others keep the layout's default
            // style until a selection change restyles them.
            if (position == tabPosition) {
                tabView.setTextColor(getResources().getColor(R.color.white));
                tabView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold));
            }
            tab.setCustomView(tabTextBinding.getRoot());
        }).attach();

        // Selecting a tab restyles it and triggers refresh() so the newly shown page reloads;
        // unselecting dims a tab to half white and light; reselecting does nothing.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab.getCustomView() != null) {
                        TextView textView = (TextView) tab.getCustomView();
                        textView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold));
                        textView.setTextColor(getResources().getColor(R.color.white));
                        refresh();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab.getCustomView() != null) {
                        TextView textView = (TextView) tab.getCustomView();
                        textView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_light));
                        textView.setTextColor(getResources().getColor(R.color.half_white));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs after the mediator is attached, so the tabs follow the pager to the initial page.
        if (tabPosition != 0)
            binding.viewpager.setCurrentItem(tabPosition);
    }

    /**
     * Fills in the default location when none is stored and writes it back, so later reads also
     * see it. A "custom" date key is shown as a range from DateUtil; any other key shows its
     * option's label. Location text: city "Austin" with state "TX" gives "Austin, TX", an empty
     * state gives "Austin", and an empty city with state "TX" gives ", TX".
     */
    private void updateFilter() {
        if (sharedHelper.getCurrentLocation() == null) {
            sharedHelper.setCurrentLocation(sharedHelper.getDefaultLocation());
        }
        LocationEntity location = sharedHelper.getCurrentLocation();
        OptionsEntity.LabelWrapEntity dateFilter = sharedHelper.getCurrentDateFilter();

        String dateText;
        if (dateFilter.getKey().equals("custom")) {
            dateText = DateUtil.getRangeDate(dateFilter);
        } else {
            dateText = dateFilter.getValue().getLabel();
        }
        String locationText = TextUtils.isEmpty(location.getCity()) ? "" : location.getCity();
        locationText = TextUtils.isEmpty(location.getState()) ? locationText : locationText + ", " + location.getState();

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        SpannableString dateSpan = new SpannableString(dateText);
        dateSpan.setSpan(dateClickSpan, 0, dateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dateSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, dateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(dateSpan);

        // The four-character connector gets only the light typeface and no click span, so only the
        // date and location react to taps.
        SpannableString inSpan = new SpannableString(" in ");
        inSpan.setSpan(new CustomTypefaceSpan("", lightFont), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(inSpan);

        SpannableString locationSpan = new SpannableString(locationText);
        locationSpan.setSpan(locationClickSpan, 0, locationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        locationSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, locationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(locationSpan);

        binding.filter.setText(spannableString);
        binding.filter.setTextColor(getResources().getColor(R.color.white));
        // ClickableSpans receive taps only when the TextView uses a link movement method.
        binding.filter.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * isDate travels as the "is_date" argument. The dialog targets this fragment with request code
     * 100, and this fragment implements DateLocationChanged.
     */
    private void openSettingDialog(boolean isDate) {
        DateLocationBottomDialog dialogFragment = new DateLocationBottomDialog();
        dialogFragment.setTargetFragment(this, 100);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_date", isDate);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getParentFragmentManager(), DateLocationBottomDialog.TAG);
    }

    @Override
    public void onDateLocationChanged() {
        updateFilter();
        refresh();
    }

    /**
     * The lookup runs 200 ms later, presumably so a page selected just before has time to be
     * created and attached. If the page still isn't found, or isn't a ConcertChildFragment,
     * nothing is refreshed. A lookup still pending when the fragment is destroyed is dropped.
     */
    public void refresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pages created by the ViewPager2 adapter are tagged "f" + item position
                Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + binding.viewpager.getCurrentItem());
                if (fragment instanceof ConcertChildFragment)
                    ((ConcertChildFragment) fragment).refresh();
            }
        }, 200);
    }

    /**
     * Does nothing when the pager is already on that page, which avoids a redundant reload.
     */
    public void showTab(int tabPosition) {
        if (binding.viewpager.getCurrentItem() != tabPosition) {
            binding.viewpager.setCurrentItem(tabPosition);
            refresh();
        }
    }
}
