/*
 * Checks how AppSettings.initDefaults picks default units from the SIM country. The test reads the
 * private preferences file name by reflection and clears that file before each run, so
 * initDefaults sees no stored choice. A German SIM gives Celsius and rain unit 0. A US SIM gives
 * Fahrenheit and rain unit 1. A unit set afterwards through the settings instance survives another
 * initDefaults call.
 */
package com.quaronia.accurate.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    /**
     * commit() writes synchronously, so the cleared file is in place before initDefaults reads it.
     */
    private static void clearSettings(Application app) throws Exception {
        Field name = AppSettings.class.getDeclaredField("prefsFileName");
        name.setAccessible(true);
        app.getSharedPreferences((String) name.get(null), Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void initDefaultsPicksUnitsByCountryAndKeepsAChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.quaronia.accurate.weather.TestSettings.rebind();

        clearSettings(app);
        // The SIM country is read back from the TelephonyManager shadow; only the country code
        // changes between runs.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("de");
        AppSettings.initDefaults(app);
        assertEquals(TempUnitType.TEMP_CELSIUS, AppSettings.getTempUnit(app));
        assertEquals(0, AppSettings.getRainUnit(app));

        clearSettings(app);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        AppSettings.initDefaults(app);
        assertEquals(TempUnitType.TEMP_FAHRENHEIT, AppSettings.getTempUnit(app));
        assertEquals(1, AppSettings.getRainUnit(app));

        // No clear happens before this initDefaults and the SIM is still "us", so keeping Celsius
        // can only come from the stored choice.
        AppSettings.getInstance().setTempUnit(TempUnitType.TEMP_CELSIUS);
        AppSettings.initDefaults(app);
        assertEquals("a chosen unit is kept", TempUnitType.TEMP_CELSIUS, AppSettings.getTempUnit(app));
    }
}
