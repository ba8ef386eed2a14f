/*
 * Binds dialog_set_up_location to a CheckBox, a text view and one bindable input, a
 * SetUpLocationDialog.SetUpLocationCallback held in the protected field locationSetting. The
 * callback goes in through the abstract setter and is read back by the getter. The static inflate
 * and bind overloads create the binding from the layout id, using
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class SetUpLocationDialogBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected SetUpLocationDialog.SetUpLocationCallback locationSetting;

  @NonNull
  public final CheckBox checkboxNoTip;

  @NonNull
  public final CustomTextView tvLocation;

  /**
   * The two views are stored by argument position after the base class gets the root and the
   * observed-field count.
   */
  protected SetUpLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxNoTip, CustomTextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxNoTip = checkboxNoTip;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract, so how the callback is stored and when the layout re-reads it are up to the
   * subclass; null is allowed.
   */
  public abstract void setLocationSetting(@Nullable SetUpLocationDialog.SetUpLocationCallback locationSetting);

  @Nullable
  public SetUpLocationDialog.SetUpLocationCallback getLocationSetting() {
    // Returns the field as it stands, with no copy and no default.
    return locationSetting;
  }

  @NonNull
  public static SetUpLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetUpLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetUpLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetUpLocationDialogBinding>inflateInternal(inflater, R.layout.dialog_set_up_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetUpLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached view whose root layout params are ignored.
    return ViewDataBinding.<SetUpLocationDialogBinding>inflateInternal(inflater, R.layout.dialog_set_up_location, null, false, component);
  }

  public static SetUpLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetUpLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast relies on the binding registered for the
    // layout id.
    return (SetUpLocationDialogBinding)bind(component, view, R.layout.dialog_set_up_location);
  }
}
