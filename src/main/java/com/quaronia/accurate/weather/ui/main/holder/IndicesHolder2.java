package com.quaronia.accurate.weather.ui.main.holder;

import android.text.TextUtils;

import com.quaronia.accurate.weather.databinding.HolderIndicesBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.wm.weather.accuapi.indices.IndicesModel;

public class IndicesHolder2 extends BaseWeatherHolder<HolderIndicesBinding> {

    private String headlineText;
    private String detailText;
    private String tipText;
    private String footnoteText;
    private String adviceText;

    public IndicesHolder2(MainViewModel viewModel, HolderIndicesBinding binding) {
        super(viewModel, binding);
        observeIndices();
    }

    private void observeIndices() {
        viewModel.getIndicesLiveData1().observe(this, this::onHeadlineChanged);
        viewModel.getIndicesLiveData2().observe(this, this::onDetailChanged);
        viewModel.getIndicesLiveData3().observe(this, this::onTipChanged);
        viewModel.getIndicesLiveData4().observe(this, this::onAdviceChanged);
        viewModel.getIndicesLiveData5().observe(this, this::onFootnoteChanged);
    }

    private void onHeadlineChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    headlineText = data.data.getText();
                    refresh();
                }
                break;
            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onDetailChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    detailText = data.data.getText();
                    refresh();
                }
                break;
            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onTipChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    tipText = data.data.getText();
                    refresh();
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onAdviceChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    adviceText = data.data.getText();
                    refresh();
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onFootnoteChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    footnoteText = data.data.getText();
                    refresh();
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    @Override
    protected void bind() {
        if (!TextUtils.isEmpty(headlineText)) {
            binding.tvOutdoor.setText(headlineText);
        }

        if (!TextUtils.isEmpty(detailText)) {
            binding.tvRunning.setText(detailText);
        }

        if (!TextUtils.isEmpty(tipText)) {
            binding.tvCommonCold.setText(tipText);
        }

        if (!TextUtils.isEmpty(adviceText)) {
            binding.tvFlightDelays.setText(adviceText);
        }

        if (!TextUtils.isEmpty(footnoteText)) {
            binding.tvDrivingTravel.setText(footnoteText);
        }
    }

}
