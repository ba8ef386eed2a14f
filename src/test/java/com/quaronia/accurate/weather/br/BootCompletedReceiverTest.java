/*
 * Checks that only a boot-completed broadcast makes BootCompletedReceiver schedule the app's
 * background work. The AppSettings singleton is rebound to this test's application first, then
 * WorkManager and JobScheduler are emptied, so anything found afterwards was scheduled by the
 * receiver here. A time-zone change must leave the weather push unqueued and no brief job. A boot
 * must enqueue the three unique works and a persisted brief job, which briefJob from the brief
 * service's test looks up.
 */
package com.quaronia.accurate.weather.br;

import static com.quaronia.accurate.weather.service.brief.DailyWeatherJobServiceTest.briefJob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.service.brief.DailyWeatherJobService;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** After a reboot the receiver puts back the refresh, the pushes and the daily brief. */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {

    /**
     * True as soon as any work under the unique name is ENQUEUED. A name with no work, or with
     * only running, finished or cancelled work, gives false. The get waits up to 10 s and throws
     * on timeout.
     */
    private static boolean enqueued(WorkManager workManager, String name) throws Exception {
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS)) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bootRestoresRefreshPushesAndBrief() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSettings.rebind();
        WorkManager workManager = WorkManager.getInstance(app);
        // Waiting on getResult makes the cancellation finish before the receiver runs, so old work
        // can't be mistaken for new.
        workManager.cancelAllWork().getResult().get(10, TimeUnit.SECONDS);
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        jobs.cancelAll();
        BootCompletedReceiver receiver = new BootCompletedReceiver();

        receiver.onReceive(app, new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        assertTrue(!enqueued(workManager, RemoteUpdateManager.locationPushName));
        assertNull(briefJob(jobs));

        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertTrue("refresh", enqueued(workManager, RemoteUpdateManager.remoteUpdatePeriodicName));
        assertTrue("weather push", enqueued(workManager, RemoteUpdateManager.locationPushName));
        assertTrue("alert push", enqueued(workManager, RemoteUpdateManager.periodicTasksName));
        JobInfo brief = briefJob(jobs);
        assertNotNull("daily brief", brief);
        assertTrue(brief.isPersisted());
        // The brief's minimum latency must equal a fresh computeInitialDelay within 5 000 ms,
        // which covers the time between the receiver scheduling it and this call.
        assertEquals(DailyWeatherJobService.computeInitialDelay(), brief.getMinLatencyMillis(), 5_000);
    }
}
