/*
 * Configures a 4x1 widget variant by overriding BasicWidget hooks. It tints the root view black,
 * with the alpha read per widget id from AppWidgetConfig, and shows the location name after a
 * decoded prefix. It writes the first daily forecast's minimum and maximum temperature in the unit
 * chosen in AppSettings, and sets two properties on each clock view based on the date-format
 * setting and the 24-hour flag. The remaining overrides return fixed sizing data: a 360 by 90 base
 * size, one width cap, text sizes and padding lists keyed by view id.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 传统样式 4*1 小部件
 */

public class ClassicWeatherWidget41 extends BasicWidget{
    /**
     * Static constant returned by getLayoutId, so every instance reports the same layout.
     */
    private static final int layoutId = R.layout.widget_layout_4x1_transparent;
    /**
     * Decoded once when the class loads and returned unchanged by getRefreshAction.
     */
    private static final String widgetName = StringDecoder.decode("","");

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // Alpha is looked up per appWidgetId, so each placed copy can have its own transparency.
        // For example, 0.5 gives (int)127.5 = 127, because the cast truncates rather than rounds.
        float alpha = AppWidgetConfig.getInstance().classic41.getAlpha(appWidgetId);
        remoteViews.setInt(R.id.widget_root, StringDecoder.decode("",""), Color.argb((int)(255 * alpha), 0, 0, 0));
    }

    @Override
    public void bindLocation(Context context, RemoteViews remoteViews, LocationModel locationModel) {
        // The base binding runs first, so the text set on tv_location below replaces anything the
        // base call wrote to that view.
        super.bindLocation(context, remoteViews, locationModel);
        remoteViews.setTextViewText(R.id.tv_location, StringDecoder.decode("","") + locationModel.getLocationName());
    }

    @Override
    public void bindDailyTemperature(Context context, RemoteViews remoteViews, DailyForecastModel dailyForecastModel) {
        List<DailyForecastBean> dailyForecastBeans = dailyForecastModel.dailyForecasts;
        // A null or empty forecast list leaves tv_max_min_temp as it was, with no change and no
        // exception.
        if (dailyForecastBeans != null && !dailyForecastBeans.isEmpty()) {
            // Only the first day is shown. The list is read again through the model field, which
            // is the same reference as the checked local.
            DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(0);
            // Any unit other than TEMP_CELSIUS falls through to the Fahrenheit values.
            if (AppSettings.getTempUnit(context) == TempUnitType.TEMP_CELSIUS) {
                // The minimum is passed before the maximum, so the format's first placeholder
                // receives the minimum.
                remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("",""), dailyForecastBean.getTempMinC(), dailyForecastBean.getTempMaxC()));
            } else {
                remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("",""), dailyForecastBean.getTempMinF(), dailyForecastBean.getTempMaxF()));
            }
        }
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
        // Setting 0 picks one pair of values, and every other value picks the second pair. Each
        // branch sets two char-sequence properties on the same date view.
        if (AppSettings.getDateFormat(context) == 0) {
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        }

        // The 12/24-hour choice comes from DateFormatUtil, not from AppSettings.
        if (DateFormatUtil.is24HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));

            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));

            // In the 12-hour branch both tc_time_ap properties are set to empty strings instead of
            // decoded ones.
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), "");
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), "");
        }
    }

    @Override
    public float[] getBaseSize() {
        // Width then height, 360 by 90, the same numbers as the widget_size_360_90 preview
        // drawable.
        return new float[]{360f, 90f};
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public String getRefreshAction() {
        return widgetName;
    }



    @Override
    public void trackWidgetEnabled() {
        // Fires one analytics event with three decoded arguments.
        AnalyticsLogger.logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_90;
    }

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> maxWidths) {
        // Only the location view gets a width cap, 200. Other views keep whatever default applies.
        maxWidths.put(R.id.tv_location, 200f);
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizes) {
        // The clock and tv_temp share size 33, and every secondary text uses 12.
        textSizes.put(R.id.tc_time, 33f);
        textSizes.put(R.id.tc_time_ap, 12f);
        textSizes.put(R.id.tc_date, 12f);
        textSizes.put(R.id.tv_location, 12f);
        textSizes.put(R.id.tv_temp, 33f);
        textSizes.put(R.id.tv_max_min_temp, 12f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddings) {
        // Each view gets a list of four values.
        paddings.put(R.id.ly_location_time, Arrays.asList(12f,0f,12f,0f));
        paddings.put(R.id.tc_time_ap, Arrays.asList(2f,0f,2f,0f));
        // The third value is written as 6f+80f, which evaluates to 86.
        paddings.put(R.id.img_icon, Arrays.asList(200f,6f,6f+80f,6f));
        paddings.put(R.id.ly_temp, Arrays.asList(285f,0f,15f,0f));
        paddings.put(R.id.ly_progress, Arrays.asList(340f,0f,0f,70f));
    }

    @Override
    public boolean showDailyGrid() {
        // This variant never asks for the daily grid.
        return false;
    }
}
