/*
 * Connects a dialog layout's cancel and confirm buttons to a CitySelectPresenter. mapBindings
 * collects five views, and the constructor wraps this object in two ClickCallback handlers with
 * ids 1 and 2. invalidateAll sets dirty bit 2, and the next executeBindings attaches those
 * handlers. A click comes back to _internalCallbackOnClick, which reads mPresenter at that moment,
 * so setPresenter can change the target without reattaching anything. dirtyFlags is only read and
 * written under the instance lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.ui.cityselect.EditNameDialog.CitySelectPresenter;
import com.weather.channel.accurate.widget.R;

public class CitySearchBindingImpl extends DialogEditNameBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views with plain ids fill slots 3 and 4 of the bindings array, and slots 0 to 2 come
        // from the layout's binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_text_input, 3);
        viewsWithIds.put(R.id.edit_text, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;

    private long dirtyFlags = 0xffffffffffffffffL;
    public CitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, so changing a slot or
        // the order here hands the wrong view to a field.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.cancelClickListener = new ClickCallback(this, 2);
        this.confirmClickListener = new ClickCallback(this, 1);
        // Sets bit 2 and requests a rebind, so the click handlers are attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a flag set while bindings run is
            // kept for the next pass rather than lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2 from invalidateAll is checked. Bit 1 from setPresenter needs no work here
        // because the handlers read mPresenter on every click.
        if ((dirtyFlags2 & 2) != 0) {
            this.btnCancel.setOnClickListener(this.cancelClickListener);
            this.btnConfirm.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the presenter; any other id returns false to signal it was not handled.
        if (1 == variableId) {
            setPresenter((CitySelectPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable CitySelectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 calls onConfirm and id 2 calls onCancel. Any other id, or a null presenter, makes
        // the click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CitySelectPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onCancel();
                }
            }
        } else {
            CitySelectPresenter presenter2 = this.mPresenter;
            if (presenter2 != null) {
                presenter2.onConfirm();
            }
        }
    }
}
