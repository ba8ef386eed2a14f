/*
 * Gives typed access to the views of the activity_map_city layout, built once in the constructor
 * and kept in final fields. These include a map host frame, a search card, a loading card, close
 * and add controls, and a row that shows and edits a location name. Callers obtain it through
 * inflate for a fresh hierarchy or bind for one already inflated. The public overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call into ViewDataBinding
 * with the activity_map_city layout id. No variables are declared, so the owning screen reads and
 * updates these views itself.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.R;

public abstract class MapCityActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnAdd;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final TopCityTextView btnEditName;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final View line;

  @NonNull
  public final CardView loadingView;

  @NonNull
  public final FrameLayout lyFrameTop;

  @NonNull
  public final LinearLayout lyLocationName;

  @NonNull
  public final CardView lySearch;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final CustomTextView tvFetchLocation;

  @NonNull
  public final TopCityTextView tvLocationName;

  protected MapCityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnAdd, FrameLayout btnClose, TopCityTextView btnEditName,
      RelativeLayout container, ImageView imgDot, View line, CardView loadingView,
      FrameLayout lyFrameTop, LinearLayout lyLocationName, CardView lySearch,
      FrameLayout mapContainer, CustomTextView tvFetchLocation, TopCityTextView tvLocationName) {
    // Argument order must follow the field list. loadingView and lySearch are both CardView,
    // btnClose, lyFrameTop and mapContainer are all FrameLayout, and btnAdd and tvFetchLocation
    // are both CustomTextView, so a swap among them compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnEditName = btnEditName;
    this.container = container;
    this.imgDot = imgDot;
    this.line = line;
    this.loadingView = loadingView;
    this.lyFrameTop = lyFrameTop;
    this.lyLocationName = lyLocationName;
    this.lySearch = lySearch;
    this.mapContainer = mapContainer;
    this.tvFetchLocation = tvFetchLocation;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static MapCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // For a screen's content view, where there is no parent yet; the result is later passed to the
    // activity as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still applies its layout params. attachToRoot true
    // also inserts the new view into root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_city, root, attachToRoot, component);
  }

  @NonNull
  public static MapCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so root-level layout attributes that depend on one are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_city, null, false, component);
  }

  public static MapCityActivityBinding bind(@NonNull View view) {
    // view must be the root of an activity_map_city hierarchy, because lookup goes by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapCityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding found for this layout id extends this class.
    return (MapCityActivityBinding)bind(component, view, R.layout.activity_map_city);
  }
}
