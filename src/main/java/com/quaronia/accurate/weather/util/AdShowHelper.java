/*
 * Coordinates two ad singletons, AdController and AdManager, before an interstitial is shown. Each
 * show method may start a load on one of them, then hands the activity and scenario name to
 * AdDisplayer and returns its boolean result.
 */
package com.quaronia.accurate.weather.util;

import android.app.Activity;

import com.litetools.ad.manager.AdController;
import com.litetools.ad.manager.AdDisplayer;
import com.litetools.ad.manager.AdManager;
import com.quaronia.accurate.weather.StringDecoder;

public final class AdShowHelper {
    public static void preloadAd() {
        AdController.getInstance().loadAd();
    }

    public static boolean showInterstitial(Activity activity, String scenario) {
        // An AdManager load starts only when AdManager has nothing loaded but AdController reports
        // loaded; in every other state nothing is loaded here.
        if (!AdManager.getInstance().isLoaded() && AdController.getInstance().isLoaded()) {
            StringDecoder.decode("", "");
            new StringBuilder().append(scenario).append(StringDecoder.decode("", ""));
            AdManager.getInstance().loadAd();
        }
        return AdDisplayer.showInterstitial(activity, scenario);
    }

    public static boolean showAdOrFallback(Activity activity, String scenario) {
        // If AdController is enabled, the AdManager load rule from showInterstitial applies. If it
        // is disabled and neither singleton is loaded, preloadAd asks AdController to load
        // instead. In the remaining states no load starts.
        if (AdController.getInstance().isEnabled()) {
            if (!AdManager.getInstance().isLoaded() && AdController.getInstance().isLoaded()) {
                StringDecoder.decode("", "");
                new StringBuilder().append(scenario).append(StringDecoder.decode("", ""));
                AdManager.getInstance().loadAd();
            }
        } else if (!AdManager.getInstance().isLoaded() && !AdController.getInstance().isLoaded()) {
            preloadAd();
        }
        return AdDisplayer.showAdOrFallback(activity, scenario);
    }

}
