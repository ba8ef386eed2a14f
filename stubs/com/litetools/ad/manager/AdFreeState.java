// Stand-in for the ad SDK's com.litetools.ad.manager.AdFreeState (the private SDK is not served): the SDK's
// set-up (newBuilder(...)...init()) and its ad-free (VIP) state. No ad network is connected in this
// stand-in, so ads are never active or allowed; the ad-free state given to it is kept and handed back.
package com.litetools.ad.manager;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AdFreeState {
    /** No ad network is linked into this stand-in. */
    static final boolean AD_NETWORK_CONNECTED = false;

    private static volatile boolean initialized;
    private static volatile boolean adFree;
    private static volatile long delayMillis;
    private static volatile long durationMillis;
    private static volatile long delayStart = SystemClock.elapsedRealtime();
    private static volatile Builder config;

    private AdFreeState() {}

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static void setAdFree(boolean free) {
        adFree = free;
    }

    public static boolean isAdFree() {
        return adFree;
    }

    /** Ads are enabled once the SDK is set up, for users who are not ad-free. */
    public static boolean isEnabled() {
        return initialized && !adFree;
    }

    /** An ad session is active only while an ad network serves this app: never in this stand-in. */
    public static boolean isActive() {
        return isEnabled() && AD_NETWORK_CONNECTED;
    }

    /** Showing an ad is allowed when ads are active and the delay set by {@link #setDelay} has passed. */
    public static boolean isAllowed() {
        return isActive() && SystemClock.elapsedRealtime() - delayStart >= delayMillis;
    }

    public static void setDelay(long delay, TimeUnit unit) {
        delayMillis = unit.toMillis(delay);
        delayStart = SystemClock.elapsedRealtime();
    }

    public static void setDuration(long duration, TimeUnit unit) {
        durationMillis = unit.toMillis(duration);
    }

    static long getDurationMillis() {
        return durationMillis;
    }

    static Builder getConfig() {
        return config;
    }

    public static final class Builder {
        final Context context;
        final Map<String, String[]> units = new LinkedHashMap<>();
        final Map<String, String> slots = new LinkedHashMap<>();
        final List<String> testDevices = new ArrayList<>();
        long loadTimeoutMillis;
        long retryCount;
        long retryDelayMillis;
        long refreshIntervalMillis;
        boolean refreshEnabled;
        boolean vip;
        String channel;
        boolean autoLoad;
        boolean preload;

        Builder(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }

        public Builder setBannerUnit(String primary, String fallback) {
            units.put("banner", new String[]{primary, fallback});
            return this;
        }

        public Builder setInterstitialUnit(String primary, String fallback) {
            units.put("interstitial", new String[]{primary, fallback});
            return this;
        }

        public Builder setNativeUnit(String primary, String fallback) {
            units.put("native", new String[]{primary, fallback});
            return this;
        }

        public Builder setRewardUnit(String primary, String fallback) {
            units.put("reward", new String[]{primary, fallback});
            return this;
        }

        public Builder setOpenUnit(String primary, String fallback) {
            units.put("open", new String[]{primary, fallback});
            return this;
        }

        public Builder addSlot(String name, String slotId) {
            slots.put(slotId, name);
            return this;
        }

        public Builder setLoadTimeout(long timeout, TimeUnit unit) {
            loadTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setRetryPolicy(long count, long delay, TimeUnit unit) {
            retryCount = count;
            retryDelayMillis = unit.toMillis(delay);
            return this;
        }

        public Builder setRefreshInterval(long interval, TimeUnit unit, boolean enabled) {
            refreshIntervalMillis = unit.toMillis(interval);
            refreshEnabled = enabled;
            return this;
        }

        public Builder setVip(boolean vip) {
            this.vip = vip;
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        /** Sets the SDK up with this configuration; a VIP user starts ad-free. */
        public void init() {
            config = this;
            adFree = vip;
            initialized = true;
        }
    }
}
