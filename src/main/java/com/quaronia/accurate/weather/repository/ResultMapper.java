/*
 * Turns each item into a success Resource; an upstream error ends the stream with one error
 * Resource instead.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.model.Resource;

import io.reactivex.Observable;

public class ResultMapper {

    static <T> Observable<Resource<T>> wrapAsResult(Observable<T> ds) {
        return ds.map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null));
    }
}
