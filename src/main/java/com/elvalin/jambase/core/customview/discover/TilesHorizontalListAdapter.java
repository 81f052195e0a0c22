/*
 * A ListAdapter that shows discover items as horizontal tiles with image, title and two subtitle
 * lines. Rows are diffed by item ID and by equals. Livestream items also get a reminder button
 * that reads and toggles alarm state through AlarmUtil. Taps on a tile go to the optional discover
 * callback. The context used for alarms and snackbars is taken from the parent of the first view
 * holder created.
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
import com.elvalin.jambase.databinding.ItemChildTileHorizontalBinding;
import com.elvalin.jambase.ui.main.MainActivity;

public class TilesHorizontalListAdapter extends ListAdapter<DiscoverEntity, TilesHorizontalListAdapter.ItemViewHolder> {
    private OnDiscoverClickCallback callback;
    /**
     * Set in onCreateViewHolder. bind relies on it, which works because a holder is always created
     * before it is bound.
     */
    private Context context;

    public TilesHorizontalListAdapter(OnDiscoverClickCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    /**
     * Rows with the same ID count as the same item. equals decides whether that row must be bound
     * again.
     */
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
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept. Later holders reuse it even if they are created
        // under another parent.
        if (context == null)
            context = parent.getContext();

        ItemChildTileHorizontalBinding binding = ItemChildTileHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemChildTileHorizontalBinding binding;

        public ItemViewHolder(ItemChildTileHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DiscoverEntity discoverEntity) {

            BindingUtils.setImage(binding.image, discoverEntity.getImage());
            binding.title.setText(discoverEntity.getTitle());
            BindingUtils.setSecond(binding.second, discoverEntity);
            BindingUtils.setThird(binding.third, discoverEntity);

            // The reminder button appears only for livestream items. Its icon reflects the alarm
            // stored for this item ID when the row is bound.
            if (discoverEntity.getType().equals(MediaType.LIVESTREAM.getType())) {
                binding.remind.setVisibility(View.VISIBLE);
                boolean isRemind = AlarmUtil.isAlarmSet(context, discoverEntity.getID());
                binding.remind.setImageResource(isRemind ? R.drawable.ic_remind_selected : R.drawable.ic_remind);
            } else
                binding.remind.setVisibility(View.GONE);

            // The listener is replaced on each bind, so a recycled holder always reports the item
            // it currently shows.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onDiscoverClicked(discoverEntity);
                }
            });

            // The alarm state is read again on each click instead of trusting the icon. The icon
            // is then flipped locally: an alarm that was set is cancelled and shows the plain
            // icon, and one that was not set is scheduled and shows the selected icon.
            binding.remind.setOnClickListener(v -> {
                boolean isRemind = AlarmUtil.isAlarmSet(context, discoverEntity.getID());
                if (isRemind) {
                    AlarmUtil.cancelLiveStreamRemind(context, discoverEntity.getID());
                } else {

                    // The notification title and message are built from the item. The alarm time
                    // comes from its remind time.
                    AlarmUtil.setLiveStreamRemind(context, discoverEntity.getID(), CommonUtils.getNotificationTitle(discoverEntity), CommonUtils.getNotificationMessage(discoverEntity), discoverEntity.getRemindTime());
                    // The confirmation snackbar appears only when the context is a MainActivity.
                    // Cancelling shows no snackbar.
                    if (context instanceof MainActivity)
                        ((MainActivity) context).showSnackBar(true, discoverEntity.getTitle(), String.format(context.getString(R.string.alert_remind_livestream), discoverEntity.getHourLabel(), discoverEntity.getDateLabel()));
                }
                boolean toggleRemind = !isRemind;
                binding.remind.setImageResource(toggleRemind ? R.drawable.ic_remind_selected : R.drawable.ic_remind);
            });
        }
    }

}
