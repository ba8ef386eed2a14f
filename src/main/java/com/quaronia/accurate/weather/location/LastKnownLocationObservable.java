/*
 * Emits the device's most recent cached location fix once and then completes, or signals an error
 * instead. On subscribe it checks the context and location permission, then gets the
 * LocationManager. It asks up to three enabled providers, in a fixed order, for their last known
 * location and takes the first non-null result. The fix is given a fixed provider name and is
 * rejected if older than one hour. All of this runs synchronously on the subscribing thread, and
 * no location updates are requested.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.format.DateUtils;

import com.quaronia.accurate.weather.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.List;

/**
 * 最后已知经纬度
 */
public class LastKnownLocationObservable extends Observable<Location> {

    private Context context;


    /**
     * Keeps only the application context, so the instance does not hold on to an Activity.
     */
    LastKnownLocationObservable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        // Disposal clears the context field, which belongs to the instance, so any later
        // subscription to the same instance stops at the null-context error below.
        final MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                context = null;
            }
        };

        observer.onSubscribe(disposable);

        // Stops here if the observer disposed inside onSubscribe.
        if (disposable.isDisposed()) {
            return;
        }

        if (context == null) {
            observer.onError(new Throwable(StringDecoder.decode("","")));
            return;
        }

        // The permission check may throw; any exception is reported to the observer as an error
        // instead of propagating.
        try {
            if (!LocationUtils.hasLocationPermission(context)) {
                observer.onError(new Throwable(StringDecoder.decode("","")));
                return;
            }
        } catch (Exception ignored) {
            observer.onError(new Throwable(StringDecoder.decode("","")));
            return;
        }

        LocationManager manager = null;

        try {
            // Falls back to the class-based lookup when the name-based lookup returns null; an
            // exception leaves manager null, which ends in the error below.
            manager = (LocationManager) context.getSystemService(StringDecoder.decode("",""));
            if (manager == null) manager = context.getSystemService(LocationManager.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (manager == null) {
            observer.onError(new Throwable(StringDecoder.decode("","")));
            return;
        }

        // Only enabled providers are listed, so disabled ones are never queried.
        List<String> providers = manager.getProviders(true);

        if (providers == null || providers.isEmpty()) {
            observer.onError(new Throwable(StringDecoder.decode("","")));
            return;
        }

        Location location = null;

        // Providers are tried in turn; a later one is asked only if every earlier one gave null or
        // threw.
        if (providers.contains(StringDecoder.decode("",""))) {
            try {
                location = manager.getLastKnownLocation(StringDecoder.decode("",""));
            } catch (Exception ignored) {
            }
        }

        if (location == null && providers.contains(StringDecoder.decode("",""))) {
            try {
                location = manager.getLastKnownLocation(StringDecoder.decode("",""));
            } catch (Exception ignored) {
            }
        }

        if (location == null && providers.contains(StringDecoder.decode("",""))) {
            try {
                location = manager.getLastKnownLocation(StringDecoder.decode("",""));
            } catch (Exception ignored) {
            }
        }

        if (location == null) {
            observer.onError(new Throwable(StringDecoder.decode("","")));
            return;
        }

        location.setProvider(StringDecoder.decode("",""));


        // Staleness check against the device clock: a fix from 90 minutes ago is 5,400,000 ms old,
        // above the 3,600,000 ms limit, and becomes an error, while one from 59 minutes ago
        // passes.
        if (System.currentTimeMillis() - location.getTime() > DateUtils.HOUR_IN_MILLIS) {
            observer.onError(new Throwable(StringDecoder.decode("","")));
            return;
        }

        observer.onNext(location);
        observer.onComplete();

    }

}
