package com.quaronia.accurate.weather.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseHolder extends BindingViewHolder<ViewDataBinding> implements LifecycleOwner {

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

    @CallSuper
    public void onResume() {
        lifecycleHelper.onResume();
    }
}
