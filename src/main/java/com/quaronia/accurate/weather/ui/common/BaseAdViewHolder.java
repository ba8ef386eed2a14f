package com.quaronia.accurate.weather.ui.common;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

/**
 * A feed row that holds an ad. The row stays collapsed until {@link #show()} (the ad has loaded)
 * and collapses again on {@link #hide()}. Hooks {@link #onVisible()}/{@link #onInvisible()} run
 * when the row is resumed/paused.
 */
public abstract class BaseAdViewHolder<B extends ViewDataBinding> extends BaseHolder {

    protected final B binding;

    public BaseAdViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
        hide();
    }

    @CallSuper
    public void onVisible() {
    }

    @CallSuper
    public void onInvisible() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        onVisible();
    }

    @Override
    public void onPause() {
        onInvisible();
        super.onPause();
    }
}
