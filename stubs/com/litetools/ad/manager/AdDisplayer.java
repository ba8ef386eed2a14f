// Stand-in for the ad SDK's com.litetools.ad.manager.AdDisplayer (the private SDK is not served): shows a
// loaded full-screen ad and tells whether it did. No ad network is connected, so none is ever shown.
package com.litetools.ad.manager;

import android.app.Activity;

public final class AdDisplayer {
    private AdDisplayer() {}

    public static boolean showInterstitial(Activity activity, String scenario) {
        if (InterstitialManager.getInstance().isReady()) {
            InterstitialManager.getInstance().showAd(activity, scenario);
            return true;
        }
        return false;
    }

    public static boolean showAdOrFallback(Activity activity, String scenario) {
        if (AdManager.getInstance().isLoaded()) {
            AdManager.getInstance().showAd(activity, scenario);
            return true;
        }
        return showInterstitial(activity, scenario);
    }
}
