/*
 * Sets up an hourly-forecast widget variant: BasicWidget hooks supply its layout, base size,
 * preview, text sizes, width caps and paddings, with the daily grid off. Binding sets a background
 * image from the current condition. It then rebuilds the hourly grid as up to seven item views,
 * each sized by the per-widget factor from getWidgetScale. Each item shows the hour in the
 * location's time zone, a rounded temperature in the chosen unit and an icon. The background
 * darkness comes from a per-widget alpha kept in AppWidgetConfig.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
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

public class WeatherHourlyWidget41 extends BasicWidget {

    // widget布局
    private static final int layoutId = R.layout.widget_layout_hourly1;

    // 定义刷新时响应的类型
    private static final String widgetKey = StringDecoder.decode("", "");

    //基准尺寸
    @Override
    public float[] getBaseSize() {
        return new float[]{360f, 90f};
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
        // The hourly grid is built in bindHourlyForecasts instead.
        return false;
    }

    /**
     * 设计稿 dp，执行时根据缩放因子生成px
     */
    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> mViewPaddingMap) {
        // Unlike the daily variant, this one adds no img_icon padding.
        mViewPaddingMap.put(R.id.ly_progress, Arrays.asList(335f, 67f, 5f, 3f));
        mViewPaddingMap.put(R.id.ly_top, Arrays.asList(0f, 0f, 0f, 20f));
        mViewPaddingMap.put(R.id.ly_bottom, Arrays.asList(5f, 67f, 30f, 3f));
    }

    /**
     * 设置text view的宽度
     */

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {
        textMaxWidthMap.put(R.id.tv_location, 200f);
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> mTextSizeMap) {
        mTextSizeMap.put(R.id.tc_date, 10f);
        mTextSizeMap.put(R.id.tv_location, 10f);
    }

    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_90;
    }


    @Override
    public void bindCurrentConditions(Context mContext, RemoteViews mRemoteView, CurrentConditionModel mCurrentModel) {
        super.bindCurrentConditions(mContext, mRemoteView, mCurrentModel);
        // After the shared binding, img_bg is set from the current icon id and day or night flag.
        mRemoteView.setImageViewResource(
                R.id.img_bg,
                WeatherIconHelper.notifyHourBackground(mCurrentModel.getIconId(), mCurrentModel.isDayTime()));
    }

    @Override
    public void bindExtraViews(Context mContext, RemoteViews remoteView) {
        int timeFormat = AppSettings.getDateFormat(mContext);
        // This uses the same two-branch date handling as the daily widget, with 0 in the first
        // branch and any other setting in the else branch.
        if (timeFormat == 0) {
            remoteView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            remoteView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            remoteView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            remoteView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    @Override
    public void bindHourlyForecasts(Context mContext, RemoteViews mRemoteView, int appWidgetId, List<HourlyForecastModel> hourlyForecasts, CurrentConditionModel mCurrentModel, LocationModel mLocationModel) {
        // The scale is looked up per widget id. A scale below 0.05 returns before the grid is
        // cleared, so items from an earlier bind stay visible.
        float scale = getWidgetScale(mContext, appWidgetId);
        //该因子不小于 0.05 时才显示
        if (scale < 0.05) return;


        // A null or empty list likewise leaves the existing grid untouched.
        if (hourlyForecasts != null && !hourlyForecasts.isEmpty()) {
            // Clearing first stops repeated refreshes from stacking new items after old ones.
            mRemoteView.removeAllViews(R.id.grid_hourly_weather);

            // At most seven hours are shown: a list of 12 gives 7 items, and a list of 3 gives 3.
            int size = Math.min(7, hourlyForecasts.size());
            for (int i = 0; i < size; i++) {
                HourlyForecastModel hourData = hourlyForecasts.get(i);
                RemoteViews itemView = new RemoteViews(
                        mContext.getPackageName(), R.layout.widget_item_hourly1
                );

                float px = DeviceUtils.spToPx(mContext, 8);
                float dx = DeviceUtils.dpToPx(mContext, 8);

                // The sp size is capped at 1.15 times the dp size, which limits how far the
                // font-size setting can enlarge it, and is then multiplied by the widget scale.
                // For example, spToPx 20.8 and dpToPx 16 give min(20.8, 18.4) = 18.4, and at scale
                // 0.5 the size is 9.2 px.
                itemView.setTextViewTextSize(R.id.tv_hourly_time, TypedValue.COMPLEX_UNIT_PX, Math.min(px, 1.15f * dx) * scale);

                px = DeviceUtils.spToPx(mContext, 12);
                dx = DeviceUtils.dpToPx(mContext, 12);

                itemView.setTextViewTextSize(R.id.tv_item_temp, TypedValue.COMPLEX_UNIT_PX, Math.min(px, 1.15f * dx) * scale);

                float verticalPadding = 7f;


                // setViewPadding takes left, top, right and bottom, so only the time's top padding
                // is set: 7 dp times the scale, converted to pixels.
                itemView.setViewPadding(R.id.tv_hourly_time, 0, DeviceUtils.dpToPx(mContext, verticalPadding * scale),
                        0, 0
                );


                verticalPadding = 3f;
                itemView.setViewPadding(R.id.tv_item_temp, 0, 0,
                        0, DeviceUtils.dpToPx(mContext, verticalPadding * scale)
                );
                verticalPadding = 20f;

                // The icon gets equal top and bottom padding; at scale 0.5 that is 10 dp on each
                // side before conversion.
                itemView.setViewPadding(R.id.img_weather_item_icon, 0, DeviceUtils.dpToPx(mContext, verticalPadding * scale),
                        0, DeviceUtils.dpToPx(mContext, verticalPadding * scale)
                );
                String timeFormat = DateFormatUtil.is24HourFormat() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                // When the location has no time zone, null is passed to formatCustom;
                // mLocationModel itself must be non-null.
                itemView.setTextViewText(R.id.tv_hourly_time,
                        DateFormatUtil.formatCustom(
                                hourData.getEpochDateMillies(),
                                timeFormat,
                                mLocationModel.getTimeZone() == null ? null : mLocationModel.getTimeZone().toTimeZone()));

                // Any unit other than Celsius shows the Fahrenheit value. Math.round rounds halves
                // upward, so 21.5 shows as 22 and -3.5 as -3.
                if (AppSettings.getTempUnit(mContext) == TempUnitType.TEMP_CELSIUS) {
                    itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(hourData.getTempC())));
                } else {
                    itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringDecoder.decode("", ""), Math.round(hourData.getTempF())));
                }
                // Every hour's icon uses the current condition's day or night flag, not a flag for
                // that hour.
                itemView.setImageViewResource(
                        R.id.img_weather_item_icon,
                        WeatherIconHelper.staticIconForCode(hourData.getWeatherIcon(), mCurrentModel.isDayTime()));
                mRemoteView.addView(R.id.grid_hourly_weather, itemView);
            }
        }
    }



    @Override
    public void trackWidgetEnabled() {
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void applyBackgroundAlpha(Context mContext, RemoteViews remoteView, int appWidgetId) {
        // The stored alpha is multiplied by 255 and truncated: 0.6 gives 153, and 0.5 gives 127
        // (from 127.5). The result is applied to widget_root as black at that opacity.
        int value = (int) (AppWidgetConfig.getInstance().hourlyWidget41.getAlpha(appWidgetId) * 255.0F);
        remoteView.setInt(R.id.widget_root, StringDecoder.decode("", ""), Color.argb(value, 0, 0, 0));
    }
}
