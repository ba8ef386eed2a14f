package com.quaronia.accurate.weather.ui.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. {@code App} keeps the resumed instance as its current activity
 * (see {@code App.onActivityResumed} / {@code App.getCurrentActivity()}).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
