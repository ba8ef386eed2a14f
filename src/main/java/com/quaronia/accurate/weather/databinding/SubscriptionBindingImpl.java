/*
 * Maps the views of a layout holding a recycler view, a bottom area, a subscription button, an
 * upgrade text, an ad container with its banner and a loading indicator. It hands them to the
 * FragmentHourlyForecastBinding constructor. The class binds no variables and attaches no
 * listeners, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.channel.accurate.widget.R;

public class SubscriptionBindingImpl extends FragmentHourlyForecastBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Every view except the root has a plain id and fills slots 1 to 7; the root alone takes
        // slot 0 from its binding tag, giving the 8 slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(R.id.ly_bottom, 2);
        viewsWithIds.put(R.id.btn_subscription, 3);
        viewsWithIds.put(R.id.tv_upgrade, 4);
        viewsWithIds.put(R.id.ad_container, 5);
        viewsWithIds.put(R.id.ad_view, 6);
        viewsWithIds.put(R.id.loading_view, 7);
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final RelativeLayout rootLayout;
    public SubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: ad container, ad banner, subscription
        // button, loading view, bottom area, recycler view, upgrade text.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (AdBannerView) bindings[6], (LinearLayout) bindings[3], (AVLoadingIndicatorView) bindings[7], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (CustomTextView) bindings[4]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, which ends
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and 1 is enough since executeBindings tests no
            // bits.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
