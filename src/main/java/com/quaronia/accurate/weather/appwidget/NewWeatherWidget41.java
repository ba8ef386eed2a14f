/*
 * Supplies a single-row widget layout to BasicWidget: resource ids, a 360 by 45 base size, an
 * action string, and entries for the caller's padding and text-size maps. Background transparency
 * comes from a plain black colour set on the root view. The only extra binding is the date format,
 * and temperature binding stays with the base class because bindCurrentConditions is not
 * overridden.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.channel.accurate.widget.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewWeatherWidget41 extends BasicWidget {

    private static final int layoutId = R.layout.widget_layout_new_4x1_transparent;
    private static final String widgetKey = StringDecoder.decode("","");

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_45;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // The stored alpha times 255, truncated, becomes the alpha of solid black, so 0.25 gives
        // 63. The decoded method name is called on widget_root with that colour, so unlike the
        // rounded layout no bitmap is built.
        int alpha = (int) (255f * AppWidgetConfig.getInstance().newWidget41.getAlpha(appWidgetId));
        remoteViews.setInt(R.id.widget_root, StringDecoder.decode("",""), Color.argb(alpha, 0x00, 0x00, 0x00));
    }


    @Override
    public void bindExtraViews(Context context, RemoteViews widgetLayout) {

        // Date format 0 selects one pair of decoded setters and values for tc_date and any other
        // value selects the other pair; this layout binds no time views.
        if (AppSettings.getDateFormat(context) == 0) {
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        }
    }

    @Override
    public boolean showDailyGrid() {
        return false;
    }

    @Override
    public float[] getBaseSize() {
        return new float[]{360f, 45f};
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public void trackWidgetEnabled() {
        AnalyticsLogger.logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> viewPaddingMap) {
        viewPaddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 25f));
        viewPaddingMap.put(R.id.tc_date, Arrays.asList(10f, 0f, 0f, 0f));
        viewPaddingMap.put(R.id.img_icon, Arrays.asList(220f, 5f, 105f, 5f));
        viewPaddingMap.put(R.id.ly_temp, Arrays.asList(260f, 0f, 20f, 0f));
    }

    /**
     * Leaves the caller's map untouched, so no text view in this layout gets a width limit.
     */
    @Override
    public void fillMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {

    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        textSizeMap.put(R.id.tc_date, 16f);
        textSizeMap.put(R.id.tv_temp, 20f);
        textSizeMap.put(R.id.tv_temp_unit, 20f);
    }
}
