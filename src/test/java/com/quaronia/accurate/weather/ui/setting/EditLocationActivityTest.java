/*
 * Tests EditLocationActivity by building it with Robolectric, adding cities through a
 * HomeViewModel and then driving the RecyclerView found in R.id.container. HomeViewModel is
 * obtained with the activity's own viewModelFactory and the activity as owner, so it is scoped to
 * the activity's ViewModelStore. Cities are created with only a key and an order, and the list
 * shows names for them: key 100100 appears as London and key 100101 as Paris. Each step polls with
 * waitFor until the list or the shared WeatherDataCache catches up, then clicks. Outcomes are read
 * from the cache and from AppSettings, and the controller is paused, stopped and destroyed in
 * finally so a failed assertion does not leave the activity alive.
 */
package com.quaronia.accurate.weather.ui.setting;

import static com.quaronia.accurate.weather.ScreenProbe.findList;
import static com.quaronia.accurate.weather.ScreenProbe.rowWithText;
import static com.quaronia.accurate.weather.ScreenProbe.textOf;
import static com.quaronia.accurate.weather.ScreenProbe.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The saved locations are listed with their names; edit mode deletes one; a tap selects one and closes; "make default" asks and sets it. */
@RunWith(RobolectricTestRunner.class)
public class EditLocationActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    /**
     * Sets only the key and the order, so any name the screen shows comes from the key. It is
     * package-private because SettingActivityTest builds its cities with it too.
     */
    static CityModel city(String key, int order) {
        CityModel city = new CityModel();
        city.setKey(key);
        city.setOrder(order);
        return city;
    }

    private static List<CityModel> savedCities() {
        // Reads the cache's LiveData value directly. It can be null before the cache first emits,
        // which is why the deletion wait checks for null before checking the size.
        return WeatherDataCache.getInstance().getCities().getValue();
    }

    @Test
    public void deletingInEditModeRemovesTheCityAndATapSelectsOne() throws Exception {
        TestSettings.rebind();
        ActivityController<EditLocationActivity> controller = Robolectric.buildActivity(EditLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditLocationActivity.class)).setup();
        EditLocationActivity activity = controller.get();
        try {
            HomeViewModel home = new ViewModelProvider(activity, activity.viewModelFactory).get(HomeViewModel.class);
            // Paris gets order 1 and London order 2; both are added before the list is probed, and
            // the wait needs both names.
            home.addCity(city("100100", 2));
            home.addCity(city("100101", 1));
            RecyclerView list = findList(activity.findViewById(R.id.container));
            waitFor("both cities named", () -> textOf(list).contains("London") && textOf(list).contains("Paris"));

            // The first click on btn_edit enters edit mode, where the Paris row's delete button
            // becomes shown. The second click leaves edit mode, and only then is the deletion
            // awaited.
            activity.findViewById(R.id.btn_edit).performClick();
            waitFor("edit mode", () -> rowWithText(list, "Paris").findViewById(R.id.btn_delete).isShown());
            rowWithText(list, "Paris").findViewById(R.id.btn_delete).performClick();
            activity.findViewById(R.id.btn_edit).performClick();
            // The deletion is checked in the cache rather than on screen: exactly one city must
            // remain, and it must be London's key, 100100.
            waitFor("Paris deleted", () -> savedCities() != null && savedCities().size() == 1);
            assertEquals("100100", savedCities().get(0).getKey());

            // The list is awaited on its own, by missing text and by a child count of 1, before
            // its remaining row is tapped.
            waitFor("list follows", () -> !textOf(list).contains("Paris") && list.getChildCount() == 1);
            rowWithText(list, "London").performClick();
            // Outside edit mode a row tap selects that city and finishes the screen; the selected
            // key must be London's in AppSettings' location key LiveData.
            assertTrue(activity.isFinishing());
            assertEquals("100100", AppSettings.getInstance().getLocationKeyLive().getValue());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aPlaceTheServiceFailsToLookUpLeavesNoUnhandledError() throws Exception {
        // Comparing with an empty list rather than asserting isEmpty puts any collected throwables
        // into the failure message.
        assertEquals(new ArrayList<Throwable>(), SettingActivityTest.unhandledErrorsOpeningInBerlin(EditLocationActivity.class));
    }

    @Test
    public void confirmingMakeDefaultMakesTheCityCurrent() throws Exception {
        TestSettings.rebind();
        ActivityController<EditLocationActivity> controller = Robolectric.buildActivity(EditLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditLocationActivity.class)).setup();
        EditLocationActivity activity = controller.get();
        try {
            new ViewModelProvider(activity, activity.viewModelFactory).get(HomeViewModel.class).addCity(city("100101", 1));
            RecyclerView list = findList(activity.findViewById(R.id.container));
            waitFor("Paris named", () -> textOf(list).contains("Paris"));

            // The make-default button on the Paris row opens a SetUpLocationDialog. Idling the
            // main looper lets the fragment transaction run, so the dialog is in the fragment
            // manager when it is searched for.
            rowWithText(list, "Paris").findViewById(R.id.btn_default_location).performClick();
            ShadowLooper.idleMainLooper();
            SetUpLocationDialog dialog = (SetUpLocationDialog) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment instanceof SetUpLocationDialog).findFirst().get();
            ArrayList<View> confirm = new ArrayList<>();
            // The confirm button is found by the OK string's text inside the dialog's view; get(0)
            // throws if no view carries that text.
            dialog.getView().findViewsWithText(confirm, activity.getString(R.string.ok), View.FIND_VIEWS_WITH_TEXT);
            confirm.get(0).performClick();
            // Confirming must store Paris's key as the current city.
            assertEquals("100101", AppSettings.getInstance().getCurrentCity());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
