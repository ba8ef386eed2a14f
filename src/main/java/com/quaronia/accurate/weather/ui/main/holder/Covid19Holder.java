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
    private int indexType = 0;

    public Covid19Holder(MainViewModel viewModel, HolderCovid19Binding binding) {
        super(viewModel, binding);
        hide();
        setupToggle();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getUnitLiveData().observe(this, this::onIndexTypeChanged);
        viewModel.getBooleanLiveData().observe(this, this::onCovidEnabledChanged);
        viewModel.getLocationLiveData().observe(this, this::onLocationChanged);
        viewModel.getIntLiveData().observe(this, this::onCountyIdChanged);
    }

    private void bindCountRow(TextView label, TextView total, int day, int totalValue, boolean isRecovered) {
        if (label == null) {
            return;
        }
        if (totalValue > 0) {
            total.setText(StringListUtils.formatCount(totalValue));
        } else {
            total.setText(StringDecoder.decode("", ""));
        }

        label.setTextColor(getContext().getResources().getColor(R.color.white));
        if (day > 0) {
            label.setText(StringDecoder.decode("", "") + StringListUtils.formatCount(day));
            label.setBackgroundResource(isRecovered ? R.drawable.bg_green_round : R.drawable.bg_red_round);
        } else {
            if (totalValue > 0) {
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
                viewModel.setIndexType(indexType == 1 ? 0 : 1);
            }
        });
    }

    private void onIndexTypeChanged(Integer type) {
        indexType = type;
        binding.moreButton.setText(indexType == 1 ? R.string.collapse : R.string.more);
        binding.moreIcon.setRotation(indexType == 1 ? 180 : 0);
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
        if (id > 0) {
            this.countyId = id;
            bind();
        }
    }

    private void bindCountry(boolean visible) {

        binding.countryLayout.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (binding.stateLayout.container.getVisibility() == View.VISIBLE || binding.countyLayout.container.getVisibility() == View.VISIBLE) {
            binding.countryLayout.connectorLine.setVisibility(View.INVISIBLE);
            binding.countryLayout.connectorDot.setVisibility(View.INVISIBLE);
        } else {
            binding.countryLayout.connectorLine.setVisibility(View.VISIBLE);
            binding.countryLayout.connectorDot.setVisibility(View.VISIBLE);
        }

        if (visible) {
            try {
                binding.countryLayout.tvName.setText(countryData.getCountry());
                bindCountRow(binding.countryLayout.tvConfirmedNew, binding.countryLayout.tvConfirmedTotal, countryData.getDayConfirmed(), countryData.getTotalConfirmed(), false);
                if (indexType == 1) {
                    binding.countryLayout.recoveredRow.setVisibility(View.VISIBLE);
                    binding.countryLayout.deathsRow.setVisibility(View.VISIBLE);
                    bindCountRow(binding.countryLayout.tvRecoveredNew, binding.countryLayout.tvRecoveredTotal, countryData.getDayRecovered(), countryData.getTotalRecovered(), true);
                    bindCountRow(binding.countryLayout.tvDeathsNew, binding.countryLayout.tvDeathsTotal, countryData.getDayDeaths(), countryData.getTotalDeaths(), false);
                } else {
                    binding.countryLayout.recoveredRow.setVisibility(View.GONE);
                    binding.countryLayout.deathsRow.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindCounty(boolean visible) {
        if (visible) {
            binding.countyLayout.container.setVisibility(View.VISIBLE);
        } else {
            binding.countyLayout.container.setVisibility(View.GONE);
        }

        if (visible) {
            try {
                binding.countyLayout.tvName.setText(countyData.getCounty());
                bindCountRow(binding.countyLayout.tvConfirmedNew, binding.countyLayout.tvConfirmedTotal, countyData.getDayConfirmed(), countyData.getTotalConfirmed(), false);
                if (indexType == 1) {
                    binding.countyLayout.recoveredRow.setVisibility(View.VISIBLE);
                    binding.countyLayout.deathsRow.setVisibility(View.VISIBLE);
                    bindCountRow(binding.countyLayout.tvRecoveredNew, binding.countyLayout.tvRecoveredTotal, countyData.getDayRecovered(), countyData.getTotalRecovered(), true);
                    bindCountRow(binding.countyLayout.tvDeathsNew, binding.countyLayout.tvDeathsTotal, countyData.getDayDeaths(), countyData.getTotalDeaths(), false);
                } else {
                    binding.countyLayout.recoveredRow.setVisibility(View.GONE);
                    binding.countyLayout.deathsRow.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindState(boolean visible) {
        binding.stateLayout.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (binding.countyLayout.container.getVisibility() == View.VISIBLE) {
            binding.stateLayout.connectorLine.setVisibility(View.INVISIBLE);
            binding.stateLayout.connectorDot.setVisibility(View.INVISIBLE);
        } else {
            binding.stateLayout.connectorLine.setVisibility(View.VISIBLE);
            binding.stateLayout.connectorDot.setVisibility(View.VISIBLE);
        }
        try {
            if (visible) {
                if (countryData.getStateData() != null) {
                    binding.stateLayout.tvName.setText(countryData.getStateData().getState());
                    bindCountRow(binding.stateLayout.tvConfirmedNew, binding.stateLayout.tvConfirmedTotal, countryData.getStateData().getDayConfirmed(), countryData.getStateData().getTotalConfirmed(), false);
                    if (indexType == 1) {
                        binding.stateLayout.recoveredRow.setVisibility(View.VISIBLE);
                        binding.stateLayout.deathsRow.setVisibility(View.VISIBLE);
                        bindCountRow(binding.stateLayout.tvRecoveredNew, binding.stateLayout.tvRecoveredTotal, countryData.getStateData().getDayRecovered(), countryData.getStateData().getTotalRecovered(), true);
                        bindCountRow(binding.stateLayout.tvDeathsNew, binding.stateLayout.tvDeathsTotal, countryData.getStateData().getDayDeaths(), countryData.getStateData().getTotalDeaths(), false);
                    } else {
                        binding.stateLayout.recoveredRow.setVisibility(View.GONE);
                        binding.stateLayout.deathsRow.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bind() {
        if (!covidEnabled) {
            hide();
            return;
        }

        if (location == null) {
            return;
        } else {
            show();
        }

        if (countyId > 0) {
            this.countyData = CovidData.getInstance().getCountyData(countyId);
        }


        if (this.countyData != null) {
            bindCounty(true);
        } else {
            bindCounty(false);
        }

        countryData = CovidData.getInstance().getCountryData(location.getCountryEnglishName(), location.getStateID());

        if (countryData != null) {
            if (countryData.getStateData() == null) {
                bindState(false);
            } else {
                bindState(true);
            }
            bindCountry(true);
        } else {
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
