/*
 * Binds the confirm-dialog layout's views to the fields of DialogOverlayPermissionBinding, for a
 * layout whose root is a LinearLayout. The public constructor has ViewDataBinding.mapBindings walk
 * the view tree and fill a six-slot array, placing each view by id through sViewsWithIds. The
 * private constructor then hands those slots to the superclass. No variables or observable fields
 * are bound, so dirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class ConfirmDialogBinding extends DialogOverlayPermissionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps view ids to their index in the bindings array.
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 5 and the root takes slot 0, which is why mapBindings is asked for 6
    // slots.
    sViewsWithIds.put(R.id.package_icon, 1);
    sViewsWithIds.put(R.id.header_text, 2);
    sViewsWithIds.put(R.id.content_text, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
    sViewsWithIds.put(R.id.ok_button, 5);
  }

  public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says no observable fields are tracked. Slots reach the superclass as 4, 3, 2, 5, 1 to
    // follow its parameter list rather than index order, and a swap among the four TextViews would
    // still compile.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // After the root's tag is cleared, setRootTag stores this binding on the root view so it can
    // be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the pending flag without touching any view, since this layout has no bound
        // expressions.
        dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x1L;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return dirtyFlags != 0;
        }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored, because this binding keeps no variables.
    return true;
  }
}
