/*
 * Registers member injection for LocNotificationService by binding a subcomponent builder as the
 * factory under that service's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.LocNotificationService;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LocNotificationServiceModule.LocNotificationServiceSubcomponent.class)
public abstract class LocNotificationServiceModule {

    /**
     * The private constructor prevents subclassing.
     */
    private LocNotificationServiceModule() {
    }

    /**
     * The service asks its dispatching injector by class; the map entry added here returns this
     * builder, which seeds and builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(LocNotificationService.class)
    abstract AndroidInjector.Factory<?> bindLocNotificationServiceInjector(LocNotificationServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface LocNotificationServiceSubcomponent extends AndroidInjector<LocNotificationService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocNotificationService> {
        }
    }
}
