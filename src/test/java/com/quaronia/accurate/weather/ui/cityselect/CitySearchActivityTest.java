/*
 * Drives the city search screen through its FloatingSearchView. Text typed into the input brings
 * up suggestions in the view's RecyclerView, which the test reads and clicks through the
 * ScreenProbe helpers. A second test locates the device at a position the service refuses, hands
 * the fragment a granted location permission, and requires that no error goes unhandled.
 * StandIn.start runs once for the class before any test, and each test rebinds the settings first.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import static com.quaronia.accurate.weather.ScreenProbe.findList;
import static com.quaronia.accurate.weather.ScreenProbe.rowWithText;
import static com.quaronia.accurate.weather.ScreenProbe.textOf;
import static com.quaronia.accurate.weather.ScreenProbe.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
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


/** Typing a city name and picking the suggestion saves the city (Room), selects it and closes the search. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    /**
     * True only when the cache holds a single city named Paris. A null list or any extra city
     * fails the check.
     */
    private static boolean savedParis() {
        List<CityModel> cities = WeatherDataCache.getInstance().getCities().getValue();
        return cities != null && cities.size() == 1 && "Paris".equals(cities.get(0).getLocalizedName());
    }

    @Test
    public void pickingASuggestionSavesSelectsAndCloses() throws Exception {
        TestSettings.rebind();
        ActivityController<CitySearchActivity> controller = Robolectric.buildActivity(CitySearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CitySearchActivity.class)).setup();
        CitySearchActivity activity = controller.get();
        try {
            FloatingSearchView search = activity.findViewById(R.id.floating_search_view);
            // The partial name "Pari" starts the search. Suggestions arrive asynchronously, so the
            // list is polled until the region text appears.
            search.getSearchInputView().setText("Pari");
            RecyclerView suggestions = findList(search);
            waitFor("suggestions", () -> textOf(suggestions).contains("Île-de-France, France"));

            // rowWithText returns the suggestion row containing "Paris". A null result fails the
            // test before any click is attempted.
            View paris = rowWithText(suggestions, "Paris");
            assertNotNull(paris);
            paris.performClick();
            // Idling the main looper runs the work posted by the click, after which the activity
            // must be finishing.
            ShadowLooper.idleMainLooper();
            assertTrue(activity.isFinishing());

            // The fragment in R.id.container holds the view model factory. HomeViewModel is
            // obtained through it before the test waits for the save.
            CitySearchFragment fragment = (CitySearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            new ViewModelProvider(activity, fragment.viewModelFactory).get(HomeViewModel.class);
            waitFor("Paris saved", CitySearchActivityTest::savedParis);
            // get(0) is valid because savedParis has proved the list has exactly one city.
            String key = WeatherDataCache.getInstance().getCities().getValue().get(0).getKey();
            assertEquals(key, AppSettings.getInstance().getLocationKeyLive().getValue());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aPlaceTheServiceFailsToLookUpLeavesNoUnhandledError() throws Exception {
        TestSettings.rebind();
        // The device location is set before the screen is built, so the lookup after the
        // permission result uses this position.
        StandInData.locateDeviceAt(52.52, 13.405);  // Berlin: the service refuses its position query (README)
        // Building, driving and destroying the screen all happen inside unhandledErrorsOf, so
        // errors raised during setup or teardown are collected as well.
        assertEquals(new ArrayList<Throwable>(), StandInData.unhandledErrorsOf(() -> {
            ActivityController<CitySearchActivity> controller = Robolectric.buildActivity(CitySearchActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CitySearchActivity.class)).setup();
            try {
                CitySearchFragment fragment = (CitySearchFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
                // the system's answer to the fragment's location permission request
                fragment.onRequestPermissionsResult(18, new String[]{""}, new int[]{PackageManager.PERMISSION_GRANTED});
                // Two idle passes let work queued after the first pass, such as handling a refused
                // lookup, also run inside the block.
                StandInData.idle();
                StandInData.idle();
            } finally {
                controller.pause().stop().destroy();
            }
        }));
    }
}
