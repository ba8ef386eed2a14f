/*
 * Turns the two bindable inputs into text for one hourly row. setData and setTimeZone each store
 * their value, OR a bit into mDirtyFlags, notify observers and request a rebind. executeBindings
 * later snapshots and clears the flags under a lock, then recomputes only the texts whose inputs
 * changed: hour and time from the model's epoch millis formatted in the time zone, and
 * precipitation from the model's percentage. The icon view is mapped but never written here.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

/**
 * mDirtyFlags bits are 0x1 for the time zone, 0x2 for data and 0x4 for the full-invalidate bit set
 * by invalidateAll. The field starts at all ones, so the first pass runs every branch.
 */
public class BaseHourlyForecastItemBindingImpl extends BaseHourlyForecastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon is found by id. Slots 1 to 3 are the bound text views, which mapBindings
        // locates through their layout tags.
        sViewsWithIds.put(R.id.img_animated_icon, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public BaseHourlyForecastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 tvTime, 2 tvHour, 3 tvPrecipitation and 4 the
        // icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private BaseHourlyForecastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AnimatedImageView) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[1]
                );
        // The tags that mapping relied on are cleared here, then setRootTag records this binding
        // on root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHour.setTag(null);
        this.tvPrecipitation.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Routes by variable id: 5 goes to setTimeZone and 2 to setData, matching the ids each setter
     * passes to notifyPropertyChanged, and any other id returns false. A non-null value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setTimeZone((TimeZone) variable);
        } else if (2 == variableId) {
            setData((HourlyForecastModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is part of both masks in executeBindings (0x7 and 0x6), so a full invalidate
            // rebinds every text whichever inputs changed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable HourlyForecastModel data) {
        this.mData = data;
        synchronized(this) {
            // 0x2 falls inside both masks: 0x2 & 0x7 and 0x2 & 0x6 are both nonzero, so new data
            // refreshes hour, time and precipitation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable TimeZone timeZone) {
        this.mTimeZone = timeZone;
        synchronized(this) {
            // 0x1 lies only in 0x7. With just the time zone dirty, 0x1 & 0x6 is 0, so
            // tvPrecipitation keeps its text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a setter running during this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so both branches see the same values even if a
        // setter replaces a field mid-pass.
        java.util.TimeZone timeZone = this.mTimeZone;
        java.lang.String dataPrecipitationProbability = null;
        long dataPrecipitationProbabilityPercent = 0;
        java.lang.String dataTimeFormatGetHour = null;
        java.lang.String dataTimeFormatGetTime = null;
        long dataEpochDateMillies = 0;

        HourlyForecastModel data = this.mData;
        if ((dirtyFlags & 0x7L) != 0) {





                // With null data the epoch stays 0, so formatAmPm and formatTime still receive 0
                // and the texts are set rather than left unchanged.
                if (data != null) {
                    // read data.epochDateMillies
                    dataEpochDateMillies = data.getEpochDateMillies();
                }


                // read DateFormatUtil.formatHour()
                dataTimeFormatGetHour = com.quaronia.accurate.weather.util.DateFormatUtil.formatAmPm(dataEpochDateMillies, timeZone);
                // read DateFormatUtil.formatTime()
                dataTimeFormatGetTime = com.quaronia.accurate.weather.util.DateFormatUtil.formatTime(dataEpochDateMillies, timeZone);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Null data leaves the percentage at 0. A model reporting 40 yields "40" followed
                // by whatever StringDecoder.decode returns, through long-to-string concatenation.
                if (data != null) {
                    // read data.precipitationProbabilityPercent
                    dataPrecipitationProbabilityPercent = data.getPrecipitationProbabilityPercent();
                }


                // append the decoded string to the percentage
                dataPrecipitationProbability = dataPrecipitationProbabilityPercent + StringDecoder.decode("", "");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tvHour gets the output of formatAmPm, and tvTime gets the output of formatTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, dataTimeFormatGetHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTimeFormatGetTime);
        }
        // Precipitation uses the narrower 0x6 mask, so a change to the time zone alone does not
        // rewrite it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrecipitation, dataPrecipitationProbability);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeZone
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
