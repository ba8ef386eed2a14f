package com.quaronia.accurate.weather.ui.cityselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.databinding.SelectCityActivityBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.channel.accurate.widget.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Shows the city selection layout with its toolbar set as the action bar and the up arrow enabled.
 * Dagger fills fragmentInjector so that fragments within the layout can be injected.
 */
public class SelectCityActivity extends BaseActivity implements HasSupportFragmentInjector {

	@Inject
	DispatchingAndroidInjector<Fragment> fragmentInjector;

	private SelectCityActivityBinding binding;

	private void setupToolbar() {
		// The toolbar must be the action bar before getSupportActionBar returns it; the null check
		// covers themes without one.
		setSupportActionBar(binding.toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	public static void start(Context context) {
		context.startActivity(new Intent(context, SelectCityActivity.class));
	}

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must be set before setupToolbar reads its toolbar.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
		setupToolbar();
	}

}
