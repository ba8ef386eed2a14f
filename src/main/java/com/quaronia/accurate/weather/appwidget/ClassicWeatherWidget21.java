/*
 * Concrete 2×1 transparent widget that feeds BasicWidget fixed numbers: a 120 × 75 dp base size,
 * two scaled text sizes, three view paddings, no daily grid and a black background whose alpha
 * comes from this instance's setting in AppWidgetConfig.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.channel.accurate.widget.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClassicWeatherWidget21 extends BasicWidget {
    private static final int LAYOUT_RES = R.layout.widget_layout_2x1_transparent;
    /**
     * Action string for the refresh broadcast, matched in BasicWidget.onReceive.
     */
    private static final String REFRESH_ACTION = StringDecoder.decode("", "");

    @Override
    public boolean showDailyGrid() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }

    @Override
    public float[] getBaseSize() {
        // Width then height in dp; a widget exactly this size gets scale 1.
        return new float[]{120.0f, 75.0f};
    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_120_75;
    }

    @Override
    public String getRefreshAction() {
        return REFRESH_ACTION;
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // The stored alpha fraction becomes the alpha channel over black; 0.5 gives 0.5 × 255 =
        // 127.5, which the int cast truncates to 127.
        remoteViews.setInt(R.id.widget_root, StringDecoder.decode("", ""), Color.argb((int) (AppWidgetConfig.getInstance().classic21.getAlpha(appWidgetId) * 255.0f), 0, 0, 0));
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> hashMap) {
        // Base sizes in dp; applyScaledLayout caps and scales them for each instance.
        hashMap.put(Integer.valueOf(R.id.tv_temp), Float.valueOf(33.0f));
        hashMap.put(Integer.valueOf(R.id.tv_max_min_temp), Float.valueOf(12.0f));
    }

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> hashMap) {
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> hashMap) {
        // Each list is left, top, right and bottom in dp, the four entries applyScaledLayout
        // requires; at base size the icon keeps 68 dp clear on its right.
        hashMap.put(Integer.valueOf(R.id.img_icon), Arrays.asList(new Float[]{Float.valueOf(2.0f), Float.valueOf(9.0f), Float.valueOf(68.0f), Float.valueOf(16.0f)}));
        hashMap.put(Integer.valueOf(R.id.ly_temp), Arrays.asList(new Float[]{Float.valueOf(55.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)}));
        hashMap.put(Integer.valueOf(R.id.ly_progress), Arrays.asList(new Float[]{Float.valueOf(105.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(60.0f)}));
    }

    @Override
    public void trackWidgetEnabled() {
        // Records which widget type was enabled, on top of the shared event logged in onEnabled.
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }
}
