/*
 * Checks which languages CityRepository's search asks for, using no database and a dynamic proxy
 * in place of the service. The proxy handles only searchLocations. It records the language
 * argument when the search subscribes and answers through a function given by each case. search
 * sets the app language, clears the record, searches "Mun" and returns the first name found. The
 * test then compares that name and the languages asked.
 */
package com.quaronia.accurate.weather.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import io.reactivex.Observable;

/** The city search's language rule: an English device asks once; another language falls back to English. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchFallbackTest {

    /**
     * Shared by all searches in a test. search clears it before each one, so it only ever holds
     * one search's requests.
     */
    private final List<String> asked = new ArrayList<>();

    /** A weather service answering city searches by language; {@code asked} lists the languages actually requested. */
    private AccuWeatherApi service(Function<String, Observable<List<LocationModel>>> byLanguage) {
        // Any other method throws, so the test fails if the search uses anything but
        // searchLocations.
        return (AccuWeatherApi) Proxy.newProxyInstance(AccuWeatherApi.class.getClassLoader(),
                new Class<?>[]{AccuWeatherApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("searchLocations")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    // The language is read from the second argument.
                    String language = (String) args[1];
                    // defer records the language only when the repository subscribes. A request
                    // that is built but never subscribed is not counted as asked.
                    return Observable.defer(() -> {
                        asked.add(language);
                        return byLanguage.apply(language);
                    });
                });
    }

    private static List<LocationModel> found(String name) {
        LocationModel model = new LocationModel();
        model.setLocalizedName(name);
        return Collections.singletonList(model);
    }

    private String search(String appLanguage, Function<String, Observable<List<LocationModel>>> byLanguage) {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.LanguageSettings.setLanguage(app, appLanguage);
        asked.clear();
        List<LocationModel> result = new CityRepository(null, service(byLanguage)).searchCities("Mun")
                .blockingFirst(Collections.emptyList());
        return result.isEmpty() ? "" : result.get(0).getLocalizedName();
    }

    @Test
    public void otherLanguagesFallBackToEnglish() {
        // An English device makes exactly one request, in en.
        assertEquals("Munich", search("en", lang -> Observable.just(found("Munich"))));
        assertEquals(Collections.singletonList("en"), asked);

        // A German device with a German answer makes only the de request; no English request
        // follows.
        assertEquals("München", search("de", lang -> Observable.just(found(lang.equals("de") ? "München" : "Munich"))));
        assertEquals(Collections.singletonList("de"), asked);

        // An empty German list and a German IOException both end in the English answer, Munich.
        assertEquals("Munich", search("de", lang -> Observable.just(lang.equals("de") ? Collections.emptyList() : found("Munich"))));
        assertEquals("Munich", search("de", lang -> lang.equals("de")
                ? Observable.error(new java.io.IOException("offline")) : Observable.just(found("Munich"))));
    }
}
