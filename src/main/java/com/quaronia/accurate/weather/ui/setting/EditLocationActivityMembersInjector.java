/*
 * Assigns Dagger-provided dependencies to two package-visible fields of an EditLocationActivity: a
 * fragment injector and a ViewModel factory. create wraps the two providers. injectMembers asks
 * each provider for a value on every call and hands it to the matching static setter, and each
 * setter can also be called on its own.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditLocationActivityMembersInjector implements MembersInjector<EditLocationActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditLocationActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditLocationActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditLocationActivityMembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    public static void injectDispatchingAndroidInjector(EditLocationActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(EditLocationActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Calls get() once per provider on each injection, fragment injector first. The fields are
     * plain assignments, so injecting the same activity again replaces both values.
     */
    @Override
    public void injectMembers(EditLocationActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
