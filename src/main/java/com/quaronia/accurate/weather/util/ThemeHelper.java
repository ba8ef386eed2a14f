package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.weather.channel.accurate.widget.R;

/** Helpers for the look: hidden colours, dark mode, view sizes, marker bitmaps. */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /** Parses a colour; where it is a blank (a hidden string), the app's text colour stands in. */
    public static int parseColor(Context context, String hex) {
        return hex.isEmpty() ? context.getResources().getColor(R.color.text_color) : Color.parseColor(hex);
    }

    /** Whether the device is in night (dark) mode. */
    public static boolean isDarkMode(Context context) {
        if (context == null) {
            return false;
        }
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The view's width; measured from its content when it has not been laid out yet. */
    public static int getViewWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        if (width > 0) {
            return width;
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredWidth();
    }

    /** A map marker icon drawn from the drawable at its intrinsic size. */
    public static BitmapDescriptor toBitmapDescriptor(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) drawable).getBitmap());
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
