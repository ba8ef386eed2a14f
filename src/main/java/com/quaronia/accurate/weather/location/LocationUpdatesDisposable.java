/*
 * Main-thread disposable for one Tencent update subscription. It marks the owning observable
 * disposed, which stops the five-second timeout from completing, and it unregisters the listener.
 * Exceptions from either step are printed and dropped.
 */
package com.quaronia.accurate.weather.location;

import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.android.MainThreadDisposable;

class LocationUpdatesDisposable extends MainThreadDisposable {
    final LocationUpdatesObservable owner;
    final TencentLocationManager locationManager;
    final TencentLocationListener listener;

    LocationUpdatesDisposable(final LocationUpdatesObservable owner, final TencentLocationManager locationManager, final TencentLocationListener listener) {
        this.owner = owner;
        this.locationManager = locationManager;
        this.listener = listener;
    }

    @Override
    protected void onDispose() {
        try {
            owner.disposed = true;
            locationManager.removeUpdates(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
