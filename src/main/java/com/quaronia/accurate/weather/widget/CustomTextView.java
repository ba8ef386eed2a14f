/*
 * Gives an AppCompatTextView the typeface from FontCache.getDefaultFont right after construction.
 * Subclasses such as TopCityTextView inherit this through the super constructors.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quaronia.accurate.weather.util.FontCache;

/** A TextView in the app's default font (kept as is when that font cannot be loaded). */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        applyFont();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        // Returns early in edit mode, so the preview renders with the XML typeface.
        if (isInEditMode()) {
            return;
        }
        // Null means no default font is available, and then nothing changes.
        Typeface typeface = FontCache.getDefaultFont();
        if (typeface != null) {
            Typeface current = getTypeface();
            // Keeps the style of the typeface already set, for example bold from textStyle, or
            // NORMAL when none is set.
            setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
        }
    }
}
