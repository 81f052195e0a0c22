/*
 * Shows discover entries as vertical tiles in a RecyclerView, with DiffUtil working out which rows
 * changed when a new list is submitted. The view holder draws each entry through BindingUtils. For
 * live streams it also shows a reminder button that turns an alarm on or off through AlarmUtil.
 * Taps on a tile go to the click callback passed to the constructor. The Context is taken from the
 * first parent and kept for later binds and clicks.
 */
package com.elvalin.jambase.core.customview.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.enums.MediaType;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.databinding.ItemChildTileVerticalBinding;
import com.elvalin.jambase.ui.main.MainActivity;

public class TilesVerticalListAdapter extends ListAdapter<DiscoverEntity,  TilesVerticalListAdapter.ItemViewHolder> {

    /**
     * A row keeps its identity by ID, so an entity whose fields changed but whose ID did not is
     * redrawn in place instead of being removed and re-inserted.
     */
    public static final DiffUtil.ItemCallback<DiscoverEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<DiscoverEntity>() {

        @Override
        public boolean areItemsTheSame(DiscoverEntity oldItem, DiscoverEntity newItem) {
            return oldItem.getID() ==  newItem.getID();
        }

        @Override
        public boolean areContentsTheSame(DiscoverEntity oldItem, DiscoverEntity newItem) {
            return oldItem.equals(newItem);
        }
    };


    public TilesVerticalListAdapter(OnDiscoverClickCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }


    // member variables
    private Context context;
    private OnDiscoverClickCallback callback;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is stored; bind() and the reminder click use it, and
        // RecyclerView always creates a holder before binding it.
        if (context == null) {
            context = parent.getContext();
        }
        ItemChildTileVerticalBinding itemBinding = ItemChildTileVerticalBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // getItem reads the list last given to submitList, so positions follow the current list.
        holder.bind(getItem(position));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemChildTileVerticalBinding binding;

        public ItemViewHolder(ItemChildTileVerticalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DiscoverEntity item) {
            BindingUtils.setImage(binding.image, item.getImage());
            binding.title.setText(item.getTitle());
            BindingUtils.setSecond(binding.second, item);
            BindingUtils.setThird(binding.third, item);

            // remind
            if (item.getType().equals(MediaType.LIVESTREAM.getType())) {
                binding.remind.setVisibility(View.VISIBLE);
                // The icon shows whether an alarm for this ID exists at the moment the row is
                // bound.
                boolean isSet = AlarmUtil.isAlarmSet(context, item.getID());
                int drawable = isSet ? R.drawable.ic_remind_selected : R.drawable.ic_remind;
                binding.remind.setImageResource(drawable);
            } else {
                binding.remind.setVisibility(View.GONE);
            }

            // on click callbacks
            binding.getRoot().setOnClickListener(view -> {
                if (callback != null) {
                    callback.onDiscoverClicked(item);
                }
            });

            binding.remind.setOnClickListener(view ->  {
                // The alarm state is read again at click time instead of reusing the value from
                // bind, because it may have changed since the row was drawn.
                boolean isSet = AlarmUtil.isAlarmSet(context, item.getID());
                if (isSet) {
                    AlarmUtil.cancelLiveStreamRemind(context, item.getID());
                } else {
                    AlarmUtil.setLiveStreamRemind(context, item.getID(), CommonUtils.getNotificationTitle(item),
                            CommonUtils.getNotificationMessage(item), item.getRemindTime());

                    // The snackbar needs MainActivity; from any other context the reminder is
                    // still set, only without a message.
                    if (context instanceof MainActivity) {
                        MainActivity activity = (MainActivity) context;
                        activity.showSnackBar(true, item.getTitle(),
                                String.format(context.getString(R.string.alert_remind_livestream), item.getHourLabel(), item.getDateLabel()));
                    }

                }
                // isSet still holds the state before the toggle, so the test is inverted: an alarm
                // that was set has just been cancelled and gets the plain icon.
                int drawable = !isSet ? R.drawable.ic_remind_selected : R.drawable.ic_remind;
                binding.remind.setImageResource(drawable);
            });
        }
    }
}
