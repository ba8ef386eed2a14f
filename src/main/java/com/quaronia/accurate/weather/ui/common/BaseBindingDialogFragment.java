package com.quaronia.accurate.weather.ui.common;

/** A dialog whose content view is a data-binding layout inflated in {@code onCreateView}. */
public abstract class BaseBindingDialogFragment extends BaseDialogFragment {
}
