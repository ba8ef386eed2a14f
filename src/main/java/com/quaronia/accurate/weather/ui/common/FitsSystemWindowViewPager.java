package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A {@link ViewPager} used as the root of screens laid out under the system bars. */
public class FitsSystemWindowViewPager extends ViewPager {

    public FitsSystemWindowViewPager(Context context) {
        super(context);
    }

    public FitsSystemWindowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
