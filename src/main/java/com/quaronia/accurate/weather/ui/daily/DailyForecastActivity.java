/*
 * Lists daily forecasts for one location by hosting DailyForecastFragment. start passes the
 * location and a background value through Intent extras; initView sets up the toolbar, hands those
 * extras to the fragment and keeps the toolbar title in step with the VIP type setting.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.DailyForecastBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;

import javax.inject.Inject;

public class DailyForecastActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String keyDailyForecast = StringDecoder.decode("", "");
    /**
     * Each key is the decoded string, or the class name when that decoded string is empty; start
     * and initView use the same keys.
     */
    public static final String keyLocationModel = StringDecoder.decode("", "").isEmpty() ? LocationModel.class.getName() : StringDecoder.decode("", "");
    public static final String keyCurrentBg = StringDecoder.decode("", "").isEmpty() ? Integer.class.getName() : StringDecoder.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    private DailyForecastBinding binding;

    /**
     * Example: a nonzero VIP type formats the title with 45 and zero formats it with 15, through
     * the daily_forecast_format string.
     */
    private void updateTitle(Integer value) {
        binding.toolbar.setTitle(
                String.format(Locale.getDefault(), getString(R.string.daily_forecast_format),
                        value != 0 ? 45 : 15));
    }

    public static void start(Context context, LocationModel locationModel, int currentBg) {
        // Without a location nothing is launched.
        if (locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, DailyForecastActivity.class);
        intent.putExtra(keyLocationModel, locationModel);
        intent.putExtra(keyCurrentBg, currentBg);
        context.startActivity(intent);
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The observer is tied to this activity's lifecycle, so the title is set from the current
        // value once started and again on each change.
        AppSettings.getInstance().getVipTypeLive().observe(this, this::updateTitle);
        // The fragment gets the location extra as it is and the background value, or 0 when that
        // extra is absent.
        getSupportFragmentManager().beginTransaction().replace(com.weather.channel.accurate.widget.R.id.container,
                DailyForecastFragment.newInstance(
                        getIntent().getParcelableExtra(keyLocationModel),
                        getIntent().getIntExtra(keyCurrentBg, 0)
                )).commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before initView, which reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_forecast);
        initView();
    }
}
