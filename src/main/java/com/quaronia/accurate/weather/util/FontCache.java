/*
 * Loads typefaces from the app's assets by a decoded asset path and keeps each one in a static map
 * keyed by that path. Each asset is created from the assets at most once per process while it
 * loads successfully. Every public getter passes its own decoded path to loadFont.
 */
package com.quaronia.accurate.weather.util;

import android.graphics.Typeface;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class FontCache {

    /**
     * Shared by all getters and guarded by synchronizing on the map itself.
     */
    private static final Map<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getDefaultFont() {
        return loadFont(StringDecoder.decode(
                "",
                ""
        ));
    }

    private static Typeface loadFont(String font) {
        try {
            synchronized (fontCache) {
                // Checking and inserting inside one lock stops two threads from both creating the
                // same typeface.
                if (!fontCache.containsKey(font)) {
                    fontCache.put(
                            font,
                            Typeface.createFromAsset(
                                    App.getInstance().getAssets(),
                                    font
                            )
                    );
                }
                return fontCache.get(font);
            }
        } catch (Exception ignore) {
        }
        // Reached when loading throws, e.g. for a missing asset. Nothing is cached, so a later
        // call tries again.
        return null;
    }

    public static Typeface getFontVariant1() {
        return loadFont(StringDecoder.decode(
                "",
                ""
        ));
    }

    public static Typeface getFontVariant2() {
        return loadFont(StringDecoder.decode(
                "",
                ""
        ));
    }

    public static Typeface getFontVariant3() {
        return loadFont(StringDecoder.decode(
                "",
                ""
        ));
    }

    public static Typeface getFontVariant4() {
        return loadFont(StringDecoder.decode(
                "",
                ""
        ));
    }

    public static Typeface getFontVariant5() {
        return loadFont(StringDecoder.decode(
                "",
                ""
        ));
    }

    public static Typeface getFontVariant6() {
        return loadFont(StringDecoder.decode(
                "",
                ""
        ));
    }
}
