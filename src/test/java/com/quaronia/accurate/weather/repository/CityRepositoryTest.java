package com.quaronia.accurate.weather.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.api.RequestLogInterceptor;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideAccuClientFactory;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideAccuWeatherApiFactory;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideBaseClientFactory;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideDatabaseFactory;
import com.wm.weather.accuapi.location.LocationModel;
import com.quaronia.accurate.weather.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The city search of the app's city repository, built as the app builds it, against the weather service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CityRepositoryTest {

    private WeatherDb db;
    private CityRepository repository;

    @Before
    public void setUp() throws Exception {
        // Must come before the clients are built so the URL properties are already set. Later
        // calls reuse the server that is already running.
        StandIn.start();
        AppModule module = new AppModule();
        db = AppModule_ProvideDatabaseFactory.provideDatabase(module, App.getInstance());
        repository = new CityRepository(db.weatherDao(), AppModule_ProvideAccuWeatherApiFactory.provideAccuWeatherApi(module,
                AppModule_ProvideAccuClientFactory.provideAccuClient(module,
                        AppModule_ProvideBaseClientFactory.provideBaseClient(module),
                        new RequestLogInterceptor(new RemoteConfigRepository(null)))));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void searchFindsCitiesByTheirStart() {
        // blockingFirst takes the first list the search emits. London must lead the results for
        // "Lon", and every result must carry a non-empty key.
        List<LocationModel> found = repository.searchCities("Lon").blockingFirst();
        assertEquals("London", found.get(0).getLocalizedName());
        assertEquals("GB", found.get(0).getCountry().getId());
        for (LocationModel city : found) {
            assertFalse(city.getKey().isEmpty());
        }
    }

    @Test
    public void blankSearchAsksNothing() {
        // A whitespace-only or a null query yields a stream with no items. toList turns that into
        // an empty list, where blockingFirst would have thrown.
        assertTrue(repository.searchCities("  ").toList().blockingGet().isEmpty());
        assertTrue(repository.searchCities(null).toList().blockingGet().isEmpty());
    }
}
