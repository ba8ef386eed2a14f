package com.quaronia.accurate.weather.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideDatabaseFactory;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The saved-city rules of the app's DAO, through the city repository: order, one row per key, reorder, delete. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDaoCitiesTest {

    private WeatherDb db;
    private CityRepository cities;

    @Before
    public void setUp() {
        db = AppModule_ProvideDatabaseFactory.provideDatabase(new AppModule(), App.getInstance());
        cities = new CityRepository(db.weatherDao(), null);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static CityModel city(String key, String name, int order) {
        CityModel city = new CityModel();
        city.setKey(key);
        city.setLocalizedName(name);
        city.setOrder(order);
        return city;
    }

    /** Saved cities (as the app observes them) once the background writes have landed. */
    private List<String> namesAfterWrites(int expectedCount) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            names.clear();
            for (CityModel city : cities.getAllCities().blockingFirst()) {
                names.add(city.getLocalizedName());
            }
            if (names.size() == expectedCount) {
                break;
            }
            Thread.sleep(20);
        }
        return names;
    }

    @Test
    public void citiesComeInOrderOnceEachAndFollowReorderAndDelete() throws Exception {
        cities.addCityAsync(city("100100", "London", 1));
        cities.addCityAsync(city("100101", "Paris", 3));
        cities.addCityAsync(city("100102", "Berlin", 2));
        assertEquals(Arrays.asList("Paris", "Berlin", "London"), namesAfterWrites(3));

        // saving a city again replaces its row
        cities.addCityAsync(city("100100", "London", 5));
        Thread.sleep(200);
        assertEquals(Arrays.asList("London", "Paris", "Berlin"), namesAfterWrites(3));

        // a reorder only updates cities that are saved
        cities.saveCitiesAsync(Arrays.asList(city("100102", "Berlin", 9), city("100103", "Madrid", 8)));
        Thread.sleep(200);
        assertEquals(Arrays.asList("Berlin", "London", "Paris"), namesAfterWrites(3));

        cities.removeCityAsync(city("100101", "Paris", 0));
        List<String> left = namesAfterWrites(2);
        assertEquals(Arrays.asList("Berlin", "London"), left);
        assertTrue(cities.getCityByKey("100101").isEmpty().blockingGet());
    }
}
