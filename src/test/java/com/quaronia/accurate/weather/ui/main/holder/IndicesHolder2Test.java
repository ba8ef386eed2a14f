/*
 * Checks that the life-indices card in a city's weather feed shows, in each of its five rows, the
 * text the repository returns for the index paired with that row. The expected texts are fetched
 * first. The city is then saved through a CityRepository built on the repository's own DAO and
 * API, and HomeActivity is opened. The test polls until the feed has rows and the card's last row
 * has text, then compares every row.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ScreenProbe;
import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.HomeFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The life-indices card of the weather feed of a saved city. */
@RunWith(RobolectricTestRunner.class)
public class IndicesHolder2Test {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void lifeIndexCardShowsTheLocationsIndices() throws Exception {
        WeatherRepository repository = StandInData.repository();
        // the card's rows, each with the index it shows
        int[] rows = {R.id.tv_outdoor, R.id.tv_running, R.id.tv_common_cold, R.id.tv_flight_delays, R.id.tv_driving_travel};
        // Paired with rows by position: rows[0] shows index 29, rows[3] shows -3, and so on. Both
        // arrays must stay the same length.
        int[] indices = {29, 1, 25, -3, 40};
        String[] texts = new String[indices.length];
        for (int i = 0; i < indices.length; i++) {
            // StandInData.success unwraps the repository result for London and that index; its
            // text is what the row must show.
            texts[i] = StandInData.success(repository.getIndex(StandInData.LONDON, indices[i])).getText();
        }
        saveCity(repository, StandInData.LONDON);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createActionIntent(RuntimeEnvironment.getApplication(), "")).setup().get();
        // A one-element array lets the lambda below keep the feed it finds, since a lambda cannot
        // assign a local variable.
        RecyclerView[] feed = new RecyclerView[1];
        // The feed is looked up again on each pass because the WeatherFragment and its view appear
        // only after the activity settles.
        assertTrue(StandInData.idleUntil(() -> (feed[0] = feed(activity)) != null && feed[0].getChildCount() > 0));

        IndicesHolder2 indicesCard = ScreenProbe.row(feed[0], IndicesHolder2.class);
        TextView last = indicesCard.itemView.findViewById(rows[rows.length - 1]);
        // Only the last row is awaited; the loop below then requires the other four to match
        // already.
        assertTrue(StandInData.idleUntil(() -> last.getText().length() > 0));
        for (int i = 0; i < rows.length; i++) {
            assertEquals("index " + indices[i], texts[i],
                    ((TextView) indicesCard.itemView.findViewById(rows[i])).getText().toString());
        }
    }

    /**
     * Reads the repository's private weatherDao and api fields by reflection, so the new
     * CityRepository writes to the same store and calls the same API. Renaming either field makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private static void saveCity(WeatherRepository repository, String key) throws Exception {
        Field dao = WeatherRepository.class.getDeclaredField("weatherDao");
        Field api = WeatherRepository.class.getDeclaredField("api");
        dao.setAccessible(true);
        api.setAccessible(true);
        CityModel city = new CityModel();
        city.key = key;
        city.order = 1;
        new CityRepository((WeatherDao) dao.get(repository), (AccuWeatherApi) api.get(repository)).addCityAsync(city);
    }

    /**
     * Searches each HomeFragment's child fragments for a WeatherFragment that has a view and
     * returns its RecyclerView. It returns null until one exists, which keeps the poll above
     * going.
     */
    private static RecyclerView feed(HomeActivity activity) {
        for (Fragment home : activity.getSupportFragmentManager().getFragments()) {
            if (home instanceof HomeFragment) {
                for (Fragment page : home.getChildFragmentManager().getFragments()) {
                    if (page instanceof WeatherFragment && page.getView() != null) {
                        return page.getView().findViewById(R.id.recycler_view);
                    }
                }
            }
        }
        return null;
    }
}
