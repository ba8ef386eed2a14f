/*
 * Shows rise and set times for the first forecast day, using the sun when there is sun data and
 * the moon otherwise, together with the moon phase. Tapping the card opens the daily detail
 * screen. The holder has two subscriptions: the daily forecast, which stores the first day and the
 * whole model and then calls refresh, and the AQI forecast, which only stores its model for the
 * detail screen and never refreshes. bind reads the stored first day. The sun-moon view's
 * animation runs once, on the first bind that gets past the earlier steps.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.databinding.HolderWeatherSunMoonBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class DailyForecastHolder2 extends BaseWeatherHolder<HolderWeatherSunMoonBinding> {
    private DailyForecastBean dailyForecast;
    private DailyForecastModel forecastModel;
    private ForecastAqiV2Model aqiModel;

    /**
     * Stays true until a bind reaches the animation step, so later refreshes update the times
     * without running the animation again.
     */
    private boolean firstBind = true;

    public DailyForecastHolder2(MainViewModel viewModel, HolderWeatherSunMoonBinding databinding) {
        super(viewModel, databinding);

        // A tap that comes before any data arrives passes null forecast and AQI models to the
        // detail screen.
        databinding.getRoot().setOnClickListener(v -> openDailyDetail(viewModel, v));
        observeData();
    }

    private void observeData() {
        viewModel.getDailyForecastLiveData().observe(this, this::onForecastChanged);
        viewModel.getForecastAqiLiveData().observe(this, this::onAqiChanged);
    }

    private void onForecastChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
            case SUCCESS:
                // Unlike the AQI handler, this one refreshes only when at least one day is
                // present. Empty results leave the last shown day in place.
                if (resource.data != null && ((DailyForecastModel) resource.data).dailyForecasts != null && !((DailyForecastModel) resource.data).dailyForecasts.isEmpty()) {
                    dailyForecast = ((DailyForecastModel) resource.data).dailyForecasts.get(0);
                    forecastModel = (DailyForecastModel) resource.data;
                    refresh();
                }
                break;
        }
    }

    private void onAqiChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
            case SUCCESS:
                if (resource.data != null) {
                    // Stores the model without refreshing, because this card shows nothing from
                    // it. The detail screen is the only place the model is used.
                    aqiModel = (ForecastAqiV2Model) resource.data;
                }
                break;
        }
    }

    private void openDailyDetail(MainViewModel viewModel, View v) {
        DailyDetailActivity.start(getContext(), forecastModel, aqiModel, viewModel.getLocationLiveData().getValue(), 0, getBackgroundRes());
    }

    /**
     * Always returns false.
     */
    protected boolean showsTitle() {
        return false;
    }

    @Override
    protected void bind() {
        if (dailyForecast == null) {
            return;
        }

        try {
            DailyForecastBean.RiseSetBean moon = dailyForecast.getMoon();
            DailyForecastBean.RiseSetBean sun = dailyForecast.getSun();
            // Starts with the moon and switches to the sun whenever sun data exists, so the sun is
            // preferred.
            DailyForecastBean.RiseSetBean displayBean = moon;

            if (sun != null) {
                displayBean = sun;
            }
            if (displayBean != null && viewModel.getTimeZone() != null) {
                // The first argument is 0 when the sun is shown and 1 when the moon is shown. This
                // step is skipped when the view model has no time zone, and the phase below still
                // updates.
                binding.sunMoonView.setTimes(displayBean == sun ? 0 : 1, displayBean.getEpochRiseMillies(), displayBean.getEpochSetMillies(), viewModel.getTimeZone().toTimeZone());
            }
            if (moon != null) {
                binding.tvMoonPhase.setText(WeatherIconHelper.moonPhaseDescription(getContext(), moon.getMoonPhase()));
                binding.imgMoonPhase.setImageResource(WeatherIconHelper.moonPhaseIcon(getContext(), moon.getMoonPhase()));
            }
            if (firstBind) {
                firstBind = false;
                binding.sunMoonView.startAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
