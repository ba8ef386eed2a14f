/*
 * Produces device locations by downloading a text document, cutting a search string out of it
 * between two markers, and passing that string to the AccuWeather location search. Each returned
 * model with usable coordinates becomes an android Location. Subscribing hands the observer a
 * main-thread disposable, then schedules fetchLocation on the main thread. fetchLocation runs the
 * download and search on the io scheduler and forwards every item, error and completion to the
 * observer. Disposing clears the service reference, so a later subscription to the same instance
 * completes at once without any request.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.LocationApi;
import com.quaronia.accurate.weather.api.calladapter.RxCallAdapterFactory;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.wm.weather.accuapi.AccuQueryValidator;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * Locates the user by fetching a lookup payload and resolving it
 * with the AccuWeather location search.
 */
public class AccuLocationObservable extends Observable<Location> {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Search client supplied by the caller; it is set to null on dispose, and subscribeActual
     * treats a null value as nothing to do.
     */
    private AccuWeatherApi service;

    AccuLocationObservable(AccuWeatherApi service) {
        this.service = service;
    }

    /**
     * Reads the whole body into memory as one string, then slices out the text that lies between
     * the two markers.
     */
    private static String extractPayload(ResponseBody stream) throws Exception {
        String html = stream.string();
        int payloadStartIndex = html.indexOf(StringDecoder.decode("", ""));
        int payloadEndIndex = html.indexOf(StringDecoder.decode("", ""));
        // Returns an empty string when the start marker is missing, or when the end marker is
        // missing or sits at index 0; queryLocation's validator then decides whether that empty
        // string is searched.
        if (payloadStartIndex < 0 || payloadEndIndex <= 0) {
            return "";
        }
        // The slice starts after the start marker, not at it: with a 3-character start marker at
        // index 3 and the end marker at index 9, the result is the characters from index 6 up to
        // index 9.
        return html.substring(payloadStartIndex + StringDecoder.decode("", "").length(), payloadEndIndex);
    }

    /**
     * A model passes only with a non-null geo position whose coordinates pass
     * LocationUtils.isValidCoordinate, so an out-of-range or 0,0 position is dropped instead of
     * being emitted.
     */
    private static boolean hasValidCoordinates(LocationModel model) throws Exception {
        GeoPositionBean positionBean = model.getGeoPosition();
        return positionBean != null && LocationUtils.isValidCoordinate(positionBean.getLatitude(), positionBean.getLongitude());
    }

    /**
     * Runs only after hasValidCoordinates, so the geo position is non-null here; only latitude and
     * longitude are copied, and every other Location field keeps its default.
     */
    private static Location toLocation(LocationModel model) throws Exception {
        GeoPositionBean positionBean = model.getGeoPosition();

        Location location = new Location(StringDecoder.decode("", ""));
        location.setLatitude(positionBean.getLatitude());
        location.setLongitude(positionBean.getLongitude());
        return location;
    }

    /**
     * A rejected search string becomes an error source, and fetchLocation's flatMap turns that
     * into onError on the observer; otherwise the search results are filtered and converted one by
     * one.
     */
    private ObservableSource<? extends Location> queryLocation(String searchString) throws Exception {
        if (AccuQueryValidator.isInvalid(searchString)) {
            // The error has no message; LocationSources.accuWeatherLocation logs it and replaces
            // it with an empty completion.
            return Observable.error(new Throwable());
        } else {
            return service.searchLocation(searchString, DeviceUtils.getLanguageCode(), false)
                    .filter(new Predicate<LocationModel>() {
                        @Override
                        public boolean test(LocationModel model) throws Exception {
                            return hasValidCoordinates(model);
                        }
                    })
                    .map(new Function<LocationModel, Location>() {
                        @Override
                        public Location apply(LocationModel model) throws Exception {
                            return toLocation(model);
                        }
                    });
        }
    }

    private void fetchLocation(final Observer<? super Location> observer) {
        // The first access to AccuApiHolder.api here builds the Retrofit client.
        AccuApiHolder.api.fetchPayload()
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody stream) throws Exception {
                        return extractPayload(stream);
                    }
                })
                .flatMap(new Function<String, ObservableSource<? extends Location>>() {
                    @Override
                    public ObservableSource<? extends Location> apply(String searchString) throws Exception {
                        // An error source returned for one payload ends the whole chain with
                        // onError.
                        return queryLocation(searchString);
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
        // Disposal clears service, so every later subscription to this instance completes
        // immediately.
        MainThreadDisposable listener = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                service = null;
            }
        };

        // onSubscribe comes first so the observer can dispose synchronously inside it.
        observer.onSubscribe(listener);

        // If the observer disposed during onSubscribe, no fetch is started.
        if (listener.isDisposed()) {
            return;
        }

        // A null service means an earlier subscriber disposed; the observer gets an empty
        // completion.
        if (service == null) {
            observer.onComplete();
            return;
        }

        // The fetch starts on a later main-thread pass, after subscribeActual has returned.
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                fetchLocation(observer);
            }
        });
    }

    /**
     * Holder class: the client is built once, on the first access to api, with a base URL that the
     * weather.location.url system property can override.
     */
    private static class AccuApiHolder {
        private static final LocationApi api = new Retrofit.Builder()
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(System.getProperty("weather.location.url", StringDecoder.decode("", "")))
                .build()
                .create(LocationApi.class);
    }
}
