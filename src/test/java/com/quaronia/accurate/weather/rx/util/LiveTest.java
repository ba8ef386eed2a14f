package com.quaronia.accurate.weather.rx.util;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /**
     * The screens compose Live and then subscribe on io: the splash posts its start event before that subscription
     * lands, and the event must still reach it (else the splash never moves on).
     */
    @Test
    public void anEventBeforeTheLateSubscriptionStillArrives() {
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PublishSubject<String> bus = PublishSubject.create();
        Observable<String> live = bus.compose(Live.create(owner));

        bus.onNext("start");
        TestObserver<String> late = live.test();

        late.assertValue("start");
    }
}
