/*
 * Resolves the daily pager fragment's eleven views purely by id and hands them to the parent
 * constructor: ad container and banner, app bar, tabs, toolbar, subscription and upgrade controls,
 * background image and blur layer, a shadow view and a ViewPager. There are no variables and no
 * observed fields, so the only state is mDirtyFlags. The constructor sets it to 1 through
 * invalidateAll, executeBindings clears it without touching any view, and nothing but another
 * invalidateAll raises it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for fragment_daily_pager: maps the root and its 11 ids. The layout declares no
 * variables, so nothing is bound from data.
 */
public class DailyPagerFragmentBindingImpl extends DailyPagerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 12.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_subscription, 6);
        sViewsWithIds.put(R.id.img_bg, 7);
        sViewsWithIds.put(R.id.ly_bg_blur, 8);
        sViewsWithIds.put(R.id.toolbar_shadow, 9);
        sViewsWithIds.put(R.id.tv_upgrade, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The initial -1 means pending, and hasPendingBindings treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;

    public DailyPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns twelve slots matching the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DailyPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 6 (btn_subscription,
        // cast to LinearLayout) goes fourth, before slots 4 and 5, and slot 9 (toolbar_shadow) is
        // typed only as View.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AdBannerView) bindings[2]
                , (AppBarLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (FrameLayout) bindings[8]
                , (TabLayout) bindings[4]
                , (Toolbar) bindings[5]
                , (View) bindings[9]
                , (CustomTextView) bindings[10]
                , (ViewPager) bindings[11]
        );
        // The root LinearLayout is kept privately; its tag is cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step, so the rebind it schedules sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this is never the source of a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; a binding pass writes to none of the eleven views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
