/*
 * Drives CityRepository on the database the app's Dagger provider builds, with a null API because
 * only the DAO is used. Each write is asynchronous, so every step polls getAllCities until the
 * expected names appear and then asserts on what it saw. The expected lists show the saved cities
 * sorted by their order value, highest first.
 */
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
        // A database for each test, closed in tearDown, so rows from one test are not read by the
        // next.
        db = AppModule_ProvideDatabaseFactory.provideDatabase(new AppModule(), App.getInstance());
        cities = new CityRepository(db.weatherDao(), null);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Sets only the key, name and order that the DAO's rules depend on.
     */
    private static CityModel city(String key, String name, int order) {
        CityModel city = new CityModel();
        city.setKey(key);
        city.setLocalizedName(name);
        city.setOrder(order);
        return city;
    }

    /** Saved cities (as the app observes them) once the background writes have landed (or after about 4 s). */
    private List<String> namesAfterWrites(List<String> expected) throws InterruptedException {
        // Polls at most 200 times with a 20 ms sleep, about 4 s, reading the current list with
        // blockingFirst each round. If the list never matches, the last one read is returned, so
        // the assertEquals that follows shows what was actually saved.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            names.clear();
            for (CityModel city : cities.getAllCities().blockingFirst()) {
                names.add(city.getLocalizedName());
            }
            if (names.equals(expected)) {
                break;
            }
            Thread.sleep(20);
        }
        return names;
    }

    @Test
    public void citiesComeInOrderOnceEachAndFollowReorderAndDelete() throws Exception {
        // Orders 1, 3 and 2 come back as Paris (3), Berlin (2), London (1).
        cities.addCityAsync(city("100100", "London", 1));
        cities.addCityAsync(city("100101", "Paris", 3));
        cities.addCityAsync(city("100102", "Berlin", 2));
        List<String> added = Arrays.asList("Paris", "Berlin", "London");
        assertEquals(added, namesAfterWrites(added));

        // saving a city again replaces its row
        cities.addCityAsync(city("100100", "London", 5));
        // London's order goes from 1 to 5, so it moves to the top and appears once, not twice.
        List<String> replaced = Arrays.asList("London", "Paris", "Berlin");
        assertEquals(replaced, namesAfterWrites(replaced));

        // a reorder only updates cities that are saved
        cities.saveCitiesAsync(Arrays.asList(city("100102", "Berlin", 9), city("100103", "Madrid", 8)));
        // Berlin's order 9 puts it first. Madrid (order 8) is not saved, so it is left out and not
        // added.
        List<String> reordered = Arrays.asList("Berlin", "London", "Paris");
        assertEquals(reordered, namesAfterWrites(reordered));

        // The removal passes order 0, not the stored 3, and the row still goes.
        cities.removeCityAsync(city("100101", "Paris", 0));
        List<String> left = Arrays.asList("Berlin", "London");
        assertEquals(left, namesAfterWrites(left));
        // An empty lookup by key shows the row is gone from the table, not just missing from the
        // observed list.
        assertTrue(cities.getCityByKey("100101").isEmpty().blockingGet());
    }
}
