/*
 * Replaces FirebaseAnalytics.logEvent with a Robolectric shadow that keeps each event's parameter
 * Bundle in a static list. instrumentedPackages makes Robolectric instrument the Firebase
 * analytics package so the shadow takes effect. setUp clears the list and gives AnalyticsLogger
 * the application before each test. The test logs three referrers of different lengths and checks
 * the number of keys, the chunk lengths, and that the chunks rejoin to the input.
 */
package com.quaronia.accurate.weather.util;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Events go to Firebase Analytics; a long install referrer is sent in chunks of 100 characters. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsLoggerTest.RecordedAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class AnalyticsLoggerTest {

    /** Records the events the app hands to Firebase Analytics. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordedAnalytics {
        /**
         * The list is static so every shadow instance writes to one place, which is why setUp must
         * clear it. Only the parameters are kept, not the event name.
         */
        static final List<Bundle> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            events.add(params);
        }
    }

    @Before
    public void setUp() {
        RecordedAnalytics.events.clear();
        AnalyticsLogger.setContext(RuntimeEnvironment.getApplication());
    }

    /** The values of the event's chunk keys (first blank-named, then numbered), joined in order. */
    private static String joinedChunks(Bundle event, int count) {
        // Starts from the first chunk, then appends keys 1 to count-1, where count is the bundle's
        // total number of keys.
        StringBuilder joined = new StringBuilder(event.getString(""));
        for (int i = 1; i < count; i++) {
            joined.append(event.getString(String.valueOf(i)));
        }
        return joined.toString();
    }

    private static String text(int length) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Letters cycle a to z, so a misplaced or dropped chunk changes the joined text; for
            // example, position 26 is 'a' again.
            s.append((char) ('a' + i % 26));
        }
        return s.toString();
    }

    @Test
    public void installReferrerIsSentWholeOrInChunks() {
        AnalyticsLogger.logInstallRef(text(100));
        AnalyticsLogger.logInstallRef(text(250));
        // 100 * 100 + 105 = 10105 characters, longer than 100 full chunks.
        AnalyticsLogger.logInstallRef(text(100 * 100 + 105));

        assertEquals(3, RecordedAnalytics.events.size());
        Bundle whole = RecordedAnalytics.events.get(0);
        // A referrer of exactly 100 characters fits in one key and is not split.
        assertEquals(1, whole.size());
        assertEquals(text(100), whole.getString(""));

        Bundle chunked = RecordedAnalytics.events.get(1);
        // 250 characters split into 100 + 100 + 50, which gives the first key plus keys "1" and
        // "2".
        assertEquals(3, chunked.size());
        assertEquals(100, chunked.getString("1").length());
        assertEquals(50, chunked.getString("2").length());
        assertEquals(text(250), joinedChunks(chunked, 3));

        Bundle capped = RecordedAnalytics.events.get(2); // at most 100 full chunks, then the rest in one
        // 10105 characters fill the first key and keys "1" to "99" with 100 each, 10000 in all.
        // The remaining 105 go whole into key "100", for 101 keys.
        assertEquals(101, capped.size());
        assertEquals(105, capped.getString("100").length());
        assertEquals(text(100 * 100 + 105), joinedChunks(capped, 101));
    }
}
