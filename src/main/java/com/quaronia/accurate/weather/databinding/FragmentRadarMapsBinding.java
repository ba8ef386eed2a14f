/*
 * Gives the radar map screen typed access to the fragment_radar_maps view tree. That tree includes
 * mapContainer, the textSeek TextSeekBar, the btnLayer rows with their ic and ivSelect images, and
 * the lyColor and lyTv legend rows. Instances come only from the static factories, which inflate
 * or bind that layout through the base class. A RadarMapFragment.SelectorListener is handed in
 * through an abstract setter that a subclass implements, and getRadarHandler reads the protected
 * field back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.common.TextSeekBar;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Holds the views of the fragment_radar_maps layout plus one bindable SelectorListener variable. Every
 * view field is final and set once in the constructor, so callers can keep the references for the
 * life of the binding.
 */
public abstract class FragmentRadarMapsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayerNav;

  @NonNull
  public final LinearLayout btnDark;

  @NonNull
  public final LinearLayout btnHybrid;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnLayerClose;

  /**
   * The six btnLayer rows use the suffixes Cloud, Dew, Radar, Temp, Uv and Wind, and the icX and
   * ivSelectX images declared below use the same suffixes.
   */
  @NonNull
  public final RelativeLayout btnLayerCloud;

  @NonNull
  public final RelativeLayout btnLayerDew;

  @NonNull
  public final RelativeLayout btnLayerRadar;

  @NonNull
  public final RelativeLayout btnLayerTemp;

  @NonNull
  public final RelativeLayout btnLayerUv;

  @NonNull
  public final RelativeLayout btnLayerWind;

  @NonNull
  public final LinearLayout btnLayers;

  @NonNull
  public final LinearLayout btnLight;

  /**
   * Typed as FrameLayout, unlike btnInfo and btnLayerClose, so ImageView methods are not available
   * on it without a cast.
   */
  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final LinearLayout btnSystem;

  @NonNull
  public final ImageView icCloud;

  @NonNull
  public final ImageView icDew;

  @NonNull
  public final ImageView icRadar;

  @NonNull
  public final ImageView icTemp;

  @NonNull
  public final ImageView icUv;

  @NonNull
  public final ImageView icWind;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSatellite;

  /**
   * There are ten ivSelect images, matched by suffix: one for each btnLayer row, plus one each for
   * btnDark, btnHybrid, btnLight and btnSystem.
   */
  @NonNull
  public final ImageView ivSelectCloud;

  @NonNull
  public final ImageView ivSelectDark;

  @NonNull
  public final ImageView ivSelectDew;

  @NonNull
  public final ImageView ivSelectHybrid;

  @NonNull
  public final ImageView ivSelectLight;

  @NonNull
  public final ImageView ivSelectRadar;

  @NonNull
  public final ImageView ivSelectSystem;

  @NonNull
  public final ImageView ivSelectTemp;

  @NonNull
  public final ImageView ivSelectUv;

  @NonNull
  public final ImageView ivSelectWind;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final RelativeLayout lyBottomSheet;

  /**
   * lyColor and lyTv both cover the same seven suffixes: Cloud, Dew, Rain, Snow, Temp, Uv and
   * Wind. Rain and Snow have no btnLayer counterpart, and Radar has no row in either group.
   */
  @NonNull
  public final LinearLayout lyColorCloud;

  @NonNull
  public final LinearLayout lyColorDew;

  @NonNull
  public final LinearLayout lyColorRain;

  @NonNull
  public final LinearLayout lyColorSnow;

  @NonNull
  public final LinearLayout lyColorTemp;

  @NonNull
  public final LinearLayout lyColorUv;

  @NonNull
  public final LinearLayout lyColorWind;

  @NonNull
  public final LinearLayout lyInfoTip;

  @NonNull
  public final RelativeLayout lySeekbarContainer;

  @NonNull
  public final LinearLayout lyTvCloud;

  @NonNull
  public final LinearLayout lyTvDew;

  @NonNull
  public final LinearLayout lyTvRain;

  @NonNull
  public final LinearLayout lyTvSnow;

  @NonNull
  public final LinearLayout lyTvTemp;

  @NonNull
  public final LinearLayout lyTvUv;

  @NonNull
  public final LinearLayout lyTvWind;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Held as the TextSeekBar type, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final TextSeekBar textSeek;

  @NonNull
  public final CustomTextView tvMapLayer;

  @NonNull
  public final CustomTextView tvRadarLayer;

  @NonNull
  public final View viewFoot;

  @NonNull
  public final View viewLine;

  @Bindable
  protected RadarMapFragment.SelectorListener radarHandler;

  /**
   * The sixty view parameters follow the field order exactly. Many neighbours share a type, for
   * example the ten ivSelect ImageViews or the seven lyTv LinearLayouts. Swapping two of them
   * still compiles and silently binds the wrong view to a field.
   */
  protected FragmentRadarMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayerNav, LinearLayout btnDark, LinearLayout btnHybrid, ImageView btnInfo,
      ImageView btnLayerClose, RelativeLayout btnLayerCloud, RelativeLayout btnLayerDew,
      RelativeLayout btnLayerRadar, RelativeLayout btnLayerTemp, RelativeLayout btnLayerUv,
      RelativeLayout btnLayerWind, LinearLayout btnLayers, LinearLayout btnLight,
      FrameLayout btnPlay, LinearLayout btnSystem, ImageView icCloud, ImageView icDew,
      ImageView icRadar, ImageView icTemp, ImageView icUv, ImageView icWind, ImageView ivDark,
      ImageView ivLight, ImageView ivPlay, ImageView ivSatellite, ImageView ivSelectCloud,
      ImageView ivSelectDark, ImageView ivSelectDew, ImageView ivSelectHybrid,
      ImageView ivSelectLight, ImageView ivSelectRadar, ImageView ivSelectSystem,
      ImageView ivSelectTemp, ImageView ivSelectUv, ImageView ivSelectWind, ImageView ivSystem,
      RelativeLayout lyBottom, RelativeLayout lyBottomSheet, LinearLayout lyColorCloud,
      LinearLayout lyColorDew, LinearLayout lyColorRain, LinearLayout lyColorSnow,
      LinearLayout lyColorTemp, LinearLayout lyColorUv, LinearLayout lyColorWind,
      LinearLayout lyInfoTip, RelativeLayout lySeekbarContainer, LinearLayout lyTvCloud,
      LinearLayout lyTvDew, LinearLayout lyTvRain, LinearLayout lyTvSnow, LinearLayout lyTvTemp,
      LinearLayout lyTvUv, LinearLayout lyTvWind, FrameLayout mapContainer, TextSeekBar textSeek,
      CustomTextView tvMapLayer, CustomTextView tvRadarLayer, View viewFoot, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayerNav = bottomLayerNav;
    this.btnDark = btnDark;
    this.btnHybrid = btnHybrid;
    this.btnInfo = btnInfo;
    this.btnLayerClose = btnLayerClose;
    this.btnLayerCloud = btnLayerCloud;
    this.btnLayerDew = btnLayerDew;
    this.btnLayerRadar = btnLayerRadar;
    this.btnLayerTemp = btnLayerTemp;
    this.btnLayerUv = btnLayerUv;
    this.btnLayerWind = btnLayerWind;
    this.btnLayers = btnLayers;
    this.btnLight = btnLight;
    this.btnPlay = btnPlay;
    this.btnSystem = btnSystem;
    this.icCloud = icCloud;
    this.icDew = icDew;
    this.icRadar = icRadar;
    this.icTemp = icTemp;
    this.icUv = icUv;
    this.icWind = icWind;
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.ivPlay = ivPlay;
    this.ivSatellite = ivSatellite;
    this.ivSelectCloud = ivSelectCloud;
    this.ivSelectDark = ivSelectDark;
    this.ivSelectDew = ivSelectDew;
    this.ivSelectHybrid = ivSelectHybrid;
    this.ivSelectLight = ivSelectLight;
    this.ivSelectRadar = ivSelectRadar;
    this.ivSelectSystem = ivSelectSystem;
    this.ivSelectTemp = ivSelectTemp;
    this.ivSelectUv = ivSelectUv;
    this.ivSelectWind = ivSelectWind;
    this.ivSystem = ivSystem;
    this.lyBottom = lyBottom;
    this.lyBottomSheet = lyBottomSheet;
    this.lyColorCloud = lyColorCloud;
    this.lyColorDew = lyColorDew;
    this.lyColorRain = lyColorRain;
    this.lyColorSnow = lyColorSnow;
    this.lyColorTemp = lyColorTemp;
    this.lyColorUv = lyColorUv;
    this.lyColorWind = lyColorWind;
    this.lyInfoTip = lyInfoTip;
    this.lySeekbarContainer = lySeekbarContainer;
    this.lyTvCloud = lyTvCloud;
    this.lyTvDew = lyTvDew;
    this.lyTvRain = lyTvRain;
    this.lyTvSnow = lyTvSnow;
    this.lyTvTemp = lyTvTemp;
    this.lyTvUv = lyTvUv;
    this.lyTvWind = lyTvWind;
    this.mapContainer = mapContainer;
    this.textSeek = textSeek;
    this.tvMapLayer = tvMapLayer;
    this.tvRadarLayer = tvRadarLayer;
    this.viewFoot = viewFoot;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentRadarMapsBinding inflateViewRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarMapsBinding inflateViewRootComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root. With false, root
    // only supplies layout params, and the caller attaches the view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar_maps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarMapsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarMapsBinding inflateViewComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar_maps, null, false, component);
  }

  public static FragmentRadarMapsBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarMapsBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // Only valid on the root view of a fragment_radar_maps inflation; the lookup uses that layout
    // id before the result is cast to this type.
    return (FragmentRadarMapsBinding)bind(component, view, R.layout.fragment_radar_maps);
  }

  /**
   * Has no body here; a concrete subclass supplies it. The annotation allows null.
   */
  public abstract void setRadarCallback(@Nullable RadarMapFragment.SelectorListener radarCallback);

  @Nullable
  public RadarMapFragment.SelectorListener getRadarHandler() {
    return radarHandler;
  }
}
