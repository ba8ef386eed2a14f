/*
 * Serves only as a Dagger Android injection host. Fragments attached to this activity get their
 * member injector from supportFragmentInjector, which returns the DispatchingAndroidInjector that
 * IndicesActivityMembersInjector writes into the field. onCreate adds nothing beyond the base
 * class.
 */
package com.quaronia.accurate.weather.ui.indices;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.ui.common.BaseActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class IndicesActivity extends BaseActivity implements HasSupportFragmentInjector {

    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        // The field is set only by member injection, so it stays null until that has run.
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
