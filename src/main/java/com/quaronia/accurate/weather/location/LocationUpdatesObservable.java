/*
 * Requests Tencent location updates on the main thread for each subscriber. The stream completes
 * either through the listener or after a five-second timeout. startUpdates builds a geo-level
 * request that allows cached fixes, registers a LocationUpdateListener and posts the timeout, and
 * only then calls onSubscribe with a LocationUpdatesDisposable.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Observe user location based on Tencent location updates.
 */
public class LocationUpdatesObservable extends Observable<Location> {

    /**
     * Package-private so the listener and disposable can read and set them; both live on the
     * observable, so every subscription to one instance shares them.
     */
    boolean continuous = false;
    boolean disposed = false;

    private Context appContext;

    /**
     * With a null context, continuous stays false and appContext stays null.
     */
    LocationUpdatesObservable(Context context, boolean continuous) {
        if (context != null) {
            this.continuous = continuous;
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Skips completion once any disposable has set disposed; exceptions thrown by the observer are
     * printed and dropped.
     */
    private void completeIfNotDisposed(Observer<? super Location> emitter) {
        try {
            if (!disposed) {
                try {
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startUpdates(final Observer<? super Location> emitter) {
        try {
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_GEO);
            request.setAllowCache(true);

            final TencentLocationManager locationManager = TencentLocationManager.getInstance(appContext);
            final LocationUpdateListener listener = new LocationUpdateListener(this, emitter, locationManager);
            locationManager.requestLocationUpdates(request, listener);
            // complete after 5 seconds unless disposed
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 5_000 ms after registration on the main looper, because the Handler was
                    // created during main-thread scheduling; it fires even if a location was
                    // already emitted.
                    completeIfNotDisposed(emitter);
                }
            }, 5_000);

            LocationUpdatesDisposable locationUpdatesDisposable = new LocationUpdatesDisposable(this, locationManager, listener);
            // onSubscribe runs only after registration and the timeout post, so disposal always
            // has a listener to remove.
            emitter.onSubscribe(locationUpdatesDisposable);
        } catch (Exception e) {
            // A setup failure ends the stream without a value, so locate falls through to its next
            // source.
            e.printStackTrace();
            try {
                emitter.onComplete();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> emitter) {
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, which the Tencent manager and the Handler above both
                // use.
                startUpdates(emitter);
            }
        });
    }
}
