/*
 * Binds a map layout built on a root FrameLayout: a map frame and a map container, an action
 * frame, a tip text, and close and style buttons. The views are mapped once into
 * FragmentCitySelectMapsBinding's fields. A one-bit dirty flag is set by invalidateAll and cleared
 * by executeBindings. No variables are held, so the views are never updated from data.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class MapOverlayBinding extends FragmentCitySelectMapsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The six ids take slots 1 to 6 after the root at slot 0, which is why mapBindings is called
     * with 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_map, 1);
        sViewsWithIds.put(R.id.map_container, 2);
        sViewsWithIds.put(R.id.ly_open_action, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btn_style, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MapOverlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MapOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: first the two ImageViews from slots 5
        // and 6, then the three FrameLayouts, then the text view from slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
                , (CustomTextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag runs after the layout tag is cleared, so the root ends up carrying this
        // binding.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists. Any id is reported as set and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, because no view here depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
