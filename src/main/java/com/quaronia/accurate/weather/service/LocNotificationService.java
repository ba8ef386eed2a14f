/*
 * When started with the update action, this lifecycle-aware service loads the selected city's
 * location, current conditions and daily forecast, then posts one weather notification with
 * compact and expanded custom layouts. onCreate injects dependencies and creates the channel
 * before onStartCommand passes the intent to handleIntent. handleIntent calls loadAndShow, which
 * zips three repository streams into a WeatherBundle. showFromBundle then hands that bundle to
 * showNotification, which fills both RemoteViews from the user's unit settings. The same
 * notification id is reused, so each post replaces the previous one.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.rx.util.RxTransformers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.quaronia.accurate.weather.util.TemperatureIconMapper;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import java.util.Locale;

import javax.inject.Inject;

public class LocNotificationService extends LifecycleService {
    private static final String CHANNEL_ID = StringDecoder.decode("", "");
    private static final String NOTIFICATION_TAG = StringDecoder.decode("", "");
    /**
     * A fixed id makes each notify call replace the shown weather notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 34;

    /**
     * Intents with any other action, or with no action, are ignored by handleIntent.
     */
    public static final String ACTION_UPDATE_NOTIFICATION = StringDecoder.decode("", "");

    /**
     * These fields are filled by AndroidInjection in onCreate and are null before it runs.
     */
    @Inject
    AppSettings settings;

    @Inject
    WeatherRepository repository;

    private void createNotificationChannel() {
        // Notification channels exist only from Android O. On older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = StringDecoder.decode("", "");
            NotificationChannel mChannel;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.enableVibration(true);
            // On O and later the channel, not the builder, decides sound and vibration.
            // Re-creating an existing channel id does not reset these settings; only the name and
            // description are updated.
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
            // Falls back to the class-based lookup when the name-based lookup returns null.
            if (mNotificationManager == null) mNotificationManager = getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    private void handleIntent(Intent intent) {
        // A service restarted by the system can receive a null intent.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (action.equals(ACTION_UPDATE_NOTIFICATION)) {
            loadAndShow();
        }
    }

    /**
     * Holds one combined result from the zip in loadAndShow.
     */
    private static class WeatherBundle {
        LocationModel location;
        CurrentConditionModel currentCondition;
        DailyForecastModel dailyForecast;

        private WeatherBundle(LocationModel location, CurrentConditionModel current,
            DailyForecastModel dailyForecast) {
            this.location = location;
            this.currentCondition = current;
            this.dailyForecast = dailyForecast;
        }
    }

    private static CurrentConditionModel extractCurrentCondition(Resource<CurrentConditionModel> res) throws Exception {
        // If data is null, RxJava's map raises a NullPointerException, which the following
        // onErrorResumeNext turns into an empty stream.
        return res.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource<DailyForecastModel> res) throws Exception {
        return res.data;
    }

    /**
     * Acts as the zip combiner, called once for each set made of the n-th item from every source.
     */
    private static WeatherBundle createBundle(LocationModel locationModel,
        CurrentConditionModel currentCondition, DailyForecastModel dailyForecast)
        throws Exception {
        return new WeatherBundle(locationModel, currentCondition, dailyForecast);
    }

    private void showFromBundle(WeatherBundle weatherBundle) throws Exception {
        showNotification(weatherBundle.location, weatherBundle.currentCondition,
            weatherBundle.dailyForecast);
    }

    @SuppressLint("CheckResult")
    private void loadAndShow() {
        // Show from what you have
        String currentLoc = settings.getCurrentCity();
        // The automatic-location key is replaced with the stored key of the detected city.
        if (CityModel.isAutomaticLocationKey(currentLoc)) {
            currentLoc = AppSettings.getCityKey(this);
        }
        // With no city chosen there is nothing to load, so no notification is posted.
        if (StringListUtils.isEmpty(currentLoc)) {
            return;
        }

        // zip pairs items by index, so it posts only as many notifications as its shortest source
        // emits. If any source errors, it becomes empty and zip completes without posting
        // anything.
        Observable.zip(repository.getLocation(currentLoc)
                .onErrorResumeNext(Observable.empty()),
            repository.getCurrentConditions(currentLoc, true, false, false)
                .map(LocNotificationService::extractCurrentCondition)
                .onErrorResumeNext(Observable.empty()),
            repository.getDailyForecast(10, currentLoc, true, true, false)
                .map(LocNotificationService::extractDailyForecast)
                .onErrorResumeNext(Observable.empty()), LocNotificationService::createBundle)
            .compose(RxTransformers.applySchedulers())
            .subscribe(this::showFromBundle);
    }

    public static void start(Context ctx, String action) {
        // startService can throw, for example when a background start is not allowed on Android O
        // and later. The exception is printed and the call returns normally.
        try {
            Intent intent = new Intent(ctx, LocNotificationService.class);
            intent.setAction(action);
            ctx.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the weather notification.
     */
    private void showNotification(
        LocationModel locationModel,
        CurrentConditionModel currentCondition,
        DailyForecastModel dailyForecastModel) {
        // Nothing to show without current conditions
        if (currentCondition == null) {
            return;
        }

        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));

        RemoteViews smallView =
            new RemoteViews(getPackageName(), R.layout.notification_weather_detail);
        RemoteViews bigView =
            new RemoteViews(getPackageName(), R.layout.notification_weather_detail_big);

        // Set to the rounded current temperature, which later chooses the small status-bar icon.
        int roundedTemp = 0;

        smallView.setTextViewText(R.id.tv_weather_desc, currentCondition.getWeatherDesc());
        bigView.setTextViewText(R.id.tv_weather_desc, currentCondition.getWeatherDesc());

        smallView.setTextViewText(R.id.tv_local,
            locationModel.getLocationName() + StringDecoder.decode("", "") + locationModel.getCountryName());
        bigView.setTextViewText(R.id.tv_local,
            locationModel.getLocationName() + StringDecoder.decode("", "") + locationModel.getCountryName());

        smallView.setImageViewResource(R.id.img_weather,
            WeatherIconHelper.staticIconForCode(currentCondition.getIconId(),
                currentCondition.isDayTime()));
        bigView.setImageViewResource(R.id.img_weather,
            WeatherIconHelper.staticIconForCode(currentCondition.getIconId(),
                currentCondition.isDayTime()));

        {
            // The unit setting picks the Celsius fields; any other unit uses Fahrenheit. For
            // example, 21.6 becomes 22.0f and then the integer 22.
            float temp = AppSettings.getTempUnit(this) == TempUnitType.TEMP_CELSIUS ? currentCondition.getTempC()
                : currentCondition.getTempF();
            temp = Math.round(temp);
            smallView.setTextViewText(R.id.tv_temp, Math.round(temp) + StringDecoder.decode("", ""));
            bigView.setTextViewText(R.id.tv_temp, Math.round(temp) + StringDecoder.decode("", ""));

            // Rounding the already rounded float gives the same whole number, here 22.
            roundedTemp = Math.round(temp);
        }
        {
            float temp = AppSettings.getTempUnit(this) == TempUnitType.TEMP_CELSIUS ? currentCondition.getRealFeelTempC()
                : currentCondition.getRealFeelTempF();
            temp = Math.round(temp);
            bigView.setTextViewText(R.id.tv_feel_temp, Math.round(temp) + StringDecoder.decode("", ""));
        }

        // pressure unit: 0 mbar, 1 bar, 2 psi, 3 inHg, 4 mmHg
        switch (AppSettings.getPressureUnit(this)) {
            // Only millibars are rounded to an integer; the other units pass their raw values to
            // the format string. A unit value outside 0–4 leaves the layout's default text.
            case 0:
                bigView.setTextViewText(R.id.tv_pressure,
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                        Math.round(currentCondition.getPressureMbar()),
                        getString(R.string.mbar)));
                break;
            case 1:
                bigView.setTextViewText(R.id.tv_pressure,
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                        currentCondition.getPressureBar(), getString(R.string.bar)));
                break;
            case 3:
                bigView.setTextViewText(R.id.tv_pressure,
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                        currentCondition.getPressureInHg(), getString(R.string.inHg)));
                break;
            case 4:
                bigView.setTextViewText(R.id.tv_pressure,
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                        currentCondition.getPressureMmHg(), getString(R.string.mmHg)));
                break;
            case 2:
                bigView.setTextViewText(R.id.tv_pressure,
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                        currentCondition.getPressurePsi(), getString(R.string.psi)));
                break;
        }

        // Concatenating with the empty string turns the rounded UV index into text.
        bigView.setTextViewText(R.id.tv_uv,
            "" + Math.round(currentCondition.getUvIndex()));
        bigView.setTextViewText(R.id.tv_humidity,
            currentCondition.getRelativeHumidityPercent() + StringDecoder.decode("", ""));

        // The forecast is optional, and its first entry is treated as today. Without it, sunrise,
        // sunset, min and max keep their layout defaults.
        if (dailyForecastModel != null && dailyForecastModel.dailyForecasts != null
            && !dailyForecastModel.dailyForecasts.isEmpty()) {
            DailyForecastBean today = dailyForecastModel.dailyForecasts.get(0);
            DailyForecastBean.RiseSetBean sun = today.getSun();
            if (sun != null) {
                // One of two patterns is chosen from the device's 24-hour setting. Times are
                // formatted in the city's time zone, so they show local time at that location
                // rather than on the device.
                String timeFormat = DateFormatUtil.is24HourFormat() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                String sunrise =
                    DateFormatUtil.formatCustom(sun.getEpochRiseMillies(), timeFormat,
                        locationModel.getTimeZone().toTimeZone());
                String sunset =
                    DateFormatUtil.formatCustom(sun.getEpochSetMillies(), timeFormat,
                        locationModel.getTimeZone().toTimeZone());
                bigView.setTextViewText(R.id.tv_sunrise,
                    sunrise);
                bigView.setTextViewText(R.id.tv_sunset, sunset);
            }
            {
                float temp = AppSettings.getTempUnit(this) == TempUnitType.TEMP_CELSIUS ? today.getTempMinC()
                    : today.getTempMinF();
                // The same double rounding as the current temperature, for example 14.4 gives 14.
                temp = Math.round(temp);
                smallView.setTextViewText(R.id.tv_temp_min, StringDecoder.decode("", "") + Math.round(temp)
                    + StringDecoder.decode("", ""));
                bigView.setTextViewText(R.id.tv_temp_min, StringDecoder.decode("", "") + Math.round(temp)
                    + StringDecoder.decode("", ""));
            }
            {
                float temp = AppSettings.getTempUnit(this) == TempUnitType.TEMP_CELSIUS ? today.getTempMaxC()
                    : today.getTempMaxF();
                temp = Math.round(temp);
                smallView.setTextViewText(R.id.tv_temp_max, StringDecoder.decode("", "") + Math.round(temp)
                    + StringDecoder.decode("", ""));
                bigView.setTextViewText(R.id.tv_temp_max, StringDecoder.decode("", "") + Math.round(temp)
                    + StringDecoder.decode("", ""));
            }
        }

        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(this, CHANNEL_ID);

        // The icon depends on the rounded current temperature, for example 22.
        builder.setSmallIcon(TemperatureIconMapper.getTemperatureIcon(roundedTemp));
        builder.setCustomContentView(smallView);
        // setContent is the older API for the collapsed view; both calls use smallView.
        builder.setContent(smallView);
        builder.setCustomBigContentView(bigView);

        Intent intent = SplashActivity.createIntent(this, StringDecoder.decode("", ""));
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP and SINGLE_TOP
        // reuse an existing instance instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
            | Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // S版本起PendingIntent必须指定可变性, 这里使用FLAG_IMMUTABLE
            resultPendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Priority, sound and defaults apply only below Android O; from O on, the channel's
        // importance and settings take over. Defaults of 0 turn off the default sound, vibration
        // and lights.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSound(null);
        builder.setContentIntent(resultPendingIntent);
        builder.setFullScreenIntent(resultPendingIntent, true);
        // Repeated posts under the same id update silently instead of alerting again.
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(0);

        NotificationManagerCompat notificationManager;
        notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so settings and repository are ready before any
        // lifecycle callback.
        AndroidInjection.inject(this);
        super.onCreate();
        // The channel is created here, before onStartCommand can post, because a notification on O
        // and later needs an existing channel.
        createNotificationChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags,
        int startId) {
        // Each start command re-runs the load, so repeated starts with the update action refresh
        // the notification.
        handleIntent(intent);

        return super.onStartCommand(intent, flags, startId);
    }
}
