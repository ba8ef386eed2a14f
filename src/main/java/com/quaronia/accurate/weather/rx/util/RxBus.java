/*
 * A single shared subject carries every posted event. toObservable narrows it by class with
 * ofType, so a subscriber to a supertype also receives subclass events.
 */
package com.quaronia.accurate.weather.rx.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: events posted here reach every observer of their class.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * toSerialized lets onNext be called from several threads; a PublishSubject replays nothing,
     * so events posted before a subscription never reach it.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
