/*
 * Hosts CitySearchFragment and passes it an integer mode read from an intent extra. startForResult
 * puts 2, startWithSharedElements puts 1, and start or any intent without the extra gives 0.
 * Dagger supplies fragmentInjector so the hosted fragment can be injected.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.channel.accurate.widget.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CitySearchActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CitySearchActivity.class));
    }

    /**
     * The caller receives the result in onActivityResult under requestCode; CityMapActivity uses
     * 12345.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CitySearchActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), 2);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Scene transition animations need Lollipop or later; the given view and name pairs animate
     * into the search screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void startWithSharedElements(Activity activity, Pair<View, String>... sharedElements) {
        Intent intent = new Intent(activity, CitySearchActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), 1);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElements);
        activity.startActivity(intent, options.toBundle());
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);

        // commitAllowingStateLoss does not throw if the state has already been saved, at the cost
        // of losing this transaction on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(com.weather.channel.accurate.widget.R.id.container, CitySearchFragment.newInstance(getIntent().getIntExtra(StringDecoder.decode("", ""), 0)))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
