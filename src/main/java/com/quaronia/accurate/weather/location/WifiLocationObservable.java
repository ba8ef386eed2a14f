/*
 * Looks up the device position from the BSSID of the connected Wi-Fi network through a remote HTTP
 * service. If Wi-Fi is off, no manager is available, or the BSSID is empty or shorter than ten
 * characters, the observer completes without a value. Otherwise a main-thread task starts the
 * request on the io scheduler and forwards each successful response as a Location. Disposing
 * clears the context and disposes both the scheduled task and the request, through a
 * CompositeDisposable.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.WifiLocationService;
import com.quaronia.accurate.weather.api.calladapter.RxCallAdapterFactory;
import com.quaronia.accurate.weather.model.ApiResponse;
import com.quaronia.accurate.weather.model.GeoLocation;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Observes user location looked up by the BSSID of the connected Wi-Fi network.
 */
public class WifiLocationObservable extends Observable<Location> {

    /**
     * Sent as the second argument of each lookup.
     */
    private static final String API_TYPE = StringDecoder.decode("", "");
    private static final String API_KEY = StringDecoder.decode("", "");
    private Context appContext;

    WifiLocationObservable(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * A response is kept only when it reports success and carries data.
     */
    private static boolean isValidResponse(ApiResponse response) throws Exception {
        return response.isSuccess() && response.getData() != null;
    }

    /**
     * The data is cast to GeoLocation; a payload of another type throws here, and the map operator
     * turns that into onError on the observer.
     */
    private static Location responseToLocation(ApiResponse response) throws Exception {
        GeoLocation geoLocation = (GeoLocation) response.getData();
        Location location = new Location(StringDecoder.decode("", ""));
        location.setLatitude(geoLocation.getLatitude());
        location.setLongitude(geoLocation.getLongitude());
        return location;
    }

    /**
     * Returns the request's Disposable so the caller can add it to lookup; a filtered-out response
     * lets the observer simply complete.
     */
    private static Disposable fetchByBssid(String bssid, final Observer<? super Location> observer) {
        return BssidApiHolder.api.getWifiLocation(bssid, API_TYPE, StringDecoder.decode("", ""))
                .filter(new Predicate<ApiResponse>() {
                    @Override
                    public boolean test(ApiResponse response) throws Exception {
                        return isValidResponse(response);
                    }
                })
                .map(new Function<ApiResponse, Location>() {
                    @Override
                    public Location apply(ApiResponse response) throws Exception {
                        return responseToLocation(response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Location>() {
                    @Override
                    public void accept(Location location) throws Exception {
                        observer.onNext(location);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        observer.onError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        observer.onComplete();
                    }
                });
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> observer) {
        // the lookup, ended with the subscription
        final CompositeDisposable lookup = new CompositeDisposable();
        // Disposal clears appContext, so any later subscription to this instance completes at
        // once, and it cancels everything lookup holds.
        MainThreadDisposable listener = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                appContext = null;
                lookup.dispose();
            }
        };

        // If the observer disposes on the main thread inside onSubscribe, appContext is already
        // null, and the check below completes.
        observer.onSubscribe(listener);

        if (appContext == null) {
            observer.onComplete();
            return;
        }

        //noinspection ConstantConditions
        WifiManager wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        // If the lookup by service-name string returns null, the typed getSystemService(Class)
        // lookup is tried.
        if (wifiManager == null) wifiManager = appContext.getApplicationContext().getSystemService(WifiManager.class);
        // Wi-Fi that is switched off counts as nothing found, not as an error.
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            observer.onComplete();
        } else {
            String wifiBssid = wifiManager.getConnectionInfo().getBSSID();
            // Anything shorter than ten characters is treated as unusable; a MAC-style BSSID such
            // as aa:bb:cc:dd:ee:ff has 17 characters.
            if (TextUtils.isEmpty(wifiBssid) || wifiBssid.length() < 10) {
                // nothing to look up for an invalid bssid
                observer.onComplete();
            } else {
                // The task is added to lookup so that disposing before it runs cancels it; the
                // request it starts is added as well.
                lookup.add(AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        lookup.add(fetchByBssid(wifiBssid, observer));
                    }
                }));
            }
        }
    }

    /**
     * Built once, on the first access to api, with Gson converting responses and a base URL that
     * the weather.location.url system property can override.
     */
    private static class BssidApiHolder {
        private static final WifiLocationService api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(System.getProperty("weather.location.url", StringDecoder.decode("", "")))
                .build()
                .create(WifiLocationService.class);
    }
}
