package com.quaronia.accurate.weather.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.litetools.ad.manager.AdFreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no ad ready, the ad helper shows nothing and tells the screen so, which then goes its own way. */
@RunWith(RobolectricTestRunner.class)
public class AdShowHelperTest {

    @Test
    public void noAdReadyShowsNothingAndTheScreenCarriesOn() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        for (boolean adFree : new boolean[]{false, true}) { // ads on, and off after a purchase
            AdFreeState.setAdFree(adFree);
            assertFalse(AdShowHelper.showAdOrFallback(screen, "detail"));
            assertFalse(AdShowHelper.showInterstitial(screen, "detail"));
        }
        AdFreeState.setAdFree(false);

        assertNull("no ad screen opened", shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
