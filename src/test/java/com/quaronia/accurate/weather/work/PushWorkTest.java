/*
 * Runs the push workers directly through WorkerRunner with the application context, then looks up
 * their notifications in NotificationManager by id. Before each test the settings are rebound, and
 * each test picks its city with AppSettings.setCityKey before running a worker. The alert test
 * scans the city keys for one with alerts and runs PeriodicTasksWork twice: first with the app in
 * the foreground, where nothing may be posted, then with it cached. The last test makes the
 * summary fail to load and expects neither an unhandled error nor a notification.
 */
package com.quaronia.accurate.weather.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.ui.main.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;


/** The periodic pushes (weather summary, severe alert) post their notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushWorkTest {

    /**
     * An inclusive range of 46 keys, which the alert test scans.
     */
    private static final int FIRST_KEY = 100100, LAST_KEY = 100145; // the stand-in's city table

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        TestSettings.rebind();
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
    }

    /** The notification the app has posted with this id, or null. */
    private Notification posted(int id) {
        // Returns the first currently posted notification with the id; tags are ignored.
        for (StatusBarNotification sbn : notifications.getActiveNotifications()) {
            if (sbn.getId() == id) {
                return sbn.getNotification();
            }
        }
        return null;
    }

    @Test
    public void weatherSummaryPushOpensTheApp() throws Exception {
        AppSettings.setCityKey(app, "100100");

        WorkerRunner.run(new LocationPushWork(app, WorkerRunner.params()));

        // The summary is found by its notification id. It must carry a full-screen intent, a
        // content intent that opens SplashActivity, and a large icon.
        Notification n = posted(0x22);
        assertNotNull("summary posted", n);
        assertNotNull(n.fullScreenIntent);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(n.getLargeIcon());
    }

    @Test
    public void severeAlertPushNamesTheAlertAndCity() throws Exception {
        String key = null;
        List<String> descriptions = new ArrayList<>();
        // The loop stops at the first key with any alerts, because setting key ends the condition.
        // All of that city's alert descriptions are collected, since any of them may become the
        // title.
        for (int k = FIRST_KEY; k <= LAST_KEY && key == null; k++) {
            JsonArray alerts = WorkerRunner.standIn("alerts/v1/" + k).getAsJsonArray();
            if (alerts.size() > 0) {
                key = String.valueOf(k);
                for (JsonElement a : alerts) {
                    descriptions.add(a.getAsJsonObject().getAsJsonObject("description").get("localized").getAsString());
                }
            }
        }
        // Fails if none of the 46 keys has an alert.
        assertNotNull("a stand-in city with alerts today", key);
        String city = WorkerRunner.standIn("locations/v1/" + key).getAsJsonObject().get("localizedName").getAsString();
        AppSettings.setCityKey(app, key);
        // The reported process importance decides the outcome: the foreground run must post
        // nothing, and the same worker run with cached importance must post the alert.
        WorkerRunner.appIn(app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        WorkerRunner.run(new PeriodicTasksWork(app, WorkerRunner.params()));
        assertNull("no push while the app is in front", posted(0x33));

        WorkerRunner.appIn(app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        WorkerRunner.run(new PeriodicTasksWork(app, WorkerRunner.params()));

        Notification n = posted(0x33);
        assertNotNull("alert posted", n);
        // The title must be one of the city's alert descriptions, and the text must begin with the
        // city's localized name.
        assertTrue(descriptions.contains(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()));
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith(city));
    }

    @Test
    public void aSummaryTheServiceCannotLoadEndsWithoutAnUnhandledError() throws Exception {
        // Key "0" is stored as a location that has no weather, and it is then made the chosen
        // city, so the summary worker's load fails.
        StandInData.storeLocationWithoutWeather("0");
        AppSettings.setCityKey(app, "0");
        assertEquals(new ArrayList<Throwable>(), StandInData.unhandledErrorsOf(() ->
                WorkerRunner.run(new LocationPushWork(app, WorkerRunner.params()))));
        assertNull(posted(0x22));
    }
}
