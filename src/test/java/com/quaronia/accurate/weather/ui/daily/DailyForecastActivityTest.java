/*
 * Launches the daily list for London through DailyForecastActivity.start, runs pending work until
 * the list has an adapter with rows and laid-out children, and checks that it holds fifteen days.
 * Tapping the first row must start DailyDetailActivity. That screen is built from the captured
 * intent and must still be open once pending work has run.
 */
package com.quaronia.accurate.weather.ui.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyForecastActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsFifteenDaysAndOpensTheTappedDay() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        LocationModel location = StandInData.repository().getLocation(StandInData.LONDON).blockingFirst();

        DailyForecastActivity.start(app, location, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        DailyForecastActivity activity = Robolectric.buildActivity(DailyForecastActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // An adapter with rows is not enough on its own. The click below needs at least one
        // laid-out child, so the test waits for that too.
        assertTrue(StandInData.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0));
        assertEquals(15, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        StandInData.idle();
        // The row click starts the detail screen from the list activity, so the intent is read
        // from that activity's shadow.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(DailyDetailActivity.class.getName(), detail.getComponent().getClassName());
        DailyDetailActivity day = Robolectric.buildActivity(DailyDetailActivity.class, detail).setup().get();
        StandInData.idle();
        // The detail screen must still be open after idling, with the data it got from the list's
        // intent.
        assertTrue(!day.isFinishing());
    }
}
