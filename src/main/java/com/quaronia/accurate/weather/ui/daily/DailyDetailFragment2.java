/*
 * Shows a swipeable day-by-day detail view for one location. newInstance stores the forecast,
 * air-quality data, location, the tapped day's epoch date and a background resource.
 * onActivityCreated then builds a DailyDetailPagerAdapter whose pages are DailyDetailFragment
 * instances, opens it on the tapped day, and swaps the full-screen background through
 * showConditionBackground on each page change. A VIP-type LiveData drives refreshUpgradeState,
 * which shows or hides the upgrade button and makes the adapter recompute its page count (15 days
 * without VIP, 45 with it). Location and forecast are also written to the saved-state bundle and
 * read back in onViewStateRestored.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.DailyPagerFragmentBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.quaronia.accurate.weather.StringDecoder;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DailyDetailFragment2 extends BaseFragment {

    private LocationModel location;
    private DailyForecastModel forecastModel;
    private ForecastAqiV2Model aqiModel;
    private BindingHolder<DailyPagerFragmentBinding> binding;
    /**
     * Epoch date of the day the user tapped; it is compared with each bean's getEpochDate() to
     * choose the starting page.
     */
    private long epochDate;
    /**
     * Background resource for the current condition; 0 means none was given, and then the first
     * page uses the day icon's background like every other page.
     */
    private int conditionBgId;
    private DailyDetailPagerAdapter pagerAdapter;

    /**
     * Opens the billing screen from the upgrade button, passing the decoded key through to
     * BillingManager as given.
     */
    private void onUpgradeClicked(View v) {
        BillingManager.getInstance().openBillingActivity(
                getContext(), StringDecoder.decode("", "")
        );
    }

    /**
     * Reads the VIP type from AppSettings rather than from the observed value. Non-VIP users get
     * the upgrade button, with its text formatted from the 45-day figure. The adapter then
     * re-slices its pages and notifyDataSetChanged redraws pager and tabs, so a 45-day forecast
     * drops from 45 pages to 15 when the stored type returns to 0.
     */
    private void refreshUpgradeState(Integer vipType) {
        boolean vip = AppSettings.getVipType(getContext()) != 0;
        binding.get().btnSubscription.setVisibility(vip ? View.GONE : View.VISIBLE);
        if (!vip) {
            binding.get().tvUpgrade.setText(String.format(
                    Locale.getDefault(),
                    App.context().getString(R.string.upgrade_daily_forecast_format) + StringDecoder.decode("", ""),
                    45
            ));
            binding.get().btnSubscription.setOnClickListener(this::onUpgradeClicked);
        }
        if (pagerAdapter != null) {
            pagerAdapter.updatePages();
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fields are set directly instead of through fragment arguments; of them, only location and
     * forecastModel are also written in onSaveInstanceState.
     */
    public static DailyDetailFragment2 newInstance(
            DailyForecastModel dailyForecastModel,
            ForecastAqiV2Model dailyAqiV2Model,
            LocationModel locationModel,
            long itemEpochDateTime,
            int currentConditionBgId
    ) {
        DailyDetailFragment2 fragment = new DailyDetailFragment2();
        fragment.aqiModel = dailyAqiV2Model;
        fragment.forecastModel = dailyForecastModel;
        fragment.location = locationModel;
        fragment.epochDate = itemEpochDateTime;
        fragment.conditionBgId = currentConditionBgId;
        return fragment;
    }

    /**
     * Picks the background for the selected page. On page 0 with conditionBgId set, that id wins;
     * on any other page, e.g. page 3, it comes from WeatherIconHelper.vegooBackground for that
     * day's day icon. The reload is skipped when the ImageView's tag already holds the same id, so
     * swiping between days that share a background does not reset the image.
     */
    private void showConditionBackground(final DailyForecastBean item) {
        if (item == null) return;
        Object bgTag = binding.get().imgBg.getTag();
        int resId;
        // The first page shows the current condition background when one was passed in.
        if (binding.get().viewPager.getCurrentItem() == 0 && conditionBgId != 0) {
            resId = conditionBgId;
        } else {
            resId = WeatherIconHelper.vegooBackground(item.getDayIcon(), true);
        }
        if (bgTag != null && bgTag instanceof Integer && resId == (int) bgTag) {
            return;
        }
        // The tag records which resource is shown and must be set together with the image for the
        // check above to work.
        binding.get().imgBg.setTag(resId);
        binding.get().imgBg.setImageResource(resId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a location nothing else can be built, so setup is handed to
        // handleMissingLocation and stops here.
        if (location == null) {
            handleMissingLocation();
            return;
        }
        binding.get().toolbar.setTitle(location.getLocationName());
        // The adapter is attached before the starting page is chosen, because setCurrentItem needs
        // the page count.
        pagerAdapter = new DailyDetailPagerAdapter(
                getChildFragmentManager(),
                forecastModel,
                aqiModel,
                location
        );
        binding.get().viewPager.setAdapter(pagerAdapter);
        binding.get().tabLayout.setupWithViewPager(binding.get().viewPager);
        // The selected index is used directly on dailyForecasts, which lines up with the pages
        // because the adapter's page list is a prefix of that same list.
        binding.get().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                showConditionBackground(forecastModel.dailyForecasts.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // With no forecast list the pager stays on its empty default and the VIP observer below is
        // never registered.
        if (forecastModel == null || forecastModel.dailyForecasts == null) return;
        // Finds the index of the tapped day; if no epoch date matches, the pager opens on the
        // first day.
        int position = 0;
        for (int i = 0; i < forecastModel.dailyForecasts.size(); i++) {
            if (forecastModel.dailyForecasts.get(i).getEpochDate() == epochDate) {
                position = i;
                break;
            }
        }
        binding.get().viewPager.setCurrentItem(position);
        // ViewPager does not call onPageSelected when the target item equals the current item 0,
        // so the first page's background is set by hand.
        if (position == 0) {
            showConditionBackground(forecastModel.dailyForecasts.get(0));
        }
        // LiveData hands an already set value to a new observer once it is started, so the upgrade
        // UI and page count are applied once even if the VIP type never changes.
        AppSettings.getInstance().getVipTypeLive().observe(this, this::refreshUpgradeState);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Every other method reaches the views through binding.get().
        binding = new BindingHolder<>(this, DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_daily_pager,
                container,
                false
        ));
        return binding.get().getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only location and forecast are saved; the keys here must be the same ones read back in
        // onViewStateRestored.
        outState.putParcelable(StringDecoder.decode("", ""), location);
        outState.putParcelable(StringDecoder.decode("", ""), forecastModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.get().toolbar);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.daily_detail);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Each field is replaced only when the bundle holds a value for it, so a missing entry
        // leaves the field as it was.
        if (savedInstanceState != null) {
            LocationModel locationModel = savedInstanceState.getParcelable(StringDecoder.decode("", ""));
            if (locationModel != null) {
                location = locationModel;
            }
            DailyForecastModel model = savedInstanceState.getParcelable(StringDecoder.decode("", ""));
            if (model != null) {
                forecastModel = model;
            }
        }
    }

    /**
     * Pages through a prefix of the day list, creating one DailyDetailFragment per day together
     * with the matching air-quality entry when there is one.
     */
    private static class DailyDetailPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        @NonNull
        private final DailyForecastModel forecastModel;
        @NonNull
        private final ForecastAqiV2Model aqiModel;
        @NonNull
        private final LocationModel location;
        /**
         * Prefix of forecastModel.dailyForecasts that is shown as pages; it stays null when that
         * list is null, which makes getCount return 0.
         */
        private List<DailyForecastBean> pageForecasts;

        private DailyDetailPagerAdapter(
                FragmentManager fm,
                @NonNull DailyForecastModel dailyForecastModel,
                @NonNull ForecastAqiV2Model dailyAqiV2Model,
                @NonNull LocationModel locationModel) {
            super(fm);
            this.forecastModel = dailyForecastModel;
            this.aqiModel = dailyAqiV2Model;
            this.location = locationModel;
            updatePages();
        }

        @Override
        public Fragment getItem(int position) {
            AqiV2Model.DataBean aqiBean;
            if (aqiModel == null
                    || aqiModel.getData() == null) {
                aqiBean = null;
            } else if (aqiModel.getData().size() <= position) {
                aqiBean = null;
            } else {
                aqiBean = aqiModel.getData().get(position);
            }
            return DailyDetailFragment.newInstance(pageForecasts.get(position), aqiBean, location);
        }

        /**
         * Runs from the constructor and again on every VIP change. subList returns a view over the
         * model's list rather than a copy; a 30-day list yields 15 pages without VIP and 30 with
         * it.
         */
        public void updatePages() {
            if (forecastModel.dailyForecasts != null) {
                int validCount = forecastModel.dailyForecasts.size();

                // VIP users see up to 45 days, others up to 15.
                int limit = AppSettings.getVipType(App.context()) == 0
                        ? 15
                        : 45;
                validCount = Math.min(limit, validCount);
                pageForecasts = forecastModel.dailyForecasts.subList(0, validCount);
            }
        }

        @Override
        public int getCount() {
            return pageForecasts == null ? 0 : pageForecasts.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the weekday name with the date on a second line, both in the location's
            // time zone. Date-format setting 0 selects formatDateTime and any other value selects
            // formatDate.
            final TimeZone tz = this.location.getTimeZone().toTimeZone();
            final long epochDateTime = this.forecastModel.dailyForecasts.get(position).getEpochDateMillis();
            String date = DateFormatUtil.getDayOfWeekName(epochDateTime, tz);
            String epochDateTimeString;
            if (AppSettings.getDateFormat(App.context()) == 0) {
                epochDateTimeString = DateFormatUtil.formatDateTime(epochDateTime, tz);
            } else {
                epochDateTimeString = DateFormatUtil.formatDate(epochDateTime, tz);
            }
            return date + "\n" + epochDateTimeString;
        }
    }
}
