/*
 * Tests the earthquake list screen started through EarthquakeDetailActivity.start with the London
 * location and the repository's earthquake feed. It checks that the list shows one row per feature
 * and keeps a single EarthquakeFragment after recreation. A null feed must show the no-data text
 * instead of the list. Each row must name the intensity for its magnitude and print its time with
 * the default time zone's UTC offset. The last test changes the JVM default time zone and restores
 * it in finally.
 */
package com.quaronia.accurate.weather.ui.earthquake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;
import com.wm.weather.accuapi.earthquake.FeatureBean;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class EarthquakeDetailActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsTheRecentEarthquakes() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        WeatherRepository repository = StandInData.repository();
        LocationModel location = repository.getLocation(StandInData.LONDON).blockingFirst();
        EarthquakeModel quakes = StandInData.success(repository.getEarthquakes());
        // The count checks below compare against the feed's size, so an empty feed would prove
        // nothing and fails here instead.
        assertTrue(quakes.getFeatures() != null && !quakes.getFeatures().isEmpty());

        EarthquakeDetailActivity.start(host, location, quakes);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<EarthquakeDetailActivity> controller = Robolectric.buildActivity(EarthquakeDetailActivity.class, intent).setup();
        EarthquakeDetailActivity activity = controller.get();
        // Pending work runs first, so the list has its adapter before visibility and row count are
        // read.
        StandInData.idle();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(quakes.getFeatures().size(), list.getAdapter().getItemCount());

        // turned: the system recreates the screen and its list; one list, still with every quake
        activity = controller.recreate().get();
        StandInData.idle();
        // Counting EarthquakeFragment instances catches a fresh copy being added on top of the one
        // the system restores.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarthquakeFragment).count());
        // The list is looked up again, because the earlier reference belonged to the destroyed
        // activity.
        list = activity.findViewById(R.id.recycler_view);
        assertEquals(quakes.getFeatures().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void showsNoDataWithoutAFeed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LocationModel location = StandInData.repository().getLocation(StandInData.LONDON).blockingFirst();

        // A null feed must lead the screen to the no-data state rather than an empty list.
        EarthquakeDetailActivity.start(host, location, null);
        EarthquakeDetailActivity activity = Robolectric.buildActivity(EarthquakeDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        StandInData.idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void describesEachQuakeByMagnitudeWithTheLocalUtcOffset() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherRepository repository = StandInData.repository();
        LocationModel location = repository.getLocation(StandInData.LONDON).blockingFirst();
        EarthquakeModel quakes = StandInData.success(repository.getEarthquakes());
        // One magnitude for each expected intensity: 2.4 gives intensity 0, 3.4 gives 1, 4.9 gives
        // 4 and 7.2 gives 7.
        double[] magnitudes = {2.4, 3.4, 4.9, 7.2};
        int[] intensities = {R.string.co_seismic_intensity_0, R.string.co_seismic_intensity_1,
                R.string.co_seismic_intensity_4, R.string.co_seismic_intensity_7};
        // one quake of the feed at each magnitude
        FeatureBean source = quakes.getFeatures().get(0);
        // Time, title and geometry are copied from the first real feature, so the four rows differ
        // only in magnitude.
        List<FeatureBean> features = new ArrayList<>();
        for (double magnitude : magnitudes) {
            FeatureBean.PropertiesBean properties = new FeatureBean.PropertiesBean();
            properties.setMag(magnitude);
            properties.setTime(source.getProperties().getTime());
            properties.setTitle(source.getProperties().getTitle());
            FeatureBean feature = new FeatureBean();
            feature.setProperties(properties);
            feature.setGeometry(source.getGeometry());
            features.add(feature);
        }
        // The feed's features are replaced, so the screen receives exactly these four quakes.
        quakes.setFeatures(features);
        try {
            // Each pair is a zone ID and the offset text its rows must contain. Kolkata gives a
            // half-hour offset and Caracas a negative one.
            for (String[] offset : new String[][]{{"Asia/Kolkata", "+05:30"}, {"America/Caracas", "-04:00"}}) {
                // The default zone is changed before the screen is started, so every time the
                // screen formats uses this zone.
                TimeZone.setDefault(TimeZone.getTimeZone(offset[0]));
                EarthquakeDetailActivity.start(host, location, quakes);
                EarthquakeDetailActivity activity = Robolectric.buildActivity(EarthquakeDetailActivity.class,
                        shadowOf(host).getNextStartedActivity()).setup().get();
                RecyclerView list = activity.findViewById(R.id.recycler_view);
                StandInData.idle();
                RecyclerView.Adapter adapter = list.getAdapter();
                for (int i = 0; i < magnitudes.length; i++) {
                    // Each position gets a fresh holder bound through the adapter, so every
                    // magnitude yields one row whether or not the list laid any out.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                    adapter.bindViewHolder(holder, i);  // the map above leaves the list no height here
                    View row = holder.itemView;
                    assertEquals("magnitude " + magnitudes[i], activity.getString(intensities[i]),
                            ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
                    assertTrue(offset[0], ((TextView) row.findViewById(R.id.tv_time)).getText().toString().contains(offset[1]));
                }
            }
        } finally {
            // Restores the original default zone even if an assertion fails, so later tests run in
            // the zone they started with.
            TimeZone.setDefault(zone);
        }
    }
}
