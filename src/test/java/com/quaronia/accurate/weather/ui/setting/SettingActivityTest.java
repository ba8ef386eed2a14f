/*
 * Tests SettingActivity through its rows. pick() taps a row, lets the single-choice AlertDialog
 * open, clicks one entry and idles again, and each result is checked both in AppSettings and in
 * the text the row shows. The location test adds two cities through a HomeViewModel built with the
 * SettingFragment's factory. It waits until the fragment's own view model lists both, then picks
 * Berlin in the SwitchCityDialog. unhandledErrorsOpeningInBerlin is static and package-private so
 * EditLocationActivityTest can run the same check on its own screen.
 */
package com.quaronia.accurate.weather.ui.setting;

import static com.quaronia.accurate.weather.ScreenProbe.findList;
import static com.quaronia.accurate.weather.ScreenProbe.rowWithText;
import static com.quaronia.accurate.weather.ScreenProbe.textOf;
import static com.quaronia.accurate.weather.ScreenProbe.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;


/** The settings rows store the unit picked in their dialog and show it; the location row switches the city. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    private static ActivityController<SettingActivity> open() {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views can be looked up as soon as this returns.
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup();
    }

    /** Taps a settings row and picks an entry of the single-choice dialog it opens. */
    private static void pick(SettingActivity activity, int row, int index) {
        activity.findViewById(row).performClick();
        // The first idle lets the dialog appear so getLatestDialog returns it. The second lets the
        // item click be handled before the caller reads AppSettings or the row.
        ShadowLooper.idleMainLooper();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id are both the index, so the index must lie within the dialog's entries; 1
        // clicks the second entry.
        choices.performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
    }

    private static String shown(SettingActivity activity, int id) {
        // The id must name a TextView, or the cast ends the test with a ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rainPressureAndClockRowsStoreAndShowThePickedChoice() throws Exception {
        TestSettings.rebind();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingActivity> controller = open();
        SettingActivity activity = controller.get();
        try {
            // all setting keys share one slot (hidden names), so pick a value other than the one it holds
            int rain = AppSettings.getRainUnit(app) == 1 ? 0 : 1;
            pick(activity, R.id.ly_wind_rain, rain);
            assertEquals(rain, AppSettings.getRainUnit(app));
            assertEquals(app.getString(rain == 1 ? R.string.in : R.string.mm), shown(activity, R.id.tv_rain_unit));

            // Pressure uses the same trick: a stored 3 leads to picking 2, and any other value
            // leads to picking 3. The row must then show that index's entry in
            // array_pressure_unit.
            int pressure = AppSettings.getPressureUnit(app) == 3 ? 2 : 3;
            pick(activity, R.id.ly_pressure_unit, pressure);
            assertEquals(pressure, AppSettings.getPressureUnit(app));
            assertEquals(app.getResources().getTextArray(R.array.array_pressure_unit)[pressure].toString(),
                    shown(activity, R.id.tv_pressure_unit));

            // the 24-hour clock, picked by its label, is what the times follow
            int clock = java.util.Arrays.asList(app.getResources().getStringArray(R.array.array_time_format)).indexOf("24-hour");
            pick(activity, R.id.ly_time_format, clock);
            assertEquals("24-hour", shown(activity, R.id.tv_time_format));
            // The clock is checked through DateFormatUtil as well as through the row's label.
            assertTrue(DateFormatUtil.is24HourFormat());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the screen on a device in Berlin, whose position query the service refuses (README: blank separator); the Rx errors left unhandled. */
    static List<Throwable> unhandledErrorsOpeningInBerlin(Class<? extends Activity> screen) throws Exception {
        TestSettings.rebind();
        // The device position is set before the activity is built, so it is already in place when
        // setup() runs.
        StandInData.locateDeviceAt(52.52, 13.405);
        // Building, idling and tearing down all run inside the lambda handed to unhandledErrorsOf,
        // and the errors it collects are returned unchanged.
        return StandInData.unhandledErrorsOf(() -> {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
            try {
                // Idled twice, so work queued while the first pass runs also gets to run before
                // teardown.
                StandInData.idle();
                StandInData.idle();
            } finally {
                // Teardown is inside the lambda, so errors raised while pausing, stopping or
                // destroying are collected too.
                controller.pause().stop().destroy();
            }
        });
    }

    @Test
    public void aPlaceTheServiceFailsToLookUpLeavesNoUnhandledError() throws Exception {
        assertEquals(new ArrayList<Throwable>(), unhandledErrorsOpeningInBerlin(SettingActivity.class));
    }

    @Test
    public void locationRowSwitchesTheCurrentCity() throws Exception {
        TestSettings.rebind();
        ActivityController<SettingActivity> controller = open();
        SettingActivity activity = controller.get();
        try {
            // The SettingFragment in R.id.container supplies the factory, and the HomeViewModel it
            // builds is scoped to the activity.
            SettingFragment fragment = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            HomeViewModel home = new ViewModelProvider(activity, fragment.viewModelFactory).get(HomeViewModel.class);
            home.addCity(EditLocationActivityTest.city("100100", 2));
            // Berlin gets key 100102, order 1 and an explicit localized name; the London-key city
            // has order 2.
            CityModel berlin = EditLocationActivityTest.city("100102", 1);
            berlin.setLocalizedName("Berlin");
            home.addCity(berlin);
            // The wait requires Berlin to be the second entry, so the order in which the
            // fragment's list arrives is part of what the test expects.
            waitFor("cities loaded", () -> fragment.viewModel.getCities().getValue() != null
                    && fragment.viewModel.getCities().getValue().size() == 2
                    && "Berlin".equals(fragment.viewModel.getCities().getValue().get(1).getLocalizedName()));

            activity.findViewById(R.id.ly_location).performClick();
            ShadowLooper.idleMainLooper();
            DialogFragment dialog = null;
            // SwitchCityDialog is searched among the SettingFragment's child fragments, not the
            // activity's. If several match, the last one wins.
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof SwitchCityDialog) {
                    dialog = (DialogFragment) child;
                }
            }
            assertNotNull(dialog);
            // The dialog's list lives in the dialog's own window, so it is found from that
            // window's decor view rather than from the activity.
            RecyclerView list = findList(dialog.getDialog().getWindow().getDecorView());
            waitFor("Berlin listed", () -> textOf(list).contains("Berlin"));
            rowWithText(list, "Berlin").performClick();
            ShadowLooper.idleMainLooper();

            // The switch is checked both as AppSettings' current city and as the location row's
            // label.
            assertEquals("100102", AppSettings.getInstance().getCurrentCity());
            assertEquals("Berlin", shown(activity, R.id.tv_location_name));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
