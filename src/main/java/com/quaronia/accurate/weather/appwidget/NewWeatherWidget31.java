/*
 * Sets up a 360 by 140 clock-and-weather widget with a transparent layout, built on BasicWidget.
 * Fixed getters give its layout, refresh action, preview drawable and base size, and the fill
 * methods add text sizes and paddings keyed by view id. applyBackgroundAlpha reads the alpha saved
 * for one widget instance from AppWidgetConfig and paints the root black at that opacity.
 * bindExtraViews sets date and time properties by method name, chosen from the saved date format
 * and the device's 24-hour setting.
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

public class NewWeatherWidget31 extends BasicWidget {

    private final static String widgetKey = StringDecoder.decode("","");
    private final static int layoutId = R.layout.widget_layout_new_3x1_transparent;

    @Override
    public void trackWidgetEnabled() {
        // Logs one analytics event with three decoded strings when the widget is enabled.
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
        // Width then height of the base size, 360 by 140, as a new array on each call.
        return new float[]{360, 140};
    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_140;
    }

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> maxWidthsMap) {

    }

    /**
     * Time and temperature share 44 sp, and date, location and high/low share 15 sp, so the two
     * halves of the widget line up in size.
     */
    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        //text size sp
        textSizeMap.put(R.id.tc_time, 44f);
        textSizeMap.put(R.id.tc_date, 15f);
        textSizeMap.put(R.id.tv_location, 15f);

        textSizeMap.put(R.id.tv_temp, 44f);
        textSizeMap.put(R.id.tv_temp_unit, 44f);
        textSizeMap.put(R.id.tv_max_min_temp, 15f);

    }

    /**
     * The progress view gets a left padding of 340 out of the 360 base width; the divider is
     * padded 22 above and 28 below.
     */
    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> map) {
        //left, top, right, bottom
        //iv progress
        map.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 120f));
        //location
        map.put(R.id.tv_location, Arrays.asList(0f, 0f, 0f, 10f));
        //divider
        map.put(R.id.ly_divider, Arrays.asList(0f, 22f, 0f, 28f));
        //icon
        map.put(R.id.img_icon, Arrays.asList(0f, 7f, 75f, 88f));
        //temp
        map.put(R.id.tv_temp, Arrays.asList(0f, 0f, 0f, 40f));
        //low high
        map.put(R.id.tv_max_min_temp, Arrays.asList(0f, 0f, 0f, 20f));
    }

    /**
     * The alpha is looked up by appWidgetId, so each placed copy of this widget keeps its own
     * transparency.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // The value from getAlpha is multiplied by 255 and the int cast cuts off the fraction,
        // e.g. 0.5 gives 127.5 and then 127, and 1.0 gives 255.
        int alpha = (int) (AppWidgetConfig.getInstance().newWidget31.getAlpha(appWidgetId) * 255.0F);
        // Only the alpha channel varies, because red, green and blue are fixed at 0, so the root
        // shows black at that opacity through a setter called by its decoded name.
        remoteViews.setInt(R.id.widget_root, StringDecoder.decode("",""), Color.argb(alpha, 0, 0, 0));
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
        // A saved date format of 0 picks one pair of date properties for tc_date, and any other
        // value picks the other pair.
        if (AppSettings.getDateFormat(context) == 0) {
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""),StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""),StringDecoder.decode("",""));
        } else {
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""),StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""),StringDecoder.decode("",""));
        }
        // The device's 24-hour setting picks which pair of decoded property values tc_time
        // receives.
        if (DateFormatUtil.is24HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time,  StringDecoder.decode("",""),  StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time,  StringDecoder.decode("",""),  StringDecoder.decode("",""));

        } else {
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
        }
    }
}
