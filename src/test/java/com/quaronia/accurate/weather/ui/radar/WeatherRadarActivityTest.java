package com.quaronia.accurate.weather.ui.radar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.ui.StandInData;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherRadarActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void opensTheRadarMapOfTheLocation() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        LocationModel location = StandInData.repository().getLocation(StandInData.LONDON).blockingFirst();

        WeatherRadarActivity.start(host, location);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        WeatherRadarActivity activity = Robolectric.buildActivity(WeatherRadarActivity.class, intent).setup().get();
        StandInData.idle();

        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RadarMapFragment));
    }
}
