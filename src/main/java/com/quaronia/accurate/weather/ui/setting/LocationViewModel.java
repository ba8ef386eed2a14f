/*
 * Backs the city-list screen: it exposes cached cities, locations, current conditions and display
 * settings as LiveData taken from WeatherDataCache and AppSettings, and runs Rx requests that fill
 * that cache. requestCurrentLocation turns a network location fix into a LocationModel through
 * WeatherRepository and makes it the selected city. refreshLocation and refreshCurrentConditions
 * first resolve an automatic-location key to a concrete one, fetch with a 6-second timeout, and
 * store the result under the key they were given. Every subscription started here goes into one
 * CompositeDisposable that onCleared disposes, and edit mode is a Boolean LiveData owned by this
 * class that starts false.
 */
package com.quaronia.accurate.weather.ui.setting;

import com.quaronia.accurate.weather.rx.util.RxTransformers;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LocationViewModel extends AndroidViewModel {
    private WeatherRepository weatherRepository;
    private CityRepository locationRepository;
    /**
     * Collects the subscriptions from requestCurrentLocation, refreshLocation and
     * refreshCurrentConditions so onCleared can dispose them together, which stops their callbacks
     * from writing to the cache once the ViewModel is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private RemoteUpdateManager remoteUpdateManager;
    private AppSettings appSettings;
    private WeatherDataCache globalDataSource;
    /**
     * Set to false in the constructor, so observers get a value straight away; the toggle methods
     * still treat a null value as false.
     */
    private MutableLiveData<Boolean> editMode = new MutableLiveData<>();


    @Inject
    LocationViewModel(App app, AppSettings appSettings, WeatherDataCache globalDataSource
            , WeatherRepository repository
            , CityRepository locationRepository
            , RemoteUpdateManager remoteUpdateManager) {
        super(app);
        this.locationRepository = locationRepository;
        this.weatherRepository = repository;
        this.globalDataSource = globalDataSource;
        this.appSettings = appSettings;
        this.remoteUpdateManager = remoteUpdateManager;
        editMode.setValue(false);
    }

    /**
     * The city key is stored before the remote update is queued, so the queued work is requested
     * only after the new key is in AppSettings.
     */
    public void setLocationKey(String key) {
        appSettings.setCurrentCity(key);
        remoteUpdateManager.enqueueRemoteUpdate();
    }

    LiveData<List<CityModel>> getCities() {
        return globalDataSource.getCities();
    }

    LiveData<LocationModel> getLocationLiveData() {
        return globalDataSource.getSelectedLocation();
    }


    /**
     * Chain: network location fix, then flatMap into a WeatherRepository lookup at that point,
     * then both scheduler transformers, then doOnNext stores each LocationModel. The subscriber's
     * onNext is empty and errors are only printed, so a failed fix or lookup leaves the selected
     * city unchanged.
     */
    void requestCurrentLocation(final Context context) {

        Disposable disposable = locationRepository.getNetworkLocation(context).flatMap(location -> {
                    return fetchLocationAt(location);
                }
        ).compose(RxTransformers.applySchedulers()).compose(SchedulerTransformers.applySchedulers()).doOnNext(locationModel -> {
            applyLocation(context, locationModel);
        }).subscribe(locationModel -> { }, Throwable::printStackTrace);
        addDisposable(disposable);

    }

    /**
     * Latitude and longitude are narrowed from double to float, which keeps roughly seven
     * significant digits; the three boolean flags are passed through unchanged.
     */
    private ObservableSource<LocationModel> fetchLocationAt(Location location) throws Exception {
        return weatherRepository
                .getCurrentLocation((float) location.getLatitude(), (float) location.getLongitude(), true, false,
                        false);
    }


    /**
     * A null model is ignored. Otherwise the key is written through the static AppSettings setter
     * and the model becomes the cache's selected location.
     */
    private void applyLocation(Context context, LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            AppSettings.setCityKey(context, locationModel.getKey());
            globalDataSource.setSelectedLocation(locationModel);
        }
    }


    LiveData<String> getSelectedLocationKey() {
        return appSettings.getCityKeyLive();
    }

    /**
     * Resolves the key in order: the selected LocationModel's key, then the city key stored in
     * AppSettings. If the result is null or empty, no request is made. For example, if the
     * automatic key is passed and the selected model has key K, conditions are fetched for K but
     * cached under the automatic key.
     */
    void refreshCurrentConditions(String locationKey) {
        String key = locationKey;
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            LocationModel model = getLocationLiveData().getValue();
            if (model != null) {
                key = model.getKey();
            } else {
                key = AppSettings.getCityKey(App.context());
            }
        }

        if (!TextUtils.isEmpty(key)) {
            // The result is stored under the requested key, which may be the automatic-location key.
            Disposable disposable = fetchCurrentConditions(key, true, false)
                    .compose(RxTransformers.applySchedulers())
                    .compose(SchedulerTransformers.applySchedulers())
                    .subscribe(resource -> cacheConditions(locationKey, resource));
            addDisposable(disposable);
        }
    }

    void refreshLocation(String locationKey) {
        String key = locationKey;
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            LocationModel model = getLocationLiveData().getValue();
            if (model != null) {
                key = model.getKey();
            } else {
                key = AppSettings.getCityKey(App.context());
            }
        }

        if (!TextUtils.isEmpty(key)) {
            // The result is stored under the requested key, which may be the automatic-location key.
            Disposable disposable = fetchLocation(key)
                    .compose(RxTransformers.applySchedulers())
                    .compose(SchedulerTransformers.applySchedulers())
                    .subscribe(locationModel -> saveLocation(locationKey, locationModel));
            addDisposable(disposable);
        }
    }

    /**
     * A null value counts as false, so the first toggle always turns edit mode on.
     */
    void toggleEditMode() {
        Boolean show = editMode.getValue();
        if (show == null) {
            show = Boolean.FALSE;
        }
        editMode.setValue(!show);
    }

    /**
     * A null list is ignored; saving runs asynchronously in the repository.
     */
    void saveCities(List<CityModel> models) {
        if (models != null) {
            locationRepository.saveCitiesAsync(models);
        }
    }

    void setSelectedKey(String key) {
        appSettings.selectLocation(key);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite cancels any fetch still in flight. Any disposable added after
        // this call is disposed at once.
        disposables.dispose();
    }

    /**
     * Nothing is removed when the model or its key is null.
     */
    void removeCity(CityModel model) {
        if (model != null) {
            if (model.getKey() != null) {
                locationRepository.removeCityAsync(model);
            }
        }
    }

    /**
     * Returns true only when edit mode was on and has now been switched off; otherwise the state
     * stays as it was and false is returned.
     */
    boolean exitEditMode() {
        Boolean value = editMode.getValue();
        if (value != null && value) {
            editMode.setValue(false);
            return true;
        }
        return false;
    }

    /**
     * A timeout or any other error becomes an empty completion. The subscriber in refreshLocation
     * has no error handler, and this keeps errors from reaching it, so a failed lookup simply
     * leaves the cache as it was.
     */
    private Observable<LocationModel> fetchLocation(String key) {
        return weatherRepository
                .getLocation(key)
                .timeout(6, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }


    private void saveLocation(String key, LocationModel locationModel) throws Exception {
        globalDataSource.putLocation(key, locationModel);
    }

    /**
     * Follows the same timeout and error-to-empty rule as fetchLocation; noUseCache and onlyCache
     * are forwarded after a fixed true argument.
     */
    private Observable<Resource<CurrentConditionModel>> fetchCurrentConditions(String locationKey, boolean noUseCache, boolean onlyCache) {
        return weatherRepository
                .getCurrentConditions(locationKey, true, noUseCache, onlyCache).timeout(6, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Only the Resource's data field is put into the cache, under the caller's original key.
     */
    private void cacheConditions(String locationKey,Resource<CurrentConditionModel> resource) throws Exception {
        globalDataSource.putCurrentCondition(locationKey,resource.data);
    }


    public MutableLiveData<HashMap<String, CurrentConditionModel>> getConditionsMap() {
        return globalDataSource.getCurrentConditionsByKey();
    }

    public MutableLiveData<HashMap<String, LocationModel>> getLocationsMap() {
        return globalDataSource.getLocationsByKey();
    }

    public LiveData<Integer> getDateFormat() {
        return appSettings.getDateFormatLive();
    }

    LiveData<Boolean> getEditMode() {
        return editMode;
    }

    public LiveData<Integer> getThemeStyle() {
        return appSettings.getThemeStyleLive();
    }

    public LiveData<Integer> getTemperatureUnit() {
        return appSettings.getTempUnitLive();
    }
    public LiveData<Integer> getTimeFormat() {
        return appSettings.getTimeFormatLive();
    }
    LiveData<Integer> getPrecipUnit() {
        return appSettings.getVipTypeLive();
    }

    LiveData<Integer> getLoadingState(){
        return globalDataSource.getColor();
    }
}
