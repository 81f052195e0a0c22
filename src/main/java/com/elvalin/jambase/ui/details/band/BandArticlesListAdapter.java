/*
 * Renders a flat list of DiscoverEntity rows in which entries typed "header" become section
 * headings and all others become article rows. Article rows show an image, a title and a meta
 * line. Differences between lists are found by comparing IDs for identity and equals for content.
 * Each article row hides its divider when it is the last row or is followed by a header, so
 * dividers only separate articles within one section. Taps on an article row go to the
 * OnDiscoverClickCallback given at construction.
 */
package com.elvalin.jambase.ui.details.band;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.databinding.ItemArticleBinding;
import com.elvalin.jambase.databinding.ItemHeaderBinding;

public class BandArticlesListAdapter extends ListAdapter<DiscoverEntity, RecyclerView.ViewHolder> {
    /**
     * Two entries count as the same row when their IDs match; an unchanged row is one whose equals
     * returns true.
     */
    public static final DiffUtil.ItemCallback<DiscoverEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<DiscoverEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull DiscoverEntity oldItem, @NonNull DiscoverEntity newItem) {
            return oldItem.getID() == newItem.getID();
        }

        @Override
        public boolean areContentsTheSame(@NonNull DiscoverEntity oldItem, @NonNull DiscoverEntity newItem) {
            return oldItem.equals(newItem);
        }
    };


    private Context context;
    /**
     * View-type codes: HEADER_TYPE picks the header layout, and any other value produces an
     * article row.
     */
    private int HEADER_TYPE = 1;
    private int ITEM_TYPE = 2;
    private OnDiscoverClickCallback callback;

    public BandArticlesListAdapter(OnDiscoverClickCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        DiscoverEntity discoverEntity = getItem(position);
        // The type must be non-null; case is ignored, so "Header" and "HEADER" also count as
        // headings.
        if (discoverEntity.getType().equalsIgnoreCase("header"))
            return HEADER_TYPE;
        else
            return ITEM_TYPE;
    }

    /**
     * Reuses the type check so the divider logic and the layout choice agree on what a header is.
     */
    private boolean isHeader(int position) {
        return getItemViewType(position) == HEADER_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (context == null) {
            context = parent.getContext();
        }

        if (viewType == HEADER_TYPE) {
            ItemHeaderBinding binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        } else {
            ItemArticleBinding binding = ItemArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Dispatches on the holder class, which onCreateViewHolder chose from the view type.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).bind(getItem(pos));
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder)holder).bind(getItem(pos), pos);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemHeaderBinding binding;

        public HeaderViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DiscoverEntity item) {
            binding.header.setText(item.getTitle());
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemArticleBinding binding;

        public ItemViewHolder(ItemArticleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The position is needed because divider visibility depends on the row that follows.
         */
        public void bind(DiscoverEntity item, int position) {
            BindingUtils.setImage(binding.image, item.getImage());

            binding.title.setText(item.getTitle());
            binding.third.setText(item.getMetaPartsAsStr());

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onDiscoverClicked(item);
                }
            });

            // Example with [header, A, B, header, C]: A shows a divider (next is B), B hides it
            // (next is a header), and C hides it (last row).
            if (position == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(isHeader(position + 1) ? View.GONE : View.VISIBLE);
            }
        }

    }
}
