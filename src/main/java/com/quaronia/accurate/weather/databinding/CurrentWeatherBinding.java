/*
 * Binds the current-weather panel, rooted in a LinearLayout, to the views of
 * WeatherCurrentBinding, and fills one view, the weather description text, from a
 * CurrentConditionModel. Setting the model, through setCurrentCondition or through setVariable
 * with id 2, stores it, marks bit 0x1 dirty, notifies observers and schedules a rebind.
 * executeBindings later takes and clears the dirty bits under the monitor. It reads the
 * description if a model is present and writes it to tvWeatherDesc. Every other view is only
 * passed to the parent.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

public class CurrentWeatherBinding extends WeatherCurrentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this map because mapBindings finds the description view through
        // its binding tag instead of an id; it is the only view this binding writes to.
        sViewsWithIds.put(R.id.ly_alert, 2);
        sViewsWithIds.put(R.id.img_alert, 3);
        sViewsWithIds.put(R.id.tv_alert, 4);
        sViewsWithIds.put(R.id.ly_alert_detail, 5);
        sViewsWithIds.put(R.id.tv_alert_detail, 6);
        sViewsWithIds.put(R.id.img_go_alert, 7);
        sViewsWithIds.put(R.id.img_weather_icon, 8);
        sViewsWithIds.put(R.id.ly_temp, 9);
        sViewsWithIds.put(R.id.tv_temp, 10);
        sViewsWithIds.put(R.id.tv_temp_unit, 11);
        sViewsWithIds.put(R.id.ly_temp_max_min, 12);
        sViewsWithIds.put(R.id.tv_max_temp, 13);
        sViewsWithIds.put(R.id.tv_min_temp, 14);
        sViewsWithIds.put(R.id.tv_reel_temp, 15);
        sViewsWithIds.put(R.id.ly_minute_cast, 16);
        sViewsWithIds.put(R.id.tv_minute_cast, 17);
        sViewsWithIds.put(R.id.iv_minute_cast_arrow, 18);
        sViewsWithIds.put(R.id.btn_style, 19);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // Dirty bits: 0x1 = current condition changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;
    public CurrentWeatherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19: slot 0 is the root, slot 1 is the tagged description
        // view, and slots 2 to 19 are the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CurrentWeatherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the description view, is passed last, matching the parent's field order, while
        // the other slots appear in the order the parent declares them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[19]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (TopCityTextView) bindings[4]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that let mapBindings find the description view.
        this.tvWeatherDesc.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes the description even if no
        // model was ever set.
        invalidateAll();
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
    /**
     * Writes 2 rather than 1, so a full invalidation is told apart from a model change; both bits
     * lie inside the 0x3 mask tested during binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    /**
     * Only id 2 is accepted and routed to setCurrentCondition, where the cast throws
     * ClassCastException if the value is not a CurrentConditionModel. Any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCurrentCondition((CurrentConditionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
            }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return false;
            }
            return false;
        }

    /**
     * The model is stored before the dirty bit is set, so the pass this call schedules reads the
     * new value. notifyPropertyChanged(2) informs observers of this binding before the rebind is
     * requested.
     */
    @Override
    public void setCurrentCondition(@Nullable CurrentConditionModel CurrentCondition) {
        this.currentCondition = CurrentCondition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a model set while this pass runs sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrentConditionModel currentCondition = this.currentCondition;
        java.lang.String currentConditionWeatherDesc = null;

        // Example: after setCurrentCondition the flags are 0x1, and 0x1 & 0x3 is 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 is 2. Either way the text is refreshed, and
        // with no dirty bit the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the description null, so the view's text ends up empty
                // rather than keeping the old value.
                if (currentCondition != null) {
                    // read currentCondition.weatherDesc
                    currentConditionWeatherDesc = currentCondition.getWeatherDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherDesc, currentConditionWeatherDesc);
        }
    }
}
