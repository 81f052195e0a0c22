/*
 * Shows a cancelable bottom dialog with two tabs, a date page and a location page, held in a view
 * pager whose swiping is turned off so only the tabs change pages. The host is the target
 * fragment, captured in onAttach when it implements DateLocationChanged. initializeUI reads the
 * is_date argument, builds the pager and its styled tabs, and wires the save button. Save asks the
 * two pages whether anything changed, tells the host if so, and then dismisses.
 */
package com.elvalin.jambase.ui.main.concerts.datelocation;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.databinding.BottomDialogSetDateLocationBinding;
import com.elvalin.jambase.databinding.ItemTabTextBinding;
import com.elvalin.jambase.ui.base.BaseDialogFragment;
import com.elvalin.jambase.ui.base.BaseViewPagerAdapter;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.SetDateFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationFragment;

public class DateLocationBottomDialog extends BaseDialogFragment<BottomDialogSetDateLocationBinding> {

    public static final String TAG = DateLocationBottomDialog.class.getSimpleName();
    public static final String IS_DATE = "is_date";

    /**
     * Null when there is no target fragment or it does not implement DateLocationChanged; save
     * then only dismisses.
     */
    private DateLocationChanged callback;
    private BaseViewPagerAdapter pagerAdapter;
    private SetLocationFragment locationFragment;
    private SetDateFragment dateFragment;
    /**
     * Chooses the starting tab: true opens on the date page and is also used when the argument or
     * the whole bundle is missing; false opens on the location page.
     */
    private boolean isDate = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getTargetFragment() instanceof DateLocationChanged)
            callback = (DateLocationChanged) getTargetFragment();
    }

    @Override
    public BottomDialogSetDateLocationBinding inflateBinding(LayoutInflater inflater) {
        return BottomDialogSetDateLocationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeVM() {

    }

    @Override
    public void initializeUI() {
        if (getArguments() != null) {
            isDate = getArguments().getBoolean(IS_DATE, true);
        }
        setCancelable(true);
        setupViewPager();
        binding.save.setOnClickListener(v -> save());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void observeViewModel() {

    }

    private void setupViewPager() {
        // Pages keep the order they are added in, so index 0 is the date page and index 1 the
        // location page; the tab styling loop and setCurrentItem(1) rely on that order.
        pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager());
        dateFragment = new SetDateFragment();
        locationFragment = new SetLocationFragment();
        pagerAdapter.addFragment(dateFragment, getString(R.string.date));
        pagerAdapter.addFragment(locationFragment, getString(R.string.location));
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.setPagingEnabled(false);
        // Selection restyles the tab's custom view: bold and black for the newly selected tab,
        // light and half-black for the one left. The casts hold because the loop below gives every
        // tab a TextView as its custom view.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tvContent = (TextView) tab.getCustomView();
                    tvContent.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold));
                    tvContent.setTextColor(CommonUtils.getAttrColor(requireActivity(), R.attr.black));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tvContent = (TextView) tab.getCustomView();
                    tvContent.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_light));
                    tvContent.setTextColor(CommonUtils.getAttrColor(requireActivity(), R.attr.half_black));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Linking the tabs to the pager builds one tab per page from the page titles, so the
        // custom views can only be installed after this call, once those tabs exist.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab label is a fresh TextView from the item layout, sized in pixels because
                // getDimension already returns the ts_18 dimension in pixels.
                TextView tvContent = ItemTabTextBinding.inflate(getLayoutInflater()).getRoot();
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_18));
                tvContent.setText(tab.getText());
                // The first tab starts out selected, so it gets the bold black style here. The
                // others only get the half-black color and keep the layout's typeface until they
                // are first unselected.
                if (i == 0) {
                    tvContent.setTextColor(CommonUtils.getAttrColor(requireActivity(), R.attr.black));
                    tvContent.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold));
                } else
                    tvContent.setTextColor(CommonUtils.getAttrColor(requireActivity(), R.attr.half_black));
                tab.setCustomView(tvContent);
            }
        }
        // Moving the pager also moves the tab selection, which fires the listener above and swaps
        // the styles of the two labels.
        if (!isDate) {
            binding.viewpager.setCurrentItem(1);
        }
    }

    /**
     * Runs when the save button is tapped. SetDateFragment.isChanged stores the new date filter
     * when it reports a change, so asking it is what commits the date choice. The host is notified
     * only when a page reports a change.
     */
    private void save() {
        // The second check runs only when the first is false, so when the date changed the
        // location fragment is never asked.
        if (dateFragment.isChanged() || locationFragment.isChanged()) {
            if (callback != null)
                callback.onDateLocationChanged();
        }
        dismiss();
    }

    /**
     * Implemented by the target fragment to hear that a page reported a change on save.
     */
    public interface DateLocationChanged {
        void onDateLocationChanged();
    }

}
