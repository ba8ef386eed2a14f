/*
 * Hosts the home screen: a ViewPager with one WeatherFragment page per location key, and a
 * start-side drawer holding DrawerSettingFragment. Key lists from HomeViewModel rebuild the pager
 * through updateLocations, and the selected key moves the current page 100 ms later. Swiping to a
 * page writes its key back through the view model. onResume reconciles the automatic-location city
 * with the current permission. When permission is missing, a tips dialog leads to a permission
 * request, and onRequestPermissionsResult then continues into rationale, settings or
 * background-location dialogs, or into city search.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.FragmentHomeBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.StringDecoder;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;

import com.quaronia.accurate.weather.rx.util.RxBus;
import com.quaronia.accurate.weather.event.MessageEvent;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Request code for the permission set asked for from the tips dialog and from the rationale
     * dialog; onRequestPermissionsResult branches on it.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 18;

    /**
     * 申请后台定位权限
     */
    private static final int BACKGROUND_PERMISSION_REQUEST = 20;

    /**
     * Taken from the activity's ViewModelStore in onActivityCreated, so it is null before that
     * callback; onResume and the dialog callbacks rely on it being set.
     */
    HomeViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Keeps showLocationRationale to one tips dialog per round; openCitySearch clears it so a
     * later onResume can offer the dialog again.
     */
    private boolean permissionRationaleShown = false;
    private LocationPagerAdapter pagerAdapter;
    private BindingHolder<FragmentHomeBinding> binding;
    private DrawerSettingFragment drawerFragment;

    /**
     * Called 100 ms after onRequestPermissionsResult finds location permission granted on Q or
     * later. It opens the background-location dialog only when the checked permission is still
     * denied and the system says a rationale should be shown. In every other case, including when
     * the permission is already granted, it adds the automatic-location city directly.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), StringDecoder.decode("", ""))) {
            showBackgroundLocationDialog();
        } else {
            useAutoLocation();
        }
    }

    private void useAutoLocation() {
        // addCity forwards to the repository's async add, so the pager changes only when the
        // key-list LiveData next emits.
        viewModel.addCity(CityModel.autoLocationCity());
    }

    /**
     * Adapter keyed by location strings: page i is a new WeatherFragment for key i. As a
     * FragmentStatePagerAdapter, it saves the state of off-screen pages and destroys them.
     */
    private static class LocationPagerAdapter extends FragmentStatePagerAdapter {

        @NonNull
        private List<String> locationKeys;

        private void setLocationKeys(@NonNull List<String> locationKeys) {
            // The list is kept by reference, not copied; notifyDataSetChanged makes the pager
            // re-read getCount and the pages.
            this.locationKeys = locationKeys;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // The index is passed along with the key, so for keys [a, b], position 1 builds
            // WeatherFragment.newInstance(b, 1).
            return WeatherFragment.newInstance(locationKeys.get(position), position);
        }

        @Override
        public int getCount() {
            return locationKeys.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE for every page makes each notifyDataSetChanged drop and rebuild all
            // pages, so a reordered or shortened key list cannot leave a page showing a stale key.
            return POSITION_NONE;
        }

        private LocationPagerAdapter(FragmentManager fm, @NonNull List<String> locationKeys) {
            super(fm);
            this.locationKeys = locationKeys;
        }
    }

    /**
     * Shows LocationTipsDialog at most once until openCitySearch resets the flag. On positive, if
     * the alarm setting is on, it requests the decoded permissions under
     * LOCATION_PERMISSION_REQUEST; if the setting is off, it shows the settings dialog instead. On
     * negative, it opens city search. An exception while showing is printed and swallowed, and
     * because the flag is set only after show returns, the flag stays false.
     */
    private void showLocationRationale() {
        try {
            if (!permissionRationaleShown) {
                LocationTipsDialog.show(getFragmentManager(), new LocationTipsDialog.LocationTipsCallback() {
                    @Override
                    public void onPositive() {
                        if (AppSettings.isAlarmEnabled(getContext())) {
                            // Build.VERSION_CODES.Q is API 29; only on exactly that level does the
                            // request carry three permissions instead of two.
                            String[] permissions = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                                    ? new String[]{
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")}
                                    : new String[]{
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")};
                            requestPermissions(permissions, LOCATION_PERMISSION_REQUEST);
                        } else {
                            showGotoSettingsDialog();
                        }
                    }

                    @Override
                    public void onNegative() {
                        openCitySearch();
                    }
                });
                permissionRationaleShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请后台定位权限
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationDialog() {
        // Turns the alarm setting off as soon as the dialog opens, before the user has chosen
        // either button.
        AppSettings.disableAlarm(getContext());
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions = new String[]{StringDecoder.decode("", "")};
                    AnalyticsLogger.logEventParam(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    // The result arrives in onRequestPermissionsResult under
                    // BACKGROUND_PERMISSION_REQUEST, which adds the automatic city whatever the
                    // outcome.
                    requestPermissions(permissions, BACKGROUND_PERMISSION_REQUEST);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    AnalyticsLogger.logEventParam(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    useAutoLocation();
                    // Clearing the premium flag keeps the premium branch of onResume from adding
                    // the automatic city a second time.
                    AppSettings.clearPremium(getContext());
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));

        // From API 30 (R), the message is a format string filled with the platform's own label for
        // the background option, taken from PackageManager.getBackgroundPermissionOptionLabel; on
        // Q, a fixed message is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(String.format(Locale.getDefault(),
                    getResources().getString(R.string.background_location_rationale_dialog_msg_r),
                    getContext().getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }

        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        // Not cancelable, so back press and outside touches cannot dismiss it; the listener always
        // gets one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Reached from the tips dialog when the alarm setting is off. Positive opens the app's page
     * through DeviceUtils, and negative opens city search; neither branch requests a permission.
     */
    private void showGotoSettingsDialog() {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DeviceUtils.openAppPageByUri(getContext());
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.goto_setting_dialog_title));
        builder.setMessage(getResources().getString(R.string.goto_setting_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Shown after a denial when the system still allows a rationale. Positive repeats the same
     * API-dependent request as the tips dialog, and negative opens city search.
     */
    private void showPermissionRationaleDialog() {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                            ? new String[]{
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")}
                            : new String[]{
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")};
                    requestPermissions(permissions, LOCATION_PERMISSION_REQUEST);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.rationale_dialog_title));
        builder.setMessage(getResources().getString(R.string.rationale_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Launches city search and clears permissionRationaleShown so the tips dialog can appear on a
     * later resume. It also posts a MessageEvent with code 3 on the default RxBus for its
     * subscribers.
     */
    private void openCitySearch() {
        CitySearchActivity.start(getContext());
        permissionRationaleShown = false;
        RxBus.getDefault().post(new MessageEvent(3));
    }

    /**
     * @return index of location key or 0 if not found
     */
    private int indexOfLocation(String locationKey) {
        if (pagerAdapter == null) {
            return 0;
        }

        for (int i = 0; i < pagerAdapter.locationKeys.size(); i++) {
            if (ObjectUtils.equal(pagerAdapter.locationKeys.get(i), locationKey)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * The first emission creates the adapter on the child fragment manager, so the pages belong to
     * this fragment; later emissions only swap the key list. Either way, the page for the key
     * stored in AppSettings is then selected without animation, falling back to page 0.
     */
    private void updateLocations(List<String> locationKeys) {
        if (pagerAdapter == null) {
            pagerAdapter = new LocationPagerAdapter(getChildFragmentManager(), locationKeys);
            binding.get().viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setLocationKeys(locationKeys);
        }
        binding.get().viewPager.setCurrentItem(indexOfLocation(AppSettings.getLocationKey(getContext())), false);
    }

    private void selectLocation(String key) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(key);
        // Null checks are needed because this runs from a delayed post, and the binding or its
        // pager may be gone by then.
        if (binding.get() != null && binding.get().viewPager != null) {
            binding.get().viewPager.setCurrentItem(indexOfLocation(key), false);
        }
    }

    private void selectLocationDelayed(String key) {
        // Deferred 100 ms through HandlerUtils, so the index is looked up in whatever key list the
        // adapter holds when the post runs, not at the moment the LiveData fires.
        HandlerUtils.postDelayed(() -> selectLocation(key), 100L);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @SuppressLint("WrongConstant")
    public void toggleDrawer() {
        if (binding.get().drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.get().drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.get().drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so other fragments of the same activity that ask for
        // HomeViewModel get this instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        // Observing with this ties both subscriptions to the fragment's lifecycle, not the view's,
        // so they stop when the fragment is destroyed.
        viewModel.getLocationKeys().observe(this, this::updateLocations);
        viewModel.getSelectedLocationKey().observe(this, this::selectLocationDelayed);
        try {
            // Failures here are printed and ignored so that the pager and drawer setup below still
            // runs.
            AppSettings.getInstance().selectLocation(AppSettings.getLocationKey(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.get().viewPager.setOffscreenPageLimit(1);
        binding.get().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // setCurrentItem calls also trigger onPageSelected, so programmatic jumps store
                // the selected page's key too, not just swipes.
                viewModel.selectLocationKey(pagerAdapter.locationKeys.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.get().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // drawerFragment is null until onViewCreated creates it. The visibility hint
                // follows the drawer's open or closed state.
                if (drawerFragment != null) {
                    drawerFragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (drawerFragment != null) {
                    drawerFragment.setUserVisibleHint(false);
                }
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onBackPressed() {
        if (binding.get().drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.get().drawerLayout.closeDrawer(Gravity.START);
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; every other method reads views through
        // binding.get().
        binding = new BindingHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false));
        return binding.get().getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Returns early when detached, since the permission checks and dialogs below need the
            // activity.
            if (getActivity() == null) {
                return;
            }

            if (LocationUtils.hasLocationPermission(getContext())) {
                AppSettings.setGpsLocationUsed(getContext(), true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    HandlerUtils.postDelayed(() -> checkLocationPermission(), 100L);
                } else {
                    useAutoLocation();
                }
            } else {
                if (LocationUtils.shouldShowPermissionRationale(getActivity())) {
                    showPermissionRationaleDialog();
                } else {
                    AppSettings.disableAlarm(App.context());
                    HandlerUtils.postDelayed(() -> openCitySearch(), 100L);
                }
            }
        } else if (requestCode == BACKGROUND_PERMISSION_REQUEST) {
            if (getActivity() == null) {
                return;
            }

            if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
            useAutoLocation();
            AppSettings.clearPremium(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A detached fragment has no context for the AppSettings calls below.
        if (getContext() == null) {
            return;
        }

        boolean gpsLocationUsed = AppSettings.isGpsLocationUsed(getContext());
        if (LocationUtils.hasLocationPermission(getContext())) {
            boolean selectAutoCity = false;
            if (!gpsLocationUsed) {
                // Remember the state
                AppSettings.setGpsLocationUsed(getContext(), true);
                selectAutoCity = true;
            }

            if (AppSettings.isPremium(getContext())) {
                AppSettings.clearPremium(getContext());
                selectAutoCity = true;
            }

            if (selectAutoCity) {
                viewModel.addCity(CityModel.autoLocationCity());
            }
        } else {
            viewModel.removeCity(CityModel.autoLocationCity());

            if (gpsLocationUsed) {
                // Remember the state
                AppSettings.setGpsLocationUsed(getContext(), false);
            }

            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getCurrentCity())) {
                showLocationRationale();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerFragment = DrawerSettingFragment.newInstance(this::toggleDrawer);
        drawerFragment.setUserVisibleHint(false);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container_drawer, drawerFragment)
                .commitAllowingStateLoss();
    }
}
