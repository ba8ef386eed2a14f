/*
 * Wires the radar screen's menu views to a RadarMenuListener held in radarLayer. The constructor
 * collects fifteen views through mapBindings, passes them to the superclass, and builds four
 * callback objects that call back into this binding with source ids 1 to 4. The first
 * executeBindings after invalidateAll attaches those callbacks to viewFail, leftMenu, touchOverlay
 * and rgMenu. Each callback reads radarLayer when its event fires, so setRadarLayer changes where
 * events go without reattaching anything. Flag 0x2 means full invalidation and 0x1 means
 * radarLayer changed, and only 0x2 makes executeBindings touch the views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class RadarMenuBindingImpl extends WeatherRadarBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener, com.quaronia.accurate.weather.generated.callback.CheckedChangeCallback.CheckedChangeListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 have no entry here; they are the views whose tags are cleared and that
        // receive listeners below, and slot 0 is the root.
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.menu_container, 7);
        sViewsWithIds.put(R.id.item_wind, 8);
        sViewsWithIds.put(R.id.item_temp, 9);
        sViewsWithIds.put(R.id.item_pressure, 10);
        sViewsWithIds.put(R.id.item_rain, 11);
        sViewsWithIds.put(R.id.item_clouds, 12);
        sViewsWithIds.put(R.id.item_waves, 13);
        sViewsWithIds.put(R.id.item_currents, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener menuClickListener;
    @androidx.annotation.Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener layerCheckedListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public RadarMenuBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RadarMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: the seven radio buttons come first,
        // from slots 12, 14, 10, 11, 9, 13 and 8.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.leftMenu.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rgMenu.setTag(null);
        this.touchOverlay.setTag(null);
        this.viewFail.setTag(null);
        setRootTag(root);
        // listeners
        menuClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        layerCheckedListener = new com.quaronia.accurate.weather.generated.callback.CheckedChangeCallback(this, 4);
        firstClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        secondClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment also drops a pending 0x1; nothing is lost, because
                // executeBindings acts only on 0x2, which this sets.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and the value is cast to RadarMenuListener, so an
        // object of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setRadarLayer((com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRadarLayer(@androidx.annotation.Nullable com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener Callback) {
        // The field is stored first, so any callback that fires after this line already sees the
        // new listener.
        this.radarLayer = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified; the rebind requested next finds only 0x1 and
        // leaves the listeners as they are.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the listeners are attached; a later
        // setRadarLayer leaves 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftMenu.setOnClickListener(secondClickListener);
            // With a null InverseBindingListener, layerCheckedListener alone is set on the group.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgMenu, layerCheckedListener, null);
            this.touchOverlay.setOnClickListener(menuClickListener);
            this.viewFail.setOnClickListener(firstClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId with no case here, such as 4, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // radarLayer
                com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener radarLayer = this.radarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;

                // Because the field was copied to a local, a concurrent setRadarLayer(null) cannot
                // null it between this check and the call; with no listener the click is ignored.
                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {

                    radarLayer.onReset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // radarLayer
                com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener radarLayer = this.radarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;

                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {

                    radarLayer.onToggleMenu();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // radarLayer
                com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener radarLayer = this.radarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;

                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {

                    radarLayer.onMenuClose();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because 4 is the only checked-change callback; every radio change
     * goes to onCheckedChanged with the group and the checked id.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // radarLayer != null
        boolean radarLayerJavaLangObjectNull = false;
        // radarLayer
        com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener radarLayer = this.radarLayer;



        radarLayerJavaLangObjectNull = (radarLayer) != (null);
        if (radarLayerJavaLangObjectNull) {




            radarLayer.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radarLayer
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
