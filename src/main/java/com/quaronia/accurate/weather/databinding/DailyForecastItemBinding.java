/*
 * Binds one daily forecast row: a root RelativeLayout with week, date, animated icon, temperature
 * range and weather description views. Only the description is driven by data. executeBindings
 * copies the forecast's day description into it whenever the forecast was set or everything was
 * invalidated. The forecast and the time zone arrive through setVariable or their own setters, and
 * the dirty bits 0x2 (forecast) and 0x4 (full refresh) decide whether the text is rewritten.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class DailyForecastItemBinding extends ItemDailyForecastBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 1 is absent because the description view is located by its binding tag rather than its
     * id. The other four ids fill slots 2 to 5, and with the root at 0 that gives 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_week, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.img_animated_icon, 4);
        sViewsWithIds.put(R.id.tv_temp_max_min, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DailyForecastItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DailyForecastItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not array order, so each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 0
                , (AnimatedImageView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Once the description view is mapped, the binding tag the layout put on it is removed.
        this.tvWeatherDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the time zone and id 2 is the forecast. A value of the wrong type fails the cast
        // with a ClassCastException, and any other id returns false.
        if (5 == variableId) {

            setTimeZone((TimeZone) variable);
        } else
        if (2 == variableId) {

            setDailyForecast((DailyForecastBean) variable);
        } else
            {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDailyForecast(@Nullable DailyForecastBean dailyForecast) {
        this.mDailyForecast = dailyForecast;
        synchronized (this) {
            mDirtyFlags |= 0x2L;

        }
        // Observers of property 2 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // the time zone does not trigger a rebind
    @Override
    public void setTimeZone(@Nullable TimeZone timeZone) {
        this.mTimeZone = timeZone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a forecast set during this pass sets
        // fresh bits and requests its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dailyForecastDayDesc = null;
        DailyForecastBean dailyForecast = this.mDailyForecast;

        // Mask 0x6 covers both the forecast bit and the full-refresh bit. After setDailyForecast
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is refreshed. A null forecast
        // leaves the description null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dailyForecast != null) {
                    dailyForecastDayDesc = dailyForecast.getDayDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvWeatherDesc, dailyForecastDayDesc);
        }
    }
}
