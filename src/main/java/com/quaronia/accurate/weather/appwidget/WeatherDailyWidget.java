/*
 * Sets up the daily-forecast variant of the app widget by overriding BasicWidget hooks. It names
 * its layout, preview image and base size, and turns the daily grid on. It also fills the caller's
 * maps with per-view text sizes, width caps and paddings. At bind time it adds the
 * current-condition icon on top of the shared binding, sets date-view properties according to the
 * date-format setting, and logs an analytics event when the widget is enabled.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WeatherDailyWidget extends BasicWidget {

    // widget布局
    private static final int layoutId = R.layout.widget_layout_daily;

    // 定义刷新时响应的类型
    private static final String widgetKey = StringDecoder.decode("", "");

    //基准尺寸
    @Override
    public float[] getBaseSize() {
        // A fresh array is returned on each call, so a caller that changes it cannot affect later
        // calls.
        return new float[]{360f, 180f};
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
        // Only this variant returns true; both hourly variants return false.
        return true;
    }


    /**
     * 预览图
     */
    @Override
    public int getPreviewDrawableId() {
        return R.drawable.widget_size_360_180;
    }


    /**
     * 设置text view的宽度
     */

    @Override
    public void fillMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {
        // Only tv_location gets a width cap from this method.
        textMaxWidthMap.put(R.id.tv_location, 150f);
    }


    @Override
    public void fillTextSizes(HashMap<Integer, Float> mTextSizeMap) {
        mTextSizeMap.put(R.id.tv_weather_desc, 14f);
        mTextSizeMap.put(R.id.tv_temp, 45f);
        mTextSizeMap.put(R.id.tv_max_min_temp, 13f);
        mTextSizeMap.put(R.id.tv_location, 18f);
        mTextSizeMap.put(R.id.tc_date, 13f);
    }

    /**
     * 设计稿 dp，执行时根据缩放因子生成px
     */
    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> mViewPaddingMap) {
        // Each list holds four values for one view; HashMap.put overwrites any earlier entry the
        // caller's map already had for the same id.
        mViewPaddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 160f));
        mViewPaddingMap.put(R.id.ly_top, Arrays.asList(12f, 15f, 12f, 56f));
        mViewPaddingMap.put(R.id.ly_bottom, Arrays.asList(0f, 124f, 0f, 0f));
        mViewPaddingMap.put(R.id.img_icon, Arrays.asList(0f, 20f, 0f, 10f));
    }

    @Override
    public void bindExtraViews(Context mContext, RemoteViews remoteView) {
        int timeFormat = AppSettings.getDateFormat(mContext);
        // A date-format setting of 0 takes the first branch, and every other value takes the else
        // branch; each branch sets two tc_date properties by name through
        // RemoteViews.setCharSequence.
        if (timeFormat == 0) {
            remoteView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            remoteView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            remoteView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            remoteView.setCharSequence(R.id.tc_date, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    @Override
    public void bindCurrentConditions(Context mContext, RemoteViews mRemoteView, CurrentConditionModel mCurrentModel) {
        // The shared binding runs first, then img_icon is set from the current condition's icon id
        // and its day or night flag.
        super.bindCurrentConditions(mContext, mRemoteView, mCurrentModel);
        mRemoteView.setImageViewResource(R.id.img_icon, WeatherIconHelper.weatherIconDrawable(mCurrentModel.getIconId(), mCurrentModel.isDayTime()));
    }


    @Override
    public void trackWidgetEnabled() {
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * The background is left as the layout draws it for this variant.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {

    }
}
