package com.elvalin.jambase.core.customview.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose wrap_content height is the height of its tallest page (a plain ViewPager
 * fills its parent instead), and whose swiping can be turned off so pages change only through
 * setCurrentItem or an attached TabLayout.
 */
public class WrapCustomViewPager extends ViewPager {

    /**
     * When false, touches are neither intercepted nor handled by the pager, so they stay with the
     * pages' children.
     */
    private boolean pagingEnabled = true;

    public WrapCustomViewPager(Context context) {
        super(context);
    }

    public WrapCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An EXACTLY height, either fixed or match_parent, is left to ViewPager as it is.
        if (heightMode != MeasureSpec.EXACTLY) {
            // First pass lays out the width; the pages are then measured at that width with no
            // height limit, and the tallest one sets the pager's height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // Clamped at 0 so that padding wider than the pager cannot give a negative size.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(childWidth, 0), MeasureSpec.EXACTLY);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only the pages currently held as children are measured, so a taller page that
                // has not been created does not count.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                // AT_MOST caps the height at the parent's limit. UNSPECIFIED keeps the full
                // height.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // The final pass runs with an exact height, either the caller's or the one worked out
        // above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
