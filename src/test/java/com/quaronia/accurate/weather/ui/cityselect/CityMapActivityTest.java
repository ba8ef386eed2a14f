/*
 * Tests the map-based city picker with a GoogleMap built from reflective proxies. The proxies
 * share one piece of state with the test, the camera field. moveCamera writes it and
 * getCameraPosition reads it, so the test can see where the screen put the camera and can also
 * move it itself before calling onCameraIdle. The three tests cover adding the camera's place and
 * landing on Home, the rename dialog after recreation, and a searched city the service cannot
 * place. Each test ends the controller's lifecycle in finally.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import static com.quaronia.accurate.weather.ScreenProbe.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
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


import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * "Add" on the map screen saves the weather location under the camera, selects it and opens Home.
 * Google Maps cannot run under Robolectric (no Play services), so the test hands the screen a map whose camera it moves.
 */
@RunWith(RobolectricTestRunner.class)
public class CityMapActivityTest {

    /**
     * Camera position shared by the proxy map and the test. JUnit creates a new instance for each
     * test method, so every test starts at 0,0.
     */
    private LatLng camera = new LatLng(0, 0);

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    /**
     * Return value for stubbed interface calls: false, 0 or 0f for boolean, int and float returns,
     * and null for anything else, including void and object types.
     */
    private static Object defaultOf(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        return null;
    }

