// Stand-in for the ad SDK's com.litetools.ad.manager.AdManager (the private SDK is not served): the
// full-screen ad manager. No ad network is connected, so no ad is ever loaded; every load reports
// onAdFailed() to the registered listeners.
package com.litetools.ad.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final AdListeners listeners = new AdListeners();
    private final Map<String, String> requestedSlots = new LinkedHashMap<>();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private AdManager() {}

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AdListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AdListener listener) {
        listeners.remove(listener);
    }

    /** Registers the listener and starts a load for it. */
    public void load(AdListener listener) {
        addListener(listener);
        loadAd();
    }

    public void unregister(AdListener listener) {
        removeListener(listener);
    }

    public void loadAd() {
        listeners.reportFailure();
    }

    /** Requests an ad for a placement slot; {@code notify} tells whether listeners hear the outcome. */
    public void loadAd(String slotId, String placement, boolean notify) {
        synchronized (requestedSlots) {
            requestedSlots.put(slotId, placement);
        }
        if (notify) listeners.reportFailure();
    }

    /** Warms up the ad request for the next screen; nothing can be fetched here. */
    public void preload() {
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isAdLoaded() {
        return isLoaded();
    }

    /** Shows the loaded ad; with none loaded, the listeners hear onAdFailed(). */
    public void showAd(Activity activity, String scenario) {
        listeners.reportFailure();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
