/*
 * Application class that sets up process-wide state that other code reads statically: the context,
 * the singleton instance, a typed preferences wrapper and two boolean flags taken from remote
 * config. attachBaseContext runs first and swaps in a context carrying the user's chosen locale.
 * onCreate does all other setup, but only in the main process, so in other processes the
 * preferences, component and flags keep their defaults. At the end of setup it registers itself
 * for activity lifecycle callbacks, injecting each created activity and tracking the last resumed
 * BaseActivity, and it hands Dagger its activity and service injectors.
 */
package com.quaronia.accurate.weather;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;
import androidx.work.WorkManager;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.litetools.ad.manager.AdFreeState;
import com.litetools.ad.util.AdLogger;
import com.quaronia.accurate.weather.di.AppInjector;
import com.quaronia.accurate.weather.di.component.AppComponent;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.weather.channel.accurate.widget.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class App extends MultiDexApplication implements HasActivityInjector, HasServiceInjector, Application.ActivityLifecycleCallbacks {
    /**
     * Set to the raw base context in attachBaseContext, then replaced by the application context
     * in onCreate, in the main process only.
     */
    private static Context appContext = null;
    /**
     * Assigned at the start of onCreate in every process and null before that, so static callers
     * such as isAppForeground must not run earlier.
     */
    private static App instance = null;

    /**
     * Stays null outside the main process; saveFlag and isFlagSaved catch the resulting exception.
     */
    private static SharedPreferences preferences = null;
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    /**
     * Built in onCreate only in the main process, so getAppComponent returns null elsewhere.
     */
    private AppComponent appComponent;
    /**
     * Holds the last resumed BaseActivity; it is not cleared on pause or destroy.
     */
    private BaseActivity currentActivity;
    @Inject
    RemoteConfigRepository firebaseRepository;
    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;

    /**
     * Both boxed flags start as FALSE and are overwritten from the repository in onCreate and
     * refreshFlags: remoteFlag takes the first flag and localFlag the second.
     */
    private static Boolean remoteFlag = Boolean.FALSE;

    private static Boolean localFlag = Boolean.FALSE;

    public static boolean enabled = true;

    public static Context context() {
        return appContext;
    }

    public static App getInstance() {
        return instance;
    }

    private void initAds() {
        // Sets the ad units and slots, with each slot pairing a key with a string resource. It
        // also sets a 30-second load timeout, a retry policy of 3 with 30 seconds, a one-minute
        // refresh, VIP state from AppSettings, and auto-load plus preload, and init() runs last.
        AdFreeState.newBuilder(this).setBannerUnit(StringDecoder.decode("", ""), StringDecoder.decode("", "")).setInterstitialUnit(StringDecoder.decode("", ""), StringDecoder.decode("", "")).setNativeUnit(StringDecoder.decode("", ""), StringDecoder.decode("", "")).setRewardUnit(StringDecoder.decode("", ""), StringDecoder.decode("", "")).setOpenUnit(StringDecoder.decode("", ""), StringDecoder.decode("", "")).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_main)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_main2)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_main3)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_main4)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_lang)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_unit)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_other)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_high_main)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_high_main2)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_high_main3)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_high_main4)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_high_lang)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_high_unit)).addSlot(StringDecoder.decode("", ""), getString(R.string.slot_high_other)).setLoadTimeout(30L, TimeUnit.SECONDS).setRetryPolicy(3L, 30L, TimeUnit.SECONDS).setRefreshInterval(1L, TimeUnit.MINUTES, true).setVip(AppSettings.isVip(this)).addTestDevice(StringDecoder.decode("", "")).addTestDevice(StringDecoder.decode("", "")).setChannel(StringDecoder.decode("", "")).setAutoLoad(true).setPreload(true).init();
    }

    private void initAppsFlyer() {
        // The conversion listener is null, so no attribution callbacks are received, and start
        // must follow init.
        AppsFlyerLib.getInstance().init(StringDecoder.decode("", ""), null, this);
        AppsFlyerLib.getInstance().start(this);
    }

    private void initLogger() {
        // The header gets no thread info and zero method lines, and the offset of 7 skips that
        // many stack frames.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(7).tag(StringDecoder.decode("", "")).build();
        // The adapter is registered, but isLoggable returns false for every priority and tag, so
        // no message reaches logcat through it.
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

    /**
     * Declared to throw Exception so it fits RxJava's error-handler Consumer, whose accept may
     * throw; it prints the trace and records it in Crashlytics.
     */
    private static void logException(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * apply() saves asynchronously; if preferences is still null, the NullPointerException is
     * caught and only printed.
     */
    public static void saveFlag() {
        try {
            preferences.edit().putBoolean(StringDecoder.decode("", ""), true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectCustomSlowCalls().detectAll().penaltyLog().penaltyFlashScreen().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().penaltyDeath().build());
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return this.serviceInjector;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        appContext = newBase;
        // The system default is kept when the stored language is null or empty.
        Locale locale = Locale.getDefault();
        Configuration configuration = newBase.getResources().getConfiguration();
        String language = AppSettings.LanguageSettings.getLanguage(newBase);
        if (!TextUtils.isEmpty(language)) {
            // forLanguageTag parses a BCP 47 tag, for example "pt-BR" gives Portuguese with region
            // BR.
            locale = Locale.forLanguageTag(language);
        }
        // On API 24 and up, both the process-wide default list and the configuration get a
        // one-element list, while older releases set the single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Api24Compat.init();
            LocaleList localeList = LocaleListCompat.toLocaleList(new Locale[]{locale});
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(locale);
        }
        // Passes up a configuration context, so resources loaded through the app use the chosen
        // locale.
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return this.activityInjector;
    }

    public RemoteConfigRepository getFirebaseRepository() {
        return this.firebaseRepository;
    }

    public static Boolean getLocalFlag() {
        return localFlag;
    }

    public static Boolean getRemoteFlag() {
        return remoteFlag;
    }

    // True only when running in the process whose name matches the expected main process name.
    private boolean isMainProcess() {
        // A lookup by service name comes first, with a lookup by class as the fallback.
        ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decode("", ""));
        if (activityManager == null) activityManager = getSystemService(ActivityManager.class);
        // If this list is null, the loop below throws inside the try and the method returns false.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                // Matches only our own pid with either the expected name or the package name, so a
                // process named package:suffix fails the package-name check.
                if (runningAppProcessInfo.pid == myPid && (StringDecoder.decode("", "").equals(runningAppProcessInfo.processName) || getPackageName().equals(runningAppProcessInfo.processName))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gives false when the key is absent, and true on any exception, such as preferences being
     * null outside the main process.
     */
    public static boolean isFlagSaved() {
        try {
            return preferences.getBoolean(StringDecoder.decode("", ""), false);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Rereads both flags and logs each value; unlike onCreate it does not call fetchConfig first,
     * so it takes whatever the repository holds now.
     */
    public void refreshFlags() {
        remoteFlag = this.firebaseRepository.isFirstFlagEnabled();
        AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + remoteFlag);
        localFlag = this.firebaseRepository.isSecondFlagEnabled();
        AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + localFlag);
    }

    /**
     * Returns the verdict for the first process with foreground importance only; a null or empty
     * list, or a missing service, gives false.
     */
    public static boolean isAppForeground() {
        ActivityManager activityManager = (ActivityManager) getInstance().getSystemService(StringDecoder.decode("", ""));
        if (activityManager == null) activityManager = getInstance().getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return runningAppProcessInfo.processName.equals(getInstance().getPackageName());
                }
            }
        }
        return false;
    }

    public AppComponent getAppComponent() {
        return this.appComponent;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public BaseActivity getCurrentActivity() {
        return this.currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Every created activity is injected through AppInjector, but only after onCreate has
        // registered these callbacks, which happens in the main process.
        AppInjector.injectActivity(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // A resumed activity that is not a BaseActivity leaves the field unchanged.
        if (activity instanceof BaseActivity) {
            this.currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the process check, so getInstance works in every process.
        instance = this;
        if (isMainProcess()) {
            try {
                // A failure here is printed and setup goes on without Firebase.
                FirebaseApp.initializeApp(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // firebaseRepository is dereferenced a few lines below, so building the component must
            // have injected this instance's fields.
            this.appComponent = AppInjector.buildAppComponent(this);
            // Replaces the base context stored by attachBaseContext.
            appContext = getApplicationContext();
            preferences = new com.quaronia.accurate.weather.setting.TypedPreferences(getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE));
            // The flags read next reflect whatever the repository holds right after fetchConfig is
            // called, and refreshFlags can read them again later.
            this.firebaseRepository.fetchConfig();
            remoteFlag = this.firebaseRepository.isFirstFlagEnabled();
            localFlag = this.firebaseRepository.isSecondFlagEnabled();
            try {
                // A minimum logging level of 99 is above every android.util.Log priority, so
                // WorkManager logs nothing; a second initialize throws IllegalStateException,
                // which is caught.
                WorkManager.initialize(this, new androidx.work.Configuration.Builder().setMinimumLoggingLevel(99).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnalyticsLogger.setContext(this);
            initLogger();
            AppSettings.initDefaults(this);
            initAds();
            initAppsFlyer();
            // The first step to throw skips the rest, so a failure in startIfEnabled leaves all
            // three work requests unscheduled.
            try {
                NotificationService.startIfEnabled(this);
                RemoteUpdateManager.getInstance().enqueueLocationPush();
                RemoteUpdateManager.getInstance().enqueuePeriodicTasks();
                RemoteUpdateManager.getInstance().enqueueCheckPrecipitation();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Undelivered RxJava errors go to logException instead of the default handler,
                // which would pass them to the thread's uncaught-exception handler.
                RxJavaPlugins.setErrorHandler(throwable -> logException(throwable));
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // Without this registration no activity would be injected and currentActivity
                // would stay null.
                registerActivityLifecycleCallbacks(this);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Drops Glide's in-memory caches, and any exception is printed and ignored.
            com.bumptech.glide.Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_UI_HIDDEN clears the caches in full before forwarding the level; every
        // other level is forwarded to Glide outside any try, so an exception there propagates.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            try {
                com.bumptech.glide.Glide.get(this).clearMemory();
                com.bumptech.glide.Glide.get(this).onTrimMemory(level);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        com.bumptech.glide.Glide.get(this).onTrimMemory(level);
    }
}
