/*
 * Checks that AlertActivity lists the alerts it is started with. With the server clock fixed, the
 * test walks up to 60 consecutive city keys through the repository and stops at the first that has
 * alerts. It then loads that city's location and starts the screen from a plain activity. It
 * captures the recorded intent and builds AlertActivity from it. Once the RecyclerView has laid
 * out rows, it compares the item count and the first title with the fetched alerts.
 */
package com.quaronia.accurate.weather.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // a summer day, on which some of the first cities have severe weather whatever the date of the run
        StandIn.server().setClock(Clock.fixed(Instant.parse("2026-07-20T12:00:00Z"), ZoneOffset.UTC));
        StandIn.start();
    }

    @Test
    public void listsTheActiveAlertsOfTheLocation() throws Exception {
        // A real started activity is needed as the caller so its shadow records the intent
        // AlertActivity.start sends.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        WeatherRepository repository = StandInData.repository();
        // the stand-in raises alerts where its weather is severe: take the first city that has some
        String key = null;
        List<AlertModel> alerts = null;
        // Tries keys 100100 through 100159 and stops at the first whose first result carries data.
        // An error result leaves alerts null, so the search moves on.
        for (int i = 0; i < 60 && alerts == null; i++) {
            key = String.valueOf(100100 + i);
            alerts = repository.getAlerts(key).blockingFirst().data;  // none: an error result without data
        }
        // A city whose first result is an empty list also fails here, since at least one row is
        // needed below.
        assertTrue("no stand-in city with alerts", alerts != null && !alerts.isEmpty());
        // The location is fetched for the same key the alerts came from.
        LocationModel location = repository.getLocation(key).blockingFirst();

        AlertActivity.start(app, location, alerts);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits up to 30 s for the list to lay out its first row before reading it.
        StandInData.idleUntil(() -> list.getChildCount() > 0);

        assertEquals(alerts.size(), list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_alert_title);
        // The first row's title is the first alert's descriptionString, so the list keeps the
        // order it was given.
        assertEquals(alerts.get(0).descriptionString(), title.getText().toString());
    }
}
