/*
 * Hosts a StyleFragment whose starting index comes from the launch intent, logs an analytics event
 * on every creation, and gives its fragments the injected Dagger fragment injector.
 */
package com.quaronia.accurate.weather.ui.style;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.channel.accurate.widget.R;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class ThemeStyleActivity extends BaseActivity implements HasSupportFragmentInjector {
    public static final String EXTRA_THEME_ID = StringDecoder.decode("", "");
    public static final String EXTRA_THEME_NAME = StringDecoder.decode("", "");
    public static final String EXTRA_INDEX = StringDecoder.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    /**
     * The returned intent carries only an action and no index extra, so the screen opens at index
     * 0.
     */
    public static Intent newActionIntent(Context context, String action) {
        Intent intent = new Intent(context, ThemeStyleActivity.class);
        intent.setAction(action);
        return intent;
    }


    /**
     * Any exception from building or starting the intent is printed and swallowed, so the caller
     * is not told whether the screen opened.
     */
    public static void start(Context context, int index) {
        try {
            Intent intent = new Intent(context, ThemeStyleActivity.class);
            intent.putExtra(EXTRA_INDEX, index);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_style);
        // Uses replace rather than add, so after recreation the restored fragment is swapped for a
        // fresh one built from the intent again. A missing intent or index extra falls back to 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                StyleFragment.newInstance(getIntent() != null ? getIntent().getIntExtra(EXTRA_INDEX, 0) : 0)).commit();
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }
}
