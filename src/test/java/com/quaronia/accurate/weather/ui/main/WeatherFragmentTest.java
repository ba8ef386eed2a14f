package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.ui.StandInData;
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
        LocationModel london = StandInData.repository().getLocation(StandInData.LONDON).blockingFirst();
        HomeActivityTest.cities().addCityAsync(HomeActivityTest.city(StandInData.LONDON, 1));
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
            boolean shown = StandInData.idleUntil(() -> london.getLocationName().contentEquals(name.getText())
                    && feed.getVisibility() == View.VISIBLE && feed.getChildCount() > 0
                    && page.findViewById(R.id.retry_view).getVisibility() == View.GONE
                    && WeatherDataCache.getInstance().getCurrentConditionsByKey().getValue() != null
                    && WeatherDataCache.getInstance().getCurrentConditionsByKey().getValue().containsKey(StandInData.LONDON));
            assertTrue("name " + name.getText() + ", feed " + feed.getVisibility() + "/" + feed.getChildCount() + ", cache "
                    + WeatherDataCache.getInstance().getCurrentConditionsByKey().getValue(), shown);
            assertEquals(17, feed.getAdapter().getItemCount());
            assertEquals(View.GONE, page.findViewById(R.id.retry_view).getVisibility());
        } finally {
            // the app's caches are singletons that outlive the test: stop this screen observing them
            controller.pause().stop().destroy();
        }
    }

    static WeatherFragment page(HomeFragment home) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment instanceof WeatherFragment) {
                return (WeatherFragment) fragment;
            }
        }
        return null;
    }
}
