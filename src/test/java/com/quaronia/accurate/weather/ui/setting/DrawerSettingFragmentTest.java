/*
 * Builds HomeActivity, reaches its DrawerSettingFragment through a recursive search of the
 * fragment managers, and drives its rows in turn. Cities are added through HomeViewModel and a
 * city row is tapped. Then the settings row is tapped, the notification row is toggled, and the
 * daily-brief row is tapped to raise the permission dialog. Started activities are read from the
 * application shadow, so the queue is cleared before each tap whose start is checked. The later
 * steps read the notification setting that the earlier ones leave.
 */
package com.quaronia.accurate.weather.ui.setting;

import static com.quaronia.accurate.weather.ScreenProbe.rowWithText;
import static com.quaronia.accurate.weather.ScreenProbe.textOf;
import static com.quaronia.accurate.weather.ScreenProbe.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.AppSettingsTogglesTest;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.LocationPermissionDialog;
import com.quaronia.accurate.weather.ui.main.PermissionOpenTipActivity;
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

/**
 * Home's drawer lists the saved cities, switches the current one, and opens settings; its switch toggles the
 * notification; with the notification on, the daily-brief row asks for the overlay permission and opens its page under the tip.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerSettingFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    /**
     * Searches depth-first over each fragment and then its child fragments, returning the first
     * DrawerSettingFragment found, or null.
     */
    private static DrawerSettingFragment drawer(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DrawerSettingFragment) {
                return (DrawerSettingFragment) fragment;
            }
            DrawerSettingFragment inner = drawer(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The next started activity of the given class, skipping others. */
    private static Intent started(Application app, Class<?> type) {
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void drawerSwitchesTheCityOpensSettingsTogglesTheNotificationAndAsksForTheOverlay() throws Exception {
        TestSettings.rebind();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, HomeActivity.createActionIntent(app, "")).setup();
        HomeActivity activity = controller.get();
        try {
            DrawerSettingFragment drawer = drawer(activity.getSupportFragmentManager());
            assertNotNull(drawer);
            // Built with the drawer's own factory and scoped to the activity.
            HomeViewModel home = new ViewModelProvider(activity, drawer.viewModelFactory).get(HomeViewModel.class);
            // Keys 100100 and 100102, with orders 2 and 1; the wait below expects them to show as
            // London and Berlin.
            home.addCity(EditLocationActivityTest.city("100100", 2));
            home.addCity(EditLocationActivityTest.city("100102", 1));
            RecyclerView list = drawer.getView().findViewById(R.id.recycler_view);
            waitFor("cities in the drawer", () -> textOf(list).contains("London") && textOf(list).contains("Berlin"));

            rowWithText(list, "Berlin").performClick();
            ShadowLooper.idleMainLooper();
            // Tapping the Berlin row makes its key, 100102, the current city.
            assertEquals("100102", AppSettings.getInstance().getCurrentCity());

            // Cleared so that started finds only what the settings row launches.
            shadowOf(app).clearNextStartedActivities();
            drawer.footerBinding.lySetting.performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(started(app, SettingActivity.class));

            // the notification row flips the stored switch and the drawer's switch follows it
            AppSettingsTogglesTest.alignNotificationEnabled(app);
            ShadowLooper.idleMainLooper();
            CompoundButton notification = drawer.footerBinding.switchNotification;
            // The stored value is read first, so the test holds whichever way the switch starts:
            // true becomes false, and false becomes true.
            boolean on = AppSettings.isNotificationEnabled(app);
            assertEquals(on, notification.isChecked());
            drawer.footerBinding.lyNotificationSwitch.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(!on, AppSettings.isNotificationEnabled(app));
            assertEquals(!on, notification.isChecked());

            // the daily-brief row asks for the overlay permission when the notification is on; OK opens its page, then the tip.
            // All settings share one blank key (README), so the row's own toggle flips the notification too: start from off.
            if (AppSettings.isNotificationEnabled(app)) {
                drawer.footerBinding.lyNotificationSwitch.performClick();
            }
            drawer.footerBinding.lyDailyWeather.performClick();
            ShadowLooper.idleMainLooper();
            // findFirst().get() throws NoSuchElementException if the row opened no
            // LocationPermissionDialog.
            Fragment dialog = drawer.getChildFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment instanceof LocationPermissionDialog).findFirst().get();
            // Cleared so the two reads below see only what the OK button starts.
            shadowOf(app).clearNextStartedActivities();
            dialog.getView().findViewById(R.id.ok_button).performClick();
            ShadowLooper.idleMainLooper();
            // Robolectric hands back the latest start first: the tip, then the permission page under it
            assertEquals(new ComponentName(app, PermissionOpenTipActivity.class), shadowOf(app).getNextStartedActivity().getComponent());
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
