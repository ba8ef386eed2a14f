/*
 * Abstract DialogFragment base with no members; the app's dialogs extend it.
 */
package com.quaronia.accurate.weather.ui.common;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
}
