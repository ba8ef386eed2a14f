/*
 * Exposes five views of the dialog_notification_permission layout: a ConstraintLayout, a top
 * ImageView and three CustomTextViews used for title, description and the OK control. Callers can
 * then set text, images and click handling without looking views up by id. Static factories either
 * bind an existing view tree or inflate the layout. The plain factories pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.bind or
 * inflateInternal with the fixed layout id and cast the result.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class DialogNotificationPermissionBinding extends ViewDataBinding {
    /**
     * A CustomTextView rather than a Button, so clicks are wired through View.setOnClickListener
     * on this field.
     */
    @NonNull
    public final CustomTextView btnOk;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ConstraintLayout lyRoot;
    @NonNull
    public final CustomTextView tvDesc;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Each view argument is stored unchanged in the final field of the same name. The three
     * CustomTextView parameters share a type, so swapping btnOk, tvDesc or tvTitle in a call would
     * still compile but wire the wrong views.
     */
    protected DialogNotificationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnOk, ImageView ivTop, ConstraintLayout lyRoot, CustomTextView tvDesc, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivTop = ivTop;
        this.lyRoot = lyRoot;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds a view tree already inflated from dialog_notification_permission, using the default
     * component.
     */
    public static DialogNotificationPermissionBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNotificationPermissionBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogNotificationPermissionBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_notification_permission);
    }

    @NonNull
    public static DialogNotificationPermissionBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotificationPermissionBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNotificationPermissionBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogNotificationPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_permission, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent and
     * its layout_ attributes are not turned into LayoutParams until the caller places it in a
     * container.
     */
    @Deprecated
    @NonNull
    public static DialogNotificationPermissionBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogNotificationPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_permission, (ViewGroup)null, false, _bindingComponent);
    }
}
