/*
 * Draws a pulsing ripple on a Google map as a ground overlay. Each cycle the overlay grows from a
 * fraction of the radius to the full radius and fades as it grows, and it repeats without end.
 * start converts the background drawable into a bitmap descriptor and posts a runnable that adds
 * the overlay and starts a ValueAnimator; each animation frame then resizes the overlay and
 * recomputes its transparency. setCenter keeps the previous center so that the overlay is moved
 * only when it is near full size. The arrays have four slots, but every shown path uses only index
 * 0.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.quaronia.accurate.weather.util.ThemeHelper;
import com.weather.channel.accurate.widget.R;

public class RadarAnimator {
    private LatLng center;
    private GradientDrawable backgroundDrawable;
    private GoogleMap map;
    private float transparency = 0.5f;
    /**
     * The radius is the overlay width passed to the map in meters; setRadius never lets it drop
     * below 200.
     */
    private volatile double radius = 120000;
    private long rippleDuration = 4000;

    private ValueAnimator[] animators;
    private GroundOverlay[] overlays;

    private boolean running = false;
    private BitmapDescriptor iconDescriptor;
    private Handler[] handlers;
    private LatLng lastCenter;

    public RadarAnimator(GoogleMap map, LatLng center, Context context) {
        this.map = map;
        this.center = center;
        this.lastCenter = center;
        backgroundDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.ripple_background);
        animators = new ValueAnimator[4];
        handlers = new Handler[4];
        overlays = new GroundOverlay[4];
    }

    /**
     * Transparency is value/radius capped at 1. For example, with a radius of 120000, a value of
     * 60000 gives 0.5. The overlay is moved only when it is within 10 of full size and the center
     * reference differs from lastCenter.
     */
    private void onRippleUpdate(final int i, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        overlays[i].setDimensions(value);
        overlays[i].setTransparency(Math.min((float) value / (float) radius, 1f));

        if (radius - value <= 10 && center != lastCenter)
            overlays[i].setPosition(center);
    }

    private void loadIconDescriptor() {
        iconDescriptor = ThemeHelper.toBitmapDescriptor(backgroundDrawable);
    }

    private void startRipple(final int i) {
        // The start size is radius/4 capped at 30000, so the default of 120000 animates from 30000
        // to 120000, and a radius of 40000 animates from 10000. Both bounds are fixed when the
        // animator is built, so a later setRadius changes only the transparency math.
        ValueAnimator animator = ValueAnimator.ofInt(Math.min(30000, (int) radius / 4), (int) radius);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // RESTART jumps back to the start size each cycle, and the decelerate interpolator makes
        // each pulse grow quickly and then slow down.
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(rippleDuration);
        animator.setEvaluator(new IntEvaluator());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> onRippleUpdate(i, animation));
        animator.start();
        animators[i] = animator;
    }

    private final Runnable rippleRunnable = new Runnable() {
        @Override
        public void run() {
            // The overlay is added at full radius with the configured transparency, and the
            // animator's first frames then shrink it to the start size.
            overlays[0] = map.addGroundOverlay(
                    new GroundOverlayOptions()
                            .position(center, (int) radius)
                            .transparency(transparency)
                            .image(iconDescriptor)
                            .zIndex(4f));
            startRipple(0);

        }
    };

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // The running flag keeps repeated start calls from adding extra overlays. The Handler
        // binds to the calling thread's looper, so start must be called on a thread that has one.
        if (!running) {
            loadIconDescriptor();
            handlers[0] = new Handler();
            handlers[0].postDelayed(rippleRunnable, 0);
        }
        running = true;
    }

    public void stop() {
        if (running) {
            try {
                // Removing the callback first keeps a runnable that has not yet run from adding an
                // overlay after stop.
                handlers[0].removeCallbacks(rippleRunnable);
                animators[0].cancel();
                overlays[0].remove();
            } catch (Exception e) {
                // animator is not initialized
            }
        }
        running = false;
    }

    public RadarAnimator setRadius(double radius) {
        // Values below 200 are raised to 200, so setRadius(50) stores 200.
        this.radius = radius < 200 ? 200 : radius;
        return this;
    }

    public RadarAnimator setCenter(LatLng center) {
        // The previous center is kept so that onRippleUpdate can tell whether the center has
        // changed.
        this.lastCenter = this.center;
        this.center = center;
        return this;
    }

    public RadarAnimator setDuration(long rippleDuration) {
        // The duration is read only in startRipple, so it affects only animators created after
        // this call.
        this.rippleDuration = rippleDuration;
        return this;
    }

    public RadarAnimator setTransparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    /** Opacity of the ripple overlay, 0 (invisible) to 1 (opaque). */
    public RadarAnimator setAlpha(float alpha) {
        // For example, an alpha of 0.8 gives a transparency of 0.2.
        return setTransparency(1f - alpha);
    }
}
