package com.elvalin.jambase.core.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvalin.jambase.R;

/**
 * An ImageView whose height is fixed by its layout and whose width follows from it, keeping the
 * aspect ratio (width / height) given by app:aspectRatio, 1 when not set.
 */
public class RatioFixedHeightImageView extends AppCompatImageView {

    private float ratio = 1f;

    public RatioFixedHeightImageView(Context context) {
        this(context, null);
    }

    public RatioFixedHeightImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFixedHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFixedHeightImageView, defStyleAttr, 0);
            ratio = a.getFloat(R.styleable.RatioFixedHeightImageView_aspectRatio, 1f);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // For example a 90px high view with ratio 1.5 is 135px wide.
        int width = Math.round(height * ratio);
        setMeasuredDimension(width, height);
    }
}
