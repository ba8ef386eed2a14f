/*
 * Wraps one inflated city list row. The constructors walk the row's view tree once and fill a
 * 19-slot array; the parent binding receives 18 of those views as typed fields, and the root
 * FrameLayout from slot 0 is kept here. A dirty flag, read and written only under the lock on this
 * instance, tells the data binding runtime whether a rebind is pending. executeBindings only
 * clears that flag, and a city model set through setVariable or setCityModel is stored without any
 * view being written.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextClock;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;

public  class CityItemBinding extends ItemCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout ids of the bound views and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.ly_root, 1);
        sViewsWithIds.put(R.id.btn_Drag, 2);
        sViewsWithIds.put(R.id.btn_default_location, 3);
        sViewsWithIds.put(R.id.ly_weather, 4);
        sViewsWithIds.put(R.id.ly_location, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.ly_location_flag, 7);
        sViewsWithIds.put(R.id.flag_auto_location, 8);
        sViewsWithIds.put(R.id.flag_default_location, 9);
        sViewsWithIds.put(R.id.tv_admin, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_a, 13);
        sViewsWithIds.put(R.id.ly_temp_icon, 14);
        sViewsWithIds.put(R.id.icon_weather, 15);
        sViewsWithIds.put(R.id.tv_temp, 16);
        sViewsWithIds.put(R.id.tv_weather_desc, 17);
        sViewsWithIds.put(R.id.btn_delete, 18);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public CityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array sized by the count given here, 19 entries. The private
        // constructor then casts each slot to the type the parent expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own argument order, not slot order. For example,
        // btn_default_location sits in slot 3 but is the first view argument. Any slot number
        // changed in the static block must be changed in the matching cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (AnimatedImageView) bindings[15]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (CardView) bindings[4]
            , (CustomTextClock) bindings[13]
            , (TopCityTextView) bindings[10]
            , (TopCityTextView) bindings[6]
            , (CustomTextClock) bindings[11]
            , (CustomTextView) bindings[16]
            , (CustomTextClock) bindings[12]
            , (CustomTextView) bindings[17]
            );
        // Slot 0 is the row's root. Its tag is cleared and this binding is attached to the root
        // view before the first rebind is requested.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * A nonzero value means a rebind is pending. The -1 given here is overwritten with 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is cast to CityModel, so a non-null value of
        // another type throws ClassCastException. Any other id returns false.
        if (4 == variableId) {
            setCityModel((CityModel) variable);
        }
        else  {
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
        synchronized(this) {
            // Clears every dirty flag without updating any view, so a scheduled rebind ends here.
            mDirtyFlags = 0;
        }
    }
        @Override
        public void setCityModel(@Nullable CityModel CityModel) {
        // Only stores the model. No flag is raised and no rebind is requested.
        this.mCityModel = CityModel;
    }
}
