/*
 * Loads one weather brief for the current city and, once location, current conditions and a 10-day
 * forecast have all arrived, opens the brief screen with them. start() clears the loaded flag,
 * logs two analytics events and calls loadWeather(). A failure posts another loadWeather() on a
 * handler five minutes later, and the loaded flag stops both new loads and further retries once
 * onLoaded has run. retryCount is not cleared by start(), so one retry budget covers every start()
 * on the same instance.
 */
package com.quaronia.accurate.weather.service.brief;

import android.annotation.SuppressLint;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;

import javax.inject.Inject;

import io.reactivex.Observable;

import com.quaronia.accurate.weather.rx.util.RxTransformers;
import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

import java.util.concurrent.TimeUnit;

public class BriefWeatherLoader {

    /**
     * Both injected fields are set by the constructor's inject call, so they are ready before any
     * load runs.
     */
    @Inject
    WeatherRepository repository;
    @Inject
    AppSettings appSettings;
    /**
     * Set only by onLoaded and cleared only by start(); while true, loadWeather returns at once
     * and onLoadError schedules nothing.
     */
    private boolean loaded = false;
    private int retryCount = 0;

    @SuppressLint("CheckResult")
    private void loadWeather() {
        if (loaded)
            return;
        // An automatic-location key is swapped for the concrete key kept for the app. An empty key
        // ends the attempt silently, with no retry scheduled.
        String cityKey = appSettings.getCurrentCity();
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(App.getInstance());
        }
        if (StringListUtils.isEmpty(cityKey))
            return;
        // zip emits as many items as its shortest source, and takeLast(1) gives the location at
        // most one, so at most one DataHolder comes out. If the location completes empty,
        // singleOrError fails with NoSuchElementException and the retry path runs.
        Observable.zip(
                repository.getLocation(cityKey).takeLast(1),
                repository.getCurrentConditions(
                        cityKey,
                        true,
                        false,
                        false
                ).map(BriefWeatherLoader::extractCurrentCondition),
                repository.getDailyForecast(
                        10,
                        cityKey,
                        true,
                        false,
                        false
                ).map(BriefWeatherLoader::extractDailyForecast),
                DailyWeatherService.DataHolder::new
        ).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .singleOrError()
                .subscribe(this::onLoaded, this::onLoadError);

    }

    /**
     * RxJava 2 does not allow a mapper to return null, so a Resource with null data makes the
     * stream fail into onLoadError.
     */
    private static CurrentConditionModel extractCurrentCondition(Resource<CurrentConditionModel> resource) throws Exception {
        return resource.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource<DailyForecastModel> resource) throws Exception {
        return resource.data;
    }

    /**
     * Runs on the scheduler chosen by the composed transformers. Setting loaded first blocks any
     * retry that is already posted.
     */
    private void onLoaded(DailyWeatherService.DataHolder dataHolder) throws Exception {
        this.loaded = true;
        BriefWeatherActivity.start(App.getInstance(), dataHolder);
    }

    // Retries up to 10 times, 5 minutes apart, until the brief has been shown
    private void onLoadError(Throwable t) throws Exception {
        // The pre-increment means the first error makes retryCount 1 and the tenth makes it 10. So
        // at most nine delayed retries follow the first attempt.
        if (++retryCount < 10 && !this.loaded) {
            HandlerUtils.postDelayed(this::loadWeather,
                    TimeUnit.MINUTES.toMillis(5L)
            );
        }
    }

    /**
     * Injection goes through the app component, which uses the members injector to fill repository
     * and appSettings.
     */
    public BriefWeatherLoader() {
        App.getInstance().getAppComponent().inject(this);
    }

    public void start() {
        this.loaded = false;
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        loadWeather();
    }
}
