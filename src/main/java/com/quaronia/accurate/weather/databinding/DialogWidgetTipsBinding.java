/*
 * Exposes nine views of dialog_widget_tips to code through final fields, typed as TextView,
 * RelativeLayout, ImageView and TextureVideoView. Static inflate and bind methods create or attach
 * the binding. The plain overloads add the default DataBindingComponent and call the deprecated
 * ones, which either inflate R.layout.dialog_widget_tips or look up the binding for an existing
 * root. The constructor is protected, so only a subclass builds an instance.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for dialog_widget_tips: two how-to steps and a demo video. The concrete binding is
 * WidgetGuideBinding.
 */
public abstract class DialogWidgetTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;

    @NonNull
    public final RelativeLayout lyDesc1;

    @NonNull
    public final RelativeLayout lyDesc2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView widgetText1;

    @NonNull
    public final TextView widgetText2;

    @NonNull
    public final ImageView widgetTips1;

    @NonNull
    public final ImageView widgetTips2;

    @NonNull
    public final TextureVideoView widgetVideo;

    /**
     * Several arguments share a type, such as widgetText1 and widgetText2 or widgetTips1 and
     * widgetTips2. Passing two of them in swapped order compiles but wires the wrong views to the
     * fields.
     */
    protected DialogWidgetTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnOk,
            RelativeLayout lyDesc1,
            RelativeLayout lyDesc2,
            TextView tvTitle,
            TextView widgetText1,
            TextView widgetText2,
            ImageView widgetTips1,
            ImageView widgetTips2,
            TextureVideoView widgetVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.lyDesc1 = lyDesc1;
        this.lyDesc2 = lyDesc2;
        this.tvTitle = tvTitle;
        this.widgetText1 = widgetText1;
        this.widgetText2 = widgetText2;
        this.widgetTips1 = widgetTips1;
        this.widgetTips2 = widgetTips2;
        this.widgetVideo = widgetVideo;
    }

    @NonNull
    public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This delegates with the default component; the object returned is the binding registered
        // for this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, so the result is already a
        // ViewDataBinding for this layout rather than a bare view.
        return ViewDataBinding.<DialogWidgetTipsBinding>inflateInternal(inflater, R.layout.dialog_widget_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is parentless inflation: the root is not attached, and its XML layout_ attributes
        // are not turned into LayoutParams.
        return ViewDataBinding.<DialogWidgetTipsBinding>inflateInternal(inflater, R.layout.dialog_widget_tips, null, false, component);
    }

    public static DialogWidgetTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWidgetTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on R.layout.dialog_widget_tips, so the view must be the root of that
        // layout.
        return (DialogWidgetTipsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_widget_tips);
    }
}
