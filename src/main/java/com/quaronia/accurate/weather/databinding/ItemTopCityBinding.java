/*
 * Exposes the views of the item_top_city layout (a location icon, a city text and a country text)
 * as final fields, together with a bindable LocationModel location. The setter for location is
 * abstract and left to the concrete binding, and getLocation returns the field as it stands. The
 * inflate overloads create a new item_top_city tree and the bind overloads wrap an existing one,
 * with the short forms supplying DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

public abstract class ItemTopCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final CustomTextView tvCity;

  @NonNull
  public final CustomTextView tvCountry;

  /**
   * Only declared here; the concrete setLocation assigns it.
   */
  @androidx.databinding.Bindable
  protected LocationModel location;

  /**
   * tvCity and tvCountry share a type, so swapping them in the call would compile but would put
   * each text in the other field.
   */
  protected ItemTopCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocationIcon, CustomTextView tvCity, CustomTextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocationIcon = imgLocationIcon;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
  }

  /**
   * The concrete binding stores the model here; null is accepted.
   */
  public abstract void setLocation(@Nullable LocationModel location);

  @Nullable
  public LocationModel getLocation() {
    return location;
  }

  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while item_top_city maps to a subclass of this type.
    return (ItemTopCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached.
    return (ItemTopCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_city, null, false, component);
  }

  public static ItemTopCityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that must already be the root of an item_top_city tree.
    return (ItemTopCityBinding)ViewDataBinding.bind(component, view, R.layout.item_top_city);
  }
}
