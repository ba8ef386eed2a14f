/*
 * Posts a notification summarizing today's forecast for the current city. doWork resolves the city
 * key and zips three streams: the last location emission, the current conditions and the ten-day
 * daily forecast, each reduced to its data. The result is combined into a WeatherDataHolder.
 * blockingSubscribe keeps the worker thread busy until that chain ends, so no polling is needed.
 * showWeatherNotification then reads the first daily entry, picks its day or night part from the
 * current conditions, and formats the temperature in the user's unit. Errors are printed and
 * doWork always returns success.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.rx.util.RxTransformers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.quaronia.accurate.weather.util.TemperatureIconMapper;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

public class LocationPushWork extends Worker {

    private static final String channelId = StringDecoder.decode("", "");
    /**
     * Fixed id, so each forecast notification replaces an earlier one with this id.
     */
    private static final int notificationId = 0x22;

    private boolean finished = false;
    @Inject
    WeatherRepository repository;

    @Inject
    AppSettings settings;

    private Disposable subscription;

    public LocationPushWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Same channel setup as the other workers. It only runs on API 26+ and does not reset settings
     * the user changed on an existing channel.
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

    /**
     * Resolves a string resource through the application context, since the worker has no
     * activity.
     */
    private String getStringById(@StringRes int id) {
        return getApplicationContext().getString(id);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Fills repository and settings; it must run before either is used below.
        App.getInstance().getAppComponent().inject(this);

        // An automatic-location key is swapped for the stored city key. A blank result ends the
        // work successfully without any network call.
        String cityKey = settings.getCurrentCity();
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(getApplicationContext());
        }
        if (StringListUtils.isBlank(cityKey)) {
            return Result.success();
        }
        // zip emits only when every source has a value at the same position, and takeLast(1) cuts
        // location to one emission, so at most one notification is shown. blockingSubscribe runs
        // the callbacks on the calling thread and returns only after completion or an error.
        Observable.zip(repository.getLocation(cityKey).takeLast(1), repository.getCurrentConditions(cityKey, true, false, false)
                .map(LocationPushWork::extractCurrentConditions),
                repository.getDailyForecast(10, cityKey, true, false, false)
                        .map(LocationPushWork::extractDailyForecast),
                LocationPushWork::combineWeatherData).compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers()).blockingSubscribe(this::onWeatherData, Throwable::printStackTrace);
        return Result.success();
    }

    /**
     * In RxJava 2 a null returned from map is reported as an error. A resource without data
     * therefore reaches the printStackTrace handler and no notification is shown.
     */
    private static CurrentConditionModel extractCurrentConditions(Resource<CurrentConditionModel> resource) throws Exception {
        return resource.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource<DailyForecastModel> resource) throws Exception {
        return resource.data;
    }

    /**
     * Zip combiner that gathers the three results in one object, so they reach
     * showWeatherNotification together.
     */
    private static WeatherDataHolder combineWeatherData(LocationModel location,
                                                        CurrentConditionModel currentConditions,
                                                        DailyForecastModel dailyForecast) throws Exception {
        return new WeatherDataHolder(location, currentConditions, dailyForecast);
    }

    private void onWeatherData(WeatherDataHolder holder) throws Exception {
        showWeatherNotification(holder.location, holder.currentConditions, holder.dailyForecast);
    }

    /**
     * Returns without posting when any input is null, the forecast list is null or empty, the
     * first entry is null or the chosen day part is null.
     */
    private void showWeatherNotification(LocationModel location, CurrentConditionModel currentConditions, DailyForecastModel dailyForecast) {
        if (location == null || currentConditions == null || dailyForecast == null) {
            return;
        }
        List<DailyForecastBean> list = dailyForecast.dailyForecasts;
        if (list == null || list.size() < 1) {
            return;
        }
        ensureNotificationChannel();
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        boolean isDay = currentConditions.isDayTime();
        DailyForecastBean bean = dailyForecast.dailyForecasts.get(0);
        if (bean == null) {
            return;
        }
        // The same isDay flag picks both the day or night part and the max or min temperature.
        // Example: in daytime with Celsius and a max of 23.6, Math.round gives 24, which is used
        // in the text and to choose the small icon.
        DailyForecastBean.DayBean dayPart = isDay ? bean.getDay() : bean.getNight();
        if (dayPart == null) {
            return;
        }
        int tempUnit = AppSettings.getTempUnit(getApplicationContext());
        float temperature = 0;
        if (tempUnit == TempUnitType.TEMP_CELSIUS) {
            temperature = isDay ? bean.getTempMaxC() : bean.getTempMinC();
        } else {
            temperature = isDay ? bean.getTempMaxF() : bean.getTempMinF();
        }
        // The large icon is decoded from the drawable that matches the day part's icon code and
        // time of day.
        int iconRes = WeatherIconHelper.staticIconForCode(dayPart.getIcon(), isDay);
        Bitmap bigBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), iconRes);

        int precipitationProp = dayPart.getPrecipitationProbabilityPercent();
        String locationName = location.getLocationName();

        // The title format receives only the location name. The description receives, in order,
        // the icon phrase, rounded temperature, precipitation label, probability percent and long
        // phrase, so the format string must match this order.
        String title = String.format(Locale.getDefault(), StringDecoder.decode("", ""), locationName);
        String description = String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                dayPart.getIconPhrase(),
                Math.round(temperature),
                getStringById(R.string.web_precipitation_),
                precipitationProp, dayPart.getLongPhrase());
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setSmallIcon(TemperatureIconMapper.getTemperatureIcon(Math.round(temperature)));
        builder.setLargeIcon(bigBitmap)
                .setContentTitle(title)
                .setContentText(description)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setGroup(channelId);

        // The flags start SplashActivity in a fresh task. Request code 0 with FLAG_UPDATE_CURRENT
        // reuses one pending intent and replaces its extras on each post.
        Intent intent = SplashActivity.createIntent(getApplicationContext(), StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 a pending intent must declare mutability, so FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = flag | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 0, intent, flag);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSound(null);
        builder.setContentIntent(pending);
        // The same pending intent serves both tapping the notification and the full-screen launch,
        // which the high priority set above goes with.
        builder.setFullScreenIntent(pending, true);
        builder.setOnlyAlertOnce(true).setDefaults(0).setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL).setNumber(1).setAutoCancel(true);
        NotificationManagerCompat.from(getApplicationContext()).notify(notificationId, builder.build());
    }

    /**
     * Zip result holding the location, current conditions and daily forecast for one notification.
     */
    private static class WeatherDataHolder {
        LocationModel location;
        CurrentConditionModel currentConditions;
        DailyForecastModel dailyForecast;

        private WeatherDataHolder(LocationModel location, CurrentConditionModel currentConditions, DailyForecastModel dailyForecast) {
            this.location = location;
            this.currentConditions = currentConditions;
            this.dailyForecast = dailyForecast;
        }
    }
}
