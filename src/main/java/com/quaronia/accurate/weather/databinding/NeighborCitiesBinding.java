package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

/**
 * Binds the city search screen. All twelve child views come from the id table below and the root
 * is a FrameLayout; there are no variables and no observed fields.
 */
public class NeighborCitiesBinding extends FragmentCitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor passes slots 1 to 11 to super in the superclass's parameter order, not
        // slot order. A new id needs both a slot here and a matching cast there.
        sViewsWithIds.put(R.id.ly_neighbor_title, 1);
        sViewsWithIds.put(R.id.tv_neighbor_title, 2);
        sViewsWithIds.put(R.id.ly_neighbor, 3);
        sViewsWithIds.put(R.id.ly_allow_permission, 4);
        sViewsWithIds.put(R.id.img_location_icon, 5);
        sViewsWithIds.put(R.id.tv_allow_permission, 6);
        sViewsWithIds.put(R.id.neighbor_city_recycler_view, 7);
        sViewsWithIds.put(R.id.tv_hot_title, 8);
        sViewsWithIds.put(R.id.top_city_recycler_view, 9);
        sViewsWithIds.put(R.id.floating_search_view, 10);
        sViewsWithIds.put(R.id.btn_map, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
    }


    private long mDirtyFlags = -1L;

    public NeighborCitiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 13: the root slot plus the twelve ids above. It must stay one more than the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NeighborCitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (com.arlib.floatingsearchview.FloatingSearchView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
        );
        // The root is bindings[0], which the superclass exposes as lySearchCity. Clearing its tag frees
        // it for app use.
        this.lySearchCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
