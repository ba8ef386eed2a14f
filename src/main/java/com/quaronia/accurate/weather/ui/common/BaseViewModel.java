package com.quaronia.accurate.weather.ui.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Common part of the weather view models: the settings and the repository, the forecast live data
 * of one location and the subscriptions to dispose of when the view model is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    /** Days and hours the main feed (and the background workers) load and cache. */
    private static final int FEED_DAYS = 10;
    private static final int FEED_HOURS = 24;
    /** Days and hours the full forecast lists load; the screens cut them to what the user may see. */
    private static final int LIST_DAYS = 45;
    private static final int LIST_HOURS = 168;

    protected final AppSettings appSettings;
    protected final WeatherRepository repository;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource<DailyForecastModel>> dailyForecastLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecastLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CurrentConditionModel>> currentConditionLiveData = new MutableLiveData<>();

    protected BaseViewModel(AppSettings appSettings, WeatherRepository repository) {
        this.appSettings = appSettings;
        this.repository = repository;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Loads the forecasts of a location into the live data that are observed.
     * With {@code onlyCache} the data the main feed has cached are read, else the full lists.
     */
    protected void loadData(String key, boolean useCache, boolean onlyCache) {
        if (dailyForecastLiveData.hasObservers()) {
            addDisposable(repository.getDailyForecast(onlyCache ? FEED_DAYS : LIST_DAYS, key, true, useCache, onlyCache)
                    .subscribe(dailyForecastLiveData::postValue, this::onLoadError));
        }
        if (hourlyForecastLiveData.hasObservers()) {
            addDisposable(repository.getHourlyForecast(onlyCache ? FEED_HOURS : LIST_HOURS, key, true, useCache, onlyCache)
                    .subscribe(hourlyForecastLiveData::postValue, this::onLoadError));
        }
    }

    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /** Current conditions of the main feed; each result is also published to {@link #currentConditionLiveData()}. */
    protected Observable<Resource<CurrentConditionModel>> getCurrentConditions(String key, boolean useCache, boolean onlyCache) {
        return repository.getCurrentConditions(key, true, useCache, onlyCache)
                .doOnNext(currentConditionLiveData::postValue);
    }

    /** Hourly forecasts of the main feed; each result is also published to {@link #getForecastLive()}. */
    protected Observable<Resource<List<HourlyForecastModel>>> getHourlyForecasts(String key, boolean useCache, boolean onlyCache) {
        return repository.getHourlyForecast(FEED_HOURS, key, true, useCache, onlyCache)
                .doOnNext(hourlyForecastLiveData::postValue);
    }

    /** Daily forecasts of the main feed; each result is also published to {@link #getForecastLiveData()}. */
    protected Observable<Resource<DailyForecastModel>> getDailyForecasts(String key, boolean useCache, boolean onlyCache) {
        return repository.getDailyForecast(FEED_DAYS, key, true, useCache, onlyCache)
                .doOnNext(dailyForecastLiveData::postValue);
    }

    @NonNull
    protected LiveData<Resource<DailyForecastModel>> getForecastLiveData() {
        return dailyForecastLiveData;
    }

    @NonNull
    protected LiveData<Resource<List<HourlyForecastModel>>> getForecastLive() {
        return hourlyForecastLiveData;
    }

    protected LiveData<Resource<CurrentConditionModel>> currentConditionLiveData() {
        return currentConditionLiveData;
    }

    public LiveData<Integer> getTempUnitLiveData() {
        return appSettings.getTempUnitLive();
    }

    /** The premium (VIP) state; it decides how many days and hours the forecast screens show. */
    public LiveData<Integer> getVipTypeLive() {
        return appSettings.getVipTypeLive();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
