package com.quaronia.accurate.weather.setting;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Settings kept in memory for the running process. */
public final class AppSettings2 {

    /** How long cached weather data are used before they are fetched again. */
    public static final CacheValidator cacheValidator = new CacheValidator(10, TimeUnit.MINUTES);

    private AppSettings2() {
    }

    /**
     * Spaces the fetches of each cache key: {@link #isValid(String)} answers true (a fetch is due)
     * when the key has not been fetched within the timeout, and starts a new period for it.
     */
    public static final class CacheValidator {

        private final long timeoutMillis;
        private final Map<String, Long> lastFetched = new HashMap<>();

        CacheValidator(long timeout, TimeUnit unit) {
            this.timeoutMillis = unit.toMillis(timeout);
        }

        public synchronized boolean isValid(String key) {
            long now = SystemClock.elapsedRealtime();
            Long last = lastFetched.get(key);
            if (last == null || now - last > timeoutMillis) {
                lastFetched.put(key, now);
                return true;
            }
            return false;
        }
    }
}
