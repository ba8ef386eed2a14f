/*
 * Inflates the small native-ad row and the ad-wall row with data binding into a detached parent,
 * and hands both the same vip LiveData holding 0. With no ad ready, both rows are expected to be
 * hidden once the looper drains. A temporary RxBus subscription then records what the wall's
 * remove-ads button posts.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.databinding.HolderAdWall3Binding;
import com.quaronia.accurate.weather.databinding.HolderAdWallSmallBinding;
import com.quaronia.accurate.weather.event.MessageEvent;
import com.quaronia.accurate.weather.rx.util.RxBus;
import com.weather.channel.accurate.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class FeedAdHoldersTest {

    @Test
    public void adRowsStayHiddenWhileNoAdIsReadyAndRemoveAdsAsksForThePurchase() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The FrameLayout serves only as the inflation parent; attachToRoot is false, so the rows
        // are not added to it.
        FrameLayout parent = new FrameLayout(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        MutableLiveData<Integer> vip = new MutableLiveData<>(0);

        NativeAdHolder2 small = new NativeAdHolder2(vip,
                DataBindingUtil.<HolderAdWallSmallBinding>inflate(inflater, R.layout.holder_ad_wall_small, parent, false));
        // Only the small holder is resumed; the wall holder is checked as constructed.
        small.onResume();
        AdWall3Holder wall = new AdWall3Holder(vip,
                DataBindingUtil.<HolderAdWall3Binding>inflate(inflater, R.layout.holder_ad_wall3, parent, false));
        // Runs work posted by the holders, so visibility is read after it.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, small.itemView.getVisibility());
        assertEquals(View.GONE, wall.itemView.getVisibility());

        List<MessageEvent> events = new ArrayList<>();
        // Subscribed before the click so the event is caught, and disposed after idling so nothing
        // posted later lands in this list.
        Disposable subscription = RxBus.getDefault().toObservable(MessageEvent.class).subscribe(events::add);
        wall.itemView.findViewById(R.id.btn_remove_ad).performClick();
        ShadowLooper.idleMainLooper();
        subscription.dispose();
        // Exactly one event must arrive for one click.
        assertEquals(1, events.size());
        assertEquals(0, events.get(0).type);  // HomeActivity opens billing on type 0
    }
}
