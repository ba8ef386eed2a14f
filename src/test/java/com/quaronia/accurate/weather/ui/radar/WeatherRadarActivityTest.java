/*
 * Opens WeatherRadarActivity the way a caller does, through WeatherRadarActivity.start from a host
 * screen, and builds it from the captured intent. The saved radar mode picks which of two
 * fragments is visible, and shown finds the visible fragment of a given type. The tests cover the
 * mode buttons and the stored mode, recreation, how the classic radar's WebViewClient reacts to
 * main-frame and sub-resource errors, and a failed radar-series request. Each test sets the radar
 * mode before calling open.
 */
package com.quaronia.accurate.weather.ui.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.setting.AppSettings;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class WeatherRadarActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    /**
     * London's location is loaded from the repository and passed to start. The intent that start
     * fires is taken from the host's shadow, and the radar activity is built from it and idled so
     * its fragments are in place before it is returned.
     */
    private static ActivityController<WeatherRadarActivity> open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();  // the screen that starts it
        LocationModel location = StandInData.repository().getLocation(StandInData.LONDON).blockingFirst();

        WeatherRadarActivity.start(host, location);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<WeatherRadarActivity> controller = Robolectric.buildActivity(WeatherRadarActivity.class, intent).setup();
        StandInData.idle();
        return controller;
    }

    /**
     * The activity can hold both radar fragments at once, one of them hidden. This returns the
     * first fragment of the type that is not hidden, or null.
     */
    private static <T extends Fragment> T shown(WeatherRadarActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void opensTheRadarMapOfTheLocation() throws Exception {
        AppSettings.setRadarMode(RuntimeEnvironment.getApplication(), 3);  // the map, as saved
        WeatherRadarActivity activity = open().get();

        assertNotNull(shown(activity, RadarMapFragment.class));
    }

    @Test
    public void theModeButtonsSwitchBetweenClassicAndMapRadar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.setRadarMode(app, 3);
        ActivityController<WeatherRadarActivity> controller = open();
        WeatherRadarActivity activity = controller.get();

        // The classic button switches the visible fragment and stores mode 0.
        activity.findViewById(R.id.btn_classic_radar_dn).performClick();
        StandInData.idle();
        assertNotNull(shown(activity, RadarFragment.class));
        assertEquals(null, shown(activity, RadarMapFragment.class));
        assertEquals(0, AppSettings.getRadarMode(app));

        activity.findViewById(R.id.btn_map_radar_dn).performClick();
        StandInData.idle();
        assertNotNull(shown(activity, RadarMapFragment.class));
        assertEquals(null, shown(activity, RadarFragment.class));
        assertEquals(3, AppSettings.getRadarMode(app));

        // turned: the system recreates the screen and both radars; the map shows, once
        activity = controller.recreate().get();
        StandInData.idle();
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertNotNull(shown(activity, RadarMapFragment.class));
        assertEquals(null, shown(activity, RadarFragment.class));
    }

    /** A request of the page (main frame or not) that fails. */
    private static WebResourceRequest failed(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://localhost/"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void theClassicRadarFailsOnlyWhenItsPageFails() throws Exception {
        AppSettings.setRadarMode(RuntimeEnvironment.getApplication(), 0);  // classic, as saved
        View page = shown(open().get(), RadarFragment.class).getView();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.map_container)).getChildAt(0);
        // The client is taken from the WebView's shadow so its callbacks can be called directly,
        // in the order a real load would call them.
        WebViewClient client = shadowOf(web).getWebViewClient();

        // a picture or a script of the page fails: the page still shows
        client.onPageStarted(web, "http://localhost/", null);
        // This sub-resource error passes null for the error itself, so the client must cope with a
        // null WebResourceError here.
        client.onReceivedError(web, failed(false), null);
        client.onPageFinished(web, "http://localhost/");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.view_fail).getVisibility());

        // the page itself fails: the failure view shows
        client.onPageStarted(web, "http://localhost/", null);
        // A connection error on the main frame.
        client.onReceivedError(web, failed(true), new android.webkit.WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "no connection"; }
        });
        client.onPageFinished(web, "http://localhost/");
        assertEquals(View.VISIBLE, page.findViewById(R.id.view_fail).getVisibility());
    }

    @Test
    public void aFailedRadarSeriesRequestLeavesTheMapUsable() throws Exception {
        AppSettings.setRadarMode(RuntimeEnvironment.getApplication(), 3);
        // The radar service address comes from a system property; appending missing/ points the
        // series request at a path that answers 404.
        String service = System.getProperty("weather.radar.url");
        System.setProperty("weather.radar.url", service + "missing/");  // the series isn't there: 404
        List<Throwable> unhandled;
        try {
            unhandled = StandInData.unhandledErrorsOf(() -> {
                View map = shown(open().get(), RadarMapFragment.class).getView();
                // An enabled play button is taken to mean the map is usable after the failed
                // request.
                assertTrue(StandInData.idleUntil(() -> map.findViewById(R.id.btn_play).isEnabled()));
            });
        } finally {
            // Restored in finally so later tests see the original address even when the block
            // fails.
            System.setProperty("weather.radar.url", service);
        }
        // Compared with an empty list rather than checked with isEmpty, so a failure prints the
        // errors that were caught.
        assertEquals(new ArrayList<Throwable>(), unhandled);
    }
}
