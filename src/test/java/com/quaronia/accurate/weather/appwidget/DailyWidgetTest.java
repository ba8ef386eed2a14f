package com.quaronia.accurate.weather.appwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widgets with a row of days fill it from the forecast. */
@RunWith(RobolectricTestRunner.class)
public class DailyWidgetTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theDaysShowForALocationWithoutTimeZone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSettings.rebind();
        WeatherRepository repository = StandInData.repository();
        LocationModel london = repository.getLocation(StandInData.LONDON).blockingLast();
        london.setTimeZone(null); // bindLocation allows for a location without one
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).bindAppWidgetId(21, new ComponentName(app, WeatherDailyWidget.class));
        Bundle size = new Bundle();
        size.putInt("", 360); // the size keys are blanks here: width and height read the same one
        manager.updateAppWidgetOptions(21, size);
        RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.widget_layout_daily);

        // as the update binds it (the whole update can't be applied here: its size setters' names are blanks)
        new WeatherDailyWidget().bindDailyForecasts(app, views, 21,
                StandInData.success(repository.getDailyForecast(10, StandInData.LONDON, true, true, false)), london);

        ViewGroup days = views.apply(app, null).findViewById(R.id.grid_daily_weather);
        assertEquals(4, days.getChildCount()); // today's temperatures stand above the row
    }
}
