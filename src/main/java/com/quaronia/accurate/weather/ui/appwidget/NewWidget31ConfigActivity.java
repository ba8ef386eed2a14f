/*
 * Configures the new 3x1 widget. It plugs the new 3x1 preview image, the newWidget31 config store
 * and widget type 6 into the shared opacity screen, and gives the preview a fixed height.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;

/**
 * 3x1 New widget configure activity<br>
 *
 */
public class NewWidget31ConfigActivity extends AbsClassicWidgetConfigActivity {

    /**
     * Starts the screen with NEW_TASK and CLEAR_TASK, which lets a non-activity context start it
     * and clears any task already holding it; failures are printed.
     */
    public static void launch(Context context) {
        try {
            Intent configIntent = new Intent(context, NewWidget31ConfigActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(configIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getPreviewDrawableRes() {
        return R.drawable.widget_config_new_3x1_transparent;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getClassicWidgetConfig() {
        return AppWidgetConfig.getInstance().newWidget31;
    }

    @Override
    protected int getWidgetType() {
        // Type 6 gets the base class's linear opacity mapping and flat rectangle background,
        // unlike the round variant's type 7.
        return 6;
    }

    @Override
    protected void setupPreview() {
        // Height is fixed at 120 dp, and the width then follows from the dimension ratio set next.
        previewConstraintSet.constrainHeight(R.id.img_preview, DeviceUtils.dpToPx(this, 120f));
        previewConstraintSet.setDimensionRatio(R.id.img_preview, StringDecoder.decode("", ""));
    }
}
