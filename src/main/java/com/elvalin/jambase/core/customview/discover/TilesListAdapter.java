/*
 * A ListAdapter that shows discover items as vertical rows. The section type string decides the
 * row kind for the whole list: "concerts" uses a concert row with bands, venue and location, and
 * any other type uses a data-bound generic row. Generic rows for livestream items get the same
 * reminder toggle as the tile adapter, backed by AlarmUtil. Both row kinds hide their divider on
 * the last position and send taps to the optional discover callback. As in the tile adapter, the
 * context is taken from the first parent that creates a holder.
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
import com.elvalin.jambase.databinding.ItemChildDiscoverListBinding;
import com.elvalin.jambase.databinding.ItemConcertBinding;
import com.elvalin.jambase.ui.main.MainActivity;

public class TilesListAdapter extends ListAdapter<DiscoverEntity, RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType. They pick which binding onCreateViewHolder
     * inflates.
     */
    private static final int TYPE_CONCERT = 1;
    private static final int TYPE_OTHER = 2;

    private OnDiscoverClickCallback callback;
    private Context context;
    /**
     * Stored as given. It is compared with "concerts" for every row.
     */
    private String sectionType;

    public TilesListAdapter(OnDiscoverClickCallback callback, String type) {
        super(DIFF_CALLBACK);
        this.callback = callback;
        this.sectionType = type;
    }

    public static final DiffUtil.ItemCallback<DiscoverEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<DiscoverEntity>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull DiscoverEntity oldItem,
                @NonNull DiscoverEntity newItem) {
            return oldItem.getID() == newItem.getID();
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull DiscoverEntity oldItem,
                @NonNull DiscoverEntity newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept. The alarm and snackbar calls in bind use it.
        if (context == null)
            context = parent.getContext();

        if (viewType == TYPE_CONCERT) {
            ItemConcertBinding binding = ItemConcertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ConcertItemViewHolder(binding);
        }
        ItemChildDiscoverListBinding binding = ItemChildDiscoverListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);

    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position, so every row in one adapter is the same kind.
        if (sectionType.equals("concerts"))
            return TYPE_CONCERT;

        return TYPE_OTHER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type. It stays consistent because each view
        // type always creates the matching holder class.
        if (holder instanceof ConcertItemViewHolder)
            ((ConcertItemViewHolder) holder).bind(getItem(position), position);
        else
            ((ItemViewHolder) holder).bind(getItem(position), position);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemChildDiscoverListBinding binding;

        public ItemViewHolder(ItemChildDiscoverListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DiscoverEntity discoverEntity, int position) {
            // Most row fields are filled by the layout's data-binding expressions from this item.
            // Only the reminder, click and divider are set here.
            binding.setDiscover(discoverEntity);

            // Only livestream items show the reminder button. Its icon shows whether an alarm is
            // stored for this item's ID.
            if (discoverEntity.getType().equals(MediaType.LIVESTREAM.getType())) {
                binding.remind.setVisibility(View.VISIBLE);
                boolean isRemind = AlarmUtil.isAlarmSet(context, discoverEntity.getID());
                binding.remind.setImageResource(isRemind ? R.drawable.ic_remind_selected : R.drawable.ic_remind);
            } else
                binding.remind.setVisibility(View.GONE);

            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onDiscoverClicked(discoverEntity);
                }
            });

            // The divider is hidden only on the row at position getItemCount() - 1. For a 5-item
            // list, only position 4 loses it.
            if (position == getItemCount() - 1)
                binding.divider.setVisibility(View.GONE);
            else
                binding.divider.setVisibility(View.VISIBLE);

            // The alarm state is read again on each click. The alarm is then cancelled or
            // scheduled, and the icon is flipped without rebinding. The snackbar appears only when
            // scheduling inside a MainActivity.
            binding.remind.setOnClickListener(v -> {
                boolean isRemind = AlarmUtil.isAlarmSet(context, discoverEntity.getID());
                if (isRemind) {
                    AlarmUtil.cancelLiveStreamRemind(context, discoverEntity.getID());
                } else {
                    AlarmUtil.setLiveStreamRemind(context, discoverEntity.getID(), CommonUtils.getNotificationTitle(discoverEntity), CommonUtils.getNotificationMessage(discoverEntity), discoverEntity.getRemindTime());
                    if (context instanceof MainActivity)
                        ((MainActivity) context).showSnackBar(true, discoverEntity.getTitle(), String.format(context.getString(R.string.alert_remind_livestream), discoverEntity.getHourLabel(), discoverEntity.getDateLabel()));
                }
                boolean toggleRemind = !isRemind;
                binding.remind.setImageResource(toggleRemind ? R.drawable.ic_remind_selected : R.drawable.ic_remind);
            });
        }
    }

    public class ConcertItemViewHolder extends RecyclerView.ViewHolder {
        ItemConcertBinding binding;

        public ConcertItemViewHolder(ItemConcertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Concert rows have no reminder button. Venue and location are hidden when their text is
         * empty, so missing fields leave no blank gap.
         */
        public void bind(DiscoverEntity discoverEntity, int position) {
            BindingUtils.setImage(binding.image, discoverEntity.getImage());
            binding.title.setText(discoverEntity.getTitle());
            BindingUtils.setBand(binding.band, discoverEntity.getBands());
            BindingUtils.setTextVisibility(binding.venueName, discoverEntity.getVenue_name());
            binding.venueName.setText(discoverEntity.getVenue_name());
            binding.location.setText(discoverEntity.getLocation());
            BindingUtils.setTextVisibility(binding.location, discoverEntity.getLocation());

            binding.getRoot().setOnClickListener(v -> {
                if (callback != null)
                    callback.onDiscoverClicked(discoverEntity);
            });

            // Uses the same last-position rule as the generic row to hide the divider under the
            // final concert.
            if (position == getItemCount() - 1)
                binding.divider.setVisibility(View.GONE);
            else
                binding.divider.setVisibility(View.VISIBLE);

        }
    }
}
