/*
 * Checks the air-quality part of the day detail pager. load fills three static fields from the
 * repository for London. open launches DailyDetailActivity through its start method and runs
 * pending work until the first page shows its AQI views. Because open reads forecast, aqi and
 * location, load must run before it. The second test rewrites the first day's index on the loaded
 * aqi model and reopens the screen for each value to read the level name.
 */
package com.quaronia.accurate.weather.ui.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyDetailActivityTest {

    /**
     * Written by load and read by open. Each test calls load first, so every test uses freshly
     * loaded models.
     */
    private static LocationModel location;
    private static DailyForecastModel forecast;
    private static ForecastAqiV2Model aqi;

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    private void load() throws Exception {
        WeatherRepository repository = StandInData.repository();
        location = repository.getLocation(StandInData.LONDON).blockingFirst();
        // Requests fifteen days of forecast for London. success yields the loaded model for the
        // test to use.
        forecast = StandInData.success(repository.getDailyForecast(15, StandInData.LONDON, true, false, false));
        aqi = StandInData.success(repository.getAqiForecast(StandInData.LONDON));
    }

    /** Starts the day pager the way the daily rows do, on the first day, and returns its first page. */
    private View open() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        // The first day's epoch date chooses which day the pager starts on.
        DailyDetailActivity.start(app, forecast, aqi, location, forecast.getDailyForecasts().get(0).getEpochDate(), 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        DailyDetailActivity activity = Robolectric.buildActivity(DailyDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // idleUntil runs pending work until the pager has a page with the category view, and
        // assertTrue fails the test if that never happens. The pager itself is returned, and
        // findViewById on it searches its pages.
        assertTrue(StandInData.idleUntil(() -> pager.getChildCount() > 0
                && pager.findViewById(R.id.tv_aqi_category) != null));
        return pager;
    }

    @Test
    public void showsTheDayWithItsAirQualityAndOpensTheScale() throws Exception {
        load();
        View page = open();
        // The screen shows the index rounded up. For example, 42.1 becomes 43 through Math.ceil
        // and the int cast.
        int value = (int) Math.ceil(aqi.getData().get(0).getOverallPlumeLabsIndex());
        assertEquals(String.valueOf(value), ((TextView) page.findViewById(R.id.tv_aqi_value)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_aqi_category)).getText().length() > 0);

        page.findViewById(R.id.btn_info).performClick();
        Intent scale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(scale);
        assertEquals(AqiLevelDetailActivity.class.getName(), scale.getComponent().getClassName());
    }

    @Test
    public void namesTheAirQualityLevelByTheScaleBounds() throws Exception {
        load();
        // The values straddle each band edge: 50 is still the 0-50 level and 51 is the 51-100
        // level. 100.2 already reads as the 101-150 level, as ceil gives 101. 150 and 151, 200 and
        // 201, and 300 and 301 split the later bands, and 480 sits in the top band.
        double[] values = {0, 50, 51, 100.2, 101, 150, 151, 200, 201, 300, 301, 480};
        int[] levels = {R.string.aqi_0_50_level, R.string.aqi_0_50_level, R.string.aqi_51_100_level,
                R.string.aqi_101_150_level, R.string.aqi_101_150_level, R.string.aqi_101_150_level,
                R.string.aqi_151_200_level, R.string.aqi_151_200_level, R.string.aqi_201_300_level,
                R.string.aqi_201_300_level, R.string.aqi_301_level, R.string.aqi_301_level};
        // This activity only resolves the expected strings. Every pass of the loop opens its own
        // detail screen.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        for (int i = 0; i < values.length; i++) {
            // Changing the index in place is enough, because open passes this same aqi object to
            // start again.
            aqi.getData().get(0).setOverallPlumeLabsIndex(values[i]);
            View page = open();
            assertEquals("AQI " + values[i], app.getString(levels[i]),
                    ((TextView) page.findViewById(R.id.tv_aqi_category)).getText().toString());
        }
    }
}
