/*
 * Typed binding for the fragment_splash layout, exposing an ImageView, an AnimatedImageView, a
 * LinearLayout and a SeekBar. Inflation and binding follow one route: component-free overloads
 * pick DataBindingUtil.getDefaultComponent() and call the deprecated component overloads. Those
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_splash.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.weather.channel.accurate.widget.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSplash;

  @NonNull
  public final AnimatedImageView imgLoadingLogo;

  @NonNull
  public final LinearLayout lyLoading;

  /**
   * progressBar is declared as a SeekBar, so code that drives it uses the SeekBar API.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * The four views are stored in parameter order. The component, root and observed-field count go
   * to ViewDataBinding.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSplash, AnimatedImageView imgLoadingLogo, LinearLayout lyLoading,
      SeekBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSplash = imageSplash;
    this.imgLoadingLogo = imgLoadingLogo;
    this.lyLoading = lyLoading;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentSplashBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_splash layout. bind's result is cast to this
   * class.
   */
  public static FragmentSplashBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSplashBinding)ViewDataBinding.bind(component, view, R.layout.fragment_splash);
  }
}
