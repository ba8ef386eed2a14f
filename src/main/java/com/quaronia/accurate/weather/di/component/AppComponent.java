/*
 * Root Dagger graph for the whole app, held in a single @Singleton scope. It joins the
 * dagger-android injector map with the app, activity and service modules, and offers inject
 * methods for objects whose instances it does not create itself, such as workers and loaders. It
 * is made through its Builder, which must get the App before build().
 */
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

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        modules = {
                AndroidInjectionModule.class,
                AppModule.class,
                ActivitiesModule.class,
                ServiceModule.class
        }
)
@Singleton
public interface AppComponent {

    // Fills the @Inject members of the App; AppInjector.buildAppComponent calls it right after
    // build(), so those fields are set before the component is returned.
    void injectApp(App app);

    // Each inject method fills only the @Inject members of the object passed in; the caller must
    // invoke it on its own instance before using those fields.
    void inject(LocationPushWork locationPushWork);

    void inject(BriefWeatherLoader loader);

    void inject(PeriodicTasksWork periodicTasksWork);

    void inject(RemoteUpdateWork remoteUpdateWork);

    void inject(CheckPrecipitationWork work);

    void inject(CachedLocationObservable cachedLocationObservable);

    // Called as DaggerAppComponent.builder().application(app).build() in AppInjector; build()
    // fails if application() was never called.
    @Component.Builder
    interface Builder {

        /**
         * Puts the given App into the graph as a binding, so WeatherDbFactory and other bindings
         * can request App directly.
         */
        @BindsInstance
        Builder application(App application);

        AppComponent build();
    }
}
