package com.quaronia.accurate.weather.setting;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * The settings' preference keys are hidden strings and come out blank here, so every key names the
 * same slot. This view of the preferences answers a typed read of a slot that holds another type with
 * the caller's default, instead of throwing ClassCastException.
 */
public final class TypedPreferences implements SharedPreferences {

    private final SharedPreferences prefs;

    public TypedPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private <T> T read(String key, Class<T> type, T defValue) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return read(key, String.class, defValue);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return read(key, Set.class, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return read(key, Integer.class, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return read(key, Long.class, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return read(key, Float.class, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return read(key, Boolean.class, defValue);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public Editor edit() {
        return prefs.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
