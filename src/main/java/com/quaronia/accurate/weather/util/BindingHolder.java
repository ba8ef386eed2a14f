package com.quaronia.accurate.weather.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds a fragment's value (its view binding, an adapter, a loader) and drops it once the fragment
 * is destroyed, so nothing keeps the fragment's views alive afterwards. The value is dropped after
 * the fragment's own {@code onDestroy()} has run, which may still use it.
 */
public class BindingHolder<T> {

    private T value;

    public BindingHolder(@NonNull Fragment fragment, T value) {
        this.value = value;
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    owner.getLifecycle().removeObserver(this);
                    HandlerUtils.post(() -> BindingHolder.this.value = null);
                }
            }
        });
    }

    public T get() {
        return value;
    }
}
