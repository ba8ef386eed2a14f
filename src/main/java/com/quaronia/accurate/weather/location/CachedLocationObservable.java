/*
 * Emits the location the user picked or saved. It first uses the selection held in
 * WeatherDataCache; if there is none, it looks up the city key stored in AppSettings through
 * WeatherRepository. Each subscription injects the repository through the app component, then
 * hands the observer a main-thread disposable whose dispose clears the context. With neither a
 * selection nor a stored key, the observer receives an error, which LocationSources.cachedLocation
 * turns into an empty stream.
 */
package com.quaronia.accurate.weather.location;

import com.quaronia.accurate.weather.rx.util.RxTransformers;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Observe user searched & cached location.
 */
public class CachedLocationObservable extends Observable<Location> {
    private static final String TAG = StringDecoder.decode("", "");
    @Inject
    WeatherRepository weatherRepository;
    /**
     * Application context, cleared on dispose; once it is null, later subscriptions end in
     * onError.
     */
    private Context appContext;

    CachedLocationObservable(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Copies only latitude and longitude from the model's geo position. A model without a geo
     * position throws here; the subscribe call's lambda observer routes that exception to the
     * error consumer, so the emitter gets onError.
     */
    private static void emitLocation(Observer<? super Location> emitter, LocationModel locationModel) throws Exception {
        Location location = new Location(StringDecoder.decode("", ""));
        location.setLatitude(locationModel.getGeoPosition().getLatitude());
        location.setLongitude(locationModel.getGeoPosition().getLongitude());
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", ""))
                .append(locationModel.getLocationName());
        emitter.onNext(location);
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> emitter) {
        // Injection runs on every subscription, so weatherRepository is null before the first
        // subscribe and is set again each time.
        App.getInstance().getAppComponent().inject(this);

        MainThreadDisposable listener = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                appContext = null;
            }
        };

        emitter.onSubscribe(listener);

        // Stops here if the observer disposed inside onSubscribe.
        if (listener.isDisposed()) {
            return;
        }

        // After disposal appContext is null, so subscribing to this instance again yields an error
        // instead of a lookup.
        if (appContext == null) {
            emitter.onError(new Throwable(StringDecoder.decode("", "")));
            return;
        }

        // The in-memory selection takes precedence and is used without any repository call.
        LocationModel selectedLocation = WeatherDataCache.getInstance().getSelectedLocation().getValue();
        if (selectedLocation == null) {
            final String cityKey = AppSettings.getCityKey(appContext);
            // A null or empty key means no city has been saved.
            if (TextUtils.isEmpty(cityKey)) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                emitter.onError(new Throwable(StringDecoder.decode("", "")));
            } else {
                // Every model the repository emits becomes a location, and the repository's
                // completion completes the emitter.
                weatherRepository.getLocation(cityKey)
                        .compose(SchedulerTransformers.<LocationModel>applySchedulers())
                        .compose(RxTransformers.<LocationModel>applySchedulers())
                        .subscribe(new Consumer<LocationModel>() {
                            @Override
                            public void accept(LocationModel locationModel) throws Exception {
                                emitLocation(emitter, locationModel);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                emitter.onComplete();
                            }
                        });
            }
        } else {
            // The cached selection is emitted synchronously, inside subscribeActual, and needs a
            // non-null geo position.
            Location location = new Location(StringDecoder.decode("", ""));
            location.setLatitude(selectedLocation.getGeoPosition().getLatitude());
            location.setLongitude(selectedLocation.getGeoPosition().getLongitude());
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(selectedLocation.getLocationName());
            emitter.onNext(location);
        }
    }

}
