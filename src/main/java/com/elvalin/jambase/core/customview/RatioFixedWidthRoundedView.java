/*
 * Keeps an image view square by copying its measured width into its height, and clips what it
 * draws to a rounded rectangle. onSizeChanged rebuilds the clip path from the new size, and onDraw
 * applies that path around the superclass drawing.
 */
package com.elvalin.jambase.core.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square ImageView whose width is fixed by its layout and whose height follows from it. Its
 * content is clipped to rounded corners of 8dp.
 */
public class RatioFixedWidthRoundedView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 8f;

    private final float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RatioFixedWidthRoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8dp radius is turned into pixels once, here; at a density of 2.0 it is 16px.
        cornerRadius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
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
        // Restoring to this saved count stops the clip from reaching anything drawn on the canvas
        // after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
