/*
 * Gives typed access to the holder_air_and_pollen layout's RecyclerView and title text view, built
 * on the AndroidX ViewDataBinding base class. Callers either inflate the layout with one of the
 * inflate overloads or wrap an already inflated view with bind. Every path ends in inflateInternal
 * or bind with the same layout id, and the overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class AirAndPollenHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  protected AirAndPollenHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView tvTitle) {
    // The base class gets the root view and the count of observed local fields before the two view
    // references are stored; both fields are final, so they cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AirAndPollenHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirAndPollenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirAndPollenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirAndPollenHolderBinding>inflateInternal(inflater, R.layout.holder_air_and_pollen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AirAndPollenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached, and
    // LayoutInflater then ignores the layout params declared on the layout's root element.
    return ViewDataBinding.<AirAndPollenHolderBinding>inflateInternal(inflater, R.layout.holder_air_and_pollen, null, false, component);
  }

  public static AirAndPollenHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirAndPollenHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AirAndPollenHolderBinding)bind(component, view, R.layout.holder_air_and_pollen);
  }
}
