/*
 * Configures a 4x2 widget variant through BasicWidget overrides. It tints the root view black,
 * with the alpha read per widget id from the classic42 entry of AppWidgetConfig. It sets two
 * properties on each clock view based on the date-format setting and the 24-hour flag. Unlike the
 * 4x1 class, it does not override location or temperature binding, so BasicWidget's versions apply
 * unchanged. The rest are fixed sizing values: a 360 by 190 base size, text sizes and two padding
 * lists, with no width caps.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.weather.channel.accurate.widget.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 传统样式 4*2 小部件
 */

public class ClassicWeatherWidget42 extends BasicWidget {

    /**
     * Static constant returned by getLayoutId.
     */
    private static final int layoutId = R.layout.widget_layout_4x2_transparent;
    /**
     * Decoded once when the class loads and returned by getRefreshAction.
     */
    private static final String widgetName = StringDecoder.decode("","");

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // Reads classic42, not classic41, so the 4x1 and 4x2 transparencies are stored separately.
        // An alpha of 0.5 gives 127, because the cast truncates.
        float alpha = AppWidgetConfig.getInstance().classic42.getAlpha(appWidgetId);
        remoteViews.setInt(R.id.widget_root, StringDecoder.decode("",""), Color.argb((int)(255 * alpha), 0, 0, 0));
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
        // Setting 0 picks one pair of values, and any other value picks the second pair.
        if (AppSettings.getDateFormat(context) == 0) {
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        }

        if (DateFormatUtil.is24HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            // The 12-hour branch gives both tc_time_ap properties empty strings.
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), "");
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), "");
        }
    }

    @Override
    public float[] getBaseSize() {
        // Width then height, matching the widget_size_360_190 preview drawable.
        return new float[]{360f, 190f};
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
        return R.drawable.widget_size_360_190;
    }

    /**
     * Adds no entries, so this class caps the width of no view.
     */
    @Override
    public void fillMaxWidths(HashMap<Integer, Float> maxWidths) {

    }



    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizes) {
        // The clock is much larger here, 70 against 33 in the 4x1 variant. tv_temp and
        // tv_temp_unit both use 41, so the number and its unit render at the same size.
        textSizes.put(R.id.tc_time, 70f);
        textSizes.put(R.id.tc_time_ap, 12f);
        textSizes.put(R.id.tc_date, 12f);
        textSizes.put(R.id.tv_location, 15f);
        textSizes.put(R.id.tv_weather_desc, 12f);
        textSizes.put(R.id.tv_temp, 41f);
        textSizes.put(R.id.tv_temp_unit, 41f);

    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddings) {
        // The fourth value is 170, which is the base height 190 minus 20. The 4x1 variant uses 70,
        // which is 90 minus 20.
        paddings.put(R.id.ly_progress, Arrays.asList(340f,0f,0f,170f));
        paddings.put(R.id.img_icon, Arrays.asList(10f,10f,10f,10f));
    }

    @Override
    public boolean showDailyGrid() {
        // This variant never asks for the daily grid.
        return false;
    }
}
