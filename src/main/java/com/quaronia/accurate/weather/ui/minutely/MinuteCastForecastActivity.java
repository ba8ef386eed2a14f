/*
 * Opens a screen that shows a minute-by-minute precipitation forecast for one location. The static
 * start method packs the forecast, the location and the optional current condition and hourly list
 * into an Intent. On the receiving side, onCreate inflates the bound layout and initContent sets
 * up the toolbar's up navigation, reads the same extras back and hands them to a
 * MinuteCastForecastFragment placed in the container, and then may show an ad. The extra-key
 * constants are used both when writing and when reading, so the two sides always agree on the
 * names.
 */
package com.quaronia.accurate.weather.ui.minutely;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weather.channel.accurate.widget.R;
import com.quaronia.accurate.weather.databinding.ActivityMinuteCastForecastBinding;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class MinuteCastForecastActivity extends BaseActivity {
    /**
     * Each key is the decoded string, or the model class's name when decoding yields an empty
     * result.
     */
    public static final String LOCATION_EXTRA = StringDecoder.decode("", "").isEmpty() ? LocationModel.class.getName() : StringDecoder.decode("", "");
    public static final String MINUTE_CAST_EXTRA = StringDecoder.decode("", "").isEmpty() ? MinuteCastPrem.class.getName() : StringDecoder.decode("", "");
    public static final String HOURLY_FORECASTS_EXTRA = StringDecoder.decode("", "").isEmpty() ? HourlyForecastModel.class.getName() : StringDecoder.decode("", "");
    public static final String CURRENT_CONDITION_EXTRA = StringDecoder.decode("", "").isEmpty() ? CurrentConditionModel.class.getName() : StringDecoder.decode("", "");

    private ActivityMinuteCastForecastBinding binding;

    public static void start(Context context, MinuteCastPrem minuteCastPrem, CurrentConditionModel currentCondition, List<HourlyForecastModel> forecastModels, LocationModel locationModel) {
        // The screen is never launched without a forecast and a location; the other two values are
        // optional.
        if (minuteCastPrem == null || locationModel == null) {
            return;
        }

        Intent starter = new Intent(context, MinuteCastForecastActivity.class);
        starter.putExtra(LOCATION_EXTRA, locationModel);
        starter.putExtra(MINUTE_CAST_EXTRA, minuteCastPrem);
        // Optional values that are null are left out of the Intent, so the receiving side reads
        // null for them.
        if (null != currentCondition) {
            starter.putExtra(CURRENT_CONDITION_EXTRA, currentCondition);
        }
        if (null != forecastModels) {
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type.
            starter.putParcelableArrayListExtra(HOURLY_FORECASTS_EXTRA, new ArrayList<>(forecastModels));
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the content view and gives typed access to the toolbar used below.
        binding = DataBindingUtil.setContentView(this, com.weather.channel.accurate.widget.R.layout.activity_minute_cast_forecast);
        initContent();
    }

    // init content
    private void initContent() {

        // toolbar init
        setSupportActionBar(binding.toolbar);
        // The action bar can be null, so the up arrow is enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // get data
        MinuteCastPrem forecast = getIntent().getParcelableExtra(MINUTE_CAST_EXTRA);
        CurrentConditionModel currentCondition = getIntent().getParcelableExtra(CURRENT_CONDITION_EXTRA);
        // Any missing extra comes back as null and is passed to the fragment unchanged.
        List<HourlyForecastModel> forecastModels = getIntent().getParcelableArrayListExtra(HOURLY_FORECASTS_EXTRA);
        LocationModel locationModel = getIntent().getParcelableExtra(LOCATION_EXTRA);

        // initContent runs on every onCreate, so replace swaps out whatever fragment is already in
        // the container for a new one built from the Intent extras.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MinuteCastForecastFragment.newInstance(forecast, currentCondition, forecastModels, locationModel))
                .commit();

        // Any exception from the ad check or the ad display is caught and logged, so ad problems
        // cannot stop the screen from opening.
        try {
            if (AppSettings.shouldShowAd(this, StringDecoder.decode("", ""))) {
                AdShowHelper.showAdOrFallback(this, StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
