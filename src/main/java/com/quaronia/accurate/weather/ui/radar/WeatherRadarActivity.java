/*
 * Hosts two radar views for a location, a classic RadarFragment and a RadarMapFragment, and
 * switches between them. onCreate sets the content view and calls initViews, which reads the
 * location and the stored mode, wires the buttons, adopts fragments the fragment manager restored
 * and calls showSelectedRadar. That method adds the chosen fragment on first use and afterwards
 * only shows or hides fragments, so each one keeps its state. onClick changes the mode, saves it
 * and logs it. Injection supplies the fragment injector handed to child fragments and a remote
 * config repository.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.weather.channel.accurate.widget.R;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class WeatherRadarActivity extends BaseActivity implements HasSupportFragmentInjector, View.OnClickListener {
    /**
     * This key is written by start and read in initViews.
     */
    public static final String LOCATION_EXTRA = StringDecoder.decode("", "");
    private LocationModel location;

    /**
     * A mode of 3 selects the map radar, and any other value selects the classic one.
     */
    private int radarMode = 0;

    private Fragment classicFragment;
    private Fragment mapFragment;

    private FrameLayout classicButton;
    private FrameLayout mapButton;
    private FrameLayout classicButtonDn;
    private FrameLayout mapButtonDn;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingInjector;


    private void onToolbarClick(View view) {
        onBackPressed();
    }

    /**
     * Each switch is one transaction that adds or shows the chosen fragment and hides the other
     * one if it exists. For example, going classic → map → classic adds the map fragment once and
     * then only toggles visibility.
     */
    private void showSelectedRadar() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (radarMode != 3) {
            if (classicFragment == null) {
                transaction.add(R.id.container, classicFragment = RadarFragment.newInstance(location));
            } else {
                transaction.show(classicFragment);
            }
            if (mapFragment != null) {
                transaction.hide(mapFragment);
            }
            transaction.commit();
            return;
        }
        if (mapFragment == null) {
            transaction.add(R.id.container, mapFragment = RadarMapFragment.newInstance(location));
        } else {
            transaction.show(mapFragment);
        }
        if (classicFragment != null) {
            transaction.hide(classicFragment);
        }
        transaction.commit();
    }

    public static void start(Context context, LocationModel locationModel) {
        // Without a location, the screen is not started.
        if (locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, WeatherRadarActivity.class);
        intent.putExtra(LOCATION_EXTRA, locationModel);
        context.startActivity(intent);
    }

    private void initViews() {
        // A click on the toolbar behaves like the back button.
        findViewById(com.weather.channel.accurate.widget.R.id.toolbar).setOnClickListener(v -> onToolbarClick(v));
        location = getIntent().getParcelableExtra(LOCATION_EXTRA);
        // The mode is read from persisted settings, so the last choice carries over to the next
        // launch.
        radarMode = AppSettings.getRadarMode(this);

        classicButton = findViewById(com.weather.channel.accurate.widget.R.id.btn_classic_radar);
        mapButton = findViewById(com.weather.channel.accurate.widget.R.id.btn_map_radar);
        classicButtonDn = findViewById(com.weather.channel.accurate.widget.R.id.btn_classic_radar_dn);
        mapButtonDn = findViewById(com.weather.channel.accurate.widget.R.id.btn_map_radar_dn);
        // Only the two _dn buttons get click listeners here.
        classicButtonDn.setOnClickListener(this);
        mapButtonDn.setOnClickListener(this);

        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), radarMode);
        // after a recreation the fragment manager holds the radars again
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // Without this adoption, showSelectedRadar would add a second radar fragment on top of
            // the restored one.
            if (restored instanceof RadarMapFragment) mapFragment = restored;
            if (restored instanceof RadarFragment) classicFragment = restored;
        }
        showSelectedRadar();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingInjector;
    }

    @Inject
    RemoteConfigRepository remoteConfigRepository;

    @Override
    public void onClick(View v) {

        // Tapping the mode that is already selected changes no fragments, but the mode is still
        // saved and logged below.
        if (v.getId() == com.weather.channel.accurate.widget.R.id.btn_classic_radar_dn) {
            if (radarMode == 3) {
                radarMode = 0;
                showSelectedRadar();
            }
        } else if (v.getId() == com.weather.channel.accurate.widget.R.id.btn_map_radar_dn) {
            if (radarMode != 3) {
                radarMode = 3;
                showSelectedRadar();
            }
        }
        AppSettings.setRadarMode(this, radarMode);

        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), radarMode);

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up views by id.
        setContentView(com.weather.channel.accurate.widget.R.layout.activity_weather_radar);
        initViews();
        if (AppSettings.shouldShowAd(this, StringDecoder.decode("", ""))) {
            AdShowHelper.showAdOrFallback(this, StringDecoder.decode("", ""));
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so any fragments created there already got the location from
        // the Intent; only fragments created later use the restored value.
        location = savedInstanceState.getParcelable(StringDecoder.decode("", ""));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The location is saved under a decoded key and read back in onRestoreInstanceState with
        // the same decode call.
        outState.putParcelable(StringDecoder.decode("", ""), location);
    }
}
