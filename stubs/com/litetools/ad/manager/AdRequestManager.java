// Stand-in for the ad SDK's com.litetools.ad.manager.AdRequestManager (the private SDK is not served):
// preloads placement slots for a screen. No ad network is connected, so the requests are only recorded.
package com.litetools.ad.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdRequestManager {
    private static final AdRequestManager INSTANCE = new AdRequestManager();

    private final Map<String, String> preloaded = new LinkedHashMap<>();
    private WeakReference<Activity> activity = new WeakReference<>(null);

    private AdRequestManager() {}

    public static AdRequestManager getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public synchronized void preloadSlot(String slotId, String placement) {
        preloaded.put(slotId, placement);
    }
}
