/*
 * Registers member injection for NotificationService by mapping that class to the builder of a
 * dedicated subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.NotificationService;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationServiceModule.NotificationServiceSubcomponent.class)
public abstract class NotificationServiceModule {

    private NotificationServiceModule() {
    }

    /**
     * The builder type is written with its enclosing module's name; it is the nested Builder
     * declared below.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationService.class)
    abstract AndroidInjector.Factory<?> bindNotificationServiceInjector(NotificationServiceModule.NotificationServiceSubcomponent.Builder builder);

    /**
     * No modules are installed, so injected members resolve from the parent component's bindings.
     */
    @Subcomponent
    public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationService> {
        }
    }
}
