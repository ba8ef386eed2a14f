/*
 * Settings screen that shows a toolbar with an up arrow and the settings title and places
 * SettingFragment in its container. The from-home flag is read from the launch intent in onCreate
 * and affects only back handling. When it is set, back starts HomeActivity through its action
 * intent with a boolean extra set to false and then finishes. Otherwise the default back behavior
 * runs.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ActivitySettingBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.weather.channel.accurate.widget.R;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class SettingActivity extends BaseActivity implements HasSupportFragmentInjector {
    public static final String EXTRA_FROM_HOME = StringDecoder.decode("", "");
    private boolean fromHome = false;
    private ActivitySettingBinding binding;

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the extra is absent, as with start.
        fromHome = getIntent().getBooleanExtra(EXTRA_FROM_HOME, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initViews();
    }

    private void initViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.setting);
        }
        // replace keeps a single SettingFragment in the container when the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SettingFragment.newInstance())
                .commit();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Launches without the from-home extra, so back on this screen uses the default behavior.
     */
    public static void start(final Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onBackPressed() {
        if (fromHome) {
            // Starting home and then finishing replaces default back navigation only for screens
            // opened with the from-home flag.
            Intent home = HomeActivity.createActionIntent(SettingActivity.this, StringDecoder.decode("", ""));
            home.putExtra(StringDecoder.decode("", ""), false);
            startActivity(home);
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
