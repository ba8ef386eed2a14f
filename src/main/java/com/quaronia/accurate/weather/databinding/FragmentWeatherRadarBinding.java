/*
 * Exposes the views of the fragment_weather_radar_darysky layout as final fields: a map container,
 * a touch overlay, loading and failure views, a side menu, and a RadioGroup whose buttons pick a
 * map layer such as radar, temperature, wind, UV index or ozone. It also declares a bindable
 * radarState of type RadarMenuListener. The setter is abstract and left to the concrete binding,
 * while getRadarState reads the field directly. Every inflate and bind overload ends in a
 * ViewDataBinding call with the same layout id, and the shorter overloads supply DataBindingUtil's
 * default component.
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
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.radar.RadarFragment.RadarMenuListener;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.channel.accurate.widget.R;

public abstract class FragmentWeatherRadarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fitSys;

  @NonNull
  public final RadioButton itemCloudCover;

  @NonNull
  public final RadioButton itemDewPoint;

  @NonNull
  public final RadioButton itemEmoji;

  @NonNull
  public final RadioButton itemOzone;

  @NonNull
  public final RadioButton itemPrecipitation;

  @NonNull
  public final RadioButton itemRadar;

  @NonNull
  public final RadioButton itemSeaLevelPressure;

  @NonNull
  public final RadioButton itemTemp;

  @NonNull
  public final RadioButton itemTempFeel;

  @NonNull
  public final RadioButton itemUvIndex;

  @NonNull
  public final RadioButton itemWindGust;

  @NonNull
  public final RadioButton itemWindSpeed;

  @NonNull
  public final ImageView leftMenu;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout menuContainer;

  /**
   * RadioGroup allows only one of its RadioButton children to be checked at a time, so picking one
   * layer unchecks the one chosen before.
   */
  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final FrameLayout touchOverlay;

  @NonNull
  public final LinearLayout viewFail;

  /**
   * Only the field is declared here. The concrete setRadarState assigns it, and getRadarState
   * returns whatever that setter last stored.
   */
  @androidx.databinding.Bindable
  protected RadarMenuListener radarState;

  /**
   * The subclass passes the views it found in this exact parameter order. Thirteen parameters are
   * RadioButtons, so swapping two of them (for example itemTemp and itemTempFeel) would compile
   * but would tie each field to the other button.
   */
  protected FragmentWeatherRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fitSys, RadioButton itemCloudCover, RadioButton itemDewPoint,
      RadioButton itemEmoji, RadioButton itemOzone, RadioButton itemPrecipitation,
      RadioButton itemRadar, RadioButton itemSeaLevelPressure, RadioButton itemTemp,
      RadioButton itemTempFeel, RadioButton itemUvIndex, RadioButton itemWindGust,
      RadioButton itemWindSpeed, ImageView leftMenu, AVLoadingIndicatorView loadingView,
      FrameLayout mapContainer, LinearLayout menuContainer, RadioGroup rgMenu,
      FrameLayout touchOverlay, LinearLayout viewFail) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fitSys = fitSys;
    this.itemCloudCover = itemCloudCover;
    this.itemDewPoint = itemDewPoint;
    this.itemEmoji = itemEmoji;
    this.itemOzone = itemOzone;
    this.itemPrecipitation = itemPrecipitation;
    this.itemRadar = itemRadar;
    this.itemSeaLevelPressure = itemSeaLevelPressure;
    this.itemTemp = itemTemp;
    this.itemTempFeel = itemTempFeel;
    this.itemUvIndex = itemUvIndex;
    this.itemWindGust = itemWindGust;
    this.itemWindSpeed = itemWindSpeed;
    this.leftMenu = leftMenu;
    this.loadingView = loadingView;
    this.mapContainer = mapContainer;
    this.menuContainer = menuContainer;
    this.rgMenu = rgMenu;
    this.touchOverlay = touchOverlay;
    this.viewFail = viewFail;
  }

  /**
   * The implementation in the concrete binding stores the listener in radarState; null is
   * accepted.
   */
  public abstract void setRadarState(@Nullable RadarMenuListener radarState);

  @Nullable
  public RadarMenuListener getRadarState() {
    return radarState;
  }

  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the component overload below, with DataBindingUtil's default component filled
    // in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return (FragmentWeatherRadarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar_darysky, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params come from a container and the view stays detached.
    return (FragmentWeatherRadarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar_darysky, null, false, component);
  }

  public static FragmentWeatherRadarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; view must already be the root of a fragment_weather_radar_darysky
    // tree, or the binding lookup for this layout id does not apply.
    return (FragmentWeatherRadarBinding)ViewDataBinding.bind(component, view, R.layout.fragment_weather_radar_darysky);
  }
}
