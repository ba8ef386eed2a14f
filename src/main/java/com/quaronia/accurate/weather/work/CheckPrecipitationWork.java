/*
 * Checks whether the current city's short-term forecast predicts precipitation and, if so, posts
 * one notification. doWork returns early unless two time gaps of at least two hours have passed
 * and the app is in the background. Otherwise it starts a chain that loads the city's location,
 * fetches a minute-cast for its coordinates, pairs the two in a PrecipitationHolder and hands it
 * to notifyPrecipitation. doWork then waits by polling the shared finished flag, which is set on
 * completion or when no city key exists. Finally it disposes whatever subscription is still
 * active.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.rx.util.RxTransformers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CheckPrecipitationWork extends Worker {

    /**
     * Channel id used to create the channel, build the notification and group it, so all three
     * must stay the same value.
     */
    private static final String channelId = StringDecoder.decode("", "");
    /**
     * Fixed id, so a new precipitation notification replaces an earlier one with this id that is
     * still showing.
     */
    private static final int notificationId = 0x44;

    /**
     * Kept so doWork can dispose the chain if it is still running when the wait loop ends.
     */
    private Disposable subscription;
    /**
     * Written by markFinished and by loadPrecipitation when there is no city key, and read by the
     * polling loop in doWork.
     */
    private boolean finished = false;
    @Inject
    WeatherRepository repository;

    @Inject
    AppSettings settings;

    public CheckPrecipitationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Only needed on API 26+, where notifications require a channel. Re-creating a channel with an
     * existing id does not reset settings the user changed, so calling this before every post is
     * harmless.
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
            // Looks the service up by name and falls back to the class-based lookup if that
            // returns null.
            NotificationManager notificationManager = (NotificationManager) App.getInstance().getSystemService(StringDecoder.decode("", ""));
            if (notificationManager == null) notificationManager = App.getInstance().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        // Must run first, because repository and settings are null until the app component fills
        // them.
        App.getInstance().getAppComponent().inject(this);
        final long now = System.currentTimeMillis();
        // Example: if the stored timestamp is 90 minutes old, the difference is 5,400,000 ms,
        // below 7,200,000, so the worker returns without fetching. A missing key defaults to 0,
        // which makes the gap huge and passes.
        final long okThreshold = TimeUnit.HOURS.toMillis(2);
        final boolean shouldDeliverDueToAppUsage = (now - App.getPreferences().getLong(StringDecoder.decode("", ""), 0))
                >= okThreshold;
        // Includes the first condition, so the check below returns early unless both the stored
        // timestamp and the last-shown time are at least two hours old.
        final boolean shouldDeliverDueToAppNotUsed = shouldDeliverDueToAppUsage
                && (now - AppSettings.UsageStats.getLastShownTime(App.context())) >= okThreshold;
        if (!shouldDeliverDueToAppUsage || !shouldDeliverDueToAppNotUsed) {
            return Result.success();
        }
        if (App.isAppForeground()) {
            return Result.success();
        }
        // The load finishes later, so doWork waits. The counter is incremented before the check,
        // which allows ten one-second sleeps and breaks on the eleventh pass. The loop also ends
        // as soon as finished is set or WorkManager stops the worker. An interrupt is printed and
        // the loop continues.
        loadPrecipitation();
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
        // Disposing here means a fetch that is still pending after the wait cannot post a
        // notification once the work has returned.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // Success is returned whether or not a notification was posted or the fetch failed, so a
        // failure never causes a retry.
        return Result.success();
    }

    /**
     * Re-checks the foreground state because the data arrives some time after doWork's check.
     * Returns unless the holder, its resource and the resource's data are all non-null and the
     * summary icon code, turned into a string, counts as a precipitation code.
     */
    private void notifyPrecipitation(PrecipitationHolder holder) {
        if (App.isAppForeground()) {
            return;
        }
        if (holder == null || holder.minuteCast == null) {
            return;
        }
        MinuteCastPrem minuteCast = holder.minuteCast.data;
        if (minuteCast == null) {
            return;
        }
        if (!WeatherIconHelper.isPrecipitationCode("" + minuteCast.getSummary().getIconCode(), true)) {
            return;
        }
        LocationModel location = holder.location;

        // Falls back to the full phrase when the short phrase is null or empty.
        String precipitationString = minuteCast.getSummary().getShortPhrase();
        if (TextUtils.isEmpty(precipitationString)) {
            precipitationString = minuteCast.getSummary().getPhrase();
        }

        ensureNotificationChannel();
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        // Records the send time in preferences after the channel is ensured and an analytics event
        // is logged.
        App.getPreferences().edit().putLong(StringDecoder.decode("", ""), System.currentTimeMillis()).apply();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setOnlyAlertOnce(true)
                .setDefaults(0)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setNumber(1)
                .setAutoCancel(true)
                .setTicker(precipitationString)
                .setGroup(channelId)
                .setContentTitle(precipitationString);

        // This priority only affects devices before API 26; on newer ones the channel importance
        // set in ensureNotificationChannel applies.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setSmallIcon(R.drawable.ic_notification_precipitation);
        // Content text is added only when a location is known. It is built as the location name, a
        // separator string, then the country name.
        if (location != null) {
            String text = location.getLocationName() + StringDecoder.decode("", "") + location.getCountryName();
            builder.setContentText(text);
        }

        // Tapping the notification opens SplashActivity through this pending intent.
        PendingIntent pending = SplashActivity.createPendingIntent(getApplicationContext(), StringDecoder.decode("", ""));
        builder.setContentIntent(pending);

        NotificationManagerCompat.from(getApplicationContext()).notify(notificationId, builder.build());
    }

    /**
     * Used as the onComplete callback, which ends the polling loop in doWork early.
     */
    private void markFinished() {
        this.finished = true;
    }

    /**
     * Errors are swallowed without setting finished, so after a failed fetch doWork waits the full
     * ten seconds.
     */
    private static void ignoreError(Throwable e) {

    }

    /**
     * An automatic-location key is swapped for the stored city key. If the result is null,
     * finished is set at once so doWork does not wait.
     */
    private void loadPrecipitation() {
        String cityKey = settings.getCurrentCity();
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(App.getInstance());
        }
        if (cityKey == null) {
            finished = true;
            return;
        }
        // Chain: location, then the minute-cast paired with that location, then
        // notifyPrecipitation for each holder. Errors go to ignoreError and completion goes to
        // markFinished.
        subscription = fetchLocation(cityKey)
                .flatMap(this::buildPrecipitationObservable)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::notifyPrecipitation, CheckPrecipitationWork::ignoreError, this::markFinished);
    }

    /**
     * Returns an empty stream for a null key, which completes without emitting. loadPrecipitation
     * only calls this with a non-null key.
     */
    private Observable<LocationModel> fetchLocation(String cityKey) {
        if (cityKey != null) {
            return repository.getLocation(cityKey)
                    .compose(SchedulerTransformers.applySchedulers())
                    .compose(RxTransformers.applySchedulers());
        }
        return Observable.empty();
    }

    private Observable<Resource<MinuteCastPrem>> fetchMinuteCast(float lat, float lon) {
        return repository.getMinuteCast(lat, lon, StringDecoder.decode("", ""));
    }

    /**
     * Coordinates are narrowed to float. Observable.just emits the location once, so zip emits at
     * most one holder, however many resources the minute-cast stream produces.
     */
    private ObservableSource<PrecipitationHolder> buildPrecipitationObservable(LocationModel location) throws Exception {
        Observable<Resource<MinuteCastPrem>> minuteCast = fetchMinuteCast((float) location.getLatitude(), (float) location.getLongitude())
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers());
        return Observable.zip(minuteCast, Observable.just(location), PrecipitationHolder::new);
    }

    /**
     * Pairs one minute-cast resource with the location it was fetched for, so notifyPrecipitation
     * can read both.
     */
    private static class PrecipitationHolder {
        private Resource<MinuteCastPrem> minuteCast;
        private LocationModel location;

        PrecipitationHolder(Resource<MinuteCastPrem> minuteCast, LocationModel location) {
            this.minuteCast = minuteCast;
            this.location = location;
        }
    }
}
