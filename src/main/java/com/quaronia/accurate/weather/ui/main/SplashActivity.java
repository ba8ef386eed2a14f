/*
 * The splash screen starts remote-config and ad loading, records launch counts and analytics, and
 * re-checks location permission on every resume. The permission outcome is posted as a StatusEvent
 * on RxBus, and this activity's own subscription starts a 15-second progress animation on type 0
 * or 1. The animation's end, ad callbacks and a one-shot poll all funnel into tryNavigate.
 * tryNavigate then either keeps waiting for the location flow, shows a ready interstitial, or
 * quickly finishes the progress and calls navigateToNext. The flags adLoading, pendingNavigation,
 * waitingForLocation, adShowing, interstitialLoaded and navigated coordinate these asynchronous
 * paths, and navigateToNext acts at most once per instance.
 */
package com.quaronia.accurate.weather.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.litetools.ad.manager.AdListener;
import com.litetools.ad.manager.AdListenerAdapter;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.AdFreeState;
import com.litetools.ad.manager.AdLoadManager;
import com.litetools.ad.manager.AdController;
import com.litetools.ad.manager.InterstitialManager;
import com.litetools.ad.manager.AdSlotManager;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.util.CountryResolver;
import com.litetools.ad.util.DurationFormatter;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ActivitySplashBinding;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.util.RxBus;
import com.quaronia.accurate.weather.event.StatusEvent;
import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.event.AdLoadResult;

/**
 * Launch activity: collects install-referrer / usage stats, resolves location permission,
 * drives a progress countdown, shows an interstitial ad when ready, and finally navigates
 * to LanguageSettingActivity or HomeActivity.
 */
public class SplashActivity extends BaseActivity implements HasSupportFragmentInjector, AdListener {

    public static final String EXTRA_TAG = StringDecoder.decode("", "");
    /**
     * Intent extra key under which createIntent stores the launch source and from which
     * resolveSourceType reads it back.
     */
    public static final String EXTRA_SOURCE = StringDecoder.decode("", "");
    public static final String EXTRA_TYPE = StringDecoder.decode("", "");
    public static final String EXTRA_DATA = StringDecoder.decode("", "");
    /**
     * Request code for the foreground location request made from LocationTipsDialog and the
     * rationale dialog; onRequestPermissionsResult branches on it.
     */
    private static final int REQUEST_LOCATION = 0x12;
    /**
     * Request code for the single-permission request made from showBackgroundLocationDialog; its
     * result always ends by adding the automatic-location city.
     */
    private static final int REQUEST_BACKGROUND_LOCATION = 0x14;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Used only to add or remove the automatic-location city, depending on permission state and
     * dialog choices.
     */
    @Inject
    public CityRepository locationRepository;
    @Inject
    public RemoteConfigRepository dataRepository;

    private ActivitySplashBinding binding;

    /**
     * Set only when shouldShowSplashAd is true in onCreate; otherwise it stays 0, so the
     * elapsed-time buckets in the ad callbacks fall into their last branch, and onAdDismissed's
     * fallback start time is 0.
     */
    private long launchTime;
    /**
     * True from the AdLoadManager load in onCreate until onAdLoadResult; while it is true,
     * checkLocationPermission only records pendingNavigation and returns.
     */
    private boolean adLoading;
    private boolean interstitialLoaded;
    /**
     * True while a location-permission dialog flow is pending; tryNavigate then starts a
     * one-second poll instead of navigating, and shouldTick drops ticks until it clears.
     */
    private boolean waitingForLocation;
    /**
     * Guard that makes navigateToNext act only on its first call, since the animation end, ad
     * callbacks and the poll can each reach it.
     */
    private boolean navigated;
    private boolean pendingNavigation;
    /**
     * Set by adListener.onAdShown and cleared on close or failure; while it is true, tryNavigate
     * returns without doing anything.
     */
    private boolean adShowing;
    /**
     * Keeps LocationTipsDialog from being shown again on each onResume; only openCitySearch resets
     * it.
     */
    private boolean permissionFlowStarted;
    /**
     * Delay in milliseconds between the poll's first accepted tick and the retried tryNavigate.
     */
    private final int navigateDelay = 1000;
    /**
     * Full length of the main progress animation, from 0 to 1000, so one progress unit is 15 ms.
     */
    private int splashDuration = 15000;
    /**
     * Zero until startProgress runs; onAdDismissed falls back to launchTime while it is still
     * zero.
     */
    private long progressStartTime = 0;
    /** If remaining splash time is less than this when ad is skipped, navigate immediately instead of showing interstitial */
    private long timeoutMargin = 5000;

