/*
 * Holds typed references to the eight views of the dialog_upgrade_info layout plus one bindable
 * listener of type UpgradeInfoDialog.UpgradeActionListener. Callers create it through the inflate
 * overloads or wrap an existing view with bind. All of these resolve the default component when
 * none is given and delegate to ViewDataBinding with the dialog_upgrade_info id. The listener is
 * read through getViewModel and set through an abstract setter, so the concrete subclass decides
 * how a new listener reaches the views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog;
import com.weather.channel.accurate.widget.R;

abstract public class DialogUpgradeInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnUpgrade;

    @NonNull
    public final ImageView dialogBg;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout textFirst;

    @NonNull
    public final LinearLayout textSecond;

    @NonNull
    public final LinearLayout textThird;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected UpgradeInfoDialog.UpgradeActionListener viewModel;

    /**
     * Several parameters share a type: three LinearLayouts, two RelativeLayouts and two
     * ImageViews. A subclass that passes them out of order still compiles but wires the wrong
     * views.
     */
    protected DialogUpgradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout btnUpgrade, ImageView dialogBg, ImageView imgClose, LinearLayout textFirst,
            LinearLayout textSecond, LinearLayout textThird, RelativeLayout topLayout, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.dialogBg = dialogBg;
        this.imgClose = imgClose;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.topLayout = topLayout;
        this.tvPrice = tvPrice;
    }

    public abstract void setViewModel(@Nullable UpgradeInfoDialog.UpgradeActionListener viewModel);

    @Nullable
    public UpgradeInfoDialog.UpgradeActionListener getViewModel() {
        // Returns the field directly; it is null until a subclass assigns it.
        return viewModel;
    }

    @NonNull
    public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_info, null, false, component);
    }

    @NonNull
    public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_info, root, attachToRoot, component);
    }

    public static DialogUpgradeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpgradeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUpgradeInfoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_upgrade_info);
    }
}
