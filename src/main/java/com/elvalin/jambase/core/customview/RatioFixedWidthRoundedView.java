package com.elvalin.jambase.core.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvalin.jambase.R;

/**
 * An ImageView whose width is fixed by its layout and whose height follows from it, keeping the
 * aspect ratio (width / height) given by app:aspectRatio, 1 when not set. Its content is clipped
 * to rounded corners of app:roundedCornerRadius, 8dp when not set.
 */
public class RatioFixedWidthRoundedView extends AppCompatImageView {

    private static final float DEFAULT_CORNER_RADIUS_DP = 8f;

    private float ratio = 1f;
    private float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RatioFixedWidthRoundedView(Context context) {
        this(context, null);
    }

    public RatioFixedWidthRoundedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFixedWidthRoundedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = DEFAULT_CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFixedWidthRoundedView, defStyleAttr, 0);
            ratio = a.getFloat(R.styleable.RatioFixedWidthRoundedView_aspectRatio, 1f);
            cornerRadius = a.getDimension(R.styleable.RatioFixedWidthRoundedView_roundedCornerRadius, cornerRadius);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example a 160px wide view with ratio 1.6 is 100px high; a ratio of 0 or less keeps
        // the view square.
        int height = ratio > 0 ? Math.round(width / ratio) : width;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