    private Disposable eventSubscription;
    private Disposable tickSubscription;
    private Disposable adLoadSubscription;
    private ValueAnimator progressAnimator;
    /**
     * Makes only the first StatusEvent of type 0 or 1 start the animation; later events of those
     * types are ignored.
     */
    private boolean progressStarted = false;
    /**
     * Kept in a field so that onDestroy can end the referrer connection.
     */
    private InstallReferrerClient installReferrerClient;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Gates AdManager loading both in onCreate and again in startProgress.
     */
    private boolean shouldShowSplashAd() {
        return AppSettings.checkShowAd(this, null);
    }

    /**
     * Maps the EXTRA_SOURCE extra to one of three category strings. There is a default, one shared
     * by six source values, and one for a seventh. A missing extra makes every equals call false,
     * so the default is returned. The result feeds reportDeviceInfo.
     */
    private String resolveSourceType() {
        String sourceType = StringDecoder.decode("", "");
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        if (StringDecoder.decode("", "").equals(source)
                || StringDecoder.decode("", "").equals(source)
                || StringDecoder.decode("", "").equals(source)
                || StringDecoder.decode("", "").equals(source)
                || StringDecoder.decode("", "").equals(source)
                || StringDecoder.decode("", "").equals(source)) {
            sourceType = StringDecoder.decode("", "");
        } else if (StringDecoder.decode("", "").equals(source)) {
            sourceType = StringDecoder.decode("", "");
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(sourceType);
        return sourceType;
    }

    /**
     * Because super is not called, the activity leaves the screen only through navigateToNext's
     * finish or through another activity started over it.
     */
    @Override
    public void onBackPressed() {
        // no-op: prevent back navigation during splash
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is non-null from here on; tryNavigate and startProgress still check it
        // before touching the progress bar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        if (dataRepository != null) {
            dataRepository.fetchConfig();
        }

        navigated = false;
        adShowing = false;
        // The same isRatingPrompted check later routes navigateToNext to LanguageSettingActivity,
        // and the slot registration is done only in that case.
        if (AppSettings.isRatingPrompted(this)) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            AdSlotManager.getInstance().register(this);
            AdSlotManager.getInstance().setSlot(getString(R.string.slot_high_lang), StringDecoder.decode("", ""));
            AdSlotManager.getInstance().setSlot(getString(R.string.slot_lang), StringDecoder.decode("", ""));
        }

        if (shouldShowSplashAd()) {
            // The time is taken before loading starts, so the ad callbacks measure elapsed time
            // from here.
            launchTime = System.currentTimeMillis();
            AdManager.getInstance().load(this);
            AdManager.getInstance().preload();
        }

        // Launch bookkeeping runs first. The StatusEvent subscription that follows is also made
        // here in onCreate, before onResume calls checkLocationPermission, and that call is what
        // posts the events the subscription waits for.
        initAppSettings();

        // Listen for permission-related events to drive the progress bar phases
        eventSubscription = RxBus.getDefault()
                .toObservable(StatusEvent.class)
                .compose(Live.create(this))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(event -> handleEvent(event));

