/*
 * Binds a concert list whose rows are either section headers or concert items, on top of
 * StickHeaderRecyclerView. That base class supplies getDataInPosition, getHeaderDataInPosition,
 * isHeader and the floating sticky header. Row type picks the view holder, and binding is
 * dispatched by holder class. Item taps are forwarded to the OnDiscoverClickCallback given to the
 * constructor.
 */
package com.elvalin.jambase.ui.main.concerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.stickyrecyclerview.stickyView.StickHeaderRecyclerView;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.databinding.ItemConcertBinding;
import com.elvalin.jambase.databinding.ItemHeaderBinding;

public class StickyConcertListAdapter extends StickHeaderRecyclerView<StickyData<DiscoverEntity>, StickyHeader> {

    /**
     * May be null, in which case item taps are ignored.
     */
    private OnDiscoverClickCallback callback;
    private Context context;

    public StickyConcertListAdapter(OnDiscoverClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null)
            context = parent.getContext();
        // StickyHeader.HEADER_TYPE gives a header row; every other view type is inflated as a
        // concert item.
        if (viewType != StickyHeader.HEADER_TYPE) {
            ItemConcertBinding binding = ItemConcertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        } else {
            ItemHeaderBinding binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        }
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView textView = header.findViewById(R.id.header);
        StickyHeader headerData = getHeaderDataInPosition(headerPosition);
        textView.setText(headerData.getHeaderTitle());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(position);
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(getDataInPosition(position).getItem(), position);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemConcertBinding binding;

        public ItemViewHolder(ItemConcertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Venue name and location visibility are set from their own text through
         * BindingUtils.setTextVisibility. The click listener is replaced on each bind, so a
         * recycled row reports the concert it currently shows.
         */
        public void bind(final DiscoverEntity item, int position) {
            BindingUtils.setImage(binding.image, item.getImage());

            binding.title.setText(item.getTitle());

            BindingUtils.setBand(binding.band, item.getBands());

            BindingUtils.setTextVisibility(binding.venueName, item.getVenue_name());
            binding.venueName.setText(item.getVenue_name());

            binding.location.setText(item.getLocation());
            BindingUtils.setTextVisibility(binding.location, item.getLocation());

            binding.getRoot().setOnClickListener(v -> {
                if (callback != null)
                    callback.onDiscoverClicked(item);
            });

            // The divider is hidden on the last row and on any row followed by a header. For rows
            // [header, item, item, header, item], position 1 shows it, position 2 hides it (a
            // header follows) and position 4 hides it (last row).
            if (position == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(isHeader(position + 1) ? View.GONE : View.VISIBLE);
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        ItemHeaderBinding binding;

        public HeaderViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the header title for this adapter position and sets it on the row's header text.
         */
        void bind(int position) {
            String title = getHeaderDataInPosition(position).getHeaderTitle();
            binding.header.setText(title);
        }
    }
}
