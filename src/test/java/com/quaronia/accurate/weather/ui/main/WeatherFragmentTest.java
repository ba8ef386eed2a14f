/*
 * Drives the weather page of a saved city inside HomeActivity. A city is saved through
 * HomeActivityTest's helpers, the activity is built, and the tests poll until HomeFragment's child
 * WeatherFragment has a view. The first test waits for the name, the feed rows and the conditions
 * cache to agree, then taps into the hourly and daily strips and the detail card and checks which
 * activities start. The second test saves a key with no data and checks the retry view, and that
 * tapping it starts a new refresh. Each test tears the activity down in a finally block.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaronia.accurate.weather.ScreenProbe;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.ui.StandInData;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastHolder2;
import com.quaronia.accurate.weather.ui.main.holder.DetailWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.HourlyForecastViewHolder;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void pageShowsTheCityAndItsFeedAndCachesTheConditions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Read before the screen opens, so the expected name comes from the same repository data
        // the page shows.
        LocationModel london = StandInData.repository().getLocation(StandInData.LONDON).blockingFirst();
        HomeActivityTest.cities().addCityAsync(HomeActivityTest.city(StandInData.LONDON, 1));
        // Emptying the conditions map means a London entry seen later can only have come from this
        // page's load.
        WeatherDataCache.getInstance().getCurrentConditionsByKey().setValue(new java.util.HashMap<>());
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, HomeActivity.createActionIntent(app, "")).setup();
        HomeActivity activity = controller.get();
        try {
            HomeFragment home = HomeActivityTest.home(activity);
            assertTrue(StandInData.idleUntil(() -> page(home) != null && page(home).getView() != null));
            View page = page(home).getView();
            TextView name = page.findViewById(R.id.tv_location);
            RecyclerView feed = page.findViewById(R.id.recycler_view);
            // All five conditions are polled together because the name, the feed and the cache
            // fill at different times; while any one of them fails, the loop keeps going.
            boolean shown = StandInData.idleUntil(() -> london.getLocationName().contentEquals(name.getText())
                    && feed.getVisibility() == View.VISIBLE && feed.getChildCount() > 0
                    && page.findViewById(R.id.retry_view).getVisibility() == View.GONE
                    && WeatherDataCache.getInstance().getCurrentConditionsByKey().getValue() != null
                    && WeatherDataCache.getInstance().getCurrentConditionsByKey().getValue().containsKey(StandInData.LONDON));
            // The message prints the observed state, so a timeout shows which part never arrived.
            assertTrue("name " + name.getText() + ", feed " + feed.getVisibility() + "/" + feed.getChildCount() + ", cache "
                    + WeatherDataCache.getInstance().getCurrentConditionsByKey().getValue(), shown);
            // Seventeen is the adapter's item count for this feed once it has loaded; any change
            // to the feed's rows changes it.
            assertEquals(17, feed.getAdapter().getItemCount());
            assertEquals(View.GONE, page.findViewById(R.id.retry_view).getVisibility());

            // the hourly and daily strips show their rows; an hour and the card's detail row lead to the hourly screen
            View hourly = ScreenProbe.row(feed, HourlyForecastViewHolder.class).itemView;
            RecyclerView hours = hourly.findViewById(R.id.recycler_view);
            assertTrue(StandInData.idleUntil(() -> hours.getChildCount() > 0));
            // A non-zero height shows the detail row was laid out, so its click lands on a real
            // view.
            assertTrue(hourly.findViewById(R.id.ly_detail).getHeight() > 0);
            while (shadowOf(activity).getNextStartedActivity() != null) {
                // only what the taps below start counts
            }
            // Each tap is checked right after it, so the next queued start must be the hourly
            // screen for that tap.
            for (View tapped : new View[]{hours.getChildAt(0), hourly.findViewById(R.id.ly_detail)}) {
                tapped.performClick();
                assertEquals(HourlyForecastActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
            RecyclerView days = ScreenProbe.row(feed, DailyForecastHolder.class).itemView.findViewById(R.id.recycler_view);
            assertTrue(StandInData.idleUntil(() -> days.getChildCount() > 0));
            // the day detail opened from the feed gets the air-quality forecast
            View detail = ScreenProbe.row(feed, DetailWeatherHolder.class).itemView;
            // The detail row is clicked on every poll. A start without the air-quality extra is
            // consumed and the loop tries again, so the check passes on the first click whose
            // started intent carries the extra.
            assertTrue(StandInData.idleUntil(() -> {
                detail.performClick();
                Intent started = shadowOf(activity).getNextStartedActivity();
                return started != null && started.getParcelableExtra(ForecastAqiV2Model.class.getName()) != null;
            }));
            // the sun and moon card is made, though its colours are hidden blanks
            ScreenProbe.row(feed, DailyForecastHolder2.class);
        } finally {
            // the app's caches are singletons that outlive the test: stop this screen observing them
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aFeedThatCantLoadOffersAWordToRetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivityTest.cities().addCityAsync(HomeActivityTest.city("999999", 1)); // a key the service doesn't know
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, HomeActivity.createActionIntent(app, "")).setup();
        try {
            HomeFragment home = HomeActivityTest.home(controller.get());
            assertTrue(StandInData.idleUntil(() -> page(home) != null && page(home).getView() != null));
            View retry = page(home).getView().findViewById(R.id.retry_view);
            // The retry view shows only after the failed load, so it is polled.
            assertTrue(StandInData.idleUntil(() -> retry.getVisibility() == View.VISIBLE));
            // ScreenProbe.textOf of the retry view yields the retry string followed by a newline.
            assertEquals(app.getString(R.string.retry) + "\n", ScreenProbe.textOf(retry));
            SwipeRefreshLayout swipe = page(home).getView().findViewById(R.id.swipe_refresh_layout);
            // Waiting for the first refresh to end means isRefreshing can be true later only if
            // the retry tap started a new refresh.
            ScreenProbe.waitFor("the first load to end", () -> !swipe.isRefreshing());
            ((ViewGroup) retry).getChildAt(0).performClick();
            ScreenProbe.waitFor("the retry to refresh", swipe::isRefreshing);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Returns the first WeatherFragment among HomeFragment's child fragments, or null while none
     * has been added. The polls above call it again on each pass for that reason.
     */
    static WeatherFragment page(HomeFragment home) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment instanceof WeatherFragment) {
                return (WeatherFragment) fragment;
            }
        }
        return null;
    }
}
