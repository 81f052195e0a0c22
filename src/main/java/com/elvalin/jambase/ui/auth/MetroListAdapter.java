/*
 * RecyclerView adapter for metro entries that supports search by name. setData stores the full
 * list in items and submits it for display. getFilter builds a list from items that keeps only
 * names containing the query, ignoring case, and submits that instead, so each query starts from
 * the full list rather than the one currently shown. Rows show an image, a name, a divider except
 * after the last row and, when enabled, a check mark on the metro whose coordinates equal the
 * current location. Clicks go to the OnMetroClickListener.
 */
package com.elvalin.jambase.ui.auth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.config.MetroEntity;
import com.elvalin.jambase.databinding.ItemMetroBinding;

import java.util.ArrayList;

public class MetroListAdapter extends ListAdapter<MetroEntity, MetroListAdapter.ItemViewHolder> implements Filterable {

    public interface OnMetroClickListener{
        void onMetroClick(MetroEntity metro);
    }

    private OnMetroClickListener callback;
    private ArrayList<MetroEntity> items;
    private Context context;
    private LocationEntity currentLocation;
    private boolean showCheck;

    public static final DiffUtil.ItemCallback<MetroEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<MetroEntity>() {

        // Rows are matched by id, so a metro whose other fields change is updated in place.
        // areContentsTheSame then uses equals to decide whether the row needs rebinding.
        @Override
        public boolean areItemsTheSame(MetroEntity oldItem, MetroEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(MetroEntity oldItem, MetroEntity newItem) {
            return oldItem.equals(newItem);
        }
    };

    public MetroListAdapter(boolean showCheck, OnMetroClickListener callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
        this.showCheck = showCheck;
    }

    /**
     * Takes effect only for rows bound afterwards; no notify call is made.
     */
    public void setCurrentLocation(LocationEntity currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        ItemMetroBinding binding = ItemMetroBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemMetroBinding binding;

        public ItemViewHolder(ItemMetroBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final MetroEntity item, int position) {
            BindingUtils.setImage(binding.image, item.getImage());
            binding.name.setText(item.getName());
            // Cleared on every bind, since a recycled holder may carry the check from its previous
            // row.
            binding.check.setVisibility(View.GONE);

            // Compares the current location's coordinate with the metro's own lat and lng using
            // exact equality. A tiny difference in either value leaves the check hidden.
            if(showCheck && currentLocation != null && currentLocation.getCoordinate().getLat() ==  item.getLat() && currentLocation.getCoordinate().getLng() ==  item.getLng()) {
                binding.check.setVisibility(View.VISIBLE);
            }


            binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            binding.getRoot().setOnClickListener(view -> {
                if(callback != null) {
                    callback.onMetroClick(item);
                }
            });
        }
    }

    public void setData(ArrayList<MetroEntity> data) {
        items = data;
        submitList(data);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<MetroEntity> filteredList;
                // An empty query returns the items list itself, restoring everything passed to
                // setData.
                if(charString.isEmpty()) {
                    filteredList = items;
                } else {
                    filteredList = new ArrayList<>();
                    for(MetroEntity metro : items) {
                        // Substring match after lowercasing both sides: the query "park" matches
                        // both "Central Park" and "PARKVILLE".
                        if(metro.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(metro);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // ListAdapter diffs the new list against the displayed one. Submitting the very
                // list already shown does nothing.
                submitList((ArrayList<MetroEntity>) filterResults.values);
            }
        };
    }
}
