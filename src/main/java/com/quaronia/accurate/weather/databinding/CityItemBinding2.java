/*
 * Binds a city row whose root is a CardView: the constructor resolves eight view slots through the
 * id table, hands seven of them to ItemCitySelectBinding and keeps the root itself. One variable,
 * a LocationInfo, can be set by id or through setCity, and it is stored on the inherited city
 * field, but no view here is written from it. The dirty-flag field, guarded by this object's lock,
 * is the only state that the rebind methods share.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class CityItemBinding2 extends ItemCitySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_selected_flag, 1);
        sViewsWithIds.put(R.id.ly_location, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.tv_admin, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }

    @NonNull
    private final CardView mCardView;

    private long mDirtyFlags = -1L;

    public CityItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 plus the seven table slots and must stay one above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so btn_delete in
        // slot 7 comes first; a view of another type in a slot fails its cast here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
        );
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared once lookup is done; setRootTag then ties the root view back
        // to this binding.
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false so the caller can see that the value
        // was not applied here.
        if (4 == variableId) {
            setCity((com.quaronia.accurate.weather.model.LocationInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x2 is the only bit, so hasPendingBindings
            // reports true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCity(@Nullable com.quaronia.accurate.weather.model.LocationInfo Item) {
        // Only the field is assigned; unlike a flagged setter, this neither marks the binding
        // dirty nor schedules a rebind.
        this.city = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writes nothing to the views; the pass only clears the flags so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 1 (0x2L): null
        flag mapping end*/
}
