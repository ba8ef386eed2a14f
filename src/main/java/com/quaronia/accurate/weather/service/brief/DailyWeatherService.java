/*
 * A started service that loads a brief for the current city and opens the brief screen, driven by
 * intent actions. onStartCommand passes each intent to handleIntent. The refresh action loads the
 * brief when the setting is on, and otherwise logs an event and cancels the brief; the stop action
 * stops the service. The load zips location, current conditions and a 10-day forecast into a
 * DataHolder, shows it and stops the service, and any error also stops it. The load's Disposable
 * is kept so onDestroy can dispose a request still in flight. DataHolder carries the three models
 * to the activity as a Parcelable.
 */
package com.quaronia.accurate.weather.service.brief;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleService;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.rx.util.RxTransformers;
import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

public class DailyWeatherService extends LifecycleService {

    private static final String ACTION_UNUSED = StringDecoder.decode("",
            "");
    /**
     * Compared with equals in handleIntent; callers pass one of these to start().
     */
    public static final String ACTION_REFRESH = StringDecoder.decode("",
            "");
    public static final String ACTION_STOP = StringDecoder.decode("",
            "");

    @Inject
    WeatherRepository repository;
    @Inject
    AppSettings appSettings;

    /**
     * Holds only the most recent load; a second refresh replaces the reference to the first.
     */
    private Disposable disposable;

    private void stopService() {
        // A failure inside stopSelf is printed and swallowed, so callers, including the Rx error
        // handler, never see it.
        try {
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleIntent(Intent intent) {
        // With a null intent, nothing is done and the service keeps running.
        if (intent == null)
            return;
        String action = intent.getAction();
        // The intent must carry an action, because equals is called on it.
        if (action.equals(ACTION_REFRESH)) {
            if (WeatherBriefScheduler.isBriefEnabled(this)) {
                loadBriefWeather();
            } else {
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                WeatherBriefScheduler.cancelBrief(this);
            }
        } else if (action.equals(ACTION_STOP)) {
            // Stops only the service. A load already under way is disposed in onDestroy.
            stopService();
        }
    }

    private static CurrentConditionModel extractCurrentCondition(Resource<CurrentConditionModel> resource) throws Exception {
        return resource.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource<DailyForecastModel> resource) throws Exception {
        return resource.data;
    }

    /**
     * Called once for each combined item, with the activity started before the service is asked to
     * stop.
     */
    private void showBriefAndStop(DataHolder dataHolder) throws Exception {
        BriefWeatherActivity.start(this, dataHolder);
        stopService();
    }

    private void loadBriefWeather() {
        // Without a network, this returns without loading and without stopping the service.
        if (!NetworkUtils.isNetworkAvailable(this))
            return;
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        String cityKey = appSettings.getCurrentCity();
        // An automatic-location key is replaced by the stored concrete key. If the key is empty,
        // the method returns and the service is not stopped.
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(getApplicationContext());
        }
        if (StringListUtils.isEmpty(cityKey))
            return;

        // zip pairs the n-th item of each source, so one DataHolder is produced for every round of
        // location, conditions and forecast. The first one opens the brief and calls stopSelf.
        disposable = Observable.zip(
                repository.getLocation(cityKey),
                repository.getCurrentConditions(
                        cityKey,
                        true,
                        false,
                        false
                ).map(DailyWeatherService::extractCurrentCondition),
                repository.getDailyForecast(
                        10,
                        cityKey,
                        true,
                        true,
                        false
                ).map(DailyWeatherService::extractDailyForecast),
                DataHolder::new
        ).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::showBriefAndStop, throwable -> stopService());
    }

    /**
     * Exceptions thrown by startService, such as the IllegalStateException for background starts
     * on newer Android versions, are dropped here.
     */
    public static void start(Context context, String action) {
        try {
            Intent intent = new Intent(context, DailyWeatherService.class);
            intent.setAction(action);
            context.startService(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so repository and appSettings are set before any
        // lifecycle callback or intent uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending load from opening the activity after the service is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // The service's restart behaviour comes from the superclass return value.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Holds the three models the brief screen needs and passes them through an Intent as a
     * Parcelable.
     */
    public static class DataHolder implements Parcelable {
        LocationModel locationModel;
        CurrentConditionModel currentConditionModel;
        DailyForecastModel dailyForecastModel;

        public DataHolder(LocationModel locationModel,
                          CurrentConditionModel currentConditionModel,
                          DailyForecastModel dailyForecastModel) {
            this.locationModel = locationModel;
            this.currentConditionModel = currentConditionModel;
            this.dailyForecastModel = dailyForecastModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public CurrentConditionModel getCurrentConditionModel() {
            return currentConditionModel;
        }

        public DailyForecastModel getDailyForecastModel() {
            return dailyForecastModel;
        }

        public LocationModel getLocationModel() {
            return locationModel;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor: location, then
            // conditions, then forecast.
            dest.writeParcelable(this.locationModel, flags);
            dest.writeParcelable(this.currentConditionModel, flags);
            dest.writeParcelable(this.dailyForecastModel, flags);
        }

        protected DataHolder(Parcel in) {
            // Each model's own class loader is used so that its Parcelable creator can be found
            // when reading.
            this.locationModel = in.readParcelable(LocationModel.class.getClassLoader());
            this.currentConditionModel = in.readParcelable(CurrentConditionModel.class.getClassLoader());
            this.dailyForecastModel = in.readParcelable(DailyForecastModel.class.getClassLoader());
        }

        /**
         * The Parcelable contract requires a static CREATOR field; Android uses it to rebuild
         * DataHolder from a Parcel.
         */
        public static final Creator<DataHolder> CREATOR = new Creator<DataHolder>() {
            @Override
            public DataHolder createFromParcel(Parcel source) {
                return new DataHolder(source);
            }

            @Override
            public DataHolder[] newArray(int size) {
                return new DataHolder[size];
            }
        };
    }


}
