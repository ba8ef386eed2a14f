// Stand-in for the ad SDK's com.litetools.ad.manager.AdRequestManager2 (the private SDK is not served):
// the request that must finish before ads can be shown. No ad network is connected: it is never ready.
package com.litetools.ad.manager;

import android.app.Activity;
import android.content.Context;

public final class AdRequestManager2 {
    private static final AdRequestManager2 INSTANCE = new AdRequestManager2();

    private AdRequestManager2() {}

    public static AdRequestManager2 getInstance() {
        return INSTANCE;
    }

    public boolean isReady(Context context) {
        return AdFreeState.AD_NETWORK_CONNECTED;
    }

    public void request(Activity activity) {
    }
}
