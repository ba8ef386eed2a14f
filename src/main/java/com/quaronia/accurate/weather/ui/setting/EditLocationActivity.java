/*
 * Screen for managing saved locations. It puts a data-bound layout on screen, places
 * EditLocationFragment in the container, and wires an edit/done button, a search bar and a map
 * button. The button label follows the edit-mode LiveData of LocationViewModel, and that view
 * model's exitEditMode also decides whether opening search is delayed. When started through
 * startFromHome, the toolbar shows a close icon and entry and back use matching top slide
 * animations.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.EditLocationBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.FontCache;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.weather.channel.accurate.widget.R;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class EditLocationActivity extends BaseActivity implements HasSupportFragmentInjector {
    public static final String EXTRA_FROM_HOME = StringDecoder.decode("", "");

    private EditLocationBinding binding;
    private boolean fromHome = false;
    private LocationViewModel viewModel;

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SHOW_WHEN_LOCKED lets this window be shown above the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_location);
        // Must be read before initViews, which picks the navigation icon from it.
        fromHome = getIntent().getBooleanExtra(EXTRA_FROM_HOME, false);
        initViews();
    }

    private void initViews() {
        if (fromHome) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        }
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.edit_locations);
        }
        // The injected factory builds the view model, which is scoped to this activity and so
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationViewModel.class);
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.getEditMode().observe(this, this::updateEditButton);
        binding.btnEdit.setOnClickListener(this::onEditClick);

        binding.searchBarText.setTypeface(FontCache.getFontVariant2());
        binding.searchBarMask.setOnClickListener(new View.OnClickListener() {
            // Time of the last accepted click, kept per listener instance.
            long lastClickTime = 0;

            private void openSearch() {
                // openSearch can run up to 300 ms after the click, so the activity may already be
                // finishing by then.
                if (isFinishing()) {
                    return;
                }
                if (DeviceUtils.isApiLevelAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                    // Transition names are set right before launching so both shared-element pairs
                    // refer to named views.
                    binding.searchInputLayout.setTransitionName(StringDecoder.decode("", ""));
                    binding.btnMap.setTransitionName(StringDecoder.decode("", ""));
                    CitySearchActivity.startWithSharedElements(EditLocationActivity.this, new Pair<>(binding.searchInputLayout, StringDecoder.decode("", "")), new Pair<>(binding.btnMap, StringDecoder.decode("", "")));
                } else {
                    CitySearchActivity.start(EditLocationActivity.this);
                }
            }

            @Override
            public void onClick(View v) {
                // prevent multiple clicks
                long now = System.currentTimeMillis();
                // Example: a click at 1000 ms is accepted. A click at 1200 ms gives 200 < 300 and
                // is dropped without logging. A click at 1350 ms gives 350 and passes, because
                // lastClickTime is only updated on accepted clicks.
                if (now - lastClickTime < 300) {
                    return;
                }
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                lastClickTime = now;
                Runnable r = this::openSearch;

                // Only a true result from exitEditMode defers the launch by 300 ms. A false result
                // opens search on this click.
                if (viewModel.exitEditMode()) {
                    // delay opening the search while the view model flag is set
                    HandlerUtils.postDelayed(r, 300);
                } else {
                    // run instantly otherwise
                    r.run();
                }
            }
        });
        binding.btnMap.setOnClickListener(this::onMapClick);
        // replace removes any fragment already in the container, so a recreated activity still
        // holds one EditLocationFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EditLocationFragment.newInstance())
                .commit();

        // The ad is requested only when AppSettings allows this placement.
        if (AppSettings.shouldShowAd(this, StringDecoder.decode("", ""))) {
            AdShowHelper.showAdOrFallback(this,
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * true shows the done label and false shows the edit label.
     */
    private void updateEditButton(Boolean isEdit) {
        binding.btnEdit.setText(getString(isEdit ? R.string.done_button : R.string.edit_button));
        if (isEdit) {
            binding.btnEdit.setTypeface(FontCache.getFontVariant2());
        } else {
            binding.btnEdit.setTypeface(FontCache.getFontVariant2());
        }
    }

    private void onEditClick(View view) {
        // The label is not set here; the edit-mode observer registered in initViews updates it.
        viewModel.toggleEditMode();
    }

    private void onMapClick(View view) {
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        CityMapActivity.start(this);
    }

    public static void start(final Context context) {
        context.startActivity(new Intent(context, EditLocationActivity.class));
    }

    /**
     * Sets the from-home extra and pairs a slide-in for this screen with a hold animation for the
     * caller.
     */
    public static void startFromHome(final Activity activity) {
        Intent intent = new Intent(activity, EditLocationActivity.class);
        intent.putExtra(EXTRA_FROM_HOME, true);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.top_trans_in, R.anim.hold_no);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Dagger uses this injected dispatcher to inject fragments hosted by this activity.
        return this.androidInjector;
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition is called after finish so it sets the exit animation, and only
        // for the from-home case.
        finish();
        if (fromHome) {
            overridePendingTransition(R.anim.hold_no, R.anim.top_trans_out);
        }
    }
}
