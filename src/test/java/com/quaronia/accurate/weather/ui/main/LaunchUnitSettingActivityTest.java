/*
 * Rebinds TestSettings and writes the units as the comment inside describes, then opens the unit
 * screen in first-run mode with no refresh. The temperature row must first show Fahrenheit.
 * Choosing item 0 in the dialog the row opens must make the row read Celsius and store 0, and OK
 * must then finish and start HomeActivity.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;

import com.quaronia.accurate.weather.StandIn;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchUnitSettingActivityTest {

    @BeforeClass
    public static void startServices() throws Exception {
        StandIn.start();
    }

    @Test
    public void pickingCelsiusShowsAndStoresItAndContinueOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSettings.rebind();
        // The blank-keyed settings share one slot, so the distance unit reads "unset" (-1) once another type was
        // written there; set the units as the settings screen would (twice each, so the live values change whatever
        // the slot held): miles, then Fahrenheit.
        AppSettings.getInstance().setRainUnit(0);
        AppSettings.getInstance().setRainUnit(1);
        AppSettings.getInstance().setTempUnit(0);
        AppSettings.getInstance().setTempUnit(1);
        Intent intent = new Intent(app, LaunchUnitSettingActivity.class)
                .putExtra(LaunchUnitSettingActivity.EXTRA_FROM_SPLASH, true)
                .putExtra(LaunchUnitSettingActivity.EXTRA_NEED_REFRESH, false);
        LaunchUnitSettingActivity activity = Robolectric.buildActivity(LaunchUnitSettingActivity.class, intent).setup().get();

        TextView temp = activity.findViewById(R.id.tv_unit_temp);
        String celsius = app.getString(R.string.celsius);
        // The screen must show the stored Fahrenheit first; otherwise the later Celsius check
        // could pass without any change taking place.
        assertTrue(StandInData.idleUntil(() -> app.getString(R.string.fahrenheit).contentEquals(temp.getText())));

        activity.findViewById(R.id.temp_row).performClick();
        // The dialog appears asynchronously; getLatestDialog returns the last dialog Robolectric
        // recorded as shown.
        StandInData.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView choices = ((AlertDialog) dialog).getListView();
        // performItemClick at position 0 with id 0 fires the list's item listener as a tap on the
        // first choice would; Celsius is expected to be that choice.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        StandInData.idleUntil(() -> celsius.contentEquals(temp.getText()));
        assertEquals(celsius, temp.getText().toString());
        // 0 is the stored code for Celsius, the same value setTempUnit(0) wrote above.
        assertEquals(0, AppSettings.getTempUnit(app));

        activity.findViewById(R.id.btn_ok).performClick();
        StandInData.idleUntil(activity::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
