/*
 * Gives typed access to the views of the dialog_edit_name layout and holds its bindable
 * CitySelectPresenter. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * binding it returns to this type. The view fields are final and filled once by the constructor
 * from the subclass's view mapping. The presenter is written only through the abstract
 * setPresenter, so the subclass decides how a new value leads to a rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaronia.accurate.weather.ui.cityselect.EditNameDialog.CitySelectPresenter;
import com.weather.channel.accurate.widget.R;

public abstract class DialogEditNameBinding extends ViewDataBinding {

    /**
     * getPresenter reads this field, and it stays null until setPresenter runs.
     */
    @androidx.databinding.Bindable
    protected CitySelectPresenter mPresenter;
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout lyTextInput;

    /**
     * The subclass passes the four views in this fixed parameter order, and mixing up the two
     * MaterialButtons would still compile but swap cancel and confirm.
     */
    protected DialogEditNameBinding(Object bindingComponent, View root, int localFieldCount,
          MaterialButton btnCancel, MaterialButton btnConfirm, TextInputEditText editText,
          TextInputLayout lyTextInput) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.editText = editText;
        this.lyTextInput = lyTextInput;
    }

    public abstract void setPresenter(@Nullable CitySelectPresenter presenter);

    @Nullable
    public CitySelectPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding registered for R.layout.dialog_edit_name being a
        // DialogEditNameBinding.
        return (DialogEditNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_name, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogEditNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_name, null, false, component);
    }

    /**
     * Wraps an already inflated dialog_edit_name root instead of inflating a new one.
     */
    public static DialogEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEditNameBinding)ViewDataBinding.bind(component, view, R.layout.dialog_edit_name);
    }
}
