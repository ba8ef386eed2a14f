/*
 * Binds a subcomponent builder as the AndroidInjector.Factory for LocationConfirmDialog, keyed by
 * the dialog's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LocationConfirmDialogSubModule.LocationConfirmDialogSubcomponent.class)
public abstract class LocationConfirmDialogSubModule {

    private LocationConfirmDialogSubModule() {
    }

    /**
     * If one component holds a second entry with the same class key, graph generation fails.
     */
    @Binds
    @IntoMap
    @ClassKey(LocationConfirmDialog.class)
    abstract AndroidInjector.Factory<?> bindLocationConfirmDialogInjector(LocationConfirmDialogSubcomponent.Builder builder);

    /**
     * This subcomponent installs no modules, so the dialog's injected members must come from
     * ancestor components.
     */
    @Subcomponent
    public interface LocationConfirmDialogSubcomponent extends AndroidInjector<LocationConfirmDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocationConfirmDialog> {
        }
    }
}
