package com.quaronia.accurate.weather.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.ListenableWorker;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.setting.AppSettings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The background refresh loads the current city's weather into the shared cache and updates the notification. */
@RunWith(RobolectricTestRunner.class)
public class RemoteUpdateWorkTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void refreshFillsTheCacheForTheCurrentCityAndUpdatesTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSettings.rebind();
        AppSettings.setCityKey(app, "100100"); // London in the stand-in's city table
        WeatherDataCache cache = WeatherDataCache.getInstance(); // a singleton: other tests may have filled it
        Object before = cache.getCurrentConditions().getValue();

        ListenableWorker.Result result = WorkerRunner.run(new RemoteUpdateWork(app, WorkerRunner.params()));

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals("London", cache.getCurrentLocation().getValue().getLocationName());
        assertNotSame(before, cache.getCurrentConditions().getValue());
        assertNotNull(cache.getCurrentConditions().getValue().data);
        assertEquals(24, cache.getHourlyForecasts().getValue().data.size());
        assertEquals(10, cache.getDailyForecasts().getValue().data.dailyForecasts.size());
        Intent service = shadowOf(app).getNextStartedService();
        while (service != null && !(NotificationService.class.getName().equals(service.getComponent().getClassName())
                && service.getAction() != null)) { // App's own start of the service carries no action
            service = shadowOf(app).getNextStartedService();
        }
        assertNotNull("notification update sent", service);
    }
}
