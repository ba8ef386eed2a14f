package com.quaronia.accurate.weather.api.calladapter;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Maybe;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A {@linkplain CallAdapter.Factory call adapter} which uses RxJava for creating observables.
 * <p>
 * Adding this class to {@link Retrofit} allows you to return {@link Observable},
 * {@link Flowable}, {@link Maybe}, {@link Single} or {@link Completable} from service
 * methods.
 * <pre><code>
 * &#64;GET("user/me")
 * Observable&lt;User&gt; getUser()
 * </code></pre>
 * There are three configurations supported for the emission type:
 * <ul>
 * <li>Direct type (e.g., {@code Observable<Repo>}) for the decoded body.</li>
 * <li>Response type (e.g., {@code Observable<Response<Repo>>}) for the
 * {@link Response} object.</li>
 * <li>Result type (e.g., {@code Observable<Result<Repo>>}) for a {@link Result}.</li>
 * </ul>
 * <p>
 * By default, no scheduler is set for the observables returned by this adapter.
 * You can change that using the factory method that takes a scheduler as a parameter.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Returns an instance which creates synchronous observables that do not operate on any scheduler
     * by default.
     */
    public static RxCallAdapterFactory create() {
        return new RxCallAdapterFactory(null, false);
    }

    /**
     * Returns an instance which creates asynchronous observables.
     */
    public static RxCallAdapterFactory createAsync() {
        return new RxCallAdapterFactory(null, true);
    }

    /**
     * Returns an instance which creates synchronous observables that use {@code scheduler}
     * by default.
     */
    public static RxCallAdapterFactory createWithScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        return new RxCallAdapterFactory(scheduler, false);
    }

    private final @Nullable
    Scheduler scheduler;
    private final boolean async;

    private RxCallAdapterFactory(@Nullable Scheduler scheduler, boolean async) {
        this.scheduler = scheduler;
        this.async = async;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        boolean isCompletable = rawType == Completable.class;
        if (isCompletable) {
            // Completable carries no body, so it is adapted with a Void response type.
            return new RxCallAdapter<>(Void.class, scheduler, async, false, true, false, false, false,
                    true);
        }
        boolean isFlowable = rawType == Flowable.class;
        boolean isMaybe = rawType == Maybe.class;
        boolean isSingle = rawType == Single.class;
        if (rawType != Observable.class && !isFlowable && !isSingle && !isMaybe) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {

            String kind;
            if (isFlowable) {
                kind = StringDecoder.decode("", "");
            } else if (isMaybe) {
                kind = StringDecoder.decode("", "");
            } else if (isSingle) {
                kind = StringDecoder.decode("", "");
            } else {
                kind = StringDecoder.decode("", "");
            }
            throw new IllegalStateException(kind + StringDecoder.decode("", "") + kind + StringDecoder.decode("", "") + kind + StringDecoder.decode("", ""));
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = getRawType(observableType);
        boolean isResult = false;
        boolean isBody = false;
        if (rawObservableType == Response.class) {
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            observableType = getParameterUpperBound(0, (ParameterizedType) observableType);
        } else if (rawObservableType == Result.class) {
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            observableType = getParameterUpperBound(0, (ParameterizedType) observableType);
            isResult = true;
        } else {
            isBody = true;
        }

        return new RxCallAdapter<>(observableType, scheduler, async, isResult, isBody, isFlowable,
                isMaybe, isSingle, false);
    }
}
