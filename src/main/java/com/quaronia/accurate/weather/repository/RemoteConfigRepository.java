/*
 * Reads app settings from Firebase Remote Config and feeds some of them to other parts of the app.
 * fetchConfig must be called to start a fetch; until then getCachedRegion returns null. Each
 * getter reads the active value for its key and uses the caller's default when the key has only a
 * static source. After a successful fetchAndActivate, the Base64-decoded string is recomputed, the
 * fetch interval is handed to AdFreeState, and the App instance is asked to refresh its flags.
 */
package com.quaronia.accurate.weather.repository;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.litetools.ad.manager.AdFreeState;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.Base64Utils;
import com.litetools.ad.util.AdLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

import java.util.concurrent.TimeUnit;

@Singleton
public class RemoteConfigRepository {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;

    private static final String KEY_PRIMARY_STRING = StringDecoder.decode("", "");
    private static final String KEY_INT_VALUE = StringDecoder.decode("", "");
    private static final String KEY_SECONDARY_STRING = StringDecoder.decode("", "");
    private static final String KEY_FIRST_FLAG = StringDecoder.decode("", "");
    private static final String KEY_SECOND_FLAG = StringDecoder.decode("", "");
    private static final String KEY_FETCH_INTERVAL_SECONDS = StringDecoder.decode("", "");

    private static final long FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(15);
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Null until fetchConfig runs. It is then written both by fetchConfig and by the completion
     * listener.
     */
    private String cachedRegion;

    @Inject
    RemoteConfigRepository(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Decodes the region from the current config values, then fetches and activates remote values.
     */
    public void fetchConfig() {
        // Decoding before the fetch gives an immediate value from the already active config. A
        // successful fetch replaces it in onFetchComplete.
        cachedRegion = Base64Utils.decodeBase64(getStringValue(KEY_PRIMARY_STRING, StringDecoder.decode("", "")));
        remoteConfig.fetchAndActivate().addOnCompleteListener(this::onFetchComplete);
    }

    public String getSecondaryString() {
        return getStringValue(KEY_SECONDARY_STRING, "");
    }

    public long getFetchIntervalSeconds() {
        // Defaults to 60 seconds when the key has no remote or in-app default value.
        return getLongValue(KEY_FETCH_INTERVAL_SECONDS, TimeUnit.MINUTES.toSeconds(1));
    }

    public String getCachedRegion() {
        return cachedRegion;
    }

    public int getIntValue() {
        // The long is narrowed by a plain cast, so values outside the int range wrap. For example,
        // 4294967297 becomes 1.
        return (int) getLongValue(KEY_INT_VALUE, 0);
    }

    /**
     * Defaults to true when unset. The result is autoboxed from a boolean, so it is never null.
     */
    public Boolean isSecondFlagEnabled() {
        return getBooleanValue(KEY_SECOND_FLAG, true);
    }

    public Boolean isFirstFlagEnabled() {
        return getBooleanValue(KEY_FIRST_FLAG, true);
    }

    /**
     * A failed fetch changes nothing: the earlier decoded string and the earlier interval stay in
     * effect.
     */
    private void onFetchComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            AdLogger.info(StringDecoder.decode("", ""));
            cachedRegion = Base64Utils.decodeBase64(getStringValue(KEY_PRIMARY_STRING, StringDecoder.decode("", "")));
            applyFetchInterval();
        }
    }

    /**
     * Reads the interval from the config that was just activated, so a newly fetched value takes
     * effect here.
     */
    private void applyFetchInterval() {
        long intervalSeconds = getFetchIntervalSeconds();
        AdFreeState.setDelay(intervalSeconds, TimeUnit.SECONDS);
        AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + intervalSeconds + StringDecoder.decode("", ""));
        // Flags are refreshed only when an App instance exists; otherwise only the delay is
        // updated.
        if (App.getInstance() != null) {
            App.getInstance().refreshFlags();
        }
    }

    // A static source means the key has neither a remote nor an in-app default value.
    private boolean getBooleanValue(String key, boolean defaultVal) {
        final FirebaseRemoteConfigValue firebaseValue = remoteConfig.getValue(key);
        // A value that can't be read as a boolean makes asBoolean throw instead of returning
        // defaultVal. The long and string readers below follow the same source check.
        return firebaseValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? defaultVal : firebaseValue.asBoolean();
    }

    private long getLongValue(String key, long defaultVal) {
        final FirebaseRemoteConfigValue firebaseValue = remoteConfig.getValue(key);
        return firebaseValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? defaultVal : firebaseValue.asLong();
    }

    private String getStringValue(String key, String defaultVal) {
        final FirebaseRemoteConfigValue firebaseValue = remoteConfig.getValue(key);
        return firebaseValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? defaultVal : firebaseValue.asString();
    }

}
