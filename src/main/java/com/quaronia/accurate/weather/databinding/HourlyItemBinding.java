/*
 * Binds one hourly forecast item: from a time zone and an HourlyForecastModel it formats the
 * forecast's epoch milliseconds into a time text and an AM/PM label, sets them on two text views
 * and sets the label's visibility from the device clock format. Each setter ORs a dirty bit under
 * this object's lock, notifies the property change and requests a rebind. executeBindings later
 * takes and clears the bits in one step and uses them to choose which views to refresh.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.binding.ViewBindingAdapters;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.weather.channel.accurate.widget.R;

import java.util.TimeZone;

public class HourlyItemBinding extends ItemWeatherLockerHoursBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 3 and 4 come from ids; slots 0 to 2 have no id here, so mapBindings fills
        // them from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_weather, 3);
        sViewsWithIds.put(R.id.tv_hours_temp, 4);
    }


    private long mDirtyFlags = -1L;

    public HourlyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HourlyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
        );
        // The three tagged views have their tags cleared once found, leaving the tags free for
        // other uses.
        this.llItemContainer.setTag(null);
        this.tvA.setTag(null);
        this.tvHoursTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 routes to setTimeZone and id 2 to setForecast, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setTimeZone((java.util.TimeZone) variable);
        } else if (2 == variableId) {
            setForecast((com.wm.weather.accuapi.forecast.HourlyForecastModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x4 bit; because the text block tests the 0x7 mask, this still
            // refreshes both texts as well as the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setForecast(@Nullable com.wm.weather.accuapi.forecast.HourlyForecastModel Data) {
        this.forecast = Data;
        synchronized(this) {
            // OR keeps any bit already pending, so a time zone set just before is still bound in
            // the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.timeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the fields so the whole pass uses one pair of values even if a setter
        // replaces them meanwhile.
        java.util.TimeZone timeZone = this.timeZone;
        com.wm.weather.accuapi.forecast.HourlyForecastModel forecast = this.forecast;
        java.lang.String tvHoursTimeAndroidTextFormatDateFormatLabelToCurrentLocalidTvHoursTimeforecastEpochDateTimeZone = null;
        java.lang.String tvHoursLabelAndroidTextFormatDateFormatLabelToTwelveHourCurrentLocalidTvHoursLabelforecastEpochDateTimeZone = null;
        long forecastEpochDateLong = 0;

        // Any of the three bits rebuilds both texts, because each text depends on both the
        // forecast and the time zone; after setTimeZone alone the flags are 0x1, and 0x1 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // read forecast.epochDate
            if (forecast != null) {
                // With a null forecast the epoch stays 0, so both texts are formatted from 0
                // milliseconds rather than left unset.
                forecastEpochDateLong = forecast.getEpochDateMillies();
            }

            // read DateFormatUtil.formatLabelToTwelveHourCurrentLocale(forecast.epochDate, timeZone)
            tvHoursLabelAndroidTextFormatDateFormatLabelToTwelveHourCurrentLocalidTvHoursLabelforecastEpochDateTimeZone = com.quaronia.accurate.weather.util.DateFormatUtil.formatAmPm(forecastEpochDateLong, timeZone);
            // read DateFormatUtil.formatTime(forecast.epochDate, timeZone)
            tvHoursTimeAndroidTextFormatDateFormatLabelToCurrentLocalidTvHoursTimeforecastEpochDateTimeZone = com.quaronia.accurate.weather.util.DateFormatUtil.formatTime(forecastEpochDateLong, timeZone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvA, tvHoursLabelAndroidTextFormatDateFormatLabelToTwelveHourCurrentLocalidTvHoursLabelforecastEpochDateTimeZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoursTime, tvHoursTimeAndroidTextFormatDateFormatLabelToCurrentLocalidTvHoursTimeforecastEpochDateTimeZone);
        }
        // Tested only against 0x4, which only invalidateAll sets; after setTimeZone alone, 0x1 &
        // 0x4 is 0 and the visibility stays as it was, so a change in clock format shows after the
        // next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // the label is only shown in 12-hour format
            ViewBindingAdapters.bindVisibility(this.tvA, !DateFormatUtil.is24HourFormat());
        }
    }

    /* flag mapping
        flag 0 (0x1L): timeZone
        flag 1 (0x2L): forecast
        flag 2 (0x4L): android.is24HourFormat()
        flag mapping end*/
}
