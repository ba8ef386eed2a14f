/*
 * Holds one notification theme card and schedules a rebind once the constructor has mapped the
 * card's views into a three-slot array and passed the image and the selected-flag image to
 * NotificationThemeItemBinding. Its only variable, the theme model, is stored by
 * setNotificationTheme. executeBindings writes no views and only clears the dirty flags, so
 * showing the theme is left to code that holds the binding.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.weather.channel.accurate.widget.R;

public class NotificationThemeItemBindingImpl extends NotificationThemeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views have ids but no expressions, so they take fixed slots 1 and 2 after the root
        // at slot 0.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.img_selected_flag, 2);
    }
    // views
    @NonNull
    private final CardView mRootView;

    public NotificationThemeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.RatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mRootView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to locate it.
        this.mRootView.setTag(null);
        setRootTag(root);
        // The dirty flag starts as all ones, so the binding counts as pending until this call
        // narrows it to 0x2 and the first rebind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 is the only mapped flag, and bit 0 goes unused in this binding.
            mDirtyFlags = 0x2L;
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
    public void setNotificationTheme(@Nullable  NotificationThemeModel notificationTheme) {
        // Stores the model without setting a dirty bit or requesting a rebind, and executeBindings
        // reads no variable either.
        this.notificationTheme = notificationTheme;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only id accepted here, and any other id returns false without storing
        // anything.
        if (4 == variableId) {
            setNotificationTheme((NotificationThemeModel) variable);
        }
        else {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
