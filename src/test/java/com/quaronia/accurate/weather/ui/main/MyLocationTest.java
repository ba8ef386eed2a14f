/*
 * Checks the automatic location city on the home screen in two cases. With a device fix set
 * through StandInData.locateDeviceAt and location permission granted, the page's location name
 * must match what the repository returns for those coordinates, AppSettings must hold that
 * location's key, and the first saved city must have an automatic-location key. With an automatic
 * city and London saved, starting Home must leave only London, both in the repository and in the
 * pager. Each test destroys its activity in a finally block.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyLocationTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void withPermissionTheLocatedCityIsStoredAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device's own fix (New York), not where this machine's IP puts it (London)
        StandInData.locateDeviceAt(40.7128, -74.0060);
        // Permission must already be granted for this path; the assert fails fast if it is not.
        assertTrue(LocationUtils.hasLocationPermission(app));
        // The expected location is looked up in the repository with the same coordinates, as
        // floats, so the name compared below is whatever that lookup returns.
        LocationModel here = StandInData.repository()
                .getCurrentLocation(40.7128f, -74.0060f, true, false, false)
                .blockingFirst();

        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, HomeActivity.createActionIntent(app, "")).setup();
        HomeActivity activity = controller.get();
        try {
            HomeFragment home = HomeActivityTest.home(activity);
            // page() can return null until the pager creates its first page, and the page's view
            // can still be null after that, so both are polled.
            assertTrue(StandInData.idleUntil(() -> WeatherFragmentTest.page(home) != null
                    && WeatherFragmentTest.page(home).getView() != null));
            TextView name = WeatherFragmentTest.page(home).getView().findViewById(R.id.tv_location);
            assertTrue(StandInData.idleUntil(() -> here.getLocationName().contentEquals(name.getText())));
            assertEquals(here.getKey(), AppSettings.getCityKey(app));
            // The stored list is read through a fresh CityRepository; its first city must have an
            // automatic key, not London's.
            assertTrue(CityModel.isAutomaticLocationKey(
                    HomeActivityTest.cities().getAllCities().blockingFirst().get(0).getKey()));
        } finally {
            // the app's caches are singletons that outlive the test: stop this screen observing them
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void withoutPermissionTheAutomaticCityIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.quaronia.accurate.weather.repository.CityRepository cities = HomeActivityTest.cities();
        // Both writes are asynchronous; waiting for a count of 2 makes sure the screen starts with
        // both cities saved.
        cities.addCityAsync(CityModel.autoLocationCity());
        cities.addCityAsync(HomeActivityTest.city(StandInData.LONDON, 1));
        assertTrue(StandInData.idleUntil(() -> cities.getAllCities().blockingFirst().size() == 2));

        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, HomeActivity.createActionIntent(app, "")).setup();
        try {
            HomeFragment home = HomeActivityTest.home(controller.get());
            androidx.viewpager.widget.ViewPager pager = home.getView().findViewById(R.id.view_pager);
            // Both the stored list and the pager must drop to one, so the removal has to reach the
            // database and the screen.
            assertTrue(StandInData.idleUntil(() -> cities.getAllCities().blockingFirst().size() == 1
                    && pager.getAdapter() != null && pager.getAdapter().getCount() == 1));
            assertEquals(StandInData.LONDON, cities.getAllCities().blockingFirst().get(0).getKey());
        } finally {
            // The same teardown as in the first test, and it runs even when an assertion above
            // fails.
            controller.pause().stop().destroy();
        }
    }
}
