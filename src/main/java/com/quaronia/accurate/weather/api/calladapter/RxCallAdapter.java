/*
 * Retrofit calls adapt once per service method call, and it stacks layers. At the bottom is a
 * source that, on each subscription, clones the Call and either executes it on the subscribing
 * thread or enqueues it. On top of that comes an optional wrapper that turns responses into Result
 * items or bodies, then an optional subscribeOn, then at most one conversion to another reactive
 * type. Disposing a subscription cancels that subscriber's clone, and a throwable that can't reach
 * the observer without breaking the stream contract goes to RxJavaPlugins.onError.
 */
package com.quaronia.accurate.weather.api.calladapter;

import androidx.annotation.Nullable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a Retrofit {@link Call} to an RxJava stream, built by {@link RxCallAdapterFactory}:
 * an {@link Observable} of the {@link Response}, of a {@link Result} or of the body
 * ({@link BodyObservable}), turned into a Flowable, Single, Maybe or Completable as the service
 * method declares, optionally subscribed on a scheduler.
 */
final class RxCallAdapter<R> implements CallAdapter<R, Object> {

    /**
     * This is the type Retrofit reads back through responseType() to pick the converter for the
     * body.
     */
    private final Type responseType;
    private final @Nullable Scheduler scheduler;
    private final boolean isAsync;
    private final boolean isResult;
    private final boolean isBody;
    private final boolean isFlowable;
    private final boolean isSingle;
    private final boolean isMaybe;
    /**
     * The factory sets these flags. Constructor parameters arrive as isFlowable, isMaybe,
     * isSingle, but are assigned by name. adapt checks them in the order Flowable, Single, Maybe,
     * Completable, and the first true one wins.
     */
    private final boolean isCompletable;

