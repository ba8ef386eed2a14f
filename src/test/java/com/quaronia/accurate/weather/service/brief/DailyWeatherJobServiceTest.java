/*
 * Checks the daily weather brief. The first test runs DailyWeatherJobService for the chosen city
 * and waits until it starts BriefWeatherActivity. It then builds that activity from the recorded
 * intent and checks the city label. Last, it finds the brief job the service put back into
 * JobScheduler and checks its delay. The second test moves the default time zone so local time
 * falls between 05:00 and 06:00, then checks the delay WeatherBriefScheduler gives. The third
 * points the city at a key whose place is stored but which has no weather, starts
 * DailyWeatherService, and expects it to stop itself without showing anything. briefJob is public
 * so other tests can find the pending brief the same way.
 */
package com.quaronia.accurate.weather.service.brief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.widget.TextView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.weather.channel.accurate.widget.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** The daily brief job loads the current city's weather, shows the brief card and plans the next run. */
@RunWith(RobolectricTestRunner.class)
public class DailyWeatherJobServiceTest {

    /**
     * Runs once for the class so the repository has a server to answer it.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /** The app's pending daily-brief job, or null. */
    public static JobInfo briefJob(JobScheduler jobs) {
        // Matches pending jobs by service class name and returns the first match, so a second job
        // for the same service would go unnoticed.
        for (JobInfo job : jobs.getAllPendingJobs()) {
            if (job.getService().getClassName().equals(DailyWeatherJobService.class.getName())) {
                return job;
            }
        }
        return null;
    }

    @Test
    public void briefJobShowsTheCardAndPlansTheNextRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSettings.rebind();
        AppSettings.setCityKey(app, StandInData.LONDON);
        DailyWeatherJobService job = Robolectric.buildService(DailyWeatherJobService.class).create().get();

        // Job parameters are passed as null here; the shown code does not read them.
        job.onStartJob(null);
        // Loading is asynchronous, so this waits up to 30 s for any activity start to be recorded.
        assertTrue("brief shown", StandInData.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null));

        Intent brief = shadowOf(app).getNextStartedActivity();
        assertEquals(BriefWeatherActivity.class.getName(), brief.getComponent().getClassName());
        // The card is started from a service context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((brief.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Builds the card from the exact intent the job sent, so it reads the same extras.
        BriefWeatherActivity card = Robolectric.buildActivity(BriefWeatherActivity.class, brief).setup().get();
        assertFalse(card.isFinishing());
        assertEquals("London", ((TextView) card.findViewById(R.id.tv_location)).getText().toString());
        // After showing the card, the job must have queued its next run a full interval ahead.
        JobInfo next = briefJob(app.getSystemService(JobScheduler.class));
        assertNotNull("next brief planned", next);
        assertEquals(WeatherBriefScheduler.INTERVAL_MILLIS, next.getMinLatencyMillis());
    }

    @Test
    public void aBriefPlannedBeforeEightComesAtEight() {
        Application app = RuntimeEnvironment.getApplication();
        // The default zone is JVM-wide, so it is saved here and restored in finally for the tests
        // that follow.
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is now between 05:00 and 06:00
        int offset = Math.floorMod(5 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        // For example, at 09 UTC: 5 − 9 + 12 = 8, mod 24 is 8, minus 12 gives −4, so GMT-04:00 and
        // local 05. At 20 UTC: −3 mod 24 = 21, minus 12 gives +9, local 29 mod 24 = 05. Offsets
        // stay between −12 and +11.
        try {
            TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)));
            WeatherBriefScheduler.rescheduleBrief(app);
            long latency = briefJob(app.getSystemService(JobScheduler.class)).getMinLatencyMillis();
            // From a local time between 05:00 and 06:00, waiting until 08:00 takes more than two
            // and at most three hours, so anything above three hours or no wait at all fails.
            assertTrue("brief in " + latency + " ms", latency > 0 && latency <= TimeUnit.HOURS.toMillis(3));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theBriefServiceStopsWhenTheWeatherCannotBeLoaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSettings.rebind();
        // Stores the place under key "0" so the city resolves, but its weather cannot be loaded.
        StandInData.storeLocationWithoutWeather("0");
        AppSettings.setCityKey(app, "0");
        // as the brief's alarm starts it (its refresh action is a blank here)
        DailyWeatherService service = Robolectric.buildService(DailyWeatherService.class,
                new Intent(app, DailyWeatherService.class).setAction(DailyWeatherService.ACTION_REFRESH))
                .create().startCommand(0, 1).get();

        // Waits up to 30 s for the service to call stopSelf.
        assertTrue("stopped", StandInData.idleUntil(() -> shadowOf(service).isStoppedBySelf()));
        // No brief card may be started when the weather failed to load.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
