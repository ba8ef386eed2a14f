/*
 * Backs the main weather screen: it finds the device location or loads a saved one, then requests
 * current, hourly, daily and minute-cast weather, alerts, air quality, activity and pollen
 * indices, storms and earthquakes, and publishes each result through its own LiveData. Location
 * results set the shared timeZone field and the location LiveData, and the weather request in
 * loadWeather starts only after loadLocation emits. Alerts, AQI and AQI forecast keep their own
 * Disposable so that a repeat call cancels the earlier request; every other subscription is handed
 * to addDisposable. Hurricane and earthquake results go to WeatherDataCache rather than to fields
 * here.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.rx.util.RxBus;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.model.DataStatus;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseViewModel;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import com.quaronia.accurate.weather.event.LoadingEvent;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;
import com.quaronia.accurate.weather.rx.util.RxTransformers;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BaseViewModel {

    /**
     * Shared cache that receives the selected location, hurricanes, earthquakes and saved
     * conditions; the hurricane and earthquake getters read their LiveData from it.
     */
    private final WeatherDataCache globalDataSource;
    private RemoteConfigRepository firebaseRepository;
    private final MutableLiveData<Resource<List<AlertModel>>> alertsLiveData = new MutableLiveData<>();

    private final MutableLiveData<Resource<AqiNewModel>> aqiLiveData = new MutableLiveData<>();

    private final MutableLiveData<Resource<ForecastAqiV2Model>> aqiForecastLiveData = new MutableLiveData<>();

    private final MutableLiveData<Resource<MinuteCastPrem>> minuteCastLiveData = new MutableLiveData<>();
    private final MutableLiveData<LocationModel> locationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> outdoorIndexLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> runningIndexLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> commonColdIndexLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> flightDelaysIndexLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> drivingTravelIndexLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> treePollenIndicesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> ragweedPollenIndicesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> moldIndicesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> grassPollenIndicesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> dustDanderIndicesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadFinishedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> countyIdLiveData = new MutableLiveData<>();
    private CityRepository locationRepository;

    /**
     * Held separately so that loadAlerts, loadAqi and loadAqiForecast can cancel their own
     * previous request before starting a new one.
     */
    private Disposable alertsDisposable;
    private Disposable aqiDisposable;
    private Disposable aqiForecastDisposable;
    /**
     * Set by both location callbacks and null until one of them has received a non-null
     * LocationModel.
     */
    private TimeZoneBean timeZone;


    @Inject
    MainViewModel(AppSettings appSettings, RemoteConfigRepository firebaseRepository, WeatherDataCache globalDataSource, WeatherRepository repository, CityRepository locationRepository) {
        super(appSettings, repository);
        this.firebaseRepository = firebaseRepository;
        this.locationRepository = locationRepository;
        this.globalDataSource = globalDataSource;
    }

    /**
     * The isDisposed check makes this a no-op before the first request and after the request has
     * already been cancelled.
     */
    private void disposeAlertsRequest() {
        if (alertsDisposable != null && !alertsDisposable.isDisposed()) {
            alertsDisposable.dispose();
        }
    }

    private void disposeAqiRequest() {
        if (aqiDisposable != null && !aqiDisposable.isDisposed()) {
            aqiDisposable.dispose();
        }
    }

    private void disposeAqiForecastRequest() {
        if (aqiForecastDisposable != null && !aqiForecastDisposable.isDisposed()) {
            aqiForecastDisposable.dispose();
        }
    }

    /**
     * Uses the network provider, which is the non-realtime branch of requestLocationUpdate.
     */
    Observable<LocationModel> requestLocation(Context context) {
        return requestLocationUpdate(context, false);
    }

    Observable<LocationModel> requestLocationUpdate(Context context, boolean realtime) {
        // Posted when this method is called, not when the returned Observable is subscribed, so
        // the loading event is sent even if the caller never subscribes.
        RxBus.getDefault().post(new LoadingEvent(0));
        Observable<Location> locationSingle;
        if (realtime) {
            locationSingle = locationRepository.getRealtimeLocation(context);
        } else {
            locationSingle = locationRepository.getNetworkLocation(context);
        }
        // Each fix is stored in AppSettings as floats and then resolved to a LocationModel.
        // singleOrError turns zero results, or more than one, into an error, so the side effects
        // below run for exactly one location or go to the error path.
        return locationSingle
                .flatMap(location -> {
                    AppSettings.setLocation(context, (float) location.getLatitude(), (float) location.getLongitude());
                    return repository.getCurrentLocation((float) location.getLatitude(), (float) location.getLongitude(), true, false, false);
                })
                .compose(RxTransformers.applySchedulers())
                .singleOrError()
                .toObservable()
                .doOnNext(locationModel -> onLocationLoaded(context, locationModel))
                .doOnError(throwable -> onLocationError(context, throwable));

    }

    /**
     * Unlike onLocationModelLoaded, this also stores the city key and marks the location as
     * selected in the shared cache. LiveData.setValue must run on the main thread, so it depends
     * on the schedulers applied upstream.
     */
    private void onLocationLoaded(Context context, LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            timeZone = locationModel.getTimeZone();
            AppSettings.setCityKey(context, locationModel.getKey());

            locationLiveData.setValue(locationModel);
            globalDataSource.setSelectedLocation(locationModel);
        }
    }

    /**
     * Marks loading as finished so the screen stops waiting when no location is available. One
     * analytics event is logged only while offline, and a second one is logged in every case.
     */
    private void onLocationError(Context context, Throwable throwable) throws Exception {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        }
        loadFinishedLiveData.setValue(true);
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    void loadAlerts(String locationKey) {
        // Cancelling first means a slow earlier response for another key cannot overwrite the
        // LiveData after a newer request has been made.
        disposeAlertsRequest();
        alertsDisposable = repository.getAlerts(locationKey)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(alertsLiveData::setValue);

    }

    /**
     * Starts five independent requests, one per LiveData. They can finish in any order and one
     * failing does not stop the others.
     */
    public void loadIndicesForecast(String locationKey) {

        addDisposable(repository.getIndices(locationKey, -14).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(treePollenIndicesLiveData::setValue));
        addDisposable(repository.getIndices(locationKey, -13).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(ragweedPollenIndicesLiveData::setValue));
        addDisposable(repository.getIndices(locationKey, -12).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(moldIndicesLiveData::setValue));

        addDisposable(repository.getIndices(locationKey, -11).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(grassPollenIndicesLiveData::setValue));
        addDisposable(repository.getIndices(locationKey, 18).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(dustDanderIndicesLiveData::setValue));

    }

    void loadAqi(double lat, double lon) {
        disposeAqiRequest();
        aqiDisposable = repository.getAqiNew(lat, lon)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(aqiLiveData::setValue);
    }

    void loadAqiForecast(String locationKey) {
        disposeAqiForecastRequest();
        aqiForecastDisposable = repository.getAqiForecast(locationKey)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(aqiForecastLiveData::setValue);
    }

    /**
     * Same pattern as loadIndicesForecast, but it uses getIndex for single index values. Each
     * result goes to its own LiveData.
     */
    void loadIndices(String locationKey) {

        addDisposable(repository.getIndex(locationKey, 29).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(outdoorIndexLiveData::setValue));
        addDisposable(repository.getIndex(locationKey, 1).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(runningIndexLiveData::setValue));
        addDisposable(repository.getIndex(locationKey, 25).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(commonColdIndexLiveData::setValue));

        addDisposable(repository.getIndex(locationKey, -3).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(flightDelaysIndexLiveData::setValue));
        addDisposable(repository.getIndex(locationKey, 40).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(drivingTravelIndexLiveData::setValue));

    }

    /**
     * A null key gives an Observable that completes without emitting. loadWeather's flatMap then
     * never runs and only its completion handler fires.
     */
    Observable<LocationModel> loadLocation(String key) {
        if (key != null) {
            return repository.getLocation(key)
                    .compose(SchedulerTransformers.applySchedulers())
                    .compose(RxTransformers.applySchedulers())
                    .doOnNext(this::onLocationModelLoaded);
        }
        return Observable.empty();
    }

    /**
     * Updates only the time zone and the location LiveData. Unlike onLocationLoaded, it does not
     * change the saved city key or the selected location.
     */
    private void onLocationModelLoaded(LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            timeZone = locationModel.getTimeZone();
            locationLiveData.setValue(locationModel);
        }
    }


    void clearLocationKey(String locationKey) {

    }

    /**
     * Storms are expanded into per-storm hurricane details and combined into one Resource. If the
     * storm stream emits nothing, defaultIfEmpty supplies a loading Resource, which
     * onHurricanesResult ignores because it is not SUCCESS.
     */
    void loadHurricanes() {
        addDisposable(repository.getStorms()
                .flatMap(this::fetchHurricanesForStorms)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .map(MainViewModel::combineHurricanes)
                .defaultIfEmpty(Resource.loading(null))
                .subscribe(this::onHurricanesResult));
    }

    private ObservableSource<Resource<HurricaneInfoBean>> fetchHurricaneInfo(BasicStormModel stormModel) throws Exception {
        return repository.getHurricaneInfo(stormModel.getBasinId(), String.valueOf(stormModel.getGovId()), stormModel);
    }

    /**
     * When the storm list is null the stream ends with no value. An empty list still emits an
     * empty list through toList. flatMap merges the inner requests, so the list follows completion
     * order, not storm order, and toList waits until every request has finished.
     */
    private ObservableSource<List<Resource<HurricaneInfoBean>>> fetchHurricanesForStorms(Resource<List<BasicStormModel>> input) throws Exception {
        if (input.data == null) {
            return Observable.empty();
        }
        return Observable.fromIterable(input.data)
                .flatMap(this::fetchHurricaneInfo)
                .compose(RxTransformers.applySchedulers())
                .filter(MainViewModel::hasData)
                .toList()
                .toObservable();
    }

    /**
     * Entries without data are dropped here, so combineHurricanes never adds null data.
     */
    private static boolean hasData(Resource<HurricaneInfoBean> hurricaneResource) throws Exception {
        return hurricaneResource.data != null;
    }

    // The combined result counts as a success when at least one storm was loaded successfully.
    private static Resource<List<HurricaneInfoBean>> combineHurricanes(List<Resource<HurricaneInfoBean>> input) throws Exception {
        // Example: statuses LOADING and SUCCESS give SUCCESS holding both entries' data. Two
        // LOADING entries, or an empty input, give LOADING, which is never written to the cache.
        List<HurricaneInfoBean> results = new ArrayList<>();
        boolean hasSuccess = false;
        for (Resource<HurricaneInfoBean> resource : input) {
            results.add(resource.data);
            if (resource.status == DataStatus.SUCCESS) {
                hasSuccess = true;
            }
        }
        return hasSuccess ? Resource.success(results) : Resource.loading(results);
    }

    /**
     * Only successful results replace the cached hurricanes, so a loading or empty pass keeps
     * earlier data.
     */
    private void onHurricanesResult(Resource<List<HurricaneInfoBean>> hurricaneInfoList) throws Exception {
        if (hurricaneInfoList.status == DataStatus.SUCCESS) {
            globalDataSource.setHurricanes(hurricaneInfoList);
        }
    }

    public void loadEarthquakes() {
        addDisposable(repository.getEarthquakes()
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onEarthquakesResult));
    }

    /**
     * Non-success results are dropped, so the earthquake LiveData in the cache keeps its last
     * successful value.
     */
    private void onEarthquakesResult(Resource<EarthquakeModel> earthquakeModelResource) throws Exception {
        if (earthquakeModelResource.status == DataStatus.SUCCESS) {
            globalDataSource.setEarthquakes(earthquakeModelResource);
        }
    }

    /**
     * The flow is location, then the combined weather data, then caching of the wrapper when the
     * key is the selected city. doOnComplete marks loading finished even when loadLocation
     * completes empty for a null key.
     */
    void loadWeather(String locationKey, boolean useCache, boolean onlyCache, boolean isSelectedCityKey, boolean isAutomaticLocationKey) {
        addDisposable(loadLocation(locationKey)
                .flatMap(locationModel -> loadWeatherData(locationKey, useCache, onlyCache, locationModel))
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .doOnComplete(this::hideLoadingState)
                .subscribe(wrapper -> cacheWeatherData(isSelectedCityKey, wrapper)));
    }

    // Waits for the last emission of each source and combines them into one wrapper.
    private ObservableSource<RemoteUpdateWork.WeatherDataWrapper> loadWeatherData(String cityKey, boolean useCache, boolean onlyCache, LocationModel locationModel) throws Exception {
        // doFinally marks loading finished as soon as the current-conditions stream ends or is
        // disposed, which can happen before the full wrapper is built.
        Observable<Resource<CurrentConditionModel>> currentConditionModelSingle = getCurrentConditions(cityKey, useCache, onlyCache).doFinally(this::hideLoading);
        Observable<Resource<List<HourlyForecastModel>>> hourlyForecastModelSingle = getHourlyForecasts(cityKey, useCache, onlyCache);
        Observable<Resource<DailyForecastModel>> dailyForecastModelSingle = getDailyForecasts(cityKey, useCache, onlyCache);

        // Every minute-cast emission is pushed to its LiveData as it arrives, independent of the
        // zip below.
        Observable<Resource<MinuteCastPrem>> minuteCastModelSingle = repository
                .getMinuteCast((float) locationModel.getLatitude(), (float) locationModel.getLongitude(), StringDecoder.decode("", ""))
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .doOnNext(minuteCastLiveData::setValue);
        // takeLast(1) keeps only the final value of each forecast stream; for example, a cached
        // value followed by a network value gives only the network one. Observable.just supplies a
        // single location, so zip emits at most one wrapper, pairing it with the first minute-cast
        // value.
        return Observable.zip(Observable.just(locationModel), currentConditionModelSingle.takeLast(1), hourlyForecastModelSingle.takeLast(1), dailyForecastModelSingle.takeLast(1), minuteCastModelSingle, new RemoteUpdateWorkFactory());

    }

    /**
     * Uses the application context instead of the caller's context. Only the selected city's data
     * is written through RemoteUpdateManager.
     */
    private static void cacheWeatherData(boolean isSelectedCity, RemoteUpdateWork.WeatherDataWrapper wrapper) throws Exception {
        if (isSelectedCity) {
            RemoteUpdateManager.getInstance().cacheWeatherData(App.context(), wrapper.condition, wrapper.hourly, wrapper.daily, wrapper.minuteCast, wrapper.location, true);
        }
    }

    private void hideLoading() throws Exception {
        loadFinishedLiveData.setValue(true);
    }

    private void hideLoadingState() throws Exception {
        loadFinishedLiveData.setValue(true);
    }


    public void setCovidExpanded(int type) {
        appSettings.setCovidExpanded(type);
    }

    public LiveData<Resource<AqiNewModel>> getAqiLiveData() {
        return aqiLiveData;
    }

    public LiveData<Resource<AqiNewModel>> getAqiLiveDataAlt() {
        return aqiLiveData;
    }

    public LiveData<Resource<ForecastAqiV2Model>> getForecastAqiLiveData() {
        return aqiForecastLiveData;
    }

    public LiveData<Resource<MinuteCastPrem>> getMinuteCastLiveData() {
        return minuteCastLiveData;
    }


    public LiveData<LocationModel> getLocationLiveData() {
        return locationLiveData;
    }

    /**
     * This getter and the next two return LiveData held by BaseViewModel, which is filled by the
     * base class's forecast and condition loaders.
     */
    public LiveData<Resource<DailyForecastModel>> getDailyForecastLiveData() {
        return getForecastLiveData();
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecastLiveData() {
        return getForecastLive();
    }

    public LiveData<Resource<CurrentConditionModel>> getCurrentConditionLiveData() {
        return currentConditionLiveData();
    }

    public LiveData<Resource<List<AlertModel>>> getAlertsLiveData() {
        return alertsLiveData;
    }

    public LiveData<Boolean> getLoadFinishedLiveData() {
        return loadFinishedLiveData;
    }

    public LiveData<Resource<IndicesModel>> getOutdoorIndexLiveData() {
        return outdoorIndexLiveData;
    }

    public LiveData<Resource<IndicesModel>> getRunningIndexLiveData() {
        return runningIndexLiveData;
    }

    public LiveData<Resource<IndicesModel>> getCommonColdIndexLiveData() {
        return commonColdIndexLiveData;
    }

    public LiveData<Resource<IndicesModel>> getFlightDelaysIndexLiveData() {
        return flightDelaysIndexLiveData;
    }

    public LiveData<Resource<IndicesModel>> getDrivingTravelIndexLiveData() {
        return drivingTravelIndexLiveData;
    }

    public LiveData<Resource<List<IndicesModel>>> getDustDanderIndicesLiveData() {
        return dustDanderIndicesLiveData;
    }

    public LiveData<Resource<List<IndicesModel>>> getGrassPollenIndicesLiveData() {
        return grassPollenIndicesLiveData;
    }

    public LiveData<Integer> getCountyIdLiveData() {
        return countyIdLiveData;
    }

    public LiveData<Integer> getThemeStyleLiveData() {
        return appSettings.getThemeStyleLive();
    }

    public LiveData<Integer> getRainUnitLiveData() {
        return appSettings.getRainUnitLive();
    }

    public LiveData<Integer> getVisibilityUnitLiveData() {
        return appSettings.getVisibilityUnitLive();
    }

    public LiveData<Resource<EarthquakeModel>> getEarthquakeLiveData() {
        return globalDataSource.getEarthquakes();
    }

    public LiveData<Resource<List<HurricaneInfoBean>>> getHurricaneLiveData() {
        return globalDataSource.getHurricanes();
    }

    public LiveData<Integer> getDateFormatLiveData() {
        return appSettings.getDateFormatLive();
    }

    public LiveData<Integer> getTimeFormatLiveData() {
        return appSettings.getTimeFormatLive();
    }

    public LiveData<Integer> getWindSpeedUnitLiveData() {
        return appSettings.getWindSpeedUnitLive();
    }

    public LiveData<Resource<List<IndicesModel>>> getTreePollenIndicesLiveData() {
        return treePollenIndicesLiveData;
    }

    /**
     * Passes through the secondary string from the remote config repository, read at call time.
     */
    public String getRemoteKey() {
        return firebaseRepository.getSecondaryString();
    }

    public LiveData<Integer> getCovidExpandedLiveData() {
        return appSettings.getCovidExpandedLive();
    }

    @Override
    public LiveData<Integer> getTempUnitLiveData() {
        return appSettings.getTempUnitLive();
    }

    public LiveData<Integer> getVipTypeLive() {
        return appSettings.getVipTypeLive();
    }

    public LiveData<Boolean> getCovidEnabledLive() {
        return appSettings.getCovidEnabledLive();
    }

    public LiveData<Resource<List<IndicesModel>>> getRagweedPollenIndicesLiveData() {
        return ragweedPollenIndicesLiveData;
    }

    public LiveData<Resource<List<IndicesModel>>> getMoldIndicesLiveData() {
        return moldIndicesLiveData;
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public void saveCurrentCondition(String cityKey, CurrentConditionModel currentConditionModel) {
        globalDataSource.putCurrentCondition(cityKey, currentConditionModel);
    }

    public void saveLocation(String cityKey, LocationModel locationModel) {
        globalDataSource.putLocation(cityKey, locationModel);
    }

    /**
     * The three separately held requests are disposed here in addition to whatever super.onCleared
     * releases.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposeAlertsRequest();
        disposeAqiRequest();
        disposeAqiForecastRequest();
    }
}
