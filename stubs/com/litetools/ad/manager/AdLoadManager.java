// Stand-in for the ad SDK's com.litetools.ad.manager.AdLoadManager (the private SDK is not served): the
// app-open ad. No ad network is connected, so nothing loads and nothing is ever showing.
package com.litetools.ad.manager;

import android.app.Activity;

public final class AdLoadManager {
    private static final AdLoadManager INSTANCE = new AdLoadManager();

    private AdLoadManager() {}

    public static AdLoadManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing(Activity activity) {
        return false;
    }

    public void load(Activity activity) {
    }
}
