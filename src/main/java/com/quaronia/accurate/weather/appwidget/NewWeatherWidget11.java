/*
 * Sets up a small 120 by 140 weather widget on BasicWidget. Fixed getters give its layout, refresh
 * action, preview drawable and base size, and the fill methods set text sizes and paddings for the
 * location, temperature, high/low and icon views. Its width-cap, background-alpha and extra-view
 * hooks contain no code.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.channel.accurate.widget.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewWeatherWidget11 extends BasicWidget {

    private final static String widgetKey = StringDecoder.decode("","");
    private final static int layoutId = R.layout.widget_layout_new_1x1;

    @Override
    public void trackWidgetEnabled() {
        // Logs one analytics event with decoded name and parameter strings when the widget is
        // enabled.
        AnalyticsLogger.logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean showDailyGrid() {
        return false;
    }

    @Override
    public float[] getBaseSize() {
        // Width then height of the base size, 120 by 140, as a new array on each call.
        return new float[]{120, 140};
    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_120_140;
    }

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> maxWidthsMap) {

    }

    /**
     * The temperature is 33 sp while its unit is 12 sp, unlike ClockSenseWidget, where both are 45
     * sp.
     */
    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        //text size sp
        textSizeMap.put(R.id.tv_location, 12f);
        textSizeMap.put(R.id.tv_temp, 33f);
        textSizeMap.put(R.id.tv_temp_unit, 12f);
        textSizeMap.put(R.id.tv_max_min_temp, 12f);
    }

    /**
     * Views are spaced mostly by bottom padding, which drops from 44 for the temperature row to 28
     * for high/low and 10 for location; the icon has 30 on each side.
     */
    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> map) {
        //left, top, right, bottom
        //iv progress
        map.put(R.id.ly_progress, Arrays.asList(100f, 20f, 0f, 100f));
        //icon
        map.put(R.id.img_icon, Arrays.asList(30f, 0f, 30f, 0f));
        //temp
        map.put(R.id.ly_temp, Arrays.asList(0f, 0f, 0f, 44f));
        //low high
        map.put(R.id.tv_max_min_temp, Arrays.asList(0f, 0f, 0f, 28f));
        //location
        map.put(R.id.tv_location, Arrays.asList(0f, 0f, 0f, 10f));
    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {

    }

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {

    }
}
