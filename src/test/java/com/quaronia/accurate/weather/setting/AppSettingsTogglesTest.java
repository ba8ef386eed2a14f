/*
 * Checks AppSettings toggles and choices against both their stored values and the live values
 * screens observe. Because the singleton and its live values outlive each test's preferences, each
 * test first rebinds the settings and runs the main looper. The notification test aligns the live
 * switch with the stored one before flipping it twice. The unit test records observer deliveries
 * across repeated sets. The city test writes a key, reads it back through the getters, and
 * restores the previous city in finally.
 */
package com.quaronia.accurate.weather.setting;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.quaronia.accurate.weather.TestSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The settings toggles and choices the app's behaviour follows, and the live values screens observe. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTogglesTest {

    /**
     * The settings singleton (and its live values) outlives each test's preferences, and every setting shares one
     * hidden key: toggle until the live value of the notification switch matches this test's stored one (at most twice).
     */
    public static void alignNotificationEnabled(Application app) {
        // Boolean.valueOf(...).equals is false while the live value is still null, so a null live
        // value also counts as a mismatch and triggers a toggle.
        AppSettings settings = AppSettings.getInstance();
        for (int i = 0; i < 3 && !Boolean.valueOf(AppSettings.isNotificationEnabled(app)).equals(settings.getNotificationEnabledLive().getValue()); i++) {
            settings.toggleNotificationEnabled();
        }
    }

    @Test
    public void featureToggleFlipsTheStoredAndLiveValue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = TestSettings.rebind();
        // Runs main-thread tasks queued earlier so the live values are settled before they are
        // compared.
        ShadowLooper.idleMainLooper();
        alignNotificationEnabled(app);
        boolean before = AppSettings.isNotificationEnabled(app);

        // Two toggles must return both the stored and the live value to where they started.
        settings.toggleNotificationEnabled();
        assertEquals(!before, AppSettings.isNotificationEnabled(app));
        assertEquals(!before, settings.getNotificationEnabledLive().getValue());
        settings.toggleNotificationEnabled();
        assertEquals(before, AppSettings.isNotificationEnabled(app));
        assertEquals(before, settings.getNotificationEnabledLive().getValue());
    }

    @Test
    public void unitChoicesNotifyOnlyWhenTheyChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = TestSettings.rebind();
        ShadowLooper.idleMainLooper();
        List<Integer> seen = new ArrayList<>();
        // observeForever hands over the current value at once when one is set, so clear() drops
        // that delivery and only later changes are counted.
        Observer<Integer> observer = seen::add;
        settings.getTempUnitLive().observeForever(observer);
        seen.clear();

        // Picks the unit that is not current, so the first set is a real change.
        int other = AppSettings.getTempUnit(app) == TempUnitType.TEMP_CELSIUS
                ? TempUnitType.TEMP_FAHRENHEIT : TempUnitType.TEMP_CELSIUS;
        settings.setTempUnit(other);
        // Setting the same unit again must not notify, which is why exactly one delivery is
        // expected.
        settings.setTempUnit(other);
        // The observer is removed before asserting, so a failure cannot leave it attached to the
        // long-lived singleton.
        settings.getTempUnitLive().removeObserver(observer);
        assertEquals(other, AppSettings.getTempUnit(app));
        assertEquals(1, seen.size());
        assertEquals(other, (int) seen.get(0));
    }

    @Test
    public void currentCityDrivesTheCityAndLocationLiveValues() throws Exception {
        AppSettings settings = TestSettings.rebind();
        ShadowLooper.idleMainLooper();

        // Keeps the current city so finally can put it back.
        String city = settings.getCurrentCity();
        try {
            // One setCurrentCity call must update the stored city and both the city-key and
            // location-key live values.
            settings.setCurrentCity("100102");
            assertEquals("100102", settings.getCurrentCity());
            assertEquals("100102", settings.getCityKeyLive().getValue());
            assertEquals("100102", settings.getLocationKeyLive().getValue());
        } finally {
            // the settings singleton outlives the test
            settings.setCurrentCity(city);
            ShadowLooper.idleMainLooper();
        }
    }
}
