/*
 * RecyclerView adapter that lists locations. Each row shows a city line, a second line taken from
 * the title or state, a divider between rows and an optional check mark on the row matching the
 * current location. setData hands a list to ListAdapter.submitList, which diffs it against the
 * shown list using DIFF_CALLBACK. Row clicks go to the OnLocationClickListener given to the
 * constructor.
 */
package com.elvalin.jambase.ui.auth;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.databinding.ItemLocationBinding;

import java.util.ArrayList;

public class LocationListAdapter extends ListAdapter<LocationEntity, LocationListAdapter.ItemViewHolder> {

    public interface OnLocationClickListener{
        void onLocationClick(LocationEntity location);
    }

    private OnLocationClickListener callback;
    private ArrayList<LocationEntity> items;
    private Context context;
    private LocationEntity currentLocation;
    private boolean showCheck;

    /**
     * Both checks use equals, so an item whose fields change counts as a different item, removed
     * and reinserted instead of updated in place.
     */
    public static final DiffUtil.ItemCallback<LocationEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<LocationEntity>() {
        @Override
        public boolean areItemsTheSame(LocationEntity oldItem, LocationEntity newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(LocationEntity oldItem, LocationEntity newItem) {
            return oldItem.equals(newItem);
        }
    };

    public LocationListAdapter(boolean showCheck, OnLocationClickListener callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
        this.showCheck = showCheck;
    }

    /**
     * Only rows bound after this call see the new location; the method does not notify the
     * adapter.
     */
    public void setCurrentLocation(LocationEntity currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        ItemLocationBinding binding = ItemLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemLocationBinding binding;

        public ItemViewHolder(ItemLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final LocationEntity item, int position) {
            binding.city.setText(item.getCity());
            // A non-empty title wins over the state. With neither, the line is set to an empty
            // string.
            if(!TextUtils.isEmpty(item.getTitle())) {
                binding.state.setText(item.getTitle());
            } else {
                binding.state.setText(TextUtils.isEmpty(item.getState()) ? "" : item.getState());
            }
            // Reset first because holders are recycled and may still show the check from an
            // earlier row.
            binding.check.setVisibility(View.GONE);

            // Uses exact double comparison on both latitude and longitude. A current location at
            // 40.7128, -74.0060 matches only a row with exactly those values. With showCheck false
            // or no current location, every check stays hidden.
            if(showCheck && currentLocation != null && currentLocation.getCoordinate().getLat() == item.getCoordinate().getLat() && currentLocation.getCoordinate().getLng() == item.getCoordinate().getLng()) {
                binding.check.setVisibility(View.VISIBLE);
            }


            // getItemCount is read at bind time. With 5 items, the row at position 4 is the last
            // one and gets no divider.
            binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            binding.getRoot().setOnClickListener(view -> {
                if(callback != null) {
                    callback.onLocationClick(item);
                }
            });
        }
    }

    public void setData(ArrayList<LocationEntity> data) {
        this.items = data;
        submitList(data);
    }
}
