/*
 * Runs one weather refresh as a WorkManager worker: doWork injects its dependencies, starts
 * asynchronous loads, then blocks its own thread, polling once a second for up to twelve seconds
 * until a callback marks the load finished. For an automatic-location city it shows cached data
 * for the stored city key, then resolves the device location to a location key and fetches fresh
 * data; for any other city it dispatches cached data, then fetches from the network. Every result
 * passes through dispatchData into RemoteUpdateManager.cacheWeatherData, and the finished,
 * notifyOnFinish and cancelled flags are shared between the Rx callbacks and the polling loop.
 */
package com.quaronia.accurate.weather.work;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.RemoteUpdateWorkFactory;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RemoteUpdateWork extends Worker {

    private static final String workName = StringDecoder.decode("", "");

    /**
     * Null until doWork calls inject(this); every method that uses these fields must run after
     * that.
     */
    @Inject
    WeatherRepository weatherRepository;
    @Inject
    CityRepository locationRepository;
    @Inject
    AppSettings appSettings;
    @Inject
    RemoteUpdateManager remoteUpdateManager;

    /**
     * Set by the location-error and fetch-complete callbacks to end doWork's wait early.
     */
    private boolean finished = false;
    /**
     * Cleared once fresh network data is dispatched; while it is true, doWork sends the done
     * broadcast and dispatched data is passed on as cached.
     */
    private boolean notifyOnFinish = true;
    /**
     * Set only by cancel(); checked before fetching, before dispatching and by the wait loop.
     */
    private boolean cancelled = false;

    /**
     * Holds every subscription so doWork can dispose of them together; results arriving after that
     * are dropped.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public RemoteUpdateWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    void requestLocation() {
        // The stored key gives an immediate cached display before the location lookup; without a
        // network nothing else starts and nothing sets finished, so doWork waits its full twelve
        // seconds.
        if (!StringListUtils.isEmpty(AppSettings.getCityKey(getAppContext())))
            loadWeatherWithCache(AppSettings.getCityKey(getAppContext()));
        if (NetworkUtils.isNetworkAvailable(getAppContext())) {
            try {
                // Errors from the location source and from the lookup turn into empty completion,
                // so they end in onEmptyLocation; the callbacks run on the main thread.
                Disposable disposable = locationRepository.getFusedLocation(getAppContext())
                        .onErrorResumeNext(Observable.empty())
                        .flatMap(this::lookUpLocation)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLocationResolved, this::onLocationError, RemoteUpdateWork::onEmptyLocation);
                addDisposable(disposable);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private ObservableSource<LocationModel> lookUpLocation(Location location) throws Exception {
        // Coordinates are narrowed to float for the repository call; a failed lookup completes
        // empty instead of erroring.
        return weatherRepository.getCurrentLocation(
                (float) location.getLatitude(), (float) location.getLongitude(), true, false, false)
                .onErrorResumeNext(Observable.empty());
    }

    private void onLocationResolved(LocationModel location) throws Exception {
        // The resolved key becomes the stored city key used for the next run's cached display; the
        // fetch passes offline false, so no cached pass runs first.
        AppSettings.setCityKey(getAppContext(), location.getKey());
        fetchWeather(location.getKey(), false);
    }

    private void onLocationError(Throwable throwable) throws Exception {
        this.finished = true;
    }

    /**
     * Leaves finished false, so doWork keeps polling until its twelve-second limit.
     */
    private static void onEmptyLocation() throws Exception {
    }

    private void fetchWeather(String locationKey, boolean offline) {
        // A null key, a cancel or a stopped worker ends the method before any load starts.
        if (locationKey == null)
            return;
        if (this.cancelled || isStopped())
            return;
        if (offline) {
            // Zip pairs emissions by position and the location source is cut to its last value, so
            // at most one combined item comes out; the minute-cast slot is a success Resource with
            // null data, so cacheWeatherData skips its icon override.
            Disposable weatherDisposable = Observable.zip(loadLocation(locationKey).takeLast(1),
                    weatherRepository.getCurrentConditions(locationKey, true, true, true),
                    weatherRepository.getHourlyForecast(24, locationKey, true, true, true),
                    weatherRepository.getDailyForecast(10, locationKey, true, true, true),
                    Observable.just(Resource.success(null)),
                    new RemoteUpdateWorkFactory())
                    .compose(SchedulerTransformers.applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::dispatchData);
            addDisposable(weatherDisposable);
        }
        // we can't call web services if network is unavailable
        if (!NetworkUtils.isNetworkAvailable(getAppContext())) {
            return;
        }
        // A location that fails to load completes empty, so no forecasts are requested but
        // onFetchComplete still sets finished.
        Disposable disposable = loadLocation(locationKey)
                .flatMap(locationModel -> loadForecasts(locationKey, locationModel))
                .doOnComplete(this::onFetchComplete)
                .subscribe(this::onDataLoaded);
        addDisposable(disposable);
    }

    /**
     * Loads current conditions, hourly and daily forecasts and the minute cast for a location
     *
     * @param locationKey Location key
     * @param location    Location model
     * @return source emitting the combined weather data
     */
    private ObservableSource<WeatherDataWrapper> loadForecasts(String locationKey, LocationModel location) throws Exception {
        // takeLast(1) keeps only each source's final emission, so the zip fires once after all
        // four complete; if any source completes empty, nothing is emitted.
        return Observable.zip(weatherRepository.getCurrentConditions(locationKey, true, true, false).takeLast(1),
                weatherRepository.getHourlyForecast(24, locationKey, true, true, false).takeLast(1),
                weatherRepository.getDailyForecast(10, locationKey, true, true, false).takeLast(1),
                weatherRepository.getMinuteCast((float) location.getLatitude(), (float) location.getLongitude(), StringDecoder.decode("", "")).takeLast(1),
                (condition, hourly, daily, minuteCast) -> wrapData(location, condition, hourly, daily, minuteCast))
                .compose(SchedulerTransformers.applySchedulers());
    }

    private static WeatherDataWrapper wrapData(LocationModel location, Resource<CurrentConditionModel> current,
                                               Resource<List<HourlyForecastModel>> hourly, Resource<DailyForecastModel> daily,
                                               Resource<MinuteCastPrem> minuteCast) throws Exception {
        return new WeatherDataWrapper(location, current, hourly, daily, minuteCast);
    }

    private void onFetchComplete() throws Exception {
        this.finished = true;
    }

    private void onDataLoaded(WeatherDataWrapper wrapData) throws Exception {
        // Clearing the flag first makes cacheWeatherData ask widgets to hide the progress bar and
        // stops doWork from sending the done broadcast.
        notifyOnFinish = false;
        dispatchData(wrapData);
    }

    private void dispatchData(WeatherDataWrapper wrapData) {
        // Missing wrappers or conditions are ignored, and a result arriving after a stop or cancel
        // does not reach the cache.
        if (wrapData == null || wrapData.condition == null)
            return;
        if (isStopped())
            return;
        if (this.cancelled || isStopped())
            return;
        remoteUpdateManager.cacheWeatherData(getAppContext(), wrapData.condition, wrapData.hourly, wrapData.daily, wrapData.minuteCast, wrapData.location, notifyOnFinish);
    }

    Observable<LocationModel> loadLocation(String cityKey) {
        // A lookup error becomes an empty stream, as does a null key, so callers see completion
        // with no location rather than an error.
        if (cityKey != null)
            return this.weatherRepository.getLocation(cityKey)
                    .onErrorResumeNext(Observable.empty());
        return Observable.empty();
    }

    private void addDisposable(Disposable disposable) {
        if (this.disposables != null)
            this.disposables.add(disposable);
    }

    /**
     * Carries one set of results from a zip to dispatchData; any field may be a Resource whose
     * data is null.
     */
    public static class WeatherDataWrapper {
        public LocationModel location;
        public Resource<CurrentConditionModel> condition;
        public Resource<List<HourlyForecastModel>> hourly;
        public Resource<DailyForecastModel> daily;
        public Resource<MinuteCastPrem> minuteCast;

        public WeatherDataWrapper(LocationModel location, Resource<CurrentConditionModel> condition, Resource<List<HourlyForecastModel>> hourly, Resource<DailyForecastModel> daily, Resource<MinuteCastPrem> minuteCast) {
            this.location = location;
            this.condition = condition;
            this.hourly = hourly;
            this.daily = daily;
            this.minuteCast = minuteCast;
        }
    }

    private void loadWeatherWithCache(String cityKey) {
        // Same cached zip as the offline branch of fetchWeather, but without its
        // observeOn(mainThread) switch.
        Disposable weatherDisposable = Observable.zip(loadLocation(cityKey).takeLast(1),
                weatherRepository.getCurrentConditions(cityKey, true, true, true),
                weatherRepository.getHourlyForecast(24, cityKey, true, true, true),
                weatherRepository.getDailyForecast(10, cityKey, true, true, true),
                Observable.just(Resource.success(null)),
                new RemoteUpdateWorkFactory())
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(this::dispatchData);
        addDisposable(weatherDisposable);
    }

    private void refreshLocation() {
        final String cityKey = appSettings.getCurrentCity();
        // Automatic-location keys take the device-location path; any other key is fetched
        // directly, with a cached pass first.
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            requestLocation();
        } else {
            fetchWeather(cityKey, true);
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            StringDecoder.decode("", "");
            // Injection must come first, since refreshLocation and the broadcast use the injected
            // repositories and manager.
            App.getInstance().getAppComponent().inject(this);
            if (RemoteUpdateManager.isUpdateEnabled(getAppContext())) {
                // 1. start loading weather for the current city
                refreshLocation();
                // 2. wait up to 12 seconds for the loading to finish
                int i = 0;
                // Each pass sleeps one second, so the wait ends after about 12 s, or earlier once
                // finished, cancelled or stopped; an interrupt is only logged and counting goes
                // on.
                while (!isStopped() && !this.finished && i < 12 && !this.cancelled) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                // 3. send broadcast event
                if (this.notifyOnFinish)
                    remoteUpdateManager.sendDoneBroadcast(getAppContext());
            }
            // 4. clean up
            disposables.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reports success in every case, including a caught exception or a wait that ran out, so
        // WorkManager does not retry this run.
        return Result.success();
    }

    public void cancel() {
        cancelled = true;
    }

    public Context getAppContext() {
        // Falls back to the App singleton when the worker has no application context.
        if (getApplicationContext() != null)
            return getApplicationContext();
        return App.getInstance();
    }
}
