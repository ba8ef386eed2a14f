/*
 * Defines a home-screen weather widget on top of BasicWidget. BasicWidget is given the layout,
 * preview, base size, per-view paddings, text sizes and width caps through fill methods that write
 * into caller-supplied maps. When conditions arrive, the superclass binding runs first, then the
 * weather icon and a rounded temperature are set in the unit chosen in app settings. Other hooks
 * attach launch intents to the clock digits, configure date and clock text by the date-format and
 * 24-hour settings, log an analytics event on enable, and opt out of the daily grid.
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

public class AppolloWidget extends BasicWidget {

    private static final int layoutId = R.layout.widget_layout_apollo_4x2;
    /**
     * Returned by getRefreshAction, so it is the action string for this widget's refreshes; it is
     * decoded once, when the class loads.
     */
    private static final String widgetKey = StringDecoder.decode("", "");

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_195;
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> details) {
        // Each entry maps a view id to four padding values read by the base class; the map is
        // filled in place, so an id already present is overwritten.
        details.put(R.id.ly_progress, Arrays.asList(340f, 25f, 0f, 150f));
        details.put(R.id.img_icon, Arrays.asList(4f, 0f, 206f, 0f));
        details.put(R.id.ly_widget_hour, Arrays.asList(197f, 38f, 95f, 82f));
        details.put(R.id.ly_widget_minite, Arrays.asList(277f, 38f, 15f, 82f));
        details.put(R.id.tc_time_ap, Arrays.asList(5f, 4f, 0f, 0f));


        details.put(R.id.tv_temp, Arrays.asList(15f, 0f, 0f, 3f));
        details.put(R.id.tv_max_min_temp, Arrays.asList(18f, 0f, 0f, 56f));
        details.put(R.id.tv_weather_desc, Arrays.asList(10f, 0f, 0f, 0f));
        details.put(R.id.tv_location, Arrays.asList(0f, 0f, 15f, 0f));
        details.put(R.id.tc_date, Arrays.asList(0f, 0f, 15f, 7f));
    }

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> textMaxWidths) {
        // Only these two text views get a width cap; every other id stays absent from the map.
        textMaxWidths.put(R.id.tv_weather_desc, 130f);
        textMaxWidths.put(R.id.tv_location, 130f);
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> sizeSp) {
        // Hour and minute share one size so both halves of the clock match, and the temperature
        // shares its size with its unit label.
        sizeSp.put(R.id.widget_hour, 41f);
        sizeSp.put(R.id.widget_minite, 41f);
        sizeSp.put(R.id.tc_time_ap, 9f);
        sizeSp.put(R.id.tv_temp, 45f);
        sizeSp.put(R.id.tv_temp_unit, 45f);
        sizeSp.put(R.id.tv_max_min_temp, 12f);
        sizeSp.put(R.id.tv_weather_desc, 12f);
        sizeSp.put(R.id.tv_location, 12f);
        sizeSp.put(R.id.tc_date, 12f);
    }

    @Override
    public float[] getBaseSize() {
        return new float[]{360, 195};
    }

    @Override
    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel model) {
        // The superclass binding runs first, so the icon and temperature set below are applied
        // after anything it sets on the same views and take precedence.
        super.bindCurrentConditions(context, remoteViews,model);
        // The drawable depends on both the condition's icon id and whether it is daytime, so the
        // same condition can show a day or a night icon.
        remoteViews.setImageViewResource(R.id.img_icon,
                (WeatherIconHelper.weatherIconDrawable(model.getIconId(),
                        model.isDayTime())));

        // Any unit setting other than Celsius falls to the Fahrenheit branch. Math.round rounds
        // halves upward, so 21.5 shows as 22 and -3.5 as -3, and the result is concatenated into a
        // string.
        if (AppSettings.getTempUnit(context) == TempUnitType.TEMP_CELSIUS) {
            remoteViews.setTextViewText(R.id.tv_temp, "" + (Math.round(model.getTempC())));
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("", ""));
        } else {
            remoteViews.setTextViewText(R.id.tv_temp, "" + (Math.round(model.getTempF())));
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("", ""));
        }

    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {

        // FLAG_IMMUTABLE is added only on Android 12 and later, where a PendingIntent must declare
        // its mutability; older releases get FLAG_UPDATE_CURRENT alone.
        int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // Both digit views use request code 0 and an intent from the same factory, so tapping
        // either one launches the same target.
        remoteViews.setOnClickPendingIntent(R.id.widget_minite, PendingIntent.getActivity(context, 0, DeviceUtils.createNewTaskIntent(), pendingFlags));
        remoteViews.setOnClickPendingIntent(R.id.widget_hour, PendingIntent.getActivity(context, 0, DeviceUtils.createNewTaskIntent(), pendingFlags));

    }
    @Override
    public void bindExtraViews(Context context, RemoteViews targetView) {
        targetView.setCharSequence(R.id.widget_minite, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        targetView.setCharSequence(R.id.widget_minite, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // A date-format setting of exactly 0 selects the first pair of settings for the date view;
        // any other value selects the second.
        if (AppSettings.getDateFormat(context) == 0) {
            targetView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            targetView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            targetView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            targetView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        // The clock views follow the 24-hour preference read through DateFormatUtil; in the other
        // branch the tc_time_ap view is given an empty value.
        if (DateFormatUtil.is24HourFormat()) {
            targetView.setCharSequence(R.id.widget_hour, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            targetView.setCharSequence(R.id.widget_hour, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            targetView.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            targetView.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            targetView.setCharSequence(R.id.widget_hour, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            targetView.setCharSequence(R.id.widget_hour, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            targetView.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("", ""), "");
            targetView.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("", ""), "");
        }
    }
    @Override
    public void trackWidgetEnabled() {
        // Logs a single analytics event, whose three arguments are decoded at each call.
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    }
    @Override
    public boolean showDailyGrid() {
        // Returning false opts this widget out of the daily grid that the base class can show.
        return false;
    }
}
