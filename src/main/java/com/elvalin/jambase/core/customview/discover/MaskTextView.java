/*
 * Draws single-line text on a filled accent-coloured tab that ends in curved, slanted corners on
 * its right. It can also draw an accent line across the full top edge. The tab width comes from
 * the measured text, so the shape grows with the label. Text and tab are drawn by hand in onDraw
 * on top of the normal TextView drawing.
 */
package com.elvalin.jambase.core.customview.discover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.elvalin.jambase.R;

public class MaskTextView extends AppCompatTextView {
    private Context mContext;
    /**
     * A pixel inset used both as the left text offset and as extra width added to the measured
     * text.
     */
    private int PADDING = 15;
    private Rect drawRect = new Rect();
    private Paint strokePaint = new Paint();
    private Paint fillPaint = new Paint();
    private Path fillPath = new Path();
    private Rect textBounds = new Rect();
    private boolean drawStroke = true;

    private Paint textPaint;

    public MaskTextView(Context context) {
        this(context, null);
    }

    public MaskTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {

        // This is the TextView's own paint, so text size, typeface and colour follow the usual
        // TextView attributes.
        textPaint = getPaint();

        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        TypedValue typedValue = new TypedValue(); // Resolve the accent color from the theme


        // ContextCompat.getColor needs a resource id, so the accent_blue theme attribute must
        // point to a colour resource.
        mContext.getTheme().resolveAttribute(R.attr.accent_blue, typedValue, true);
        int color = ContextCompat.getColor(mContext,typedValue.resourceId);
        fillPaint.setColor(color);
        fillPaint.setAntiAlias(true);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(4);
        strokePaint.setAntiAlias(true);

        setGravity(Gravity.LEFT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The tab is drawn after super.onDraw and covers the text drawn there, so drawText paints
        // the label again on top of it.
        super.onDraw(canvas);
        getDrawingRect(drawRect);

        drawBG(canvas);
        drawText(canvas);
    }

    private void drawBG(Canvas canvas) {
        fillPath.reset();
        // The tab starts at left and runs to the measured trimmed text width plus PADDING. That
        // width is not clipped to the view.
        float textWidth = textPaint.measureText(getText().toString().trim()) + PADDING;
        fillPath.moveTo(drawRect.left, drawRect.top);
        fillPath.lineTo(drawRect.left, drawRect.bottom);

        // A radius-30 circle whose lowest point is (textWidth, bottom). The arc sweeps 45° up and
        // to the right to make a rounded lower corner.
        RectF bottomRF = new RectF(textWidth - 30, drawRect.bottom - 60, textWidth + 30, drawRect.bottom);
        fillPath.arcTo(bottomRF, 90, -45);

        // A radius-30 circle centred at height + textWidth + 20. The arc ends at its top point.
        // Example: textWidth 100 and height 40 put the top edge's end at x 160, so the right edge
        // slants outward toward the top.
        RectF topRF = new RectF(drawRect.height() + textWidth - 10, drawRect.top, textWidth+drawRect.height()+50, drawRect.top+60);
        fillPath.arcTo(topRF, -135, 45);

        fillPath.close();

        canvas.drawPath(fillPath, fillPaint);

        // The line spans the whole view width, not just the tab.
        if (drawStroke) {
            canvas.drawLine(drawRect.left, drawRect.top, drawRect.right, drawRect.top, strokePaint);
        }

    }

    private void drawText(Canvas canvas) {

        String text = getText().toString().trim();
        if (TextUtils.isEmpty(text))
            return;

        // Only the first character is measured, so the vertical position depends on that
        // character's glyph height.
        textPaint.getTextBounds(text, 0, 1, textBounds);

        float x_start = drawRect.left + PADDING;
        float text_height = textBounds.bottom - textBounds.top;
        // Example: with bottom 60 and a text height of 20, the baseline is 60 - (60 - 20) / 2 =
        // 40.
        float y_start = drawRect.bottom - (drawRect.bottom - text_height) / 2;

        canvas.drawText(text, x_start, y_start, textPaint);
    }

    /**
     * Calls invalidate so the change shows on the next draw.
     */
    public void setDrawStroke(boolean drawStroke) {
        this.drawStroke = drawStroke;
        invalidate();
    }

}
