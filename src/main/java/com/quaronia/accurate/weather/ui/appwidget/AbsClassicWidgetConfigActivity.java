/*
 * Shared flow for the screens that set a home-screen widget's background opacity. onCreate binds
 * the layout, asks the subclass for its config store, reads the widget id from the launch intent
 * and presets a canceled result, then builds the preview and seek bar. Subclasses supply the
 * widget type, preview image, config store and preview sizing; type 7 gets a 0.24 opacity floor
 * and a rounded background. Moving the seek bar updates only the in-memory opacity and the
 * preview. The value is written to the store, and widgets are refreshed, only from the Done
 * button.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.appwidget.WidgetType;
import com.quaronia.accurate.weather.databinding.AppWidgetClassicConfigBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;

import java.util.Locale;

/**
 * Base class for classic widget configure activity.
 */
public abstract class AbsClassicWidgetConfigActivity extends BaseActivity {

    /**
     * Cloned from the layout in initViews and edited by the subclass in setupPreview; it is
     * applied to the layout once, right after setupPreview returns.
     */
    protected final ConstraintSet previewConstraintSet = new ConstraintSet();
    private AppWidgetClassicConfigBinding binding;
    private AppWidgetConfig.ClassicWidgetConfig widgetConfig;
    /**
     * Stays INVALID_APPWIDGET_ID when the launch intent carries no id, and then Done skips saving.
     */
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Current opacity in 0..1. It is loaded from the config store, then driven by the seek bar,
     * and written back only on Done.
     */
    private float opacity = 0f;

    @WidgetType
    protected abstract int getWidgetType();

    @DrawableRes
    protected abstract int getPreviewDrawableRes();

    /**
     * Called to obtain a ClassicWidgetConfig object
     *
     * @return A ClassicWidgetConfig object
     */
    @NonNull
    protected abstract AppWidgetConfig.ClassicWidgetConfig getClassicWidgetConfig();

