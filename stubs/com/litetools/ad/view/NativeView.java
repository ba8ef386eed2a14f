// Stand-in for the ad SDK's native ad view com.litetools.ad.view.NativeView (the private SDK is not
// served). No ad network is connected: it stays empty and hidden, and its Callback is never called.
package com.litetools.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.function.BooleanSupplier;

public class NativeView extends FrameLayout {
    private Callback callback;
    private BooleanSupplier predicate;

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPredicate(BooleanSupplier predicate) {
        this.predicate = predicate;
    }

    /** Requests an ad when the predicate allows it; none can be had, so the view stays hidden. */
    public void loadAd() {
        if (predicate != null && !predicate.getAsBoolean()) return;
        setVisibility(View.GONE);
    }

    /** Told when an ad has been loaded into the view. */
    public abstract static class Callback {
        public void onAdLoaded() {}
    }
}
