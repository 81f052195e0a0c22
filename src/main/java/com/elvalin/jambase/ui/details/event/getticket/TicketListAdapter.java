/*
 * Lists ticket links in a RecyclerView, diffing each submitted list against the previous one with
 * DIFF_CALLBACK so only changed rows are rebound. Each row binds its TicketLinkEntity to the row
 * layout, forwards taps to the ItemClickListener given at construction, and hides its divider when
 * it is the last row.
 */
package com.elvalin.jambase.ui.details.event.getticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.elvalin.jambase.data.network.response.event.EventEntity.TicketLinkEntity;
import com.elvalin.jambase.databinding.ItemTicketListBinding;

import org.zakariya.stickyheaders.SectioningAdapter;

public class TicketListAdapter extends ListAdapter<TicketLinkEntity, TicketListAdapter.ItemViewHolder> {

    public static final DiffUtil.ItemCallback<TicketLinkEntity> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<TicketLinkEntity>() {
                // Called by the DiffUtil to decide whether two objects represent the same Item.
                @Override
                public boolean areItemsTheSame(TicketLinkEntity oldItem, TicketLinkEntity newItem) {
                    // Rows match by vendor alone, so two links from the same vendor count as one
                    // item while diffing; a null vendor on the old item throws here.
                    return oldItem.getVendor().equals(newItem.getVendor());
                }

                // Called by the DiffUtil when it wants to check whether two items have the same data.
                @Override
                public boolean areContentsTheSame(TicketLinkEntity oldItem, TicketLinkEntity newItem) {
                    // Depends on TicketLinkEntity's equals; if that compares identity, every newly
                    // submitted list marks all matching rows as changed.
                    return oldItem.equals(newItem);
                }
            };

    private ItemClickListener callback;
    private Context context;

    public TicketListAdapter(ItemClickListener listener) {
        super(DIFF_CALLBACK);
        callback = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (context == null) {
            // Captured from the first parent seen and then kept for the adapter's lifetime.
            context = parent.getContext();
        }

        ItemTicketListBinding binding = ItemTicketListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The position is passed along so bind can tell whether this row is the last one.
        holder.bind(getItem(position), position);
    }

    /**
     * Extends the sticky-headers library's ItemViewHolder, which ListAdapter accepts because that
     * class is itself a RecyclerView view holder.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {

        ItemTicketListBinding binding;

        public ItemViewHolder(ItemTicketListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TicketLinkEntity item, int position) {
            binding.setTicket(item);
            // The listener captures the item from this bind call, so a recycled holder reports the
            // ticket it currently shows rather than an earlier one.
            binding.getRoot().setOnClickListener(view -> {
                if (callback != null) {
                    callback.onTicketClick(item);
                }
            });
            // No divider under the last ticket
            if (position == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface ItemClickListener {
        public void onTicketClick(TicketLinkEntity ticket);
    }
}
