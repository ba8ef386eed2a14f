/*
 * Binds the widget tips dialog layout. Nine views located by id in slots 1 to 9 go to the parent
 * binding, and the RelativeLayout in slot 0 becomes the private root. There are no variables or
 * expressions, so setVariable accepts anything and each rebind only clears the dirty flag.
 * hasPendingBindings stays true until that first pass runs.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class WidgetGuideBinding extends DialogWidgetTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Ids map to slots 1 through 9. Slot 0 is left for the tagged root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_desc1, 2);
        sViewsWithIds.put(R.id.widget_tips1, 3);
        sViewsWithIds.put(R.id.widget_text1, 4);
        sViewsWithIds.put(R.id.ly_desc2, 5);
        sViewsWithIds.put(R.id.widget_tips2, 6);
        sViewsWithIds.put(R.id.widget_text2, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
        sViewsWithIds.put(R.id.widget_video, 9);
    }
    
    @androidx.annotation.NonNull
    
    private final android.widget.RelativeLayout layoutRoot;
    private long mDirtyFlags = -1L;
    public WidgetGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 8
        // (btn_ok) comes first, and slot 9, the video view, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.quaronia.accurate.weather.widget.TextureVideoView) bindings[9]
            );
        // The root is kept here rather than in the parent, and its binding tag is cleared once it
        // has been found.
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the single pass that clears mDirtyFlags.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
        
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L):         null
    flag mapping end*/
}
