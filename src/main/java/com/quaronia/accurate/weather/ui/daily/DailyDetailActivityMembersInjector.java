/*
 * Fills the two injected fields of DailyDetailActivity from providers. Each injectMembers call
 * asks both providers for a value at that moment. The static inject methods write the
 * package-private fields directly, so they work only from within this package.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyDetailActivityMembersInjector implements MembersInjector<DailyDetailActivity> {
    /**
     * Supplies the fragment injector that supportFragmentInjector later returns.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DailyDetailActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Does the same as the constructor but returns the result typed as MembersInjector.
     */
    public static MembersInjector<DailyDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DailyDetailActivityMembersInjector(
                dispatchingAndroidInjectorProvider,
                viewModelFactoryProvider);
    }

    public static void injectDispatchingInjector(DailyDetailActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
        instance.dispatchingAndroidInjector = dispatchingInjector;
    }

    public static void injectViewModelFactory(DailyDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Must run before the fields are read, since both stay null until this call.
     */
    @Override
    public void injectMembers(DailyDetailActivity instance) {
        injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
