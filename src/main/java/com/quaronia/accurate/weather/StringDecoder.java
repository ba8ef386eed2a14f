package com.quaronia.accurate.weather;

/**
 * The app's hidden-string accessor. The encoded texts were lost: every call site passes
 * blanks, and this hands back its first argument unchanged. Nothing is decoded here.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String a(String value, String key) {
        return decode(value, key);
    }
}
