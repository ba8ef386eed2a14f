/*
 * Fills the fields of FragmentLanguageSettingBinding from a layout that holds a title bar, back
 * and OK buttons, a recycler view and an ad container with a native view. The layout declares no
 * variables and no observable fields, so the rebind cycle is a single dirty bit. invalidateAll
 * sets that bit and schedules a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether the bit is still set. All three read or write the flag under
 * the binding's own lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class ActivityNativeAdListBindingImpl extends FragmentLanguageSettingBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // 1 to 8 and mapBindings is asked for 9 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_title_bar, 1);
        viewsWithIds.put(R.id.btn_back, 2);
        viewsWithIds.put(R.id.btn_ok, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
        viewsWithIds.put(R.id.ly_ad_container, 5);
        viewsWithIds.put(R.id.view_gradient, 6);
        viewsWithIds.put(R.id.ad_container, 7);
        viewsWithIds.put(R.id.native_view, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityNativeAdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ActivityNativeAdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor takes in that position. For
        // example, slot 7 (ad_container) becomes the FrameLayout argument and slot 2 (btn_back)
        // becomes the ImageView.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[7], (android.widget.ImageView) bindings[2], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[1], (com.litetools.ad.view.NativeViewMulti) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.view.View) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on root so a later bind call can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts with all bits set, so a binding is pending from the start; the
            // constructor's invalidateAll then narrows it to 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding stores nothing, yet it returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; clearing the flag only makes hasPendingBindings
            // return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
