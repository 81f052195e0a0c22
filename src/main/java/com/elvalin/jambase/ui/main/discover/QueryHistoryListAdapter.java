/*
 * Shows the stored search queries in a RecyclerView, using ListAdapter to diff each submitted list
 * against the previous one. Rows are matched across lists by query text and redrawn when their
 * entities are not equal. The delete button and the row itself each report the bound entity to the
 * QueryCallback given at construction.
 */
package com.elvalin.jambase.ui.main.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity;
import com.elvalin.jambase.databinding.ItemSearchQueryHistoryBinding;

public class QueryHistoryListAdapter extends ListAdapter<SearchQueryHistoryEntity, QueryHistoryListAdapter.ItemViewHolder> {

    private Context context;
    private QueryCallback callback;

    public QueryHistoryListAdapter(QueryCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    public static final DiffUtil.ItemCallback<SearchQueryHistoryEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<SearchQueryHistoryEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull SearchQueryHistoryEntity oldItem, @NonNull SearchQueryHistoryEntity newItem) {
            // Two entries with the same text count as the same row even if their other fields
            // differ, so a query stored again is treated as a change to that row, not as a new
            // one.
            return oldItem.getQuery().equals(newItem.getQuery());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchQueryHistoryEntity oldItem, @NonNull SearchQueryHistoryEntity newItem) {
            // Depends on SearchQueryHistoryEntity.equals. With Object's identity equals, every
            // newly loaded list would rebind all rows.
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is kept.
        if (context == null)
            context = parent.getContext();
        ItemSearchQueryHistoryBinding binding = ItemSearchQueryHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SearchQueryHistoryEntity entity = getItem(position);
        holder.bind(entity);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemSearchQueryHistoryBinding binding;

        public ItemViewHolder(ItemSearchQueryHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners are set again on each bind, so a recycled holder reports the entity it shows
         * now rather than one it showed before.
         */
        public void bind(SearchQueryHistoryEntity entity) {
            binding.setQuery(entity);

            binding.delete.setOnClickListener(view -> {
                // A null callback makes both clicks do nothing.
                if (callback != null)
                    callback.onQueryDelete(entity);
            });

            binding.getRoot().setOnClickListener(view -> {
                if (callback != null)
                    callback.onQuerySelected(entity);
            });
        }
    }

    public interface QueryCallback {
        void onQuerySelected(SearchQueryHistoryEntity entity);
        void onQueryDelete(SearchQueryHistoryEntity entity);
    }
}
