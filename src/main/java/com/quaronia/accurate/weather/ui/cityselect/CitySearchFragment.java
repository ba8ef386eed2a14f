/*
 * Lets the user pick a city by typing a query, tapping a popular city or tapping a nearby city,
 * then either returns the pick to the calling activity or stores it as the current city. The view
 * model supplies search suggestions as an Rx stream, and popular, nearby and located cities as
 * LiveData. onViewCreated creates the view model and wires the search view, and onActivityCreated
 * then subscribes to the view model. Every selection path funnels into selectCity, whose behaviour
 * depends on the start type passed to newInstance. When a location permission request succeeds,
 * the view model is asked to locate the device, and the result feeds the nearby list.
 */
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

import com.quaronia.accurate.weather.rx.util.RxBus;
import com.quaronia.accurate.weather.event.ActionEvent;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * viewModelFactory is injected through this marker and is read in onViewCreated, so injection must
 * be complete before the view is created.
 */
public class CitySearchFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {

    /**
     * Created in onCreateView; every view access goes through get(), and only onDestroyView checks
     * it for null.
     */
    BindingHolder<FragmentCitySearchBinding> bindingHolder;

    CitySearchViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private TopCityAdapter topCityAdapter;
    private RecentCityAdapter neighborCityAdapter;

    /**
     * Sent with both permission requests and matched in onRequestPermissionsResult.
     */
    private final static int REQUEST_LOCATION_PERMISSION = 18;

    /**
     * Start type from newInstance. With 1, shared-element transitions are used on Lollipop and
     * later. With 2, the map button is hidden and a selection is returned to the activity as a
     * result. It lives only in this field, not in the fragment arguments.
     */
    private int comeFrom;