    /**
     * Called to adjust the preview's size and ratio
     */
    protected abstract void setupPreview();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appwidget_classic_config);
        // Must be set before initViews, which reads the stored alpha from it. readLaunchIntent
        // must also run before initViews so that the alpha is looked up for the right widget id.
        widgetConfig = getClassicWidgetConfig();
        readLaunchIntent();
        initViews();
    }

    /**
     * Get all need data from launch Intent
     * If there is somethings which is wrong in launch Intent, this method call finish() to ignore activity launching.
     */
    private void readLaunchIntent() {
        Intent intent = getIntent();
        // Accepts the standard configure action or one decoded custom action; any other intent, or
        // no intent, ends the screen.
        if (intent != null && (StringDecoder.decode("", "").equals(intent.getAction()) || AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(intent.getAction()))) {
            // Reads the decoded extra first, falls back to EXTRA_APPWIDGET_ID, and then to the
            // current INVALID_APPWIDGET_ID.
            widgetId = intent
                    .getIntExtra(StringDecoder.decode("", ""), intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
            // Presets a canceled result carrying the id, so leaving without another setResult
            // reports cancellation. Done with a valid id, or back, replaces it with RESULT_OK.
            setResult(Activity.RESULT_CANCELED, new Intent().putExtra(StringDecoder.decode("", ""), widgetId));
        } else {
            finish();
        }
    }

    /**
     * Set some preparations in this method
     */
    private void initViews() {
        setupToolbar();

        // The clone must come before setupPreview, whose edits are then pushed to the layout by
        // applyTo.
        previewConstraintSet.clone(binding.constraintLayout);
        binding.imgPreview.setImageResource(getPreviewDrawableRes());
        setupPreview();
        previewConstraintSet.applyTo(binding.constraintLayout);

        //load opacity from config
        opacity = widgetConfig.getAlpha(widgetId);
        float progress = opacity;
        // widget type 7 (round 3x1) maps the seek bar onto opacity 0.24..1
        if (getWidgetType() == 7) {
            // Inverse of the listener's mapping: a stored opacity of 0.62 gives (0.62 - 0.24) /
            // 0.76 = 0.5, so the bar starts at 50.
            progress = (opacity - 0.24f) / 0.76f;
        }
        // The cast truncates, so 0.999 shows as 99. The listener is attached only below, so this
        // call leaves opacity unchanged and the preview is refreshed by hand next.
        binding.seekBarAlpha.setProgress((int) (progress * 100));

        //setup preview based on current opacity
        updatePreviewOpacity();


        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (getWidgetType() == 7) {
                    // Bar 50 gives 0.24 + 0.5 × 0.76 = 0.62; bar 0 gives the 0.24 floor and bar
                    // 100 gives 1.
                    opacity = 0.24f + (progress / 100f) * (1 - 0.24f);
                } else {
                    // Other types map linearly, so bar 35 gives opacity 0.35.
                    opacity = progress / 100f;
                }

                updatePreviewOpacity();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.btnDone.setOnClickListener(this::onSaveClicked);
    }

    /**
     * Invoked when btnDone is clicked.
     *
     * @param view view
     */
    private void onSaveClicked(View view) {
        // Without a valid id nothing is stored and the preset canceled result stays.
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            widgetConfig.setAlpha(widgetId, opacity);
            setResult(RESULT_OK, new Intent().putExtra(StringDecoder.decode("", ""), widgetId));
        }
        // finish() only schedules the close, so the widget refresh below still runs, after the
        // alpha has been saved.
        finish();

        RemoteUpdateManager.getInstance().refreshWidgets(this);
    }

    private void setupToolbar() {
        try {
            // A blank title keeps the toolbar free of text; a failure here is printed and the
            // screen carries on.
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called to load current wallpaper to bgPreview
     */
    private void loadWallpaperPreview() {
        try {
            Drawable wallpaperDrawable = WallpaperManager.getInstance(this)
                    .getDrawable();
            if (wallpaperDrawable != null) {
                Bitmap bitmapWallpaper = ((BitmapDrawable) wallpaperDrawable)
                        .getBitmap();
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                        bitmapWallpaper,
                        512,
                        512 * bitmapWallpaper.getHeight()
                                / bitmapWallpaper.getWidth(), true);
                binding.bgPreview.setImageBitmap(resizedBitmap);
            }
        } catch (OutOfMemoryError ex) {
            System.gc();
        } catch (Exception ex) {
        }
    }

    /**
     * Called on this.opacity adjusted
     */
    private void updatePreviewOpacity() {
        // Both values truncate: opacity 0.62 shows 62 and gives alpha (int)(0.62 × 255) = 158.
        int valuePercent = (int) (opacity * 100);
        int alpha = (int) (opacity * 0xFF);
        binding.tvAlphaPercent.setText(String.format(
                Locale.getDefault(), StringDecoder.decode("", ""),
                valuePercent));
        if (getWidgetType() == 7) {
            Drawable bgRound = App.context().getResources().getDrawable(R.drawable.widget_new_31_round_bg);
            // Renders the rounded drawable at its intrinsic size. SRC_IN then fills it with black
            // at the chosen alpha only where the drawable is opaque, so the corners stay
            // transparent while the body takes the new opacity.
            Bitmap alphaImage = Bitmap.createBitmap(bgRound.getIntrinsicWidth(), bgRound.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(alphaImage);
            bgRound.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            bgRound.draw(canvas);
            canvas.drawColor(Color.argb(alpha, 0, 0, 0), PorterDuff.Mode.SRC_IN);
            binding.imgPreview.setBackground(new BitmapDrawable(alphaImage));
        } else {
            // Other types use a plain black rectangle at the chosen alpha.
            binding.imgPreview.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back also returns RESULT_OK with the id but stores nothing, so the widget keeps its
            // previously saved alpha.
            setResult(RESULT_OK, new Intent().putExtra(StringDecoder.decode("", ""), widgetId));
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
