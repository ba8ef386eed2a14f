/*
 * Supplies a rounded widget layout to BasicWidget, where each override either returns a resource,
 * size or action string or fills a map the caller passes in. applyBackgroundAlpha draws the round
 * background drawable into a bitmap tinted to the per-widget alpha from AppWidgetConfig.
 * bindCurrentConditions lets the base class bind first, then overwrites the temperature text with
 * a rounded value in the chosen unit. bindExtraViews picks date and time formats from the app's
 * date setting and the 24-hour flag. The fill methods only write view ids into caller-owned maps,
 * so the class keeps no state beyond its two static constants.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewWeatherWidget31Round extends BasicWidget {

    private static final int layoutId = R.layout.widget_layout_new_3x1_round_transparent;
    /**
     * Returned as the refresh action, so every instance of this class shares one string, decoded
     * once when the class loads.
     */
    private static final String widgetKey = StringDecoder.decode("","");

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_120;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // Scales the stored per-widget alpha by 255 and truncates: a stored 0.5 gives 127.5, which
        // the cast turns into 127.
        int alpha = (int) (255f * AppWidgetConfig.getInstance().newWidget31Round.getAlpha(appWidgetId));
        // The drawable comes from the application context, not the passed context, and the bitmap
        // takes its intrinsic size, so the drawable must report a positive width and height or
        // createBitmap throws.
        Drawable drawable = App.context().getResources().getDrawable(R.drawable.widget_new_31_round_bg);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // The shape has to be drawn first, because SRC_IN keeps only pixels the shape already
        // covers: its corners stay transparent while its inside becomes the tinted colour.
        drawable.draw(canvas);
        // Tint the rounded background shape black with the configured alpha
        canvas.drawColor(Color.argb(alpha, 0x00, 0x00, 0x00), PorterDuff.Mode.SRC_IN);
        // RemoteViews calls the decoded method name on round_bg in the host process, passing the
        // bitmap as its argument.
        remoteViews.setBitmap(R.id.round_bg, StringDecoder.decode("",""), bitmap);
    }

    @Override
    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel conditionInfo) {
        // The base binding runs first, and RemoteViews applies its actions in order, so the two
        // text updates below replace any value already set for tv_temp and tv_temp_unit.
        super.bindCurrentConditions(context, remoteViews, conditionInfo);
        // Math.round rounds half up, so 21.5 shows as 22 and -0.5 as 0, and each branch supplies
        // its own decoded unit text.
        if (AppSettings.getTempUnit(context) == TempUnitType.TEMP_CELSIUS) {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(conditionInfo.getTempC()) + "");
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("",""));
        } else {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(conditionInfo.getTempF()) + "");
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringDecoder.decode("",""));

        }
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews widgetLayout) {

        // Date format 0 selects one pair of decoded setter names and values for tc_date, and any
        // other value selects the other pair, so each branch sets two properties on the same view.
        if (AppSettings.getDateFormat(context) == 0) {
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
            widgetLayout.setCharSequence(R.id.tc_date, StringDecoder.decode("",""), StringDecoder.decode("",""));
        }
        // In 24-hour mode tc_time_ap receives decoded values, while in the other branch both of
        // its setters receive an empty string.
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
        // Base size of 360 by 120, width first.
        return new float[]{360f, 120f};
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public void trackWidgetEnabled() {
        // Logs one analytics event built from three decoded strings, and does nothing else on
        // enable.
        AnalyticsLogger.logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> viewPaddingMap) {
        // Each put maps a view id to a new four-value list, replacing any list the caller's map
        // already held for that id.
        viewPaddingMap.put(R.id.ly_progress, Arrays.asList(290f, 0f, 50f, 100f));
        viewPaddingMap.put(R.id.img_icon, Arrays.asList(150f, 0f, 150f, 0f));
        viewPaddingMap.put(R.id.tv_location, Arrays.asList(27f, 27f, 0f, 0f));
        viewPaddingMap.put(R.id.ly_temp, Arrays.asList(25f, 0f, 0f, 20f));
        viewPaddingMap.put(R.id.tv_max_min_temp, Arrays.asList(5f, 0f, 0f, 10f));
        viewPaddingMap.put(R.id.ly_time, Arrays.asList(240f, 27f, 0f, 0f));

    }

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {
        // Only the location and date views get width limits, and every other text view has no
        // entry in this map.
        textMaxWidthMap.put(R.id.tv_location,220f);
        textMaxWidthMap.put(R.id.tc_date,120f);
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        // tv_temp and tv_temp_unit share size 45, so the unit is drawn at the same size as the
        // number.
        textSizeMap.put(R.id.tc_time, 30f);
        textSizeMap.put(R.id.tc_time_ap, 12f);
        textSizeMap.put(R.id.tc_date, 13f);
        textSizeMap.put(R.id.tv_location, 13f);
        textSizeMap.put(R.id.tv_temp, 45f);
        textSizeMap.put(R.id.tv_temp_unit, 45f);
        textSizeMap.put(R.id.tv_max_min_temp, 13f);
    }
}
