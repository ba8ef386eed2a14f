package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.util.ObjectsCompat;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BasicWidget extends AppWidgetProvider {
    public static final String EXTRA_REFRESH = StringDecoder.decode("", "");

    public abstract int getLayoutId();

    public abstract String getRefreshAction();

    public abstract float[] getBaseSize();

    public abstract int getPreviewDrawableId();

    public abstract void bindExtraViews(Context context, RemoteViews remoteViews);

    public abstract void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int i);

    public abstract void fillTextSizes(HashMap<Integer, Float> map);

    public abstract void fillMaxWidths(HashMap<Integer, Float> map);

    public abstract void fillViewPaddings(HashMap<Integer, List<Float>> map);

    public abstract void trackWidgetEnabled();

    public abstract boolean showDailyGrid();

    private void applyScaledLayout(Context context, RemoteViews remoteViews, int i) {
        float widgetScale = getWidgetScale(context, i);
        if (widgetScale < 0.05f) {
            return;
        }
        float[] baseSize = getBaseSize();
        remoteViews.setInt(R.id.size, StringDecoder.decode("", ""), DeviceUtils.dpToPx(context, baseSize[0] * widgetScale));
        remoteViews.setInt(R.id.size, StringDecoder.decode("", ""), DeviceUtils.dpToPx(context, baseSize[1] * widgetScale));
        remoteViews.setImageViewResource(R.id.size, 0);
        remoteViews.setImageViewResource(R.id.size, getPreviewDrawableId());
        HashMap<Integer, Float> hashMap = new HashMap<>();
        fillTextSizes(hashMap);
        for (Integer intValue : hashMap.keySet()) {
            Float f = hashMap.get(intValue);
            if (f != null) {
                remoteViews.setTextViewTextSize(intValue.intValue(), 0, Math.min(DeviceUtils.spToPx(context, f.floatValue()), DeviceUtils.dpToPx(context, f.floatValue()) * 1.15f) * widgetScale);
            }
        }
        HashMap<Integer, Float> hashMap2 = new HashMap<>();
        fillMaxWidths(hashMap2);
        for (Integer intValue2 : hashMap2.keySet()) {
            Float f2 = hashMap2.get(intValue2);
            if (f2 != null) {
                remoteViews.setInt(intValue2.intValue(), StringDecoder.decode("", ""), DeviceUtils.dpToPx(context, f2.floatValue() * widgetScale));
            }
        }
        HashMap<Integer, List<Float>> hashMap3 = new HashMap<>();
        fillViewPaddings(hashMap3);
        for (Integer intValue3 : hashMap3.keySet()) {
            List<Float> list = hashMap3.get(intValue3);
            if (list != null && list.size() == 4) {
                remoteViews.setViewPadding(intValue3.intValue(), DeviceUtils.dpToPx(context, list.get(0).floatValue() * widgetScale), DeviceUtils.dpToPx(context, list.get(1).floatValue() * widgetScale), DeviceUtils.dpToPx(context, list.get(2).floatValue() * widgetScale), DeviceUtils.dpToPx(context, list.get(3).floatValue() * widgetScale));
            }
        }
    }

    private void bindClickListeners(Context context, RemoteViews remoteViews) {
        // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE on Android 12 and later
        int i = 134217728;
        if (Build.VERSION.SDK_INT >= 31) {
            i = 201326592;
        }
        remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, 0, new Intent(context, getClass()).setAction(getRefreshAction()), i));
        remoteViews.setOnClickPendingIntent(R.id.widget_root, SplashActivity.createPendingIntent(context, StringDecoder.decode("", "")));
    }

    private void hideProgress(Context context) {
        ComponentName componentName = new ComponentName(context, getClass());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        remoteViews.setViewVisibility(R.id.progress_bar, 8);
        remoteViews.setViewVisibility(R.id.btn_refresh, 0);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        instance.partiallyUpdateAppWidget(instance.getAppWidgetIds(componentName), remoteViews);
    }

    private void showProgress(Context context) {
        ComponentName componentName = new ComponentName(context, getClass());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        remoteViews.setViewVisibility(R.id.progress_bar, 0);
        remoteViews.setViewVisibility(R.id.btn_refresh, 8);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        instance.partiallyUpdateAppWidget(instance.getAppWidgetIds(componentName), remoteViews);
    }

    private void updateWidget(Context context, int i, Resource<CurrentConditionModel> resource, Resource<List<HourlyForecastModel>> resource2, Resource<DailyForecastModel> resource3, LocationModel locationModel) {
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        applyScaledLayout(context, remoteViews, i);
        bindClickListeners(context, remoteViews);
        applyBackgroundAlpha(context, remoteViews, i);
        bindExtraViews(context, remoteViews);
        if (resource != null) {
            CurrentConditionModel currentConditionModel = (CurrentConditionModel) resource.data;
            if (currentConditionModel != null) {
                bindCurrentConditions(context, remoteViews, currentConditionModel);
            }
        }
        if (!(resource3 == null || ((DailyForecastModel) resource3.data) == null)) {
            bindDailyTemperature(context, remoteViews, (DailyForecastModel) resource3.data);
        }
        if (!(resource2 == null || ((List) resource2.data) == null || resource == null || resource.data == null || locationModel == null)) {
            bindHourlyForecasts(context, remoteViews, i, (List) resource2.data, (CurrentConditionModel) resource.data, locationModel);
        }
        if (showDailyGrid() && resource3 != null && resource3.data != null && locationModel != null) {
            bindDailyForecasts(context, remoteViews, i, (DailyForecastModel) resource3.data, locationModel);
        }
        if (locationModel != null) {
            bindLocation(context, remoteViews, locationModel);
        }
        instance.updateAppWidget(i, remoteViews);
    }

    private void updateWidgets(Context context, int[] iArr) {
        if (context != null && iArr != null) {
            Resource<CurrentConditionModel> value = WeatherDataCache.getInstance().getCurrentConditions().getValue();
            Resource<List<HourlyForecastModel>> value2 = WeatherDataCache.getInstance().getHourlyForecasts().getValue();
            Resource<DailyForecastModel> value3 = WeatherDataCache.getInstance().getDailyForecasts().getValue();
            LocationModel value4 = WeatherDataCache.getInstance().getCurrentLocation().getValue();
            if (value == null && value2 == null && value3 == null && value4 == null) {
                showProgress(context);
                RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
            }
            for (int i : iArr) {
                updateWidget(context, i, value, value2, value3, value4);
            }
        }
    }

    private void refreshAll(Context context) {
        updateWidgets(context, AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass())));
    }

    private void hideProgressLater(Context context) {
        hideProgress(context);
    }

    public void bindLocation(Context context, RemoteViews remoteViews, LocationModel locationModel) {
        if (locationModel.getTimeZone() != null) {
            String name = locationModel.getTimeZone().getName();
            remoteViews.setString(R.id.widget_minite, StringDecoder.decode("", ""), name);
            remoteViews.setString(R.id.widget_hour, StringDecoder.decode("", ""), name);
            remoteViews.setString(R.id.tc_time, StringDecoder.decode("", ""), name);
            remoteViews.setString(R.id.tc_time_ap, StringDecoder.decode("", ""), name);
            remoteViews.setString(R.id.tc_date, StringDecoder.decode("", ""), name);
        }
        remoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
    }

    public void bindDailyTemperature(Context context, RemoteViews remoteViews, DailyForecastModel dailyForecastModel) {
        if (dailyForecastModel.dailyForecasts != null && !dailyForecastModel.dailyForecasts.isEmpty()) {
            DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(0);
            if (AppSettings.getTempUnit(context) == 0) {
                remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinC()), Integer.valueOf(dailyForecastBean.getTempMaxC())}));
            } else {
                remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinF()), Integer.valueOf(dailyForecastBean.getTempMaxF())}));
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        refreshAll(context);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        updateWidgets(context, new int[]{i});
    }

    @Override
    public void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        trackWidgetEnabled();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            super.onReceive(context, intent);
            if (ObjectsCompat.equals(intent.getAction(), getRefreshAction())) {
                showProgress(context);
                RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
            } else if (ObjectsCompat.equals(intent.getAction(), StringDecoder.decode("", ""))) {
                Bundle extras = intent.getExtras();
                if (extras != null && extras.getBoolean(EXTRA_REFRESH, false)) {
                    HandlerUtils.postDelayed(() -> hideProgressLater(context), 300L);
                }
            }
        }
    }

    public float getWidgetScale(Context context, int i) {
        Bundle appWidgetOptions = AppWidgetManager.getInstance(context).getAppWidgetOptions(i);
        int i2 = appWidgetOptions.getInt(StringDecoder.decode("", ""));
        int i3 = appWidgetOptions.getInt(StringDecoder.decode("", ""));
        int i4 = appWidgetOptions.getInt(StringDecoder.decode("", ""));
        int i5 = appWidgetOptions.getInt(StringDecoder.decode("", ""));
        // Pick the width and height reported for the current orientation
        if (context.getResources().getConfiguration().orientation == 1) {
            i3 = i5;
        } else {
            i2 = i4;
        }
        if (i2 == 0 || i3 == 0) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            return 0.0f;
        }
        float[] baseSize = getBaseSize();
        float f = ((float) i2) / 1.0f;
        float f2 = (float) i3;
        return f / f2 > baseSize[0] / baseSize[1] ? f2 / baseSize[1] : f / baseSize[0];
    }

    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel currentConditionModel) {
        remoteViews.setImageViewResource(R.id.img_icon, WeatherIconHelper.staticIconForCode(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        remoteViews.setImageViewResource(R.id.img_bg, WeatherIconHelper.widgetIcon(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionModel.getWeatherDesc());
        if (AppSettings.getTempUnit(context) == 0) {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentConditionModel.getTempC()) + StringDecoder.decode("", ""));
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("", ""));
            return;
        }
        remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentConditionModel.getTempF()) + StringDecoder.decode("", ""));
        remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("", ""));
    }

    public void bindHourlyForecasts(Context context, RemoteViews remoteViews, int i, List<HourlyForecastModel> list, CurrentConditionModel currentConditionModel, LocationModel locationModel) {
    }

    public void bindDailyForecasts(Context context, RemoteViews remoteViews, int i, DailyForecastModel dailyForecastModel, LocationModel locationModel) {
        float f;
        float widgetScale = getWidgetScale(context, i);
        if (widgetScale < 0.05f) {
            return;
        }
        TimeZone timeZone = locationModel.getTimeZone().toTimeZone();
        List<DailyForecastBean> list = dailyForecastModel.dailyForecasts;
        if (list != null && !list.isEmpty()) {
            float f2 = widgetScale;
            remoteViews.removeAllViews(R.id.grid_daily_weather);
            int min = Math.min(5, dailyForecastModel.dailyForecasts.size());
            for (int i2 = 0; i2 < min; i2++) {
                DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(i2);
                if (i2 == 0) {
                    if (AppSettings.getTempUnit(context) == 0) {
                        remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinC()), Integer.valueOf(dailyForecastBean.getTempMaxC())}));
                    } else {
                        remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinF()), Integer.valueOf(dailyForecastBean.getTempMaxF())}));
                    }
                } else {
                    RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.widget_item_daily);
                    remoteViews2.setTextViewTextSize(R.id.tv_week_day, 0, Math.min(DeviceUtils.spToPx(context, 15.0f), DeviceUtils.dpToPx(context, 15.0f) * 1.15f) * f2);
                    remoteViews2.setTextViewTextSize(R.id.tv_item_temp, 0, Math.min(DeviceUtils.spToPx(context, 12.0f), DeviceUtils.dpToPx(context, 12.0f) * 1.15f) * f2);
                    remoteViews2.setViewPadding(R.id.img_weather_item_icon, DeviceUtils.dpToPx(context, 5.0f * f2), DeviceUtils.dpToPx(context, 16.0f * f2), DeviceUtils.dpToPx(context, 0.0f * f2), DeviceUtils.dpToPx(context, 16.0f * f2));
                    remoteViews2.setTextViewText(R.id.tv_week_day, DateFormatUtil.getDayOfWeekName(dailyForecastBean.getEpochDateMillis(), timeZone));
                    if (AppSettings.getTempUnit(context) == 0) {
                        remoteViews2.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinC()), Integer.valueOf(dailyForecastBean.getTempMaxC())}));
                        f = f2;
                    } else {
                        f = f2;
                        remoteViews2.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinF()), Integer.valueOf(dailyForecastBean.getTempMaxF())}));
                    }
                    remoteViews2.setImageViewResource(R.id.img_weather_item_icon, WeatherIconHelper.staticIconForCode(dailyForecastBean.getDayIcon(), true));
                    remoteViews.addView(R.id.grid_daily_weather, remoteViews2);
                    f2 = f;
                }
            }
        }
    }
}
