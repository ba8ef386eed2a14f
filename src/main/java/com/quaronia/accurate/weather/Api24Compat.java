/*
 * Holds an init hook that does nothing; App calls it only on API 24 and up.
 */
package com.quaronia.accurate.weather;

public final class Api24Compat {
    // No-op.
    public static void init() {
    }
}
