/*
 * A transparent home-screen weather widget built on BasicWidget that overrides its hooks to supply
 * its own layout, refresh action, base size, preview image and per-view tables of maximum widths,
 * text sizes and paddings. It also sets the date and time display formats from the user's
 * settings. After the base class binds current conditions, it adds the weather icon. The
 * background-alpha hook is left empty, and the daily grid is switched on.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 透明底横版天气小部件
 */
public class WeatherTransparentDailyWidget extends BasicWidget{

    /**
     * The same key is returned by getRefreshAction, so the widget key and its refresh action are
     * one value.
     */
    public static final String widgetKey = StringDecoder.decode("", "");
    // 对应的layout文件
    private final static int layoutRes = R.layout.widget_layout_transparent_daily;

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    /**
     * Picks the date and time formats from settings. Each RemoteViews.setCharSequence call invokes
     * the named setter on the tc_date or tc_time view with the given text.
     */
    @Override
    public void bindExtraViews(Context context, RemoteViews rv) {
        // 日期
        if (AppSettings.getDateFormat(context) == 0) {
            rv.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            rv.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            rv.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            rv.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }

        // 时间
        if (DateFormatUtil.is24HourFormat()){
            rv.setCharSequence(R.id.tc_time, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            rv.setCharSequence(R.id.tc_time, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }else{
            rv.setCharSequence(R.id.tc_time, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            rv.setCharSequence(R.id.tc_time, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        }

    }

    /**
     * The super call runs first so the shared views are bound before this widget adds its icon.
     */
    @Override
    public void bindCurrentConditions(Context context, RemoteViews rv, CurrentConditionModel result) {
        super.bindCurrentConditions(context, rv, result);
        // 天气图标
        rv.setImageViewResource(R.id.img_icon, WeatherIconHelper.weatherIconDrawable(result.getIconId(), result.isDayTime()));

    }



    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    /**
     * The base size is 360 by 170, matching the preview drawable returned below. The size, width
     * and padding tables are given against this base.
     */
    @Override
    public float[] getBaseSize() {
        return new float[]{360, 170};
    }

    /**
     * Left empty, so this widget applies no background alpha and keeps the layout's own background
     * as it is.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews rv, int appWidgetId) {
    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_170;
    }

    /**
     * Caps the weather description and the location at 160 each, a little under half the 360 base
     * width.
     */
    @Override
    public void fillMaxWidths(HashMap<Integer, Float> mapResult) {
        mapResult.put(R.id.tv_weather_desc, 160f);
        mapResult.put(R.id.tv_location, 160f);
    }

    /**
     * The time and temperature share the largest size (33), and the date and max/min line share
     * the smallest (13).
     */
    @Override
    public void fillTextSizes(HashMap<Integer, Float> mapResult) {
        mapResult.put(R.id.tv_location, 15f);
        mapResult.put(R.id.tc_time, 33f);
        mapResult.put(R.id.tc_date, 13f);
        mapResult.put(R.id.tv_weather_desc, 15f);
        mapResult.put(R.id.tv_temp, 33f);
        mapResult.put(R.id.tv_max_min_temp, 13f);
    }

    /**
     * Each view gets four padding values in the order BasicWidget reads them. The first value of
     * ly_progress (340) sits near the 360 base width, and the second value of ly_bottom (114) sits
     * within the 170 base height.
     */
    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> mapResult) {
        mapResult.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 150f));
        mapResult.put(R.id.ly_top, Arrays.asList(12f, 15f, 12f, 56f));
        mapResult.put(R.id.ly_bottom, Arrays.asList(0f, 114f, 0f, 0f));
        mapResult.put(R.id.img_icon, Arrays.asList(0f, 15f, 0f, 15f));
    }

    @Override
    public boolean showDailyGrid() {
        return true;
    }

    /**
     * 上报小部件统计事件
     */
    @Override
    public void trackWidgetEnabled() {
        // Sends one analytics event made of an event name and a single parameter pair.
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

}
