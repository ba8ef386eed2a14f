// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager (the SDK is
// not served): reports what Android's LocationManager reports, from its network, GPS and passive
// providers, on the main thread. A request with allowCache first hands over the freshest last-known fix.
package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, LocationListener> active = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = this.context.getSystemService(LocationManager.class);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager(context);
        return instance;
    }

    /** Starts location updates for the listener; returns 0 when they started, else an error code. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        if (!hasPermission() || locationManager == null) {
            fail(listener, "location permission or service unavailable");
            return TencentLocation.ERROR_UNKNOWN;
        }
        LocationListener androidListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Fixes go to the listener exactly as Android's providers report them, which is
                // WGS-84. The Tencent SDK by default reports GCJ-02 coordinates, so positions
                // inside China can differ from what the real SDK would give.
                listener.onLocationChanged(new TencentLocation(location), TencentLocation.ERROR_OK, "OK");
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onStatusUpdate(provider, 1, "enabled");
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onStatusUpdate(provider, 0, "disabled");
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        boolean started = false;
        Location cached = null;
        try {
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER}) {
                if (!locationManager.getAllProviders().contains(provider)) continue;
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider) && !locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                if (request.isAllowCache()) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (cached == null || last.getTime() > cached.getTime())) cached = last;
                }
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, androidListener,
                        Looper.getMainLooper());
                started = true;
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(androidListener);
            fail(listener, "location permission denied");
            return TencentLocation.ERROR_UNKNOWN;
        }
        if (!started) {
            fail(listener, "no location provider enabled");
            return TencentLocation.ERROR_UNKNOWN;
        }
        synchronized (active) {
            active.put(listener, androidListener);
        }
        if (cached != null) {
            final Location fix = cached;
            mainHandler.post(() -> {
                boolean stillActive;
                synchronized (active) {
                    stillActive = active.get(listener) == androidListener;
                }
                if (stillActive) androidListener.onLocationChanged(fix);
            });
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener androidListener;
        synchronized (active) {
            androidListener = active.remove(listener);
        }
        if (androidListener != null && locationManager != null) locationManager.removeUpdates(androidListener);
    }

    private boolean hasPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void fail(final TencentLocationListener listener, final String reason) {
        mainHandler.post(() -> listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, reason));
    }
}
