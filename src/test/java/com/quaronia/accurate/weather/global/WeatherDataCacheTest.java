/*
 * Checks that the WeatherDataCache singleton publishes its current conditions and its selected
 * location only when they really change. Counters are attached with observeForever, and the
 * baseline is read only after that. Attaching to a LiveData that already holds a value delivers
 * that value at once, and the singleton may keep values from earlier tests. Each later assertion
 * counts the updates added since the baseline.
 */
package com.quaronia.accurate.weather.global;

import static org.junit.Assert.assertEquals;

import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataCacheTest {

    /**
     * A condition holding only a metric temperature in C. The value is given as a string, and
     * getTempC reads it back as a float.
     */
    private static CurrentConditionModel condition(String celsius) {
        UnitValueBean metric = new UnitValueBean();
        metric.setValue(celsius);
        metric.setUnit("C");
        UnitBeans temperature = new UnitBeans();
        temperature.setMetric(metric);
        CurrentConditionModel model = new CurrentConditionModel();
        model.setTemperature(temperature);
        return model;
    }

    private static LocationModel location(String key, String language) {
        LocationModel model = new LocationModel();
        model.setKey(key);
        model.setLanguage(language);
        return model;
    }

    @Test
    public void conditionsAndLocationsAreRepublishedOnlyWhenTheyChange() {
        WeatherDataCache cache = WeatherDataCache.getInstance();
        AtomicInteger conditionUpdates = new AtomicInteger();
        AtomicInteger locationUpdates = new AtomicInteger();
        cache.getCurrentConditionsByKey().observeForever(map -> conditionUpdates.incrementAndGet());
        cache.getSelectedLocation().observeForever(model -> locationUpdates.incrementAndGet());
        int conditions = conditionUpdates.get();
        int locations = locationUpdates.get();

        // 20 then 20.005 gives only one update, so a 0.005 degree difference counts as the same
        // temperature.
        cache.putCurrentCondition("k1", condition("20"));
        cache.putCurrentCondition("k1", condition("20.005"));
        assertEquals(conditions + 1, conditionUpdates.get());
        // 21 is a real change and adds the second update. The null that follows publishes nothing,
        // and the stored 21 stays in place.
        cache.putCurrentCondition("k1", condition("21"));
        cache.putCurrentCondition("k1", null);
        assertEquals(conditions + 2, conditionUpdates.get());
        assertEquals(21f, cache.getCurrentConditionsByKey().getValue().get("k1").getTempC(), 0.001f);

        // The same key and language twice give one update. Changing the language to de and then
        // the key to k2 add one each, and null adds none, for three in all. k2 stays selected.
        cache.setSelectedLocation(location("k1", "en"));
        cache.setSelectedLocation(location("k1", "en"));
        assertEquals(locations + 1, locationUpdates.get());
        cache.setSelectedLocation(location("k1", "de"));
        cache.setSelectedLocation(location("k2", "de"));
        cache.setSelectedLocation(null);
        assertEquals(locations + 3, locationUpdates.get());
        assertEquals("k2", cache.getSelectedLocation().getValue().getKey());
    }
}
