/*
 * Typed holder for the fragment_weather_radar layout: seven radio buttons inside a radio group, a
 * side menu image, a loading indicator, map and menu containers, a touch overlay and a failure
 * view. Besides these fixed views it carries one bindable variable, radarLayer, which the layout's
 * expressions can read. The setter is abstract, so storing the value and any update it triggers
 * belong to a concrete subclass, while the getter here reads the field directly. Inflate and bind
 * overloads create or wrap the tree, and the short ones add the default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.channel.accurate.widget.R;

public abstract class WeatherRadarBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton itemClouds;

  @NonNull
  public final RadioButton itemCurrents;

  @NonNull
  public final RadioButton itemPressure;

  @NonNull
  public final RadioButton itemRain;

  @NonNull
  public final RadioButton itemTemp;

  @NonNull
  public final RadioButton itemWaves;

  @NonNull
  public final RadioButton itemWind;

  @NonNull
  public final ImageView leftMenu;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final FrameLayout touchOverlay;

  @NonNull
  public final LinearLayout viewFail;

  /**
   * Starts as null; the Bindable mark lets the layout's expressions refer to this variable.
   */
  @Bindable
  protected RadarFragment2.RadarMenuListener radarLayer;

  /**
   * Receives the fourteen views in a fixed order, radio buttons first, and stores each as given
   * without null checks.
   */
  protected WeatherRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton itemClouds, RadioButton itemCurrents, RadioButton itemPressure,
      RadioButton itemRain, RadioButton itemTemp, RadioButton itemWaves, RadioButton itemWind,
      ImageView leftMenu, AVLoadingIndicatorView loadingView, FrameLayout mapContainer,
      FrameLayout menuContainer, RadioGroup rgMenu, FrameLayout touchOverlay, LinearLayout viewFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClouds = itemClouds;
    this.itemCurrents = itemCurrents;
    this.itemPressure = itemPressure;
    this.itemRain = itemRain;
    this.itemTemp = itemTemp;
    this.itemWaves = itemWaves;
    this.itemWind = itemWind;
    this.leftMenu = leftMenu;
    this.loadingView = loadingView;
    this.mapContainer = mapContainer;
    this.menuContainer = menuContainer;
    this.rgMenu = rgMenu;
    this.touchOverlay = touchOverlay;
    this.viewFail = viewFail;
  }

  /**
   * Every concrete subclass must supply this; the parameter accepts null.
   */
  public abstract void setRadarLayer(@Nullable RadarFragment2.RadarMenuListener radarLayer);

  @Nullable
  public RadarFragment2.RadarMenuListener getRadarLayer() {
    return radarLayer;
  }

  @NonNull
  public static WeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without its root's XML layout
    // parameters.
    return ViewDataBinding.<WeatherRadarBinding>inflateInternal(inflater, R.layout.fragment_weather_radar, null, false, component);
  }

  @NonNull
  public static WeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root during inflation; with false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<WeatherRadarBinding>inflateInternal(inflater, R.layout.fragment_weather_radar, root, attachToRoot, component);
  }

  public static WeatherRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from fragment_weather_radar and casts the result to this type.
    return (WeatherRadarBinding)bind(component, view, R.layout.fragment_weather_radar);
  }
}