    /**
     * Wraps the handler in a JDK dynamic proxy that implements only the given interface and is
     * loaded by that interface's class loader. The unchecked cast holds because the proxy
     * implements exactly that type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** A map whose camera sits where moveCamera puts it. */
    private GoogleMap map() {
        // The factory delegate handed to CameraUpdateFactory.zza answers every method whose name
        // starts with newLatLng by wrapping its first argument, a LatLng, in an ObjectWrapper. The
        // camera update the screen builds is then just the target position, which moveCamera below
        // unwraps.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, method, args) ->
                method.getName().startsWith("newLatLng") ? ObjectWrapper.wrap(args[0]) : defaultOf(method)));
        // UI-settings delegate that answers every call with the type default, so whatever the
        // screen sets on the map's UiSettings has no effect.
        IUiSettingsDelegate ui = proxy(IUiSettingsDelegate.class, (p, method, args) -> defaultOf(method));
        // Map delegate. getCameraPosition reports camera at zoom 13 with no tilt or bearing, and
        // moveCamera unwraps its update straight into camera, which works only because the factory
        // above wrapped a bare LatLng. getUiSettings returns the delegate above, and every other
        // call returns its default.
        return new GoogleMap(proxy(IGoogleMapDelegate.class, (p, method, args) -> {
            switch (method.getName()) {
                case "getCameraPosition":
                    return new CameraPosition(camera, 13, 0, 0);
                case "moveCamera":
                    camera = ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
                    return null;
                case "getUiSettings":
                    return ui;
                default:
                    return defaultOf(method);
            }
        }));
    }

    /**
     * True once the cache holds exactly one city with the given localized name. A null list means
     * nothing has loaded yet, and it reads as not saved, as does a list with more than one city.
     */
    private static boolean saved(String name) {
        List<CityModel> cities = WeatherDataCache.getInstance().getCities().getValue();
        return cities != null && cities.size() == 1 && name.equals(cities.get(0).getLocalizedName());
    }

    @Test
    public void addingTheCameraPlaceSavesItAndOpensHome() throws Exception {
        TestSettings.rebind();
        Application app = RuntimeEnvironment.getApplication();
        // A plain AppCompatActivity acts as the screen that launches the map. The launched intent
        // is read back from the application's shadow.
        AppCompatActivity editLocations = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CityMapActivity.start(editLocations);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The map screen is built from that exact intent, so any extras added by start reach it.
        ActivityController<CityMapActivity> controller = Robolectric.buildActivity(CityMapActivity.class, intent).setup();
        CityMapActivity activity = controller.get();
        try {
            // onMapReady is called directly with the proxy map, since no map fragment will call it
            // here. Any camera move the screen makes in response lands in camera, which the next
            // assertion reads.
            activity.onMapReady(map());
            assertEquals(51.514, camera.latitude, 1e-6); // no fix yet: London

            // the platform geocoder has no addresses here: the screen says so, and Add still works from the position
            // west of Greenwich: the app joins latitude and longitude with a hidden (blank) separator (WeatherRepository:426)
            camera = new LatLng(40.7128, -74.0060);
            // Once camera has been moved by hand, calling onCameraIdle makes the screen react to
            // the new position as if the user had panned there.
            activity.onCameraIdle();
            TextView fetch = activity.findViewById(R.id.tv_fetch_location);
            // Polls until the label shows the location_failed text, which is how the test knows
            // the lookup has answered before Add is pressed.
            waitFor("geocoder answered", () -> app.getString(R.string.location_failed).equals(fetch.getText().toString()));

            // Clearing the recorded launches means the next started intent read below can only be
            // one caused by the Add click.
            shadowOf(app).clearNextStartedActivities();
            activity.findViewById(R.id.btn_add).performClick();
            // The screen may finish only after asynchronous work, so the test polls for this
            // instead of asserting at once.
            waitFor("screen closed", activity::isFinishing);
            Intent home = shadowOf(app).getNextStartedActivity();
            assertNotNull(home);
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

            // HomeViewModel is obtained through the screen's own factory before the test waits on
            // WeatherDataCache, whose city list must then hold the saved city.
            new ViewModelProvider(activity, activity.viewModelFactory).get(HomeViewModel.class);
            waitFor("New York saved", () -> saved("New York"));
            // get(0) is valid because saved has proved there is exactly one city. Its key must
            // equal the selected location key, which shows that Add both stored the city and
            // selected it.
            String key = WeatherDataCache.getInstance().getCities().getValue().get(0).getKey();
            assertEquals(key, AppSettings.getInstance().getLocationKeyLive().getValue());
        } finally {
            // Ending the lifecycle in finally keeps a failed assertion from leaving the screen
            // alive for later tests.
            controller.pause().stop().destroy();
        }
    }

    /**
     * True while any fragment attached to the screen is an EditNameDialog.
     */
    private static boolean renameDialogOpen(CityMapActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EditNameDialog);
    }

    /** Rotated with the rename dialog open: the dialog comes back without the screen that takes its name, so it closes. */
    @Test
    public void theRenameDialogClosesWhenTheScreenIsRecreated() throws Exception {
        TestSettings.rebind();
        ActivityController<CityMapActivity> controller = Robolectric.buildActivity(CityMapActivity.class).setup();
        try {
            // Tapping the top frame opens the rename dialog. The main looper is idled so the
            // fragment transaction commits before the poll.
            controller.get().findViewById(R.id.ly_frame_top).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            waitFor("rename dialog open", () -> renameDialogOpen(controller.get()));
            // recreate destroys and rebuilds the activity, and the dialog is brought back with it.
            // After another idle pass, the dialog must be gone.
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(renameDialogOpen(controller.get()));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** Back from the search with a city whose place the service can't give: the camera stays, and no error goes unhandled. */
    @Test
    public void aSearchedCityTheServiceCannotFindLeavesNoUnhandledError() throws Exception {
        TestSettings.rebind();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<CityMapActivity> controller = Robolectric.buildActivity(CityMapActivity.class).setup();
        try {
            // Everything runs inside unhandledErrorsOf, and the errors it collects must equal an
            // empty list. If any are collected, the failure message shows them.
            assertEquals(new ArrayList<Throwable>(), StandInData.unhandledErrorsOf(() -> {
                CityMapActivity activity = controller.get();
                // The proxy map is supplied first, so the camera already sits at its starting
                // point when the search result arrives.
                activity.onMapReady(map());
                activity.findViewById(R.id.ly_search).performClick();
                Intent search = shadowOf(app).getNextStartedActivity();
                assertEquals(CitySearchActivity.class.getName(), search.getComponent().getClassName());
                // Only the key is set on this city. No other field, such as a position, is filled.
                CityModel city = new CityModel();
                city.setKey("0");
                // the search screen's answer, as CitySearchFragment.selectCity gives it
                shadowOf(activity).receiveResult(search, android.app.Activity.RESULT_OK,
                        new Intent().putExtra(StringDecoder.decode("", ""), city));
                // Two idle passes let work queued during the first pass run as well, before the
                // errors are collected.
                StandInData.idle();
                StandInData.idle();
            }));
            // Because the camera is still at the starting latitude, the screen did not move the
            // map for the city it could not place.
            assertEquals(51.514, camera.latitude, 1e-6);
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
