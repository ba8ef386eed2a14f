// Stand-in for the ad SDK's com.litetools.ad.manager.InterstitialManager (the private SDK is not served):
// interstitial ads. No ad network is connected: nothing is ever ready, and loads and show requests
// report onAdFailed() to the registered listeners.
package com.litetools.ad.manager;

import android.app.Activity;

public final class InterstitialManager {
    private static final InterstitialManager INSTANCE = new InterstitialManager();

    private final AdListeners listeners = new AdListeners();

    private InterstitialManager() {}

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AdListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AdListener listener) {
        listeners.remove(listener);
    }

    public void loadAd() {
        listeners.reportFailure();
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isReady() {
        return isAdLoaded();
    }

    public void showAd(Activity activity, String scenario) {
        listeners.reportFailure();
    }

    /** Shows the interstitial if one is ready; otherwise the listeners hear onAdFailed(). */
    public void showIfReady() {
        if (!isReady()) listeners.reportFailure();
    }
}
