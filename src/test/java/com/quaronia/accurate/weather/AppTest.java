/*
 * Checks that the Robolectric-created App exposes itself, its component, its Firebase repository
 * and its preferences, and that launching SplashActivity leaves the splash with its repositories
 * filled in and recorded as the app's current activity.
 */
package com.quaronia.accurate.weather;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.quaronia.accurate.weather.ui.main.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @BeforeClass
    public static void startServices() throws Exception {
        // Runs once before any test in the class.
        StandIn.start();
    }

    @Test
    public void startBuildsTheGraphThatInjectsAndTracksActivities() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();

        assertSame(app, App.getInstance());
        assertSame(app, App.context());
        assertNotNull(app.getAppComponent());
        assertNotNull(app.getFirebaseRepository());
        assertNotNull(App.getPreferences());

        // setup() takes the activity through create, start and resume before the assertions run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class)).setup().get();
        assertNotNull("injected through the app's activity callbacks", splash.locationRepository);
        assertNotNull(splash.dataRepository);
        // Holds only if the app records the activity while it passes through those lifecycle
        // steps.
        assertSame(splash, app.getCurrentActivity());
    }
}
