/*
 * Data binding for a LinearLayout with an image and two text views, passed to the
 * ItemTopCityBinding parent, plus one LocationModel variable. setVariable routes variable id 4 to
 * setLocation, which stores the model in the parent's location field. No view is updated from the
 * model here: setLocation neither marks anything dirty nor requests a rebind, and executeBindings
 * only clears the flag.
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
import com.wm.weather.accuapi.location.LocationModel;

public class LocationItemBinding2 extends ItemTopCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_location_icon, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public LocationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 casts the value to LocationModel, so another object type throws ClassCastException
        // while null passes through. Any other id returns false. For example, setVariable(4,
        // model) stores model and returns true, and setVariable(1, model) stores nothing and
        // returns false.
        if (4 == variableId) {
            setLocation((LocationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Nothing tests single bits here, so any nonzero value, 2 included, just marks a pass
            // as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLocation(@Nullable LocationModel item) {
        // Leaves mDirtyFlags alone, so once a pass has run, hasPendingBindings stays false after
        // this call.
        this.location = item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
