/*
 * Shows COVID counts for the current location as up to three stacked rows: county, state and
 * country. The card starts hidden and redraws on every change of expanded state, enable flag,
 * location or county id. Each bind looks the data up again from the CovidData singleton and shows
 * the card only when it is enabled and a location is known. It hides the card again when no
 * country data matches. Tapping the card asks the view model to flip the expanded flag, and the
 * echoed value adds recovered and death rows. Rows are bound county, then state, then country,
 * because each higher row reads the visibility of the rows below it to decide whether to draw its
 * connector.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;
import android.widget.TextView;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderCovid19Binding;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.covid.CovidData;

public class Covid19Holder extends BaseWeatherHolder<HolderCovid19Binding> {
    private CovidData.CountryData countryData;
    private CovidData.CountyData countyData;
    private LocationModel location;
    private int countyId = 0;
    private boolean covidEnabled = false;
    /**
     * A value of 1 means expanded and any other value means collapsed. It is copied from the view
     * model, never toggled locally.
     */
    private int expandedState = 0;

    public Covid19Holder(MainViewModel viewModel, HolderCovid19Binding binding) {
        super(viewModel, binding);
        hide();
        setupToggle();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getCovidExpandedLiveData().observe(this, this::onExpandedStateChanged);
        viewModel.getCovidEnabledLive().observe(this, this::onCovidEnabledChanged);
        viewModel.getLocationLiveData().observe(this, this::onLocationChanged);
        viewModel.getCountyIdLiveData().observe(this, this::onCountyIdChanged);
    }

    /**
     * Fills one count row. The total shows the formatted number, or a decoded placeholder when it
     * is 0 or below. The daily label has three cases: a positive day value gives a prefixed count
     * on a coloured pill; a day of 0 or below with a positive total gives a pill with the raw
     * number; both at 0 or below give no background, placeholder text and a dimmer colour. For
     * example, day 12, total 500 and isRecovered false give a red pill with the prefixed 12.
     */
    private void bindCountRow(TextView label, TextView total, int day, int totalValue, boolean isRecovered) {
        if (label == null) {
            return;
        }
        if (totalValue > 0) {
            total.setText(StringListUtils.formatCount(totalValue));
        } else {
            total.setText(StringDecoder.decode("", ""));
        }

        // The colour is reset first, so a label dimmed by an earlier empty bind becomes white
        // again.
        label.setTextColor(getContext().getResources().getColor(R.color.white));
        if (day > 0) {
            label.setText(StringDecoder.decode("", "") + StringListUtils.formatCount(day));
            label.setBackgroundResource(isRecovered ? R.drawable.bg_green_round : R.drawable.bg_red_round);
        } else {
            if (totalValue > 0) {
                // The colours are the inverse of the positive-day branch: with no new cases, a
                // confirmed or death row turns green and a recovered row turns red.
                label.setBackgroundResource(!isRecovered ? R.drawable.bg_green_round : R.drawable.bg_red_round);
                label.setText(String.valueOf(day));
            } else {
                label.setBackground(null);
                label.setText(StringDecoder.decode("", ""));
                label.setTextColor(getContext().getResources().getColor(R.color.transparent_50p));
            }
        }
    }

    private void setupToggle() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a request goes to the view model; the UI changes when
                // getCovidExpandedLiveData echoes the value back into onExpandedStateChanged.
                viewModel.setCovidExpanded(expandedState == 1 ? 0 : 1);
            }
        });
    }

    private void onExpandedStateChanged(Integer state) {
        expandedState = state;
        binding.moreButton.setText(expandedState == 1 ? R.string.collapse : R.string.more);
        binding.moreIcon.setRotation(expandedState == 1 ? 180 : 0);
        // Calls bind directly rather than refresh, so it redraws even when the holder is not
        // started; the other three observers do the same.
        bind();
    }

    private void onCovidEnabledChanged(Boolean enabled) {
        this.covidEnabled = enabled;
        if (enabled) {
            bind();
        } else {
            hide();
        }
    }

    private void onLocationChanged(LocationModel loc) {
       if (loc != null) {
           this.location = loc;
           bind();
       }
    }

    private void onCountyIdChanged(Integer id) {
        // Ids of 0 or below are ignored, so once a positive id arrives, countyId keeps it.
        if (id > 0) {
            this.countyId = id;
            bind();
        }
    }

    private void bindCountry(boolean visible) {

        binding.countryLayout.llItem.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The connector is hidden whenever a state or county row sits below, so bindState and
        // bindCounty must already have run in this pass.
        if (binding.stateLayout.llItem.getVisibility() == View.VISIBLE || binding.countyLayout.llItem.getVisibility() == View.VISIBLE) {
            binding.countryLayout.connectorLine.setVisibility(View.INVISIBLE);
            binding.countryLayout.connectorDot.setVisibility(View.INVISIBLE);
        } else {
            binding.countryLayout.connectorLine.setVisibility(View.VISIBLE);
            binding.countryLayout.connectorDot.setVisibility(View.VISIBLE);
        }

        if (visible) {
            // Exceptions while filling the row are printed, and the row stays as far as it was
            // filled.
            try {
                binding.countryLayout.tvLocal.setText(countryData.getCountry());
                bindCountRow(binding.countryLayout.tvTodayConfirm, binding.countryLayout.tvTotalConfirm, countryData.getDayConfirmed(), countryData.getTotalConfirmed(), false);
                if (expandedState == 1) {
                    binding.countryLayout.rlRecover.setVisibility(View.VISIBLE);
                    binding.countryLayout.rlDeath.setVisibility(View.VISIBLE);
                    bindCountRow(binding.countryLayout.tvTodayRecover, binding.countryLayout.tvTotalRecover, countryData.getDayRecovered(), countryData.getTotalRecovered(), true);
                    bindCountRow(binding.countryLayout.tvTodayDeath, binding.countryLayout.tvTotalDeath, countryData.getDayDeaths(), countryData.getTotalDeaths(), false);
                } else {
                    binding.countryLayout.rlRecover.setVisibility(View.GONE);
                    binding.countryLayout.rlDeath.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindCounty(boolean visible) {
        if (visible) {
            binding.countyLayout.llItem.setVisibility(View.VISIBLE);
        } else {
            binding.countyLayout.llItem.setVisibility(View.GONE);
        }

        if (visible) {
            try {
                binding.countyLayout.tvLocal.setText(countyData.getCounty());
                bindCountRow(binding.countyLayout.tvTodayConfirm, binding.countyLayout.tvTotalConfirm, countyData.getDayConfirmed(), countyData.getTotalConfirmed(), false);
                if (expandedState == 1) {
                    binding.countyLayout.rlRecover.setVisibility(View.VISIBLE);
                    binding.countyLayout.rlDeath.setVisibility(View.VISIBLE);
                    bindCountRow(binding.countyLayout.tvTodayRecover, binding.countyLayout.tvTotalRecover, countyData.getDayRecovered(), countyData.getTotalRecovered(), true);
                    bindCountRow(binding.countyLayout.tvTodayDeath, binding.countyLayout.tvTotalDeath, countyData.getDayDeaths(), countyData.getTotalDeaths(), false);
                } else {
                    binding.countyLayout.rlRecover.setVisibility(View.GONE);
                    binding.countyLayout.rlDeath.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindState(boolean visible) {
        binding.stateLayout.llItem.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Reads the county row's visibility, which bind has already set earlier in the same pass.
        if (binding.countyLayout.llItem.getVisibility() == View.VISIBLE) {
            binding.stateLayout.connectorLine.setVisibility(View.INVISIBLE);
            binding.stateLayout.connectorDot.setVisibility(View.INVISIBLE);
        } else {
            binding.stateLayout.connectorLine.setVisibility(View.VISIBLE);
            binding.stateLayout.connectorDot.setVisibility(View.VISIBLE);
        }
        try {
            if (visible) {
                // bind passes true only when the state data is non-null, so this check repeats
                // that condition.
                if (countryData.getStateData() != null) {
                    binding.stateLayout.tvLocal.setText(countryData.getStateData().getState());
                    bindCountRow(binding.stateLayout.tvTodayConfirm, binding.stateLayout.tvTotalConfirm, countryData.getStateData().getDayConfirmed(), countryData.getStateData().getTotalConfirmed(), false);
                    if (expandedState == 1) {
                        binding.stateLayout.rlRecover.setVisibility(View.VISIBLE);
                        binding.stateLayout.rlDeath.setVisibility(View.VISIBLE);
                        bindCountRow(binding.stateLayout.tvTodayRecover, binding.stateLayout.tvTotalRecover, countryData.getStateData().getDayRecovered(), countryData.getStateData().getTotalRecovered(), true);
                        bindCountRow(binding.stateLayout.tvTodayDeath, binding.stateLayout.tvTotalDeath, countryData.getStateData().getDayDeaths(), countryData.getStateData().getTotalDeaths(), false);
                    } else {
                        binding.stateLayout.rlRecover.setVisibility(View.GONE);
                        binding.stateLayout.rlDeath.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bind() {
        // The disabled flag overrides everything else; the card stays hidden until
        // onCovidEnabledChanged delivers true.
        if (!covidEnabled) {
            hide();
            return;
        }

        // Without a location, the card keeps its current visibility and nothing is redrawn.
        if (location == null) {
            return;
        } else {
            show();
        }

        // While countyId is still 0 no lookup happens. Once an id is set, the county is looked up
        // again on every bind.
        if (countyId > 0) {
            this.countyData = CovidData.getInstance().getCountyData(countyId);
        }


        if (this.countyData != null) {
            bindCounty(true);
        } else {
            bindCounty(false);
        }

        // Country and state are resolved from the location's English country name and state id, so
        // a new location switches the rows on the next bind.
        countryData = CovidData.getInstance().getCountryData(location.getCountryEnglishName(), location.getStateID());

        if (countryData != null) {
            if (countryData.getStateData() == null) {
                bindState(false);
            } else {
                bindState(true);
            }
            bindCountry(true);
        } else {
            // A missing country hides every row and the whole card, even when a county row was
            // found above.
            bindCounty(false);
            bindState(false);
            bindCountry(false);
            hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
