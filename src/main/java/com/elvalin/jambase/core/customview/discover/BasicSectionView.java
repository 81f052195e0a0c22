/*
 * Shows one discover subsection as a header plus a RecyclerView whose layout manager and adapter
 * are picked from a layout string. setSection stores the section data and then rebuilds the header
 * and list in one pass. The click callback is passed into the adapter when the adapter is created,
 * so setCallback has to be called before setSection. updateAdapter lets the parent view ask
 * whichever adapters exist to bind all their rows again.
 */
package com.elvalin.jambase.core.customview.discover;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.core.enums.SectionLayout;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.data.network.response.sections.BasicSectionEntity;
import com.elvalin.jambase.databinding.ChildBasicSectionBinding;

/**
 * Basic Section View
 */
public class BasicSectionView extends FrameLayout {
    /**
     * Inflated with attachToRoot true, so the section layout becomes this FrameLayout's only
     * child.
     */
    private ChildBasicSectionBinding binding;
    private BasicSectionEntity section;
    private TilesVerticalListAdapter tilesVerticalListAdapter;
    private TilesListAdapter tilesListAdapter;
    private TilesHorizontalListAdapter tilesHorizontalListAdapter;
    private OnDiscoverClickCallback callback;
    private String layout;
    private String sectionType;
    /**
     * The grid span count. It stays 2 until setSection receives a positive column value.
     */
    private int columns = 2;

    public BasicSectionView(Context context) {
        this(context, null);
    }

    public BasicSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ChildBasicSectionBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public void setCallback(OnDiscoverClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Can be called more than once. Each call builds a new layout manager and adapter for the
     * current layout string.
     */
    public void setSection(BasicSectionEntity section, String layout, String sectionType, float columns) {
        this.section = section;
        this.layout = layout;
        this.sectionType = sectionType;
        // Zero or negative columns keep the previous span count; a positive float is rounded, so
        // 2.5 becomes 3, and at least one column stays, so 0.4 becomes 1.
        if (columns > 0)
            this.columns = Math.max(1, Math.round(columns));

        initView();
    }

    private void initView() {
        updateHeader();
        setupListView();
    }

    /**
     * A null or empty title hides the header, so it takes up no space.
     */
    private void updateHeader() {
        String header = section.getHeaderTitle();
        if (TextUtils.isEmpty(header))
            binding.header.setVisibility(View.GONE);
        else {
            binding.header.setVisibility(View.VISIBLE);
            binding.header.setText(header);
        }
    }

    /**
     * The layout string must match one of three SectionLayout values. Any other value leaves the
     * list with no layout manager and no adapter, so nothing is shown.
     */
    private void setupListView() {
        if (layout.equals(SectionLayout.TILES_HORIZONTAL.getLayout())) {
            tilesHorizontalListAdapter = new TilesHorizontalListAdapter(callback);
            binding.listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.listview.setAdapter(tilesHorizontalListAdapter);
            tilesHorizontalListAdapter.submitList(section.getItems());
        } else if (layout.equals(SectionLayout.TILES_VERTICAL.getLayout())) {
            // A vertical grid. With columns 3, a section of 7 items fills rows of 3, 3 and 1.
            binding.listview.setLayoutManager(new GridLayoutManager(getContext(), this.columns));
            tilesVerticalListAdapter = new TilesVerticalListAdapter(callback);
            binding.listview.setAdapter(tilesVerticalListAdapter);
            tilesVerticalListAdapter.submitList(section.getItems());
        } else if (layout.equals(SectionLayout.LIST.getLayout())) {
            binding.listview.setLayoutManager(new LinearLayoutManager(getContext()));
            // This is the only adapter that receives sectionType, because it uses that value to
            // pick the row layout.
            tilesListAdapter = new TilesListAdapter(callback, sectionType);
            binding.listview.setAdapter(tilesListAdapter);
            tilesListAdapter.submitList(section.getItems());
        }
    }

    /**
     * notifyDataSetChanged makes each adapter run bind again on visible rows, so reminder icons
     * read the alarm state again.
     */
    public void updateAdapter() {
        if (tilesVerticalListAdapter != null)
            tilesVerticalListAdapter.notifyDataSetChanged();
        if (tilesHorizontalListAdapter != null)
            tilesHorizontalListAdapter.notifyDataSetChanged();
        if (tilesListAdapter != null)
            tilesListAdapter.notifyDataSetChanged();
    }
}
