/*
 * Drives the hourly forecast screen under Robolectric for the London location that StandInData's
 * repository returns. Each test starts the screen the way a caller would, through
 * HourlyForecastActivity's static starters from a plain host activity, then takes the intent the
 * host recorded and builds the activity from it. The first test checks that a user without a
 * subscription gets a 72-row list and an upgrade button that leads to BillingActivity. The second
 * fetches 168 hourly entries and checks that startAtTime brings hour 30 to the top, just below the
 * header space.
 */
package com.quaronia.accurate.weather.ui.hourly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.ui.billing.BillingActivity;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HourlyForecastActivityTest {

    /**
     * Runs once for the class, before the first test, so every test here sees what StandIn.start()
     * sets up.
     */
    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsSeventyTwoHoursForAFreeUserWithTheUpgradeToBilling() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        LocationModel location = StandInData.repository().getLocation(StandInData.LONDON).blockingFirst();

        HourlyForecastActivity.start(app, location);
        // Under Robolectric, start() only records an intent on the host, and
        // getNextStartedActivity pops it; calling it again would return the next recorded intent,
        // or null.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        HourlyForecastActivity activity = Robolectric.buildActivity(HourlyForecastActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list loads asynchronously. idleUntil keeps the loopers running until the adapter has
        // rows and at least one row is laid out, and it returns false if that never happens, which
        // fails the assert.
        assertTrue(StandInData.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0));

        // Exactly 72 adapter items are expected for a user without a subscription.
        assertEquals(72, list.getAdapter().getItemCount());
        // Child 0 is the first row laid out, so its description must already be bound with
        // non-empty text.
        TextView description = list.getChildAt(0).findViewById(R.id.tv_description);
        assertTrue(description.getText().length() > 0);
        // the day headers draw, though their text colour is a hidden blank
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));

        // the upsell to the 168-hour list leads to billing
        View upgrade = activity.findViewById(R.id.btn_subscription);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        // performClick runs the button's listener synchronously, so the billing intent is recorded
        // on the activity before the next line reads it, without idling.
        upgrade.performClick();
        Intent billing = shadowOf(activity).getNextStartedActivity();
        assertNotNull(billing);
        assertEquals(BillingActivity.class.getName(), billing.getComponent().getClassName());
    }

    @Test
    public void opensAtTheTappedHour() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        LocationModel location = StandInData.repository().getLocation(StandInData.LONDON).blockingFirst();
        List<HourlyForecastModel> hours = StandInData.success(
                StandInData.repository().getHourlyForecast(168, StandInData.LONDON, true, false, false));

        // Hour 30 of the 168 is passed by its epoch time, not by index, so the screen has to find
        // the row whose time matches.
        HourlyForecastActivity.startAtTime(app, location, hours.get(30).getEpochDateTime());
        HourlyForecastActivity activity = Robolectric.buildActivity(HourlyForecastActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // findViewByPosition returns null until row 30 is laid out, that is, until the list has
        // scrolled to it.
        assertTrue(StandInData.idleUntil(() -> rows.findViewByPosition(30) != null));

        // the tapped hour comes first, below room for its day's header
        assertEquals(DeviceUtils.spToPx(activity, 48), rows.findViewByPosition(30).getTop());
    }
}
