/*
 * Hosts the hourly forecast screen. Callers launch it through start or startAtTime, which put a
 * location and an optional target time into the intent. onCreate inflates the layout and hands
 * those extras to one HourlyForecastFragment placed in the container. The toolbar title follows
 * the VIP type LiveData from AppSettings, showing 72 hours for type 0 and 168 otherwise. The
 * injected fragment injector is returned to Dagger so child fragments can be injected.
 */
package com.quaronia.accurate.weather.ui.hourly;

import static com.quaronia.accurate.weather.StringDecoder.decode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.databinding.ActivityHourlyForecastBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import java.util.Locale;

public class HourlyForecastActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String EXTRA_TAG = decode("", "");
    /**
     * When the decoded key is empty, the class name is used instead, so the extra key itself is
     * never empty.
     */
    public static final String EXTRA_LOCATION = decode("", "").isEmpty() ? LocationModel.class.getName() : decode("", "");
    public static final String EXTRA_EPOCH_TIME = decode("", "").isEmpty() ? Long.class.getName() : decode("", "");

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private ActivityHourlyForecastBinding binding;

    private void updateTitle(Integer vipType) {
        // The range fills the title's format argument, so a vipType of 2 gives a title built with
        // 168, and 0 gives 72.
        int range = vipType == 0 ? 72 : 168;
        binding.toolbar.setTitle(String.format(Locale.getDefault(), getString(R.string.hourly_forecast_format), range));
    }

    public static void start(Context context, LocationModel location) {
        // A time of 0 means no target, because the fragment only scrolls when its epoch time is
        // non-zero.
        startAtTime(context, location, 0);
    }

    public static void startAtTime(Context context, LocationModel location, long itemEpochDateTime) {
        // A null location launches nothing, so this path never gives the fragment a null location.
        if (location == null) {
            return;
        }

        Intent starter = new Intent(context, HourlyForecastActivity.class);
        starter.putExtra(EXTRA_LOCATION, location);
        starter.putExtra(EXTRA_EPOCH_TIME, itemEpochDateTime);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hourly_forecast);

        setupViews();
    }

    private void setupViews() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AppSettings.getInstance().getVipTypeLive().observe(this, this::updateTitle);
        // This runs on every onCreate, including recreation, so a new fragment built from the
        // intent extras replaces whatever the container held. A missing epoch extra defaults to 0,
        // which means no scroll.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, HourlyForecastFragment.newInstance(getIntent().getParcelableExtra(EXTRA_LOCATION)
                        , getIntent().getLongExtra(EXTRA_EPOCH_TIME, 0)))
                .commit();
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

}
