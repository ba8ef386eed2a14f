/*
 * Sets up a larger hourly-forecast widget variant with the daily grid off. BasicWidget hooks
 * supply its layout, base size, preview, text sizes, width caps and paddings. Binding sets a
 * background image from the current condition. It then rebuilds the hourly grid with up to six
 * item views, each sized by the per-widget scale, showing the hour in the location's time zone, a
 * rounded temperature and an icon. No extra views or background alpha are bound here.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.util.TypedValue;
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
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WeatherHourlyWidget42 extends BasicWidget {

    // widget布局
    private static final int layoutId = R.layout.widget_layout_hourly2;

    // 定义刷新时响应的类型
    private static final String widgetKey = StringDecoder.decode("", "");

    //基准尺寸
    @Override
    public float[] getBaseSize() {
        return new float[]{360f, 170f};
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public boolean showDailyGrid() {
        return false;
    }

    /**
     * 设计稿 dp，执行时根据缩放因子生成px
     */
    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> mViewPaddingMap) {
        mViewPaddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 150f));
        mViewPaddingMap.put(R.id.ly_top, Arrays.asList(12f, 0f, 12f, 90f));
        mViewPaddingMap.put(R.id.ly_bottom, Arrays.asList(0f, 80f, 0f, 0f));
        mViewPaddingMap.put(R.id.img_icon, Arrays.asList(0f, 10f, 0f, 30f));
        // This variant also pads tv_weather_desc, which neither of the other widgets does.
        mViewPaddingMap.put(R.id.tv_weather_desc, Arrays.asList(0f, 40f, 0f, 0f));
    }

    /**
     * 设置text view的宽度
     */

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {
        // tv_weather_desc gets a width cap here as well as tv_location.
        textMaxWidthMap.put(R.id.tv_weather_desc, 150f);
        textMaxWidthMap.put(R.id.tv_location, 150f);
    }


    @Override
    public void fillTextSizes(HashMap<Integer, Float> mTextSizeMap) {
        mTextSizeMap.put(R.id.tv_weather_desc, 14f);
        mTextSizeMap.put(R.id.tv_temp, 48f);
        mTextSizeMap.put(R.id.tv_max_min_temp, 16f);
        mTextSizeMap.put(R.id.tv_location, 14f);

    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_170;
    }

    @Override
    public void bindCurrentConditions(Context mContext, RemoteViews mRemoteView, CurrentConditionModel mCurrentModel) {
        // After the shared binding, img_bg is set from the current condition's icon id and day or
        // night flag.
        super.bindCurrentConditions(mContext, mRemoteView, mCurrentModel);
        mRemoteView.setImageViewResource(
                R.id.img_bg,
                WeatherIconHelper.notifyHourBackground(mCurrentModel.getIconId(), mCurrentModel.isDayTime()));
    }

    @Override
    public void bindExtraViews(Context mContext, RemoteViews mRemoteView) {

    }

    @Override
    public void bindHourlyForecasts(Context mContext, RemoteViews mRemoteView, int appWidgetId, List<HourlyForecastModel> hourlyForecasts, CurrentConditionModel mCurrentModel, LocationModel mLocationModel) {
        // Below a scale of 0.05 the method returns before clearing. A null or empty list also
        // skips the rebuild, so the old grid stays.
        float scale = getWidgetScale(mContext, appWidgetId);
        //该因子不小于 0.05 时才显示
        if (scale < 0.05) return;
        if (hourlyForecasts != null && !hourlyForecasts.isEmpty()) {
            mRemoteView.removeAllViews(R.id.grid_hourly_weather);

            // Up to six hours fit here, one fewer than in WeatherHourlyWidget41.
            int size = Math.min(6, hourlyForecasts.size());
            for (int i = 0; i < size; i++) {
                HourlyForecastModel hourData = hourlyForecasts.get(i);
                RemoteViews itemView = new RemoteViews(
                        mContext.getPackageName(), R.layout.widget_item_hourly2
                );

                float px = DeviceUtils.spToPx(mContext, 10);
                float dx = DeviceUtils.dpToPx(mContext, 10);

                // The text size is min(sp, 1.15 × dp) times the scale: with spToPx 25 and dpToPx
                // 20, the cap of 23 wins, giving 23 px at scale 1.
                itemView.setTextViewTextSize(R.id.tv_hourly_time, TypedValue.COMPLEX_UNIT_PX, Math.min(px, 1.15f * dx) * scale);

                px = DeviceUtils.spToPx(mContext, 15);
                dx = DeviceUtils.dpToPx(mContext, 15);

                // The temperature uses 15 as its base instead of 10, with the same cap.
                itemView.setTextViewTextSize(R.id.tv_item_temp, TypedValue.COMPLEX_UNIT_PX, Math.min(px, 1.15f * dx) * scale);

                float verticalPadding = 10f;

                // The padding order is left, top, right, bottom: the time gets 10 dp below it and
                // the temperature 10 dp above it, both times the scale.
                itemView.setViewPadding(R.id.tv_hourly_time, 0, 0,
                        0, DeviceUtils.dpToPx(mContext, verticalPadding * scale)
                );


                verticalPadding = 10f;
                itemView.setViewPadding(R.id.tv_item_temp, 0, DeviceUtils.dpToPx(mContext, verticalPadding * scale),
                        0, 0
                );
                verticalPadding = 30f;

                // The icon gets 30 dp above and below, times the scale; at scale 0.5 that is 15 dp
                // on each side before conversion.
                itemView.setViewPadding(R.id.img_weather_item_icon, 0, DeviceUtils.dpToPx(mContext, verticalPadding * scale),
                        0, DeviceUtils.dpToPx(mContext, verticalPadding * scale)
                );

                String timeFormat = DateFormatUtil.is24HourFormat() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                // With no location time zone, null goes to formatCustom; mLocationModel must be
                // non-null.
                itemView.setTextViewText(R.id.tv_hourly_time,
                        DateFormatUtil.formatCustom(
                                hourData.getEpochDateMillies(),
                                timeFormat,
                                mLocationModel.getTimeZone() == null ? null : mLocationModel.getTimeZone().toTimeZone()));

                // Math.round gives the nearest whole degree, with halves rounding up; any unit
                // other than Celsius shows the Fahrenheit value.
                if (AppSettings.getTempUnit(mContext) == TempUnitType.TEMP_CELSIUS) {
                    itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(hourData.getTempC())));
                } else {
                    itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(hourData.getTempF())));
                }
                itemView.setImageViewResource(
                        R.id.img_weather_item_icon,
                        WeatherIconHelper.staticIconForCode(hourData.getWeatherIcon(), mCurrentModel.isDayTime()));
                // Items are appended in list order, so the first forecast becomes the first cell.
                mRemoteView.addView(R.id.grid_hourly_weather, itemView);
            }
        }
    }

    @Override
    public void trackWidgetEnabled() {
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {

    }
}
