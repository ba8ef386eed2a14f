/*
 * Gives each RecyclerView row holder its own lifecycle, so observers inside a row follow that row
 * rather than the whole screen. The lifecycle callbacks forward to a LifecycleHelper, whose
 * registry is what getLifecycle returns, and the adapter calls them as rows are created, attached,
 * detached and released. hide and show collapse a row to zero size and restore it, keeping the
 * earlier size and margins in shownSize between the two calls.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseHolder extends BindingViewHolder<ViewDataBinding> implements LifecycleOwner {

    /**
     * Built with this holder as owner, so its registry reports events for this row.
     */
    private final LifecycleHelper lifecycleHelper = new LifecycleHelper(this);

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public final Lifecycle.State getCurrentState() {
        return getLifecycle().getCurrentState();
    }

    @CallSuper
    protected void onStart() {
        lifecycleHelper.onStart();
    }

    @CallSuper
    protected void onCreate() {
        lifecycleHelper.onCreate();
    }

    @CallSuper
    protected void onDestroy() {
        lifecycleHelper.onDestroy();
    }

    @CallSuper
    protected void onStop() {
        // Pausing first makes a resumed row go through ON_PAUSE before ON_STOP, so one onStop call
        // from the adapter leaves it in CREATED.
        onPause();
        lifecycleHelper.onStop();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleHelper.getLifecycle();
    }

    @CallSuper
    public void onPause() {
        lifecycleHelper.onPause();
    }

    /** Fills the views from the holder's data; nothing to fill by default. */
    protected void bind() {
    }

    /** Width, height and margins (left, top, right, bottom) the row has while shown. */
    private final int[] shownSize = new int[6];
    /**
     * True between a hide that saved the size and the next show; it stops a second hide from
     * saving the size that has already been zeroed.
     */
    private boolean collapsed;

    /** Shows the row again after {@link #hide()}. */
    public void show() {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Restores only what hide saved; if the params were null at hide time nothing was saved,
        // so only the visibility changes.
        if (collapsed && params != null) {
            params.width = shownSize[0];
            params.height = shownSize[1];
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(shownSize[2], shownSize[3], shownSize[4], shownSize[5]);
            }
            itemView.setLayoutParams(params);
        }
        collapsed = false;
        itemView.setVisibility(View.VISIBLE);
    }

    /** Hides the row and collapses it, so the list leaves no gap for it. */
    public void hide() {
        itemView.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Example: a row 120 px high with a top margin of 8 is saved as 120 and 8 and then set to
        // 0; hiding it again returns here, so show still restores 120 and 8.
        if (collapsed || params == null) {
            return;
        }
        shownSize[0] = params.width;
        shownSize[1] = params.height;
        params.width = 0;
        params.height = 0;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            shownSize[2] = margins.leftMargin;
            shownSize[3] = margins.topMargin;
            shownSize[4] = margins.rightMargin;
            shownSize[5] = margins.bottomMargin;
            margins.setMargins(0, 0, 0, 0);
        }
        itemView.setLayoutParams(params);
        collapsed = true;
    }

    @CallSuper
    protected void onResume() {
        lifecycleHelper.onResume();
    }
}
