/*
 * Shows five lifestyle index texts (outdoor, running, common cold, flight delays, driving travel).
 * Each index has its own LiveData and handler. The handler stores that index's text and refreshes
 * whenever a LOADING or SUCCESS result carries data. bind() writes each stored text to its view,
 * so results may arrive in any order and each view updates independently.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.text.TextUtils;

import com.quaronia.accurate.weather.databinding.HolderIndicesBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.wm.weather.accuapi.indices.IndicesModel;

public class IndicesHolder2 extends BaseWeatherHolder<HolderIndicesBinding> {

    /**
     * Latest text per index; each stays null until its first result with data arrives.
     */
    private String outdoorText;
    private String runningText;
    private String commonColdText;
    private String drivingTravelText;
    private String flightDelaysText;

    public IndicesHolder2(MainViewModel viewModel, HolderIndicesBinding binding) {
        super(viewModel, binding);
        observeIndices();
    }

    private void observeIndices() {
        viewModel.getOutdoorIndexLiveData().observe(this, this::onOutdoorChanged);
        viewModel.getRunningIndexLiveData().observe(this, this::onRunningChanged);
        viewModel.getCommonColdIndexLiveData().observe(this, this::onCommonColdChanged);
        viewModel.getFlightDelaysIndexLiveData().observe(this, this::onFlightDelaysChanged);
        viewModel.getDrivingTravelIndexLiveData().observe(this, this::onDrivingTravelChanged);
    }

    /**
     * All five handlers share one pattern: LOADING or SUCCESS with data stores the text and
     * refreshes, null data is ignored, and ERROR keeps the previous text.
     */
    private void onOutdoorChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    outdoorText = data.data.getText();
                    refresh();
                }
                break;
            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onRunningChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    runningText = data.data.getText();
                    refresh();
                }
                break;
            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onCommonColdChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    commonColdText = data.data.getText();
                    refresh();
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onFlightDelaysChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    flightDelaysText = data.data.getText();
                    refresh();
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onDrivingTravelChanged(Resource<IndicesModel> data) {
        switch (data.status) {
            case LOADING:
            case SUCCESS:
                if (data.data != null) {
                    drivingTravelText = data.data.getText();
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
        // Null or empty text is skipped rather than written, so a view keeps its earlier text (or
        // its layout default) until a non-empty value arrives.
        if (!TextUtils.isEmpty(outdoorText)) {
            binding.tvOutdoor.setText(outdoorText);
        }

        if (!TextUtils.isEmpty(runningText)) {
            binding.tvRunning.setText(runningText);
        }

        if (!TextUtils.isEmpty(commonColdText)) {
            binding.tvCommonCold.setText(commonColdText);
        }

        if (!TextUtils.isEmpty(flightDelaysText)) {
            binding.tvFlightDelays.setText(flightDelaysText);
        }

        if (!TextUtils.isEmpty(drivingTravelText)) {
            binding.tvDrivingTravel.setText(drivingTravelText);
        }
    }

}
