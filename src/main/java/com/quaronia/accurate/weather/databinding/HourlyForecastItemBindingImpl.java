/*
 * Binds one hourly forecast row and schedules a first rebind once the constructor has mapped the
 * row's views into an 18-slot array and passed them to HourlyForecastItemBinding.
 * setHourlyForecast and setTimeZone store their value, set their own dirty bit and request a
 * rebind. executeBindings then snapshots and clears the bits under the lock, formats the forecast
 * time with DateFormatUtil into two text views, and updates the visibility of tvDetailA only after
 * invalidateAll. All other views are only exposed as fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class HourlyForecastItemBindingImpl extends HourlyForecastItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no expressions get fixed slots 3 to 17. Slots 0 to 2 hold the root
        // and the two tagged text views, so mapBindings needs 18 slots.
        sViewsWithIds.put(R.id.img_animated_icon, 3);
        sViewsWithIds.put(R.id.tv_temp, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.icon_feel_like, 6);
        sViewsWithIds.put(R.id.tv_feel_like, 7);
        sViewsWithIds.put(R.id.icon_wind, 8);
        sViewsWithIds.put(R.id.tv_wind, 9);
        sViewsWithIds.put(R.id.divider_line_wind_gust, 10);
        sViewsWithIds.put(R.id.ly_wind_gust, 11);
        sViewsWithIds.put(R.id.icon_wind_gust, 12);
        sViewsWithIds.put(R.id.tv_wind_gust, 13);
        sViewsWithIds.put(R.id.icon_precipitation, 14);
        sViewsWithIds.put(R.id.tv_rain, 15);
        sViewsWithIds.put(R.id.icon_cloud_cover, 16);
        sViewsWithIds.put(R.id.tv_cloud_cover, 17);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public HourlyForecastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HourlyForecastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. Slots 1 and
        // 2 are tvTime and tvDetailA, the only views executeBindings writes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[17]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[15]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // The two tagged text views lose their tags once mapped, leaving the tags free for other
        // use.
        this.tvDetailA.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The dirty flag starts as all ones, and this call narrows it to 0x4 before the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 2 is set. The text branch tests mask 0x7, which includes it, and the
            // visibility branch tests 0x4, so a full invalidate redoes both.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHourlyForecast(@Nullable  HourlyForecastModel hourlyForecast) {
        this.mHourlyForecast = hourlyForecast;
        synchronized(this) {
            // Flag 0 only reaches the text branch: 0x1 & 0x7 is nonzero but 0x1 & 0x4 is zero, so
            // the visibility of tvDetailA stays as it was.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id setVariable routes to setHourlyForecast.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable  TimeZone timeZone) {
        this.mTimeZone = timeZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 5 matches the id that setVariable routes to setTimeZone.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields alone and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setHourlyForecast((HourlyForecastModel) variable);
        }
        else if (5 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        com.wm.weather.accuapi.forecast.HourlyForecastModel hourlyForecast = mHourlyForecast;
        java.util.TimeZone timeZone = mTimeZone;
        java.lang.String timeText = null;
        java.lang.String amPmText = null;
        long hourlyForecastTvDetailATvTimeGetEpochDateMillies = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null forecast the time stays 0, so both texts are formatted from epoch 0
                // in the given time zone instead of being left empty.
                if (hourlyForecast != null) {
                    // read hourlyForecast.getEpochDateMillies()
                    hourlyForecastTvDetailATvTimeGetEpochDateMillies = hourlyForecast.getEpochDateMillies();
                }


                // read DateFormatUtil.formatTime(hourlyForecast.getEpochDateMillies(), timeZone)
                timeText = com.quaronia.accurate.weather.util.DateFormatUtil.formatTime(hourlyForecastTvDetailATvTimeGetEpochDateMillies, timeZone);
                // read DateFormatUtil.formatAmPm(hourlyForecast.getEpochDateMillies(), timeZone)
                amPmText = com.quaronia.accurate.weather.util.DateFormatUtil.formatAmPm(hourlyForecastTvDetailATvTimeGetEpochDateMillies, timeZone);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailA, amPmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when flag 2 is set, so a change in what is24HourFormat returns shows up
            // only after invalidateAll.
            com.quaronia.accurate.weather.binding.ViewBindingAdapters.bindVisibility(this.tvDetailA, com.quaronia.accurate.weather.util.DateFormatUtil.is24HourFormat());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hourlyForecast
        flag 1 (0x2L): timeZone
        flag 2 (0x4L): null
    flag mapping end*/
}
