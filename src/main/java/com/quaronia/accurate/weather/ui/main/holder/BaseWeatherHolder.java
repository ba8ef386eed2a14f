/*
 * Base class for main-screen weather rows that redraw from the shared MainViewModel. Through hooks
 * that subclasses can switch off, the constructor observes temperature unit, theme style, current
 * condition and minute cast. A unit or style change calls refresh, which runs the subclass bind at
 * once if the holder is at least STARTED; otherwise it sets a flag that onResume consumes.
 * Condition and minute-cast updates only recompute the background drawable id, which subclasses
 * read through getBackgroundRes. onDestroy nulls binding and viewModel, so nothing may bind or
 * call getContext after that.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.setting.ThemeStyleDef;
import com.quaronia.accurate.weather.ui.common.BaseHolder;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;

public abstract class BaseWeatherHolder<V extends ViewDataBinding> extends BaseHolder {

    protected V binding;
    protected MainViewModel viewModel;
    /**
     * Set by refresh while the holder is below STARTED; the next onResume binds once and clears
     * it.
     */
    private boolean pendingUpdate = false;
    @TempUnitType
    private int tempUnit = TempUnitType.TEMP_UNSET;
    @ThemeStyleDef
    private int themeStyle = 1;


    private CurrentConditionModel currentCondition;
    private MinuteCastPrem minuteCast;
    private int backgroundRes;

    public BaseWeatherHolder(MainViewModel viewModel, V binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        // These hooks are virtual calls from the superclass constructor. Overrides run before
        // subclass fields are initialised, so they must not depend on those fields.
        if (observesTempUnit()) {
            this.viewModel.getTempUnitLiveData().observe(this, this::setTempUnit);
        }
        if (observesThemeStyle()) {
            this.viewModel.getThemeStyleLiveData().observe(this, this::setThemeStyle);
        }

        if (observesConditionAndMinuteCast()) {
            this.viewModel.getCurrentConditionLiveData().observe(this, this::onConditionChanged);
            this.viewModel.getMinuteCastLiveData().observe(this, this::onMinuteCastChanged);
        }

    }

    private boolean isStarted() {
        return getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void setTempUnit(Integer temp) {
        // Repeated emissions of the same unit are ignored, so bind does not rerun without a
        // change.
        if (tempUnit != temp) {
            tempUnit = temp;
            refresh();
        }
    }

    private void setThemeStyle(Integer themeStyle) {
        if (this.themeStyle != themeStyle) {
            this.themeStyle = themeStyle;
            refresh();
        }
    }

    private void onConditionChanged(Resource<CurrentConditionModel> res) {
        if (res == null) {
            return;
        }
        // LOADING and any other status change nothing; an ERROR that still carries data is used
        // like a success.
        switch (res.status) {
            case SUCCESS:
            case ERROR:
                if (res.data != null) {
                    this.currentCondition = res.data;
                    computeBackground();
                }
                break;
        }
    }

    private void onMinuteCastChanged(Resource<MinuteCastPrem> res) {

        switch (res.status) {
            case SUCCESS:
            case ERROR:
                if (res.data != null) {
                    this.minuteCast = res.data;
                    computeBackground();
                }
                break;
        }
    }

    protected boolean observesTempUnit() {
        return true;
    }

    protected boolean observesThemeStyle() {
        return true;
    }

    protected boolean observesConditionAndMinuteCast() {
        return true;
    }

    public final boolean isCelsius() {
        return tempUnit == TempUnitType.TEMP_CELSIUS;
    }

    protected final int getTempUnit() {
        return tempUnit;
    }

    /**
     * Runs after either input arrives, so it always uses the latest condition and minute-cast
     * pair. Until a current condition exists it returns early, and backgroundRes stays 0.
     */
    public void computeBackground() {
        if (this.currentCondition == null) {
            return;
        }
        this.backgroundRes = WeatherIconHelper.vegooBackground(this.currentCondition.getIconId(), this.currentCondition.isDayTime());

        // a precipitation icon from the minute cast overrides a dry current condition
        if (this.minuteCast != null) {
            // Appending an empty string turns the icon code into a String for the helper; only the
            // first interval is consulted.
            String code = this.minuteCast.getIntervals().get(0).getIconCode() + "";
            if (WeatherIconHelper.isPrecipitationCode(code, this.currentCondition.isDayTime())
                    && !WeatherIconHelper.isPrecipitationCode(this.currentCondition.getIconId(), this.currentCondition.isDayTime())) {
                this.backgroundRes = WeatherIconHelper.vegooBackground(code, this.currentCondition.isDayTime());
            }
        }
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        // Replays at most one deferred refresh; refresh's STARTED check passes here because
        // RESUMED is past STARTED.
        if (pendingUpdate) {
            refresh();
            pendingUpdate = false;
        }
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        // After this, any bind that reads binding and any call to getContext would fail, so none
        // may run on a destroyed holder.
        this.binding = null;
        this.viewModel = null;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    protected final void refresh() {
        // STARTED or RESUMED binds immediately; CREATED or earlier defers the bind to onResume.
        if (isStarted()) {
            bind();
        } else {
            pendingUpdate = true;
        }
    }

    protected abstract void bind();

    protected Context getContext() {
        return binding.getRoot().getContext();
    }

    protected final String getString(int resId) {
        return getContext().getString(resId);
    }

    protected final String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }
}
