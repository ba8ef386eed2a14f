// Stand-in for the ad SDK's com.litetools.ad.manager.AdListener (the real SDK is private and not served):
// the events an ad manager reports to its listeners. Every event has an empty default.
package com.litetools.ad.manager;

public interface AdListener {
    default void onAdLoaded() {}

    default void onInterstitialAdLoaded() {}

    default void onAdFailed() {}

    default void onAdShown() {}

    default void onAdImpression() {}

    default void onAdClicked() {}

    default void onAdDismissed() {}

    default void onAdClosed() {}
}
