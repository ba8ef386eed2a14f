package com.quaronia.accurate.weather.di;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.component.AppComponent;
import com.quaronia.accurate.weather.di.component.DaggerAppComponent;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * This is a convenience class for Dagger injection.
 */
public final class AppInjector {
    private AppInjector() {
    }

    /**
     * Injects the activity and registers a callback that injects its {@link Injectable} fragments.
     *
     * @param activity A Activity Instance
     */
    public static void injectActivity(Activity activity) {
        if (activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }

        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity)
                    .getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                            if (f instanceof Injectable) {
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }

    /**
     * Builds the application component and injects the application.
     *
     * @param application Application Instance
     * @return {@link AppComponent}
     */
    public static AppComponent buildAppComponent(App application) {
        AppComponent component = DaggerAppComponent.builder().application(application).build();
        component.injectApp(application);
        return component;
    }
}
