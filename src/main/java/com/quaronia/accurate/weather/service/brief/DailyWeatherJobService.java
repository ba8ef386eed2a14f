/*
 * Runs the brief as a persisted JobScheduler job under one fixed id, so scheduling again replaces
 * the pending job and cancelling by that id removes it. scheduleJob sets the first run for the
 * next 8:00. Each run either starts a BriefWeatherLoader or cancels the brief when the setting is
 * off, then schedules the next run at least INTERVAL_MILLIS (12 hours) later.
 */
package com.quaronia.accurate.weather.service.brief;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.RequiresApi;

import com.quaronia.accurate.weather.StringDecoder;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RequiresApi(api = 21)
public class DailyWeatherJobService extends JobService {
    /**
     * Shared by schedule and cancel. JobScheduler keeps one job per id, so a second schedule call
     * replaces the first.
     */
    private static final int JOB_ID = 1;

    public static void cancelJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(StringDecoder.decode("", ""));
        // If the lookup by name returns null, the class-based lookup is tried before the scheduler
        // is used.
        if (jobScheduler == null) jobScheduler = context.getSystemService(JobScheduler.class);
        jobScheduler.cancel(JOB_ID);
    }

    public static void scheduleJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(StringDecoder.decode("",
                ""));
        if (jobScheduler == null) jobScheduler = context.getSystemService(JobScheduler.class);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, DailyWeatherJobService.class));
        builder.setMinimumLatency(computeInitialDelay());
        builder.setPersisted(true);
        jobScheduler.schedule(builder.build());
    }

    /**
     * Delay until the next 8:00:00 local time. At 6:30 it is 8:00 minus 6:30, which is 1h30m. At
     * 9:15, today's 8:00 is 1h15m in the past, so 24h are added, giving 22h45m.
     */
    public static long computeInitialDelay() {
        Calendar briefTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        briefTime.set(Calendar.HOUR_OF_DAY, 8);
        briefTime.set(Calendar.MINUTE, 0);
        briefTime.set(Calendar.SECOND, 0);
        long initialDelay;
        if (now.get(Calendar.HOUR_OF_DAY) < 8) {
            initialDelay = briefTime.getTimeInMillis() - now.getTimeInMillis();
        } else
            initialDelay = briefTime.getTimeInMillis() - now.getTimeInMillis() + TimeUnit.HOURS.toMillis(24L);
        return initialDelay;
    }

    /**
     * A one-shot job with a 12-hour minimum latency. The job repeats only because each onStartJob
     * calls this again.
     */
    public static void scheduleRepeatingJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(StringDecoder.decode("",
                ""));
        if (jobScheduler == null) jobScheduler = context.getSystemService(JobScheduler.class);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, DailyWeatherJobService.class));
        builder.setMinimumLatency(WeatherBriefScheduler.INTERVAL_MILLIS);
        builder.setPersisted(true);
        jobScheduler.schedule(builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // The setting is read at run time, so turning the brief off takes effect on the next run.
        if (WeatherBriefScheduler.isBriefEnabled(this))
            new BriefWeatherLoader().start();
        else
            WeatherBriefScheduler.cancelBrief(this);
        // Runs in both branches, after the load or cancel call.
        scheduleRepeatingJob(this);
        return true;
    }

    /**
     * Returning false asks the system not to reschedule a job that was stopped mid-run.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
