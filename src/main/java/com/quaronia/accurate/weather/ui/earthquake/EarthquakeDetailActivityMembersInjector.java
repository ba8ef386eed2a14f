/*
 * Supplies EarthquakeDetailActivity with its fragment injector. injectMembers asks the provider
 * for a DispatchingAndroidInjector on each call and writes it straight into the activity's
 * package-visible fragmentInjector field, which is why this class sits in the same package.
 */
package com.quaronia.accurate.weather.ui.earthquake;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarthquakeDetailActivityMembersInjector implements MembersInjector<EarthquakeDetailActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> provider;

    public EarthquakeDetailActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        provider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<EarthquakeDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new EarthquakeDetailActivityMembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(EarthquakeDetailActivity instance) {
        injectDispatchingAndroidInjector(instance, provider.get());
    }

    /**
     * Static so a caller already holding an injector can assign it without a provider; no null
     * check is made.
     */
    public static void injectDispatchingAndroidInjector(EarthquakeDetailActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.fragmentInjector = dispatchingAndroidInjector;
    }
}
