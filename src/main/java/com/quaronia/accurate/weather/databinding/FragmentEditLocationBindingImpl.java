/*
 * Concrete binding for fragment_edit_location. mapBindings fills a four-slot array with the root
 * LinearLayout and three views with ids, and those entries feed the FragmentEditLocationBinding
 * constructor. setVariable sends variable id 1 to setCallback and rejects every other id.
 * invalidateAll sets a dirty flag and executeBindings clears it, but no view is updated when the
 * callback changes.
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
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment.EditStateListener;
import com.weather.channel.accurate.widget.R;

/**
 * com.quaronia.accurate.weather.databinding.FragmentEditLocationBindingImpl
 */
public class FragmentEditLocationBindingImpl extends FragmentEditLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recycler_view, ad_container and ad_view take slots 1 to 3; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentEditLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEditLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot 2 (ad_container) comes first and slot 1
        // (recycler_view) last.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (AdBannerView) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(1, listener) stores the listener and returns true, while
        // setVariable(2, x) changes nothing and returns false. A value of another type makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setCallback((EditStateListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here; hasPendingBindings checks only for a non-zero value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setCallback(@Nullable EditStateListener callback) {
        // Only stores the listener. No dirty bit is set and no rebind is requested, so views are
        // untouched, and getCallback returns the new value at once.
        this.callback = callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears pending state; the callback is never read here.
            dirtyFlags = 0;
        }
    }
}
