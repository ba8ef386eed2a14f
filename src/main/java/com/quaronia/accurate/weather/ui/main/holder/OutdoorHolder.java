/*
 * Shows an outdoor-activity index card that stays hidden until the indices LiveData delivers a
 * SUCCESS result. It then fills in the rounded value, the category text and a description picked
 * by score band. The arc progress is animated from 0 to ten times the value once per holder; later
 * updates change only the text.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderOutdoorBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.BaseHolder;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.indices.IndicesModel;

public class OutdoorHolder extends BaseHolder {
    private HolderOutdoorBinding binding;
    /**
     * Cleared after the first animation so that later data updates do not replay it.
     */
    private boolean animationPending = true;

    public OutdoorHolder(final LiveData<Resource<IndicesModel>> indicesLiveData, HolderOutdoorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        hide();
        indicesLiveData.observe(this, this::onIndicesChanged);
    }

    @StringRes
    private int getForecastStringRes(float value) {
        try {
            int indicesValue = Math.round(value);
            switch (indicesValue) {
                case 3:
                case 4:
                    return R.string.gorun_forecast_3_4;
                case 5:
                case 6:
                    return R.string.gorun_forecast_5_6;
                case 7:
                case 8:
                    return R.string.gorun_forecast_7_8;
                case 9:
                case 10:
                    return R.string.gorun_forecast_9_10;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.gorun_forecast_1_2;
    }

    private void onIndicesChanged(Resource<IndicesModel> res) {
        // Only SUCCESS shows and fills the card; every other status leaves it as it was.
        switch (res.status) {
            case SUCCESS:
                show();
                updateIndices(res.data);
                break;
        }
    }

    private void updateIndices(IndicesModel indices) {
        int value = Math.round(indices.getValue());
        binding.tvValue.setText("" + value);
        binding.tvDesc.setText(indices.getCategory());
        // Passes the already rounded int, which widens to float, so the rounding inside
        // getForecastStringRes changes nothing.
        binding.tvDescDetail.setText(getForecastStringRes(value));

        if (animationPending) {
            // A value of 7 animates the property from 0 to 70 over 2000 ms, after a 300 ms start
            // delay.
            ObjectAnimator animation = ObjectAnimator.ofInt(binding.arcProgress, StringDecoder.decode("", ""), 0, value * 10);
            animation.setDuration(2000);
            animation.setStartDelay(300);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.start();
            animationPending = false;
        }
    }
}
