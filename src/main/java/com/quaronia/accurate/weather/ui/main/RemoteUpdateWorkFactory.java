/*
 * Adapts an RxJava five-argument combiner to build a RemoteUpdateWork.WeatherDataWrapper. The
 * location and four Resource results arrive as Object and are cast in parameter order, so a value
 * of the wrong type throws ClassCastException.
 */
package com.quaronia.accurate.weather.ui.main;

import io.reactivex.functions.Function5;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.wm.weather.accuapi.location.LocationModel;

public final class RemoteUpdateWorkFactory implements Function5<Object, Object, Object, Object, Object, RemoteUpdateWork.WeatherDataWrapper> {

    @Override
    public final RemoteUpdateWork.WeatherDataWrapper apply(Object location, Object condition, Object hourly, Object daily, Object minuteCast) {
        return new RemoteUpdateWork.WeatherDataWrapper((LocationModel) location, (Resource) condition, (Resource) hourly, (Resource) daily, (Resource) minuteCast);
    }
}
