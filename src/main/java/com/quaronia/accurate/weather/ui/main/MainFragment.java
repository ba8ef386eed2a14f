/*
 * Runs a splash screen that animates a progress bar while waiting for data and an ad, then reports
 * back through SplashCallback. The bar starts only when two conditions both hold. The page must be
 * ready, either at once or after a SplashEvent when AdRequestManager2 first has to finish a
 * request, and a LoadingEvent with status 0 or 1 must have arrived. startProgress either skips to
 * the final phase or loads an ad under a timeout. startFinalProgress then fills the bar quickly
 * and calls showAd, which shows an AdManager or InterstitialManager ad or finishes at once. The
 * fragment is the AdListener for both managers, and finishSplash reports a result at most once.
 */
package com.quaronia.accurate.weather.ui.main;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.litetools.ad.manager.AdController;
import com.litetools.ad.manager.AdFreeState;
import com.litetools.ad.manager.AdListener;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.AdRequestManager2;
import com.litetools.ad.manager.AdRevenueTracker;
import com.litetools.ad.manager.InterstitialManager;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentSplashBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.NativeAdCardHolder;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.weather.channel.accurate.widget.R;

import com.quaronia.accurate.weather.rx.util.RxBus;
import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.event.LoadingEvent;
import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;
import com.quaronia.accurate.weather.event.SplashEvent;
import com.quaronia.accurate.weather.rx.util.RxTransformers;

import java.util.concurrent.TimeUnit;

public class MainFragment extends BaseFragment implements NativeAdCardHolder, AdListener {

    /**
     * Upper bound of the progress bar and of both animators; the final-phase duration formula
     * assumes this 0 to 1000 scale.
     */
    private final int maxProgress = 1000;
    /**
     * Set by onAdDismissed. finishSplash reports its negation to the callback, and onResume uses
     * it to finish after returning from the ad.
     */
    private boolean isAdDismissed = false;

    /**
     * Set once showAdIfReady starts an interstitial fallback load, so a later showAdIfReady call
     * goes straight to the final phase.
     */
    private boolean isWaitingForAd = false;


    /**
     * Reset when startProgress starts the ad load; showAdIfReady measures elapsed time from this
     * value.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Used both as the first animator's duration and as the ad-load timeout, so the bar reaches
     * the end about when the timeout fires.
     */
    private int timeoutMs = 15 * 1000;
    private static final long TICK_MS = 1000L;
    /**
     * showAdIfReady starts an interstitial fallback only while more than this much time remains
     * before the timeout.
     */
    private static final long AD_WINDOW_MS = 5000L;
    private SplashCallback callback;
    private ValueAnimator progressAnimator;
    private Disposable adTimeoutDisposable;
    private Disposable splashEventDisposable;
    private BindingHolder<FragmentSplashBinding> binding;
    /**
     * True only while an InterstitialManager ad shown by showAd counts as shown; onAdClosed then
     * postpones the next ad.
     */
    private boolean hasShownAd = false;
    private boolean hasLoadEvent = false;
    private boolean isPageReady = false;
    private boolean isFinished = false;

    public MainFragment() {
    }

