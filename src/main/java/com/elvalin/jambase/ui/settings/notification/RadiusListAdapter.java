/*
 * Adapter for radius choices. Each row shows a label, a check mark when its radius matches
 * currentRadius, and a divider on every row except the last. A row click is only forwarded to
 * OnRadiusSelectedCallback. The adapter never moves the check mark itself, so the callback owner
 * sets the new radius and rebinds the rows.
 */
package com.elvalin.jambase.ui.settings.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.data.other.RadiusData;
import com.elvalin.jambase.databinding.ItemStringCheckBinding;

public class RadiusListAdapter extends ListAdapter<RadiusData, RadiusListAdapter.ItemViewHolder> {

    private OnRadiusSelectedCallback callback;
    private Context context;
    /**
     * This is the radius whose row gets the check mark, compared by radius value rather than by
     * object. Setting it does not rebind anything, so callers must notify the adapter afterwards.
     */
    private RadiusData currentRadius;

    public RadiusListAdapter(OnRadiusSelectedCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    public void setCurrentRadius(RadiusData radiusData) {
        this.currentRadius = radiusData;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemStringCheckBinding binding = ItemStringCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemStringCheckBinding binding;

        public ItemViewHolder(ItemStringCheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RadiusData data, int position) {
            binding.label.setText(data.getLabel());
            // Hiding the check first resets a recycled holder that showed it for an earlier item.
            binding.check.setVisibility(View.GONE);
            if (currentRadius != null && currentRadius.getRadius() == data.getRadius()) {
                binding.check.setVisibility(View.VISIBLE);
            }
            // With four items, only position 3 drops its divider.
            binding.divider.setVisibility(position == getItemCount()-1 ? View.GONE : View.VISIBLE);
            // The listener is set on each bind so that it captures the item this holder shows now.
            binding.getRoot().setOnClickListener(v -> {
                // Without a callback, clicks do nothing.
                if (callback != null) {
                    callback.onRadiusSelected(data);
                }
            });
        }
    }

    /**
     * Rows count as the same item when their radius values match. Contents are compared with
     * RadiusData.equals, so a changed label rebinds the row.
     */
    public static final DiffUtil.ItemCallback<RadiusData> DIFF_CALLBACK = new DiffUtil.ItemCallback<RadiusData>() {
        @Override
        public boolean areItemsTheSame(RadiusData oldItem, RadiusData newItem) {
            return oldItem.getRadius() == newItem.getRadius();
        }

        @Override
        public boolean areContentsTheSame(RadiusData oldItem, RadiusData newItem) {
            return oldItem.equals(newItem);
        }
    };

    public interface OnRadiusSelectedCallback {
        void onRadiusSelected(RadiusData data);
    }
}
