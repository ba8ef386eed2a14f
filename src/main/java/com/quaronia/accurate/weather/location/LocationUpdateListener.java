/*
 * Turns Tencent location callbacks for one LocationUpdatesObservable subscriber into Observer
 * events. A null fix or a non-OK error code completes the observer without a value. A fix with a
 * valid coordinate is emitted; in one-shot mode the listener then unregisters itself and
 * completes.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.quaronia.accurate.weather.StringDecoder;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.Observer;

class LocationUpdateListener implements TencentLocationListener {
    final LocationUpdatesObservable owner;
    final Observer<? super Location> observer;
    final TencentLocationManager locationManager;

    LocationUpdateListener(final LocationUpdatesObservable owner, final Observer<? super Location> observer, final TencentLocationManager locationManager) {
        this.owner = owner;
        this.observer = observer;
        this.locationManager = locationManager;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String s) {
        // A failure completes the observer even in continuous mode; exceptions thrown by the
        // observer are printed and dropped.
        if (tencentLocation == null || error != TencentLocation.ERROR_OK) {
            // complete without a location on failure
            try {
                observer.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        Location location = new Location(StringDecoder.decode("", ""));
        location.setLatitude(tencentLocation.getLatitude());
        location.setLongitude(tencentLocation.getLongitude());

        // A fix that fails isValidCoordinate, such as 0,0, is ignored, and the listener keeps
        // waiting for the next fix.
        if (LocationUtils.isValidCoordinate(location.getLatitude(), location.getLongitude())) {
            observer.onNext(location);
            // owner.continuous is read from the shared observable on every fix.
            if (!owner.continuous) {
                // stop listening for updates if no continuous required
                locationManager.removeUpdates(this);
                observer.onComplete();
            }
        }
    }

    /**
     * Status changes are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
