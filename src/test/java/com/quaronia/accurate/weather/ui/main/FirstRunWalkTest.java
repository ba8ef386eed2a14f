/*
 * Walks the first-run path end to end. After one city is saved, the launcher intent starts
 * SplashActivity, and each later screen is built from the intent the application recorded, checked
 * with checkControls, then left by tapping its OK or menu button through ScreenProbe.
 * checkControls gathers the controls a user could see with controls(), which skips hidden views,
 * closed drawers and the content behind an open drawer. It then tests each control's size, its
 * place in the window and, through hit, whether a touch at the centre of its visible part reaches
 * it or a descendant. Faults on a screen are collected and reported in one failure. The home
 * window is stored in HomeActivityTest.window so that runFor also draws frames.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quaronia.accurate.weather.ScreenProbe;
import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A new user's way in, by touch, on a 360 x 740 dp phone: the launcher's splash, the first-run language and unit
 * screens, home and its drawer. On each screen every control that shows must have a size, lie on the screen and
 * be the view a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FirstRunWalkTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void eachControlFromTheSplashToTheDrawerIsShownAndTakesItsTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CityRepository cities = HomeActivityTest.cities();
        // Home needs a saved city, and the repository writes asynchronously, so the count is
        // polled before the launch.
        cities.addCityAsync(HomeActivityTest.city(StandInData.LONDON, 1));
        assertTrue(StandInData.idleUntil(() -> cities.getAllCities().blockingFirst().size() == 1));

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash moves on by itself; waitFor polls until it is finishing, without calling
        // anything on it.
        ScreenProbe.waitFor("the splash to move on", splash::isFinishing);

        Activity language = next(app, LanguageSettingActivity.class);
        View ok = language.findViewById(R.id.btn_ok);
        // The language list fills asynchronously; checking before any row exists would pass with
        // no row controls to test.
        ScreenProbe.waitFor("the languages", () -> ScreenProbe.findList(language.getWindow().getDecorView()).getChildCount() > 0);
        checkControls("language", language.getWindow().getDecorView());
        ScreenProbe.tap(ok);
        ScreenProbe.waitFor("the language screen to close", language::isFinishing);

        Activity units = next(app, LaunchUnitSettingActivity.class);
        checkControls("units", units.getWindow().getDecorView());
        ScreenProbe.tap(units.findViewById(R.id.btn_ok));
        ScreenProbe.waitFor("the unit screen to close", units::isFinishing);

        HomeActivity home = (HomeActivity) next(app, HomeActivity.class);
        View window = home.getWindow().getDecorView();
        // Storing the window here makes HomeActivityTest.runFor draw it on every step, which the
        // drawer's slide needs in order to move.
        HomeActivityTest.window = window;
        View menu = window.findViewById(R.id.btn_menu);
        // menu is read once and can be null if the layout lacks the id, so the condition checks
        // for null before shown state and width.
        ScreenProbe.waitFor("the weather page", () -> menu != null && menu.isShown() && menu.getWidth() > 0);
        // More than two feed rows must be bound before the controls are checked, so the rows are
        // part of what gets checked.
        ScreenProbe.waitFor("the feed", () -> ScreenProbe.findList(window).getChildCount() > 2);
        // Another half second of looper time lets animations and delayed posts run, so bounds are
        // settled before the check.
        HomeActivityTest.runFor(500);
        checkControls("home", window);

        ScreenProbe.tap(menu);
        // A second of stepped frames gives the drawer's slide time to finish before isDrawerOpen
        // is read.
        HomeActivityTest.runFor(1000);
        DrawerLayout drawer = window.findViewById(R.id.drawer_layout);
        assertTrue("the menu button opens the drawer", drawer.isDrawerOpen(Gravity.START));
        checkControls("drawer", window);
    }

    /** Starts the activity the last screen started, as the host would. */
    private static Activity next(Application app, Class<? extends Activity> expected) throws Exception {
        // Robolectric does not launch a started activity. The intent is taken from the
        // application's queue, checked against the expected class, then built by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started after " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        // 1.5 s of looper time lets the new screen's delayed work and animations run before it is
        // probed.
        HomeActivityTest.runFor(1500);
        return activity;
    }

    /**
     * Reports at most one fault per control, tested in order: too small, not visible, running out
     * of the window, not reached by a touch at its centre. The failure names the screen and lists
     * every fault.
     */
    private static void checkControls(String screen, View root) {
        List<String> faults = new ArrayList<>();
        // The window rect is in the root's own coordinates and is compared with
        // getLocationInWindow below, so root must be the decor view, at the window's origin.
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        // The minimum side is 8 dp in pixels. At xhdpi (density 2) that is 8 × 2 = 16 px, so a 15
        // px wide button fails.
        int least = Math.round(8 * root.getResources().getDisplayMetrics().density);
        for (View control : controls(root, new ArrayList<>())) {
            // Views without an id are named by their class, so the message still points at them.
            String name = control.getId() == View.NO_ID ? control.getClass().getSimpleName()
                    : control.getResources().getResourceEntryName(control.getId());
            int[] at = new int[2];
            control.getLocationInWindow(at);
            Rect bounds = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
            Rect shown = new Rect();
            // Size is tested first. A zero-size view has no visible rect, so it is reported as too
            // small, not as off the screen.
            if (control.getWidth() < least || control.getHeight() < least) {
                faults.add(name + " is " + control.getWidth() + "x" + control.getHeight() + " px");
            } else if (!control.getGlobalVisibleRect(shown)) {
                if (!inList(control)) {
                    faults.add(name + " is off the screen at " + bounds.toShortString());
                }
            } else if (!window.contains(bounds) && !inList(control)) {
                faults.add(name + " runs off the screen at " + bounds.toShortString());
            } else if (!within(hit(root, shown.centerX(), shown.centerY()), control)) {
                faults.add(name + " is covered: a touch at its centre doesn't reach it");
            }
        }
        if (!faults.isEmpty()) {
            fail(screen + ": " + faults);
        }
    }

    /** Controls a user sees: clickable views with a click listener, under views that show. */
    private static List<View> controls(View view, List<View> out) {
        // Returning early skips the whole subtree, so nothing under a hidden view, a closed drawer
        // or the content behind an open drawer is collected.
        if (view.getVisibility() != View.VISIBLE || isClosedDrawer(view) || isUnderOpenDrawer(view)) {
            return out;
        }
        // A view that is clickable but has no click listener is skipped, yet its children are
        // still visited.
        if (view.isClickable() && view.hasOnClickListeners()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static boolean isClosedDrawer(View view) {
        // A DrawerLayout child with a set gravity is a drawer panel. It counts as closed only when
        // no part of it is visible, so a drawer in mid-slide is still checked.
        return view.getParent() instanceof DrawerLayout && view.getLayoutParams() instanceof DrawerLayout.LayoutParams
                && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                && !((DrawerLayout) view.getParent()).isDrawerVisible(view);
    }

    private static boolean isUnderOpenDrawer(View view) {
        // The content child has no gravity; it is left out while the start drawer shows.
        return view.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity == Gravity.NO_GRAVITY
                && ((DrawerLayout) view.getParent()).isDrawerVisible(Gravity.START);
    }

    /** Whether a list or pager scrolls the view: such views may lie off the screen until scrolled to. */
    private static boolean inList(View view) {
        // Climbs the parent chain; the decor view's parent is not a View, which ends the loop.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof androidx.recyclerview.widget.RecyclerView || parent instanceof androidx.viewpager.widget.ViewPager
                    || parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at (x, y) goes to: the top-most clickable view there, later and raised children first. */
    private static View hit(View view, int x, int y) {
        Rect rect = new Rect();
        // A hidden view, or one whose visible rect misses the point, cannot take the touch, and
        // neither can anything inside it.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            // List.sort is stable, so children with equal Z keep their drawing order, and the last
            // one drawn is tried first. A child with higher Z is tried before a later flat one.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = hit(children.get(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // When no child takes the point, the view takes it only if it is clickable or
        // long-clickable. Otherwise null lets the search go on to siblings below it.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        // The loop starts at the view itself, so a control that is its own hit passes.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }
}
