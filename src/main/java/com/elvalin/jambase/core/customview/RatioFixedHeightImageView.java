package com.elvalin.jambase.core.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square ImageView whose height is fixed by its layout and whose width follows from it.
 */
public class RatioFixedHeightImageView extends AppCompatImageView {

    public RatioFixedHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height comes from the normal measure pass. The width is copied from it and ignores
        // the width spec, so it can exceed what the parent offered.
        int height = getMeasuredHeight();
        setMeasuredDimension(height, height);
    }
}
