/*
 * Connects the main weather screen's layout to a presenter and an observable loading flag. Six
 * clickable views and the swipe-refresh gesture get callback objects that carry a source id. When
 * fired, these come back into onRefresh or _internalCallbackOnClick, which read mPresenter at that
 * moment and call the matching presenter method. The loading flag flows both ways: its value
 * drives the refreshing state in executeBindings, and the inverse listener copies the layout's
 * state back into it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding implements com.quaronia.accurate.weather.generated.callback.RefreshCallback.RefreshListener, com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids get slots 8 to 18; slots 0 to 7 are not listed here and are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.img_bg, 8);
        sViewsWithIds.put(R.id.img_blur, 9);
        sViewsWithIds.put(R.id.ly_bg_blur, 10);
        sViewsWithIds.put(R.id.ly_top_bar, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ic_dot, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.tc_time, 16);
        sViewsWithIds.put(R.id.retry_view, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final CustomTextView mboundView7;
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // Writes the refreshing state of the swipe layout back into the loading flag
    private androidx.databinding.InverseBindingListener loadingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read from the view at the moment of the change rather than cached, so
            // the flag receives whatever the layout reports now.
            final boolean loadingGet = com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapter.getRefreshing(swipeRefreshLayout);
            androidx.databinding.ObservableBoolean loading = mLoading;
            // With no flag set, the view's state is not stored anywhere; when a flag exists and
            // the value differs, set notifies this binding, which marks bit 0x1 through
            // onChangeLoading.
            if (loading != null) {
                loading.set(loadingGet);
            }
        }
    };
    // 0x1: loading, 0x2: presenter, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, 0 to 18, matching the highest index used by the casts and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the loading flag, which setLoading
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextClock) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.quaronia.accurate.weather.widget.TopCityTextView) bindings[15]
            );
        this.btnLocationConfirm.setTag(null);
        this.lyLocationTime.setTag(null);
        // Views with no field in the base class are kept here so executeBindings can attach their
        // click listeners.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quaronia.accurate.weather.generated.callback.RefreshCallback(this, 6);
        mCallback4 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        mCallback2 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        mCallback7 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 7);
        mCallback5 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x4, so the first pass attaches every listener and applies the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed: 0x4 alone suffices because both masks in
                // executeBindings, 0x4 and 0x5, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the loading flag and id 1 the presenter; a value of the wrong type fails the
        // cast, and unknown ids return false.
        if (3 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setPresenter((com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0 exists; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1; returning true tells the base class
        // to schedule a rebind, which re-reads loading.get().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener Callback) {
        // The presenter is read only when a callback fires, so bit 0x2 causes no view update in
        // executeBindings; a new presenter takes effect on the next click or refresh.
        this.mPresenter = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean IsRefreshing) {
        // Registration comes first, so the binding listens to the new flag and stops listening to
        // a previous one; with null nothing is registered and the next pass sets refreshing to
        // false.
        updateRegistration(0, IsRefreshing);
        this.mLoading = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so marks made during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        // Defaults to false, so a null loading flag turns the refreshing state off.
        boolean loadingGet = false;

        // Mask 0x5 is loading (0x1) or full rebind (0x4); setLoading gives 0x1 and the value is
        // read, while setPresenter alone gives 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (loading != null) {
                // read loading.get()
                loadingGet = loading.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are fixed objects, so they are attached only on a full rebind. The mapping
            // is: view 1 gets callback 1, view 2 gets 2, view 3 gets 3, lyLocationTime gets 4,
            // btnLocationConfirm gets 5 and view 7 gets 7.
            this.btnLocationConfirm.setOnClickListener(mCallback5);
            this.lyLocationTime.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback7);
            // One adapter call hands the layout both the refresh callback with id 6 and the
            // inverse listener.
            com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapter.setRefreshListeners(this.swipeRefreshLayout, mCallback6, this.loadingListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Also runs on a 0x4-only pass, so a full invalidation reapplies the flag's value to
            // the layout.
            com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefreshLayout, loadingGet);
        }
    }
    /**
     * Reached only from the refresh callback, so sourceId is not examined; with no presenter set
     * the gesture does nothing.
     */
    @Override
    public final void onRefresh(int sourceId) {
        // presenter
        com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener presenter = mPresenter;
        // presenter.refreshWeather()
        boolean presenterLoadingandroidDatabindingAdapterViewOnClickCallback7 = (presenter != null);
        if (presenterLoadingandroidDatabindingAdapterViewOnClickCallback7) {
            presenter.onRefresh();
        }
    }
    /**
     * Routes a click by its callback id: 1 onEditLocation, 2 onMenuOpen, 3 onThemeSetting, 4
     * onSearch, 5 onAddLocation, 7 onRefresh. Each case reads mPresenter afresh and skips the call
     * when it is null, and id 6 has no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter
                com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener presenter = mPresenter;
                // presenter.toEditLocation()
                boolean presenterLoadingandroidDatabindingAdapterViewOnClickCallback8 = (presenter != null);
                if (presenterLoadingandroidDatabindingAdapterViewOnClickCallback8) {
                    presenter.onEditLocation();
                }
                break;
            }
            case 2: {
                // presenter
                com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener presenter1 = mPresenter;
                // presenter.setting()
                boolean presenterLoadingandroidDatabindingAdapterViewOnClickCallback9 = (presenter1 != null);
                if (presenterLoadingandroidDatabindingAdapterViewOnClickCallback9) {
                    presenter1.onMenuOpen();
                }
                break;
            }
            case 3: {
                // presenter
                com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener presenter2 = mPresenter;
                // presenter.switchDay()
                boolean presenterLoadingandroidDatabindingAdapterViewOnClickCallback10 = (presenter2 != null);
                if (presenterLoadingandroidDatabindingAdapterViewOnClickCallback10) {
                    presenter2.onThemeSetting();
                }
                break;
            }
            case 4: {
                // presenter
                com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener presenter3 = mPresenter;
                // presenter.add()
                boolean presenterLoadingandroidDatabindingAdapterViewOnClickCallback11 = (presenter3 != null);
                if (presenterLoadingandroidDatabindingAdapterViewOnClickCallback11) {
                    presenter3.onSearch();
                }
                break;
            }
            case 5: {
                // presenter
                com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener presenter4 = mPresenter;
                // presenter.removeLocation()
                boolean presenterLoadingandroidDatabindingAdapterViewOnClickCallback12 = (presenter4 != null);
                if (presenterLoadingandroidDatabindingAdapterViewOnClickCallback12) {
                    presenter4.onAddLocation();
                }
                break;
            }
            // Calls the same presenter method as the swipe gesture, so this button and a pull
            // reach one handler.
            case 7: {
                // presenter
                com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener presenter5 = mPresenter;
                // presenter.refreshWeather()
                boolean presenterLoadingandroidDatabindingAdapterViewOnClickCallback13 = (presenter5 != null);
                if (presenterLoadingandroidDatabindingAdapterViewOnClickCallback13) {
                    presenter5.onRefresh();
                }
                break;
            }
        }
    }
}
