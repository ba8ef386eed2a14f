/*
 * Lays a translucent overlay with a centred swipe hint image over a given parent view, then fades
 * it out and detaches it. showTipTimed schedules the fade at once. With touchDismiss set, a touch
 * down starts a fade after a 300 ms delay lasting 1000 ms. The dismissed flag, set when a fade
 * starts, makes later fade requests do nothing. Failures while adding or removing are caught and
 * printed.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;

public class SwipeTipView extends FrameLayout {

    public SwipeTipView(Context context) {
        this(context, null);
    }

    public SwipeTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Animates alpha to 0 after startOffset ms over duration ms, then removes the view from its
     * parent; dismissed is set only when the fade begins, after the start delay.
     */
    private void fadeOutAndRemove(long startOffset, long duration) {
        if (dismissed) {
            return;
        }
        ViewCompat.animate(SwipeTipView.this).alpha(0).setStartDelay(startOffset).setDuration(duration).setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(View view) {
                try {
                    ((ViewGroup) view.getParent()).removeView(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAnimationStart(View view) {
                dismissed = true;
            }
        });
    }

    /**
     * The tinted background fills the overlay; the image is 160dp wide and centred, and
     * adjustViewBounds lets its height follow the drawable's aspect.
     */
    private void initView(Context context) {
        setBackgroundResource(R.color.transparent_black_50);
        LayoutParams layoutParams = new LayoutParams(DeviceUtils.dpToPx(context, 160), LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.swipe);
        imageView.setAdjustViewBounds(true);
        addView(imageView, layoutParams);
    }

    /**
     * Casts parent straight to ViewGroup, so a non-ViewGroup throws ClassCastException, which the
     * catch prints; the tip stays until a touch dismisses it.
     */
    public static void showTip(View parent) {
        try {
            ViewGroup decorView = (ViewGroup) parent;
            SwipeTipView swipeTipView = new SwipeTipView(parent.getContext());
            swipeTipView.touchDismiss = true;
            decorView.addView(swipeTipView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Whether a touch down starts the fade.
     */
    private boolean touchDismiss = false;
    private boolean dismissed = false;

    /**
     * Null or non-ViewGroup parents are ignored; otherwise the overlay fills the parent and the
     * fade starts at once, so offset 2000 and duration 500 remove it about 2.5 s later.
     */
    public static void showTipTimed(View parent, boolean touchDismiss, long offset, long duration) {
        if (parent == null || !(parent instanceof ViewGroup)) {
            return;
        }
        try {
            ViewGroup decorView = (ViewGroup) parent;
            SwipeTipView swipeTipView = new SwipeTipView(parent.getContext());
            swipeTipView.touchDismiss = touchDismiss;
            decorView.addView(swipeTipView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            swipeTipView.fadeOutAndRemove(offset, duration);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only ACTION_DOWN starts the fade, and only with touchDismiss set; the event still goes on to
     * FrameLayout's handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && touchDismiss) {
            fadeOutAndRemove(300, 1000);
        }
        return super.onTouchEvent(event);
    }
}
