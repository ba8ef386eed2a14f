/*
 * Delivers an upstream stream's values downstream only while a LifecycleOwner is at least STARTED,
 * and stops at DESTROYED. apply subscribes upstream at once, keeps the latest value under a
 * version counter, and re-emits it through a UnicastSubject. When the owner returns to STARTED,
 * the newest undelivered value is sent once. On DESTROYED, the upstream subscription is disposed
 * and the lifecycle observer is removed. Every callback checks that it is running on the main
 * thread.
 */
package com.quaronia.accurate.weather.rx.util;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.quaronia.accurate.weather.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.UnicastSubject;

public final class Live<T> implements ObservableTransformer<T, T>, LifecycleObserver {

    /**
     * A UnicastSubject accepts only a single Observer and buffers events until that Observer
     * subscribes.
     */
    private final UnicastSubject<T> subject = UnicastSubject.create();
    private Disposable disposable;

    private boolean active;

    /**
     * Both counters start at -1, so the first onNext makes version 0, which is greater than
     * lastDispatchedVersion (-1), and the value is sent.
     */
    private int version = -1;
    private int lastDispatchedVersion = -1;
    private T value;

    private final LifecycleOwner owner;

    private Live(LifecycleOwner owner) {
        this.owner = owner;
    }

    private void checkMainThread() {
        // The version, value and active fields have no synchronization, so all access is kept on
        // the main thread.
        if (!isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }

    public static <T> ObservableTransformer<T, T> create(LifecycleOwner owner) {
        return new Live<>(owner);
    }

    static boolean isAtLeastStarted(Lifecycle.State state) {
        return state.isAtLeast(Lifecycle.State.STARTED);
    }

    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @MainThread
    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        checkMainThread();

        // An already destroyed owner gets an empty stream, with no upstream subscription and no
        // observer registration.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // ignore
            return Observable.empty();
        }

        owner.getLifecycle().addObserver(this);

        upstream.subscribe(new Observer<T>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                checkMainThread();
                disposable = d;
            }

            @Override
            public void onNext(@NonNull T value) {
                checkMainThread();
                // For example, two values arriving while stopped raise version to 1 while
                // lastDispatchedVersion stays at -1, so on restart only the second value is sent.
                version++;
                Live.this.value = value;
                dispatchIfActive();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                checkMainThread();
                // Once onStateChange has disposed the subscription, terminal events are dropped.
                if (!disposable.isDisposed()) {
                    subject.onError(e);
                }
            }

            @Override
            public void onComplete() {
                checkMainThread();
                if (!disposable.isDisposed()) {
                    subject.onComplete();
                }
            }
        });
        return subject;
    }

    void setActive(boolean active) {
        // Only a real change of state triggers a dispatch attempt.
        if (active != this.active && this.active != active) {
            this.active = active;
            dispatchIfActive();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onStateChange() {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

            owner.getLifecycle().removeObserver(this);
        } else {
            setActive(isAtLeastStarted(owner.getLifecycle().getCurrentState()));
        }
    }

    void dispatchIfActive() {
        if (!active) {
            // not active, ignore
            return;
        }

        if (!isAtLeastStarted(owner.getLifecycle().getCurrentState())) {
            // not active enough, ignore
            return;
        }

        if (lastDispatchedVersion >= version) {
            // nothing new, ignore
            return;
        }

        // The version counts as dispatched even when the subscription is disposed, so the value is
        // never retried.
        lastDispatchedVersion = version;

        if (disposable == null || disposable.isDisposed()) {
            return;
        }

        subject.onNext(value);
    }
}
