package com.quaronia.accurate.weather;

import com.quaronia.accurate.weather.setting.AppSettings;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Test support: Robolectric keeps static state between tests of one JVM, so the AppSettings singleton
 * still holds the application of the test that created it; point it at this test's application.
 */
public final class TestSettings {

    private TestSettings() {
    }

    public static AppSettings rebind() throws Exception {
        AppSettings settings = AppSettings.getInstance();
        Field context = AppSettings.class.getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(settings, RuntimeEnvironment.getApplication());
        return settings;
    }
}