    /**
     * Wires the search listeners and styling, decides how the content is revealed, and creates
     * both adapters; the listeners reach viewModel, which onViewCreated has already created.
     */
    private void setupSearchView() {
        bindingHolder.get().floatingSearchView.setOnBackButtonClickListener(this::onBackClick);

        bindingHolder.get().floatingSearchView.setOnQueryChangeListener(this::onQueryChanged);

        bindingHolder.get().floatingSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String currentQuery) {

            }

            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                // Only suggestions of this type carry a city model; other suggestion types are
                // ignored.
                if (searchSuggestion instanceof CitySearchSuggestion) {
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    selectCity(((CitySearchSuggestion) searchSuggestion).getCityModel());
                }
            }
        });

        // Dimensions come back in pixels, so they pass through DeviceUtils.pxToSp before reaching
        // the text-size setters.
        bindingHolder.get().floatingSearchView.setSuggestionsTextColor(getResources().getColor(R.color.white));
        bindingHolder.get().floatingSearchView.setSuggestionsSubTextColor(getResources().getColor(R.color.transparent_70p));
        bindingHolder.get().floatingSearchView.setSuggestionsTextSize(DeviceUtils.pxToSp(getContext(), getResources().getDimension(R.dimen.weather_sp16)));
        bindingHolder.get().floatingSearchView.setSuggestionsSubTextSize(DeviceUtils.pxToSp(getContext(), getResources().getDimension(R.dimen.weather_sp12)));
        bindingHolder.get().floatingSearchView.setSuggestionsTextTypeface(FontCache.getDefaultFont());
        bindingHolder.get().floatingSearchView.setSuggestionsSubTextTypeface(FontCache.getDefaultFont());
        bindingHolder.get().floatingSearchView.setSuggestionsDividerColor(getResources().getColor(R.color.transparent_30p));

        bindingHolder.get().floatingSearchView.setDividerColor(getResources().getColor(R.color.transparent_30p));
        bindingHolder.get().floatingSearchView.getCancelButtonView().setTypeface(FontCache.getDefaultFont());
        bindingHolder.get().floatingSearchView.setLeftActionIconColor(getResources().getColor(R.color.white));
        bindingHolder.get().floatingSearchView.setClearBtnColor(getResources().getColor(R.color.white));
        bindingHolder.get().floatingSearchView.setQueryTextSize(DeviceUtils.pxToSp(getContext(), getResources().getDimension(R.dimen.weather_sp16)));
        bindingHolder.get().floatingSearchView.setQueryTextColor(getResources().getColor(R.color.text_color));
        bindingHolder.get().floatingSearchView.setQueryTypeface(FontCache.getDefaultFont());
        bindingHolder.get().floatingSearchView.setHintTextColor(getResources().getColor(R.color.transparent_30p));
        bindingHolder.get().floatingSearchView.setBackgroundColor(getResources().getColor(R.color.gray_toolbar_bg));

        // With start type 1 on Lollipop or later, the input and map button get transition names
        // and the reveal waits 350 ms, giving the entering transition time to run; otherwise the
        // content is revealed at once.
        if (comeFrom == 1 && DeviceUtils.isApiLevelAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            bindingHolder.get().floatingSearchView.getSearchInputView().setTransitionName(StringDecoder.decode("", ""));
            bindingHolder.get().btnMap.setTransitionName(StringDecoder.decode("", ""));
            HandlerUtils.postDelayed(this::showSearchView, 350);
        } else {
            showSearchView();
        }

        // Start type 2 hides the map button, so onAddCityClick is reachable only for other start
        // types.
        if (comeFrom == 2) {
            bindingHolder.get().btnMap.setVisibility(View.GONE);
        } else {
            bindingHolder.get().btnMap.setVisibility(View.VISIBLE);
            bindingHolder.get().btnMap.setOnClickListener(this::onAddCityClick);
        }

        topCityAdapter = new TopCityAdapter(this::onTopCitySelected);
        bindingHolder.get().topCityRecyclerView.setAdapter(topCityAdapter);

        neighborCityAdapter = new RecentCityAdapter(this::onNeighborCitySelected);
        bindingHolder.get().neighborCityRecyclerView.setAdapter(neighborCityAdapter);

        // Without location permission the nearby list is replaced by the permission prompt;
        // onAutoLocationChanged swaps them back once a location arrives with permission granted.
        if (!LocationUtils.hasLocationPermission(getContext())) {
            bindingHolder.get().neighborCityRecyclerView.setVisibility(View.GONE);
            bindingHolder.get().lyAllowPermission.setVisibility(View.VISIBLE);
        }
        bindingHolder.get().lyAllowPermission.setOnClickListener(this::onLocationButtonClick);

    }

    /**
     * The data is copied so the located city can be put at index 0 without touching the resource's
     * own list; for example, three neighbours plus a known location give four rows. A resource
     * with null data leaves the adapter unchanged.
     */
    private void onNeighborCitiesChanged(Resource<List<LocationModel>> resource) {
        if (resource.data != null) {
            List<LocationModel> list = new ArrayList<>(resource.data);
            if (viewModel.getSelectedLocationData().getValue() != null) {
                list.add(0, viewModel.getSelectedLocationData().getValue().toAutoLocationCity());
            }
            neighborCityAdapter.setItems(list);
        }
    }

    /**
     * Results that arrive after the box was emptied clear the suggestions instead, so a late reply
     * cannot refill an empty search. Progress is hidden here only when results are shown.
     */
    private void onSearchResults(List result) throws Exception {
        if (TextUtils.isEmpty(bindingHolder.get().floatingSearchView.getQuery())) {
            bindingHolder.get().floatingSearchView.clearSuggestions();
        } else {
            bindingHolder.get().floatingSearchView.swapSuggestions(result);
            bindingHolder.get().floatingSearchView.hideProgress();
        }
    }

    private void onTopCitiesChanged(Resource<List<LocationModel>> resource) {
        if (resource.data != null) {
            topCityAdapter.setItems(resource.data);
        }
    }

    private void onBackClick(View v) {
        finishPage();
    }

    /**
     * Only a change from non-empty to empty clears suggestions and progress. Every other change
     * shows progress and asks the view model to search, and onSearchResults later hides the
     * progress.
     */
    private void onQueryChanged(String oldQuery, String newQuery) {
        //get suggestions based on newQuery
        if (!oldQuery.equals("") && newQuery.equals("")) {
            bindingHolder.get().floatingSearchView.clearSuggestions();
            bindingHolder.get().floatingSearchView.hideProgress();
        } else {
            bindingHolder.get().floatingSearchView.showProgress();
            viewModel.search(newQuery);
        }
    }

    private void onAddCityClick(View v) {
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        CityMapActivity.start(getContext());
    }

    /**
     * Wrapping the item in a CityModel sends popular picks through the same selectCity path as
     * search results.
     */
    private void onTopCitySelected(LocationModel cityModel) {
        if (cityModel != null) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            selectCity(new CityModel(cityModel));
        }
    }

    private void onNeighborCitySelected(LocationModel model) {
        if (model != null) {

            // The analytics event name gets a suffix chosen by whether the tapped row is the
            // auto-location entry.
            String cityType = model.isAutoLocationCity()
                    ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            AnalyticsLogger.logEvent(StringDecoder.decode("", "") + cityType);
            selectCity(new CityModel(model));

        }
    }


    private void onLocationButtonClick(View view) {
        requestLocationPermission();
    }

    /**
     * Runs for each located position the view model publishes; without permission it does nothing
     * and the prompt stays visible. It first shows only the located city and asks for neighbours
     * by its key; onNeighborCitiesChanged then rebuilds the list with the located city first.
     */
    private void onAutoLocationChanged(LocationModel model) {
        if (!LocationUtils.hasLocationPermission(getContext())) {
            return;
        }
        bindingHolder.get().lyAllowPermission.setVisibility(View.GONE);
        bindingHolder.get().neighborCityRecyclerView.setVisibility(View.VISIBLE);
        ArrayList<LocationModel> list = new ArrayList<>();
        list.add(model.toAutoLocationCity());
        neighborCityAdapter.setItems(list);
        viewModel.loadNeighborCities(model.getKey());
    }

    /**
     * Posts an ActionEvent with code 0 carrying the chosen city on the shared RxBus.
     */
    private static void publishCityEvent(CityModel cityModel) {
        RxBus.getDefault().post(new ActionEvent(0, cityModel));
    }

    public static CitySearchFragment newInstance(int startType) {
        CitySearchFragment fragment = new CitySearchFragment();
        fragment.comeFrom = startType;
        return fragment;
    }

    /**
     * Requests runtime permission only when AppSettings.isAlarmEnabled is true; otherwise a dialog
     * points the user to the app's system settings page. Android 10 (Q) requests three permission
     * names and other versions request two. Any exception is printed and not rethrown.
     */
    private void requestLocationPermission() {
        try {
            if (AppSettings.isAlarmEnabled(getContext())) {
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

    /**
     * Posts the city event 500 ms later, after finishPage has run, but only when
     * shouldShowSetupDialog is true and the picked key is non-null and differs from the stored
     * current city.
     */
    private void offerAsDefaultIfChanged(CityModel cityModel) {
        if (SetUpLocationDialog.shouldShowSetupDialog()) {
            String currentKey = AppSettings.getInstance().getCurrentCity();
            String key = cityModel.getKey();

            if (key != null && !key.equals(currentKey)) {
                HandlerUtils.postDelayed(() -> publishCityEvent(cityModel), 500);
            }
        }
    }

    /**
     * Other request codes and a detached fragment are ignored. If permission is granted,
     * locateCurrent is called and its result reaches onAutoLocationChanged. If permission is
     * denied but a rationale may still be shown, the rationale dialog offers to ask again;
     * otherwise nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (getActivity() == null) {
                return;
            }

            if (LocationUtils.hasLocationPermission(getContext())) {
                viewModel.locateCurrent(getContext(), false);
            } else if (LocationUtils.shouldShowPermissionRationale(getActivity())) {
                showRationaleDialog();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so a button must be pressed; only the positive button opens
     * the app's settings page.
     */
    private void showSettingsDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DeviceUtils.openAppPageByUri(getContext());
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

    /**
     * The positive button repeats the request with the same version-dependent list as
     * requestLocationPermission, without checking isAlarmEnabled.
     */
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
        bindingHolder.get().floatingSearchView.clearSearchFocus();
        super.onStop();
    }

    /**
     * The binding is null-checked here before the query and focus are cleared, unlike in the other
     * methods.
     */
    @Override
    public void onDestroyView() {
        if (bindingHolder.get() != null) {
            bindingHolder.get().floatingSearchView.clearQuery();
            bindingHolder.get().floatingSearchView.setSearchFocused(false);
        }

        super.onDestroyView();
    }

    /**
     * Reached from setupSearchView, either at once or after the 350 ms transition delay.
     */
    private void showSearchView() {
        bindingHolder.get().layoutContent.setVisibility(View.VISIBLE);
        bindingHolder.get().floatingSearchView.setSearchFocused(true);
    }

    /**
     * Acts only when GPS location is not marked as used and the stored current city is the
     * automatic-location key. In that case it removes the auto-location city, makes cityKey
     * current and enqueues a remote update. In all other cases nothing is stored here.
     */
    private void saveSelectedCity(String cityKey) {
        if (!AppSettings.isGpsLocationUsed(getContext())) {
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getCurrentCity())) {
                AppSettings.setGpsLocationUsed(getContext(), false);
                viewModel.removeCity(CityModel.autoLocationCity());

                AppSettings.getInstance().setCurrentCity(cityKey);
                RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
            }
        }
    }

    /**
     * The suggestion stream is composed with Live.create(this) before subscribing, and the
     * returned subscription is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void observeViewModel() {
        viewModel.getSuggestions()
                .compose(Live.create(this))
                .subscribe(this::onSearchResults);

        viewModel.getTopCitiesData().observe(this, this::onTopCitiesChanged);
        viewModel.getNeighborCitiesData().observe(this, this::onNeighborCitiesChanged);

    }

    /**
     * For start type 2, the city is returned as RESULT_OK and the activity finishes, with nothing
     * stored. An automatic-location city first takes the located position's key, when one is
     * known. For other start types, the city is stored, added and selected, possibly offered as
     * default, and the page is closed and logged, in that order.
     */
    private void selectCity(CityModel cityModel) {
        if (cityModel == null) {
            return;
        }

        if (comeFrom == 2) {
            if (getActivity() != null) {
                if (cityModel.isAutomaticLocationCity() && viewModel.getSelectedLocationData().getValue() != null) {
                    cityModel.setKey(viewModel.getSelectedLocationData().getValue().getKey());
                }

                getActivity().setResult(Activity.RESULT_OK, new Intent()
                        .putExtra(StringDecoder.decode("", ""), cityModel));
                getActivity().finish();
            }
            return;
        }

        // Runs before addCity and saveSelectedKey, while the stored current city still shows
        // whether automatic location was in use.
        saveSelectedCity(cityModel.getKey());

        viewModel.addCity(cityModel);
        viewModel.saveSelectedKey(cityModel.getKey());

        // Compares against the current city after saveSelectedCity may have changed it; a key that
        // was just made current therefore posts no event.
        offerAsDefaultIfChanged(cityModel);

        finishPage();

        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    /**
     * Start type 1 on Lollipop or later finishes the activity after its return transition, which
     * pairs with the transition names set in setupSearchView.
     */
    private void finishPage() {
        if (comeFrom == 1 && DeviceUtils.isApiLevelAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            getActivity().finishAfterTransition();
        } else finish();
    }

    /**
     * Subscriptions start here, after onViewCreated has created viewModel and the adapters that
     * the callbacks fill. Top cities are requested before the located-position observer is
     * attached.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModel();
        viewModel.loadTopCities();
        viewModel.getSelectedLocationData().observe(this, this::onAutoLocationChanged);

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
        // Must precede setupSearchView and onActivityCreated, because both reach viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CitySearchViewModel.class);
        setupSearchView();
    }
}
