/*
 * Requests fresh location updates and emits the first fix received, then completes, or errors if
 * none arrives within eight seconds. Subscribing resets locationDelivered and schedules a
 * LocationUpdateTask on the main thread, whose looper the update callbacks then use. That task
 * checks permissions, with one more required while the app is not in the foreground. It registers
 * PrimaryLocationListener and GpsLocationListener on up to two enabled providers and posts a
 * LocationTimeoutTask. The first listener to fire removes itself, emits the fix and sets
 * locationDelivered, and the timeout task errors if the flag is still false, then removes both
 * listeners.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.util.HandlerUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;

import java.util.List;

/**
 * 实时定位
 */

public class RealTimeLocationObservable extends Observable<Location> {

    private static final String message = StringDecoder.decode("","");

    Context context;
    /**
     * Set by either listener after a callback and read by the timeout task; it belongs to the
     * observable instance, so subscriptions to one instance share it.
     */
    boolean locationDelivered = false;

    /**
     * Listener for the second provider registered in LocationUpdateTask.run; on its first callback
     * it removes only itself, so the other listener stays registered until the timeout task runs.
     */
    class GpsLocationListener implements LocationListener {

        final LocationManager locationManager;

        final LocationUpdateTask task;

        GpsLocationListener(LocationUpdateTask task, LocationManager locationManager) {
            this.task = task;
            this.locationManager = locationManager;

        }

        @Override
        public void onLocationChanged(Location location) {
            StringDecoder.decode("","");
            StringDecoder.decode("","");

            // 一旦收到更新，立刻移除定位更新监听
            locationManager.removeUpdates(this);
            // A null location still completes the stream with no value and still counts as
            // delivered, so the timeout will not signal an error.
            if (location != null) {
                location.setProvider(StringDecoder.decode("",""));
                task.observer.onNext(location);
            }
            task.observer.onComplete();
            task.outer.locationDelivered = true;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    /**
     * Listener for the first provider registered; it handles a callback the same way as
     * GpsLocationListener.
     */
    class PrimaryLocationListener implements LocationListener {

        final LocationManager locationManager;

        final LocationUpdateTask task;

        PrimaryLocationListener(LocationUpdateTask task, LocationManager locationManager) {
            this.task = task;
            this.locationManager = locationManager;

        }

        @Override
        public void onLocationChanged(Location location) {
            StringDecoder.decode("","");
            StringDecoder.decode("","");

            // 一旦收到更新，立刻移除定位更新监听
            locationManager.removeUpdates(this);
            if (location != null) {
                location.setProvider(StringDecoder.decode("",""));
                task.observer.onNext(location);
            }
            task.observer.onComplete();
            task.outer.locationDelivered = true;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    public RealTimeLocationObservable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        // With an empty disposable, disposing the subscription neither removes the listeners nor
        // cancels the timeout; only a listener callback or the timeout task ends the registration.
        observer.onSubscribe(Disposables.empty());
        if (this.context == null) {
            observer.onError(new Throwable(StringDecoder.decode("","")));
            return;
        }

        locationDelivered = false;

        // Registration moves to the main thread because requestLocationUpdates without a Looper
        // argument delivers callbacks on the calling thread's looper, which the main thread has.
        AndroidSchedulers.mainThread().scheduleDirect(new LocationUpdateTask(this, observer));

    }

    class LocationUpdateTask implements Runnable {

        final RealTimeLocationObservable outer;
        final Observer observer;

        LocationUpdateTask(RealTimeLocationObservable outer, Observer observer) {
            this.outer = outer;
            this.observer = observer;

        }
        @Override
        public void run() {
            // Checked again on the main thread, since the task runs after a scheduling delay.
            if (outer.context == null) {
                observer.onError(new Throwable(StringDecoder.decode("","")));
                return;
            }

            LocationManager locationManager = (LocationManager) outer.context
                    .getSystemService(StringDecoder.decode("",""));
            if (locationManager == null) locationManager = outer.context.getSystemService(LocationManager.class);

            try {
                if (!LocationUtils.hasLocationPermission(outer.context)) {
                    observer.onError(new Throwable(StringDecoder.decode("","")));
                    return;
                }
                // While the app is in the background, one more permission, decoded at runtime,
                // must be granted; in the foreground only the basic location permission is
                // checked.
                if (!App.isAppForeground()) {
                    if (ContextCompat.checkSelfPermission(outer.context,
                        StringDecoder.decode("",""))
                        != PackageManager.PERMISSION_GRANTED) {
                        observer.onError(new Throwable(StringDecoder.decode("","")));
                        return;
                    }
                }
            } catch (Exception ignored) {
                observer.onError(new Throwable(StringDecoder.decode("","")));
                return;

            }

            // Tested after the permission block, so a missing permission is reported before a
            // missing manager.
            if (locationManager == null) {
                observer.onError(new Throwable(StringDecoder.decode("","")));
                return;
            }

            final GpsLocationListener gpsLocationListener = new GpsLocationListener(this, locationManager);

            final PrimaryLocationListener primaryLocationListener = new PrimaryLocationListener(this, locationManager);

            // 获取所有可用的位置提供器
            List<String> providers = locationManager.getProviders(true);

            // Records whether at least one registration succeeded; a provider that is enabled but
            // fails to register is only logged.
            boolean updatesRequested = false;
            if (providers.contains(StringDecoder.decode("",""))) {
                try {
                    // Both requests use a 3000 ms minimum interval and a 100 m minimum distance,
                    // but each listener unregisters on its first callback, so only one update per
                    // listener is ever handled.
                    locationManager.requestLocationUpdates(StringDecoder.decode("",""), 3000L, 100.0f, primaryLocationListener);
                    updatesRequested = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (providers.contains(StringDecoder.decode("",""))) {
                try {
                    locationManager.requestLocationUpdates(StringDecoder.decode("",""), 3000L, 100.0f, gpsLocationListener);
                    updatesRequested = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // If neither provider is enabled or both registrations failed, the error comes at once
            // and no timeout is posted.
            if (!updatesRequested) {
                observer.onError(new Throwable(StringDecoder.decode("","")));
                return;
            }

            // 8秒后超时，移除定位监听
            HandlerUtils.postDelayed(new LocationTimeoutTask(this, locationManager, primaryLocationListener, gpsLocationListener), 8000L);

        }
    }

    /**
     * Posted through HandlerUtils 8000 ms after registration; it removes both listeners whether or
     * not a fix came, and signals an error only when locationDelivered is still false.
     */
    class LocationTimeoutTask implements Runnable {

        final LocationManager locationManager;
        final LocationListener primaryListener;
        final LocationListener gpsListener;
        final LocationUpdateTask task;

        LocationTimeoutTask(LocationUpdateTask task, LocationManager locationManager, LocationListener primaryListener, LocationListener gpslistener) {
            this.task = task;
            this.locationManager = locationManager;
            this.primaryListener = primaryListener;
            this.gpsListener = gpslistener;

        }

        @Override
        public void run() {
            // Any exception from the observer or from removeUpdates is logged and does not
            // propagate out of run.
            try {
                StringDecoder.decode("","");
                StringDecoder.decode("","");

                if (task.observer != null && !task.outer.locationDelivered) {
                    task.observer.onError(new Throwable(StringDecoder.decode("","")));
                }

                locationManager.removeUpdates(primaryListener);
                locationManager.removeUpdates(gpsListener);
            } catch (Exception e)

            {
                e.printStackTrace();
            }
        }
    }
}
