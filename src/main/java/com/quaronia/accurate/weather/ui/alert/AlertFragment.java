/*
 * Lists the alerts passed from AlertActivity in a RecyclerView, under a heading with the location
 * and country, with a native ad view beside the list. newInstance stores the location and alerts
 * in plain fields; onCreateView inflates the binding, onActivityCreated fills the heading,
 * onViewCreated attaches AlertAdapter and wires the ad, and onResume reloads the ad for non-VIP
 * users after 300 ms. When an ad loads, its container is made visible and the list gets bottom
 * padding sized from the screen width.
 */
package com.quaronia.accurate.weather.ui.alert;

import static com.quaronia.accurate.weather.StringDecoder.decode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.databinding.AlertItemBinding;
import com.quaronia.accurate.weather.databinding.LocationListBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.ToggleFlags;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class AlertFragment extends BaseFragment {

    /**
     * Created in onCreateView; callbacks that may run late check both it and get() for null before
     * touching views.
     */
    private BindingHolder<LocationListBinding> bindingHolder;

    private List<AlertModel> alertModels;
    private LocationModel locationModel;

    private void setupNativeAd() {
        // Passed as a method reference, so the resumed state is checked each time the ad view
        // calls it, not once here.
        bindingHolder.get().nativeView.setPredicate(this::isScreenResumed);
        bindingHolder.get().nativeView.setCallback(new NativeViewMulti.Callback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Guards against the ad arriving after the binding is gone.
                if (bindingHolder == null || bindingHolder.get() == null) {
                    return;
                }
                bindingHolder.get().adContainer.setVisibility(View.VISIBLE);
                // Posted to the container's queue so the padding is computed after the visibility
                // change is handled.
                bindingHolder.get().adContainer.post(this::updatePadding);
            }

            private void updatePadding() {

                if (bindingHolder == null || bindingHolder.get() == null) {
                    return;
                }
                try {
                    // Example on a 1080 px screen where 33 dp is 99 px and 232 dp is 696 px: (1080
                    // - 99) * 0.6 = 588, raised to 696 by the max; 696 / 1.91 + 300 gives 664 px
                    // of bottom padding.
                    int width = (int) ((DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPx(getContext(), 33)) * 0.6);
                    width = Math.max(width, DeviceUtils.dpToPx(getContext(), 232));
                    int padding = (int) (width / 1.91f + DeviceUtils.dpToPx(getContext(), 100));
                    bindingHolder.get().recyclerView.setPadding(0, 0, 0, padding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * False in every other lifecycle state, including STARTED.
     */
    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void reloadAd() {
        // Runs from a delayed post, so the view may already be gone; the reload is skipped then.
        if (bindingHolder == null || bindingHolder.get() == null) {
            return;
        }
        bindingHolder.get().nativeView.reload();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AlertFragment.
     */
    public static AlertFragment newInstance(LocationModel locationModel, List<AlertModel> alertModels) {
        AlertFragment fragment = new AlertFragment();
        // Kept in fields rather than the arguments bundle, so a fragment the system recreates
        // starts with both fields null.
        fragment.alertModels = alertModels;
        fragment.locationModel = locationModel;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no location the heading is left empty.
        if (locationModel == null) {
            return;
        }
        // The decoded format receives the location name first, then the country name.
        bindingHolder.get().tvLocation.setText(String.format(decode("",
                ""), locationModel.getLocationName(), locationModel.getCountryName()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        LocationListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert, container, false);
        // All later binding access goes through this holder.
        bindingHolder = new BindingHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback drops the ad view's reference to the anonymous callback, which
        // holds this fragment.
        if (bindingHolder == null || bindingHolder.get() == null) {
            return;
        }
        bindingHolder.get().nativeView.setCallback(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // VIP users get no reload; reloadAd rechecks the binding when the 300 ms delay ends.
            if (bindingHolder != null && !AppSettings.isVip(getContext())) {
                HandlerUtils.postDelayed(() -> reloadAd(), 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AlertAdapter adapter = new AlertAdapter();
        // Receives whatever newInstance stored, which is null after recreation by the system.
        adapter.submitList(alertModels);
        bindingHolder.get().recyclerView.setAdapter(adapter);
        // Wired after the adapter, once the binding is known to exist.
        setupNativeAd();
    }

    /**
     * Inner class so bindItem can reach the fragment's context and locationModel.
     */
    class AlertAdapter extends BaseListAdapter<AlertModel, AlertItemBinding> {

        @Override
        protected boolean areItemsTheSame(AlertModel oldItem, AlertModel newItem) {
            // Both comparisons return false, so no two items are ever reported as the same.
            return false;
        }

        @Override
        protected boolean areContentsTheSame(AlertModel oldItem, AlertModel newItem) {
            return false;
        }

        @Override
        protected void bindItem(AlertItemBinding binding, AlertModel alertModel) {
            try {
                // Hides the divider only when positionOf gives getItemCount() - 1, e.g. position 2
                // of 3 items.
                binding.viewDivider.setVisibility(positionOf(alertModel) == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                binding.tvAlertTitle.setText(alertModel.descriptionString());
                AlertModel.AreaBean area = alertModel.getAeraBean();
                // Without area only the divider and title are set; times, summary and detail keep
                // what the view already showed.
                if (area == null) {
                    return;
                }
                // The date pattern depends on whether the date setting is OFF and the time pattern
                // on whether the time setting is 0; each time joins the two with a decoded
                // separator.
                String datePattern = AppSettings.getDateFormat(getContext()) == ToggleFlags.OFF ? decode("", "") : decode("", "");
                String timeFormat = AppSettings.getTimeFormat(getContext()) == 0 ? decode("", "") : decode("", "");
                if (area.getEpochStartTime() != 0) {
                    // Epoch seconds are widened to long before * 1000, so 1,700,000,000 s becomes
                    // 1,700,000,000,000 ms without int overflow; formatted in the location's time
                    // zone.
                    binding.tvAlertStartTime.setText(DateFormatUtil.formatCustom(((long) area.getEpochStartTime()) * 1000, datePattern + decode("", "") + timeFormat, locationModel.getTimeZone().toTimeZone()));
                } else {
                    // A zero start time gets fixed decoded text instead of a date.
                    binding.tvAlertStartTime.setText(decode("", ""));
                }
                if (area.getEpochEndTime() != 0) {
                    binding.tvAlertEndTime.setText(DateFormatUtil.formatCustom(((long) area.getEpochEndTime()) * 1000, datePattern + decode("", "") + timeFormat, locationModel.getTimeZone().toTimeZone()));
                } else {
                    binding.tvAlertEndTime.setText(decode("", ""));
                }
                if (!StringListUtils.isEmpty(area.getSummary())) {
                    // A summary is shown only if it is non-empty and lacks a decoded marker
                    // string; otherwise the view keeps its text.
                    if (!area.getSummary().contains(decode("", ""))) {
                        binding.tvAlertSummary.setText(area.getSummary());
                    }
                }

                if (!StringListUtils.isEmpty(area.getDetail())) {
                    // Detail text is passed through StringListUtils.formatText before display.
                    binding.tvAlertDesc.setText(StringListUtils.formatText(area.getDetail()));
                }
            } catch (Exception e) {
                // Any exception while binding is printed, and the row stays partly filled.
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected AlertItemBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_alert, parent, false);
        }
    }
}
