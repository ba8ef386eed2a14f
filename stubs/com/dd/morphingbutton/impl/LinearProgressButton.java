// Stand-in for android-morphing-button's com.dd.morphingbutton.impl.LinearProgressButton (not served on
// Maven Central): a plain button (no members of it are called).
package com.dd.morphingbutton.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LinearProgressButton extends Button {
    public LinearProgressButton(Context context) {
        super(context);
    }

    public LinearProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
