/*
 * Shows the weather alerts for one location by hosting AlertFragment in a container under a
 * toolbar. start checks its inputs and packs the location and a copy of the alert list into the
 * launching intent under two string keys. onCreate logs an event, inflates the layout, and
 * setupContainer reads those same extras back and hands them to the fragment. The fragment
 * injector supplied by Dagger is exposed so fragments hosted here can be injected.
 */
package com.quaronia.accurate.weather.ui.alert;

import static com.quaronia.accurate.weather.StringDecoder.decode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weather.channel.accurate.widget.R;
import com.quaronia.accurate.weather.databinding.BaseAppBarBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class AlertActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Set by AlertActivityMembersInjector and handed out by supportFragmentInjector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Extra key for the alert list; when the decoded string is empty it falls back to the
     * AlertModel class name, so the key itself is never empty.
     */
    public static final String ALERT_LIST_KEY = decode("", "").isEmpty() ? AlertModel.class.getName() : decode("", "");

    public static final String LOCATION_KEY = decode("", "").isEmpty() ? LocationModel.class.getName() : decode("", "");

    private BaseAppBarBinding binding;

    /**
     * Reads binding.toolbar, so it must run only after onCreate has set binding.
     */
    private void setupContainer() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Builds the fragment from the extras written by start, using the same two keys.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AlertFragment.newInstance((LocationModel) getIntent().getParcelableExtra(LOCATION_KEY), getIntent().getParcelableArrayListExtra(ALERT_LIST_KEY)))
                .commit();
    }

    public static void start(Context context, LocationModel locationModel, List<AlertModel> alertModels) {
        // Does nothing when either argument is null, so the screen never opens without data.
        if (alertModels == null || locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, AlertActivity.class);
        // The list is copied into an ArrayList because this extra method takes that type.
        intent.putParcelableArrayListExtra(ALERT_LIST_KEY, new ArrayList<>(alertModels));
        intent.putExtra(LOCATION_KEY, locationModel);
        context.startActivity(intent);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEvent(decode("", ""));
        // Assigns binding before setupContainer, which depends on it.
        binding = DataBindingUtil.setContentView(this, com.weather.channel.accurate.widget.R.layout.activity_alert);
        setupContainer();
    }
}
