/*
 * Binds a dialog layout with a cancel CustomTextView and a RecyclerView to the fields of
 * SwitchCityDialogBinding, and routes cancel clicks to a DismissCallback variable. setCity stores
 * the callback in city and sets dirty bit 1. invalidateAll sets bit 2, and executeBindings
 * attaches the single ClickCallback listener to cancelButton only when bit 2 is set. A click
 * reaches _internalCallbackOnClick, which reads city at that moment, so replacing the callback
 * needs no listener rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class RecyclerClickBinding extends SwitchCityDialogBinding implements ClickCallback.ClickListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Index 1, the cancel button, is not listed; mapBindings places it by its binding tag, which
    // the constructor later clears.
    viewsWithIds.put(R.id.recycler_view, 2);
  }

  /**
   * All bits set, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  @Nullable
  private final View.OnClickListener mCallback;

  public RecyclerClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 covers root slot 0, the tagged cancel button at 1 and the RecyclerView at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private RecyclerClickBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.cancelButton.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The listener is created once and reused on every bind; source id 1 comes back as sourceId on
    // each click.
    this.mCallback = new ClickCallback(this, 1);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 means the click listener needs attaching. Bit 1, set by setCity, updates no view.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the city variable, the same id setCity passes to notifyPropertyChanged. Any
    // other id is rejected with false.
    if (1 == variableId) {
        setCity((com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.DismissCallback) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCity(@Nullable com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.DismissCallback City) {
    this.city = City;
    // Locked because executeBindings reads and clears the flags under the same monitor, so this
    // bit is either seen by that pass or kept for the next.
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    // requestRebind schedules executeBindings instead of running it at once, so several setter
    // calls collapse into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means bits set later in this pass stay set for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after the constructor the flags are 2, so 2 & 2 != 0 and the listener is attached.
    // After setCity alone they are 1, so 1 & 2 == 0 and nothing is touched.
    if ((dirtyFlags & 2) != 0) {

      this.cancelButton.setOnClickListener(mCallback);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.DismissCallback city = this.city;
    // city != null
    boolean cityJavaLangObjectNull;



    // A null city means no callback has been set, and the click is ignored.
    cityJavaLangObjectNull = (city) != (null);
    if (cityJavaLangObjectNull) {



      city.onDismiss();
    }
  }
}
