/*
 * Shows LanguageSettingFragment in the container and, when opened from the splash flow, also
 * drives ad work. On that path it logs an analytics event, binds AdRequestManager to itself,
 * preloads two ad slots, registers adListener with AdManager, may show an interstitial, preloads
 * another ad and adjusts the session count. The fromSplash flag, read from the launching Intent in
 * onCreate, selects between that path and a plain path that calls AdShowHelper.showAdOrFallback.
 * The same flag blocks Back and gates listener removal. Launch through start or startFromSplash so
 * the extra is always set.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weather.channel.accurate.widget.R;
import com.litetools.ad.manager.AdListener;
import com.litetools.ad.manager.AdListenerAdapter;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.AdRequestManager;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ActivityLanguageSettingBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class LanguageSettingActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key written by both start methods and read back in onCreate; both sides must
     * use this same constant.
     */
    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode("", "");

    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private ActivityLanguageSettingBinding binding;
    /**
     * Stays false until onCreate reads the extra, so that read must come before addFragment and
     * every branch on the flag.
     */
    private boolean fromSplash = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(intent);
    }

    public static void startFromSplash(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(intent);
    }

    private void addFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, LanguageSettingFragment.newInstance(fromSplash))
                .commit();
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while shown as part of the ad flow
        if (!fromSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageSettingBinding.inflateView(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra defaults to false, so a bare Intent takes the non-splash path.
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        // Runs after fromSplash is read, because the fragment is built with that flag.
        addFragment();
        if (fromSplash) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            AdRequestManager.getInstance()
                    .bindActivity(this);
            AdRequestManager.getInstance()
                    .preloadSlot(getString(com.weather.channel.accurate.widget.R.string.slot_high_unit), StringDecoder.decode("", ""));

            AdRequestManager.getInstance()
                    .preloadSlot(getString(com.weather.channel.accurate.widget.R.string.slot_unit), StringDecoder.decode("", ""));
            // Registered only on the splash path; onDestroy removes it under the same condition,
            // which keeps add and remove paired.
            AdManager.getInstance()
                    .addListener(adListener);
            // The interstitial is attempted only when App.getRemoteFlag() is true, but the preload
            // on the next step runs either way.
            if (App.getRemoteFlag()) {
                AdShowHelper.showInterstitial(this, StringDecoder.decode("", ""));
            }
            AdShowHelper.preloadAd();
            // The session count is decremented once, and only when this check passes on a splash
            // launch.
            if (AppSettings.getInstance().isSessionCountMultipleOfTen()) {
                AppSettings.getInstance().decrementSessionCount();
            }
        } else {
            // Outside the splash flow, no listener is registered and no slots are preloaded; only
            // this single show-or-fallback call runs.
            AdShowHelper.showAdOrFallback(this, StringDecoder.decode("", ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fromSplash) {
            AdManager.getInstance()
                    .removeListener(adListener);
        }
    }

    /**
     * Created by the field initializer at construction, before onCreate, so it exists on both
     * paths but is registered only on the splash path.
     */
    AdListener adListener = new AdListenerAdapter() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (fromSplash) {
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                // Unregisters itself after the first close, so later closes do not repeat this
                // event; onDestroy's removal covers the case where no close happened.
                AdManager.getInstance()
                        .removeListener(adListener);
            }
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            if (fromSplash) {
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            }
        }
    };
}
