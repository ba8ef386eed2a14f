/*
 * Binds the item_city layout and holds a bindable CityModel. The layout has buttons for default
 * location, delete and drag, two location flag icons, an animated weather icon, three text clocks
 * and several text views. The inflate and bind factories ask the data binding runtime for the
 * concrete binding. A city model is then supplied through setCityModel, and getCityModel reads
 * back what was stored.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextClock;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;

public abstract class ItemCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDefaultLocation;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView btnDrag;
    @NonNull
    public final ImageView flagAutoLocation;
    @NonNull
    public final ImageView flagDefaultLocation;
    @NonNull
    public final AnimatedImageView iconWeather;
    @NonNull
    public final RelativeLayout lyLocation;
    @NonNull
    public final LinearLayout lyLocationFlag;
    @NonNull
    public final RelativeLayout lyRoot;
    @NonNull
    public final LinearLayout lyTempIcon;
    @NonNull
    public final CardView lyWeather;
    /**
     * tvA, tvDate and tvTime are CustomTextClock views rather than CustomTextView.
     */
    @NonNull
    public final CustomTextClock tvA;
    @NonNull
    public final TopCityTextView tvAdmin;
    @NonNull
    public final TopCityTextView tvCity;
    @NonNull
    public final CustomTextClock tvDate;
    @NonNull
    public final CustomTextView tvTemp;
    @NonNull
    public final CustomTextClock tvTime;
    @NonNull
    public final CustomTextView tvWeatherDesc;
    /**
     * Not assigned in this class; it is null until a subclass's setCityModel stores a model.
     */
    @Bindable
    protected CityModel mCityModel;

    /**
     * The runtime passes views found in item_city. Several parameters share a type, such as the
     * five ImageViews, so the argument order must match the caller's exactly.
     */
    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnDefaultLocation, ImageView btnDelete, ImageView btnDrag,
            ImageView flagAutoLocation, ImageView flagDefaultLocation,
            AnimatedImageView iconWeather, RelativeLayout lyLocation,
            LinearLayout lyLocationFlag, RelativeLayout lyRoot, LinearLayout lyTempIcon,
            CardView lyWeather, CustomTextClock tvA, TopCityTextView tvAdmin,
            TopCityTextView tvCity, CustomTextClock tvDate, CustomTextView tvTemp,
            CustomTextClock tvTime, CustomTextView tvWeatherDesc) {
        // Runs before the assignments so the superclass holds the component, root and observer
        // slots first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDefaultLocation = btnDefaultLocation;
        this.btnDelete = btnDelete;
        this.btnDrag = btnDrag;
        this.flagAutoLocation = flagAutoLocation;
        this.flagDefaultLocation = flagDefaultLocation;
        this.iconWeather = iconWeather;
        this.lyLocation = lyLocation;
        this.lyLocationFlag = lyLocationFlag;
        this.lyRoot = lyRoot;
        this.lyTempIcon = lyTempIcon;
        this.lyWeather = lyWeather;
        this.tvA = tvA;
        this.tvAdmin = tvAdmin;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
        this.tvWeatherDesc = tvWeatherDesc;
    }

    /**
     * Abstract, so how the model is stored and pushed into the views is left to the concrete
     * subclass; null is accepted.
     */
    public abstract void setCityModel(@Nullable CityModel cityModel);

    /**
     * Returns the last stored model, or null if none was set.
     */
    @Nullable
    public CityModel getCityModel() {
        return mCityModel;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Unattached inflation: the caller must add getRoot() to its parent.
        return (ItemCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city, null,
        false, bindingComponent);
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city, root, attachToRoot,
                bindingComponent);
    }

    /**
     * The view must have been inflated from item_city.
     */
    public static ItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects the binding class, so the cast holds only for item_city views.
        return (ItemCityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_city);
    }
}
