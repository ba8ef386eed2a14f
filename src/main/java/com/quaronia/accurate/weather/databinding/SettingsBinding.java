/*
 * Binds the settings screen and sends taps on its eight clickable rows to a
 * SettingFragment.SettingListener. The constructor maps 28 view slots from the tree and hands them
 * to FragmentSettingBinding. It also builds eight ClickCallback objects, each holding this binding
 * and an id from 1 to 8. executeBindings attaches those callbacks to the rows when bit 2 of
 * dirtyFlags is set, and _internalCallbackOnClick turns a callback id into the matching listener
 * method. setSettingItem only swaps the listener, because the dispatch reads it at click time.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.ui.setting.SettingFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class SettingsBinding extends FragmentSettingBinding implements ClickCallback.ClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Slots 9 to 27 are found by view id. Slot 0 (the root) and slots 1 to 8 (the clickable
		// rows) are not listed here and are found by mapBindings from the view tags. All 28 slots
		// fit the array size passed to mapBindings below.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tv_title_temp_unit, 9);
		viewsWithIds.put(R.id.tv_temp_unit, 10);
		viewsWithIds.put(R.id.tv_title_wind_unit, 11);
		viewsWithIds.put(R.id.tv_wind_unit, 12);
		viewsWithIds.put(R.id.tv_title_rain_unit, 13);
		viewsWithIds.put(R.id.tv_rain_unit, 14);
		viewsWithIds.put(R.id.tv_title_pressure_unit, 15);
		viewsWithIds.put(R.id.tv_pressure_unit, 16);
		viewsWithIds.put(R.id.tv_title_visibility_unit, 17);
		viewsWithIds.put(R.id.tv_visibility_unit, 18);
		viewsWithIds.put(R.id.tv_title_time_format, 19);
		viewsWithIds.put(R.id.tv_time_format, 20);
		viewsWithIds.put(R.id.tv_title_date_format, 21);
		viewsWithIds.put(R.id.tv_date_format, 22);
		viewsWithIds.put(R.id.tv_location, 23);
		viewsWithIds.put(R.id.tv_location_name, 24);
		viewsWithIds.put(R.id.tv_version, 25);
		viewsWithIds.put(R.id.ad_container, 26);
		viewsWithIds.put(R.id.ad_view, 27);
	}

	@NonNull
	private final RelativeLayout rootLayout;
	/**
	 * One callback per clickable row. The number in each name is the id it was built with, which
	 * is also the case it selects in _internalCallbackOnClick.
	 */
	@Nullable
	private final View.OnClickListener clickListener6;
	@Nullable
	private final View.OnClickListener clickListener4;
	@Nullable
	private final View.OnClickListener clickListener2;
	@Nullable
	private final View.OnClickListener clickListener7;
	@Nullable
	private final View.OnClickListener clickListener5;
	@Nullable
	private final View.OnClickListener clickListener3;
	@Nullable
	private final View.OnClickListener clickListener1;
	@Nullable
	private final View.OnClickListener clickListener8;

	/**
	 * Bit 1 marks a new settingItem and bit 2 marks a full rebind. The initial -1 has both bits
	 * set.
	 */
	private long dirtyFlags = -1L;

	public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
	}

	private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index must match the view type the parent constructor expects at that position, or
		// construction fails with ClassCastException. The 0 declares no observable fields, so
		// onFieldChange always returns false.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[26]
				, (AdBannerView) bindings[27]
				, (RelativeLayout) bindings[7]
				, (RelativeLayout) bindings[8]
				, (RelativeLayout) bindings[4]
				, (RelativeLayout) bindings[1]
				, (RelativeLayout) bindings[6]
				, (RelativeLayout) bindings[5]
				, (RelativeLayout) bindings[3]
				, (RelativeLayout) bindings[2]
				, (CustomTextView) bindings[22]
				, (CustomTextView) bindings[23]
				, (CustomTextView) bindings[24]
				, (CustomTextView) bindings[16]
				, (CustomTextView) bindings[14]
				, (CustomTextView) bindings[10]
				, (CustomTextView) bindings[20]
				, (CustomTextView) bindings[21]
				, (CustomTextView) bindings[15]
				, (CustomTextView) bindings[13]
				, (CustomTextView) bindings[9]
				, (CustomTextView) bindings[19]
				, (CustomTextView) bindings[17]
				, (CustomTextView) bindings[11]
				, (CustomTextView) bindings[25]
				, (CustomTextView) bindings[18]
				, (CustomTextView) bindings[12]
		);
		// The row layouts and the root were located by their tags, and those tags are cleared once
		// mapping is done.
		this.lyDateFormat.setTag(null);
		this.lyLocation.setTag(null);
		this.lyPressureUnit.setTag(null);
		this.lyTempUnit.setTag(null);
		this.lyTimeFormat.setTag(null);
		this.lyVisibilityUnit.setTag(null);
		this.lyWindRain.setTag(null);
		this.lyWindUnit.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		clickListener6 = new ClickCallback(this, 6);
		clickListener4 = new ClickCallback(this, 4);
		clickListener2 = new ClickCallback(this, 2);
		clickListener7 = new ClickCallback(this, 7);
		clickListener5 = new ClickCallback(this, 5);
		clickListener3 = new ClickCallback(this, 3);
		clickListener1 = new ClickCallback(this, 1);
		clickListener8 = new ClickCallback(this, 8);
		// Overwrites the initial -1 with 2, so the first executeBindings attaches all eight row
		// listeners.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 1 (settingItem) is known. Any other id returns false and leaves the
		// binding unchanged.
		boolean variableSet = true;
		if (1 == variableId) {
			setSettingItem((SettingFragment.SettingListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// Dispatches a click on one of the setting rows by its callback id
	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		// Read once so every case uses the same listener. With no listener set the tap is dropped,
		// and an id outside 1 to 8 matches no case and does nothing.
		@Nullable
		final SettingFragment.SettingListener settingItem = mSettingItem;

		switch (sourceId) {
			case 1: {
				if (settingItem != null) {
					settingItem.onTemperatureClicked();
				}
				break;
			}
			case 2: {
				if (settingItem != null) {
					settingItem.onWindSpeedClicked();
				}
				break;
			}
			case 3: {
				if (settingItem != null) {
					settingItem.onRainClicked();
				}
				break;
			}
			case 4: {
				if (settingItem != null) {
					settingItem.onPressureClicked();
				}
				break;
			}
			case 5: {
				if (settingItem != null) {
					settingItem.onVisibilityClicked();
				}
				break;
			}
			case 6: {
				if (settingItem != null) {
					settingItem.onTimeFormatClicked();
				}
				break;
			}
			case 7: {
				if (settingItem != null) {
					settingItem.onDateFormatClicked();
				}
				break;
			}
			case 8: {
				if (settingItem != null) {
					settingItem.onLocationClicked();
				}
				break;
			}
		}
	}

	@Override
	public void setSettingItem(@Nullable SettingFragment.SettingListener SettingItem) {
		// Raises bit 1 and asks for a rebind. executeBindings ignores bit 1, but the new listener
		// still takes effect on the next tap because the dispatch reads mSettingItem at click
		// time.
		mSettingItem = SettingItem;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the flags under the lock, so a flag raised while views are being
		// updated stays set for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Listeners are set only on a full rebind (bit 2). A pass caused by setSettingItem alone,
		// with flags equal to 1, changes no view.
		if ((dirtyFlags & 2) != 0) {
			this.lyDateFormat.setOnClickListener(clickListener7);
			this.lyLocation.setOnClickListener(clickListener8);
			this.lyPressureUnit.setOnClickListener(clickListener4);
			this.lyTempUnit.setOnClickListener(clickListener1);
			this.lyTimeFormat.setOnClickListener(clickListener6);
			this.lyVisibilityUnit.setOnClickListener(clickListener5);
			this.lyWindRain.setOnClickListener(clickListener3);
			this.lyWindUnit.setOnClickListener(clickListener2);
		}
	}
}
