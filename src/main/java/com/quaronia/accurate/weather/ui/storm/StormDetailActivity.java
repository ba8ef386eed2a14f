/*
 * Shows storm details for one location in a screen that hosts a single map fragment. Callers go
 * through start, which packs the location, the hurricane list and an index into the launch intent.
 * onCreate reads these in initContent, selects the first hurricane, and either creates the
 * fragment from all three values or reuses the one the fragment manager restored. An ad follows
 * the content when the app settings allow it.
 */
package com.quaronia.accurate.weather.ui.storm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;

import javax.inject.Inject;

public class StormDetailActivity extends BaseActivity implements HasSupportFragmentInjector, View.OnClickListener {
    /**
     * Each key is the decoded string, or the fully qualified class name when the decoded string is
     * empty.
     */
    public static final String EXTRA_LOCATION = StringDecoder.decode("", "").isEmpty() ? LocationModel.class.getName() : StringDecoder.decode("", "");
    public static final String EXTRA_HURRICANE_LIST = StringDecoder.decode("", "").isEmpty() ? HurricaneInfoBean.class.getName() : StringDecoder.decode("", "");
    public static final String EXTRA_STORM_KEY = StringDecoder.decode("", "");
    public static final String EXTRA_INDEX = StringDecoder.decode("", "").isEmpty() ? Integer.class.getName() : StringDecoder.decode("", "");
    private static final String TRACK_EVENT_NAME = StringDecoder.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;
    private LocationModel location;
    private Fragment stormFragment;
    private ArrayList<HurricaneInfoBean> hurricaneInfos;
    private HurricaneInfoBean selectedHurricane;

    /**
     * Returns without starting anything when location is null. A null hurricane list still goes
     * into the intent and is handled in initContent. The index put here is always 0.
     */
    public static void start(Context context, LocationModel location, ArrayList<HurricaneInfoBean> hurricaneInfos) {
        if (location == null) {
            return;
        }
        Intent intent = new Intent(context, StormDetailActivity.class);
        intent.putExtra(EXTRA_LOCATION, location);
        intent.putParcelableArrayListExtra(EXTRA_HURRICANE_LIST, hurricaneInfos);
        intent.putExtra(EXTRA_INDEX, 0);
        context.startActivity(intent);
    }

    /**
     * Fragments hosted here get their injector from this method, so it returns null until
     * StormDetailActivityMembersInjector has set the field.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storm_detail);
        initContent();
        if (AppSettings.shouldShowAd(this, StringDecoder.decode("", ""))) {
            AdShowHelper.showAdOrFallback(this, StringDecoder.decode("", ""));
        }
    }

    /**
     * Android calls this after onCreate, so it only replaces the location field; the fragment
     * built in initContent keeps the location it was given.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        location = savedInstanceState.getParcelable(StringDecoder.decode("", ""));
    }

    private void initContent() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        location = getIntent().getParcelableExtra(EXTRA_LOCATION);
        hurricaneInfos = getIntent().getParcelableArrayListExtra(EXTRA_HURRICANE_LIST);
        // The field is null on a fresh instance, so the first hurricane becomes the selection.
        // With a null or empty list it stays null, and the fragment receives a null selection.
        if (selectedHurricane == null && hurricaneInfos != null && hurricaneInfos.size() > 0) {
            selectedHurricane = hurricaneInfos.get(0);
        }
        AnalyticsLogger.logEvent(TRACK_EVENT_NAME);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager has already put the old fragment back into the
        // container. It is shown rather than added, because adding would stack a second map
        // fragment.
        stormFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (stormFragment == null) {
            stormFragment = StormMapFragment.newInstance(location, selectedHurricane, hurricaneInfos);
            fragmentTransaction.add(R.id.container, stormFragment);
        } else {
            fragmentTransaction.show(stormFragment);
        }
        fragmentTransaction.commit();
    }
}
