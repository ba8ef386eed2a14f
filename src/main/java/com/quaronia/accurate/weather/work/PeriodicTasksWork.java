/*
 * Notifies about one weather alert for the current city, and skips an alert whose id was already
 * notified. doWork returns at once if the app is in the foreground. Otherwise it calls loadAlerts
 * and polls the finished flag for up to ten seconds, as the precipitation worker does, then
 * disposes any active subscription. loadAlerts zips the last location with alert resources that
 * carry data. notifyAlert narrows the list to one alert, compares its id with the one stored in
 * preferences, stores the new id and posts the notification.
 */
package com.quaronia.accurate.weather.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.ObjectsCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PeriodicTasksWork extends Worker {

    private static final String channelId = StringDecoder.decode("", "");
    /**
     * Fixed id, so a newer alert notification replaces an older one with this id.
     */
    private static final int notificationId = 0x33;

    /**
     * Set by markFinished or by loadAlerts when there is no city key, and polled by doWork.
     */
    private boolean finished = false;
    private Disposable subscription;

    @Inject
    WeatherRepository repository;

    @Inject
    AppSettings settings;

    public PeriodicTasksWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Creates the alert channel on API 26+ before posting. Repeating the call keeps settings the
     * user changed.
     */
    private void ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = StringDecoder.decode("", "");
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
            // Configure the notification channel.
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setVibrationPattern(null);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager notificationManager = (NotificationManager) App.getInstance().getSystemService(StringDecoder.decode("", ""));
            if (notificationManager == null) notificationManager = App.getInstance().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        App.getInstance().getAppComponent().inject(this);
        // Checked after injection. Foreground runs end successfully without fetching.
        if (App.isAppForeground()) {
            return Result.success();
        }
        loadAlerts();
        // Allows ten one-second sleeps at most. The loop ends early when finished is set or the
        // worker is stopped, and an interrupt only prints.
        int counter = 0;
        while (!isStopped() && !finished) {
            counter++;
            if (counter > 10) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        return Result.success();
    }

    /**
     * An automatic key is replaced by the stored city key. A null key sets finished at once so
     * doWork does not wait.
     */
    private void loadAlerts() {
        String cityKey = settings.getCurrentCity();
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(App.getInstance());
        }
        if (cityKey != null) {
            // A location error becomes an empty stream, so zip completes with no output and
            // markFinished still runs. Only the last location emission is paired with the first
            // alert resource that has data.
            subscription = Observable.zip(repository.getLocation(cityKey)
                            .onErrorResumeNext(Observable.empty())
                            .takeLast(1),
                    repository.getAlerts(cityKey)
                            .filter(PeriodicTasksWork::hasAlertData),
                    PeriodicTasksWork::combineAlerts)
                    .subscribe(this::notifyAlert, PeriodicTasksWork::ignoreError, this::markFinished);
        } else {
            finished = true;
        }
    }

    /**
     * Drops resources whose data is null, so combineAlerts and notifyAlert always receive a list.
     */
    private static boolean hasAlertData(Resource<List<AlertModel>> resource) throws Exception {
        return resource.data != null;
    }

    private static AlertDataHolder combineAlerts(LocationModel location, Resource<List<AlertModel>> alerts) throws Exception {
        return new AlertDataHolder(alerts.data, location);
    }

    /**
     * Errors are swallowed and do not set finished, so a failure makes doWork wait the full ten
     * seconds.
     */
    private static void ignoreError(Throwable throwable) throws Exception {}

    /**
     * onComplete callback that ends the polling loop in doWork early.
     */
    private void markFinished() throws Exception {
        finished = true;
    }

    /**
     * Re-checks the foreground state because the data arrives after doWork's check.
     */
    private void notifyAlert(AlertDataHolder alertDataHolder) {
        if (App.isAppForeground()) {
            return;
        }
        if (alertDataHolder == null) {
            return;
        }
        // Keeps only the alerts whose end epoch value is below the current time in milliseconds.
        List<AlertModel> alertsPassed = new ArrayList<>();
        for (AlertModel alert : alertDataHolder.alerts) {
            if (alert.getAeraBean().getEpochEndTime() < System.currentTimeMillis()) {
                alertsPassed.add(alert);
            }
        }
        // Compares each kept alert with the last selected one. If they have the same priority and
        // the current alert starts later, the previous one is replaced. Example: A(priority 1,
        // start 100), B(1, 200), C(2, 50) gives [A], then [B], then [B, C], and B is notified.
        List<AlertModel> alertsSelected = new ArrayList<>();
        for (final AlertModel alert_current : alertsPassed) {
            int index = alertsSelected.size() - 1;
            if (index >= 0
                    && alert_current.getPriority() == alertsSelected.get(index).getPriority()
                    && alert_current.getAeraBean().getEpochStartTime() > alertsSelected.get(index).getAeraBean().getEpochStartTime()) {
                alertsSelected.remove(index);
            }
            alertsSelected.add(alert_current);
        }
        if (alertsSelected.size() == 0) {
            return;
        }
        AlertModel alert = alertsSelected.get(0);
        LocationModel location = alertDataHolder.location;

        // The stored id defaults to -1 when absent. A match means this alert was already notified,
        // so nothing is posted.
        if (ObjectsCompat.equals(App.getPreferences().getInt(StringDecoder.decode("", ""), -1), alert.getAlertID())) {
            return;
        }
        ensureNotificationChannel();
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        // The id is saved before posting, so the next run skips this alert.
        App.getPreferences().edit().putInt(StringDecoder.decode("", ""), alert.getAlertID()).apply();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setOnlyAlertOnce(true)
                .setDefaults(0)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setNumber(1)
                .setAutoCancel(true)
                .setTicker(alert.descriptionString())
                .setGroup(channelId)
                .setContentTitle(alert.descriptionString());
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setSmallIcon(R.drawable.ic_notification_alert);
        // Content text is added only when a location is known: the location name, a separator
        // string, then the country name.
        if (location != null) {
            String text = location.getLocationName() + StringDecoder.decode("", "") + location.getCountryName();
            builder.setContentText(text);
        }
        // Tapping the notification opens SplashActivity through this pending intent, then the
        // notification is posted under the fixed id.
        PendingIntent pending = SplashActivity.createPendingIntent(getApplicationContext(), StringDecoder.decode("", ""));
        builder.setContentIntent(pending);
        NotificationManagerCompat.from(getApplicationContext()).notify(notificationId, builder.build());
    }

    /**
     * Zip result that pairs the alert list with the location it belongs to.
     */
    private static class AlertDataHolder {
        private List<AlertModel> alerts;
        private LocationModel location;

        AlertDataHolder(List<AlertModel> alerts, LocationModel location) {
            this.alerts = alerts;
            this.location = location;
        }
    }
}
