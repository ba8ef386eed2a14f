/*
 * Adds play and stop controls for an ImageView whose current drawable implements Animatable, and
 * stops that animation when the view leaves the window.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView whose animated drawable (animation list, animated vector) can be played and stopped. */
public class AnimatedImageView extends AppCompatImageView {

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playAnimation() {
        Drawable drawable = getDrawable();
        // Does nothing for a drawable that is not Animatable or is already running, so repeated
        // calls never restart it.
        if (drawable instanceof Animatable && !((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).start();
        }
    }

    public void stopAnimation() {
        Drawable drawable = getDrawable();
        // Only a running Animatable drawable is stopped; anything else is left alone.
        if (drawable instanceof Animatable && ((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detaching so the drawable does not keep animating off-screen;
        // playAnimation must be called again after reattaching.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
