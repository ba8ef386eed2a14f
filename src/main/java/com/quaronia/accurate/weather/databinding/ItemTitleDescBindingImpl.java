/*
 * Fills the fields of DialogLocationConfirmBinding from its layout and sends three clicks to a
 * LocationConfirmDialog.ConfirmActions handler. setCallback stores the handler and sets dirty bit
 * 0x1. invalidateAll sets bit 0x2, and executeBindings attaches the three click listeners only
 * when bit 0x2 is present. Each listener is a ClickCallback carrying a source id, which
 * _internalCallbackOnClick maps to onLater, onRated or onYes. Because the handler is read at click
 * time, a later setCallback takes effect without reattaching any listener.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.weather.channel.accurate.widget.R;

public class ItemTitleDescBindingImpl extends DialogLocationConfirmBinding implements ClickCallback.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only slots 4 to 6 are found by id. Slots 1 to 3 are the views that get click listeners,
        // and mapBindings fills them from the views' own tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.line, 5);
        viewsWithIds.put(R.id.tv_desc, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final LinearLayout actionContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackOne;
    @Nullable
    private final android.view.View.OnClickListener callbackTwo;
    @Nullable
    private final android.view.View.OnClickListener callbackThree;

    public ItemTitleDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the tagged views and 4 to 6 are the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ItemTitleDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (LinearLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            );
        // The parent constructor has already assigned btnOkLayout from the arguments, so its tag
        // can be cleared here along with the tags of the root, the icon and the action container.
        this.btnOkLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.actionContainer = (LinearLayout) bindings[3];
        this.actionContainer.setTag(null);
        setRootTag(root);
        // listeners
        callbackOne = new ClickCallback(this, 1);
        callbackTwo = new ClickCallback(this, 2);
        callbackThree = new ClickCallback(this, 3);
        // Sets bit 0x2, so the first executeBindings pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, so a pending 0x1 is replaced by
                // 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted, and it is routed to setCallback. Any other id
            // returns false, and a value that is not a ConfirmActions makes the cast throw.
            if (1 == variableId) {

                setCallback((com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmActions) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmActions Callback) {
        // handler is a parent field. Storing it is enough for clicks, because the listeners read
        // it when they fire.
        this.handler = Callback;
        synchronized(this) {
            // Bit 0x1 on its own makes executeBindings attach nothing, so changing the handler
            // leaves the existing listeners in place.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts, before a
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that a change made during the view
        // updates marks a new pass instead of being lost. For example, after construction the
        // flags are 0x2 and the listeners are attached; a later setCallback alone yields 0x1, and
        // nothing is done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOkLayout.setOnClickListener(callbackTwo);
            this.iconImage.setOnClickListener(callbackOne);
            this.actionContainer.setOnClickListener(callbackThree);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmActions callback = handler;


        // Each case reads handler again at click time. A null handler makes the click do nothing,
        // and a source id other than 1, 2 or 3 also does nothing.
        switch(sourceId) {
            case 2: {
                // callback
                callback = handler;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Source 2 is the listener on btnOkLayout.
                    callback.onRated();
                }
                break;
            }
            case 1: {
                // callback
                callback = handler;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Source 1 is the listener on the icon image.
                    callback.onLater();
                }
                break;
            }
            case 3: {
                // callback
                callback = handler;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Source 3 is the listener on the action container.
                    callback.onYes();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
