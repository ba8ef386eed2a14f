/*
 * Supplies a layout with time, date, location and temperature views to BasicWidget, with a 360 by
 * 180 base size. Unlike the two layouts above, it applies no background alpha and sets no width
 * limits. bindExtraViews chooses date and time formats from the app's date setting and the
 * system's 24-hour flag. The other overrides either return constants or fill caller-owned maps of
 * paddings and text sizes, and they keep no state.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.weather.channel.accurate.widget.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NormalWeatherWidget42 extends BasicWidget {

    private static final int layoutId = R.layout.widget_layout_4x2_normal;
    private static final String widgetKey = StringDecoder.decode("","");

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_180;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Left empty, so no per-widget alpha is read and the background stays as the layout defines
     * it.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews widgetLayout) {

        // Each branch calls two setters on tc_date, and which pair runs depends only on whether
        // the date format setting is 0.
        if (AppSettings.getDateFormat(context) == 0) {
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        }
        // 24-hour mode gives tc_time_ap decoded values, while the other branch passes an empty
        // string to both of its setters.
        if (DateFormatUtil.is24HourFormat()) {
            widgetLayout.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            widgetLayout.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_time, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), "");
            widgetLayout.setCharSequence(R.id.tc_time_ap, StringDecoder.decode("",""), "");
        }
    }

    @Override
    public boolean showDailyGrid() {
        return false;
    }

    @Override
    public float[] getBaseSize() {
        return new float[]{360f, 180f};
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public void trackWidgetEnabled() {
        // Logs one analytics event built from three decoded strings.
        AnalyticsLogger.logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""),StringDecoder.decode("",""));
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> viewPaddingMap) {
        // Each put stores a fixed four-value list for one view id, and putting the same id again
        // would replace that list.
        viewPaddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 160f));
        viewPaddingMap.put(R.id.tc_time, Arrays.asList(15f, 5f, 0f, 0f));
        viewPaddingMap.put(R.id.tc_time_ap, Arrays.asList(5f, 0f, 0f, 0f));

        viewPaddingMap.put(R.id.ly_bottom, Arrays.asList(0f, 124f, 0f, 0f));
        viewPaddingMap.put(R.id.ly_location_date, Arrays.asList(15f, 0f, 160f, 0f));
        viewPaddingMap.put(R.id.img_icon, Arrays.asList(200f, 0f, 100f, 0f));
        viewPaddingMap.put(R.id.ly_temp, Arrays.asList(260f, 0f, 15f, 0f));
    }

    /**
     * No width limits are added for this layout.
     */
    @Override
    public void fillMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {

    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        // Unlike the other two layouts, this one sets no size for tv_temp_unit, so the map gets no
        // entry for it.
        textSizeMap.put(R.id.tc_time, 45f);
        textSizeMap.put(R.id.tc_time_ap, 15f);
        textSizeMap.put(R.id.tv_location, 20f);
        textSizeMap.put(R.id.tc_date, 12f);
        textSizeMap.put(R.id.tv_temp, 22f);
        textSizeMap.put(R.id.tv_max_min_temp, 12f);
    }
}
