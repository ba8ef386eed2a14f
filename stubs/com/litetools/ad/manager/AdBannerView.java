// Stand-in for the ad SDK's banner view com.litetools.ad.manager.AdBannerView (the private SDK is not
// served). No ad network is connected, so the banner stays empty and hidden.
package com.litetools.ad.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdBannerView extends FrameLayout {
    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);
    }
}
