/*
 * Builds one discover-page section: a header with title, city label and a "more" link, plus one
 * child view per chunk of the section's response. Chunks are visited in the order given by the
 * sort key list and looked up in the chunk map. Ticker-layout sections become TickerView children
 * and all other layouts become BasicSectionView children. Callbacks must be set before
 * setSectionData, because each child copies the click callback when it is created. updateAdapters
 * later walks those children and asks each one to bind its rows again.
 */
package com.elvalin.jambase.core.customview.discover;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elvalin.jambase.core.customview.tickerview.TickerView;
import com.elvalin.jambase.core.enums.SectionLayout;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.interfaces.OnMoreClickCallback;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.sections.BasicSectionEntity;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.databinding.LayoutSectionViewBinding;
import com.elvalin.jambase.ui.base.BaseActivity;

import java.util.List;
import java.util.Map;

/**
 * SectionView in Discover Page
 */
public class SectionView extends FrameLayout {
    /**
     * The inflated section layout. Its container holds the generated chunk views.
     */
    private LayoutSectionViewBinding binding;
    private SectionEntity sectionEntity;
    private OnDiscoverClickCallback callback;
    private OnMoreClickCallback moreClickCallback;

    public SectionView(Context context) {
        this(context, null);
    }

    public SectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutSectionViewBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public void setCallback(OnDiscoverClickCallback callback) {
        this.callback = callback;
    }

    public void setMoreClickCallback(OnMoreClickCallback moreClickListener) {
        this.moreClickCallback = moreClickListener;
    }

    public void setSectionData(SectionEntity sectionEntity) {
        this.sectionEntity = sectionEntity;
        initView();
    }

    private void initView() {

        if (TextUtils.isEmpty(sectionEntity.getSectionTitle()))
            binding.header.setVisibility(GONE);
        else
            binding.header.setVisibility(VISIBLE);


        binding.location.setVisibility(sectionEntity.isSectionHasLocationPicker() ? VISIBLE : GONE);

        // The context must be a BaseActivity, otherwise this cast throws ClassCastException. The
        // shared helper supplies the stored location.
        SharedHelper sharedHelper = ((BaseActivity) getContext()).sharedHelper;
        // With no current location saved, the default location is stored, so the city label below
        // always has a location to read.
        if (sharedHelper.getCurrentLocation() == null)
            sharedHelper.setCurrentLocation(sharedHelper.getDefaultLocation());

        // A null or empty city shows as an empty label.
        binding.location.setText(TextUtils.isEmpty(sharedHelper.getCurrentLocation().getCity()) ? "" : sharedHelper.getCurrentLocation().getCity());

        binding.sectionTitle.setText(sectionEntity.getSectionTitle());
        // The "more" button is shown only when the section has a more link. Its text comes from
        // that link.
        if (sectionEntity.getSectionMoreLink() == null)
            binding.more.setVisibility(View.GONE);
        else {
            binding.more.setVisibility(View.VISIBLE);
            binding.more.setText(sectionEntity.getSectionMoreLink().getMoreLinkText());
        }

        // The listener is set in every case. A click does something only when a more-click
        // callback is set and the link path is non-empty.
        binding.more.setOnClickListener(v -> {
            if (moreClickCallback != null) {
                if (!TextUtils.isEmpty(sectionEntity.getSectionMoreLink().getMoreLinkPath()))
                    moreClickCallback.onMoreClicked(sectionEntity.getSectionMoreLink());
            }
        });

        // Old chunk views are cleared so that calling setSectionData again replaces the children
        // instead of adding more.
        binding.container.removeAllViews();

        Map<String, BasicSectionEntity> chunks = sectionEntity.getSectionResponse().getChunks();
        List<String> chunks_sort = sectionEntity.getSectionResponse().getChunksSort();

        // The layout is checked once for the whole section, so every chunk in it uses the same
        // child type.
        if (sectionEntity.getSectionLayout().equals(SectionLayout.TICKER.getLayout())) {
            // The sort list decides order. A key missing from the map passes a null section to the
            // child.
            for (String key : chunks_sort) {
                BasicSectionEntity section = chunks.get(key);
                TickerView tickerView = new TickerView(getContext());
                tickerView.setCallback(callback);
                binding.container.addView(tickerView);
                // The ticker delay is taken from the parent section, so every ticker in it shares
                // one delay.
                tickerView.setSection(section, sectionEntity.getTickerDelay());
            }
        } else {
            for (String key : chunks_sort) {
                BasicSectionEntity section = chunks.get(key);
                BasicSectionView basicSectionView = new BasicSectionView(getContext());
                basicSectionView.setCallback(callback);
                binding.container.addView(basicSectionView);
                // setCallback comes before setSection because BasicSectionView passes the callback
                // to the adapter it creates inside setSection.
                basicSectionView.setSection(section, sectionEntity.getSectionLayout(), sectionEntity.getSectionType(), sectionEntity.getColumns());
            }
        }
    }

    /**
     * Only TickerView and BasicSectionView children are refreshed. Other view types in the
     * container are skipped.
     */
    public void updateAdapters() {
        if (binding.container.getChildCount() > 0) {
            for (int i = 0; i < binding.container.getChildCount(); i++) {
                View view = binding.container.getChildAt(i);
                if (view instanceof TickerView) {
                    ((TickerView) view).updateAdapter();
                } else if (view instanceof BasicSectionView) {
                    ((BasicSectionView) view).updateAdapter();
                }
            }
        }

    }
}
