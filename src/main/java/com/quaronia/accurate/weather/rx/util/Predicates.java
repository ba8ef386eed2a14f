package com.quaronia.accurate.weather.rx.util;

import java.util.Collection;

import io.reactivex.functions.Predicate;

/**
 * Predicates for {@code filter(...)} in the data chains.
 */
public final class Predicates {

    private Predicates() {
    }

    /**
     * Passes collections that are not null and hold at least one item.
     */
    public static <T extends Collection<?>> Predicate<T> nonEmpty() {
        return collection -> collection != null && !collection.isEmpty();
    }
}
