package com.quaronia.accurate.weather.di.component;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.module.ActivitiesModule;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.ServiceModule;
import com.quaronia.accurate.weather.location.CachedLocationObservable;
import com.quaronia.accurate.weather.service.brief.BriefWeatherLoader;
import com.quaronia.accurate.weather.work.CheckPrecipitationWork;
import com.quaronia.accurate.weather.work.LocationPushWork;
import com.quaronia.accurate.weather.work.PeriodicTasksWork;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;

import dagger.android.AndroidInjectionModule;

import g4.f_2;

import x3.b_2;
import x3.d_2;

@d_2(
        modules = {
                AndroidInjectionModule.class,
                AppModule.class,
                ActivitiesModule.class,
                ServiceModule.class
        }
)
@f_2
public interface AppComponent {

    void injectApp(App app);

    void injectLocationPushWork(LocationPushWork locationPushWork);

    void injectBriefService(BriefWeatherLoader loader);

    void injectPeriodicTasksWork(PeriodicTasksWork periodicTasksWork);

    void injectRemoteUpdateWork(RemoteUpdateWork remoteUpdateWork);

    void injectCheckPrecipitationWork(CheckPrecipitationWork work);

    void injectLocationService(CachedLocationObservable cachedLocationObservable);

    @d_2.a_2
    interface Builder {

        @b_2
        Builder application(App application);

        AppComponent build();
    }
}
