package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/** A {@link DrawerLayout} used as the root of screens laid out under the system bars. */
public class FitsSystemWindowDrawerLayout extends DrawerLayout {

    public FitsSystemWindowDrawerLayout(Context context) {
        super(context);
    }

    public FitsSystemWindowDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitsSystemWindowDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
