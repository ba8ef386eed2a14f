/*
 * Holds typed references for the holder_weather_wind card: eleven views looked up by id, two of
 * them plain View entries, so callers can set text and visibility directly. mapBindings fills a
 * twelve-slot array; the private constructor passes slots 1 to 11 to the parent in slot order,
 * keeps slot 0 as the root LinearLayout and marks the binding dirty. As the layout declares no
 * variables, each binding pass only resets the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for holder_weather_wind: maps the root and its 11 ids. The layout declares no
 * variables, so nothing is bound from data.
 */
public class HolderWeatherWindBindingImpl extends HolderWeatherWindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 12.
        sViewsWithIds.put(R.id.go_icon, 1);
        // Slot numbers fix the order of the super call's arguments, so detail_layout in slot 2
        // arrives as the second view; renumbering here means reordering the casts below.
        sViewsWithIds.put(R.id.detail_layout, 2);
        sViewsWithIds.put(R.id.wind_text_layout, 3);
        sViewsWithIds.put(R.id.detail_text, 4);
        sViewsWithIds.put(R.id.pressure_text, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.wind_text, 7);
        sViewsWithIds.put(R.id.wind_direction_text, 8);
        sViewsWithIds.put(R.id.wind_level_text, 9);
        sViewsWithIds.put(R.id.wind_path1, 10);
        sViewsWithIds.put(R.id.wind_path2, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HolderWeatherWindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11; it must stay one above the largest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HolderWeatherWindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // when the binding is created, and slots 10 and 11 are typed only as View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The rebind it requests runs later, after construction completes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does here; no view is written.
            mDirtyFlags = 0;
        }
    }
}
