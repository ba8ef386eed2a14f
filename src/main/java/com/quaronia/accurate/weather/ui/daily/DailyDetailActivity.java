/*
 * Shows one day's forecast detail by hosting DailyDetailFragment2 in its container. start packs
 * the forecast, air-quality model, location, item time and background value into Intent extras,
 * and initContent reads them back under the same keys and builds the fragment from them. The
 * activity also hands its injector to its fragments and, when the app settings allow it, shows an
 * ad.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.weather.channel.accurate.widget.R;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.DailyDetailActivityBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class DailyDetailActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Each extra key is the decoded string, or the model's class name when that decoded string is
     * empty; start and initContent must use the same keys.
     */
    private static final String keyAqiModel = StringDecoder.decode("", "").isEmpty() ? ForecastAqiV2Model.class.getName() : StringDecoder.decode("", "");
    private static final String keyForecastModel = StringDecoder.decode("", "").isEmpty() ? DailyForecastModel.class.getName() : StringDecoder.decode("", "");
    private static final String keyEpochDateTime = StringDecoder.decode("", "").isEmpty() ? Long.class.getName() : StringDecoder.decode("", "");
    private static final String keyConditionBg = StringDecoder.decode("", "").isEmpty() ? Integer.class.getName() : StringDecoder.decode("", "");
    private static final String keyLocationModel = StringDecoder.decode("", "").isEmpty() ? LocationModel.class.getName() : StringDecoder.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DailyDetailActivityBinding binding;

    private void initContent() {
        Intent intent = getIntent();
        DailyForecastModel forecastModel = intent.getParcelableExtra(keyForecastModel);
        ForecastAqiV2Model aqiModel = intent.getParcelableExtra(keyAqiModel);
        // A missing time or background value reads as 0, and missing forecast or air-quality
        // models arrive as null and are passed on that way.
        long epochDateTime = intent.getLongExtra(keyEpochDateTime, 0);
        int conditionBg = intent.getIntExtra(keyConditionBg, 0);
        LocationModel location = intent.getParcelableExtra(keyLocationModel);
        // The location is the only extra checked here; without it the screen closes before any
        // fragment is added.
        if (location == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DailyDetailFragment2.newInstance(forecastModel, aqiModel, location, epochDateTime, conditionBg))
                .commit();
        // Exceptions from the ad step are caught and printed, so they do not escape onCreate after
        // the fragment has been committed.
        try {
            if (AppSettings.shouldShowAd(this, StringDecoder.decode("", ""))) {
                AdShowHelper.showAdOrFallback(this, StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void start(Context context, DailyForecastModel forecastModel,
                             ForecastAqiV2Model aqiModel,
                             LocationModel model,
                             long itemEpochDateTime,
                             int currentConditionBg) {
        // Launching needs both a forecast and a location, or the call does nothing; the
        // air-quality model may be null.
        if (forecastModel == null || model == null) return;
        Intent intent = new Intent(context, DailyDetailActivity.class);
        intent.putExtra(keyAqiModel, aqiModel);
        intent.putExtra(keyForecastModel, forecastModel);
        intent.putExtra(keyLocationModel, model);
        intent.putExtra(keyEpochDateTime, itemEpochDateTime);
        intent.putExtra(keyConditionBg, currentConditionBg);
        context.startActivity(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initContent because the fragment goes into its container
        // view.
        binding = DataBindingUtil.setContentView(this,
                com.weather.channel.accurate.widget.R.layout.activity_daily_detail);
        initContent();
    }
}
