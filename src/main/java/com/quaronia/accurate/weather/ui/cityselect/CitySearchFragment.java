package com.quaronia.accurate.weather.ui.cityselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentCitySearchBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.FontCache;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import bus.AppBus;
import event.CityEvent;
import g4.a_2;

import java.util.ArrayList;
import java.util.List;

public class CitySearchFragment extends BaseFragment {

    BindingHolder<FragmentCitySearchBinding> bindingHolder;

    CitySearchViewModel viewModel;
    @a_2
    ViewModelProvider.Factory viewModelFactory;

    private TopCityAdapter searchAdapter;
    private RecentCityAdapter recentAdapter;

    private final static int REQUEST_LOCATION_PERMISSION = 18;

    private int comeFrom;


    private void setupSearchView() {
        bindingHolder.get().searchView.setOnBackButtonClickListener(this::onBackClick);

        bindingHolder.get().searchView.setOnQueryChangeListener(this::onQueryChanged);

        bindingHolder.get().searchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String currentQuery) {

            }

            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                if (searchSuggestion instanceof CitySearchSuggestion) {
                    AnalyticsLogger.logEvent2(StringDecoder.decode("", ""));
                    selectCity(((CitySearchSuggestion) searchSuggestion).getCityModel());
                }
            }
        });

        bindingHolder.get().searchView.setSuggestionsTextColor(getResources().getColor(R.color.white));
        bindingHolder.get().searchView.setSuggestionsSubTextColor(getResources().getColor(R.color.transparent_70p));
        bindingHolder.get().searchView.setSuggestionsTextSize(DeviceUtils.px2sp(getContext(), getResources().getDimension(R.dimen.weather_sp16)));
        bindingHolder.get().searchView.setSuggestionsSubTextSize(DeviceUtils.px2sp(getContext(), getResources().getDimension(R.dimen.weather_sp12)));
        bindingHolder.get().searchView.setSuggestionsTextTypeface(FontCache.getRegular());
        bindingHolder.get().searchView.setSuggestionsSubTextTypeface(FontCache.getRegular());
        bindingHolder.get().searchView.setSuggestionsDividerColor(getResources().getColor(R.color.transparent_30p));

        bindingHolder.get().searchView.setDividerColor(getResources().getColor(R.color.transparent_30p));
        bindingHolder.get().searchView.getCancelButtonView().setTypeface(FontCache.getRegular());
        bindingHolder.get().searchView.setLeftActionIconColor(getResources().getColor(R.color.white));
        bindingHolder.get().searchView.setClearBtnColor(getResources().getColor(R.color.white));
        bindingHolder.get().searchView.setQueryTextSize(DeviceUtils.px2sp(getContext(), getResources().getDimension(R.dimen.weather_sp16)));
        bindingHolder.get().searchView.setQueryTextColor(getResources().getColor(R.color.text_color));
        bindingHolder.get().searchView.setQueryTypeface(FontCache.getRegular());
        bindingHolder.get().searchView.setHintTextColor(getResources().getColor(R.color.transparent_30p));
        bindingHolder.get().searchView.setBackgroundColor(getResources().getColor(R.color.gray_toolbar_bg));

        if (comeFrom == 1 && DeviceUtils.isSdkAtLeast(21)) {
            bindingHolder.get().searchView.getSearchInputView().setTransitionName(StringDecoder.decode("", ""));
            bindingHolder.get().btnMap.setTransitionName(StringDecoder.decode("", ""));
            HandlerUtils.postDelayed(this::showSearchView, 350);
        } else {
            showSearchView();
        }

        if (comeFrom == 2) {
            bindingHolder.get().btnMap.setVisibility(View.GONE);
        } else {
            bindingHolder.get().btnMap.setVisibility(View.VISIBLE);
            bindingHolder.get().btnMap.setOnClickListener(this::onAddCityClick);
        }

        searchAdapter = new TopCityAdapter(this::onSearchItemSelected);
        bindingHolder.get().rvTopCities.setAdapter(searchAdapter);

        recentAdapter = new RecentCityAdapter(this::onRecentItemSelected);
        bindingHolder.get().rvLocationCities.setAdapter(recentAdapter);

        if (!LocationUtils.hasPermission(getContext())) {
            bindingHolder.get().rvLocationCities.setVisibility(View.GONE);
            bindingHolder.get().btnLocate.setVisibility(View.VISIBLE);
        }
        bindingHolder.get().btnLocate.setOnClickListener(this::onLocationButtonClick);

    }

    private void onSavedCitiesChanged(Resource<List<LocationModel>> resource) {
        if (resource.data != null) {
            List<LocationModel> list = new ArrayList<>(resource.data);
            if (viewModel.getAutoLocation().f() != null) {
                list.add(0, viewModel.getAutoLocation().f().toAutoLocationCity());
            }
            recentAdapter.setItems(list);
        }
    }

    private void onSearchResults(List result) throws Exception {
        if (TextUtils.isEmpty(bindingHolder.get().searchView.getQuery())) {
            bindingHolder.get().searchView.X();
        } else {
            bindingHolder.get().searchView.u0(result);
            bindingHolder.get().searchView.e0();
        }
    }

    private void onSearchSuggestionsChanged(Resource<List<LocationModel>> resource) {
        if (resource.data != null) {
            searchAdapter.setItems(resource.data);
        }
    }

    private void onBackClick(View v) {
        finishPage();
    }

    private void onQueryChanged(String oldQuery, String newQuery) {
        //get suggestions based on newQuery
        if (!oldQuery.equals("") && newQuery.equals("")) {
            bindingHolder.get().searchView.X();
            bindingHolder.get().searchView.e0();
        } else {
            bindingHolder.get().searchView.t0();
            viewModel.search(newQuery);
        }
    }

    private void onAddCityClick(View v) {
        AnalyticsLogger.logEvent2(StringDecoder.decode("", ""));
        CityMapActivity.start(getContext());
    }

    private void onSearchItemSelected(LocationModel cityModel) {
        if (cityModel != null) {
            AnalyticsLogger.logEvent2(StringDecoder.decode("", ""));
            selectCity(new CityModel(cityModel));
        }
    }

    private void onRecentItemSelected(LocationModel model) {
        if (model != null) {

            String cityType = model.isAutoLocationCity()
                    ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            AnalyticsLogger.logEvent2(StringDecoder.decode("", "") + cityType);
            selectCity(new CityModel(model));

        }
    }


    private void onLocationButtonClick(View view) {
        requestLocationPermission();
    }

    private void onAutoLocationChanged(LocationModel model) {
        if (!LocationUtils.hasPermission(getContext())) {
            return;
        }
        bindingHolder.get().btnLocate.setVisibility(View.GONE);
        bindingHolder.get().rvLocationCities.setVisibility(View.VISIBLE);
        ArrayList<LocationModel> list = new ArrayList<>();
        list.add(model.toAutoLocationCity());
        recentAdapter.setItems(list);
        viewModel.loadSavedCities(model.getKey());
    }

    private static void publishCityEvent(CityModel cityModel) {
        AppBus.getInstance().post(new CityEvent(0, cityModel));
    }

    public static CitySearchFragment newInstance(int startType) {
        CitySearchFragment fragment = new CitySearchFragment();
        fragment.comeFrom = startType;
        return fragment;
    }

    private void requestLocationPermission() {
        try {
            if (AppSettings.canRequestPermission(getContext())) {
                String[] permissions;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    permissions = new String[]{StringDecoder.decode("",
                            ""),
                            StringDecoder.decode("",
                            ""),
                            StringDecoder.decode("",
                                    "")};
                } else {
                    permissions = new String[]{StringDecoder.decode("",
                            ""),
                            StringDecoder.decode("",
                                    "")};
                }
                this.requestPermissions(permissions, REQUEST_LOCATION_PERMISSION);
            } else {
                showSettingsDialog();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void trackCityChange(CityModel cityModel) {
        if (SetUpLocationDialog.isEnabled()) {
            String currentKey = AppSettings.getInstance().getCurrentCityKey();
            String key = cityModel.getKey();

            if (key != null && !key.equals(currentKey)) {
                HandlerUtils.postDelayed(() -> publishCityEvent(cityModel), 500);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (getActivity() == null) {
                return;
            }

            if (LocationUtils.hasPermission(getContext())) {
                viewModel.requestLocation(getContext(), false);
            } else if (LocationUtils.shouldShowRationale(getActivity())) {
                showRationaleDialog();
            }
        }
    }

    private void showSettingsDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DeviceUtils.openAppSettings(getContext());
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.goto_setting_dialog_title));
        builder.setMessage(getResources().getString(R.string.goto_setting_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), dialogClickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), dialogClickListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    private void showRationaleDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permission;
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        permission = new String[]{
                                StringDecoder.decode("",
                                        ""),
                                StringDecoder.decode("",
                                        ""),
                                StringDecoder.decode("",
                                        "")};
                    } else {
                        permission = new String[]{StringDecoder.decode("",
                                ""),
                                StringDecoder.decode("",
                                        "")};
                    }
                    requestPermissions(permission, REQUEST_LOCATION_PERMISSION);
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.rationale_dialog_title));
        builder.setMessage(getResources().getString(R.string.rationale_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), dialogClickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), dialogClickListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onStop() {
        bindingHolder.get().searchView.W();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (bindingHolder.get() != null) {
            bindingHolder.get().searchView.V();
            bindingHolder.get().searchView.q0(false);
        }

        super.onDestroyView();
    }

    private void showSearchView() {
        bindingHolder.get().layoutContent.setVisibility(View.VISIBLE);
        bindingHolder.get().searchView.q0(true);
    }

    private void saveSelectedCity(String cityKey) {
        if (!AppSettings.isAutoLocationEnabled(getContext())) {
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getCurrentCityKey())) {
                AppSettings.setAutoLocationEnabled(getContext(), false);
                viewModel.removeCity(CityModel.autoLocationCity());

                AppSettings.getInstance().setCurrentCityKey(cityKey);
                RemoteUpdateManager.getInstance().refresh();
            }
        }
    }

    @SuppressLint("CheckResult")
    private void observeViewModel() {
        viewModel.getSearchResults()
                .compose(Live.bindLifecycle(this))
                .subscribe(this::onSearchResults);

        viewModel.getTopCities().k(this, this::onSearchSuggestionsChanged);
        viewModel.getSavedCities().k(this, this::onSavedCitiesChanged);

    }

    private void selectCity(CityModel cityModel) {
        if (cityModel == null) {
            return;
        }

        if (comeFrom == 2) {
            if (getActivity() != null) {
                if (cityModel.isAutomaticLocationCity() && viewModel.getAutoLocation().f() != null) {
                    cityModel.setKey(viewModel.getAutoLocation().f().getKey());
                }

                getActivity().setResult(Activity.RESULT_OK, new Intent()
                        .putExtra(StringDecoder.decode("", ""), cityModel));
                getActivity().finish();
            }
            return;
        }

        saveSelectedCity(cityModel.getKey());

        viewModel.addCity(cityModel);
        viewModel.setCurrentCity(cityModel.getKey());

        trackCityChange(cityModel);

        finishPage();

        AnalyticsLogger.logEvent2(StringDecoder.decode("", ""));
    }

    private void finishPage() {
        if (comeFrom == 1 && DeviceUtils.isSdkAtLeast(21)) {
            getActivity().finishAfterTransition();
        } else close();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModel();
        viewModel.start();
        viewModel.getAutoLocation().k(this, this::onAutoLocationChanged);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCitySearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_search, container, false);
        bindingHolder = new BindingHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CitySearchViewModel.class);
        setupSearchView();
    }
}
