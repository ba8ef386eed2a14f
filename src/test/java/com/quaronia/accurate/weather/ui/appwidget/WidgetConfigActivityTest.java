package com.quaronia.accurate.weather.ui.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.SeekBar;

import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.weather.channel.accurate.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget configuration screen the launcher opens lays out and saves the chosen opacity for that widget. */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigActivityTest {

    /** Opens the screen as the launcher does, moves the opacity bar and taps Done. */
    private static <T extends AbsClassicWidgetConfigActivity> T configure(Class<T> screen, int widgetId, int progress) {
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(RuntimeEnvironment.getApplication(), screen)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // made visible, so the window measures and lays out the screen
        T activity = Robolectric.buildActivity(screen, configure).setup().get();
        ((SeekBar) activity.findViewById(R.id.seek_bar_alpha)).setProgress(progress);
        activity.findViewById(R.id.btn_done).performClick();
        return activity;
    }

    @Test
    public void doneSavesTheOpacityOfThatWidget() {
        ClassicWidget21ConfigActivity activity = configure(ClassicWidget21ConfigActivity.class, 7, 40);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0.40f, AppWidgetConfig.getInstance().classic21.getAlpha(7), 0.001f);
        assertEquals(0.5f, AppWidgetConfig.getInstance().classic21.getAlpha(8), 0.001f); // others keep the default
    }
}
