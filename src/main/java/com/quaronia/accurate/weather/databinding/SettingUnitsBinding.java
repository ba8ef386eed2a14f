/*
 * Turns taps on seven option rows of the unit settings screen into calls on a UnitSettingListener.
 * The constructor fills a 31-slot array in one pass and hands most views to the parent. It keeps
 * the root and the seven rows from slots 1 to 7, which the id map leaves out, so mapBindings fills
 * them from the layout's binding tags. invalidateAll raises flag 0x2, so the next executeBindings
 * attaches the row callbacks. setUnitSetting stores the listener and raises flag 0x1, which
 * executeBindings does not act on, because each click reads the listener at that moment.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binds the unit settings screen. Each of the seven rows gets a ClickCallback that calls _internalCallbackOnClick
 * with its source id, which forwards to the UnitSettingListener.
 */
public  class SettingUnitsBinding extends FragmentLaunchUnitSettingBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout ids of the bound views and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.ly_title_bar, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ly_root, 12);
        sViewsWithIds.put(R.id.icon_unit_temp, 13);
        sViewsWithIds.put(R.id.tv_unit_temp, 14);
        sViewsWithIds.put(R.id.icon_unit_wind, 15);
        sViewsWithIds.put(R.id.tv_unit_wind, 16);
        sViewsWithIds.put(R.id.icon_unit_rain, 17);
        sViewsWithIds.put(R.id.tv_unit_rain, 18);
        sViewsWithIds.put(R.id.icon_unit_pressure, 19);
        sViewsWithIds.put(R.id.tv_unit_pressure, 20);
        sViewsWithIds.put(R.id.icon_unit_visibility, 21);
        sViewsWithIds.put(R.id.tv_unit_visibility, 22);
        sViewsWithIds.put(R.id.icon_time_format, 23);
        sViewsWithIds.put(R.id.tv_time_format, 24);
        sViewsWithIds.put(R.id.icon_date_format, 25);
        sViewsWithIds.put(R.id.tv_date_format, 26);
        sViewsWithIds.put(R.id.ly_ad_container, 27);
        sViewsWithIds.put(R.id.view_gradient, 28);
        sViewsWithIds.put(R.id.ad_container, 29);
        sViewsWithIds.put(R.id.native_view, 30);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout tempRow;
    @NonNull
    private final RelativeLayout windRow;
    @NonNull
    private final RelativeLayout rainRow;
    @NonNull
    private final RelativeLayout pressureRow;
    @NonNull
    private final RelativeLayout visibilityRow;
    @NonNull
    private final RelativeLayout timeFormatRow;
    @NonNull
    private final RelativeLayout dateFormatRow;

    public SettingUnitsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slot 0 through slot 30 (native_view). An id placed beyond slot 30 needs this
        // count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SettingUnitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order, starting with ad_container from slot 29 and
        // ending with view_gradient from slot 28. Each cast must be checked against its slot
        // whenever the layout changes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[29]
            , (ImageView) bindings[9]
            , (CustomTextView) bindings[10]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[21]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[8]
            , (NativeViewMulti) bindings[30]
            , (NestedScrollView) bindings[11]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[16]
            , (View) bindings[28]
            );
        // The root and the seven row layouts are kept in this class because executeBindings needs
        // the rows to attach click listeners. Each tag is cleared after lookup.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tempRow = (RelativeLayout) bindings[1];
        this.tempRow.setTag(null);
        this.windRow = (RelativeLayout) bindings[2];
        this.windRow.setTag(null);
        this.rainRow = (RelativeLayout) bindings[3];
        this.rainRow.setTag(null);
        this.pressureRow = (RelativeLayout) bindings[4];
        this.pressureRow.setTag(null);
        this.visibilityRow = (RelativeLayout) bindings[5];
        this.visibilityRow.setTag(null);
        this.timeFormatRow = (RelativeLayout) bindings[6];
        this.timeFormatRow.setTag(null);
        this.dateFormatRow = (RelativeLayout) bindings[7];
        this.dateFormatRow.setTag(null);
        // setRootTag ties this binding to the root view.
        setRootTag(root);
        // Each ClickCallback holds this binding and a source id from 1 (temperature row) to 7
        // (date format row). _internalCallbackOnClick switches on that id, so an id changed here
        // must also change in the switch. The callbacks are created before invalidateAll, so the
        // first rebind finds them set.
        this.dateFormatClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 7);
        this.visibilityClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 5);
        this.tempClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        this.windClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        this.timeFormatClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 6);
        this.pressureClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        this.rainClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        // Sets flag 0x2 and schedules the first rebind, which is the step that attaches the row
        // listeners.
        invalidateAll();
    }
    /**
     * Only bit 0x2 changes what executeBindings does. The -1 given here is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setUnitSetting is dropped.
                // Nothing is lost, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. It goes through setUnitSetting, so it also marks
        // the binding dirty. A non-null value that is not a UnitSettingListener throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setUnitSetting((com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    /**
     * Called by each row's ClickCallback with the source id it was built with. The clicked view
     * argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Example: a tap on the rain row runs the ClickCallback built with id 3, which lands in
        // case 3 and calls onRainClicked. A source id with no case does nothing.
        switch(sourceId) {
            case 6: {
                // The listener is read into a local once per click. A listener replaced by
                // setUnitSetting therefore takes effect on the next tap without the row listeners
                // being reattached, and while none is set the tap is ignored.
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener unitSetting = this.mUnitSetting;
                // unitSetting != null
                boolean unitSettingJavaLangObjectNull = false;



                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {




                    unitSetting.onTimeFormatClicked();
                }
                break;
            }
            case 7: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener unitSetting = this.mUnitSetting;
                // unitSetting != null
                boolean unitSettingJavaLangObjectNull = false;



                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {




                    unitSetting.onDateFormatClicked();
                }
                break;
            }
            case 4: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener unitSetting = this.mUnitSetting;
                // unitSetting != null
                boolean unitSettingJavaLangObjectNull = false;



                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {




                    unitSetting.onPressureClicked();
                }
                break;
            }
            case 5: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener unitSetting = this.mUnitSetting;
                // unitSetting != null
                boolean unitSettingJavaLangObjectNull = false;



                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {




                    unitSetting.onVisibilityClicked();
                }
                break;
            }
            case 1: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener unitSetting = this.mUnitSetting;
                // unitSetting != null
                boolean unitSettingJavaLangObjectNull = false;



                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {




                    unitSetting.onTemperatureClicked();
                }
                break;
            }
            case 3: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener unitSetting = this.mUnitSetting;
                // unitSetting != null
                boolean unitSettingJavaLangObjectNull = false;



                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {




                    unitSetting.onRainClicked();
                }
                break;
            }
            case 2: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener unitSetting = this.mUnitSetting;
                // unitSetting != null
                boolean unitSettingJavaLangObjectNull = false;



                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {




                    unitSetting.onWindSpeedClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setUnitSetting(@Nullable com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener UnitSetting) {
        // The listener is stored before the flag is raised, so a click that arrives after this
        // line already sees it.
        this.mUnitSetting = UnitSetting;
        synchronized(this) {
            // ORs in bit 0x1 without clearing 0x2, so a pending first rebind still attaches the
            // row listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // rebind raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. With flag 0x1 alone, as after
        // setUnitSetting, no view is touched, since each row's callback already reads the current
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tempRow.setOnClickListener(tempClickListener);
            this.windRow.setOnClickListener(windClickListener);
            this.rainRow.setOnClickListener(rainClickListener);
            this.pressureRow.setOnClickListener(pressureClickListener);
            this.visibilityRow.setOnClickListener(visibilityClickListener);
            this.timeFormatRow.setOnClickListener(timeFormatClickListener);
            this.dateFormatRow.setOnClickListener(dateFormatClickListener);
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener dateFormatClickListener;
    @Nullable
    private final View.OnClickListener visibilityClickListener;
    @Nullable
    private final View.OnClickListener tempClickListener;
    @Nullable
    private final View.OnClickListener windClickListener;
    @Nullable
    private final View.OnClickListener timeFormatClickListener;
    @Nullable
    private final View.OnClickListener pressureClickListener;
    @Nullable
    private final View.OnClickListener rainClickListener;

    /* flag mapping
        flag 0 (0x1L): unitSetting
        flag 1 (0x2L): null
    flag mapping end*/
}