    /**
     * The callback is set only here; a fragment created any other way has none, and finishSplash
     * then reports nothing.
     */
    public static MainFragment newInstance(SplashCallback callback) {
        MainFragment fragment = new MainFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    protected int getPageId() {
        return 1000;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (AdFreeState.isActive()
                && !AdRequestManager2.getInstance().isReady(getContext())) {
            // Handles the case where the page must wait for AdRequestManager2; onSplashEvent and
            // onDestroy dispose this subscription by hand.
            splashEventDisposable = RxBus.getDefault()
                    .toObservable(SplashEvent.class)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(this::onSplashEvent);
            AdRequestManager2.getInstance().request(getActivity());
        } else {
            // No wait is needed, so only the LoadingEvent gate remains before startProgress can
            // run.
            isPageReady = true;
        }
        // Bound to this fragment's lifecycle through Live.create, so unlike the SplashEvent
        // subscription it is not kept in a field or disposed by hand.
        RxBus.getDefault()
                .toObservable(LoadingEvent.class)
                .compose(Live.create(this))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(this::onLoadEvent);
    }


    /**
     * Handles only the first event: it disposes its own subscription, marks the page ready and
     * tries startProgress, which still returns early until a LoadingEvent has arrived.
     */
    private void onSplashEvent(SplashEvent splashEvent) throws Exception {
        if (splashEventDisposable != null && !splashEventDisposable.isDisposed()) {
            splashEventDisposable.dispose();
        }
        if (!isPageReady) {
            isPageReady = true;
            startProgress();
        }
    }

    /**
     * Status values other than 0 and 1 are ignored, and only the first matching event counts, so
     * this path tries startProgress once.
     */
    private void onLoadEvent(LoadingEvent loadEvent) throws Exception {
        if (loadEvent.status == 0 || loadEvent.status == 1) {
            if (!hasLoadEvent) {
                hasLoadEvent = true;
                startProgress();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSplashBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        // The progress methods reach the binding only through this holder's get().
        binding = new BindingHolder<>(this, dataBinding);
        return dataBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // callback is cleared first, so any pending timer or handler task that reaches
        // finishSplash after this point reports no result. The try ensures super.onDestroy still
        // runs if a release step throws.
        try {
            callback = null;
            AdManager.getInstance().removeListener(this);
            InterstitialManager.getInstance().removeListener(this);

            if (progressAnimator != null) {
                // Listeners go before cancel, so cancelling delivers no callbacks into this
                // fragment.
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }

            if (adTimeoutDisposable != null && !adTimeoutDisposable.isDisposed()) {
                adTimeoutDisposable.dispose();
            }

            if (splashEventDisposable != null && !splashEventDisposable.isDisposed()) {
                splashEventDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Finishes when the user returns after an ad was dismissed; finishSplash ignores repeat
        // calls.
        if (isAdDismissed) {
            finishSplash();
        }
    }

    /**
     * Reads the value from the field rather than the parameter; the null checks cover updates that
     * arrive after onDestroy has cleared the animator.
     */
    private void updateProgressFromAnimator(ValueAnimator valueAnimator) {
        if (binding != null && progressAnimator != null) {
            int value = (int) progressAnimator.getAnimatedValue();
            binding.get().progressBar.setProgress(value);
        }
    }


    /**
     * Runs the progress bar once the page is ready and data has loaded, and starts loading the splash ad.
     */
    private void startProgress() {
        // Both gates must be open, so whichever of onSplashEvent or onLoadEvent arrives second
        // actually starts the bar.
        if (!isPageReady || !hasLoadEvent) {
            return;
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        binding.get().progressBar.setMax(maxProgress);
        binding.get().progressBar.setEnabled(false);
        // Example: with maxProgress 1000 and timeoutMs 15000, the bar advances about 67 units per
        // second.
        progressAnimator = ValueAnimator.ofInt(0, maxProgress);
        progressAnimator.setDuration(timeoutMs);
        progressAnimator.addUpdateListener(this::updateProgressFromAnimator);

        progressAnimator.start();

        // When ads may not be shown, or an AdManager ad is already loaded, no load or timeout is
        // needed and the final phase starts after one second.
        if (!canShowAd("") ||
                AdManager.getInstance().isAdLoaded()) {
            if (AdManager.getInstance().isAdLoaded()) {
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            }
            HandlerUtils.postDelayed(this::startFinalProgress, 1000);
            return;
        }
        // The listener is registered before loadAd so load callbacks reach this fragment.
        AdManager.getInstance().addListener(this);
        AdManager.getInstance().loadAd();
        startTime = System.currentTimeMillis();
        // If no callback has started the final phase first, this timer starts it after timeoutMs;
        // startFinalProgress disposes the timer when it is reached some other way.
        adTimeoutDisposable = io.reactivex.Observable.timer(timeoutMs, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.applySchedulers())
                .doOnComplete(this::startFinalProgress)
                .subscribe();
    }

    /**
     * Delegates entirely to AppSettings.checkShowAd with the given tag.
     */
    private boolean canShowAd(String showTag) {
        return AppSettings.checkShowAd(getContext(), showTag);
    }

    /**
     * Quickly fills the rest of the progress bar, then tries to show the ad.
     */
    private void startFinalProgress() {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Cancels whichever timer is pending, so the load timeout cannot start the final phase a
        // second time.
        if (adTimeoutDisposable != null && !adTimeoutDisposable.isDisposed()) {
            adTimeoutDisposable.dispose();
        }
        // A null animator means startProgress never ran or onDestroy already cleared it, so there
        // is nothing to animate and the splash ends.
        if (progressAnimator == null) {
            finishSplash();
            return;
        }
        // Continues from the current value, so the bar never jumps backwards.
        int progress = (int) progressAnimator.getAnimatedValue();
        progressAnimator.removeAllListeners();
        progressAnimator.cancel();

        progressAnimator = ValueAnimator.ofInt(progress, maxProgress);
        progressAnimator.addUpdateListener(this::updateProgress);
        // Higher progress gives a slightly shorter run: 500 ms at 0, 440 ms at 600 and 400 ms at
        // 1000.
        long duration = 500 - progress / 10;
        progressAnimator.setDuration(duration);
        progressAnimator.start();
        // A timer of the same length calls showAd through onDelayElapsed once the bar is full.
        adTimeoutDisposable = io.reactivex.Observable.timer(duration, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onDelayElapsed);
    }

    /**
     * Has no null checks, so it relies on onDestroy removing the update listeners before clearing
     * progressAnimator.
     */
    private void updateProgress(ValueAnimator valueAnimator) {
        int value = (int) progressAnimator.getAnimatedValue();
        binding.get().progressBar.setProgress(value);
    }

    /**
     * Timer callback from startFinalProgress; the argument is the timer's emitted value (0) and
     * does not change the outcome.
     */
    private void onDelayElapsed(Long delay) throws Exception {
        StringDecoder.decode("", "");
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(delay);
        showAd();
    }

    @Deprecated
    private void legacyStub() {
    }

    /**
     * Runs at most once because of isFinished, and not at all once detached. It reports
     * !isAdDismissed, so the result is true unless an ad was dismissed.
     */
    private void finishSplash() {
        if (isDetached()) {
            return;
        }
        if (isFinished) {
            return;
        }
        isFinished = true;
        if (canShowAd("")) {
            // Stops listening to AdManager and preloads another ad.
            AdManager.getInstance().removeListener(this);
            AdShowHelper.preloadAd();
        }
        if (callback != null) {
            callback.onResult(!isAdDismissed);
        }
    }

    /**
     * SHOW AD IF POSSIBLE AND EXIT AFTER AD CLOSE OTHERWISE EXIT IMMEDIATELY
     */
    private void showAd() {
        // Tries AdManager first and InterstitialManager second. Each branch that shows an ad
        // schedules a one-second check that finishes the splash unless onAdDismissed has fired by
        // then.
        if (!canShowAd(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            finishSplash();
            return;
        }
        if (AdManager.getInstance().isAdLoaded()) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            AdManager.getInstance().addListener(this);
            AdManager.getInstance().showAd(getActivity(), StringDecoder.decode("", ""));
            HandlerUtils.postDelayed(this::onAdWaitTimeout, 1000);
            AdShowHelper.preloadAd();
        } else if (InterstitialManager.getInstance()
                .isAdLoaded()) {

            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            InterstitialManager.getInstance()
                    .addListener(this);
            InterstitialManager.getInstance()
                    .showAd(getActivity(), StringDecoder.decode("", ""));
            // Marks the interstitial as shown, so onAdClosed postpones the next ad by 20 seconds.
            hasShownAd = true;
            HandlerUtils.postDelayed(this::onAdShowTimeout, 1000);
        } else {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            finishSplash();
            AdRevenueTracker.track(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * One second after the show call the splash ends unless a dismissal was reported; a later
     * close calls finishSplash again, which then returns early.
     */
    private void onAdWaitTimeout() {
        if (!isAdDismissed) {
            finishSplash();
        }
    }

    private void onAdShowTimeout() {
        if (!isAdDismissed) {
            // Cleared so that a later onAdClosed does not postpone the next ad.
            hasShownAd = false;
            finishSplash();
        }
    }

    @Override
    public void showAdIfReady() {
        if (isWaitingForAd) {
            startFinalProgress();
        } else {
            if (InterstitialManager.getInstance()
                    .isAdLoaded()) {
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                startFinalProgress();
            } else {
                // Example with timeoutMs 15000 and AD_WINDOW_MS 5000: after more than 10 seconds
                // since startTime it finishes the bar without an interstitial, while at 8 seconds
                // it loads one instead.
                if (System.currentTimeMillis() - startTime > timeoutMs - AD_WINDOW_MS) {
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    startFinalProgress();
                } else {
                    // Enough time left: fall back to loading an interstitial
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    // Set before loading, so a repeat call goes straight to the final phase
                    // instead of loading again.
                    isWaitingForAd = true;
                    InterstitialManager.getInstance()
                            .addListener(this);
                    InterstitialManager.getInstance()
                            .loadAd();
                }
            }
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // The fallback interstitial is ready; showAd, reached after the final phase, checks
        // InterstitialManager once AdManager has nothing loaded.
        startFinalProgress();
    }

    @Override
    public void onAdDismissed() {
        // Only recorded here; the splash finishes through onAdClosed, onResume or the one-second
        // checks.
        isAdDismissed = true;

    }

    @Override
    public void onAdClosed() {
        // hasShownAd is still true only for an interstitial shown by showAd whose one-second check
        // found it not dismissed.
        finishSplash();
        if (hasShownAd) {
            AdController.getInstance().delayNextAd(20 * 1000);
        }
    }

    @Override
    public void onAdImpression() {

    }

    /**
     * registerGuide receives !isAdDismissed from finishSplash.
     */
    public interface SplashCallback {
        void onResult(boolean registerGuide);
    }

}
