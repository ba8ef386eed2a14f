// Stand-in for the ad SDK's com.litetools.ad.manager.AdController (the private SDK is not served): paces
// full-screen ads (a delay before the next one may show). No ad network is connected, so nothing loads.
package com.litetools.ad.manager;

import android.os.SystemClock;

public final class AdController {
    private static final AdController INSTANCE = new AdController();

    private volatile long blockedUntil;

    private AdController() {}

    public static AdController getInstance() {
        return INSTANCE;
    }

    /** Holds the next ad back for {@code delayMillis} from now (a negative delay lifts the hold). */
    public void setDelay(long delayMillis) {
        blockedUntil = SystemClock.elapsedRealtime() + delayMillis;
    }

    public void delayNextAd(long delayMillis) {
        setDelay(delayMillis);
    }

    public boolean isBlocked() {
        return SystemClock.elapsedRealtime() < blockedUntil;
    }

    public boolean isEnabled() {
        return AdFreeState.isEnabled();
    }

    public boolean isLoaded() {
        return false;
    }

    /** Starts loading the fallback ad: nothing can be fetched without an ad network. */
    public void loadAd() {
    }
}
