/*
 * Wraps a HolderRecItemBinding layout as a main-list row with no data source, and calls bind once
 * in the constructor.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderRecItemBinding;
import com.quaronia.accurate.weather.ui.common.BaseHolder;

public class PlaceholderHolder extends BaseHolder {
    public static final String title = StringDecoder.decode("", "");
    public PlaceholderHolder(HolderRecItemBinding binding) {
        super(binding.getRoot());
        bind();
    }
}
