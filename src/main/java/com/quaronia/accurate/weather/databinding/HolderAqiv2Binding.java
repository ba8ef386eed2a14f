/*
 * Collects the seventeen views of the holder_aqiv2 layout into final fields: three ImageViews, the
 * btnInfo frame, the lyDetail row and twelve CustomTextViews, six of them named for CO, NO2, O3,
 * PM10, PM2.5 and SO2. Instances come from the inflate overloads, which build the tree from
 * holder_aqiv2, or from bind, which wraps a tree that already exists. Overloads without a
 * component use DataBindingUtil's default. The binding keeps no data of its own, so whoever holds
 * it sets text and images directly on these fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

abstract public class HolderAqiv2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView barAqiValue;

    @NonNull
    public final FrameLayout btnInfo;

    @NonNull
    public final ImageView flagAqiValue;

    @NonNull
    public final ImageView imgGo;

    @NonNull
    public final LinearLayout lyDetail;

    @NonNull
    public final CustomTextView tvAqiCategory;

    @NonNull
    public final CustomTextView tvAqiDesc;

    @NonNull
    public final CustomTextView tvAqiValue;

    @NonNull
    public final CustomTextView tvCo;

    @NonNull
    public final CustomTextView tvDetail;

    @NonNull
    public final CustomTextView tvNo2;

    @NonNull
    public final CustomTextView tvO3;

    @NonNull
    public final CustomTextView tvPm10;

    @NonNull
    public final CustomTextView tvPm25;

    @NonNull
    public final CustomTextView tvSo2;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvXAqi;

    /**
     * Twelve parameters share the CustomTextView type and three share ImageView, so the compiler
     * cannot catch a subclass that passes them out of order. Each must match the field order
     * declared above.
     */
    protected HolderAqiv2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView barAqiValue,
            FrameLayout btnInfo, ImageView flagAqiValue, ImageView imgGo, LinearLayout lyDetail,
            CustomTextView tvAqiCategory, CustomTextView tvAqiDesc, CustomTextView tvAqiValue, CustomTextView tvCo,
            CustomTextView tvDetail, CustomTextView tvNo2, CustomTextView tvO3, CustomTextView tvPm10,
            CustomTextView tvPm25, CustomTextView tvSo2, CustomTextView tvTitle, CustomTextView tvXAqi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barAqiValue = barAqiValue;
        this.btnInfo = btnInfo;
        this.flagAqiValue = flagAqiValue;
        this.imgGo = imgGo;
        this.lyDetail = lyDetail;
        this.tvAqiCategory = tvAqiCategory;
        this.tvAqiDesc = tvAqiDesc;
        this.tvAqiValue = tvAqiValue;
        this.tvCo = tvCo;
        this.tvDetail = tvDetail;
        this.tvNo2 = tvNo2;
        this.tvO3 = tvO3;
        this.tvPm10 = tvPm10;
        this.tvPm25 = tvPm25;
        this.tvSo2 = tvSo2;
        this.tvTitle = tvTitle;
        this.tvXAqi = tvXAqi;
    }

    @NonNull
    public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a parentless tree whose root layout_
        // attributes are not yet applied as layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqiv2, null, false, component);
    }

    @NonNull
    public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false is the usual LayoutInflater way to get layout
        // parameters from a parent that will add the view itself later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqiv2, root, attachToRoot, component);
    }

    public static HolderAqiv2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderAqiv2Binding bind(@NonNull View view, @Nullable Object component) {
        // Narrowing cast on ViewDataBinding.bind's result; the view must be the root of a
        // holder_aqiv2 tree.
        return (HolderAqiv2Binding)ViewDataBinding.bind(component, view, R.layout.holder_aqiv2);
    }
}