    RxCallAdapter(Type responseType, @Nullable Scheduler scheduler, boolean isAsync, boolean isResult,
                  boolean isBody, boolean isFlowable, boolean isMaybe, boolean isSingle, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        // The async source runs the call on OkHttp's dispatcher threads; the sync source blocks
        // whichever thread subscribes.
        Observable<Response<R>> responseObservable = isAsync
                ? new CallEnqueueObservable<>(call)
                : new CallExecuteObservable<>(call);

        Observable<?> observable;
        // isResult is tested before isBody, so if both are set the stream emits Result items.
        if (isResult) {
            observable = new ResultObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // subscribeOn is applied before the conversion, so the blocking execute() runs on this
        // scheduler for every output type.
        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }

        if (isFlowable) {
            // The stream carries at most one response, so LATEST only matters if the item arrives
            // before any request.
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (isSingle) {
            // singleOrError passes the single response on and turns a stream that completes empty
            // into an error.
            return observable.singleOrError();
        }
        if (isMaybe) {
            return observable.singleElement();
        }
        if (isCompletable) {
            // Only completion or the error survives; the response is dropped.
            return observable.ignoreElements();
        }
        // The plain Observable goes through the assembly hook here, while each conversion above is
        // an RxJava operator that applies its own hook.
        return RxJavaPlugins.onAssembly(observable);
    }

    /** Runs the call synchronously on subscription and emits its response. */
    private static final class CallExecuteObservable<T> extends Observable<Response<T>> {
        private final Call<T> originalCall;

        CallExecuteObservable(Call<T> originalCall) {
            this.originalCall = originalCall;
        }

        @Override
        protected void subscribeActual(Observer<? super Response<T>> observer) {
            // The call is a one-shot object, so each subscriber gets its own clone.
            Call<T> call = originalCall.clone();
            CallDisposable disposable = new CallDisposable(call);
            // onSubscribe runs before the request, so an observer that disposes inside onSubscribe
            // prevents any network call.
            observer.onSubscribe(disposable);
            if (disposable.isDisposed()) {
                return;
            }

            // This flag marks that onComplete has been reached. A throwable after that point can't
            // be sent to onError, because the stream has already ended.
            boolean terminated = false;
            try {
                // execute() blocks and throws on I/O failure or cancellation. An HTTP error status
                // comes back as a Response, not as an exception.
                Response<T> response = call.execute();
                if (!disposable.isDisposed()) {
                    observer.onNext(response);
                }
                if (!disposable.isDisposed()) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                // Fatal errors such as VirtualMachineError are rethrown instead of being
                // delivered.
                Exceptions.throwIfFatal(t);
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        // When onError itself throws, both throwables are reported together as one
                        // CompositeException.
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        private static final class CallDisposable implements Disposable {
            private final Call<?> call;
            /**
             * The flag is volatile because dispose can run on another thread while execute()
             * blocks. Cancelling makes execute() throw, and the flag then suppresses onError.
             */
            private volatile boolean disposed;

            CallDisposable(Call<?> call) {
                this.call = call;
            }

            @Override
            public void dispose() {
                disposed = true;
                call.cancel();
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        }
    }

    /** Enqueues the call on subscription and emits its response from OkHttp's callback. */
    private static final class CallEnqueueObservable<T> extends Observable<Response<T>> {
        private final Call<T> originalCall;

        CallEnqueueObservable(Call<T> originalCall) {
            this.originalCall = originalCall;
        }

        @Override
        protected void subscribeActual(Observer<? super Response<T>> observer) {
            // The call is a one-shot object, so each subscriber gets its own clone.
            Call<T> call = originalCall.clone();
            CallCallback<T> callback = new CallCallback<>(call, observer);
            // The callback object serves as both the Disposable and the OkHttp Callback. The
            // request is enqueued only if the observer did not dispose during onSubscribe.
            observer.onSubscribe(callback);
            if (!callback.isDisposed()) {
                call.enqueue(callback);
            }
        }

        private static final class CallCallback<T> implements Disposable, Callback<T> {
            private final Call<?> call;
            private final Observer<? super Response<T>> observer;
            private volatile boolean disposed;
            /**
             * This flag is written and read only within onResponse, so it is not volatile.
             */
            boolean terminated = false;

            CallCallback(Call<?> call, Observer<? super Response<T>> observer) {
                this.call = call;
                this.observer = observer;
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (disposed) {
                    return;
                }
                try {
                    observer.onNext(response);
                    if (!disposed) {
                        terminated = true;
                        observer.onComplete();
                    }
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    if (terminated) {
                        RxJavaPlugins.onError(t);
                    } else if (!disposed) {
                        try {
                            observer.onError(t);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(t, inner));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A failure caused by cancellation, including one triggered by dispose, is
                // swallowed rather than reported.
                if (call.isCanceled()) {
                    return;
                }
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }

            @Override
            public void dispose() {
                disposed = true;
                call.cancel();
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        }
    }

    /** Wraps each response, and any failure, in a {@link Result} so the stream never errors. */
    private static final class ResultObservable<T> extends Observable<Result<T>> {
        private final Observable<Response<T>> upstream;

        ResultObservable(Observable<Response<T>> upstream) {
            this.upstream = upstream;
        }

        @Override
        protected void subscribeActual(Observer<? super Result<T>> observer) {
            // The upstream's disposable is passed through unchanged, so disposing the Result
            // stream still cancels the call.
            upstream.subscribe(new ResultObserver<>(observer));
        }

        private static final class ResultObserver<R> implements Observer<Response<R>> {
            private final Observer<? super Result<R>> observer;

            ResultObserver(Observer<? super Result<R>> observer) {
                this.observer = observer;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Response<R> response) {
                // Every response, including non-2xx ones, becomes a success Result.
                observer.onNext(Result.success(response));
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    // A failure becomes a Result item followed by onComplete, so the stream itself
                    // does not error. If onNext throws, that throwable goes to onError instead and
                    // onComplete is skipped.
                    observer.onNext(Result.<R>error(throwable));
                } catch (Throwable t) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        }
    }
}
