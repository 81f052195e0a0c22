/*
 * Builds one page per discover entry for a ViewPager, drawn from the list handed to the
 * constructor. instantiateItem inflates a page, adds it to the pager and binds text and image
 * through BindingUtils. For live streams it also shows a reminder button backed by AlarmUtil. The
 * page root is itself the key object the pager keeps, which isViewFromObject and destroyItem
 * depend on.
 */
package com.elvalin.jambase.core.customview.tickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.enums.MediaType;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.databinding.ItemChildTickerBinding;
import com.elvalin.jambase.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class TickerPagerAdapter extends PagerAdapter {

    private OnDiscoverClickCallback callback;
    /**
     * The constructor replaces this empty list with the caller's list reference, so changes to
     * that list reach the pager only after notifyDataSetChanged.
     */
    private List<DiscoverEntity> data = new ArrayList<>();
    private Context mContext;

    public TickerPagerAdapter(Context context, OnDiscoverClickCallback callback, List<DiscoverEntity> data) {
        this.mContext = context;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        DiscoverEntity entity = data.get(position);
        // The page is inflated without a parent and then added to the pager by hand, so it is
        // attached only once.
        ItemChildTickerBinding binding = ItemChildTickerBinding.inflate(LayoutInflater.from(mContext));

        collection.addView(binding.getRoot());

        BindingUtils.setImage(binding.image, entity.getImage());
        binding.title.setText(entity.getTitle());
        BindingUtils.setSecond(binding.second, entity);
        BindingUtils.setThird(binding.third, entity);

        // remind
        if (entity.getType().equals(MediaType.LIVESTREAM.getType())) {
            binding.remind.setVisibility(View.VISIBLE);
            boolean isSet = AlarmUtil.isAlarmSet(mContext, entity.getID());
            int drawable = isSet ? R.drawable.ic_remind_selected : R.drawable.ic_remind;
            binding.remind.setImageResource(drawable);
        } else {
            binding.remind.setVisibility(View.GONE);
        }

        // on click callbacks
        binding.getRoot().setOnClickListener(view -> {
            if (callback != null) {
                callback.onDiscoverClicked(entity);
            }
        });

        binding.remind.setOnClickListener(view ->  {
            // The alarm state is read again on each tap, so the icon follows the real alarm and
            // not the state seen when the page was built.
            boolean isSet = AlarmUtil.isAlarmSet(mContext, entity.getID());
            if (isSet) {
                AlarmUtil.cancelLiveStreamRemind(mContext, entity.getID());
            } else {
                AlarmUtil.setLiveStreamRemind(mContext, entity.getID(), CommonUtils.getNotificationTitle(entity),
                        CommonUtils.getNotificationMessage(entity), entity.getRemindTime());

                if (mContext instanceof MainActivity) {
                    MainActivity activity = (MainActivity) mContext;
                    activity.showSnackBar(true, entity.getTitle(),
                            String.format(mContext.getString(R.string.alert_remind_livestream), entity.getHourLabel(), entity.getDateLabel()));
                }

            }
            // isSet is the state before this tap: for example, true means the alarm was just
            // cancelled, so the plain icon is shown.
            int drawable = !isSet ? R.drawable.ic_remind_selected : R.drawable.ic_remind;
            binding.remind.setImageResource(drawable);
        });

        // The root view is returned as the page key; destroyItem casts it back to a View to remove
        // it.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are their own keys, so reference equality is enough here.
        return view == object;
    }
}
