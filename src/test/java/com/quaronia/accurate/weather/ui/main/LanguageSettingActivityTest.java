/*
 * Launches the language screen the way the splash does, with EXTRA_FROM_SPLASH set. It checks that
 * the screen lists 29 languages, ignores back, and on OK finishes and starts
 * LaunchUnitSettingActivity.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ScreenProbe;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {

    @Test
    public void firstRunListsTheLanguagesAndOkGoesToUnits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LanguageSettingActivity.class)
                .putExtra(LanguageSettingActivity.EXTRA_FROM_SPLASH, true);
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for the adapter and a first bound row before the item count is read.
        assertTrue(StandInData.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0));
        assertEquals(29, list.getAdapter().getItemCount());

        activity.onBackPressed();
        assertFalse("back is blocked on first run", activity.isFinishing());

        ScreenProbe.tap(activity.findViewById(R.id.btn_ok));
        // The result of idleUntil is not asserted here; the next line does the check.
        StandInData.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LaunchUnitSettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
