/*
 * Fills App's three @Inject fields from providers. injectMembers takes one instance from each
 * provider, in the order activity injector, service injector, repository, and hands each to a
 * static setter that writes the field directly. Those setters need field access, which is why the
 * fields in App are package-private rather than private. create is a static factory that matches
 * the constructor.
 */
package com.quaronia.accurate.weather;

import android.app.Activity;
import android.app.Service;

import com.quaronia.accurate.weather.repository.RemoteConfigRepository;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<RemoteConfigRepository> repositoryProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    public AppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider, Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider, Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
        this.activityInjectorProvider = dispatchingActivityInjectorProvider;
        this.serviceInjectorProvider = dispatchingServiceInjectorProvider;
        this.repositoryProvider = firebaseRepositoryProvider;
    }

    public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider, Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider, Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
        return new AppMembersInjector(dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider, firebaseRepositoryProvider);
    }

    /**
     * Public and static, so a component can set one field without holding a MembersInjector
     * instance.
     */
    public static void injectActivityInjector(App instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
        instance.activityInjector = dispatchingActivityInjector;
    }

    public static void injectFirebaseRepository(App instance, RemoteConfigRepository firebaseRepository) {
        instance.firebaseRepository = firebaseRepository;
    }

    public static void injectServiceInjector(App instance, DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
        instance.serviceInjector = dispatchingServiceInjector;
    }

    @Override
    public void injectMembers(App instance) {
        // get() is called on every injectMembers call, so an unscoped provider yields a fresh
        // object each time.
        injectActivityInjector(instance, this.activityInjectorProvider.get());
        injectServiceInjector(instance, this.serviceInjectorProvider.get());
        injectFirebaseRepository(instance, this.repositoryProvider.get());
    }
}
