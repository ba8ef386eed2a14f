/*
 * Configures the 4x1 classic widget. It plugs the 4x1 preview image, the classic41 config store
 * and widget type 1 into the shared opacity screen, and sizes the preview from the screen width.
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
 * 4x1 classic widget configure activity<br>
 *
 */
public class ClassicWidget41ConfigActivity extends AbsClassicWidgetConfigActivity {

    /**
     * Uses NEW_TASK and CLEAR_TASK so a non-activity context can start the screen in a fresh task;
     * any failure is printed instead of thrown.
     */
    public static void launch(Context context) {
        try {
            Intent configIntent = new Intent(context, ClassicWidget41ConfigActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(configIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getPreviewDrawableRes() {
        return R.drawable.widget_config_4x1_transparent;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getClassicWidgetConfig() {
        return AppWidgetConfig.getInstance().classic41;
    }

    @Override
    protected int getWidgetType() {
        // Type 1 gets the base class's linear opacity mapping and flat rectangle background.
        return 1;
    }

    @Override
    protected void setupPreview() {
        // Width is the screen width less a 16 dp margin, and the dimension ratio set next then
        // decides the height.
        previewConstraintSet.constrainWidth(R.id.img_preview,
                DeviceUtils.getScreenWidth(this) - DeviceUtils.dpToPx(this, 16f));
        previewConstraintSet.setDimensionRatio(R.id.img_preview, StringDecoder.decode("", ""));
    }
}
