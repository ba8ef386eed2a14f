/*
 * Builds each location source as an Observable and chains sources into fallbacks. Most
 * single-source factories log an analytics event when their source errors and then replace the
 * error with an empty completion, so a failing source looks like one that found nothing.
 * cachedLocation swallows its errors without logging. locate and locateWithCache depend on this:
 * switchIfEmpty moves to the next source only when the previous one completes without emitting.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Provides a set of observables which emit the user's location from different sources.
 */
public final class LocationSources {

    /**
     * Can't be instantiated
     *
     * @throws IllegalAccessException
     */
    private LocationSources() throws IllegalAccessException {
        // won't be instantiated
        throw new IllegalAccessException(StringDecoder.decode("", ""));
    }

    // fetch cached location
    @CheckResult
    @NonNull
    public static Observable<Location> cachedLocation(Context context) {
        // Throws at call time for a null context, before any Observable exists.
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
        // Errors, including the no-saved-city case, become an empty completion without any
        // analytics event.
        return new CachedLocationObservable(context).onErrorResumeNext(Observable.<Location>empty());
    }

    @CheckResult
    @NonNull
    public static Observable<Location> accuWeatherLocation(@NonNull final AccuWeatherApi service) {
        // Throws at call time for a null service.
        Preconditions.checkNotNull(service, StringDecoder.decode("", ""));
        // A failed download or search, or a rejected search string, becomes one analytics event
        // followed by an empty completion.
        return new AccuLocationObservable(service)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    /**
     * Fetch user location from multiple sources one by one.<br/>
     * It does not fall back to the cached location, use {@link #locateWithCache(Context)} for that.
     */
    @CheckResult
    @NonNull
    public static Observable<Location> locate(@NonNull Context context) {
        // Every factory runs as soon as locate is called, but each source is subscribed only after
        // all earlier ones completed empty. The order is last known, real-time, one-shot Tencent
        // updates, then IP. For example, if last known is empty and real-time emits, the updates
        // and IP sources are never subscribed.
        return LocationSources.lastKnownLocation(context)
                .switchIfEmpty(LocationSources.realtimeLocation(context))
                .switchIfEmpty(LocationSources.locationUpdates(context, false))
                .switchIfEmpty(LocationSources.ipLocation())
                .doOnNext(new Consumer<Location>() {
                    @Override
                    public void accept(Location location) throws Exception {
                        // Runs for each emitted location from whichever source produced it,
                        // logging an event plus the Location's provider string.
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                                location.getProvider());
                    }
                });
    }

    public static Observable<Location> realtimeLocationOnly(@NonNull Context context) {
        // Same stream as realtimeLocation, with no fallback.
        return LocationSources.realtimeLocation(context);
    }

    /**
     * Returns the most recent location or updates and the user searched cached location if failed.
     */
    public static Observable<Location> locateWithCache(@NonNull Context context) {
        // Same first two steps as locate, followed by the user's saved location in place of
        // Tencent updates and IP.
        return LocationSources.lastKnownLocation(context)
                .switchIfEmpty(LocationSources.realtimeLocation(context))
                .switchIfEmpty(LocationSources.cachedLocation(context))
                .doOnNext(new Consumer<Location>() {
                    @Override
                    public void accept(Location location) throws Exception {
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                                location.getProvider());
                    }
                });
    }

    /**
     * Observe user location looked up by the BSSID of the connected Wi-Fi network.
     */
    @CheckResult
    @NonNull
    public static Observable<Location> wifiLocation(@NonNull Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));

        // Neither fallback chain in this class uses this source.
        return new WifiLocationObservable(context)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    /**
     * Observes user location based on IP.
     */
    @CheckResult
    @NonNull
    public static Observable<Location> ipLocation() {
        // observeOn(io) moves IP results onto the io scheduler before the error handling and
        // everything downstream.
        return RxIPLocationnNewObservable
                .getLocation()
                .observeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    /**
     * Returns the real-time location.
     */
    @NonNull
    public static Observable<Location> realtimeLocation(@NonNull Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
        // Any error from the real-time source is logged once and then becomes an empty completion.
        return new RealTimeLocationObservable(context)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    @CheckResult
    @NonNull
    public static Observable<Location> lastKnownLocation(@NonNull Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
        return new LastKnownLocationObservable(context)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    /**
     * Observe location from Tencent location updates.
     */
    @CheckResult
    @NonNull
    public static Observable<Location> locationUpdates(@NonNull Context context, boolean continuous) {
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
        // With continuous false, the listener stops after the first valid fix; the observable also
        // completes by itself five seconds after starting. observeOn(io) makes switchIfEmpty and
        // doOnNext run on io rather than on the main thread where updates start.
        return new LocationUpdatesObservable(context, continuous)
                .observeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

}
