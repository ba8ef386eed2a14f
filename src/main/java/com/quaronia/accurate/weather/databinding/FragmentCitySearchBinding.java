/*
 * Gives typed access to views of the fragment_city_search layout: a FloatingSearchView, two
 * RecyclerViews, a CardView with a RelativeLayout title row, two FrameLayouts and two
 * LinearLayouts as containers, plus one image and three text views. A caller gets an instance
 * either by binding an inflated view or by inflating the layout. The non-deprecated factories only
 * supply DataBindingUtil's default component before delegating to the deprecated overloads. Those
 * overloads call ViewDataBinding.bind or inflateInternal with R.layout.fragment_city_search and
 * cast the result to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * View references for fragment_city_search, with no bindable variables. The thirteen fields are all
 * annotated non-null, so each view must stay in the layout for the binding to be usable.
 */
public abstract class FragmentCitySearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnMap;
    /**
     * Search widget from the third-party FloatingSearchView library; query and suggestion
     * listeners are not set here and must be attached by the code that owns the binding.
     */
    @NonNull
    public final FloatingSearchView floatingSearchView;
    @NonNull
    public final ImageView imgLocationIcon;
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * The permission row is a LinearLayout, and tvAllowPermission is its text; any visibility
     * switching between this row and the content is done by the caller, not by the binding.
     */
    @NonNull
    public final LinearLayout lyAllowPermission;
    @NonNull
    public final CardView lyNeighbor;
    @NonNull
    public final RelativeLayout lyNeighborTitle;
    @NonNull
    public final FrameLayout lySearchCity;
    /**
     * Neither RecyclerView gets an adapter from the binding, so whoever inflates the layout has to
     * attach adapters before any rows appear.
     */
    @NonNull
    public final RecyclerView neighborCityRecyclerView;
    @NonNull
    public final RecyclerView topCityRecyclerView;
    @NonNull
    public final CustomTextView tvAllowPermission;
    @NonNull
    public final CustomTextView tvHotTitle;
    @NonNull
    public final CustomTextView tvNeighborTitle;

    /**
     * After the three base arguments come thirteen views, assigned in declaration order. Several
     * pairs share a type: btnMap and lySearchCity, layoutContent and lyAllowPermission, and the
     * two RecyclerViews. Swapping either member of such a pair would compile yet bind the wrong
     * view.
     */
    protected FragmentCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnMap, FloatingSearchView floatingSearchView, ImageView imgLocationIcon, LinearLayout layoutContent, LinearLayout lyAllowPermission, CardView lyNeighbor, RelativeLayout lyNeighborTitle, FrameLayout lySearchCity, RecyclerView neighborCityRecyclerView, RecyclerView topCityRecyclerView, CustomTextView tvAllowPermission, CustomTextView tvHotTitle, CustomTextView tvNeighborTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMap = btnMap;
        this.floatingSearchView = floatingSearchView;
        this.imgLocationIcon = imgLocationIcon;
        this.layoutContent = layoutContent;
        this.lyAllowPermission = lyAllowPermission;
        this.lyNeighbor = lyNeighbor;
        this.lyNeighborTitle = lyNeighborTitle;
        this.lySearchCity = lySearchCity;
        this.neighborCityRecyclerView = neighborCityRecyclerView;
        this.topCityRecyclerView = topCityRecyclerView;
        this.tvAllowPermission = tvAllowPermission;
        this.tvHotTitle = tvHotTitle;
        this.tvNeighborTitle = tvNeighborTitle;
    }

    /**
     * Binds an already inflated fragment_city_search tree with the default component; the
     * deprecated overload does the cast.
     */
    public static FragmentCitySearchBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCitySearchBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentCitySearchBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_city_search);
    }

    @NonNull
    public static FragmentCitySearchBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Typical fragment use passes the container with attachToRoot false and returns getRoot(),
     * because the fragment system attaches the view itself.
     */
    @NonNull
    public static FragmentCitySearchBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCitySearchBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentCitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, root, attachToRoot, _bindingComponent);
    }

    /**
     * A null parent means the root's layout_ attributes get no LayoutParams until the view is
     * added somewhere.
     */
    @Deprecated
    @NonNull
    public static FragmentCitySearchBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentCitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, (ViewGroup)null, false, _bindingComponent);
    }
}
