/*
 * Lists the date filter presets in a RecyclerView, marking the row whose key matches the current
 * option and showing range text only on the row keyed custom. Row taps go to the
 * DatePresetCallback passed to the constructor. The owner changes the mark with setCurrentOption
 * and must then refresh the rows itself, because setting it redraws nothing.
 */
package com.elvalin.jambase.ui.main.concerts.datelocation.date;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.core.utils.DateUtil;
import com.elvalin.jambase.data.network.response.config.OptionsEntity.LabelWrapEntity;
import com.elvalin.jambase.databinding.ItemDatePresetBinding;

public class DatePresetListAdapter extends ListAdapter<LabelWrapEntity, DatePresetListAdapter.ItemViewHolder> {

    private DatePresetCallback callback;
    private Context context;
    /**
     * The row whose key equals this entry's key shows the selected mark. It must be set before the
     * first bind, because bind reads its key.
     */
    private LabelWrapEntity currentOption;

    public void setCurrentOption(LabelWrapEntity option) {
        currentOption = option;
    }

    public interface DatePresetCallback {
        void onDateSelected(LabelWrapEntity option);
    }

    public DatePresetListAdapter(DatePresetCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null)
            context = parent.getContext();
        ItemDatePresetBinding binding = ItemDatePresetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    /**
     * Rows count as the same item when their keys match and are redrawn when the two entries are
     * unequal by equals.
     */
    public static final DiffUtil.ItemCallback<LabelWrapEntity> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<LabelWrapEntity>() {
                @Override
                public boolean areItemsTheSame(LabelWrapEntity oldD, LabelWrapEntity newD) {
                    return oldD.getKey().equals(newD.getKey());
                }

                @Override
                public boolean areContentsTheSame(LabelWrapEntity oldD, LabelWrapEntity newD) {
                    return oldD.equals(newD);
                }
            };

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemDatePresetBinding binding;

        public ItemViewHolder(ItemDatePresetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LabelWrapEntity item, int position) {
            binding.label.setText(item.getValue().getLabel());
            // Marks are matched by key, not by object, so a config entry and a separately stored
            // copy of the same preset both count as selected.
            binding.selected.setVisibility(item.getKey().equals(currentOption.getKey()) ? View.VISIBLE : View.GONE);

            // The range text is computed for every row but shown only on the custom row and only
            // when it is non-empty, so that row shows its dates once a range is set.
            String strDate = DateUtil.getRangeDate(item);
            if (!TextUtils.isEmpty(strDate) && item.getKey().equals("custom")) {
                binding.date.setVisibility(View.VISIBLE);
                binding.date.setText(strDate);
            } else {
                binding.date.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null)
                    callback.onDateSelected(item);
            });

            // The divider is hidden on the last row only, judged by the item count when the row is
            // bound.
            binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
