/*
 * Checks the ongoing weather notification that NotificationService keeps in the foreground. setUp
 * loads London's current conditions and location through the app's repository; these are fed into
 * WeatherDataCache and then into NotificationBuilder2. The first test starts the service, writes
 * the cache, and runs the main looper. It then reads the foreground notification's inflated view
 * back against the loaded data. The second test checks that a widget refresh made while the
 * service runs lets the main looper drain. The third builds styles 0 to 3 directly, inflates both
 * views of each, and expects null for style 4.
 */
package com.quaronia.accurate.weather.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget42;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.service.notification.NotificationBuilder2;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The ongoing notification shows the cached weather of the current city in the chosen style. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * Fields are filled again by setUp before each test.
     */
    private Application app;
    private CurrentConditionModel current;
    private LocationModel london;

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * Each test gets freshly rebound settings and London data read through the repository.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSettings.rebind();
        WeatherRepository repository = StandInData.repository();
        current = StandInData.success(repository.getCurrentConditions(StandInData.LONDON, true, false, false));
        // getLocation emits bare LocationModel values, so each is wrapped as a successful Resource
        // to fit StandInData.success.
        london = StandInData.success(repository.getLocation(StandInData.LONDON).map(Resource::success));
    }

    /**
     * Reads the text of a TextView found by id under an inflated notification view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void ongoingNotificationShowsTheCachedWeather() {
        AppSettings.setNotificationType(app, 0); // normal style (shares the blank-keyed slot: Celsius)
        // started as App/Home start it (startIfEnabled: an intent without action)
        NotificationService service = Robolectric.buildService(NotificationService.class, new Intent(app, NotificationService.class))
                .create().startCommand(0, 1).get();

        // Location and conditions are written after the service started, so the service must react
        // to cache changes, not only to its start.
        WeatherDataCache.getInstance().setCurrentLocation(london);
        WeatherDataCache.getInstance().setCurrentConditions(Resource.success(current));
        // Runs the main-thread work queued by the cache updates, which is where the notification
        // gets rebuilt.
        ShadowLooper.idleMainLooper();

        assertEquals(NotificationService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        Notification n = shadowOf(service).getLastForegroundNotification();
        View shown = n.contentView.apply(app, new FrameLayout(app));
        // The temperature is shown rounded to a whole Celsius degree, so 18.6 would appear as
        // "19".
        assertEquals(String.valueOf(Math.round(current.getTempC())), text(shown, R.id.tv_temp));
        assertEquals(current.getWeatherDesc(), text(shown, R.id.tv_weather_desc));
        // The label is the location name followed directly by the country name, with no separator
        // between them.
        assertEquals(london.getLocationName() + london.getCountryName(), text(shown, R.id.tv_weather_location));
        assertNotNull(n.contentIntent);
    }

    @Test
    public void aWidgetRefreshWithTheServiceRunningComesToAnEnd() {
        // Binds widget id 12 to ClassicWeatherWidget42 so the refresh has an installed widget to
        // update.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(12, new ComponentName(app, ClassicWeatherWidget42.class));
        Robolectric.buildService(NotificationService.class, new Intent(app, NotificationService.class)).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        RemoteUpdateManager.getInstance().refreshWidgets(app);
        // Runs at most 300 main-looper tasks, so work that keeps rescheduling itself fails the
        // assertion instead of hanging the test.
        for (int i = 0; i < 300 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
    }

    @Test
    public void eachStyleBuildsViewsAndAnUnknownStyleNone() throws Exception {
        // Hourly and daily forecasts are needed only here, for the builder's build call.
        WeatherRepository repository = StandInData.repository();
        List<HourlyForecastModel> hourly = StandInData.success(repository.getHourlyForecast(24, StandInData.LONDON, true, true, false));
        DailyForecastModel daily = StandInData.success(repository.getDailyForecast(10, StandInData.LONDON, true, true, false));
        // Styles 0 through 3 must each build a notification whose small and big views both inflate
        // without throwing.
        for (int style = 0; style <= 3; style++) {
            Notification n = NotificationBuilder2.create(app, style, "").build(current, hourly, daily, london);
            assertNotNull("style " + style, n);
            n.contentView.apply(app, new FrameLayout(app));
            n.bigContentView.apply(app, new FrameLayout(app));
        }
        // An out-of-range style yields null rather than a notification.
        assertNull(NotificationBuilder2.create(app, 4, "").build(current, hourly, daily, london));
    }
}
