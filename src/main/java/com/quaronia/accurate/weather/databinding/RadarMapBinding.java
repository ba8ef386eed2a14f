/*
 * Data binding for a layout with a RelativeLayout root, sixteen views keyed by id, and four more
 * views wired to one RadarFragment.RadarMenuListener variable, radarState. The constructor creates
 * four callbacks once, each with this binding and a source id. The first executeBindings attaches
 * them to leftMenu, rgMenu, touchOverlay and viewFail. The click and checked-change entry points
 * read radarState at call time and forward to it, so replacing the listener needs no rewiring, and
 * a null listener drops the event.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.quaronia.accurate.weather.generated.callback.CheckedChangeCallback;
import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.ui.radar.RadarFragment;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.channel.accurate.widget.R;

public class RadarMapBinding extends FragmentWeatherRadarBinding implements ClickCallback.ClickListener, CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 5 to 20 are keyed by view id. mapBindings fills slots 1 to 4 from the views'
        // binding tags and slot 0 is the root, so the array needs 21 slots.
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.fit_sys, 7);
        sViewsWithIds.put(R.id.menu_container, 8);
        sViewsWithIds.put(R.id.item_temp, 9);
        sViewsWithIds.put(R.id.item_temp_feel, 10);
        sViewsWithIds.put(R.id.item_cloud_cover, 11);
        sViewsWithIds.put(R.id.item_precipitation, 12);
        sViewsWithIds.put(R.id.item_radar, 13);
        sViewsWithIds.put(R.id.item_wind_speed, 14);
        sViewsWithIds.put(R.id.item_wind_gust, 15);
        sViewsWithIds.put(R.id.item_dew_point, 16);
        sViewsWithIds.put(R.id.item_uv_index, 17);
        sViewsWithIds.put(R.id.item_sea_level_pressure, 18);
        sViewsWithIds.put(R.id.item_ozone, 19);
        sViewsWithIds.put(R.id.item_emoji, 20);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackOne;
    @Nullable
    private final View.OnClickListener mCallbackTwo;
    @Nullable
    private final RadioGroup.OnCheckedChangeListener mCallbackThree;
    @Nullable
    private final View.OnClickListener mCallbackFour;
    // bit 0: radar state changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public RadarMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RadarMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[14]
                , (ImageView) bindings[4]
                , (AVLoadingIndicatorView) bindings[6]
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (RadioGroup) bindings[3]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[1]
        );
        // Clears the tags on the four listener targets and the root once they have been mapped.
        this.leftMenu.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rgMenu.setTag(null);
        this.touchOverlay.setTag(null);
        this.viewFail.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new ClickCallback(this, 1);
        // Together with the callback above, each callback pairs this binding with a source id that
        // matches a case below: 1 goes to onRetry, 2 to onMenuClose and 4 to onMenuToggle for
        // clicks, and 3 to the radio group's checked change.
        mCallbackFour = new ClickCallback(this, 4);
        mCallbackTwo = new ClickCallback(this, 2);
        mCallbackThree = new CheckedChangeCallback(this, 3);
        // Replaces the initial -1 with 0x2, so the first pass wires the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same property id that setRadarState notifies. Any other id returns false and
        // stores nothing.
        if (1 == variableId) {
            setRadarState((RadarFragment.RadarMenuListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which is the bit executeBindings tests to attach the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, RadioGroup group, int checkedId) {
        // radarState
        RadarFragment.RadarMenuListener radarState = this.radarState;
        // sourceId is ignored because only one checked-change callback exists, and the event is
        // dropped when no listener is set.
        if (radarState != null) {
            radarState.onCheckedChanged(group, checkedId);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case rereads radarState, so the listener current at click time gets the call. An
        // unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                // radarState => radarState.onRetry()
                RadarFragment.RadarMenuListener radarState = this.radarState;
                // radarState != null
                boolean radarStateJavaLangObjectNull = (radarState) != (null);
                if (radarStateJavaLangObjectNull) {
                    radarState.onRetry();
                }
                break;
            }
            case 4: {
                // radarState => radarState.onMenuToggle()
                RadarFragment.RadarMenuListener radarState = this.radarState;
                // radarState != null
                boolean radarStateJavaLangObjectNull = (radarState) != (null);
                if (radarStateJavaLangObjectNull) {
                    radarState.onMenuToggle();
                }
                break;
            }
            case 2: {
                // radarState => radarState.onMenuClose()
                RadarFragment.RadarMenuListener radarState = this.radarState;
                // radarState != null
                boolean radarStateJavaLangObjectNull = (radarState) != (null);
                if (radarStateJavaLangObjectNull) {
                    radarState.onMenuClose();
                }
                break;
            }
        }
    }

    @Override
    public void setRadarState(@Nullable RadarFragment.RadarMenuListener callback) {
        this.radarState = callback;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new listener does not rewire the views;
            // the callbacks find it through the field instead.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered observers that property 1 changed, then schedules a pass.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 2, so a setRadarState before the first pass makes them
        // 3, and 3 & 2 is nonzero, so all four listeners are wired. A later setRadarState leaves
        // only 1, and 1 & 2 is 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftMenu.setOnClickListener(mCallbackFour);
            // Passing null for the inverse listener leaves mCallbackThree as the group's only
            // checked-change listener.
            RadioGroupBindingAdapter.setListeners(this.rgMenu, mCallbackThree, null);
            this.touchOverlay.setOnClickListener(mCallbackTwo);
            this.viewFail.setOnClickListener(mCallbackOne);
        }
    }

}
