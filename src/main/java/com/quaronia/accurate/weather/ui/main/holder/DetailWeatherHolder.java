/*
 * Shows the main-screen detail grid: precipitation chance, humidity, UV, dew point, cloud cover
 * and visibility. Precipitation comes from the first daily forecast entry and the rest from the
 * current condition. Current condition, daily forecast and visibility-unit updates go through
 * refresh, so drawing waits until the holder is started. The AQI forecast is only stored for
 * later. Tapping the row opens DailyDetailActivity with the daily forecast, AQI, current location
 * and the background chosen by the base class. Temperature unit changes reach bind through the
 * base class's own observer.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.WeatherDetailHolderBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.PrecipUnitType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class DetailWeatherHolder extends BaseWeatherHolder<WeatherDetailHolderBinding> {
    private CurrentConditionModel currentCondition;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiForecast;
    @PrecipUnitType
    private int distanceUnit = -1;

    public DetailWeatherHolder(MainViewModel viewModel, WeatherDetailHolderBinding binding) {
        super(viewModel, binding);
        binding.getRoot().setOnClickListener(view -> onItemClick(viewModel, view));
        observeViewModel();
    }

    private void observeViewModel() {
        // The base class also observes the current condition, but only for the background; this
        // observer keeps its own copy for the text fields.
        viewModel.getCurrentConditionLiveData().observe(this, this::onCurrentCondition);
        viewModel.getDailyForecastLiveData().observe(this, this::onDailyForecast);
        viewModel.getForecastAqiLiveData().observe(this, this::onAqiForecast);
        viewModel.getVisibilityUnitLiveData().observe(this, this::onDistanceUnitChanged);
    }

    private void onCurrentCondition(Resource<CurrentConditionModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case ERROR:
                // Unlike the daily handler, a null payload is stored as well, which makes bind
                // return early until data arrives again.
                currentCondition = resource.data;
                refresh();
                break;
        }
    }

    private void onDailyForecast(Resource<DailyForecastModel> resource) {
        if (resource == null) {
            return;
        }

        switch (resource.status) {
            case SUCCESS:
            case ERROR:
                if (resource.data != null) {
                    dailyForecast = resource.data;
                    refresh();
                }
                break;
        }
    }

    private void onAqiForecast(Resource<ForecastAqiV2Model> resource) {
        if (resource == null) {
            return;
        }

        switch (resource.status) {
            case SUCCESS:
            case ERROR:
                if (resource.data != null) {
                    // No refresh here, because AQI is not drawn in this row and is read only when
                    // the row is clicked.
                    aqiForecast = resource.data;
                }
                break;
        }
    }

    private void onDistanceUnitChanged(Integer unit) {
        if (distanceUnit != unit) {
            distanceUnit = unit;
            refresh();
        }
    }

    private void onItemClick(MainViewModel viewModel, View v) {
        // Passes whatever has loaded by the time of the click, with 0L as the fourth argument.
        DailyDetailActivity.start(getContext(), dailyForecast, aqiForecast, viewModel.getLocationLiveData().getValue(), 0L, getBackgroundRes());
    }

    @Override
    protected void bind() {
        // Both sources are required; until each has arrived, the fields keep their previous text.
        if (currentCondition == null || dailyForecast == null) {
            return;
        }

        try {
            binding.tvPrecipitation.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dailyForecast.dailyForecasts.get(0).getPrecipitationProbability()));
            binding.tvHumidity.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), currentCondition.getRelativeHumidityPercent()));
            binding.tvUv.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), currentCondition.getUvIndex()));
            // The dew point is rounded in the unit the base class tracks. For example, 12.6 °C
            // shows as 13.
            binding.tvDewPoint.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), Math.round(isCelsius() ? currentCondition.getDewPointC() : currentCondition.getDewPointF())));
            binding.tvCloudCover.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), currentCondition.getCloudCoverPercent()));

            // Unit 1 selects the mile value and label; every other value, including the initial
            // -1, uses kilometres.
            if (distanceUnit == 1) {
                binding.tvVisibility.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), currentCondition.getVisibilityMile(), getString(R.string.mile)));
            } else {
                binding.tvVisibility.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), currentCondition.getVisibilityKm(), getString(R.string.km)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
