package com.quaronia.accurate.weather.ui.main;

import io.reactivex.functions.Function5;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.wm.weather.accuapi.location.LocationModel;

public final class RemoteUpdateWorkFactory implements Function5<Object, Object, Object, Object, Object, RemoteUpdateWork.WeatherDataWrapper> {

    @Override
    public final RemoteUpdateWork.WeatherDataWrapper apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new RemoteUpdateWork.WeatherDataWrapper((LocationModel) obj, (Resource) obj2, (Resource) obj3, (Resource) obj4, (Resource) obj5);
    }
}
