/*
 * Gives the rest of the app one entry point for saved cities, city search and device location.
 * Saved cities are read as observables from WeatherDao, and writes are pushed onto the RxJava io
 * scheduler so callers never wait for the database. Search goes to AccuWeatherApi. Location
 * requests go to LocationSources with the application context.
 */
package com.quaronia.accurate.weather.repository;

import android.content.Context;
import android.location.Location;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.location.LocationSources;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.quaronia.accurate.weather.rx.util.Predicates;

import java.util.List;
import java.util.Locale;

@Singleton
public class CityRepository {


    private WeatherDao weatherDao;
    private AccuWeatherApi accWeatherService;

    @Inject
    public CityRepository(WeatherDao weatherDao, AccuWeatherApi accWeatherService) {
        this.accWeatherService = accWeatherService;
        this.weatherDao = weatherDao;
    }

    /**
     * Fire-and-forget: nothing reports when the delete finishes or fails, so a list read right
     * after this call may still contain the city.
     */
    public void removeCityAsync(final CityModel city) {
        Schedulers.io().scheduleDirect(() -> removeCity(city));
    }

    /**
     * A single city is written through updateCities, while saveCitiesAsync writes through
     * insertCityList.
     */
    public void addCityAsync(final CityModel city) {
        Schedulers.io().scheduleDirect(() -> saveCity(city));
    }

    public Observable<CityModel> getCityByKey(String cityKey) {
        return weatherDao.observeCity(cityKey);
    }

    /**
     * A null or blank query returns an empty observable without a network call. For an English
     * device language, one search is made. For any other language, the localized search is retried
     * once and its errors become empty. Results rejected by Predicates.nonEmpty are dropped, and
     * the English search is subscribed to only if nothing passed. Errors from that English search
     * still reach the subscriber.
     */
    public Observable<List<LocationModel>> searchCities(String queryText) {
        if (queryText == null || queryText.trim().equals("") ) {
            return Observable.empty();
        }
        // For a device language of "de", a localized result that fails the filter falls through to
        // a second search with "en".
        String ln = DeviceUtils.getLanguageCode();
        if (ObjectUtils.equal(ln, Locale.ENGLISH.getLanguage())) {
            return accWeatherService.searchLocations(queryText, ln);
        }

        // Fall back to an English search when the localized search fails or yields nothing
        return accWeatherService.searchLocations(queryText, ln)
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .filter(Predicates.nonEmpty())
                .switchIfEmpty(accWeatherService.searchLocations(queryText, Locale.ENGLISH.getLanguage()));

    }


    /**
     * A null context yields an empty stream rather than an error. Only the application context is
     * passed on, so the location source never holds onto an activity.
     */
    public Observable<Location> getFusedLocation(Context context) {
        if (context == null) {
            return Observable.empty();
        }
        return LocationSources.locateWithCache(context.getApplicationContext());
    }

    public Observable<List<CityModel>> getAllCities() {
        return weatherDao.observeAllCities();
    }

    public Observable<Location> getNetworkLocation(Context context) {
        if (context == null) {
            return Observable.empty();
        }
        return LocationSources.locate(context.getApplicationContext());
    }

    /**
     * Same null handling as the other location methods, but reads only a live fix with no cached
     * fallback.
     */
    public Observable<Location> getRealtimeLocation(Context context) {
        if (context == null) {
            return Observable.empty();
        }
        return LocationSources.realtimeLocationOnly(context.getApplicationContext());
    }

    private void saveCity(final CityModel city) {
        weatherDao.updateCities(city);
    }

    private void removeCity(CityModel city) {
        weatherDao.deleteCities(city);
    }

    /**
     * Runs on the io scheduler like the single-city writes, with the same lack of completion or
     * error reporting.
     */
    public void saveCitiesAsync(List<CityModel> cityList) {
        Schedulers.io().scheduleDirect(() -> saveCities(cityList));
    }

    private void saveCities(List<CityModel> cityList) {
        weatherDao.insertCityList(cityList);
    }

}
