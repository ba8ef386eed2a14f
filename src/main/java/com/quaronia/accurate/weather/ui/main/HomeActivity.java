/*
 * Runs the main weather screen. onCreate sets the layout, adds the home fragment, routes the
 * launch intent's action to a location choice and an optional splash fragment, subscribes to
 * referrer and message events on the RxBus, and schedules staggered ad loads by launch count. Once
 * the home fragment is added, startup either goes through a notification permission dialog on
 * Android 13+ or goes straight to proceedAfterPermissions, which records the launch, posts at most
 * one delayed dialog and enqueues background work. permissionRequestPending, permissionDelayDone,
 * skipFirstResume and skipResumeCheck carry state between onCreate, onRequestPermissionsResult and
 * onResume, so onResume shows no ad while these flags say a permission flow or a skipped resume is
 * in progress.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.android.installreferrer.api.InstallReferrerClient;
import com.litetools.ad.manager.AdFreeState;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.util.AdLifecycleHelper;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.ActivityMainBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.WeatherBriefScheduler;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.PermissionUtils;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import com.quaronia.accurate.weather.event.MessageEvent;
import com.quaronia.accurate.weather.event.ReferrerEvent;
import com.quaronia.accurate.weather.rx.util.RxBus;
import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Read by showSplash with a default of true, so the splash appears unless the launching intent
     * explicitly sets this extra to false.
     */
    public static final String EXTRA_SHOW_SPLASH = StringDecoder.decode("", "");

    /**
     * Static, so it is shared by every instance of the activity. It is set when the exit
     * confirmation opens and cleared by either callback; a back press while it is set finishes the
     * activity directly.
     */
    private static Boolean exitPending = false;

    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * onRequestPermissionsResult reacts only to this code and the next one.
     */
    private final int permissionRequestCode = 10;
    /**
     * Marks a request made while the system wanted a rationale shown; a denial under this code
     * continues startup instead of opening the app settings page.
     */
    private final int rationaleRequestCode = 11;

    /**
     * Checked by hasAllPermissions and shouldShowPermissionRationale, and requested together by
     * requestNotificationPermission.
     */
    private final String[] notificationPermissions = new String[]{
            StringDecoder.decode("", "")
    };

    /**
     * Non-null only while the splash is attached: showSplash sets it and dismissSplash clears it.
     * While it is set, onBackPressed first offers the press to it and onResume shows no resume ad.
     */
    private MainFragment splashFragment;
    /**
     * Set only by onReferrerResult and never reset; every rate dialog path checks it.
     */
    private boolean interstitialReady = false;
    /**
     * True from onStop until the next onResume; the delayed dialog runnables check it so no dialog
     * transaction starts while the activity is stopped.
     */
    private boolean isStopped = false;
    /**
     * Reported by initServices; it keeps its last non-empty size because empty updates are
     * ignored.
     */
    private int locationCount = 0;
    private AlertDialog networkErrorDialog;
    private ActivityMainBinding binding;
    private HomeViewModel viewModel;
    private InstallReferrerClient referrerClient;
    /**
     * True from the moment the permission dialog is shown until proceedAfterPermissions runs;
     * while set, onResume shows no ad.
     */
    private boolean permissionRequestPending = false;
    /**
     * Set 100 ms after the settings page is opened for a denied permission; together with
     * permissionRequestPending it lets onResume finish startup when the user comes back.
     */
    private boolean permissionDelayDone = false;
    /**
     * Set in onCreate so that the resume directly following creation returns before the ad check.
     */
    private boolean skipFirstResume = false;
    /**
     * Holds the result of the last showAdOrFallback call; when true, the next resume (the return
     * from that ad) skips the ad check once.
     */
    private boolean skipResumeCheck = false;

    /**
     * Returns false at the first permission that is not granted, and true when every entry is
     * granted.
     */
    private boolean hasAllPermissions() {
        for (String perm : notificationPermissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void observeLocationKeys() {
        // The observer is bound to this activity's lifecycle; each emitted key list goes to
        // updateLocationCount.
        viewModel.getLocationKeys().observe(this, this::updateLocationCount);
    }

    private void clearGlideCache() {
        // Frees Glide's in-memory image cache when the activity is destroyed; any failure is only
        // printed.
        try {
            com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an explicit intent whose action is later read by handleIntentAction.
     */
    public static Intent createActionIntent(Context context, String action) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction(action);
        return intent;
    }

    /**
     * NEW_TASK with CLEAR_TASK makes the launch replace the existing task. With request code 0,
     * intents for the same action resolve to one PendingIntent whose extras FLAG_UPDATE_CURRENT
     * overwrites. From Android 12 a mutability flag is required, hence FLAG_IMMUTABLE there.
     */
    public static PendingIntent createActionPendingIntent(Context context, String action) {
        Intent intent = createActionIntent(context, action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    /**
     * Counts this launch, shows the dialog that fits the launch count, then starts the services.
     */
    private void checkAdsAndShowDialogs() {
        try {
            // Runs before getCount, so the branches below see the count after this launch was
            // recorded.
            AppSettings.UsageStats.recordShownTime(this);

            // Only the first matching branch posts a dialog. Example: at count 20 with ads
            // possible and the launch rate dialog already shown, the first branch fails, 20 is
            // neither 3 nor 4, and 20 % 10 == 0 posts the periodic rate dialog if the user has
            // neither rated nor given feedback.
            int count = AppSettings.UsageStats.getCount(this);

            if (shouldShowAds() && count >= 2 && !AppSettings.RateFlags.isRateDialogShown(this)) {
                // The 500 ms delay runs the dialog after the current frame; the runnable rechecks
                // isStopped and interstitialReady when it fires.
                binding.getRoot().postDelayed(() -> HomeActivity.this.showRateDialogOnLaunch(), 500);
            } else if (count == 3 && !WidgetTipsDialog.isTipsShown()) {
                binding.getRoot().postDelayed(() -> HomeActivity.this.showWidgetTipsDialog(), 500);
            } else if (count == 4 && !AppSettings.isVip(this)
                    && !AppSettings.OneTimeFlag.isFlagSet(this)) {
                // nothing is shown on the fourth launch for these users
            } else if (shouldShowAds() && count % 10 == 0
                    && !AppSettings.RateFlags.isFeedbackGiven(this)
                    && !AppSettings.RateFlags.isRated(this)) {
                binding.getRoot().postDelayed(() -> HomeActivity.this.showRateDialogPeriodically(), 500);
            }
            // Any exception thrown earlier in this block skips initServices, because the catch
            // only prints it.
            initServices();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android 13+ asks for the missing permission through the dialog, otherwise continues startup.
     */
    private void requestPermissionsOrProceed() {
        // The dialog appears only on Android 13+ when it has not been shown before and a
        // permission is missing; its confirm action is requestNotificationPermission, whose result
        // arrives in onRequestPermissionsResult.
        if (DeviceUtils.isApiLevelAtLeast(Build.VERSION_CODES.TIRAMISU)
                && !NotificationPermissionDialog.wasShown()
                && !hasAllPermissions()) {
            // Set before showing the dialog so an onResume during the flow shows no ad.
            permissionRequestPending = true;
            NotificationPermissionDialog.show(getSupportFragmentManager(),
                    this::requestNotificationPermission);
        } else {
            proceedAfterPermissions();
        }
    }

    /**
     * True as soon as any listed permission wants a rationale, meaning it was denied before
     * without being permanently blocked.
     */
    private boolean shouldShowPermissionRationale() {
        for (String perm : notificationPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ads count as possible only with a saved location (location key, otherwise city key) and an
     * available network; both conditions are needed.
     */
    private Boolean shouldShowAds() {
        String locationKey = AppSettings.getLocationKey(this);
        if (StringListUtils.isEmpty(locationKey)) {
            locationKey = AppSettings.getCityKey(this);
        }
        return !StringListUtils.isEmpty(locationKey) && NetworkUtils.isNetworkAvailable(this);
    }

    private void showHomeFragment() {
        // commitAllowingStateLoss lets the add go through even after state was saved. The tag
        // added here is the one onBackPressed looks up first.
        this.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, HomeFragment.newInstance(), StringDecoder.decode("", ""))
                .commitAllowingStateLoss();

        // Called from onCreate, so the permission flow or the launch dialogs start during
        // creation.
        requestPermissionsOrProceed();
    }

    private void updateLocationCount(List locationKeys) {
        // Null or empty lists leave the previous count in place.
        if (locationKeys == null || locationKeys.size() == 0) {
            return;
        }
        this.locationCount = locationKeys.size();
    }

    private void showWidgetTipsDialog() {
        // Skips the dialog if the activity stopped during the 500 ms delay; the listener opens the
        // theme screen on confirm.
        if (isStopped) return;
        WidgetTipsDialog.showTipsWithListener(getSupportFragmentManager(), new ThemeDialogListener(HomeActivity.this));
    }

    private void showRateDialogPeriodically() {
        if (interstitialReady && !isStopped) {
            RateDialogFragment.showRateDialog(getSupportFragmentManager());
        }
    }

    private void showRateDialogOnLaunch() {
        if (interstitialReady && !isStopped) {
            RateDialogFragment.showRateDialog(getSupportFragmentManager());
        }
    }

    private void requestNotificationPermission() {
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        // Chooses the request code from the rationale state before the request, so the result
        // handler can tell whether the user had already refused once.
        boolean showRationale = shouldShowPermissionRationale();
        int requestCode = showRationale ? rationaleRequestCode : permissionRequestCode;
        this.requestPermissions(notificationPermissions, requestCode);
    }

    private void onSplashAnimationEnd(boolean isAnim) {
        dismissSplash(isAnim);
    }

    private void onReferrerResult(ReferrerEvent referrerEvent) throws Exception {
        // Only status 2 sets the flag; any other status leaves it as it is.
        if (referrerEvent.status == 2) {
            interstitialReady = true;
        }
    }

    private void onNetworkDialogClick(DialogInterface dialogInterface, int which) {
        // Only the positive button acts: it opens the connectivity settings and dismisses, which
        // is the only way out because the dialog is not cancelable.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            NetworkUtils.openConnectivitySettings(HomeActivity.this);
            dialogInterface.dismiss();
        }
    }

    private void onMessageEvent(MessageEvent messageEvent) throws Exception {
        // Type 0 starts a purchase with the event's utm, type 1 shows the network error dialog,
        // and any other type is ignored.
        switch (messageEvent.type) {
            case 0:
                startPurchase(messageEvent.utm);
                break;
            case 1:
                // Skips the dialog when the activity is finishing or destroyed, since a window
                // cannot be shown for it then.
                if (isFinishing() || isDestroyed()) {
                    break;
                }

                // Built once on first use and reused; the isShowing check keeps repeated events
                // from stacking dialogs.
                if (networkErrorDialog == null) {
                    DialogInterface.OnClickListener clickListener = (dialogInterface, which) -> HomeActivity.this.onNetworkDialogClick(dialogInterface, which);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getResources().getString(R.string.wearing_network_connect_error));
                    builder.setPositiveButton(getResources().getString(android.R.string.ok), clickListener);
                    builder.setCancelable(false);
                    networkErrorDialog = builder.create();
                }
                if (!networkErrorDialog.isShowing()) {
                    networkErrorDialog.show();
                }
                break;
        }
    }

    private boolean logNotificationStatus() {
        String notificationStatus;
        // areNotificationsEnabled needs Android 7.0 (API 24); below that a fixed status string is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(StringDecoder.decode("", ""));
            // Falls back to the typed system service lookup if the name-based lookup returned
            // null.
            if (notificationManager == null) notificationManager = getSystemService(NotificationManager.class);
            notificationStatus = notificationManager.areNotificationsEnabled()
                    ? StringDecoder.decode("", "")
                    : StringDecoder.decode("", "");
        } else {
            notificationStatus = StringDecoder.decode("", "");
        }

        // Appends an API-range suffix to the status: 33 and up, 31 to 32, or below 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AnalyticsLogger.logEvent(notificationStatus + StringDecoder.decode("", ""));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AnalyticsLogger.logEvent(notificationStatus + StringDecoder.decode("", ""));
        } else {
            AnalyticsLogger.logEvent(notificationStatus + StringDecoder.decode("", ""));
        }
        return false;
    }

    private void loadMain3Ads() {
        // The runnable is posted with a delay, so it rechecks binding before loading the high and
        // regular main3 slots.
        if (binding == null) {
            return;
        }
        AdManager.getInstance().loadAd(getString(R.string.slot_high_main3), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadAd(getString(R.string.slot_main3), StringDecoder.decode("", ""), false);
    }

    private void loadMain4Ads() {
        // Same binding guard as loadMain3Ads, for the main4 slots.
        if (binding == null) {
            return;
        }
        AdManager.getInstance().loadAd(getString(R.string.slot_high_main4), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadAd(getString(R.string.slot_main4), StringDecoder.decode("", ""), false);
    }

    private void loadOtherAds() {
        // Same binding guard, for the high and regular slots used on other screens.
        if (binding == null) {
            return;
        }
        AdManager.getInstance().loadAd(getString(R.string.slot_high_other), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadAd(getString(R.string.slot_other), StringDecoder.decode("", ""), false);
    }

    private void markPermissionDelayDone() {
        // Runs 100 ms after the settings page is opened, so the onResume that can follow the
        // system permission dialog does not yet see it.
        permissionDelayDone = true;
    }

    private void showSplash() {
        // Defaults to true when the extra is absent.
        boolean shouldShowSplash = getIntent().getBooleanExtra(EXTRA_SHOW_SPLASH, true);
        if (!shouldShowSplash) {
            return;
        }
        splashFragment = MainFragment.newInstance(this::onSplashAnimationEnd);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, splashFragment)
                .commit();
        // Clearing the window background avoids drawing it under the splash fragment.
        getWindow().setBackgroundDrawable(null);
    }

    private void proceedAfterPermissions() {
        // Both flags are reset first so a later onResume does not run startup a second time.
        permissionRequestPending = false;
        permissionDelayDone = false;
        checkAdsAndShowDialogs();
    }

    private void dismissSplash(boolean isAnim) {
        if (splashFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // isAnim only selects the exit animation; the fragment is removed either way.
            if (isAnim) {
                // use custom splash out animation
                transaction.setCustomAnimations(0, R.anim.trans_splash_out);
            }
            transaction.remove(splashFragment).commit();
            // Clearing the reference lets onResume show ads again and back presses skip the
            // splash.
            splashFragment = null;
        }
    }

    /**
     * Starts the activity with the given action; the caller's task flags are left unchanged.
     */
    public static void start(Context activity, String action) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setAction(action);
        activity.startActivity(intent);
    }

    /**
     * CLEAR_TASK with NEW_TASK replaces the current task with a fresh instance of this activity.
     */
    public static void startWithFlags(Context activity, String action) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setAction(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void initServices() {
        NotificationService.startIfEnabled(this);
        // Cancels existing work before the four enqueue calls below.
        RemoteUpdateManager.cancelAll(this);
        RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
        RemoteUpdateManager.getInstance().enqueueLocationPush();
        RemoteUpdateManager.getInstance().enqueuePeriodicTasks();
        RemoteUpdateManager.getInstance().enqueueCheckPrecipitation();
        // Since the setting is enabled here, the toggle below switches it off.
        if (AppSettings.isDailyWeatherEnabled(this)) {
            // Without the overlay permission the daily weather brief is switched off and cancelled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtils.canDrawOverlays(this)) {
                AppSettings.getInstance().toggleDailyWeatherEnabled();
                WeatherBriefScheduler.cancelBrief(this);
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            } else {
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                WeatherBriefScheduler.rescheduleBrief(this);
            }
        } else {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        }
        // Counts below 10 are sent as the number itself, for example 3 is sent as 3; 12 is sent as
        // one shared fixed value.
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), locationCount < 10 ? locationCount : StringDecoder.decode("", ""));
    }

    public void startPurchase(String utm) {
        // The utm string is passed through unchanged to the billing screen.
        BillingManager.getInstance().openBillingActivity(this, utm);
    }

    public void handleIntentAction() {
        String action = getIntent().getAction();
        // An empty action, or one matching this value case-insensitively, only logs and returns,
        // so no splash is shown.
        if (TextUtils.isEmpty(action) || action.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        // The one action that shows the splash picks the location with a fallback chain (location
        // key, then city key, then current city) and starts the services.
        if (action.equals(StringDecoder.decode("", ""))) {
            showSplash();
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String locationKey = AppSettings.getLocationKey(this);
            if (StringListUtils.isEmpty(locationKey)) {
                locationKey = AppSettings.getCityKey(this);
            }
            if (StringListUtils.isEmpty(locationKey)) {
                locationKey = AppSettings.getInstance().getCurrentCity();
            }
            viewModel.selectLocationKey(locationKey);

            try {
                initServices();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            viewModel.selectLocationKey(AppSettings.getInstance().getCurrentCity());
        } else if (action.equals(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            viewModel.selectLocationKey(AppSettings.getInstance().getCurrentCity());
        } else if (action.equals(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            viewModel.selectLocationKey(AppSettings.getInstance().getCurrentCity());
        } else if (action.equals(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            viewModel.selectLocationKey(AppSettings.getInstance().getCurrentCity());
        } else if (action.equals(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            viewModel.selectLocationKey(AppSettings.getInstance().getCurrentCity());
        } else if (action.equals(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            viewModel.selectLocationKey(AppSettings.getInstance().getCurrentCity());
        } else if (action.equals(StringDecoder.decode("", ""))) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    // ===== Android lifecycle =====

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the Dagger injector so fragments of this activity can receive their
        // dependencies.
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        try {
            if (splashFragment != null && splashFragment.onBackPressed()) {
                return;
            }
            // Looks up the tag used in showHomeFragment first and falls back to whatever fragment
            // occupies the container.
            Fragment found = getSupportFragmentManager().findFragmentByTag(StringDecoder.decode("", ""));
            if (!(found instanceof HomeFragment)) found = getSupportFragmentManager().findFragmentById(R.id.container);
            HomeFragment fragment = found instanceof HomeFragment ? (HomeFragment) found : null;
            if (fragment != null && fragment.onBackPressed()) {
                return;
            }

            // while ads are ready the dialog is shown instead of leaving
            if (!AppSettings.RateFlags.isRateDialogShown(this) && shouldShowAds() && interstitialReady) {
                try {
                    RateDialogFragment.showRateDialog(getSupportFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!exitPending) {
                    exitPending = true;
                    ConfirmDialog.show(getSupportFragmentManager(), new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            exitPending = false;
                            HomeActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {
                            exitPending = false;
                        }
                    });
                } else {
                    // A press while the confirmation is already pending skips the dialog and
                    // finishes the activity.
                    super.onBackPressed();
                    this.finish();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * CheckResult is suppressed because the Disposable values returned by the two subscribe calls
     * below are not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before showHomeFragment, because the launch dialogs post through
        // binding.getRoot().
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        AdLifecycleHelper.getInstance().attach(this);

        // When startup runs straight through here, observeLocationKeys is not registered yet, so
        // initServices reports locationCount as it was set before that point.
        showHomeFragment();

        BillingManager.getInstance().prepareBilling(this);

        AdManager.getInstance().setCurrentActivity(this);
        if (AdFreeState.isAdFree()) {
            // Takes the larger of 120 and the remote value, in seconds: remote 60 gives 120 and
            // remote 300 gives 300. When the app or repository is null it is 120.
            long timeout = (App.getInstance() != null && App.getInstance().getFirebaseRepository() != null)
                    ? Math.max(120L, App.getInstance().getFirebaseRepository().getIntValue()) : 120L;
            AdFreeState.setDuration(timeout, TimeUnit.SECONDS);
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }

        // The view model is created before handleIntentAction, which calls selectLocationKey on
        // it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        observeLocationKeys();

        handleIntentAction();

        RxBus.getDefault()
                .toObservable(ReferrerEvent.class)
                .compose(Live.create(this))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(this::onReferrerResult);

        RxBus.getDefault()
                .toObservable(MessageEvent.class)
                .compose(Live.create(this))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(this::onMessageEvent);

        // Posted so the notification status logging runs after onCreate returns.
        HandlerUtils.post(() -> HomeActivity.this.logNotificationStatus());

        skipFirstResume = true;

        // The result is kept so that the resume after the ad returns is skipped.
        skipResumeCheck = AdShowHelper.showAdOrFallback(this,
                StringDecoder.decode("", ""));
        AdShowHelper.preloadAd();

        int launchCount = AppSettings.UsageStats.getCount(this);

        // Launches 1 to 3 load the main2 slots at once and the main3 and main4 slots after 1 and
        // 1.5 seconds.
        if (launchCount <= 3) {
            AdManager.getInstance().loadAd(getString(R.string.slot_high_main2),
                    StringDecoder.decode("", ""), false);
            AdManager.getInstance().loadAd(getString(R.string.slot_main2),
                    StringDecoder.decode("", ""), false);
            HandlerUtils.postDelayed(() -> HomeActivity.this.loadMain3Ads(), 1000);
            HandlerUtils.postDelayed(() -> HomeActivity.this.loadMain4Ads(), 1500);
        }

        // After the second launch, the other slots load only while ads are enabled in the
        // settings.
        if (launchCount <= 2 || AppSettings.isAdEnabled(this)) {
            HandlerUtils.postDelayed(() -> HomeActivity.this.loadOtherAds(), 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearGlideCache();
        try {
            // Clears the ad manager's activity only if it still points here, so an instance that
            // registered itself later is not unset.
            if (AdManager.getInstance().getCurrentActivity() == this) {
                AdManager.getInstance().setCurrentActivity(null);
            }
            BillingManager.getInstance().releaseBillingClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdLifecycleHelper.getInstance().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant continues startup. A denial continues startup when it came from the rationale
        // request or a rationale is still possible. Otherwise the app settings page is opened, and
        // startup waits for onResume.
        if (requestCode == permissionRequestCode || requestCode == rationaleRequestCode) {
            if (hasAllPermissions()) {
                // User granted all permissions
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                proceedAfterPermissions();
            } else if (requestCode == rationaleRequestCode || shouldShowPermissionRationale()) {
                // Denied, but the rationale can still be shown — proceed normally
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                proceedAfterPermissions();
            } else {
                // Denied without a rationale: open the notification settings
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                DeviceUtils.openAppPageByUid(this);
                // The delay keeps the onResume right after the system dialog from continuing
                // startup before the settings page opens.
                HandlerUtils.postDelayed(() -> HomeActivity.this.markPermissionDelayDone(), 100);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStopped = false;
        AdLifecycleHelper.getInstance().onResume();

        // Preloads an ad once the splash is gone, or when shouldShowAd with this argument is
        // false.
        if (splashFragment == null || !AppSettings.shouldShowAd(this, "")) {
            AdShowHelper.preloadAd();
        }

        // Resumes startup when the user returns from the settings page opened after a denial.
        if (permissionRequestPending && permissionDelayDone) {
            proceedAfterPermissions();
        }

        // The first resume after onCreate is skipped.
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        if (skipResumeCheck) {
            skipResumeCheck = false;
            return;
        }
        // The resume ad requires that no splash is on screen, that shouldShowAd allows it and that
        // no permission flow is pending; its result decides whether the next resume is skipped.
        if (splashFragment == null
                && AppSettings.shouldShowAd(this, StringDecoder.decode("", ""))
                && !permissionRequestPending) {
            skipResumeCheck = AdShowHelper.showAdOrFallback(this,
                    StringDecoder.decode("", ""));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read by the delayed dialog runnables so they do nothing while the activity is stopped.
        isStopped = true;
    }

}
