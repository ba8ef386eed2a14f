// Stand-in for com.lib.CircleIndicator, a page-indicator view from an unknown/private library (not
// served): a plain view (no members of it are called).
package com.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleIndicator extends View {
    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
