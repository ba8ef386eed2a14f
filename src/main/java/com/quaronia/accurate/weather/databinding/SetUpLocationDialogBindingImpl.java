/*
 * Connects dialog_set_up_location to a SetUpLocationCallback: the checkbox and location text are
 * found by id, and the confirm and cancel buttons are held privately. Each button gets a
 * ClickCallback carrying a source id, 1 or 2, that calls back into _internalCallbackOnClick, which
 * reads the current locationSetting and calls onConfirm or onCancel. setLocationSetting only
 * stores the callback and marks the binding dirty, while executeBindings attaches the listeners
 * when invalidateAll's bit is set. Because the callback is read at click time, it can be set or
 * replaced after the listeners are attached.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.BR;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for dialog_set_up_location: maps the root, its 2 ids and the two buttons found by tag,
 * whose clicks go to locationSetting's onConfirm and onCancel.
 */
public class SetUpLocationDialogBindingImpl extends SetUpLocationDialogBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, slots 3 and 4 the confirm and cancel buttons; the array size is 5.
        sViewsWithIds.put(R.id.checkbox_no_tip, 1);
        // The buttons are absent from this map; their slots are read directly in the constructor.
        sViewsWithIds.put(R.id.tv_location, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final Button confirmButton;
    @NonNull
    private final Button cancelButton;
    // listeners: 1 calls onConfirm, 2 calls onCancel
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    private long mDirtyFlags = -1L;

    public SetUpLocationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root, the two id slots and the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SetUpLocationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[4];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // The number given here is the sourceId _internalCallbackOnClick later receives: 1 for
        // this listener, 2 for the cancel one.
        this.confirmClickListener = new ClickCallback(this, 1);
        this.cancelClickListener = new ClickCallback(this, 2);
        // Runs after both listeners exist, so the pass it schedules has non-null listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks that the listeners need attaching; 0x1 is the locationSetting bit.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false and leaves the callback unchanged.
        if (BR.locationSetting == variableId) {
            setLocationSetting((SetUpLocationDialog.SetUpLocationCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationSetting(@Nullable SetUpLocationDialog.SetUpLocationCallback LocationSetting) {
        // onClick reads locationSetting at click time, so a rebind writes no view.
        this.locationSetting = LocationSetting;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings does not test, so replacing the callback
            // never re-registers listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a flag set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field once into a local keeps a concurrent setLocationSetting from swapping
        // the callback between the null check and the call.
        SetUpLocationDialog.SetUpLocationCallback callback = locationSetting;
        // With no callback set, clicks are ignored.
        if (callback == null) {
            return;
        }
        // Any sourceId other than 1 or 2 does nothing; only those two are handed to ClickCallback
        // in the constructor.
        if (sourceId == 1) {
            callback.onConfirm();
        } else if (sourceId == 2) {
            callback.onCancel();
        }
    }
}
