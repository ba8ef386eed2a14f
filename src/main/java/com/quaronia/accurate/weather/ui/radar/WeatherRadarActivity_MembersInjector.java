/*
 * Fills the two @Inject fields of WeatherRadarActivity. The constructor and create only capture
 * the two providers. injectMembers takes one value from each provider and assigns it through the
 * static inject methods. Those methods write the package-private fields directly, which works
 * because this class is in the same package.
 */
package com.quaronia.accurate.weather.ui.radar;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository.RemoteConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeatherRadarActivity_MembersInjector implements MembersInjector<WeatherRadarActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

    /**
     * This provider supplies the activity's remoteConfigRepository field.
     */
    private final Provider<RemoteConfigRepository> repositoryProvider;

    public WeatherRadarActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<RemoteConfigRepository> repositoryProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<WeatherRadarActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
            Provider<RemoteConfigRepository> repositoryProvider) {
        return new WeatherRadarActivity_MembersInjector(dispatchingInjectorProvider, repositoryProvider);
    }

    public static void injectDispatchingInjector(
            WeatherRadarActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
        instance.dispatchingInjector = dispatchingInjector;
    }

    public static void injectRepository(
            WeatherRadarActivity instance, RemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }

    @Override
    public void injectMembers(WeatherRadarActivity instance) {
        // The fragment injector is assigned before the repository, and each provider's get is
        // called once per injectMembers call.
        injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }
}
