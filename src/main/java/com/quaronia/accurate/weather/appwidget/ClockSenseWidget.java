/*
 * Supplies the setup and data binding for a 360 by 180 clock-and-weather widget built on
 * BasicWidget. Fixed getters give the refresh action, layout, preview drawable and base size, and
 * the fill methods write text sizes, one width cap and per-view paddings into maps keyed by view
 * id. bindCurrentConditions lets the base class bind first, then adds the condition icon and a
 * whole-number temperature in the unit chosen in AppSettings. bindExtraViews makes the hour and
 * minute digits launch an activity, then sets clock and date properties by method name, chosen
 * from the saved date format and the device's 24-hour setting.
 */
package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClockSenseWidget extends BasicWidget {

    /**
     * Returned as the refresh action and decoded once when the class loads, like the layout id
     * below.
     */
    private final static String widgetKey = StringDecoder.decode("","");
    private final static int layoutId = R.layout.widget_layout_sense;

    @Override
    public void trackWidgetEnabled() {
        // Logs one analytics event with three decoded string arguments each time the widget is
        // reported as enabled.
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
        // Width then height of the base size, 360 by 180; a new array is built on each call, so a
        // caller that changes it leaves later calls unaffected.
        return new float[]{360, 180};
    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_180;
    }

    /**
     * Only the location label gets a width cap, 150 of the 360 base width; every other view is
     * left out of the map.
     */
    @Override
    public void fillMaxWidths(HashMap<Integer, Float> maxWidthsMap) {
        //max width for 1 line text view
        maxWidthsMap.put(R.id.tv_location, 150f);
    }

    /**
     * Hour and minute digits share 48 sp so both halves of the clock match, and the temperature
     * and its unit share 45 sp.
     */
    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        //text size sp
        textSizeMap.put(R.id.widget_hour, 48f);
        textSizeMap.put(R.id.widget_minite, 48f);
        textSizeMap.put(R.id.tc_time_ap, 15f);
        textSizeMap.put(R.id.tv_temp, 45f);
        textSizeMap.put(R.id.tv_temp_unit, 45f);
        textSizeMap.put(R.id.tv_max_min_temp, 12f);
        textSizeMap.put(R.id.tv_weather_desc, 15f);
        textSizeMap.put(R.id.tv_location, 15f);
        textSizeMap.put(R.id.tc_date, 12f);
    }


    /**
     * The hour and minute containers mirror each other, with 88 and 190 swapped between left and
     * right padding, so the two digit groups take opposite sides.
     */
    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> map) {
        //left, top, right, bottom
        //iv progress
        map.put(R.id.ly_progress, Arrays.asList(340f, 30f, 0f, 130f));
        //icon
        map.put(R.id.img_icon, Arrays.asList(110f, 55f, 110f, 0f));
        //time
        map.put(R.id.ly_widget_hour, Arrays.asList(88f, 0f, 190f, 88f));
        map.put(R.id.ly_widget_minite, Arrays.asList(190f, 0f, 88f, 88f));
        map.put(R.id.tc_time_ap, Arrays.asList(0f, 0f, 5f, 5f));
        //temp
        map.put(R.id.tv_temp, Arrays.asList(15f, 0f, 0f, 0f));
        //desc
        map.put(R.id.tv_weather_desc, Arrays.asList(18f, 0f, 0f, 56f));
        //low high
        map.put(R.id.tv_max_min_temp, Arrays.asList(10f, 0f, 0f, 0f));
        //date
        map.put(R.id.tc_date, Arrays.asList(0f, 0f, 15f, 0f));
        //location
        map.put(R.id.tv_location, Arrays.asList(0f, 0f, 15f, 7f));
    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {

    }

    /**
     * The base class binds its shared current-condition fields first; this override then sets the
     * icon from the condition's icon id and its day/night flag.
     */
    @Override
    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel currentConditionModel) {
        super.bindCurrentConditions(context, remoteViews, currentConditionModel);
        remoteViews.setImageViewResource(R.id.img_icon,
                WeatherIconHelper.weatherIconDrawable(
                        currentConditionModel.getIconId(),
                        currentConditionModel.isDayTime()
                )
        );


        // Only Celsius is tested, so any other unit value takes the Fahrenheit branch. Math.round
        // makes a whole number, e.g. 21.5 gives 22 and -0.5 gives 0, and adding "" turns it into
        // text.
        if (AppSettings.getTempUnit(context) == TempUnitType.TEMP_CELSIUS) {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentConditionModel.getTempC()) + "");
            // The unit label is a decoded string picked in the same branch as the number, so the
            // label and the value come from the same unit choice.
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("",""));
        } else {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentConditionModel.getTempF()) + "");
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("",""));
        }
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
        int flagsCompat;
        // From Android 12 (API S) a PendingIntent has to declare whether it is mutable, so
        // FLAG_IMMUTABLE is added there; older versions get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flagsCompat = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flagsCompat = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Hour and minute digits each get a click intent with request code 0, and a tap on either
        // one starts the activity built by DeviceUtils.createNewTaskIntent.
        remoteViews.setOnClickPendingIntent(R.id.widget_minite, PendingIntent.getActivity(context, 0, DeviceUtils.createNewTaskIntent(), flagsCompat));
        remoteViews.setOnClickPendingIntent(R.id.widget_hour, PendingIntent.getActivity(context, 0, DeviceUtils.createNewTaskIntent(), flagsCompat));
        // setCharSequence calls a method on the target view by its name, so both the method names
        // and their values are decoded at runtime; a name that the view does not support makes the
        // widget fail when it is applied.
        remoteViews.setCharSequence(R.id.widget_minite,  StringDecoder.decode("",""), StringDecoder.decode("",""));
        remoteViews.setCharSequence(R.id.widget_minite, StringDecoder.decode("",""), StringDecoder.decode("",""));
        // A saved date format of 0 picks one pair of date properties for tc_date, and any other
        // value picks the other pair.
        if (AppSettings.getDateFormat(context) == 0) {
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""),StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""),StringDecoder.decode("",""));
        } else {
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""),StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_date, StringDecoder.decode("",""),StringDecoder.decode("",""));
        }
        // The hour view and the AM/PM view both follow the device's 24-hour setting, so each
        // branch sets both of them.
        if (DateFormatUtil.is24HourFormat()) {
            remoteViews.setCharSequence(R.id.widget_hour,  StringDecoder.decode("",""),  StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.widget_hour,  StringDecoder.decode("",""),  StringDecoder.decode("",""));

            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            remoteViews.setCharSequence(R.id.widget_hour, StringDecoder.decode("",""), StringDecoder.decode("",""));
            remoteViews.setCharSequence(R.id.widget_hour,  StringDecoder.decode("",""),  StringDecoder.decode("",""));

            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), "");
            remoteViews.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), "");
        }

    }
}
