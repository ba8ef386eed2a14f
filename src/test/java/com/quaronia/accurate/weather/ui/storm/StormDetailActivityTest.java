/*
 * Tests StormDetailActivity with storm data assembled the way the feed does it: the location, the
 * active storms, then each storm's hurricane info, all through WeatherRepository. The screen is
 * launched through its own start() from a bare host Activity, and it is built from the intent the
 * host's shadow captured. The first test checks one row per storm, each row's icon against its
 * sustained wind, and that recreating the screen keeps one map and every row. The second test
 * checks the single-storm layout and collects unhandled errors for a storm whose forecast lookup
 * fails. The server clock is fixed once before StandIn.start(), so every test sees the same set of
 * active storms.
 */
package com.quaronia.accurate.weather.ui.storm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StormDetailActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // a day in the northern season, so that storms are active whatever the date of the run
        StandIn.server().setClock(Clock.fixed(Instant.parse("2026-09-10T12:00:00Z"), ZoneOffset.UTC));
        StandIn.start();
    }

    @Test
    public void offersEveryActiveStorm() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        WeatherRepository repository = StandInData.repository();
        // blockingFirst waits for the repository's first emitted location.
        LocationModel location = repository.getLocation(StandInData.LONDON).blockingFirst();
        // as the feed does: the active storms, each with its track
        List<BasicStormModel> active = StandInData.success(repository.getStorms());
        ArrayList<HurricaneInfoBean> storms = new ArrayList<>();
        for (BasicStormModel storm : active) {
            // Each storm's info is fetched on its own, with the gov id passed as text, so storms
            // keeps the order of the active list.
            storms.add(StandInData.success(repository.getHurricaneInfo(storm.getBasinId(), String.valueOf(storm.getGovId()), storm)));
        }
        // At least two storms are needed, because a single storm is shown in a different layout.
        assertTrue("the stand-in has fewer than two active storms", storms.size() > 1);

        StormDetailActivity.start(host, location, storms);
        // start() is expected to call startActivity on the host; the shadow records the intent
        // instead of launching, and the activity is built from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<StormDetailActivity> controller = Robolectric.buildActivity(StormDetailActivity.class, intent).setup();
        StormDetailActivity activity = controller.get();
        StandInData.idle();

        ViewGroup list = activity.findViewById(R.id.ly_storm_container);
        assertEquals(storms.size(), list.getChildCount());
        // each storm's icon follows its sustained wind (mph): green, blue, yellow, orange, red up to 156, purple
        int[] limits = {38, 73, 95, 110, 156};
        int[] icons = {R.drawable.ic_storm_green, R.drawable.ic_storm_blue, R.drawable.ic_storm_yellow,
                R.drawable.ic_storm_orange, R.drawable.ic_storm_red, R.drawable.ic_storm_purple};
        for (int i = 0; i < storms.size(); i++) {
            // The speed comes from the first detail model's imperial sustained wind; a value that
            // is not a whole number makes parseInt throw.
            int mph = Integer.parseInt(storms.get(i).getStormDetailModels().get(0).getSustainedWind().getImperial().getValue());
            int level = 0;
            // The level counts how many limits the speed strictly exceeds. For example, 100 mph
            // passes 38, 73 and 95 but not 110, giving level 3 and the orange icon. Exactly 73
            // stops at level 1 (blue), and anything above 156 reaches level 5 (purple).
            while (level < limits.length && mph > limits[level]) {
                level++;
            }
            ImageView icon = list.getChildAt(i).findViewById(R.id.iv_status);
            // The drawable is matched by the resource id it was created from, and the message
            // names the storm's index and speed.
            assertEquals("storm " + i + " at " + mph + " mph", icons[level], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // turned: the system recreates the screen and its map; one map, still with every storm
        activity = controller.recreate().get();
        StandInData.idle();
        // Exactly one StormMapFragment: a restored map plus a newly added one would count two.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StormMapFragment).count());
        list = activity.findViewById(R.id.ly_storm_container);
        // The list is looked up again on the new instance, and it must still hold every storm.
        assertEquals(storms.size(), list.getChildCount());
    }

    @Test
    public void aSingleStormIsShownOnItsOwn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherRepository repository = StandInData.repository();
        LocationModel location = repository.getLocation(StandInData.LONDON).blockingFirst();
        BasicStormModel storm = StandInData.success(repository.getStorms()).get(0);
        ArrayList<HurricaneInfoBean> storms = new ArrayList<>();
        storms.add(StandInData.success(repository.getHurricaneInfo(storm.getBasinId(), String.valueOf(storm.getGovId()), storm)));

        StormDetailActivity.start(host, location, storms);
        StormDetailActivity activity = Robolectric.buildActivity(StormDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        StandInData.idle();

        // With one storm the scrolling list is hidden, and the storm appears in
        // one_storm_container, named in its storm_item.
        assertEquals(View.GONE, activity.findViewById(R.id.scroll_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.one_storm_container).getVisibility());
        assertEquals(storm.getName(), ((TextView) activity.findViewById(R.id.storm_item)
                .findViewById(R.id.tv_typhoon_name)).getText().toString());

        // a storm the service no longer knows: its forecast request fails, and no error goes unhandled
        HurricaneInfoBean gone = new HurricaneInfoBean();
        // Only the gov id differs from the fetched storm. Basin, basic model and detail models are
        // reused, so only the forecast lookup changes.
        gone.setBasinId(storm.getBasinId());
        gone.setGovId("0");
        gone.setBasicStormModel(storm);
        gone.setStormDetailModels(storms.get(0).getStormDetailModels());
        // The list is changed in place after the first launch, so the layout assertions above are
        // not affected.
        storms.set(0, gone);
        assertEquals(new ArrayList<Throwable>(), StandInData.unhandledErrorsOf(() -> {
            StormDetailActivity.start(host, location, storms);
            Robolectric.buildActivity(StormDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            StandInData.idle();
            StandInData.idle();
        }));
    }

}
