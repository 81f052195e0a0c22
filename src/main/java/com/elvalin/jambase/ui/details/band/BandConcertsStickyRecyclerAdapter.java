/*
 * Binds grouped performances into a list whose section headers stay pinned at the top while
 * scrolling. The StickHeaderRecyclerView base supplies the lookups getDataInPosition,
 * getHeaderDataInPosition and getHeaderPositionForItem that every bind goes through. Header rows
 * and the pinned header both show the section title with stroke drawing turned off. Concert rows
 * show the date parts, title, bands, description, location, date range and warning. A concert
 * row's divider is shown only when the next row belongs to the same section, and taps are reported
 * to the ItemClickListener.
 */
package com.elvalin.jambase.ui.details.band;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.discover.MaskTextView;
import com.elvalin.jambase.core.customview.stickyrecyclerview.stickyView.StickHeaderRecyclerView;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.data.network.response.artist.PerformanceEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.databinding.ItemBandConcertBinding;
import com.elvalin.jambase.databinding.ItemSearchListHeaderBinding;

import org.zakariya.stickyheaders.SectioningAdapter;

public class BandConcertsStickyRecyclerAdapter extends StickHeaderRecyclerView<StickyData<PerformanceEntity>, StickyHeader> {
    private Context context;
    private ItemClickListener callback;

    public BandConcertsStickyRecyclerAdapter(ItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Receives the performance behind a tapped concert row.
     */
    public interface ItemClickListener {
        void onConcertClick(PerformanceEntity object);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        // StickyHeader.HEADER_TYPE selects the header layout; any other view type is treated as a
        // concert row.
        if (viewType == StickyHeader.HEADER_TYPE) {
            ItemSearchListHeaderBinding binding = ItemSearchListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        } else {
            ItemBandConcertBinding binding = ItemBandConcertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).bind(pos);
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder)holder).bind(pos);
        }
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView tvHeaderText = header.findViewById(R.id.header);
        tvHeaderText.setText(getHeaderDataInPosition(headerPosition).getHeaderTitle());

        if (tvHeaderText instanceof MaskTextView) {
            ((MaskTextView) tvHeaderText).setDrawStroke(false);
        }
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        ItemSearchListHeaderBinding binding;

        HeaderViewHolder(ItemSearchListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            // Looks up the section title for this header position in the base class's data.
            String header = getHeaderDataInPosition(position).getHeaderTitle();

            binding.header.setText(header);
            binding.header.setDrawStroke(false);
        }
    }

    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        ItemBandConcertBinding binding;

        public ItemViewHolder(ItemBandConcertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Looks up the wrapped performance for this position; item.getDate() must be non-null
            // for the three date fields below.
            PerformanceEntity item = getDataInPosition(position).getItem();

            binding.dayOfWeek.setText(item.getDate().getDayOfWeek());
            binding.dayNum.setText(String.valueOf(item.getDate().getDayNum()));
            binding.month.setText(item.getDate().getMonth());

            binding.title.setText(item.getTitle());

            BindingUtils.setBand(binding.band, item.getBands());
            BindingUtils.setText(binding.description, item.getDescription());

            BindingUtils.setText(binding.location, item.getLocation());
            BindingUtils.setText(binding.daterange, item.getDateRange());
            BindingUtils.setText(binding.warnning, item.getWarning());

            // Set again on every bind, so a recycled row reports the performance it now shows.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onConcertClick(item);
                }
            });

            // Example with sections A: [x, y] and B: [z]: x shows a divider (y is also under A), y
            // hides it (z is under B), and z hides it as the last row.
            if (position == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                // Section titles are compared with equals, so two sections whose titles match
                // would be treated as one section for dividers.
                String header_next = getHeaderDataInPosition(getHeaderPositionForItem(position + 1)).getHeaderTitle();
                String header = getHeaderDataInPosition(getHeaderPositionForItem(position)).getHeaderTitle();
                binding.divider.setVisibility(header_next.equals(header) ? View.VISIBLE : View.GONE);
            }
        }

    }
}
