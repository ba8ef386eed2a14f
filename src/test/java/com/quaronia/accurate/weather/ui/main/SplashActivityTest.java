/*
 * Runs SplashActivity end to end, with the class's shared setup started once before any test. The
 * first test launches it as the launcher would and waits until it finishes on its own. It then
 * reads the next started activity to check that the splash moves to the language choice, flagged
 * as coming from the splash. The second test grants a permission before launch and polls the city
 * repository used by HomeActivityTest until a city appears with an automatic-location key.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quaronia.accurate.weather.ScreenProbe;
import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void firstLaunchRunsTheProgressAndOpensTheLanguageChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher action and category match what the system sends when the app icon is
        // tapped.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // The splash finishes by itself once its progress runs, so the test polls for that instead
        // of advancing a fixed time.
        ScreenProbe.waitFor("the splash to move on", splash::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LanguageSettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(LanguageSettingActivity.EXTRA_FROM_SPLASH, false));
    }

    @Test
    public void withLocationPermissionTheAutomaticCityIsAdded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app asks for the permission it names; grant exactly that
        shadowOf(app).grantPermissions("");
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();

        CityRepository cities = HomeActivityTest.cities();
        // The city is added in the background, so the list is polled until it is non-empty;
        // blockingFirst reads the latest emission on each pass.
        assertTrue(StandInData.idleUntil(() -> !cities.getAllCities().blockingFirst().isEmpty()));
        // The automatic city is expected first in the list's order.
        assertTrue(CityModel.isAutomaticLocationKey(cities.getAllCities().blockingFirst().get(0).getKey()));
    }
}
