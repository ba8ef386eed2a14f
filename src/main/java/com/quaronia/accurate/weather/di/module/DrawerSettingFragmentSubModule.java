/*
 * Gives DrawerSettingFragment its own subcomponent and exposes that subcomponent's builder as the
 * injector factory mapped to the fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DrawerSettingFragmentSubModule.DrawerSettingFragmentSubcomponent.class)
public abstract class DrawerSettingFragmentSubModule {

    private DrawerSettingFragmentSubModule() {
    }

    /**
     * At injection time, looking up the fragment's class in the map returns this builder, which
     * creates a subcomponent and injects the fragment's members.
     */
    @Binds
    @IntoMap
    @ClassKey(DrawerSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindDrawerSettingFragmentInjector(
            DrawerSettingFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DrawerSettingFragmentSubcomponent extends AndroidInjector<DrawerSettingFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DrawerSettingFragment> {

        }
    }
}
