/*
 * Shows a settings drawer: an upgrade button with an animated icon above a list of saved
 * locations, a collapsible "more" row and a footer of settings rows. onViewCreated inflates the
 * footer and gets a fragment-scoped SettingsViewModel and an activity-scoped HomeViewModel. It
 * wires the footer presenter and the location adapter, then observes LiveData to keep the
 * switches, the ad-removal rows and the location list current. Location keys come from
 * HomeViewModel. Keys that have no loaded LocationModel trigger refreshLocation, and the resulting
 * model map flows back into the adapter as display names. Most actions call closeCallback first;
 * the rate and remove-ads actions then wait 200 ms before opening their screen.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.litetools.ad.manager.AdManager2;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.DrawerSettingFooterBinding;
import com.quaronia.accurate.weather.databinding.DrawerSettingFragmentBinding;
import com.quaronia.accurate.weather.databinding.ItemMenuCityBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import com.quaronia.accurate.weather.ui.main.LocationPermissionDialog;
import com.quaronia.accurate.weather.ui.main.RateDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.util.PermissionUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class DrawerSettingFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {

    /**
     * Given through newInstance and called before each navigation away from the drawer. It is held
     * in a plain field, not in the arguments, so a fragment the system recreates has it null;
     * every caller checks for null.
     */
    public interface CloseCallback{
        void onClose();
    }
    /**
     * Assigned in onCreateView. footerBinding below is inflated only in onViewCreated, so both are
     * null before the view exists.
     */
    DrawerSettingFragmentBinding binding;
    DrawerSettingFooterBinding footerBinding;

    private LocationAdapter locationAdapter;
    private CloseCallback closeCallback;
    /**
     * Mirrors the last setUserVisibleHint value; onResume starts the icon animation only while
     * this is true.
     */
    private boolean visibleToUser = false;

    /**
     * Keys for which a non-null LocationModel has already arrived. The list only grows, so a key
     * is refreshed only until its model first shows up.
     */
    private List<String> locationKeys = new ArrayList<>();

    /**
     * Must be injected before onViewCreated, which uses it to build both view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onViewCreated; onActivityCreated reads it, which works because the fragment
     * lifecycle runs onViewCreated first.
     */
    SettingsViewModel viewModel;

    /**
     * Casts the button's drawable, so the upgrade_button image must be an AnimationDrawable or
     * this throws ClassCastException.
     */
    private void stopIconAnimation() {
        AnimationDrawable animDrawable = (AnimationDrawable) binding.upgradeButton.getDrawable();
        animDrawable.stop();
    }

    private void startIconAnimation() {
        AnimationDrawable animDrawable = (AnimationDrawable) binding.upgradeButton.getDrawable();
        animDrawable.start();
    }

    /**
     * Closes the drawer before opening billing; any exception is printed and swallowed so a failed
     * click cannot crash the drawer.
     */
    private void onUpgradeClick(View view) {
        try {
            if (closeCallback != null) {
                closeCallback.onClose();
            }

            String source = StringDecoder.decode("", "");
            BillingManager.getInstance().openBillingActivity(getContext(), source);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setDailyWeatherChecked(Boolean checked){
        footerBinding.switchDailyWeather.setChecked(checked);
    }

    private void setNotificationChecked(Boolean checked){
        footerBinding.switchNotification.setChecked(checked);
    }

    /**
     * The remove-ads footer row and the upgrade button are shown together only when App.enabled is
     * set and the VIP type stored in AppSettings is 0; otherwise both are hidden.
     */
    private void updateBannerVisibility(Integer vipType){
        if (App.enabled && AppSettings.getVipType(getContext()) == 0) {
            footerBinding.lyRemoveAd.setVisibility(View.VISIBLE);
            binding.upgradeButton.setVisibility(View.VISIBLE);
        } else {
            footerBinding.lyRemoveAd.setVisibility(View.GONE);
            binding.upgradeButton.setVisibility(View.GONE);
        }
    }

    /**
     * A null map is ignored. Only keys with a non-null model are recorded, so keys mapped to null
     * are requested again on the next key-list emission. The whole map, nulls included, then goes
     * to the adapter.
     */
    private void onLocationModelsChanged(HashMap<String, LocationModel> templates) {
        if (templates == null) {
            return;
        }
        Set<String> keys = templates.keySet();
        for (String key : keys) {
            LocationModel item = templates.get(key);
            if (item != null) {
                if (!locationKeys.contains(key)) {
                    locationKeys.add(key);
                }
            }
        }
        locationAdapter.setLocationModels(templates);
    }

    /**
     * Hands the key list to the adapter, then asks the view model to load every key with no model
     * yet. Example: keys [a, b] with only a loaded calls refreshLocation("b").
     */
    private void onLocationsChanged(List<String> locations) {
        locationAdapter.setLocations(locations);
        for (String key : locations) {
            if (!locationKeys.contains(key)) {
                viewModel.refreshLocation(key);
            }
        }
    }
    /**
     * Rows are laid out as: position 0 the edit row, then locations, then an optional "more" row,
     * with the shared footer always last. While collapsed, at most four locations are shown.
     */
    private static class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        interface LocationActionListener extends ItemClickListener<String> {
            void onEditLocations();
        }

        static class MenuViewHolder extends RecyclerView.ViewHolder {
            private ItemMenuCityBinding binding;

            private MenuViewHolder(ItemMenuCityBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private static final int TYPE_EDIT = 0;//0，管理标签
        private static final int TYPE_LOCATION = 1;//1，城市列表
        private static final int TYPE_MORE = 2;//2，展开
        private static final int TYPE_FOOTER = 3;//3，footer

        private List<String> locations;
        /**
         * Flipped by the "more" row; it matters only when there are more than four locations.
         */
        private boolean expanded = false;
        private HashMap<String, LocationModel> locationModels = new HashMap<>();
        /**
         * One footer view for the adapter, inflated by the fragment and owned by footerBinding.
         */
        private View footerView;
        private LocationActionListener listener;

        LocationAdapter(View footerView, LocationActionListener listener) {
            this.footerView = footerView;
            this.listener = listener;
            // Starts with no locations, giving two rows: edit and footer.
            setLocations(null);
        }


        /**
         * True only for five or more locations, the point where the list can collapse.
         */
        private boolean hasMoreItems() {
            return locations != null && locations.size() > 4;
        }

        private void bindLocationItem(MenuViewHolder holder, final String location) {
            holder.binding.imgLeftIcon.setImageResource(R.drawable.icon_setting_location);

            // Falls back to an empty title until the location's model has been loaded.
            if (locationModels != null && locationModels.get(location) != null)
                holder.binding.tvTxt.setText(locationModels.get(location).getLocationName());
            else
                holder.binding.tvTxt.setText("");
            holder.binding.imgRightIcon.setVisibility(View.GONE);

            holder.binding.getRoot().setOnClickListener(v -> onLocationClick(location, v));
        }

        private void bindEditItem(MenuViewHolder holder) {
            holder.binding.imgLeftIcon.setImageResource(R.drawable.icon_setting_editlocation);
            holder.binding.tvTxt.setText(R.string.edit_locations);
            holder.binding.imgRightIcon.setVisibility(View.GONE);

            holder.binding.getRoot().setOnClickListener(v -> onEditClick(v));
        }

        private void bindMoreItem(MenuViewHolder holder) {
            holder.binding.imgLeftIcon.setImageResource(R.drawable.icon_more);
            holder.binding.imgRightIcon.setImageResource(R.drawable.icon_zhankai);

            if (expanded) {
                holder.binding.tvTxt.setText(R.string.collapse);
                holder.binding.imgRightIcon.setRotation(180);
            } else {
                // The count shown is the hidden remainder, e.g. 7 locations gives 7 - 4 = 3.
                String content = holder.itemView.getContext().getString(R.string.show_more_format, locations.size() - 4);
                holder.binding.tvTxt.setText(content);
                holder.binding.imgRightIcon.setRotation(0);
            }
            holder.itemView.setOnClickListener(v -> onToggleExpand(v));
        }

        private void onLocationClick(String location, View v) {
            if (listener != null) {
                listener.onItemClick(location);
            }
        }

        private void onEditClick(View v) {
            LocationActionListener listener1 = listener;
            if (listener1 != null) {
                listener1.onEditLocations();
            }
        }

        /**
         * Uses a full refresh because expanding changes the item count, not just one row.
         */
        private void onToggleExpand(View v) {
            expanded = !expanded;

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Example with 6 locations: collapsed gives 2 + 4 + 1 = 7 rows and expanded gives 2 +
            // 6 + 1 = 9. With 3 locations it is 1 + 3 + 1 = 5.
            if (hasMoreItems()) {//有更多
                return expanded?(2 + (locations != null ? locations.size() : 0) + 1) : (2 + 4 + 1); //expanded?edit, ...locations, more, footer:edit, 4 locations, more, footer
            } else {//只有4个定位或不足4个
                return 1 + (locations != null ? locations.size() : 0) + 1;//edit, ...locations, footer
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is tested before "more", so with no locations (count 2) position 1 is the
            // footer. The "more" row is second to last only when hasMoreItems holds.
            if (position == 0) {//第一个是编辑列表
                return TYPE_EDIT;
            }else if (position == getItemCount() -1) {//最后一个是footer
                return TYPE_FOOTER;
            } else if (hasMoreItems() && position == getItemCount() - 2) {// more
                return TYPE_MORE;
            } else {// location
                return TYPE_LOCATION;
            }
        }

        /**
         * Subtracts one for the edit row at position 0; in collapsed mode only positions 1 to 4
         * reach here.
         */
        public String getLocation(int position) {
            return locations.get(position - 1);
        }

        public void setLocations(List<String> locations) {
            if (locations != null) {
                // Copies the list so the item count cannot change behind the adapter without a
                // notify.
                this.locations = new ArrayList<>(locations);
            } else {
                this.locations = null;
            }
            notifyDataSetChanged();
        }

        public void setLocationModels(HashMap<String, LocationModel> locationModels) {
            // Stores the caller's map itself, not a copy.
            this.locationModels = locationModels;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_EDIT) {
                bindEditItem((MenuViewHolder) holder);
            } else if (type == TYPE_LOCATION) {
                bindLocationItem((MenuViewHolder) holder, getLocation(position));
            } else if (type == TYPE_MORE) {
                bindMoreItem((MenuViewHolder) holder);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The footer holder wraps the existing footer view instead of inflating a new one.
            if (viewType == TYPE_FOOTER) {
                return new RecyclerView.ViewHolder(footerView) {
                };
            } else {
                ItemMenuCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_menu_city, parent, false);
                return new MenuViewHolder(binding);
            }
        }
    }

    /**
     * The only place the close callback is set.
     */
    public static DrawerSettingFragment newInstance(CloseCallback closeCallback) {
        DrawerSettingFragment fragment = new DrawerSettingFragment();
        fragment.closeCallback = closeCallback;
        return fragment;
    }

    private void showToast() {
        Toast toast = Toast.makeText(getContext(), 0, Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * 重置
     */
    private void onResetClick() {
        viewModel.toggleCovidEnabled();
        AppSettings.suppressAds(getContext());
    }

    /**
     * 刷新
     */
    private void switchNotification() {
        viewModel.updateNotificationService();
    }

    /**
     * 关于移除按钮的广告信息
     */
    private void setupPrivacyOptionsButton() {
        footerBinding.lyPrivacyUmp.setVisibility(View.GONE);
        AdManager2.getInstance().showAd(getActivity(), () -> refreshPrivacyOptionsVisibility());
    }

    private void refreshPrivacyOptionsVisibility() {
        // The callback can arrive before the bindings exist; in that case it does nothing.
        if (binding == null || footerBinding == null) return;

        Context context = getContext();
        boolean newShow = AdManager2.getInstance().isAdReady(context);
        footerBinding.lyPrivacyUmp.setVisibility(newShow ? View.VISIBLE : View.GONE);

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(newShow);
    }

    // -----life cycle--------

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks for the current location only when none is known and permission is already granted;
        // no permission is requested here.
        if (viewModel.getCurrentLocation().getValue() == null) {
            if (LocationUtils.hasLocationPermission(getContext()))
                viewModel.requestCurrentLocation(getContext());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the callback so nothing calls into the caller after this fragment is destroyed.
        closeCallback = null;
        super.onDestroy();
    }

    private void stopIconAnimationDelayed() {
        AnimationDrawable animDrawable = (AnimationDrawable) binding.upgradeButton.getDrawable();
        animDrawable.stop();
    }

    private void startIconAnimationDelayed() {
        AnimationDrawable animDrawable = (AnimationDrawable) binding.upgradeButton.getDrawable();
        animDrawable.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        //stop
        if (!AppSettings.isVip(getContext())) {
            // Posted through HandlerUtils rather than called inline; the animation is stopped and
            // started only for non-VIP users.
            HandlerUtils.post(this::stopIconAnimation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.isVip(getContext()) && visibleToUser) {
            HandlerUtils.post(this::startIconAnimation);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.upgradeButton.setOnClickListener(this::onUpgradeClick);

        // Inflated against the RecyclerView for layout params but not attached; the adapter places
        // it as the last row.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.drawer_setting_footer, binding.recyclerView, false);

        // SettingsViewModel is scoped to this fragment, while HomeViewModel is scoped to the host
        // activity and therefore shared with it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        final HomeViewModel homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);

        footerBinding.setPresenter(new DrawerSettingListener() {
            @Override
            public void onSettingsClick() {
                if (closeCallback != null) {
                    closeCallback.onClose();
                }
                SettingActivity.start(getContext());
            }

            @Override
            public void onRemoveAdsClick() {
                if (closeCallback != null) {
                    closeCallback.onClose();
                }

                // Waits 200 ms after closing the drawer before starting the purchase.
                HandlerUtils.postDelayed(()->openPurchase(), 200);
            }

            @Override
            public void onPrivacyClick() {
                // Uses a Custom Tab with the app's toolbar colors when DeviceUtils reports the
                // service installed; otherwise it falls back to DeviceUtils.openUrl.
                if (DeviceUtils.hasServiceInstalled(getContext())) {
                    CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).setToolbarColor(getResources().getColor(R.color.gray_content_bg)).setSecondaryToolbarColor(getResources().getColor(R.color.gray_toolbar_bg)).build();
                    customTabsIntent.launchUrl(getContext(), Uri.parse(StringDecoder.decode("", "")));
                } else {
                    DeviceUtils.openUrl(getContext(), StringDecoder.decode("", ""));
                }
            }


            @Override
            public void onLanguageClick() {
                LanguageSettingActivity.start(getContext());
            }

            @Override
            public void onRateClick() {
                try {
                    if (closeCallback != null) {
                        closeCallback.onClose();
                    }
                    HandlerUtils.postDelayed(()->showRateDialog(), 200);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResetAction() {
                onResetClick();
            }

            @Override
            public void onNotificationSwitchClick() {
                switchNotification();
            }

            @Override
            public void onDailyWeatherSwitchClick() {
                // Updates the brief notification first. On Android Q and later, if notifications
                // are enabled but overlay permission is missing, it shows LocationPermissionDialog
                // with no dismiss listener; failures to show it are printed.
                viewModel.updateBriefNotification();
                if (AppSettings.isNotificationEnabled(getContext())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!PermissionUtils.canDrawOverlays(getContext())) {
                            try {
                                LocationPermissionDialog.show(getChildFragmentManager(), (LocationPermissionDialog.DismissListener) null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onPlaceholderClick() {

            }

            @Override
            public void onPrivacyUmpClick() {
                AdManager2.getInstance().loadAds(getActivity());

                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            }

            private void openPurchase() {
                ((HomeActivity) getActivity()).startPurchase(StringDecoder.decode("", ""));
            }

            private void showRateDialog() {
                RateDialogFragment.showRateDialog(getFragmentManager());
            }

        });

        // Both actions close the drawer first. Editing opens EditLocationActivity; picking a row
        // passes its key to the view model.
        locationAdapter = new LocationAdapter(footerBinding.getRoot(), new LocationAdapter.LocationActionListener() {
            @Override
            public void onEditLocations() {
                if (closeCallback != null) {
                    closeCallback.onClose();
                }
                EditLocationActivity.start(getContext());
            }

            @Override
            public void onItemClick(String key) {
                if (closeCallback != null) {
                    closeCallback.onClose();
                }
                viewModel.setLocationKey(key);
            }
        });

        binding.recyclerView.setAdapter(locationAdapter);

        // Observers are tied to the fragment's own lifecycle, passed as this, not to the view's
        // lifecycle.
        viewModel.isDailyWeatherEnabled().observe(this, this::setDailyWeatherChecked);
        viewModel.isNotificationEnabled().observe(this, this::setNotificationChecked);
        homeViewModel.getVipType().observe(this, this::updateBannerVisibility);
        viewModel.getLocationsMap().observe(this, this::onLocationModelsChanged);
        homeViewModel.getLocationKeys().observe(this, this::onLocationsChanged);

        setupPrivacyOptionsButton();
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        visibleToUser = userVisibleHint;

        if (getContext() == null) return;

        if (!AppSettings.isVip(getContext())) {
            if (userVisibleHint && binding != null) {
                HandlerUtils.post(this::startIconAnimationDelayed);
            } else {
                if (binding != null)
                    HandlerUtils.post(this::stopIconAnimationDelayed);
            }
        }
    }

    /**
     * Presenter set on the footer binding; the footer layout invokes these methods from its rows
     * and switches.
     */
    public interface DrawerSettingListener {

        void onSettingsClick();

        void onRemoveAdsClick();
        void onPrivacyClick();
        void onLanguageClick();
        void onRateClick();
        void onResetAction();
        void onNotificationSwitchClick();

        void onDailyWeatherSwitchClick();

        void onPlaceholderClick();

        void onPrivacyUmpClick();

    }

}
