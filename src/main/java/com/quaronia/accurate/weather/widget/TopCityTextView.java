package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Text of a city row (name, admin area) in the city lists. */
public class TopCityTextView extends CustomTextView {

    public TopCityTextView(Context context) {
        super(context);
    }

    public TopCityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopCityTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
