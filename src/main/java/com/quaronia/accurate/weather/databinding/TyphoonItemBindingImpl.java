/*
 * Maps the fourteen views of a typhoon item layout onto its superclass's fields and binds no data
 * into them. mapBindings walks the root and fills a fourteen-slot array: slot 0 is the root
 * FrameLayout, and slots 1 to 13 are looked up through the id table in the static block. The
 * private constructor passes slots 1 to 13 to the superclass and keeps the root itself.
 * invalidateAll marks one flag and schedules a rebind, and executeBindings only clears that flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class TyphoonItemBindingImpl extends HurricaneHolderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers run 1 to 13 and must stay below the count of 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_detail, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
        sViewsWithIds.put(R.id.img_go, 4);
        sViewsWithIds.put(R.id.icon_typhoon, 5);
        sViewsWithIds.put(R.id.tv_typhoon_name, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.icon_compass, 8);
        sViewsWithIds.put(R.id.tv_direction, 9);
        sViewsWithIds.put(R.id.tv_status_label, 10);
        sViewsWithIds.put(R.id.icon_distance, 11);
        sViewsWithIds.put(R.id.tv_distance, 12);
        sViewsWithIds.put(R.id.tv_distance_label, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public TyphoonItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TyphoonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: four ImageViews from slots 8, 11, 5 and 4,
        // then the LinearLayout from slot 2, then the text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            );
        // The root FrameLayout is kept here as rootLayout and never passed to the superclass.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any id as set without storing it; no variable fields exist here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
