/*
 * Displays the settings links as a RecyclerView list and passes each tap to a LinkClickCallback
 * given at construction. New lists arrive through submitList, and DIFF_CALLBACK lets ListAdapter
 * work out the changes between the old and new lists. Each row binds its LinkEntity through data
 * binding and hides its divider when it is the last row.
 */
package com.elvalin.jambase.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.data.network.response.config.LinkEntity;
import com.elvalin.jambase.databinding.ItemSettingsLinkBinding;

public class SettingsLinkAdapter extends ListAdapter<LinkEntity, SettingsLinkAdapter.ItemViewHolder> {
    private LinkClickCallback callback;

    private Context context;

    public SettingsLinkAdapter(LinkClickCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    /**
     * Rows are matched by link string, so two options with the same URL count as one item.
     * Contents are compared with LinkEntity.equals.
     */
    public static final DiffUtil.ItemCallback<LinkEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<LinkEntity>() {
        @Override
        public boolean areItemsTheSame(LinkEntity oldItem, LinkEntity newItem) {
            return oldItem.getLink().equals(newItem.getLink());
        }

        @Override
        public boolean areContentsTheSame(LinkEntity oldItem, LinkEntity newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null)
            context = parent.getContext();
        ItemSettingsLinkBinding binding = ItemSettingsLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        LinkEntity entity = getItem(position);
        holder.bind(entity, position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemSettingsLinkBinding binding;

        public ItemViewHolder(ItemSettingsLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The divider rule uses the item count at bind time. With three links, rows 0 and 1 show a
         * divider and row 2 hides it.
         */
        public void bind(LinkEntity entity, int pos) {
            binding.setLink(entity);
            binding.divider.setVisibility(pos == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            // The callback may be null, and then a tap does nothing.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null)
                    callback.onLinkClicked(entity);
            });
        }
    }

    public interface LinkClickCallback {
        void onLinkClicked(LinkEntity entity);
    }
}
