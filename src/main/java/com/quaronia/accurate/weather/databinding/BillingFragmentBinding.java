/*
 * Abstract data-binding base for the fragment_billing layout that exposes its views as public
 * final fields. Subclasses call the protected constructor with the views they located. The static
 * inflate and bind methods go through ViewDataBinding with this layout's id and cast the result to
 * this type. The non-deprecated overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated ones, which take the component explicitly.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding class for the fragment_billing layout.
 */
public abstract class BillingFragmentBinding extends ViewDataBinding {

    /**
     * The Bindings.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout btnOneTimePurchase;
    @NonNull
    public final FrameLayout btnSubscription;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final FrameLayout lyBg;
    @NonNull
    public final FrameLayout lyBgBlur;
    @NonNull
    public final ConstraintLayout lyBgTop;
    @NonNull
    public final LinearLayout lyBilling;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View maskTopWeather;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView tvDailyForecast;
    @NonNull
    public final CustomTextView tvForeverPrice;
    @NonNull
    public final CustomTextView tvHourForecast;
    @NonNull
    public final CustomTextView tvNoAds;
    @NonNull
    public final CustomTextView tvPremiumRadar;
    @NonNull
    public final CustomTextView tvPrivacy;
    @NonNull
    public final CustomTextView tvSubscriptionTips;
    @NonNull
    public final CustomTextView tvTerms;
    @NonNull
    public final CustomTextView tvTryFree;
    @NonNull
    public final CustomTextView tvYearlyPrice;
    @NonNull
    public final TextureVideoView videoTopWeather;

    /**
     * The Constructor.
     */
    protected BillingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , LinearLayout btnOneTimePurchase
            , FrameLayout btnSubscription
            , ImageView ivClose
            , LottieAnimationView lottieView
            , FrameLayout lyBg
            , FrameLayout lyBgBlur
            , ConstraintLayout lyBgTop
            , LinearLayout lyBilling
            , View maskTopWeather
            , SeekBar progressBar
            , NestedScrollView scrollView
            , Toolbar toolbar
            , CustomTextView tvDailyForecast
            , CustomTextView tvForeverPrice
            , CustomTextView tvHourForecast
            , CustomTextView tvNoAds
            , CustomTextView tvPremiumRadar
            , CustomTextView tvPrivacy
            , CustomTextView tvSubscriptionTips
            , CustomTextView tvTerms
            , CustomTextView tvTryFree
            , CustomTextView tvYearlyPrice
            , TextureVideoView videoTopWeather
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter lands in the field of the same name. Subclasses must pass the views in
        // this exact parameter order: many share the CustomTextView type, so a swap would compile
        // but store the wrong view.
        this.appBarLayout = appBarLayout;
        this.btnOneTimePurchase = btnOneTimePurchase;
        this.btnSubscription = btnSubscription;
        this.ivClose = ivClose;
        this.lottieView = lottieView;
        this.lyBg = lyBg;
        this.lyBgBlur = lyBgBlur;
        this.lyBgTop = lyBgTop;
        this.lyBilling = lyBilling;
        this.maskTopWeather = maskTopWeather;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvDailyForecast = tvDailyForecast;
        this.tvForeverPrice = tvForeverPrice;
        this.tvHourForecast = tvHourForecast;
        this.tvNoAds = tvNoAds;
        this.tvPremiumRadar = tvPremiumRadar;
        this.tvPrivacy = tvPrivacy;
        this.tvSubscriptionTips = tvSubscriptionTips;
        this.tvTerms = tvTerms;
        this.tvTryFree = tvTryFree;
        this.tvYearlyPrice = tvYearlyPrice;
        this.videoTopWeather = videoTopWeather;
    }

    @NonNull
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is the same as calling the deprecated
        // overload with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a hierarchy.
        return (BillingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
    }

    @NonNull
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below with the default component. When attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for fragment_billing is of
        // another class.
        return (BillingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
    }

    public static BillingFragmentBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against the fragment_billing layout id and casts it to
        // this type.
        return (BillingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_billing);
    }

}
