/*
 * Wraps the inflated premium purchase screen. One pass over its view tree fills a 25-slot array;
 * the parent receives 24 of those views as typed fields, and the root ConstraintLayout from slot 0
 * is kept here. The binding holds no layout variables. The single dirty flag set by invalidateAll
 * only signals a pending rebind, and executeBindings answers it by clearing the flag without
 * touching any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.channel.accurate.widget.R;

public        class PremiumBinding extends BillingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout ids of the bound views and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.ly_bg, 1);
        sViewsWithIds.put(R.id.ly_bg_top, 2);
        sViewsWithIds.put(R.id.video_top_weather, 3);
        sViewsWithIds.put(R.id.mask_top_weather, 4);
        sViewsWithIds.put(R.id.ly_bg_blur, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.tv_no_ads, 11);
        sViewsWithIds.put(R.id.tv_premium_radar, 12);
        sViewsWithIds.put(R.id.tv_hour_forecast, 13);
        sViewsWithIds.put(R.id.tv_daily_forecast, 14);
        sViewsWithIds.put(R.id.ly_billing, 15);
        sViewsWithIds.put(R.id.tv_yearly_price, 16);
        sViewsWithIds.put(R.id.btn_subscription, 17);
        sViewsWithIds.put(R.id.tv_try_free, 18);
        sViewsWithIds.put(R.id.btn_one_time_purchase, 19);
        sViewsWithIds.put(R.id.tv_forever_price, 20);
        sViewsWithIds.put(R.id.tv_subscription_tips, 21);
        sViewsWithIds.put(R.id.tv_privacy, 22);
        sViewsWithIds.put(R.id.tv_terms, 23);
        sViewsWithIds.put(R.id.lottie_view, 24);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public PremiumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its result from the count given here. Adding an id with slot 25 or
        // higher to the static block means raising this count, or that slot falls outside the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the parent in its parameter order rather than slot order: app_bar_layout
        // from slot 6 comes first and video_top_weather from slot 3 comes last. Each cast must
        // match the view's class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (LinearLayout) bindings[19]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[24]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (View) bindings[4]
            , (SeekBar) bindings[9]
            , (NestedScrollView) bindings[10]
            , (Toolbar) bindings[7]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[16]
            , (TextureVideoView) bindings[3]
            );
        // The root is read from slot 0. Clearing its tag and calling setRootTag ties this binding
        // to the root view before invalidateAll requests the first rebind.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds 1 after construction until executeBindings resets it to 0. hasPendingBindings reports
     * any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as every write to the flag, so the check sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true. Nothing is stored, because this class has no
        // variable field to hold a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so nothing outside invalidateAll marks this binding
        // dirty.
        return false;
        }

    @Override
    protected void executeBindings() {
        // Only clears the flag. No view is written, so the views keep the state they were inflated
        // with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
