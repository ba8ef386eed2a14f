/*
 * Tests the home screen and provides helpers that FirstRunWalkTest and MyLocationTest reuse.
 * cities builds a CityRepository from the private weatherDao and api fields of StandInData's
 * repository, city makes a minimal CityModel, and runFor advances the main looper in 50 ms steps,
 * drawing the static window on each step. The test saves one city before launch and a second one
 * after, and expects the pager to follow the repository. It then opens the drawer through the
 * page's menu button and checks that back closes the drawer first, and that a second back shows a
 * ConfirmDialog instead of finishing. window is shared state: runFor draws whichever view was
 * stored last.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.ScreenProbe;
import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    /** The city repository over the app's own DAO and weather service. */
    static CityRepository cities() throws Exception {
        // Reflection takes the repository's own DAO and API, so the new CityRepository writes to
        // the store the screens read. It throws if either field is renamed.
        Object repository = StandInData.repository();
        java.lang.reflect.Field dao = repository.getClass().getDeclaredField("weatherDao");
        java.lang.reflect.Field api = repository.getClass().getDeclaredField("api");
        dao.setAccessible(true);
        api.setAccessible(true);
        return new CityRepository((com.quaronia.accurate.weather.db.WeatherDao) dao.get(repository),
                (com.wm.weather.accuapi.AccuWeatherApi) api.get(repository));
    }

    /**
     * Only key and order are set; every other field keeps CityModel's defaults.
     */
    static CityModel city(String key, int order) {
        CityModel city = new CityModel();
        city.key = key;
        city.order = order;
        return city;
    }

    /** Runs the main looper with its clock advancing (animations, delayed posts) for about {@code ms}. */
    static void runFor(long ms) throws InterruptedException {
        // For ms = 1000 this makes 20 steps of 50 ms. Any ms from 1 to 49 still runs one step, the
        // total rounds up to a multiple of 50, and ms = 0 runs none.
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Robolectric does not draw: step what a frame's draw would (the drawer's slide runs in computeScroll)
            drawFrame();
            // The short real sleep gives background threads time to progress between steps.
            Thread.sleep(5);
        }
    }

    /**
     * Shared across tests and classes. runFor draws whatever view is stored here, so a window from
     * an earlier test is drawn until it is replaced.
     */
    static android.view.View window;

    private static void drawFrame() {
        // A width of 0 means the window is not laid out yet, and Bitmap.createBitmap rejects zero
        // sizes, so drawing is skipped.
        if (window != null && window.getWidth() > 0) {
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(),
                    window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    /**
     * Returns the first HomeFragment among the activity's top-level fragments, or null when none
     * is attached yet.
     */
    static HomeFragment home(HomeActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }

    /** The shown weather page's menu button: the view whose click the page's binding hands to onMenuOpen. */
    static android.view.View menuButton(HomeFragment home) throws Exception {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            // Only a page whose view has some part on screen counts, which picks the pager's
            // current page out of those kept alive beside it.
            if (fragment instanceof WeatherFragment && fragment.getView() != null
                    && fragment.getView().getGlobalVisibleRect(new android.graphics.Rect())) {
                Object binding = androidx.databinding.DataBindingUtil.getBinding(fragment.getView());
                // The field is private to the binding class, so it is read by reflection; renaming
                // it in the binding makes this throw NoSuchFieldException.
                java.lang.reflect.Field menu = binding.getClass().getDeclaredField("mboundView2");
                menu.setAccessible(true);
                return (android.view.View) menu.get(binding);
            }
        }
        throw new AssertionError("no weather page shown");
    }

    @Test
    public void pagesFollowTheSavedCitiesAndBackClosesTheDrawerFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CityRepository cities = cities();
        cities.addCityAsync(city(StandInData.LONDON, 2));
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, HomeActivity.createActionIntent(app, "")).setup();
        HomeActivity activity = controller.get();
        try {
            // Set before any runFor call, so the drawer's slide gets drawn.
            window = activity.getWindow().getDecorView();
            HomeFragment home = home(activity);
            ViewPager pager = home.getView().findViewById(R.id.view_pager);
            // The pager has one page for the one saved city before the second city is added.
            assertTrue(StandInData.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1));
            // This city is added while the screen runs, so the pager has to update from the
            // repository, not just read it at start.
            cities.addCityAsync(city("100101", 1));
            assertTrue(StandInData.idleUntil(() -> pager.getAdapter().getCount() == 2));
            assertTrue(pager.getAdapter() instanceof androidx.fragment.app.FragmentStatePagerAdapter);
            assertEquals(WeatherFragment.class, ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter())
                    .getItem(0).getClass());

            DrawerLayout drawer = home.getView().findViewById(R.id.drawer_layout);
            ScreenProbe.tap(menuButton(home));
            runFor(1000);
            assertTrue(drawer.isDrawerOpen(Gravity.START));
            // The first back, with the drawer open, only closes the drawer.
            activity.onBackPressed();
            runFor(1000);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            assertFalse(activity.isFinishing());

            // The second back, with the drawer shut, must not finish the activity; it has to show
            // a ConfirmDialog, looked for among the activity's fragments.
            activity.onBackPressed();
            runFor(500);
            assertFalse("exit asks first", activity.isFinishing());
            boolean confirm = false;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                confirm |= fragment instanceof ConfirmDialog;
            }
            assertTrue(confirm);
        } finally {
            // the app's caches are singletons that outlive the test: stop this screen observing them
            controller.pause().stop().destroy();
        }
    }
}
