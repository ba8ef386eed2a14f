/*
 * Home-screen card for current conditions. It observes four LiveData streams from the
 * MainViewModel: current condition, daily forecast, alerts and minute cast. Each callback caches
 * its latest value in a field and updates part of the view. bind() draws temperatures and the
 * description once a current condition exists, and it may override the description and the
 * minute-cast row using the cached minute-cast data. Click handlers read the cached fields and the
 * view model's current values to open the minute-cast, alert and theme-style screens.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.WeatherCurrentBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.DataStatus;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.ui.minutely.MinuteCastForecastActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.ImageLoader;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CurrentConditionsViewHolder extends BaseWeatherHolder<WeatherCurrentBinding> {

    /**
     * Latest values kept from the observers: bind() reads currentCondition and minuteCast,
     * updateTemperatureRange reads dailyForecast, and openAlerts passes alerts on.
     */
    private CurrentConditionModel currentCondition;
    private MinuteCastPrem minuteCast;
    private DailyForecastBean dailyForecast;
    private List<AlertModel> alerts;

    public CurrentConditionsViewHolder(MainViewModel vm, WeatherCurrentBinding binding) {
        super(vm, binding);
        // Observers are registered in the constructor, with the holder itself as lifecycle owner,
        // so updates start arriving as soon as the holder exists.
        observeLiveData();

        binding.lyMinuteCast.setOnClickListener(this::openMinuteCast);
        binding.lyAlert.setOnClickListener(v -> openAlerts(vm, v));
        binding.btnStyle.setOnClickListener(this::openThemeStyle);
        loadThemeIcon();
    }

    private void observeLiveData() {
        viewModel.getCurrentConditionLiveData().observe(this, this::onCurrentConditionChanged);
        viewModel.getDailyForecastLiveData().observe(this, this::onDailyForecastChanged);
        viewModel.getAlertsLiveData().observe(this, this::onAlertsChanged);
        viewModel.getMinuteCastLiveData().observe(this, this::onMinuteCastChanged);
    }

    /**
     * Only CACHED or SUCCESS with non-null data replaces the cached condition. Any other status is
     * ignored, so the last shown condition stays on screen.
     */
    private void onCurrentConditionChanged(Resource<CurrentConditionModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case CACHED:
            case SUCCESS:
                if (resource.data == null)
                    return;
                currentCondition = resource.data;
                refresh();
                break;
        }
    }

    private void onDailyForecastChanged(Resource<DailyForecastModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case CACHED:
            case SUCCESS:
                if (resource.data == null || resource.data.dailyForecasts == null || resource.data.dailyForecasts.isEmpty())
                    return;
                // Defaults to the first day. The loop below replaces it with the entry whose date
                // in the location's time zone matches today's. If no entry matches, the first day
                // stays.
                dailyForecast = resource.data.dailyForecasts.get(0);
                TimeZoneBean timeZone = viewModel.getTimeZone();
                if (timeZone != null && timeZone.toTimeZone() != null) {
                    TimeZone timezone = timeZone.toTimeZone();
                    // Prefer the forecast whose date is today in the location's time zone.
                    for (DailyForecastBean forecastBean : resource.data.dailyForecasts) {
                        // Both times are formatted as dates in the same zone and compared as
                        // strings. A forecast late on the same local day therefore matches, even
                        // though its millis differ from now.
                        String dateCurrent = DateFormatUtil.formatDate(System.currentTimeMillis(), timezone);
                        String date = DateFormatUtil.formatDate(forecastBean.getEpochDateMillis(), timezone);
                        if (ObjectUtils.equal(dateCurrent, date)) {
                            dailyForecast = forecastBean;
                            break;
                        }
                    }
                }
                // Only the min/max texts are updated here. The rest of the card is not redrawn.
                updateTemperatureRange();
                break;
        }
    }

    private void onAlertsChanged(Resource<List<AlertModel>> resource) {
        // Only SUCCESS with a non-empty list shows alerts. CACHED and every other status hide the
        // row and clear the cached list.
        if (resource.status == DataStatus.SUCCESS && resource.data != null && resource.data.size() > 0) {
            // Keep only alerts that have not ended yet.
            List<AlertModel> alertList = new ArrayList<>();
            for (AlertModel model : resource.data) {
                try {
                    // The end time is multiplied by 1000 to compare it with milliseconds, so it is
                    // treated as seconds. An end of 120 becomes 120000 ms. Alerts whose data
                    // throws are dropped.
                    if (model.getAeraBean().getEpochEndTime() * 1000L > System.currentTimeMillis()) {
                        alertList.add(model);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Skip an alert identical to the one kept just before it.
            List<AlertModel> alertFilterList = new ArrayList<>();
            for (AlertModel model : alertList) {
                try {
                    // Each alert is compared only with the last one kept, so only adjacent
                    // duplicates are removed. For example, A, A, B, A becomes A, B, A.
                    int preIndex = alertFilterList.size() - 1;
                    if (preIndex >= 0) {
                        AlertModel preModel = alertFilterList.get(preIndex);
                        if (model.descriptionString().equals(preModel.descriptionString())
                                && model.getPriority() == preModel.getPriority()
                                && model.getAeraBean().getEpochStartTime() == preModel.getAeraBean().getEpochStartTime()
                                && model.getAeraBean().getEpochEndTime() == preModel.getAeraBean().getEpochEndTime()) {
                            continue;
                        }
                    }
                    alertFilterList.add(model);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            alerts = alertFilterList;
            // The row shows the first remaining alert's description. INVISIBLE, unlike GONE, keeps
            // the row's space in the layout.
            if (alertFilterList.size() > 0) {
                binding.lyAlert.setVisibility(View.VISIBLE);
                binding.tvAlert.setText(alerts.get(0).descriptionString());
                // The analytics event is logged every time a non-empty alert list arrives, not
                // once per alert.
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            } else {
                binding.lyAlert.setVisibility(View.INVISIBLE);
                alerts = null;
            }
        } else {
            binding.lyAlert.setVisibility(View.INVISIBLE);
            alerts = null;
        }
    }

    private void onMinuteCastChanged(Resource<MinuteCastPrem> resource) {
        // Uses the short phrase, or the full phrase when the short one is empty. If both are
        // empty, the arrow is hidden, the no-data text is shown and the row is disabled.
        if (resource.status == DataStatus.SUCCESS && resource.data != null) {
            String minuteShortPhrase = resource.data.getSummary().getShortPhrase();
            if (TextUtils.isEmpty(TextUtils.isEmpty(minuteShortPhrase) ? resource.data.getSummary().getPhrase() : minuteShortPhrase)) {
                binding.ivMinuteCastArrow.setVisibility(View.GONE);
                binding.tvMinuteCast.setText(R.string.no_forecast_data_minute);
                binding.lyMinuteCast.setEnabled(false);
            } else {
                binding.ivMinuteCastArrow.setVisibility(View.VISIBLE);
                binding.tvMinuteCast.setText(R.string.check_forecast_data_minute);
                binding.lyMinuteCast.setEnabled(true);
            }
            // The minute cast is cached only on SUCCESS. On other statuses the previous value
            // stays cached and is still used by bind().
            this.minuteCast = resource.data;
            refresh();
        } else {
            binding.ivMinuteCastArrow.setVisibility(View.GONE);
            binding.tvMinuteCast.setText(R.string.no_forecast_data_minute);
            binding.lyMinuteCast.setEnabled(false);
        }
        // The row is made visible after every emission, whatever its status.
        binding.lyMinuteCast.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the hourly list and location at click time. Either one may be null if that LiveData
     * has no value yet.
     */
    private void openMinuteCast(View view) {
        Resource<List<HourlyForecastModel>> hourWeatherReso = viewModel.getHourlyForecastLiveData().getValue();
        List<HourlyForecastModel> hourlyForecastList = null;
        if (hourWeatherReso != null) {
            hourlyForecastList = hourWeatherReso.data;
        }
        LocationModel locationModel = viewModel.getLocationLiveData().getValue();
        MinuteCastForecastActivity.start(getContext(), minuteCast, currentCondition, hourlyForecastList, locationModel);
    }

    private void openAlerts(MainViewModel vm, View view) {
        // Passes the filtered alert list, which is null when no alert is showing.
        AlertActivity.start(itemView.getContext(), vm.getLocationLiveData().getValue(), alerts);
    }

    private void openThemeStyle(View view) {
        ThemeStyleActivity.start(getContext(), 0);
    }

    private void updateTemperatureRange() {
        if (dailyForecast != null) {
            if(isCelsius()) {
                // Rounds to whole degrees and picks Celsius or Fahrenheit fields through
                // isCelsius().
                binding.tvMaxTemp.setText(String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(Math.round(dailyForecast.getTempMaxC()))));
                binding.tvMinTemp.setText(String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(Math.round(dailyForecast.getTempMinC()))));
            } else {
                binding.tvMaxTemp.setText(String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(Math.round(dailyForecast.getTempMaxF()))));
                binding.tvMinTemp.setText(String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(Math.round(dailyForecast.getTempMinF()))));
            }
        }
    }

    private void loadThemeIcon() {
        // The key is read before the context check. Only the image load depends on the context.
        String key = viewModel.getRemoteKey();
        if (getContext() == null) {
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            // The placeholder is shown while loading. With an empty key, the button keeps its
            // layout image.
            ImageLoader.with(itemView).load(key).apply(RequestOptions.placeholderOf(R.drawable.img_default_theme_icon)).into(binding.btnStyle);
        }
    }

    @Override
    protected final void bind() {
        // Nothing is drawn until a current condition arrives. Minute-cast and daily data received
        // earlier are applied on the first bind after that.
        if (currentCondition == null) {
            return;
        }
        binding.setCurrentCondition(currentCondition);
        // Applies pending binding expressions now, so they cannot later overwrite the texts set
        // manually below.
        binding.executePendingBindings();
        binding.tvReelTemp.setText(String.format(Locale.ENGLISH, StringDecoder.decode("", ""), getString(R.string.feel_like), Math.round(isCelsius() ? currentCondition.getRealFeelTempC() : currentCondition.getRealFeelTempF())));
        binding.tvTemp.setText(String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(isCelsius() ? currentCondition.getTempC() : currentCondition.getTempF())));
        binding.tvTempUnit.setText(isCelsius() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        binding.tvWeatherDesc.setText(currentCondition.getWeatherDesc());
        if (minuteCast != null) {
            // The first interval is the current minute. If it shows precipitation but the current
            // condition does not, the description switches to the minute's short phrase. For
            // example, rain starting now over a cloudy condition shows the rain phrase.
            MinuteCastPrem.IntervalsBean currentMin = minuteCast.getIntervals().get(0);
            if (WeatherIconHelper.isPrecipitationCode("" + currentMin.getIconCode(), currentCondition.isDayTime())
                    && !WeatherIconHelper.isPrecipitationCode(currentCondition.getIconId(), currentCondition.isDayTime())) {
                binding.tvWeatherDesc.setText(currentMin.getShortPhrase());
            }

            // The reverse case: the current condition shows precipitation but the minute-cast
            // summary does not. The minute-cast row is then disabled with the no-data text,
            // overriding what onMinuteCastChanged set.
            if (!WeatherIconHelper.isPrecipitationCode("" + minuteCast.getSummary().getIconCode(), currentCondition.isDayTime())
                    && WeatherIconHelper.isPrecipitationCode(currentCondition.getIconId(), currentCondition.isDayTime())) {
                binding.ivMinuteCastArrow.setVisibility(View.GONE);
                binding.tvMinuteCast.setText(R.string.no_forecast_data_minute);
                binding.lyMinuteCast.setEnabled(false);
            }
        }
        updateTemperatureRange();
    }

    /**
     * The card does not use the full width.
     */
    protected boolean usesFullWidth() {
        return false;
    }
}
