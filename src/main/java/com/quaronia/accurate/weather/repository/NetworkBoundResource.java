/*
 * Base class that merges a locally stored value and a network refresh into one stream of Resource
 * values. The constructor builds the pipeline once: it takes the first database value and asks
 * shouldFetch about it. It then either emits that value as success, or emits a placeholder
 * followed by a network load that is stored through saveCallResult and read back from the
 * database. loadFromDatabase is called from the constructor, before subclass fields are set. The
 * other hooks run only on subscription.
 */
package com.quaronia.accurate.weather.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.annotation.MainThread;

import com.quaronia.accurate.weather.model.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class NetworkBoundResource<T> {
    private final Observable<Resource<T>> resultStream;
    private T cachedData;

    @MainThread
    NetworkBoundResource() {
        // When the database completes with no value, the stream built here runs with cachedData
        // still null, so an empty database first emits error(null, null) and then the network
        // result.
        resultStream = loadFromDatabase()
                .firstElement()
                .toObservable()
                .flatMap(d -> onLoadedFromDatabase(d))
                .switchIfEmpty(buildResultStream());
    }

    private Observable<Resource<T>> buildResultStream() {
        // The placeholder is chosen when this method is called, not on subscription. A call made
        // after cachedData is set emits loading(cachedData).
        Resource<T> lastValue = cachedData == null ? Resource.error(null, null) : Resource.loading(cachedData);
        return Observable.just(lastValue)
                .concatWith(loadFromNetwork()
                        .doOnNext(this::saveCallResult)
                        .flatMap(d -> reloadFromDatabase(d))
                        .onErrorReturnItem(Resource.error(null, null))
                        .defaultIfEmpty(Resource.error(null, null)));
    }

    /**
     * The network value is ignored. Success carries whatever the database holds after
     * saveCallResult.
     */
    private ObservableSource<Resource<T>> reloadFromDatabase(Object v) throws Exception {
        return loadFromDatabase().firstElement().toObservable().map(Resource::success).onErrorReturnItem(Resource.error(null, null));
    }

    /**
     * Records the value so that the placeholder built next can report it as loading.
     */
    private ObservableSource<Resource<T>> onLoadedFromDatabase(T v) throws Exception {
        cachedData = v;
        if (shouldFetch(cachedData)) {
            return buildResultStream();
        }
        return Observable.just(Resource.success(cachedData));

    }


    protected abstract Observable<T> loadFromNetwork();

    /**
     * @param data The new data fetched from the network.
     */
    @WorkerThread
    protected abstract void saveCallResult(@NonNull T data);

    /**
     * Decides if the cached data is stale.
     *
     * @return True if data needs refresh, false otherwise
     */
    protected abstract boolean shouldFetch(@Nullable T data);

    /**
     * Emits data from the database.
     */
    @NonNull
    @MainThread
    protected abstract Observable<T> loadFromDatabase();

    /**
     * Returns the same stream each time. Every subscription reruns the database read and shares
     * cachedData.
     */
    public Observable<Resource<T>> getResult() {
        return resultStream;
    }
}
