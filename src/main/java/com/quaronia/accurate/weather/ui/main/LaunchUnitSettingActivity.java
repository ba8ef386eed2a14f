/*
 * Hosts UnitSettingFragment inside the language-setting layout binding and passes it two flags
 * read from the launching Intent, fromSplash and needRefresh. On the splash path, onCreate logs an
 * analytics event, binds AdRequestManager to this activity and preloads two ad slots before adding
 * the fragment. Back is ignored in that mode. Launch through start or startFromSplash so the
 * extras are set.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weather.channel.accurate.widget.R;
import com.litetools.ad.manager.AdRequestManager;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ActivityLanguageSettingBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class LaunchUnitSettingActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode("", "");
    /**
     * Only startFromSplash writes this extra; start leaves it out, so onCreate falls back to
     * false.
     */
    public static final String EXTRA_NEED_REFRESH = StringDecoder.decode("", "");

    private ActivityLanguageSettingBinding binding;
    private boolean fromSplash = false;
    private boolean needRefresh = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, LaunchUnitSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(intent);
    }

    /**
     * needRefresh is not used by this activity beyond being passed on to UnitSettingFragment in
     * addFragment.
     */
    public static void startFromSplash(Context context, boolean needRefresh) {
        Intent intent = new Intent(context, LaunchUnitSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, true);
        intent.putExtra(EXTRA_NEED_REFRESH, needRefresh);
        context.startActivity(intent);
    }

    private void addFragment() {
        // replace rather than add, so when the activity is recreated and onCreate runs again the
        // container still ends up with one fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, UnitSettingFragment.newInstance(fromSplash, needRefresh))
                .commit();
    }

    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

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
        // Both flags must be read before addFragment, which builds the fragment from them.
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        needRefresh = getIntent().getBooleanExtra(EXTRA_NEED_REFRESH, false);
        if (fromSplash) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            // bindActivity comes before the two preloadSlot calls, the same order used on the
            // language screen's splash path.
            AdRequestManager.getInstance()
                    .bindActivity(this);
            AdRequestManager.getInstance()
                    .preloadSlot(getString(com.weather.channel.accurate.widget.R.string.slot_high_main), StringDecoder.decode("", ""));

            AdRequestManager.getInstance()
                    .preloadSlot(getString(com.weather.channel.accurate.widget.R.string.slot_main), StringDecoder.decode("", ""));
        }
        // Added last here, after any preloads, unlike the language screen, which adds its fragment
        // before the ad calls.
        addFragment();
    }

}
