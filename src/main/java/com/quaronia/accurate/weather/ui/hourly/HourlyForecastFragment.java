/*
 * Shows the hourly forecast list for one location. newInstance stores the location and an optional
 * target epoch time, and onViewCreated builds the adapter and the date-group divider.
 * onActivityCreated gets the activity-scoped HourlyViewModel, observes the VIP type and forecast
 * LiveData, then starts a load by location key. Each result is cut to 72 rows for non-VIP users or
 * 168 for VIP users before it is submitted, and the first result can scroll once to the row
 * matching the target time. The nested adapter formats each row from the user's unit settings and
 * answers the date-grouping queries that the divider makes.
 */
package com.quaronia.accurate.weather.ui.hourly;

import static com.quaronia.accurate.weather.StringDecoder.decode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.FragmentHourlyForecastBinding;
import com.quaronia.accurate.weather.databinding.HourlyForecastItemBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.GroupDividerDecoration;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HourlyForecastFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set only through newInstance. When it is null, onActivityCreated neither sets the adapter
     * time zone nor starts a load.
     */
    private LocationModel location;

    private FragmentHourlyForecastBinding binding;

    /**
     * Created in onViewCreated, which runs before onActivityCreated, so it is non-null by the time
     * it is used there.
     */
    private BindingHolder<HourlyForecastAdapter> adapter;

    /**
     * The full, unclipped list from the last successful result. updateForecastRange keeps it so it
     * can clip the list again when the VIP type changes, without reloading.
     */
    private List<HourlyForecastModel> forecasts;

    private HourlyViewModel viewModel;

    /**
     * Compared with each row's getEpochDateTime. A value of 0 means no target, and the field is
     * reset to 0 after the first result with data.
     */
    private long epochTime;

    private void onUpgradeClick(View view) {
        BillingManager.getInstance().openBillingActivity(getContext(), decode("", ""));
    }

    private void updateForecastRange(Integer vipType) {
        // The button's visibility comes from the stored VIP type read through AppSettings, while
        // the list range below uses the vipType value the observer passes in.
        boolean showVipFunction = AppSettings.getVipType(getContext()) != 0;

        binding.btnSubscription.setVisibility(showVipFunction ? View.GONE : View.VISIBLE);
        if (!showVipFunction) {
            // The value 168 is passed as the format argument of the upgrade text.
            binding.tvUpgrade.setText(String.format(Locale.getDefault(), App.context().getString(R.string.upgrade_hourly_forecast_format)
                    + decode("", ""), 168));
            binding.btnSubscription.setOnClickListener(this::onUpgradeClick);
        }
        if (forecasts != null) {
            // With 200 forecasts and vipType 0, this submits subList(0, 72). With 50 forecasts,
            // min returns 50, so subList never goes past the end.
            int range = vipType == 0 ? 72 : 168;
            adapter.get().submitList(forecasts.subList(0, Math.min(range, forecasts.size())));
        }
    }

    private void handleForecastResult(Resource<List<HourlyForecastModel>> resource) {
        // The loading view is hidden whether or not data arrived.
        binding.loadingView.hide();
        // An ad may be shown on every result that arrives, whenever AppSettings allows it for this
        // placement.
        if (AppSettings.shouldShowAd(getContext(), decode("", ""))) {
            AdShowHelper.showAdOrFallback(getActivity(), decode("", ""));
        }
        if (resource.data != null) {
            forecasts = resource.data;
            // This range comes from AppSettings.isVip rather than from the observed value. A VIP
            // user with 200 rows gets 168, and a non-VIP user gets 72.
            int range = AppSettings.isVip(getContext()) ? 168 : 72;
            adapter.get().submitList(forecasts.subList(0, Math.min(range, forecasts.size())));

            if (epochTime != 0) {
                int position = -1;
                // A linear search for the first row whose time equals epochTime exactly. If
                // nothing matches, position stays -1 and the list does not scroll.
                for (int i=0; i<resource.data.size(); i++) {
                    if (resource.data.get(i).getEpochDateTime() == epochTime) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, DeviceUtils.spToPx(getContext(), 48));
                    } else {
                        binding.recyclerView.scrollToPosition(position - 1);
                    }
                }
                // Cleared so that later results, for example a reload, do not scroll the list
                // again.
                epochTime = 0;
            }
        } else {
            // Null data counts as a failure: a toast is shown and the adapter keeps its previous
            // list.
            Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
        }
    }

    public static HourlyForecastFragment newInstance(LocationModel location, long itemEpochDateTime) {
        HourlyForecastFragment fragment = new HourlyForecastFragment();
        // The location and time are stored in fields rather than fragment arguments.
        fragment.location = location;
        fragment.epochTime = itemEpochDateTime;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same view model is shared by fragments of that activity.
        // viewModelFactory must already be injected at this point.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HourlyViewModel.class);

        if (location != null) {
            // The time zone is set before any data is bound. setTimeZone also rebinds any rows
            // that already exist.
            adapter.get().setTimeZone(location.getTimeZone().toTimeZone());
        }

        // Both observers are attached before loadForecast is called, so the result of that load
        // reaches handleForecastResult.
        viewModel.getVipTypeLive().observe(this, this::updateForecastRange);
        viewModel.getForecastLive().observe(this, this::handleForecastResult);
        if (location != null) {
            viewModel.loadForecast(location.getKey());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hourly_forecast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BindingHolder<>(this, new HourlyForecastAdapter(HourlyForecastFragment::onItemClick));

        binding.recyclerView.setAdapter(adapter.get());
        // The divider asks the adapter about each position to decide where date headers and group
        // bounds go. 48sp is the space it is given.
        binding.recyclerView.addItemDecoration(new GroupDividerDecoration(DeviceUtils.spToPx(getContext(), 48), new GroupDividerDecoration.GroupCallback() {
            @Override
            public String getGroupText(int position) {
                return adapter.get().getHeaderText(position);
            }

            @Override
            public boolean isGroupHeader(int position) {
                // The header flag is answered by isLastInGroup, which is true on the last row of
                // each date.
                return adapter.get().isLastInGroup(position);
            }

            @Override
            public boolean isGroupStart(int position) {
                return adapter.get().isFirstInGroup(position);
            }
        }));
    }

    /**
     * Row taps end here and do nothing.
     */
    private static void onItemClick(HourlyForecastModel item) {
    }

    /**
     * List adapter for hourly rows. It binds each row's values from the user's unit settings and
     * works out date groups in the location's time zone.
     */
    private static class HourlyForecastAdapter extends BaseListAdapter<HourlyForecastModel, HourlyForecastItemBinding> {

        /**
         * Cleared when the adapter is detached from its RecyclerView. Clicks after that are
         * dropped by the null check in onItemClicked.
         */
        private ItemClickListener<HourlyForecastModel> clickListener;

        /**
         * Null until setTimeZone is called. Row dates, group checks and header text are all
         * computed in this zone.
         */
        private TimeZone timeZone;

        public HourlyForecastAdapter(ItemClickListener<HourlyForecastModel> clickListener) {
            this.clickListener = clickListener;
        }

        private String formatRain(HourlyForecastModel forecastModel, Context context) {
            // Unit 1 uses inches and any other value uses millimetres. Amounts at or below the
            // threshold give an empty string: 0.005 in gives "", while 0.01 in is formatted.
            int unit = AppSettings.getRainUnit(context);
            switch (unit) {
                case 1:
                    float inch = forecastModel.getTotalLiquidByIN();
                    return inch > 0.009f ? context.getString(R.string.rain_unit_in_format, inch) : "";
                default:
                    float mm = forecastModel.getTotalLiquidByMM();
                    return mm > 0.09f ? context.getString(R.string.rain_unit_mm_format, mm) : "";
            }
        }

        private String formatWind(WindBean1 wind, Context context) {
            // 0 gives km/h, 1 gives mph and 2 gives m/s. Any other value falls through to an empty
            // string.
            int unit = AppSettings.getWindSpeedUnit(context);
            switch (unit) {
                case 0:
                    return context.getString(R.string.wind_speed_unit_kmh_format, wind.getSpeedByKmh());
                case 1:
                    return context.getString(R.string.wind_speed_unit_mph_format, wind.getSpeedByMph());
                case 2:
                    return context.getString(R.string.wind_speed_unit_ms_format, wind.getSpeedByMs());
            }
            return "";
        }

        private void onItemClicked(HourlyForecastItemBinding binding, View view) {
            // The model is read back from the binding, so a click reports the item most recently
            // bound to that row view.
            HourlyForecastModel model = binding.getHourlyForecast();
            if (clickListener != null && model != null) {
                this.clickListener.onItemClick(model);
            }
        }

        @Override
        public void setItems(List<HourlyForecastModel> items) {
            super.setItems(items);
        }

        @Override
        protected boolean areItemsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return false;
        }


        @Override
        protected boolean areContentsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return ObjectUtils.equal(oldItem, newItem);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            clickListener = null;
        }

        @Override
        protected void bindItem(HourlyForecastItemBinding binding, HourlyForecastModel item) {
            // Any exception during binding is caught and printed, and the row keeps whatever had
            // been set before the failure.
            try {
                binding.imgAnimatedIcon.setImageResource(WeatherIconHelper.animatedIconForCode(item.getWeatherIcon(), item.isDaylight()));
                binding.imgAnimatedIcon.playAnimation();
                binding.setHourlyForecast(item);
                binding.setTimeZone(timeZone);
                Context context = binding.getRoot().getContext();
                int tempUnit = AppSettings.getTempUnit(context);

                // If the unit is neither Celsius nor Fahrenheit, neither temperature text view is
                // set.
                if (tempUnit == TempUnitType.TEMP_CELSIUS) {
                    binding.tvFeelLike.setText(String.format(Locale.getDefault(), decode("", ""), Math.round(item.getRealFeelTempC())));
                    binding.tvTemperature.setText(String.format(Locale.getDefault(), decode("", ""), Math.round(item.getTempC())));
                } else if (tempUnit == TempUnitType.TEMP_FAHRENHEIT) {
                    binding.tvFeelLike.setText(String.format(Locale.getDefault(), decode("", ""), Math.round(item.getRealFeelTempF())));
                    binding.tvTemperature.setText(String.format(Locale.getDefault(), decode("", ""), Math.round(item.getTempF())));
                }
                binding.tvDescription.setText(item.getIconPhrase());
                binding.tvWind.setText(String.format(Locale.getDefault(), decode("", ""), formatWind(item.getWind1(), context), item.getWind1().getDirectionName()));

                // The gust row is hidden for hours with no gust data and shown again when a
                // recycled row gets gust data.
                if (item.getWindGust1() == null) {
                    binding.lyWindGust.setVisibility(View.GONE);
                } else {
                    binding.lyWindGust.setVisibility(View.VISIBLE);
                    binding.tvWindGust.setText(String.format(Locale.getDefault(), decode("", ""), formatWind(item.getWindGust1(), context)));
                }
                // The rain text combines the probability percent with the formatted amount, and
                // the amount may be an empty string.
                binding.tvRain.setText(String.format(Locale.getDefault(), decode("", ""), item.getPrecipitationProbabilityPercent(), formatRain(item, context)));
                binding.tvCloudCover.setText(String.format(Locale.getDefault(), decode("", ""), item.getCloudCoverPercent()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected HourlyForecastItemBinding createBinding(ViewGroup parent) {
            HourlyForecastItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item2_hourly_forest, parent, false);
            // The click listener is attached once, when the binding is created, not on each bind.
            binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
            return binding;
        }

        public String getHeaderText(int position) {
            long epochMills = items.get(position).getEpochDateMillies();
            String dateText = DateFormatUtil.formatDate(epochMills, timeZone);
            // A date format setting of 0 gives 12-hour time, and any other value gives 24-hour
            // time.
            String timeText = AppSettings.getDateFormat(App.context()) == 0
                    ? DateFormatUtil.formatTime12(epochMills, timeZone)
                    : DateFormatUtil.formatTime24(epochMills, timeZone);
            return String.format(decode("", ""), dateText, timeText);
        }

        public boolean isFirstInGroup(int position) {
            // The first row always starts a group. Any other row starts one when its formatted
            // date differs from the previous row's date. For example, rows at 23:00 and 00:00 in
            // the location's zone fall on different dates.
            if (position == 0) {
                return true;
            }

            String firstDate = DateFormatUtil.formatDate(items.get(position).getEpochDateMillies(), timeZone);
            String lastDate = DateFormatUtil.formatDate(items.get(position - 1).getEpochDateMillies(), timeZone);
            return !ObjectUtils.equal(firstDate, lastDate);
        }

        public boolean isLastInGroup(int position) {
            // This mirrors isFirstInGroup: the last row always ends a group, and any other row
            // ends one when the next row's date differs.
            if (position == items.size() - 1) {
                return true;
            }
            String firstDate = DateFormatUtil.formatDate(items.get(position).getEpochDateMillies(), timeZone);
            String lastDate = DateFormatUtil.formatDate(items.get(position + 1).getEpochDateMillies(), timeZone);
            return !ObjectUtils.equal(firstDate, lastDate);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder<HourlyForecastItemBinding> holder) {
            super.onViewAttachedToWindow(holder);
            // The animation starts when a row is attached and stops when it is detached, so rows
            // that are not attached do not keep animating.
            holder.binding.imgAnimatedIcon.playAnimation();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewHolder<HourlyForecastItemBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.imgAnimatedIcon.stopAnimation();
        }

        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            // Every row's displayed time depends on the zone, so the whole list is rebound.
            notifyDataSetChanged();
        }
    }
}
