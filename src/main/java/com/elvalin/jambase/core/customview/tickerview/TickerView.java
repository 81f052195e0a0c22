/*
 * A FrameLayout that pages through one section's items in a ViewPager with an indicator, moving to
 * the next page on a timer. setSection builds the adapter, wires the indicator and starts the
 * timer. The click callback must be set before setSection, because the adapter captures it when it
 * is created. A java.util.Timer ticks on its own thread and posts each page change through a
 * Handler so the ViewPager is changed on the handler's thread. The timer stops when the view is
 * detached or a child is removed, and starts again on reattach once a section exists.
 */
package com.elvalin.jambase.core.customview.tickerview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.data.network.response.sections.BasicSectionEntity;
import com.elvalin.jambase.databinding.LayoutTickerBinding;

import java.util.Timer;
import java.util.TimerTask;

public class TickerView extends FrameLayout {
    private Timer timer;
    private TimerTask timerTask;
    /**
     * A Handler made without a Looper uses the looper of the thread that builds the view.
     */
    private Handler handler = new Handler();
    /**
     * Paging interval in seconds.
     */
    private float delay;
    private TickerPagerAdapter pagerAdapter;
    private OnDiscoverClickCallback callback;
    private BasicSectionEntity section;
    private LayoutTickerBinding binding;

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutTickerBinding.inflate(inflater, this, true);
    }

    public void setCallback(OnDiscoverClickCallback callback) {
        this.callback = callback;
    }

    public void setSection(BasicSectionEntity section, float delay) {
        this.section = section;
        // A zero or negative delay falls back to 5 seconds; for example 2.5 gives a tick every
        // 2500 ms.
        this.delay = delay > 0 ? delay : 5;
        initView();
    }

    private void initView() {
        setupViewPager();
    }

    private void setupViewPager() {
        // The adapter holds the section's list by reference, so updateAdapter can redraw after
        // that list changes.
        pagerAdapter = new TickerPagerAdapter(getContext(), callback, section.getItems());
        binding.viewpager.setAdapter(pagerAdapter);
        binding.indicator.setViewPager(binding.viewpager);

        // With fewer than two items there is nothing to page between, so the indicator is hidden.
        if (section.getItems().size() < 2) {
            binding.indicator.setVisibility(View.GONE);
        }

        startTimer();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Removing any child of this layout stops paging, and nothing here restarts it except a
        // later reattach or setSection.
        this.stopTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paging goes on when the view is shown again after being detached.
        if (section != null && timer == null)
            startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps the timer thread from posting page changes while the view is off
        // screen.
        this.stopTimer();
    }

    //timer
    private void startTimer() {
        // A timer from an earlier setSection is stopped, so only one ever pages the view.
        stopTimer();
        timer = new Timer();
        this.initializeTimerTask();
        // The first tick comes one full interval after start, then one every interval; for example
        // a delay of 5 gives 5000 ms and 5000 ms.
        timer.schedule(timerTask, Math.round(delay * 1000), Math.round(delay * 1000));
    }

    private void stopTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer
            // builds a new one.
            timer.cancel();
            timer = null;
        }
    }

    private void initializeTimerTask() {
        timerTask = new TimerTask() {
            public void run() {
                // TimerTask.run is on the timer's thread, so the page change is posted through the
                // handler.
                handler.post(new Runnable() {
                    public void run() {
                        int itemCount = section.getItems().size();
                        // nothing to advance to in an empty section
                        if (itemCount == 0) {
                            return;
                        }
                        // The position wraps to the first page: with 3 items, page 2 becomes (2 +
                        // 1) % 3 = 0.
                        int newPosition = (binding.viewpager.getCurrentItem() + 1) % itemCount;
                        binding.viewpager.setCurrentItem(newPosition, true);
                    }
                });
            }
        };
    }

    public void updateAdapter() {
        // setSection must have run first, since pagerAdapter is created only there.
        pagerAdapter.notifyDataSetChanged();
    }
}
