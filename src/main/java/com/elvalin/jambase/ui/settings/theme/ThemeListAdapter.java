/*
 * Shows theme names as list rows, putting a check mark on the row whose text equals the theme
 * stored in SharedHelper and passing a tapped row's text to OnThemeSelectedCallback. ListAdapter
 * diffs each submitted list with DIFF_CALLBACK, so only changed rows are rebound. The check mark
 * is worked out from storage at bind time, and a tap does not by itself rebind any row.
 */
package com.elvalin.jambase.ui.settings.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.databinding.ItemStringCheckBinding;

public class ThemeListAdapter extends ListAdapter<String, ThemeListAdapter.ItemViewHolder> {

    /**
     * May be null, in which case taps on rows do nothing.
     */
    private OnThemeSelectedCallback callback;

    /**
     * Taken from the first parent passed to onCreateViewHolder and kept afterwards.
     */
    private Context context;

    private SharedHelper sharedHelper;

    public ThemeListAdapter(OnThemeSelectedCallback callback, SharedHelper sharedHelper) {
        super(DIFF_CALLBACK);
        this.callback = callback;
        this.sharedHelper = sharedHelper;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        ItemStringCheckBinding binding = ItemStringCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    /**
     * A theme string is both its own identity and its own content, so a renamed entry counts as
     * one removal plus one insertion, and equal strings never count as changed.
     */
    public static final DiffUtil.ItemCallback<String> DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {

        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem,
                                          @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    };

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemStringCheckBinding binding;

        public ItemViewHolder(ItemStringCheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final String item, final int position) {
            this.binding.label.setText(item);

            // Exact equals match, so a row is checked only when its text is the same string as the
            // stored theme, case and spacing included.
            boolean isSelected = sharedHelper.getAppTheme().equals(item);
            if (isSelected) {
                binding.check.setVisibility(View.VISIBLE);
            } else {
                binding.check.setVisibility(View.GONE);
            }

            // Only the row at the last position of the current list loses its divider: with three
            // themes, positions 0 and 1 show it and position 2 hides it.
            binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            // The listener captures the item from this bind, so a recycled holder reports the
            // theme it was most recently bound to.
            binding.getRoot().setOnClickListener(view -> {
                if (callback != null) {
                    callback.onThemeSelected(item);
                }
            });
        }
    }

    public interface OnThemeSelectedCallback {
        void onThemeSelected(String theme);
    }
}
