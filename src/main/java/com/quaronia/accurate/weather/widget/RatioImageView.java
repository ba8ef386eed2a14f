/*
 * Measures an ImageView so that, when its width is fixed and its height is not, the height follows
 * the drawable's intrinsic aspect ratio. In every other case it measures like a normal ImageView.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that, given its width, takes the height that keeps its picture's aspect ratio. */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Applies only with a drawable of known positive size, an EXACTLY width and a height that
        // is not EXACTLY; an exact height from the parent is left to the superclass.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The ratio is applied to the width inside the padding, and the vertical padding is
            // added back afterwards.
            int contentWidth = width - getPaddingLeft() - getPaddingRight();
            // Example: width 400, horizontal padding 10 + 10 and a 200 x 100 drawable give 380 *
            // 100 / 200 = 190, plus the top and bottom padding.
            int height = Math.round(contentWidth * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth())
                    + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // Under AT_MOST the computed height is capped at the offered size; the ratio then
                // gives way rather than the view overflowing.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            // Width stays exactly as offered; returning here skips the superclass measurement.
            setMeasuredDimension(width, height);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
