/*
 * Checks that asking LocNotificationService to update posts the detailed weather notification for
 * the chosen city. The test picks the city, waits until that city's daily forecast is cached, then
 * sends the update action. Among the services the app has started, it finds the one addressed to
 * LocNotificationService and runs that intent through a Robolectric-built service. It then polls
 * the NotificationManager for id 34. Finally it inflates the big view to read the city label and
 * checks which activity the content intent opens.
 */
package com.quaronia.accurate.weather.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy location service, asked to update, posts the detailed weather notification of the current city. */
@RunWith(RobolectricTestRunner.class)
public class LocNotificationServiceTest {

    /**
     * Runs once before any test in the class so the repository has a server to answer it.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * Scans the notifications that are posted right now and returns the first with the given id,
     * or null when there is none.
     */
    private static Notification posted(NotificationManager manager, int id) {
        for (StatusBarNotification sbn : manager.getActiveNotifications()) {
            if (sbn.getId() == id) {
                return sbn.getNotification();
            }
        }
        return null;
    }

    @Test
    public void updatePostsTheCityWeatherNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Rebinds the settings to this test's preferences before the city key is written into
        // them.
        TestSettings.rebind();
        AppSettings.setCityKey(app, StandInData.LONDON);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // the forecast the app stored earlier (the service reads the daily forecast through the cache)
        StandInData.success(StandInData.repository().getDailyForecast(10, StandInData.LONDON, true, true, false));

        // In Robolectric this only records the start request, so the service has to be built and
        // run by hand below.
        LocNotificationService.start(app, LocNotificationService.ACTION_UPDATE_NOTIFICATION);
        Intent update = shadowOf(app).getNextStartedService();
        // Drains the queue of started-service intents until one targets LocNotificationService,
        // skipping others queued before it.
        while (!LocNotificationService.class.getName().equals(update.getComponent().getClassName())) {
            update = shadowOf(app).getNextStartedService(); // App also starts the ongoing notification
        }
        // Runs the matched intent as a real start so the service sees the update action it
        // carries.
        Robolectric.buildService(LocNotificationService.class, update).create().startCommand(0, 1);

        // The notification is posted asynchronously, so this polls for up to 30 s while running
        // the main looper.
        assertTrue("posted", StandInData.idleUntil(() -> posted(manager, 34) != null));
        Notification n = posted(manager, 34);
        // The big content view is inflated into a throwaway parent so its TextViews can be read.
        View big = n.bigContentView.apply(app, new FrameLayout(app));
        assertTrue(((TextView) big.findViewById(R.id.tv_local)).getText().toString().startsWith("London"));
        // The content intent must open SplashActivity, read from the intent saved in the
        // PendingIntent.
        assertEquals(com.quaronia.accurate.weather.ui.main.SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
