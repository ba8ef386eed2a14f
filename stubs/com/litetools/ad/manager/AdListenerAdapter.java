// Stand-in for the ad SDK's com.litetools.ad.manager.AdListenerAdapter: an AdListener that ignores every
// event, for callers that override only some of them (and call super).
package com.litetools.ad.manager;

public class AdListenerAdapter implements AdListener {
    @Override
    public void onAdLoaded() {}

    @Override
    public void onInterstitialAdLoaded() {}

    @Override
    public void onAdFailed() {}

    @Override
    public void onAdShown() {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdDismissed() {}

    @Override
    public void onAdClosed() {}
}
