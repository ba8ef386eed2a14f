package com.quaronia.accurate.weather.rx.util;

import io.reactivex.ObservableTransformer;

/**
 * Transformers shared by the data chains.
 */
public final class RxTransformers {

    private RxTransformers() {
    }

    /**
     * The default chain setup: work on io, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return SchedulerTransformers.applySchedulers();
    }

    /**
     * Drops null items.
     */
    public static <T> ObservableTransformer<T, T> filterNulls() {
        return upstream -> upstream.filter(item -> item != null);
    }
}
