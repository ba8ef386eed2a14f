/*
 * Tests the icon-set page of ThemeStyleActivity. The screen is started through its start() from a
 * bare AppCompatActivity, and the intent is taken from the application's shadow rather than the
 * host's. The test waits until the list is bound with five sets and at least two rows laid out,
 * then taps the second row. It checks the stored style, the success toast and which row shows the
 * ticked checkbox, and the controller is torn down in finally.
 */
package com.quaronia.accurate.weather.ui.style;

import static com.quaronia.accurate.weather.ScreenProbe.findList;
import static com.quaronia.accurate.weather.ScreenProbe.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.weather.channel.accurate.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** On the icon-set page of the style centre, tapping a set makes it the app's icon style and ticks it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStyleActivityTest {

    @Test
    public void tappingAnIconSetAppliesAndTicksIt() throws Exception {
        TestSettings.rebind();
        Application app = RuntimeEnvironment.getApplication();
        ThemeStyleActivity.start(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<ThemeStyleActivity> controller = Robolectric.buildActivity(ThemeStyleActivity.class, intent).setup();
        try {
            RecyclerView sets = findList(controller.get().findViewById(R.id.container));
            // At least two children must be laid out, because the test clicks and inspects
            // getChildAt(1).
            waitFor("five icon sets", () -> sets.getAdapter() != null && sets.getAdapter().getItemCount() == 5
                    && sets.getChildCount() >= 2);

            // the second set is style 3 (the list runs 1, 3, 0, 2, 4)
            sets.getChildAt(1).performClick();
            ShadowLooper.idleMainLooper();
            // The style is read back from storage through the application context.
            assertEquals(3, AppSettings.getThemeStyle(app));
            assertEquals(app.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
            // The tapped row's tick is polled until it shows checkbox_on. The first row, holding
            // style 1, must then show checkbox_off.
            waitFor("tick moved", () -> shadowOf(((ImageView) sets.getChildAt(1).findViewById(R.id.img_check)).getDrawable())
                    .getCreatedFromResId() == R.drawable.checkbox_on);
            assertEquals(R.drawable.checkbox_off, shadowOf(((ImageView) sets.getChildAt(0).findViewById(R.id.img_check))
                    .getDrawable()).getCreatedFromResId());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
