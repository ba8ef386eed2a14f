// Stand-in for the ad SDK's com.litetools.ad.manager.AdManager2 (the private SDK is not served): the
// rewarded ("remove ads") ad. No ad network is connected: it is never ready, and showing it finishes at
// once, calling back the caller's completion action.
package com.litetools.ad.manager;

import android.app.Activity;
import android.content.Context;

public final class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    private AdManager2() {}

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void loadAds(Activity activity) {
    }

    public boolean isAdReady(Context context) {
        return false;
    }

    /** Shows the ad if one is ready, then runs {@code onFinished} on the main thread. */
    public void showAd(Activity activity, Runnable onFinished) {
        if (onFinished != null) AdListeners.post(onFinished);
    }
}
