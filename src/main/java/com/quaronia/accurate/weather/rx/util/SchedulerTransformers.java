package com.quaronia.accurate.weather.rx.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the upstream on the io scheduler and delivers its items on the main thread.
 */
public final class SchedulerTransformers {

    private SchedulerTransformers() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
