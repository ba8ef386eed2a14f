/*
 * Backs the settings screen: it exposes unit, format and feature-toggle values from AppSettings as
 * LiveData and writes changes back. The date, temperature, time, pressure, visibility and wind
 * setters also ask RemoteUpdateManager to refresh widgets. The notification and daily-brief
 * methods first flip the stored flag and then read it back to start or stop the matching service
 * or schedule. It can also resolve the device's network location to a selected city and refresh a
 * location into WeatherDataCache, and it keeps those subscriptions in one CompositeDisposable that
 * onCleared disposes.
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
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.WeatherBriefScheduler;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.DateFormatType;
import com.quaronia.accurate.weather.setting.DistanceUnitType;
import com.quaronia.accurate.weather.setting.LanguageType;
import com.quaronia.accurate.weather.setting.PrecipUnitType;
import com.quaronia.accurate.weather.setting.PressureUnitType;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.setting.WindType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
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

import com.quaronia.accurate.weather.setting.VipType;

public class SettingsViewModel extends AndroidViewModel {
    /**
     * Holds the subscriptions from requestCurrentLocation and refreshLocation; onCleared disposes
     * them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private AppSettings appSettings;
    private CityRepository locationRepository;
    private RemoteUpdateManager remoteUpdateManager;
    private WeatherDataCache globalDataSource;
    private WeatherRepository weatherRepository;


    @Inject
    SettingsViewModel(App app, AppSettings appSettings, WeatherDataCache globalDataSource
            , WeatherRepository repository
            , CityRepository locationRepository
            , RemoteUpdateManager remoteUpdateManager) {
        super(app);
        this.appSettings = appSettings;
        this.locationRepository = locationRepository;
        this.weatherRepository = repository;
        this.globalDataSource = globalDataSource;
        this.remoteUpdateManager = remoteUpdateManager;
    }


    LiveData<Integer> getTimeFormat() {
        return appSettings.getTimeFormatLive();
    }

    LiveData<Integer> getVisibilityUnit() {
        return appSettings.getVisibilityUnitLive();
    }

    LiveData<Integer> getWindSpeedUnit() {
        return appSettings.getWindSpeedUnitLive();
    }

    /**
     * The key is stored before the remote update is queued.
     */
    public void setLocationKey(String key) {
        appSettings.setCurrentCity(key);
        remoteUpdateManager.enqueueRemoteUpdate();
    }

    LiveData<List<CityModel>> getCities() {
        return globalDataSource.getCities();
    }

    /**
     * A network fix is flatMapped into a WeatherRepository lookup at that point and passed through
     * both scheduler transformers; doOnNext then stores the result. Errors are only printed, so a
     * failure leaves the current selection unchanged.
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
     * Coordinates are narrowed from double to float before the lookup, which keeps roughly seven
     * significant digits.
     */
    private ObservableSource<LocationModel> fetchLocationAt(Location location) throws Exception {
        return weatherRepository
                .getCurrentLocation((float) location.getLatitude(), (float) location.getLongitude(), true, false,
                        false);
    }


    /**
     * A null model changes nothing. Otherwise the key goes to AppSettings through its static
     * setter and the model becomes the cache's selected location.
     */
    private void applyLocation(Context context, LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            AppSettings.setCityKey(context, locationModel.getKey());
            globalDataSource.setSelectedLocation(locationModel);
        }
    }

    LiveData<String> getSelectedKey() {
        return appSettings.getCityKeyLive();
    }

    /**
     * An automatic key is replaced by the selected location's key, or else by the stored city key;
     * a null or empty result skips the request. For example, with the automatic key and a selected
     * key K, the lookup is for K but the model is stored under the automatic key.
     */
    void refreshLocation(String locationKey) {
        String key = locationKey;
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            LocationModel model = getCurrentLocation().getValue();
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

    void setSelectedKey(String key) {
        appSettings.selectLocation(key);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public LiveData<LocationModel> getCurrentLocation() {
        return globalDataSource.getSelectedLocation();
    }

    public MutableLiveData<HashMap<String, LocationModel>> getLocationsMap() {
        return globalDataSource.getLocationsByKey();
    }

    LiveData<Integer> getVipType() {
        return appSettings.getVipTypeLive();
    }

    LiveData<Integer> getDateFormat() {
        return appSettings.getDateFormatLive();
    }

    /**
     * The value is stored first, then widgets are refreshed through the application context, so
     * the refresh starts after the new format has been written.
     */
    void setDateFormat(@DateFormatType int type) {
        appSettings.setDateFormat(type);
        remoteUpdateManager.refreshWidgets(getApplication());
    }

    LiveData<Integer> getPressureUnit() {
        return appSettings.getPressureUnitLive();
    }

    LiveData<Integer> getRainUnit() {
        return appSettings.getRainUnitLive();
    }

    LiveData<Boolean> isCovidEnabled() {
        return appSettings.getCovidEnabledLive();
    }

    LiveData<Boolean> isDailyWeatherEnabled() {
        return appSettings.getDailyWeatherEnabledLive();
    }

    LiveData<Boolean> isNotificationEnabled() {
        return appSettings.getNotificationEnabledLive();
    }


    /**
     * Times out after 6 seconds. Any error, including the timeout, becomes an empty completion, so
     * refreshLocation's subscriber, which has no error handler, receives nothing instead of an
     * error.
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

    LiveData<Integer> getTemperatureUnit() {
        return appSettings.getTempUnitLive();
    }

    void setTemperatureUnit(@TempUnitType int unit) {
        appSettings.setTempUnit(unit);
        remoteUpdateManager.refreshWidgets(getApplication());
    }

    void setTimeFormat(@PressureUnitType int unit) {
        appSettings.setTimeFormat(unit);
        remoteUpdateManager.refreshWidgets(getApplication());
    }

    void setPressureUnit(@WindType int unit) {
        appSettings.setPressureUnit(unit);
        remoteUpdateManager.refreshWidgets(getApplication());
    }

    void setVisibilityUnit(@PrecipUnitType int unit) {
        appSettings.setVisibilityUnit(unit);
        remoteUpdateManager.refreshWidgets(getApplication());
    }

    void setWindSpeedUnit(@LanguageType int unit) {
        appSettings.setWindSpeedUnit(unit);
        remoteUpdateManager.refreshWidgets(getApplication());
    }

    /**
     * Only stores the value; no widget refresh is requested here.
     */
    void setRainUnit(@DistanceUnitType int mode) {
        appSettings.setRainUnit(mode);
    }


    /**
     * The toggle must come before the read-back so the branch acts on the new state. When enabled,
     * it logs an event, queues a remote update and starts the notification service; when disabled,
     * it logs an event and sends the service a stop.
     */
    void updateNotificationService() {
        appSettings.toggleNotificationEnabled();
        if (AppSettings.isNotificationEnabled(getApplication())) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
            NotificationService.startIfEnabled(getApplication());
        } else {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            NotificationService.sendStop(getApplication());
        }
    }

    /**
     * Flips the stored flag, then either reschedules the daily brief or cancels it, depending on
     * the value read back.
     */
    void updateBriefNotification() {
        appSettings.toggleDailyWeatherEnabled();
        if (AppSettings.isDailyWeatherEnabled(getApplication())) {
            WeatherBriefScheduler.rescheduleBrief(getApplication());
        } else {
            WeatherBriefScheduler.cancelBrief(getApplication());
        }
    }

    void toggleCovidEnabled() {
        appSettings.toggleCovidEnabled();
    }

    void setVipType(@VipType int vipType) {
        appSettings.setVipType(vipType);
    }

    /**
     * Subscriptions added after onCleared are disposed at once by the CompositeDisposable.
     */
    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
