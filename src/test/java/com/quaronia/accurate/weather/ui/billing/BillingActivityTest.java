/*
 * Drives the upgrade flow end to end. BillingManager is asked to open the upgrade screen, the
 * launch intent must name BillingActivity, and that screen is then built from the intent so both
 * purchase buttons can be tapped. Purchases are queried and pending work is run before every place
 * the paid state is kept is checked. The AppSettings returned by TestSettings.rebind is the
 * instance whose live VIP value is read at the end.
 */
package com.quaronia.accurate.weather.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.litetools.ad.manager.AdFreeState;
import com.quaronia.accurate.weather.TestSettings;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.StandInData;
import com.weather.channel.accurate.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "go premium" opens the upgrade screen; without a paid purchase from the store nothing is granted. */
@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    @Test
    public void upgradeScreenGrantsNothingUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = TestSettings.rebind();

        // The application context does the launching, so the started intent is read back from the
        // application's shadow rather than from an activity's.
        BillingManager.getInstance().openBillingActivity(app, "drawer");
        Intent upgrade = shadowOf(app).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), upgrade.getComponent().getClassName());
        BillingActivity screen = Robolectric.buildActivity(BillingActivity.class, upgrade).setup().get();

        screen.findViewById(R.id.btn_subscription).performClick();
        screen.findViewById(R.id.btn_one_time_purchase).performClick();
        BillingManager.getInstance().queryPurchases(); // restore on start: the store knows no purchase
        // Runs the work queued by the clicks and the purchase query, so the state read below
        // reflects their outcome.
        StandInData.idle();

        assertEquals(0, AppSettings.getVipType(app));
        assertFalse(AppSettings.isVip(app));
        assertFalse(AdFreeState.isAdFree());
        Integer vip = settings.getVipTypeLive().getValue();
        // getValue is null when nothing was ever posted, so null counts as the free tier 0.
        assertEquals(0, vip == null ? 0 : vip.intValue());
        assertFalse("the screen stays until paid", screen.isFinishing());
    }
}
