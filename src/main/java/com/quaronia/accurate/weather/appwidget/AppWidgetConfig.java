/*
 * Stores each home-screen widget's background alpha and color in one private SharedPreferences
 * file. ClassicWidgetConfig holds the read and write logic and builds every key from a subclass's
 * prefix plus the widget ID. The seven subclasses differ only in the prefixes they return, which
 * keeps each widget type's values apart. A lazily created singleton owns one instance of each
 * subclass as public fields, all bound to the context from App.getInstance().
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;

public class AppWidgetConfig {

    /**
     * All widget types share this single file; only the key prefixes keep their entries distinct.
     */
    private static final String PREFS_NAME = StringDecoder.decode("", "");

    public static class HourlyWidgetConfig41 extends ClassicWidgetConfig {

        public HourlyWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringDecoder.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringDecoder.decode("", "");
        }
    }

    public static class NewWidgetConfig41 extends ClassicWidgetConfig {
        public NewWidgetConfig41(Context context){
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringDecoder.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringDecoder.decode("", "");
        }
    }

    public static class NewWidgetConfig31Round extends ClassicWidgetConfig {
        public NewWidgetConfig31Round(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringDecoder.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringDecoder.decode("", "");
        }
    }

    public static class NewWidgetConfig31 extends ClassicWidgetConfig {
        public NewWidgetConfig31(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringDecoder.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringDecoder.decode("", "");
        }
    }

    public static class ClassicWidgetConfig42 extends ClassicWidgetConfig {
        public ClassicWidgetConfig42(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringDecoder.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringDecoder.decode("", "");
        }
    }

    public static class ClassicWidgetConfig41 extends ClassicWidgetConfig {
        public ClassicWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringDecoder.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringDecoder.decode("", "");
        }
    }

    public static class ClassicWidgetConfig21 extends ClassicWidgetConfig {
        public ClassicWidgetConfig21(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringDecoder.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringDecoder.decode("", "");
        }
    }

    /**
     * Base for each widget type's settings: a subclass supplies only the two key prefixes, and the
     * widget ID is appended so that every placed widget keeps its own values.
     */
    public static abstract class ClassicWidgetConfig {

        @ColorInt
        private static final int DEFAULT_COLOR = 0xFF000000;
        private static final float DEFAULT_ALPHA = 0.5f;

        protected Context context;

        public ClassicWidgetConfig(Context context) {
            this.context = context;
        }

        @FloatRange(from = 0, to = 1)
        public float getAlpha(int widgetID) {
            // The key is alphaKey() followed by the decimal ID, so widget 12 reads alphaKey() +
            // "12". Until setAlpha has run for that widget, 0.5f is returned.
            return preferences(context).getFloat(alphaKey() + widgetID, DEFAULT_ALPHA);
        }

        @ColorInt
        public int getColor(int widgetID) {
            // Uses the same key scheme as getAlpha with colorKey(); a widget whose color was never
            // saved reads as opaque black.
            return preferences(context).getInt(colorKey() + widgetID, DEFAULT_COLOR);
        }

        public void setAlpha(int widgetID, @FloatRange(from = 0, to = 1) float alpha) {
            // Each call opens a fresh editor for one key. apply() updates the in-memory
            // preferences at once and writes to disk in the background, so a following getAlpha
            // already sees the new value.
            editor(context)
                    .putFloat(alphaKey() + widgetID, alpha)
                    .apply();
        }

        public void setColor(int widgetID, @ColorInt int color) {
            editor(context)
                    .putInt(colorKey() + widgetID, color)
                    .apply();
        }

        protected abstract String alphaKey();

        protected abstract String colorKey();
    }

    // region Singleton
    public static AppWidgetConfig getInstance() {
        // InstanceHolder is initialised on the first call. The JVM runs that initialisation once,
        // and every thread gets the same instance.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Every sub-config is given the same context, so all of them read and write the same
     * preferences file.
     */
    private AppWidgetConfig(Context context) {
        this.context = context;
        classic21 = new ClassicWidgetConfig21(context);
        classic41 = new ClassicWidgetConfig41(context);
        classic42 = new ClassicWidgetConfig42(context);
        newWidget31 = new NewWidgetConfig31(context);
        newWidget31Round = new NewWidgetConfig31Round(context);
        newWidget41 = new NewWidgetConfig41(context);
        hourlyWidget41 = new HourlyWidgetConfig41(context);
    }
    // endregion

    private static SharedPreferences preferences(Context context) {
        // A null context falls back to the application instance, so the subclasses work even when
        // they are built without a context.
        Context ctx = context == null ? App.getInstance() : context;
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor editor(Context context) {
        // Applies the same null fallback before opening an editor on the shared file.
        return preferences(context == null ? App.getInstance() : context).edit();
    }

    private Context context;
    /**
     * Each field is assigned once in the constructor, so callers can hold on to these references.
     */
    public final ClassicWidgetConfig classic21;
    public final ClassicWidgetConfig classic41;
    public final ClassicWidgetConfig classic42;
    public final ClassicWidgetConfig newWidget31;
    public final ClassicWidgetConfig newWidget31Round;
    public final ClassicWidgetConfig newWidget41;
    public final ClassicWidgetConfig hourlyWidget41;

    private static class InstanceHolder {
        /**
         * App.getInstance() must already return a usable context by the time getInstance() is
         * first called, because this line captures it for the singleton's whole lifetime.
         */
        private static final AppWidgetConfig INSTANCE = new AppWidgetConfig(App.getInstance());
    }
}
