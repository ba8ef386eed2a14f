/*
 * A callback that receives the item a user clicked on.
 */
package com.quaronia.accurate.weather.ui.common;

public interface ItemClickListener<T> {
    void onItemClick(T item);
}
