/*
 * Maps a 61-slot layout into FragmentRadarMapsBinding's fields. The layout is a CoordinatorLayout
 * root with a map container, paired colour and text rows, info, layer and play controls, a seek
 * bar and a bottom sheet of style and layer buttons. Ten of those buttons are located by binding
 * tag rather than by id, and they are the only views this binding touches after construction. Two
 * dirty bits drive it: 0x2 from invalidateAll attaches the ten click listeners, and 0x1 from
 * setRadarCallback records a new handler. The system, light, dark and hybrid buttons reach
 * onSecondarySelected, and the six layer buttons reach onPrimarySelected.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.common.TextSeekBar;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binds the radar map screen. Ten buttons send clicks through ClickCallback source ids into
 * _internalCallbackOnClick, which forwards them to the current radar handler.
 */
public class RadarLayerPanelBinding extends FragmentRadarMapsBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 11 to 60 are assigned by id. Slots 1 to 10 are absent because the ten click targets
     * are found by their binding tags, and slot 0 is the root, so mapBindings is called with 61.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 11);
        sViewsWithIds.put(R.id.ly_info_tip, 12);
        sViewsWithIds.put(R.id.ly_color_rain, 13);
        sViewsWithIds.put(R.id.ly_tv_rain, 14);
        sViewsWithIds.put(R.id.ly_color_snow, 15);
        sViewsWithIds.put(R.id.ly_tv_snow, 16);
        sViewsWithIds.put(R.id.ly_color_temp, 17);
        sViewsWithIds.put(R.id.ly_tv_temp, 18);
        sViewsWithIds.put(R.id.ly_color_uv, 19);
        sViewsWithIds.put(R.id.ly_tv_uv, 20);
        sViewsWithIds.put(R.id.ly_color_dew, 21);
        sViewsWithIds.put(R.id.ly_tv_dew, 22);
        sViewsWithIds.put(R.id.ly_color_wind, 23);
        sViewsWithIds.put(R.id.ly_tv_wind, 24);
        sViewsWithIds.put(R.id.ly_color_cloud, 25);
        sViewsWithIds.put(R.id.ly_tv_cloud, 26);
        sViewsWithIds.put(R.id.btn_info, 27);
        sViewsWithIds.put(R.id.btn_layers, 28);
        sViewsWithIds.put(R.id.ly_bottom, 29);
        sViewsWithIds.put(R.id.btn_play, 30);
        sViewsWithIds.put(R.id.iv_play, 31);
        sViewsWithIds.put(R.id.ly_seekbar_container, 32);
        sViewsWithIds.put(R.id.text_seek, 33);
        sViewsWithIds.put(R.id.ly_bottom_sheet, 34);
        sViewsWithIds.put(R.id.bottom_layer_nav, 35);
        sViewsWithIds.put(R.id.btn_layer_close, 36);
        sViewsWithIds.put(R.id.view_line, 37);
        sViewsWithIds.put(R.id.tv_map_layer, 38);
        sViewsWithIds.put(R.id.iv_system, 39);
        sViewsWithIds.put(R.id.iv_select_system, 40);
        sViewsWithIds.put(R.id.iv_light, 41);
        sViewsWithIds.put(R.id.iv_select_light, 42);
        sViewsWithIds.put(R.id.iv_dark, 43);
        sViewsWithIds.put(R.id.iv_select_dark, 44);
        sViewsWithIds.put(R.id.iv_satellite, 45);
        sViewsWithIds.put(R.id.iv_select_hybrid, 46);
        sViewsWithIds.put(R.id.tv_radar_layer, 47);
        sViewsWithIds.put(R.id.ic_radar, 48);
        sViewsWithIds.put(R.id.iv_select_radar, 49);
        sViewsWithIds.put(R.id.ic_temp, 50);
        sViewsWithIds.put(R.id.iv_select_temp, 51);
        sViewsWithIds.put(R.id.ic_wind, 52);
        sViewsWithIds.put(R.id.iv_select_wind, 53);
        sViewsWithIds.put(R.id.ic_cloud, 54);
        sViewsWithIds.put(R.id.iv_select_cloud, 55);
        sViewsWithIds.put(R.id.ic_dew, 56);
        sViewsWithIds.put(R.id.iv_select_dew, 57);
        sViewsWithIds.put(R.id.ic_uv, 58);
        sViewsWithIds.put(R.id.iv_select_uv, 59);
        sViewsWithIds.put(R.id.view_foot, 60);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * There is one listener per click source id. Each is created once in the constructor and
     * reused on every full rebind.
     */
    @Nullable
    private final View.OnClickListener mClickListener9;
    @Nullable
    private final View.OnClickListener mClickListener5;
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener10;
    @Nullable
    private final View.OnClickListener mClickListener6;
    @Nullable
    private final View.OnClickListener mClickListener7;
    @Nullable
    private final View.OnClickListener mClickListener3;
    @Nullable
    private final View.OnClickListener mClickListener2;
    @Nullable
    private final View.OnClickListener mClickListener8;
    @Nullable
    private final View.OnClickListener mClickListener4;

    /**
     * Bit 0x1 records setRadarCallback and bit 0x2 records a full refresh. The starting value -1
     * has every bit set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and fills the 61-slot array that the private
     * constructor unpacks.
     */
    public RadarLayerPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private RadarLayerPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the indices jump
        // around. Each cast must match the view class at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[35]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[27]
                , (ImageView) bindings[36]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[30]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[54]
                , (ImageView) bindings[56]
                , (ImageView) bindings[48]
                , (ImageView) bindings[50]
                , (ImageView) bindings[58]
                , (ImageView) bindings[52]
                , (ImageView) bindings[43]
                , (ImageView) bindings[41]
                , (ImageView) bindings[31]
                , (ImageView) bindings[45]
                , (ImageView) bindings[55]
                , (ImageView) bindings[44]
                , (ImageView) bindings[57]
                , (ImageView) bindings[46]
                , (ImageView) bindings[42]
                , (ImageView) bindings[49]
                , (ImageView) bindings[40]
                , (ImageView) bindings[51]
                , (ImageView) bindings[59]
                , (ImageView) bindings[53]
                , (ImageView) bindings[39]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[34]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[32]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[24]
                , (FrameLayout) bindings[11]
                , (TextSeekBar) bindings[33]
                , (CustomTextView) bindings[38]
                , (CustomTextView) bindings[47]
                , (View) bindings[60]
                , (View) bindings[37]
        );
        // The ten tag-located buttons have their binding tags removed now that they are mapped.
        this.btnDark.setTag(null);
        this.btnHybrid.setTag(null);
        this.btnLayerCloud.setTag(null);
        this.btnLayerDew.setTag(null);
        this.btnLayerRadar.setTag(null);
        this.btnLayerTemp.setTag(null);
        this.btnLayerUv.setTag(null);
        this.btnLayerWind.setTag(null);
        this.btnLight.setTag(null);
        this.btnSystem.setTag(null);
        // The root is kept in this class's own field rather than passed to super, and setRootTag
        // then replaces its layout tag with this binding.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener9 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 9);
        mClickListener5 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 5);
        mClickListener1 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        mClickListener10 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 10);
        mClickListener6 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 6);
        mClickListener7 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 7);
        mClickListener3 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        mClickListener2 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        mClickListener8 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 8);
        mClickListener4 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        // Called last, so the full-refresh bit 0x2 is set only once every listener field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 is what makes the next executeBindings attach all ten listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true when only 0x1 is set after setRadarCallback, even though that
            // rebind changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is recognised, and its value must be a SelectorListener or the cast throws.
        // Other ids return false without storing anything.
        if (1 == variableId) {

            setRadarCallback((com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener) variable);
        } else
            {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRadarCallback(@Nullable com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarCallback) {
        // The handler is read at click time in _internalCallbackOnClick, so a new callback takes effect
        // without reattaching listeners. The 0x1 bit set below is never tested in executeBindings.
        this.radarHandler = radarCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;

        }
        // Observers of property 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock before any view work. A change made during
        // the rebind therefore sets fresh bits and requests its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // Flags of 0x1 after setRadarCallback give 0x1 & 0x2 = 0, so nothing is reattached;
            // flags of 0x2 or 0x3 attach all ten. Mapping: system 1, light 2, dark 3, hybrid 4,
            // radar 5, temp 6, wind 7, cloud 8, dew 9, uv 10.
            this.btnDark.setOnClickListener(mClickListener3);
            this.btnHybrid.setOnClickListener(mClickListener4);
            this.btnLayerCloud.setOnClickListener(mClickListener8);
            this.btnLayerDew.setOnClickListener(mClickListener9);
            this.btnLayerRadar.setOnClickListener(mClickListener5);
            this.btnLayerTemp.setOnClickListener(mClickListener6);
            this.btnLayerUv.setOnClickListener(mClickListener10);
            this.btnLayerWind.setOnClickListener(mClickListener7);
            this.btnLight.setOnClickListener(mClickListener2);
            this.btnSystem.setOnClickListener(mClickListener1);
        }
    }

    /**
     * Runs for each click on a bound button with its source id. The handler receives the clicked
     * view itself, unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
        // Cases 1 to 4, the system, light, dark and hybrid buttons, go to onSecondarySelected.
        case 1: {
            // Each case reads the handler into a local once and null-checks it, so a click before
            // setRadarCallback, or after it was set to null, is ignored.
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onSecondarySelected(callbackArg_0);
            }
            break;
        }
        case 2: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onSecondarySelected(callbackArg_0);
            }
            break;
        }
        case 3: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onSecondarySelected(callbackArg_0);
            }
            break;
        }
        case 4: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onSecondarySelected(callbackArg_0);
            }
            break;
        }
        // Cases 5 to 10, the radar, temperature, wind, cloud, dew and UV buttons, go to
        // onPrimarySelected.
        case 5: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onPrimarySelected(callbackArg_0);
            }
            break;
        }
        case 6: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onPrimarySelected(callbackArg_0);
            }
            break;
        }
        case 7: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onPrimarySelected(callbackArg_0);
            }
            break;
        }
        case 8: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onPrimarySelected(callbackArg_0);
            }
            break;
        }
        case 9: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onPrimarySelected(callbackArg_0);
            }
            break;
        }
        case 10: {
            com.quaronia.accurate.weather.ui.radar.RadarMapFragment.SelectorListener radarHandler = this.radarHandler;
            if (radarHandler != null) {
                radarHandler.onPrimarySelected(callbackArg_0);
            }
            break;
        }
        // Ids outside 1 to 10 are ignored.
        default:
            break;
        }
    }
}
