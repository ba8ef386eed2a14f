/*
 * Drives the overlay-permission tip the way the app does. PermissionOpenTipActivity.start is
 * called from a plain host activity, the intent it fires is taken from the application shadow, and
 * the tip is then built from that intent so it sees the same flags. The main looper is advanced by
 * hand in two steps to pin down when the tip finishes.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.channel.accurate.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The overlay-permission tip closes itself after two seconds and leaves a toast naming the app. */
@RunWith(RobolectricTestRunner.class)
public class PermissionOpenTipActivityTest {

    @Test
    public void tipClosesAfterTwoSecondsWithAToast() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionOpenTipActivity.start(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // NO_HISTORY keeps the tip out of the back stack once it is left.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);

        PermissionOpenTipActivity activity = Robolectric.buildActivity(PermissionOpenTipActivity.class, intent).setup().get();
        // 1500 ms is short of the two-second mark, so the tip must still be open; another 600 ms
        // brings the clock to 2100 ms, past it.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        // The expected toast is turn_on_note with app_name put in through String.format.
        assertEquals(String.format(app.getString(R.string.turn_on_note), app.getString(R.string.app_name)),
                ShadowToast.getTextOfLatestToast());
    }
}
