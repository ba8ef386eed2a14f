/*
 * Opens LanguageSettingActivity through its start method from a built AppCompatActivity, then
 * confirms a choice twice on the same application. First it stores "xx", picks the first listed
 * language, and expects the setting to change and a HomeActivity intent with
 * FLAG_ACTIVITY_CLEAR_TASK. Then it confirms without picking and expects the setting kept and no
 * activity started.
 */
package com.quaronia.accurate.weather.ui.main;

import static com.quaronia.accurate.weather.ScreenProbe.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.setting.AppSettings;
import com.weather.channel.accurate.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** From the drawer, picking another language saves it and restarts Home; keeping it just closes. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChangeTest {

    /**
     * Each call builds a fresh host and returns a new language screen from the recorded intent, so
     * the second round starts from the saved setting.
     */
    private static LanguageSettingActivity open(Application app) {
        // as the drawer starts it, from an activity
        LanguageSettingActivity.start(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(LanguageSettingActivity.class, intent).setup().get();
    }

    @Test
    public void anotherLanguageIsSavedAndRestartsHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The seeded value must differ from the first row's language, so picking row 0 is a
        // change.
        AppSettings.LanguageSettings.setLanguage(app, "xx");

        LanguageSettingActivity activity = open(app);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_back).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("languages listed", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        // Runs posted main-thread work so the finish and the Home start are recorded before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertNotEquals("xx", AppSettings.LanguageSettings.getLanguage(app));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A bitwise test, so other flags may be set as well.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // the same language again: saved as is, no restart
        String kept = AppSettings.LanguageSettings.getLanguage(app);
        activity = open(app);
        activity.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(kept, AppSettings.LanguageSettings.getLanguage(app));
        // open consumed its own intent, so null here means pressing OK started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
