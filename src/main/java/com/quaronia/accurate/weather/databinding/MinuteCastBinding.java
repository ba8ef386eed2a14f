/*
 * Binds the minute-cast forecast layout: nine view slots are resolved from the root, eight of
 * them, including a MinuteCastChartView and a NativeViewMulti, go to
 * FragmentMinuteCastForecastBinding, and the RelativeLayout root is kept privately. No variables
 * or observed fields exist, so rebinding only toggles one dirty bit guarded by this object's lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class MinuteCastBinding extends FragmentMinuteCastForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 hold the child ids; slot 0 is the root, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_top, 1);
        sViewsWithIds.put(R.id.tv_duration, 2);
        sViewsWithIds.put(R.id.tv_phrase, 3);
        sViewsWithIds.put(R.id.minute_cast_chart_view, 4);
        sViewsWithIds.put(R.id.img_finger_guide, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.native_view, 8);
    }


    @NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public MinuteCastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 9 covers slot 0 and slots 1 to 8 and must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MinuteCastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass constructor: ad_container in slot 7 is passed
        // first and native_view in slot 8 sixth.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (com.quaronia.accurate.weather.widget.MinuteCastChartView) bindings[4]
                , (com.litetools.ad.view.NativeViewMulti) bindings[8]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, then setRootTag links the root and this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the start, since the field begins at -1 and invalidateAll then sets 0x1; only
        // executeBindings brings it back to 0.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
