// Stand-in for the ad SDK's native ad view com.litetools.ad.view.NativeViewMulti (the private SDK is not
// served). No ad network is connected: loads never succeed, so the view stays empty and hidden and
// its Callback is never told of a loaded ad.
package com.litetools.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.function.BooleanSupplier;

public class NativeViewMulti extends FrameLayout {
    private Callback callback;
    private BooleanSupplier predicate;
    private String showEntrance;
    private boolean paused;

    public NativeViewMulti(Context context) {
        this(context, null);
    }

    public NativeViewMulti(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeViewMulti(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The condition (e.g. "the screen is resumed") under which an ad may be loaded and shown. */
    public void setPredicate(BooleanSupplier predicate) {
        this.predicate = predicate;
    }

    /** Names the entrance (screen) the ad is shown from, for reporting. */
    public void setShowEntrance(String entrance) {
        this.showEntrance = entrance;
    }

    /** Requests an ad when the predicate allows it; none can be had, so the view stays hidden. */
    public void loadAd() {
        if (paused || (predicate != null && !predicate.getAsBoolean())) return;
        setVisibility(View.GONE);
    }

    public void load() {
        loadAd();
    }

    public void reload() {
        loadAd();
    }

    /** Stops refreshing the ad while the host is not visible. */
    public void pause() {
        paused = true;
    }

    /** Resumes refreshing the ad. */
    public void resume() {
        paused = false;
    }

    /** Told when an ad has been loaded into the view. */
    public abstract static class Callback {
        public void onAdLoaded() {
            onLoaded();
        }

        public void onLoaded() {}

        public void onAdClicked() {}

        public void onAdClosed() {}
    }

    /** The Callback flavour the full-page (language, unit) screens use: the same events. */
    public abstract static class AdCallback extends Callback {
    }
}
