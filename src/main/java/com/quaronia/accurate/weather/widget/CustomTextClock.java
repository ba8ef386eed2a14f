/*
 * Swaps a TextClock's typeface for the one FontCache.getDefaultFont returns, from every
 * constructor.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextClock;

import com.quaronia.accurate.weather.util.FontCache;

/** A TextClock in the app's default font (kept as is when that font cannot be loaded). */
public class CustomTextClock extends TextClock {

    public CustomTextClock(Context context) {
        super(context);
        applyFont();
    }

    public CustomTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomTextClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        // Skipped in the layout editor's preview, where the font lookup is not run.
        if (isInEditMode()) {
            return;
        }
        Typeface typeface = FontCache.getDefaultFont();
        // A null font leaves the inherited typeface in place.
        if (typeface != null) {
            Typeface current = getTypeface();
            // Passing the current style keeps bold or italic set in XML through the swap; with no
            // current typeface it falls back to NORMAL.
            setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
        }
    }
}
