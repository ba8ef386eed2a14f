/*
 * Base app-widget provider that draws cached weather data into RemoteViews for every instance of a
 * concrete subclass. It scales text, paddings and sizes to each instance's current size.
 * Subclasses supply the layout, base size, per-view sizes and paddings, refresh action and
 * background alpha through the abstract hooks. System callbacks for update and resize, and refresh
 * clicks, lead to updateWidgets. That method reads the four values held by WeatherDataCache and
 * builds one full RemoteViews per widget id through updateWidget. When the cache holds nothing, it
 * shows the progress bar and queues a remote update; a later broadcast carrying EXTRA_REFRESH
 * hides the bar again after 300 ms.
 */
package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.util.ObjectsCompat;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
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
    /**
     * Boolean extra key read in onReceive; when it is true on the second recognised action, the
     * progress bar is hidden after a short delay.
     */
    public static final String EXTRA_REFRESH = StringDecoder.decode("", "");

    public abstract int getLayoutId();

    public abstract String getRefreshAction();

    /**
     * Two entries, width then height in dp, for which the layout's sizes were set; getWidgetScale
     * compares the real size against them and applyScaledLayout multiplies every size by the
     * result.
     */
    public abstract float[] getBaseSize();

    public abstract int getPreviewDrawableId();

    public abstract void bindExtraViews(Context context, RemoteViews remoteViews);

    public abstract void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId);

    /**
     * Subclasses put view id to text size in dp; applyScaledLayout scales each entry, and null
     * values are skipped.
     */
    public abstract void fillTextSizes(HashMap<Integer, Float> map);

    public abstract void fillMaxWidths(HashMap<Integer, Float> map);

    /**
     * Each list must hold exactly four values, left, top, right and bottom in dp, because
     * applyScaledLayout ignores lists of any other length.
     */
    public abstract void fillViewPaddings(HashMap<Integer, List<Float>> map);

    public abstract void trackWidgetEnabled();

    /**
     * When true, updateWidget also fills the daily forecast grid, provided daily data and a
     * location are present.
     */
    public abstract boolean showDailyGrid();

    private void applyScaledLayout(Context context, RemoteViews remoteViews, int appWidgetId) {
        float widgetScale = getWidgetScale(context, appWidgetId);
        // getWidgetScale returns 0 when the host has not reported a size, so the layout keeps its
        // own dimensions instead of shrinking every size to nothing.
        if (widgetScale < 0.05f) {
            return;
        }
        float[] baseSize = getBaseSize();
        // The base width and height are scaled, converted to pixels and pushed to the R.id.size
        // view through reflective int setters.
        remoteViews.setInt(R.id.size, StringDecoder.decode("", ""), DeviceUtils.dpToPx(context, baseSize[0] * widgetScale));
        remoteViews.setInt(R.id.size, StringDecoder.decode("", ""), DeviceUtils.dpToPx(context, baseSize[1] * widgetScale));
        remoteViews.setImageViewResource(R.id.size, 0);
        remoteViews.setImageViewResource(R.id.size, getPreviewDrawableId());
        HashMap<Integer, Float> textSizes = new HashMap<>();
        fillTextSizes(textSizes);
        for (Integer viewId : textSizes.keySet()) {
            Float f = textSizes.get(viewId);
            if (f != null) {
                // The sp size is capped at 1.15 times the dp size, so a large system font scale
                // cannot grow text beyond that, and the capped value is then multiplied by the
                // widget scale; a 12 dp entry at scale 1.5 ends at most near 1.15 × 12 × 1.5 =
                // 20.7 dp worth of pixels.
                remoteViews.setTextViewTextSize(viewId.intValue(), TypedValue.COMPLEX_UNIT_PX, Math.min(DeviceUtils.spToPx(context, f.floatValue()), DeviceUtils.dpToPx(context, f.floatValue()) * 1.15f) * widgetScale);
            }
        }
        HashMap<Integer, Float> maxWidths = new HashMap<>();
        fillMaxWidths(maxWidths);
        for (Integer viewId : maxWidths.keySet()) {
            Float f2 = maxWidths.get(viewId);
            if (f2 != null) {
                // Each listed view gets its scaled width, in pixels, through a reflective int
                // setter.
                remoteViews.setInt(viewId.intValue(), StringDecoder.decode("", ""), DeviceUtils.dpToPx(context, f2.floatValue() * widgetScale));
            }
        }
        HashMap<Integer, List<Float>> paddings = new HashMap<>();
        fillViewPaddings(paddings);
        for (Integer viewId : paddings.keySet()) {
            List<Float> list = paddings.get(viewId);
            // setViewPadding takes left, top, right and bottom in that order, so the list order
            // must match.
            if (list != null && list.size() == 4) {
                remoteViews.setViewPadding(viewId.intValue(), DeviceUtils.dpToPx(context, list.get(0).floatValue() * widgetScale), DeviceUtils.dpToPx(context, list.get(1).floatValue() * widgetScale), DeviceUtils.dpToPx(context, list.get(2).floatValue() * widgetScale), DeviceUtils.dpToPx(context, list.get(3).floatValue() * widgetScale));
            }
        }
    }

    private void bindClickListeners(Context context, RemoteViews remoteViews) {
        // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE on Android 12 and later
        int i = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            i = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        // The refresh button sends a broadcast to this same concrete provider class with the
        // subclass's action, which onReceive recognises; request code 0 with FLAG_UPDATE_CURRENT
        // means each rebind reuses one PendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, 0, new Intent(context, getClass()).setAction(getRefreshAction()), i));
        // A tap elsewhere on the widget root opens SplashActivity through the PendingIntent it
        // builds.
        remoteViews.setOnClickPendingIntent(R.id.widget_root, SplashActivity.createPendingIntent(context, StringDecoder.decode("", "")));
    }

    /**
     * A partial update swaps the spinner back for the refresh button on every instance of this
     * provider class and leaves all other views as they were.
     */
    private void hideProgress(Context context) {
        ComponentName componentName = new ComponentName(context, getClass());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        remoteViews.setViewVisibility(R.id.progress_bar, View.GONE);
        remoteViews.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
    }

    /**
     * Mirror of hideProgress: a partial update over all instances that shows the spinner and hides
     * the refresh button.
     */
    private void showProgress(Context context) {
        ComponentName componentName = new ComponentName(context, getClass());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.btn_refresh, View.GONE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
    }

    /**
     * Builds a fresh RemoteViews from the layout and applies scaling, clicks, alpha and the
     * subclass's extra views before any data. Each data section runs only when its inputs are
     * non-null, so missing data leaves the layout's defaults in place.
     */
    private void updateWidget(Context context, int appWidgetId, Resource<CurrentConditionModel> currentResource, Resource<List<HourlyForecastModel>> hourlyResource, Resource<DailyForecastModel> dailyResource, LocationModel locationModel) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        applyScaledLayout(context, remoteViews, appWidgetId);
        bindClickListeners(context, remoteViews);
        applyBackgroundAlpha(context, remoteViews, appWidgetId);
        bindExtraViews(context, remoteViews);
        if (currentResource != null) {
            CurrentConditionModel currentConditionModel = currentResource.data;
            if (currentConditionModel != null) {
                bindCurrentConditions(context, remoteViews, currentConditionModel);
            }
        }
        if (!(dailyResource == null || dailyResource.data == null)) {
            bindDailyTemperature(context, remoteViews, dailyResource.data);
        }
        // The hourly section needs the current conditions and the location as well as the hourly
        // list.
        if (!(hourlyResource == null || hourlyResource.data == null || currentResource == null || currentResource.data == null || locationModel == null)) {
            bindHourlyForecasts(context, remoteViews, appWidgetId, hourlyResource.data, currentResource.data, locationModel);
        }
        // bindDailyForecasts also rewrites tv_max_min_temp from the first day, after
        // bindDailyTemperature has written it above.
        if (showDailyGrid() && dailyResource != null && dailyResource.data != null && locationModel != null) {
            bindDailyForecasts(context, remoteViews, appWidgetId, dailyResource.data, locationModel);
        }
        if (locationModel != null) {
            bindLocation(context, remoteViews, locationModel);
        }
        // A full update replaces the whole view tree, which is why every section above is rebuilt
        // on each call.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private void updateWidgets(Context context, int[] appWidgetIds) {
        if (context != null && appWidgetIds != null) {
            Resource<CurrentConditionModel> currentConditions = WeatherDataCache.getInstance().getCurrentConditions().getValue();
            Resource<List<HourlyForecastModel>> hourlyForecasts = WeatherDataCache.getInstance().getHourlyForecasts().getValue();
            Resource<DailyForecastModel> dailyForecasts = WeatherDataCache.getInstance().getDailyForecasts().getValue();
            LocationModel location = WeatherDataCache.getInstance().getCurrentLocation().getValue();
            // With all four cache values null, the progress bar is shown and a remote fetch is
            // queued; the loop below still draws each widget with layout, clicks and alpha but no
            // data.
            if (currentConditions == null && hourlyForecasts == null && dailyForecasts == null && location == null) {
                showProgress(context);
                RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
            }
            for (int appWidgetId : appWidgetIds) {
                updateWidget(context, appWidgetId, currentConditions, hourlyForecasts, dailyForecasts, location);
            }
        }
    }

    private void refreshAll(Context context) {
        // Uses every id registered for the concrete provider class, not only the ids a callback
        // was given.
        updateWidgets(context, AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass())));
    }

    private void hideProgressLater(Context context) {
        hideProgress(context);
    }

    public void bindLocation(Context context, RemoteViews remoteViews, LocationModel locationModel) {
        if (locationModel.getTimeZone() != null) {
            String name = locationModel.getTimeZone().getName();
            // The location's time zone name is pushed through a reflective string setter into each
            // clock and date view, so they show local time at that place.
            remoteViews.setString(R.id.widget_minite, StringDecoder.decode("", ""), name);
            remoteViews.setString(R.id.widget_hour, StringDecoder.decode("", ""), name);
            remoteViews.setString(R.id.tc_time, StringDecoder.decode("", ""), name);
            remoteViews.setString(R.id.tc_time_ap, StringDecoder.decode("", ""), name);
            remoteViews.setString(R.id.tc_date, StringDecoder.decode("", ""), name);
        }
        // The location name is set whether or not the model has a time zone.
        remoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
    }

    /**
     * Only the first day's entry is used; its min and max, in the unit chosen in AppSettings, are
     * formatted with the default locale, min first.
     */
    public void bindDailyTemperature(Context context, RemoteViews remoteViews, DailyForecastModel dailyForecastModel) {
        if (dailyForecastModel.dailyForecasts != null && !dailyForecastModel.dailyForecasts.isEmpty()) {
            DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(0);
            if (AppSettings.getTempUnit(context) == TempUnitType.TEMP_CELSIUS) {
                remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinC()), Integer.valueOf(dailyForecastBean.getTempMaxC())}));
            } else {
                remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinF()), Integer.valueOf(dailyForecastBean.getTempMaxF())}));
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Redraws every instance of this provider, not only the appWidgetIds passed in.
        refreshAll(context);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // A size or options change redraws just this widget, so getWidgetScale runs again on its
        // new dimensions.
        updateWidgets(context, new int[]{appWidgetId});
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Logs an analytics event on each deletion.
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Logs a shared analytics event and then lets the subclass record its own.
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        trackWidgetEnabled();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an action return before super, so the base class never dispatches them
        // to onUpdate or the other callbacks.
        if (intent != null && intent.getAction() != null) {
            super.onReceive(context, intent);
            // The refresh button's broadcast shows the spinner and queues a remote update; the
            // spinner stays until a later broadcast carrying EXTRA_REFRESH arrives.
            if (ObjectsCompat.equals(intent.getAction(), getRefreshAction())) {
                showProgress(context);
                RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
            } else if (ObjectsCompat.equals(intent.getAction(), StringDecoder.decode("", ""))) {
                Bundle extras = intent.getExtras();
                if (extras != null && extras.getBoolean(EXTRA_REFRESH, false)) {
                    // Waits 300 ms on the handler before hiding the spinner.
                    HandlerUtils.postDelayed(() -> hideProgressLater(context), 300L);
                }
            }
        }
    }

    /**
     * Returns the factor that makes the base size fit inside the widget's current size while
     * keeping the base aspect ratio. Returns 0 when a needed dimension is missing, since
     * Bundle.getInt gives 0 for an absent key.
     */
    public float getWidgetScale(Context context, int appWidgetId) {
        Bundle appWidgetOptions = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId);
        int width = appWidgetOptions.getInt(StringDecoder.decode("", ""));
        int height = appWidgetOptions.getInt(StringDecoder.decode("", ""));
        int maxWidth = appWidgetOptions.getInt(StringDecoder.decode("", ""));
        int maxHeight = appWidgetOptions.getInt(StringDecoder.decode("", ""));
        // Pick the width and height reported for the current orientation
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            height = maxHeight;
        } else {
            width = maxWidth;
        }
        if (width == 0 || height == 0) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            return 0.0f;
        }
        float[] baseSize = getBaseSize();
        float f = width;
        float f2 = height;
        // When the widget is relatively wider than the base, height limits the scale; otherwise
        // width does. With a base of 120 × 75, a 240 × 100 widget (ratio 2.4 > 1.6) gives 100 / 75
        // ≈ 1.33, and a 180 × 150 widget (ratio 1.2) gives 180 / 120 = 1.5.
        return f / f2 > baseSize[0] / baseSize[1] ? f2 / baseSize[1] : f / baseSize[0];
    }

    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel currentConditionModel) {
        // The foreground icon and the background image are both picked from the same icon id and
        // day/night flag.
        remoteViews.setImageViewResource(R.id.img_icon, WeatherIconHelper.staticIconForCode(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        remoteViews.setImageViewResource(R.id.img_bg, WeatherIconHelper.widgetIcon(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionModel.getWeatherDesc());
        if (AppSettings.getTempUnit(context) == TempUnitType.TEMP_CELSIUS) {
            // Celsius returns early after setting both texts, so the Fahrenheit lines below run
            // only for other units.
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentConditionModel.getTempC()) + StringDecoder.decode("", ""));
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("", ""));
            return;
        }
        remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentConditionModel.getTempF()) + StringDecoder.decode("", ""));
        remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("", ""));
    }

    /**
     * Left empty here; a subclass can override it. updateWidget calls it only when the hourly
     * list, the current conditions and the location are all present.
     */
    public void bindHourlyForecasts(Context context, RemoteViews remoteViews, int appWidgetId, List<HourlyForecastModel> list, CurrentConditionModel currentConditionModel, LocationModel locationModel) {
    }

    public void bindDailyForecasts(Context context, RemoteViews remoteViews, int appWidgetId, DailyForecastModel dailyForecastModel, LocationModel locationModel) {
        // Same guard as applyScaledLayout: with no reported size, the grid is left untouched.
        float widgetScale = getWidgetScale(context, appWidgetId);
        if (widgetScale < 0.05f) {
            return;
        }
        // A null time zone is passed straight on to DateFormatUtil when weekday names are
        // formatted.
        TimeZone timeZone = locationModel.getTimeZone() == null ? null : locationModel.getTimeZone().toTimeZone();
        List<DailyForecastBean> list = dailyForecastModel.dailyForecasts;
        if (list != null && !list.isEmpty()) {
            // Clears earlier rows first; without this, each redraw would append to the rows added
            // last time.
            remoteViews.removeAllViews(R.id.grid_daily_weather);
            // At most five days are read: day 0 fills the header and days 1 to 4 each add one row,
            // so the grid holds at most four rows.
            int min = Math.min(5, dailyForecastModel.dailyForecasts.size());
            for (int i2 = 0; i2 < min; i2++) {
                DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(i2);
                if (i2 == 0) {
                    if (AppSettings.getTempUnit(context) == TempUnitType.TEMP_CELSIUS) {
                        remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinC()), Integer.valueOf(dailyForecastBean.getTempMaxC())}));
                    } else {
                        remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinF()), Integer.valueOf(dailyForecastBean.getTempMaxF())}));
                    }
                } else {
                    RemoteViews itemView = new RemoteViews(context.getPackageName(), R.layout.widget_item_daily);
                    // Row text uses fixed base sizes of 15 and 12, with the same 1.15× dp cap and
                    // widget scaling as applyScaledLayout.
                    itemView.setTextViewTextSize(R.id.tv_week_day, TypedValue.COMPLEX_UNIT_PX, Math.min(DeviceUtils.spToPx(context, 15.0f), DeviceUtils.dpToPx(context, 15.0f) * 1.15f) * widgetScale);
                    itemView.setTextViewTextSize(R.id.tv_item_temp, TypedValue.COMPLEX_UNIT_PX, Math.min(DeviceUtils.spToPx(context, 12.0f), DeviceUtils.dpToPx(context, 12.0f) * 1.15f) * widgetScale);
                    itemView.setViewPadding(R.id.img_weather_item_icon, DeviceUtils.dpToPx(context, 5.0f * widgetScale), DeviceUtils.dpToPx(context, 16.0f * widgetScale), DeviceUtils.dpToPx(context, 0.0f * widgetScale), DeviceUtils.dpToPx(context, 16.0f * widgetScale));
                    itemView.setTextViewText(R.id.tv_week_day, DateFormatUtil.getDayOfWeekName(dailyForecastBean.getEpochDateMillis(), timeZone));
                    if (AppSettings.getTempUnit(context) == TempUnitType.TEMP_CELSIUS) {
                        // Row temperatures are formatted with Locale.ENGLISH, unlike the header,
                        // which uses the default locale.
                        itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinC()), Integer.valueOf(dailyForecastBean.getTempMaxC())}));
                    } else {
                        itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringDecoder.decode("", ""), new Object[]{Integer.valueOf(dailyForecastBean.getTempMinF()), Integer.valueOf(dailyForecastBean.getTempMaxF())}));
                    }
                    // Rows always use the daytime icon for each day.
                    itemView.setImageViewResource(R.id.img_weather_item_icon, WeatherIconHelper.staticIconForCode(dailyForecastBean.getDayIcon(), true));
                    remoteViews.addView(R.id.grid_daily_weather, itemView);
                }
            }
        }
    }
}
