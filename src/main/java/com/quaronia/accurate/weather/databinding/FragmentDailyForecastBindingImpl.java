/*
 * Binds fragment_daily_forecast: one mapBindings walk over the inflated tree fills an 8-slot
 * array. Slots 1 to 7 go to the parent's view fields, and slot 0, the root LinearLayout, is kept
 * here. The layout has no variables and no observed fields, so the only state is mDirtyFlags.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under
 * this object's lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for fragment_daily_forecast: maps the root and its 7 ids. The layout declares no
 * variables, so nothing is bound from data.
 */
public class FragmentDailyForecastBindingImpl extends FragmentDailyForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is a slot index, and the private constructor's casts read those same indexes, so
     * the two must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 8.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.btn_subscription, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.ly_bottom, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_upgrade, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit; the constructor's invalidateAll lowers it to 0x1, the one flag this
     * binding uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentDailyForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one for the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDailyForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AdBannerView) bindings[2]
                , (LinearLayout) bindings[3]
                , (AVLoadingIndicatorView) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (CustomTextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Returning false tells the caller the id was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps the two writes from
        // interleaving.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
