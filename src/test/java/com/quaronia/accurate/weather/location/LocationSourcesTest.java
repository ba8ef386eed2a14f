package com.quaronia.accurate.weather.location;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.quaronia.accurate.weather.StandIn;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import io.reactivex.observers.TestObserver;

/** The sources "my location" falls through: each is subscribed before it answers, and each comes to an end. */
@RunWith(RobolectricTestRunner.class)
public class LocationSourcesTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void eachSourceIsSubscribedFirstAndEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSettings.rebind();

        // no location permission: the one-shot fix fails
        TestObserver<Location> realtime = new RealTimeLocationObservable(app).test();
        assertTrue(StandInData.idleUntil(realtime::isTerminated));
        realtime.assertSubscribed().assertNoValues().assertError(Throwable.class);

        // Wi-Fi off: nothing to look up
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        new WifiLocationObservable(app).test().assertSubscribed().assertNoErrors().assertComplete();

        // Wi-Fi on: the access point's place, and nothing for a subscriber that left before the answer
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        WifiInfo accessPoint = ShadowWifiInfo.newInstance();
        shadowOf(accessPoint).setBSSID("02:00:00:12:34:56");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(accessPoint);
        TestObserver<Location> wifi = new WifiLocationObservable(app).test();
        assertTrue(StandInData.idleUntil(wifi::isTerminated));
        wifi.assertValueCount(1).assertComplete();
        TestObserver<Location> left = new WifiLocationObservable(app).test();
        left.dispose();
        StandInData.idle();
        left.assertNoValues().assertNotComplete();

        // the saved city is one the service doesn't know: no place, and the fall-through goes on
        AppSettings.setCityKey(app, "0");
        TestObserver<Location> cached = LocationSources.cachedLocation(app).test();
        assertTrue("cached location ends", StandInData.idleUntil(cached::isTerminated));
        cached.assertNoValues().assertComplete();
    }
}
