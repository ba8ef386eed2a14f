/*
 * Opens the earthquake detail screen. start() packs a location and an earthquake model into the
 * intent. onCreate inflates the layout and calls initFragment, which reads those extras back.
 * initFragment then either adds a new EarthquakeFragment built from them or shows the one the
 * fragment manager already holds in the container. The injected fragment injector reaches
 * fragments through supportFragmentInjector, and an ad may be shown once the fragment is set up.
 */
package com.quaronia.accurate.weather.ui.earthquake;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.weather.channel.accurate.widget.R;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import javax.inject.Inject;

public class EarthquakeDetailActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Each key is the decoded string unless that is empty, in which case the model's class name is
     * used; start() and EarthquakeFragment.newInstance both rely on these same keys.
     */
    public static final String LOCATION_EXTRA = StringDecoder.decode("", "").isEmpty() ? LocationModel.class.getName() : StringDecoder.decode("", "");
    public static final String EARTHQUAKE_EXTRA = StringDecoder.decode("", "").isEmpty() ? EarthquakeModel.class.getName() : StringDecoder.decode("", "");
    private static final String SCREEN_NAME = StringDecoder.decode("", "");

    /**
     * Filled in by EarthquakeDetailActivityMembersInjector; null until that injection has run.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private LocationModel location;
    private EarthquakeModel earthquake;
    private Fragment detailFragment;

    private void initFragment() {
        location = getIntent().getParcelableExtra(LOCATION_EXTRA);
        earthquake = getIntent().getParcelableExtra(EARTHQUAKE_EXTRA);
        AnalyticsLogger.logEvent(SCREEN_NAME);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager has already restored the old fragment into the
        // container, so reusing it avoids a second copy; its saved arguments, not the fresh
        // extras, then drive it.
        detailFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (detailFragment == null) {
            detailFragment = EarthquakeFragment.newInstance(location, earthquake);
            transaction.add(R.id.container, detailFragment);
        } else {
            transaction.show(detailFragment);
        }
        transaction.commit();
    }

    public static void start(Context context, LocationModel location, EarthquakeModel earthquakeModel) {
        Intent starter = new Intent(context, EarthquakeDetailActivity.class);
        starter.putExtra(LOCATION_EXTRA, location);
        starter.putExtra(EARTHQUAKE_EXTRA, earthquakeModel);
        context.startActivity(starter);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initFragment so that R.id.container exists for the
        // transaction.
        setContentView(com.weather.channel.accurate.widget.R.layout.activity_earthquake_detail);

        initFragment();
        // The ad is attempted only when the settings allow it for this key.
        if (AppSettings.shouldShowAd(this, StringDecoder.decode("", ""))) {
            AdShowHelper.showAdOrFallback(this, StringDecoder.decode("", ""));
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Overwrites the location read from the intent; the fragment was already built in
        // onCreate, so this value is not passed to it.
        location = savedInstanceState.getParcelable(StringDecoder.decode("", ""));
    }
}