        // AdFreeState-gated AdLoadManager path
        if (AdFreeState.isEnabled() && AdFreeState.isAllowed() && !AdLoadManager.getInstance().isShowing(this)) {
            // Captured so that onAdLoadResult can log how long the load took.
            long loadStart = System.currentTimeMillis();
            if (AppSettings.isRatingPrompted(this)) {
                String countryCode = CountryResolver.getCountryCode(this);
                AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), countryCode);
            }
            // Set before load is called, so a checkLocationPermission from the first onResume is
            // deferred rather than running while the load is outstanding.
            adLoading = true;
            // The result subscription is made before load is called, so a result posted while load
            // runs is still received.
            adLoadSubscription = RxBus.getDefault()
                    .toObservable(AdLoadResult.class)
                    .compose(Live.create(this))
                    .compose(SchedulerTransformers.applySchedulers())
                    .subscribe(event -> onAdLoadResult(loadStart, event));
            AdLoadManager.getInstance().load(this);
        } else {
            if (AppSettings.isRatingPrompted(this)) {
                String countryCode = CountryResolver.getCountryCode(this);
                AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), countryCode);
            }
            // With no AdLoadManager load, checkLocationPermission is allowed to proceed on the
            // first resume.
            adLoading = false;
        }
    }

    /**
     * The first-launch time is recorded only when both the launch count and the stored
     * first-launch time are zero. The count then grows by one on every onCreate. The install
     * referrer is fetched only within 72 hours of that first launch, after which the device report
     * is sent and AdUtils receives the first-launch time.
     */
    private void initAppSettings() {
        if (AppSettings.UsageStats.getCount(this) == 0
                && AppSettings.UsageStats.getFirstLaunchTime(this) == 0) {
            AppSettings.UsageStats.recordFirstLaunchTime(this);
        }
        AppSettings.UsageStats.incrementCount(this);
        if (AppSettings.UsageStats.isWithinHoursOfFirstLaunch(this, 72)) {
            fetchInstallReferrer();
        }
        reportDeviceInfo();

        AdUtils.updateTimestamp(this, AppSettings.UsageStats.getFirstLaunchTime(this));
    }

    /**
     * The connection is asynchronous. Only an OK response code leads to reading the referrer
     * string and passing it to AnalyticsLogger.logInstallRef, while other codes and disconnects
     * are ignored without a retry. Any exception while building, connecting or reading is printed
     * and swallowed.
     */
    private void fetchInstallReferrer() {
        try {
            installReferrerClient = InstallReferrerClient.newBuilder(this).build();
            installReferrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            String referrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
                            StringDecoder.decode("", "");
                            StringBuilder builder = new StringBuilder();
                            builder.append(StringDecoder.decode("", ""));
                            builder.append(referrer);
                            AnalyticsLogger.logInstallRef(referrer);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // no-op
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Type 0 means permission is held, and type 1 means no permission but a manually chosen
     * current city; either one starts the progress once. Type 3, posted by openCitySearch, does
     * not start it.
     */
    private void handleEvent(StatusEvent event) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(event.type);
        int type = event.type;
        if ((type == 0 || type == 1) && !progressStarted) {
            progressStarted = true;
            startProgress();
        }
    }

    /**
     * This clears adLoading and re-runs a checkLocationPermission that was deferred while the load
     * was running. It then disposes its own subscription, so only the first AdLoadResult is
     * handled.
     */
    private void onAdLoadResult(long loadStart, AdLoadResult result) throws Exception {
        if (AppSettings.isRatingPrompted(this)) {
            String duration = DurationFormatter.formatDuration(loadStart, System.currentTimeMillis());
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), duration);
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(result.getDescription());
        adLoading = false;
        if (pendingNavigation) {
            pendingNavigation = false;
            checkLocationPermission();
        }
        if (adLoadSubscription != null && !adLoadSubscription.isDisposed()) {
            adLoadSubscription.dispose();
        }
    }

    /**
     * Ticks are dropped while the location flow is pending, so the first tick after
     * waitingForLocation clears is the one that reaches onTick.
     */
    private boolean shouldTick(Long tickCount) throws Exception {
        return !waitingForLocation;
    }

    /**
     * The interval is disposed on its first accepted tick, making the poll single-shot. For
     * example, if waitingForLocation clears 3.4 s after the interval starts, the 4 s tick passes,
     * and tryNavigate runs about 1 s later.
     */
    private void onTick(Long tickCount) throws Exception {
        if (tickSubscription != null && !tickSubscription.isDisposed()) {
            tickSubscription.dispose();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(progressAnimator == null);
        HandlerUtils.postDelayed(() -> tryNavigate(), navigateDelay);
    }

    private void onAnimationUpdate(ValueAnimator anim) {
        // The value is read from the field rather than the parameter; this holds because
        // tryNavigate removes the old animator's listeners before replacing the field.
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    private void onProgressUpdate(ValueAnimator animation) {
        // The main animation's update handler; it behaves the same as onAnimationUpdate, which
        // serves the short finishing animation.
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    /**
     * Posted 1.5 s after the progress starts when no splash ad load is pending; clearing
     * interstitialLoaded makes tryNavigate skip the interstitial branch and finish the progress
     * instead.
     */
    private void onInterstitialTimeout() {
        interstitialLoaded = false;
        tryNavigate();
    }

    /**
     * Sends one analytics event map holding the source category, the launch count, the current
     * time formatted with a fixed pattern, the VIP flag and the EU-region flag.
     */
    private void reportDeviceInfo() {
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put(StringDecoder.decode("", ""), resolveSourceType());
        eventMap.put(StringDecoder.decode("", ""), String.valueOf(AppSettings.UsageStats.getCount(this)));
        eventMap.put(StringDecoder.decode("", ""), DateFormatUtil.formatCustom(System.currentTimeMillis(), StringDecoder.decode("", ""), null));
        eventMap.put(StringDecoder.decode("", ""),
                AppSettings.isVip(this)
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", ""));
        eventMap.put(StringDecoder.decode("", ""),
                CountryResolver.isEuRegion()
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", ""));
        AnalyticsLogger.logEventMap(StringDecoder.decode("", ""), eventMap);
    }

    private void tryNavigate() {
        // After an early return caused by adShowing, adListener calls this method again when the
        // ad closes or fails.
        if (binding == null || adShowing) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        boolean animatorNull = progressAnimator == null;
        builder.append(animatorNull);

        if (waitingForLocation) {
            StringBuilder loggingBuilder = new StringBuilder();
            loggingBuilder.append(StringDecoder.decode("", ""));
            loggingBuilder.append(progressAnimator != null ? false : true);
            // Only one poll runs at a time, so repeated calls while waiting do not stack
            // intervals.
            if (tickSubscription == null || tickSubscription.isDisposed()) {
                // The first tick comes after 1000 ms and then every 1000 ms on the main thread,
                // until onTick disposes the interval.
                tickSubscription = Observable.interval(1000L, 1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .filter(tick -> shouldTick(tick))
                        .subscribe(tick -> onTick(tick));
            }
            return;
        }

        // Ready interstitial takes priority
        if (interstitialLoaded && InterstitialManager.getInstance().isReady()) {
            // Listeners are removed before cancel, because ValueAnimator.cancel also fires
            // onAnimationEnd, which would otherwise call tryNavigate again while the interstitial
            // opens.
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
            }
            if (tickSubscription != null && !tickSubscription.isDisposed()) {
                tickSubscription.dispose();
            }
            // Cleared before showAd so that a later tryNavigate cannot show the same interstitial
            // twice.
            interstitialLoaded = false;
            // The listener is added before showing, so that onAdShown sets adShowing and close or
            // failure resumes navigation.
            InterstitialManager.getInstance().addListener(adListener);
            InterstitialManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            return;
        }

        // A null animator means no StatusEvent of type 0 or 1 has started the progress yet, so the
        // activity navigates without animating.
        if (progressAnimator == null) {
            navigateToNext();
            return;
        }

        // No ad available — animate the remaining progress to finish quickly
        int currentProgress = (int) progressAnimator.getAnimatedValue();
        // Listeners are stripped before cancel for the same reason as above, so the cancelled
        // animator's end listener cannot navigate early.
        progressAnimator.removeAllListeners();
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.cancel();
        progressAnimator = ValueAnimator.ofInt(currentProgress, 1000);
        progressAnimator.addUpdateListener(anim -> onAnimationUpdate(anim));
        // Higher progress gives a shorter finish. At 400 the animation runs 400 to 1000 in 500 -
        // 40 = 460 ms, and at 0 it takes 500 ms.
        progressAnimator.setDuration((500 - currentProgress / 10));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Repeat calls are harmless here because navigateToNext checks the navigated flag.
                navigateToNext();
            }
        });
        progressAnimator.start();
    }

    private void openCitySearch() {
        // This activity is not finished here. Resetting permissionFlowStarted lets the tips dialog
        // appear again on a later resume if permission is still missing.
        CitySearchActivity.start(this);
        permissionFlowStarted = false;
        RxBus.getDefault().post(new StatusEvent(3));
    }

    /**
     * Requires Android 10 or later. The background dialog is shown only when the permission is
     * missing and a rationale should be shown; in every other case, including when it is already
     * granted, the automatic-location city is added at once.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private void requestLocation() {
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("", ""))
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode("", ""))) {
            showBackgroundLocationDialog();
        } else {
            locationRepository.addCityAsync(CityModel.autoLocationCity());
        }
    }

    /**
     * On the positive button, an enabled alarm setting leads to a permission request with three
     * permissions on exactly Android 10 and two on other versions; otherwise the settings dialog
     * is shown. The negative button goes to city search. Any exception thrown while showing the
     * dialog is printed and swallowed.
     */
    private void requestLocationPermission() {
        try {
            if (!permissionFlowStarted) {
                LocationTipsDialog.show(getSupportFragmentManager(), new LocationTipsDialog.LocationTipsCallback() {
                    @Override
                    public void onPositive() {
                        if (AppSettings.isAlarmEnabled(SplashActivity.this)) {
                            String[] permissions;
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                permissions = new String[]{
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "")
                                };
                            } else {
                                permissions = new String[]{
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "")
                                };
                            }
                            SplashActivity.this.requestPermissions(permissions, REQUEST_LOCATION);
                        } else {
                            showGotoSettingsDialog();
                        }
                    }

                    @Override
                    public void onNegative() {
                        openCitySearch();
                    }
                });
                // Set after the show call, so onResume calls while the flow is pending do not open
                // a second dialog.
                permissionFlowStarted = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on every onResume and once more from onAdLoadResult if it was deferred. Without
     * permission, it removes the automatic city and clears the GPS flag. It then waits for the
     * permission flow only if the current city is the automatic-location one; otherwise it posts
     * type 1. With permission, it posts type 0.
     */
    private void checkLocationPermission() {
        if (adLoading) {
            pendingNavigation = true;
            StringDecoder.decode("", "");
            return;
        }

        StringDecoder.decode("", "");
        boolean wasGpsUsed = AppSettings.isGpsLocationUsed(this);

        if (!LocationUtils.hasLocationPermission(this)) {
            locationRepository.removeCityAsync(CityModel.autoLocationCity());
            if (wasGpsUsed) {
                AppSettings.setGpsLocationUsed(this, false);
            }
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getCurrentCity())) {
                waitingForLocation = true;
                requestLocationPermission();
                StringDecoder.decode("", "");
            } else {
                waitingForLocation = false;
                RxBus.getDefault().post(new StatusEvent(1));
                StringDecoder.decode("", "");
            }
        } else {
            // Only the first time permission is found is the automatic city added and the GPS flag
            // set.
            if (!wasGpsUsed) {
                App.saveFlag();
                AppSettings.setGpsLocationUsed(this, true);
                locationRepository.addCityAsync(CityModel.autoLocationCity());
            }
            // This handles an isPremium mark set by showBackgroundLocationDialog that neither its
            // buttons nor the permission result cleared, by adding the automatic city and clearing
            // the mark.
            if (AppSettings.isPremium(this)) {
                locationRepository.addCityAsync(CityModel.autoLocationCity());
                AppSettings.clearPremium(this);
            }
            waitingForLocation = false;
            RxBus.getDefault().post(new StatusEvent(0));
            StringDecoder.decode("", "");
        }
    }

    /**
     * waitingForLocation and the isPremium mark are set before the dialog appears. The negative
     * button clears both and adds the automatic city, while the positive button leaves them for
     * the permission result. The R-only check is needed because getBackgroundPermissionOptionLabel
     * exists only from Android 11. The dialog cannot be cancelled, so one button must be chosen.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private void showBackgroundLocationDialog() {
        waitingForLocation = true;
        AppSettings.setPremium(this);

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions = {StringDecoder.decode("", "")};
                    AnalyticsLogger.logEventParam(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    SplashActivity.this.requestPermissions(permissions, REQUEST_BACKGROUND_LOCATION);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialogInterface.dismiss();
                    AnalyticsLogger.logEventParam(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    locationRepository.addCityAsync(CityModel.autoLocationCity());
                    AppSettings.clearPremium(SplashActivity.this);
                    waitingForLocation = false;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(String.format(Locale.getDefault(),
                    getResources().getString(R.string.background_location_rationale_dialog_msg_r),
                    getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * The positive button opens the app page through DeviceUtils, and onResume re-checks the
     * permission when the user returns. The negative button goes to city search. The dialog cannot
     * be cancelled.
     */
    private void showGotoSettingsDialog() {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DeviceUtils.openAppPageByUri(SplashActivity.this);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.goto_setting_dialog_title));
        builder.setMessage(getResources().getString(R.string.goto_setting_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Asks again with the same version-dependent permission sets as LocationTipsDialog's positive
     * button, but without checking the alarm setting; declining goes to city search.
     */
    private void showPermissionRationale() {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions;
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        permissions = new String[]{
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                        };
                    } else {
                        permissions = new String[]{
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                        };
                    }
                    SplashActivity.this.requestPermissions(permissions, REQUEST_LOCATION);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.rationale_dialog_title));
        builder.setMessage(getResources().getString(R.string.rationale_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    private void startProgress() {
        if (binding == null) return;
        StringDecoder.decode("", "");
        // A maximum of 1000 gives the bar tenth-of-a-percent steps, matching the animator's 0 to
        // 1000 range.
        binding.progressBar.setMax(1000);
        binding.progressBar.setEnabled(false);

        progressAnimator = ValueAnimator.ofInt(0, 1000);
        progressAnimator.setDuration(splashDuration);
        progressAnimator.addUpdateListener(anim -> onProgressUpdate(anim));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                // Reached when the full 15 s run ends; tryNavigate then sees a finished animator
                // and animates the remaining 0 units before navigating.
                tryNavigate();
            }
        });
        progressAnimator.start();
        // Recorded after start, and read by onAdDismissed to judge how much of the splash is left.
        progressStartTime = System.currentTimeMillis();

        // When a splash ad is wanted but not yet loaded, loading is retried and the ad callbacks
        // drive navigation. Otherwise the 1.5 s timeout is posted, but only when no location flow
        // is pending.
        if (shouldShowSplashAd() && !AdManager.getInstance().isLoaded()) {
            AdManager.getInstance().load(this);
        } else {
            if (AdManager.getInstance().isLoaded()) {
                StringDecoder.decode("", "");
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                AdController.getInstance().setDelay(-1000L);
            }

            if (!waitingForLocation) {
                HandlerUtils.postDelayed(() -> onInterstitialTimeout(), 1500);
            }
        }
    }

    /**
     * These AdListener methods belong to the activity itself, while the adListener field serves
     * InterstitialManager; onAdShown, onAdFailed and onAdClosed do nothing here.
     */
    @Override
    public void onAdShown() {}

    /**
     * Elapsed time since launchTime is bucketed into under 5 s, under 10 s, under 15 s or later.
     * If AdController is blocked, navigation is tried at once. If an interstitial is ready,
     * interstitialLoaded is set first so that tryNavigate takes its show branch. Otherwise the
     * remaining splash time decides.
     */
    @Override
    public void onAdDismissed() {
        String duration;
        long elapsed = System.currentTimeMillis() - launchTime;
        if (elapsed < 5000) {
            duration = StringDecoder.decode("", "");
        } else if (elapsed < 10000) {
            duration = StringDecoder.decode("", "");
        } else if (elapsed < 15000) {
            duration = StringDecoder.decode("", "");
        } else {
            duration = StringDecoder.decode("", "");
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(duration);
        AdManager.getInstance().unregister(this);

        if (AdController.getInstance().isBlocked()) {
            StringDecoder.decode("", "");
            AdController.getInstance().setDelay(-1000L);
            tryNavigate();
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        } else if (InterstitialManager.getInstance().isReady()) {
            StringDecoder.decode("", "");
            interstitialLoaded = true;
            tryNavigate();
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        } else {
            long startTime = progressStartTime;
            if (startTime <= 0) startTime = launchTime;
            // If more than (splashDuration - timeoutMargin) have elapsed within the splash, navigate
            if (System.currentTimeMillis() - startTime > splashDuration - timeoutMargin) {
                StringBuilder timeBuilder = new StringBuilder();
                timeBuilder.append(StringDecoder.decode("", ""));
                timeBuilder.append(System.currentTimeMillis() - startTime);
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                tryNavigate();
            } else {
                StringBuilder timeBuilder = new StringBuilder();
                timeBuilder.append(StringDecoder.decode("", ""));
                timeBuilder.append(System.currentTimeMillis() - startTime);
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                InterstitialManager.getInstance().addListener(adListener);
                InterstitialManager.getInstance().showIfReady();
            }
        }
    }

    @Override
    public void onAdFailed() {}

    @Override
    public void onAdClosed() {}

    /**
     * Tries navigation before computing the elapsed bucket, then unregisters from AdManager.
     */
    @Override
    public void onInterstitialAdLoaded() {
        AdController.getInstance().setDelay(-1000L);
        tryNavigate();
        String duration;
        long elapsed = System.currentTimeMillis() - launchTime;
        if (elapsed < 5000) {
            duration = StringDecoder.decode("", "");
        } else if (elapsed < 10000) {
            duration = StringDecoder.decode("", "");
        } else if (elapsed < 15000) {
            duration = StringDecoder.decode("", "");
        } else {
            duration = StringDecoder.decode("", "");
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(duration);
        AdManager.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three subscriptions and the referrer connection are released here.
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (tickSubscription != null && !tickSubscription.isDisposed()) {
            tickSubscription.dispose();
        }
        if (adLoadSubscription != null && !adLoadSubscription.isDisposed()) {
            adLoadSubscription.dispose();
        }
        if (installReferrerClient != null) {
            installReferrerClient.endConnection();
        }

        AdManager.getInstance().unregister(this);
        InterstitialManager.getInstance().removeListener(adListener);

        // Listeners are removed before cancel, so that the end callback fired by cancel cannot
        // call tryNavigate or navigateToNext on a destroyed activity.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If granted, the GPS flag is set and, on Android 10 or later, the background step runs
        // after 200 ms; earlier versions add the automatic city directly. If a rationale is due,
        // the rationale dialog is shown again. Otherwise the alarm setting is disabled and city
        // search opens after 200 ms.
        if (requestCode == REQUEST_LOCATION) {
            if (LocationUtils.hasLocationPermission(this)) {
                AppSettings.setGpsLocationUsed(this, true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    HandlerUtils.postDelayed(() -> requestLocation(), 200);
                } else {
                    locationRepository.addCityAsync(CityModel.autoLocationCity());
                }
            } else if (LocationUtils.shouldShowPermissionRationale(this)) {
                showPermissionRationale();
            } else {
                AppSettings.disableAlarm(App.context());
                HandlerUtils.postDelayed(() -> openCitySearch(), 200);
            }
        } else if (requestCode == REQUEST_BACKGROUND_LOCATION) {
            boolean granted = ContextCompat.checkSelfPermission(this, StringDecoder.decode("", ""))
                    == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
            locationRepository.addCityAsync(CityModel.autoLocationCity());
            AppSettings.clearPremium(this);
            tryNavigate();
        }
    }

    /**
     * The listener used with InterstitialManager. Showing an ad sets adShowing, and dismissal
     * clears interstitialLoaded. Close and failure remove the listener, clear adShowing and retry
     * navigation, and failure also sets a 20000 ms AdController delay.
     */
    AdListener adListener = new AdListenerAdapter() {
        @Override
        public void onAdShown() {
            super.onAdShown();
            adShowing = true;
            if (AppSettings.isRatingPrompted(SplashActivity.this)) {
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            }
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            interstitialLoaded = false;
            // If onAdShown ran, adShowing is still true here, so this call returns early until
            // onAdClosed clears it.
            tryNavigate();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            InterstitialManager.getInstance().removeListener(adListener);
            adShowing = false;
            tryNavigate();
        }

        @Override
        public void onInterstitialAdLoaded() {
            super.onInterstitialAdLoaded();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Set before tryNavigate so that its show branch is taken, provided the manager
            // reports ready and no location flow is pending.
            interstitialLoaded = true;
            tryNavigate();
        }

        @Override
        public void onAdFailed() {
            super.onAdFailed();
            if (AppSettings.isRatingPrompted(SplashActivity.this)) {
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            }
            InterstitialManager.getInstance().removeListener(adListener);
            adShowing = false;
            tryNavigate();
            AdController.getInstance().setDelay(20000L);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking on each resume re-evaluates the permission after the system dialog, the
        // settings page or city search returns.
        checkLocationPermission();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * NEW_TASK with CLEAR_TASK starts the splash in a fresh task. Request code 0 with
     * FLAG_UPDATE_CURRENT makes repeated calls share one PendingIntent whose source extra is
     * replaced by the latest one. FLAG_IMMUTABLE is added from Android 12, which requires a
     * mutability flag.
     */
    public static PendingIntent createPendingIntent(Context context, String sourceType) {
        Intent intent = createIntent(context, sourceType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static Intent createIntent(Context context, String sourceType) {
        // The source stored here is read back by resolveSourceType for the device report.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_SOURCE, sourceType);
        return intent;
    }

    /**
     * Only the first call acts. It routes to LanguageSettingActivity when isRatingPrompted is true
     * and to HomeActivity otherwise, then detaches from both ad managers and finishes the
     * activity.
     */
    private void navigateToNext() {
        if (navigated) {
            StringDecoder.decode("", "");
            return;
        }
        navigated = true;

        StringDecoder.decode("", "");
        if (AppSettings.isRatingPrompted(this)) {
            LanguageSettingActivity.startFromSplash(this);
        } else {
            HomeActivity.start(this, StringDecoder.decode("", ""));
        }

        AdManager.getInstance().unregister(this);
        InterstitialManager.getInstance().removeListener(adListener);
        finish();
    }
}
