/*
 * Binds the activity_main layout, which exposes one FitsSystemWindowFrameLayout, container.
 * Callers get an instance from the static inflate or bind methods, and each of them reaches the
 * base class with the R.layout.activity_main id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.common.FitsSystemWindowFrameLayout;
import com.weather.channel.accurate.widget.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FitsSystemWindowFrameLayout container;

  /**
   * Protected, so only a subclass creates the binding. The base constructor has to run first, and
   * after that the container reference stays fixed for the life of the binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitsSystemWindowFrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityMainBinding inflateViewRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflateViewRootComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflateViewComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, with no layout params
    // taken from a parent, so the caller must add the root view somewhere itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
