// Stand-in for the ad SDK's com.litetools.ad.util.AdLifecycleHelper (the private SDK is not served):
// follows the host activity so ads pause with it. No ad network is connected, so there is nothing to pause.
package com.litetools.ad.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class AdLifecycleHelper {
    private static final AdLifecycleHelper INSTANCE = new AdLifecycleHelper();

    private WeakReference<Activity> host = new WeakReference<>(null);
    private boolean resumed;

    private AdLifecycleHelper() {}

    public static AdLifecycleHelper getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public void onPause() {
        resumed = false;
    }

    public void onResume() {
        resumed = true;
    }
}
