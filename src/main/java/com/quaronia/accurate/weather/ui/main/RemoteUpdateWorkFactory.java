package com.quaronia.accurate.weather.ui.main;

import functions.QuinaryFunction;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.wm.weather.accuapi.location.LocationModel;

public final class RemoteUpdateWorkFactory implements QuinaryFunction {

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new RemoteUpdateWork.WeatherDataWrapper((LocationModel) obj, (Resource) obj2, (Resource) obj3, (Resource) obj4, (Resource) obj5);
    }
}
