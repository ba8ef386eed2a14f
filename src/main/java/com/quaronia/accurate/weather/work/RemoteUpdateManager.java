/*
 * Schedules the app's background weather work with WorkManager, detects placed home-screen
 * widgets, and pushes freshly loaded weather into the shared cache, the widgets and the
 * notification. An immediate one-time RemoteUpdateWork run is paired with a periodic one that each
 * call replaces, while the precipitation, location-push and periodic-task workers each get a
 * unique periodic request that later calls keep in place. Workers hand their results to
 * cacheWeatherData, which stores them in WeatherDataCache, broadcasts a widget refresh when
 * current conditions are present and updates the notification when enabled. One shared instance is
 * reached through getInstance.
 */
package com.quaronia.accurate.weather.work;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.appwidget.AppolloWidget;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget21;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.ClockSenseWidget;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget11;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31Round;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.NormalWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherDailyWidget;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget41;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherTransparentDailyWidget;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RemoteUpdateManager {

    /**
     * Tags are attached only to the periodic requests built below, so those can be queried or
     * cancelled as a group by tag.
     */
    public static final String remoteUpdateTag = StringDecoder.decode("", "");
    public static final String locationPushTag = StringDecoder.decode("", "");
    public static final String periodicTasksTag = StringDecoder.decode("", "");
    public static final String checkPrecipitationTag = StringDecoder.decode("", "");

    /**
     * The one-time and the periodic RemoteUpdateWork schedules need different unique names,
     * because enqueueing under a shared name would replace the other schedule.
     */
    public static final String remoteUpdateOneTimeName = workName(StringDecoder.decode("", ""), RemoteUpdateWork.class, OneTimeWorkRequest.class);
    public static final String periodicTasksName = workName(StringDecoder.decode("", ""), PeriodicTasksWork.class, PeriodicWorkRequest.class);
    public static final String checkPrecipitationName = workName(StringDecoder.decode("", ""), CheckPrecipitationWork.class, PeriodicWorkRequest.class);
    public static final String remoteUpdatePeriodicName = workName(StringDecoder.decode("", ""), RemoteUpdateWork.class, PeriodicWorkRequest.class);
    public static final String locationPushName = workName(StringDecoder.decode("", ""), LocationPushWork.class, PeriodicWorkRequest.class);

    // a blank unique-work name would make the schedules replace one another: it falls back to worker and request kind
    private static String workName(String name, Class<?> worker, Class<?> request) {
        return name.isEmpty() ? worker.getName() + request.getSimpleName() : name;
    }

    /**
     * Taken from the application singleton when the manager is built; getWorkManager fetches it
     * again only if the field is null.
     */
    private WorkManager workManager = WorkManager.getInstance(App.getInstance());

    public static RemoteUpdateManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder class for lazy, thread-safe creation: the JVM initialises it, and so builds the
     * manager, only on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final RemoteUpdateManager instance = new RemoteUpdateManager();
    }

    private WorkManager getWorkManager() {
        if (workManager == null)
            workManager = WorkManager.getInstance(App.getInstance());
        return workManager;
    }

    /**
     * True when the launcher has at least one instance of the given provider placed; an empty id
     * array means none.
     */
    private static boolean hasWidget(Context context, Class widgetCls) {
        return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, widgetCls)).length > 0;
    }

    /**
     * Checks the fourteen widget providers in order and stops at the first with a placed instance,
     * so with no widgets every provider is queried.
     */
    public static boolean hasAnyWidget(Context context) {
        List<Class> widgets = new ArrayList<>();
        widgets.add(ClassicWeatherWidget21.class);
        widgets.add(ClassicWeatherWidget41.class);
        widgets.add(ClassicWeatherWidget42.class);
        widgets.add(WeatherTransparentDailyWidget.class);
        widgets.add(NormalWeatherWidget42.class);
        widgets.add(WeatherDailyWidget.class);
        widgets.add(ClockSenseWidget.class);
        widgets.add(AppolloWidget.class);
        widgets.add(NewWeatherWidget31.class);
        widgets.add(NewWeatherWidget11.class);
        widgets.add(NewWeatherWidget31Round.class);
        widgets.add(NewWeatherWidget41.class);
        widgets.add(WeatherHourlyWidget41.class);
        widgets.add(WeatherHourlyWidget42.class);
        for (Class widget : widgets)
            if (hasWidget(context, widget))
                return true;
        return false;
    }

    /**
     * Cancels every WorkManager job of the app, including work not scheduled through this class.
     */
    public static void cancelAll(Context context) {
        WorkManager.getInstance(context).cancelAllWork();
    }

    /**
     * Updates are worth running only when something shows the data; notifications are checked
     * first, so the widget lookups are skipped when they are enabled.
     */
    public static boolean isUpdateEnabled(Context context) {
        return AppSettings.isNotificationEnabled(context)
                || hasAnyWidget(context);
    }

    /**
     * Does nothing without a placed widget; otherwise broadcasts a refresh carrying a one-element
     * int array holding 0 and the progress-bar flag.
     */
    private void sendRefreshBroadcast(Context context, boolean needHideProgressBar) {
        if (!hasAnyWidget(context))
            return;
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), new int[]{0});
        intent.putExtra(StringDecoder.decode("", ""), needHideProgressBar);
        context.sendBroadcast(intent);
    }

    /**
     * Broadcast with a single boolean extra set to true; RemoteUpdateWork sends it after its wait
     * when no network result was dispatched.
     */
    public void sendDoneBroadcast(Context context) {
        if (!hasAnyWidget(context))
            return;
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), true);
        context.sendBroadcast(intent);
    }

    public void refreshWidgets(Context context) {
        // A refresh that does not ask widgets to hide their progress bar.
        sendRefreshBroadcast(context, false);
    }

    public void enqueueRemoteUpdate() {
        // With neither notifications nor widgets active, nothing is scheduled, not even the
        // one-time run.
        if (!isUpdateEnabled(App.getInstance()))
            return;
        // Cancelling and then enqueueing with REPLACE drops any pending one-time run in favour of
        // this one, which has no initial delay.
        getWorkManager().cancelUniqueWork(remoteUpdateOneTimeName);
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(RemoteUpdateWork.class)
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .build();
        getWorkManager().beginUniqueWork(remoteUpdateOneTimeName, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest).enqueue();
        try {
            // The periodic follow-up repeats every MIN_PERIODIC_INTERVAL_MILLIS (15 minutes) with
            // a flex of 5 * 60 * 1000 = 300,000 ms, so each run falls in the last five minutes of
            // its period, and only with a network connection; REPLACE restarts this schedule on
            // every call, unlike the KEEP used elsewhere.
            final Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            final PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(RemoteUpdateWork.class,
                    PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                    TimeUnit.MILLISECONDS,
                    5 * 60 * 1000,
                    TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .addTag(remoteUpdateTag)
                    .build();
            getWorkManager().enqueueUniquePeriodicWork(remoteUpdatePeriodicName,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    periodicWorkRequest);
        } catch (Exception e) {
            // A failure to build or enqueue the periodic request is only logged; the one-time run
            // is already queued by then.
            e.printStackTrace();
        }
    }

    /**
     * Not gated on isUpdateEnabled; KEEP leaves an existing schedule and its timing untouched, so
     * repeated calls do not postpone the next run.
     */
    public void enqueueCheckPrecipitation() {
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        final PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(CheckPrecipitationWork.class,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                TimeUnit.MILLISECONDS,
                5 * 60 * 1000,
                TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(checkPrecipitationTag)
                .build();
        getWorkManager().enqueueUniquePeriodicWork(checkPrecipitationName,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest);
    }

    public void enqueueLocationPush() {
        try {
            // 12 hours is 43,200,000 ms; with the 300,000 ms flex each run happens within the last
            // five minutes of the period.
            final long repeatIntervalMillis = TimeUnit.HOURS.toMillis(12);
            final Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            final PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(LocationPushWork.class,
                    repeatIntervalMillis,
                    TimeUnit.MILLISECONDS,
                    5 * 60 * 1000,
                    TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .addTag(locationPushTag)
                    .build();
            getWorkManager().enqueueUniquePeriodicWork(locationPushName,
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicWorkRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 15-minute, network-only, KEEP schedule as the precipitation check, but for
     * PeriodicTasksWork under its own name and tag.
     */
    public void enqueuePeriodicTasks() {
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        final PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(PeriodicTasksWork.class,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                TimeUnit.MILLISECONDS,
                5 * 60 * 1000,
                TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(periodicTasksTag)
                .build();
        getWorkManager().enqueueUniquePeriodicWork(periodicTasksName,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest);
    }

    /**
     * condition, hourly and daily must be non-null Resources since their data is read directly,
     * while minuteCast and location may be null; isCacheData true sends false as the broadcast's
     * hide-progress flag, and false sends true.
     */
    public void cacheWeatherData(
            Context context,
            Resource<CurrentConditionModel> condition,
            Resource<List<HourlyForecastModel>> hourly,
            Resource<DailyForecastModel> daily, Resource<MinuteCastPrem> minuteCast,
            LocationModel location,
            boolean isCacheData) {

        if (condition.data != null) {
            // The first interval, which must exist when minute-cast data is present, overrides the
            // current icon and description only when its code counts as precipitation for the
            // current day or night and the current icon does not; if both are precipitation codes
            // the current values stay.
            if (minuteCast != null && minuteCast.data != null) {
                final MinuteCastPrem.IntervalsBean intervalsBean = minuteCast.data.getIntervals().get(0);
                // String form of the interval's icon code, the form isPrecipitationCode and
                // setIconId take.
                String code = intervalsBean.getIconCode() + "";
                if (WeatherIconHelper.isPrecipitationCode(code, condition.data.isDayTime())
                        && !WeatherIconHelper.isPrecipitationCode(condition.data.getIconId(), condition.data.isDayTime())) {
                    condition.data.setIconId(code);
                    condition.data.setWeatherDesc(intervalsBean.getShortPhrase());
                }
            }
            // Stored after the possible override, so the cache holds the adjusted icon and
            // description.
            WeatherDataCache.getInstance().setCurrentConditions(condition);
        }
        // Each part is cached on its own; a Resource with null data leaves the previously cached
        // value in place.
        if (daily.data != null)
            WeatherDataCache.getInstance().setDailyForecasts(daily);
        if (hourly.data != null)
            WeatherDataCache.getInstance().setHourlyForecasts(hourly);
        if (location != null)
            WeatherDataCache.getInstance().setCurrentLocation(location);
        // Widgets are refreshed only when current conditions arrived, even if forecasts were
        // cached.
        if (condition.data != null)
            sendRefreshBroadcast(context, !isCacheData);
        // The notification is updated whenever notifications are enabled, whether or not any data
        // was cached.
        if (AppSettings.isNotificationEnabled(context))
            NotificationService.sendUpdate(context);
    }
}
