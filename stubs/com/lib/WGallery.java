// Stand-in for com.lib.WGallery, a gallery view from an unknown/private library (not served): the
// framework's horizontally scrolling Gallery.
package com.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

@SuppressWarnings("deprecation")
public class WGallery extends Gallery {
    public WGallery(Context context) {
        super(context);
    }

    public WGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
