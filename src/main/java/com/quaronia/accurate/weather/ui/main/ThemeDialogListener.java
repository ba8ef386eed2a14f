/*
 * Listener for the widget tips dialog: confirming opens the theme style screen with argument 1
 * from the given HomeActivity, and cancelling does nothing.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;

class ThemeDialogListener implements WidgetTipsDialog.Listener {
    final HomeActivity homeActivity;

    ThemeDialogListener(final HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onConfirm() {
        ThemeStyleActivity.start(homeActivity, 1);
    }

    @Override
    public void onCancel() {
        //nothing
    }
}
