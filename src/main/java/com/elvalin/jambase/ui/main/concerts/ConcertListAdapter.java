/*
 * Shows DiscoverEntity rows in a RecyclerView: entries whose type equals "header" in any case
 * become section headers, and the rest become concert rows. Each submitted list is diffed with
 * DIFF_CALLBACK, where a matching ID means the same item and equals decides whether its contents
 * changed. Concert rows pass clicks to the callback and hide their divider when they are last or
 * come just before a header.
 */
package com.elvalin.jambase.ui.main.concerts;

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
import com.elvalin.jambase.databinding.ItemConcertBinding;
import com.elvalin.jambase.databinding.ItemHeaderBinding;

public class ConcertListAdapter extends ListAdapter<DiscoverEntity, RecyclerView.ViewHolder> {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on.
     */
    private int HEADER_TYPE = 1;
    private int ITEM_TYPE = 2;

    private Context context;

    private OnDiscoverClickCallback callback;

    public ConcertListAdapter(OnDiscoverClickCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The check ignores case, so "Header" and "HEADER" also become headers.
        if (getItem(position).getType().equalsIgnoreCase("header")) {
            return HEADER_TYPE;
        }
        return ITEM_TYPE;
    }

    private boolean isHeader(int position) {
        return getItemViewType(position) == HEADER_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();

        if (viewType == HEADER_TYPE) {
            ItemHeaderBinding headerBinding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(headerBinding);
        } else {
            ItemConcertBinding itemConcertBinding = ItemConcertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(itemConcertBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, set by onCreateViewHolder from the view type, decides which bind
        // runs.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).bind(getItem(position));
        }
        else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder)holder).bind(getItem(position), position);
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
        ItemConcertBinding binding;

        public ItemViewHolder(ItemConcertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * position is the adapter position, used only to decide whether the divider shows.
         */
        public void bind(DiscoverEntity item, int position) {

            BindingUtils.setImage(binding.image, item.getImage());
            binding.title.setText(item.getTitle());
            BindingUtils.setBand(binding.band, item.getBands());
            BindingUtils.setTextVisibility(binding.venueName, item.getVenue_name());
            binding.venueName.setText(item.getVenue_name());
            binding.location.setText(item.getLocation());
            BindingUtils.setTextVisibility(binding.location, item.getLocation());

            // With a null callback the click does nothing.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onDiscoverClicked(item);
                }
            });

            //Hide or display list separator
            if (position == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                // Otherwise the divider shows unless the next row is a header; in [header,
                // concert, concert, header] only the first concert shows it.
                binding.divider.setVisibility(isHeader(position+1) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Items match when their IDs are equal by ==; a matched item is rebound only when equals
     * reports a change.
     */
    public static final DiffUtil.ItemCallback<DiscoverEntity> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<DiscoverEntity>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull DiscoverEntity oldItem, @NonNull DiscoverEntity newItem) {
                    return oldItem.getID() == newItem.getID();
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull DiscoverEntity oldItem, @NonNull DiscoverEntity newItem) {
                    return oldItem.equals(newItem);
                }
            };
}
