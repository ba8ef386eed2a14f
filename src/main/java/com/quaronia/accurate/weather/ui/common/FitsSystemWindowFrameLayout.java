package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A {@link FrameLayout} used as the root of screens laid out under the system bars. */
public class FitsSystemWindowFrameLayout extends FrameLayout {

    public FitsSystemWindowFrameLayout(Context context) {
        super(context);
    }

    public FitsSystemWindowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitsSystemWindowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
