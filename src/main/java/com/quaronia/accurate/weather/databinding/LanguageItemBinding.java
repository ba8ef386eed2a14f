/*
 * Gives typed access to the country icon, root layout and country text of the item_language layout
 * and supplies static factories for it. Inflation goes through ViewDataBinding.inflateInternal and
 * wrapping an existing view goes through ViewDataBinding.bind, both keyed by
 * R.layout.item_language. Overloads that take no component supply DataBindingUtil's default
 * component and defer to the deprecated variants.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class LanguageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView countryIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView countryView;

    /**
     * The three views are handed in already resolved by the subclass; this constructor only stores
     * them.
     */
    protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icCountry, LinearLayout lyRoot, CustomTextView tvCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryIcon = icCountry;
        this.rootLayout = lyRoot;
        this.countryView = tvCountry;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // The layout ID picks both what is inflated and which binding class is created, which is
        // what this cast relies on.
        return ((LanguageItemBinding)(inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((LanguageItemBinding)(inflateInternal(inflater, R.layout.item_language, null, false, component)));
    }

    /**
     * Use when the item view already exists, for instance when a ViewHolder receives a view
     * inflated elsewhere; the view must come from item_language.
     */
    public static LanguageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LanguageItemBinding)bind(component, view, R.layout.item_language);
    }
}
