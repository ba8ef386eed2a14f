/*
 * Dialog listing selectable cities, each with a tick on the entry whose key matches AppSettings'
 * current city. show() stores the city list, current location and listener directly in fields, and
 * onViewCreated builds the adapter from them. A city flagged as the automatic location is
 * displayed from the passed LocationModel instead of its own data. Choosing a row reports its key
 * to the listener and dismisses the dialog, and a copy restored by the system without a listener
 * closes itself in onCreate.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.SelectLocationItemBinding;
import com.quaronia.accurate.weather.databinding.SwitchCityDialogBinding;
import com.quaronia.accurate.weather.model.LocationInfo;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.LocationType;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * These fields are set only by show() and are not saved, so they are empty after the system
 * recreates the dialog.
 */
public class SwitchCityDialog extends BaseDialogFragment {

    private SwitchCityDialogBinding binding;
    private List<CityModel> cityModels;
    private CityListAdapter adapter;
    private LocationModel location;
    private CitySelectListener callback;

    /**
     * Dismisses even when the listener is gone, so the selection never leaves the dialog open.
     */
    private void onCitySelected(LocationInfo locationInfo){
        if (callback != null) {
            callback.onLocationSelected(locationInfo.key);
        }
        dismissAllowingStateLoss();
    }

    public interface CitySelectListener {
        void onLocationSelected(String key);
    }
    public interface DismissCallback{
        void onDismiss();
    }

    /**
     * Any exception from showing, for example after the state has been saved, is printed and the
     * dialog is not shown.
     */
    public static void show(FragmentManager fragmentManager, List<CityModel> cityModels, LocationModel locationModel, CitySelectListener listener) {
        try {
            SwitchCityDialog dialog = new SwitchCityDialog();
            dialog.cityModels = cityModels;
            dialog.callback = listener;
            dialog.location = locationModel;
            dialog.show(fragmentManager, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && callback == null) {
            // Restored by the system without its caller's callback; close it.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_switch_city, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Releases the caller's listener once the dialog is destroyed.
        callback = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's city variable receives a dismiss action, which the layout can use to close
        // the dialog.
        binding.setCity(() -> dismissAllowingStateLoss());
        adapter = new CityListAdapter(location, cityModels);
        adapter.setOnItemClickListener(locationInfo -> onCitySelected(locationInfo));
        String dividerColor = StringDecoder.decode("", "");
        // When the decoded color string is empty, the transparent_30p resource is used; otherwise
        // the string goes to Color.parseColor, which throws on a malformed value. Dividers are 1
        // px and include one after the last row.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(dividerColor.isEmpty() ? getResources().getColor(R.color.transparent_30p) : Color.parseColor(dividerColor)).showLastDivider().size(1).build());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = DeviceUtils.dpToPx(getContext(), 280.0F);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private static class CityListAdapter extends BaseListAdapter<LocationInfo, SelectLocationItemBinding>{
        private ItemClickListener<LocationInfo> listener;
        /**
         * Starts with one placeholder so index 0 exists for updateLocation and setCities.
         */
        CityListAdapter(){
            items = new ArrayList<>();
            items.add(new LocationInfo());//占位
        }

        /**
         * One entry per city, in order; the automatic-location city is built from the current
         * LocationModel. A null list gives an empty adapter.
         */
        CityListAdapter(LocationModel location, List<CityModel> cityModels) {
            items = new ArrayList<>();
            if (cityModels == null) return;
            for(CityModel model : cityModels){
                items.add(model.isAutomaticLocationCity() ? new LocationInfo(location) : new LocationInfo(model));
            }
        }

        /**
         * Replaces only the first entry, which the rest of the adapter treats as the location
         * city.
         */
        private void updateLocation(LocationModel location) {
            items.set(0, new LocationInfo(location));
            notifyDataSetChanged();
        }

        @Override
        protected boolean areItemsTheSame(LocationInfo oldItem, LocationInfo newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(LocationInfo oldItem, LocationInfo newItem) {
            return false;
        }

        /**
         * Drops the click listener when detached from the RecyclerView.
         */
        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            listener = null;
        }

        private void onItemClick(SelectLocationItemBinding binding, View v){
            listener.onItemClick(binding.getLocation());
        }

        @Override
        protected void bindItem(SelectLocationItemBinding binding, LocationInfo city) {
            binding.setLocation(city);
            if (city.locationType == LocationType.LOCATION_AUTO) {
                if (city.localizedName == null) {
                    binding.titleText.setText(R.string.my_location);
                } else {
                    binding.titleText.setText(city.localizedName);
                }
            } else {
                binding.titleText.setText(city.localizedName);
            }

            if (city.key.equals(AppSettings.getInstance().getCurrentCity())) {
                binding.tagImage.setImageResource(R.drawable.setting_tick);
            } else {
                binding.tagImage.setImageResource(R.drawable.setting_tick_uncheck);
            }
        }

        @NonNull
        @Override
        protected SelectLocationItemBinding createBinding(ViewGroup parent) {
            SelectLocationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_locatioin, parent, false);
            binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
            return binding;
        }

        /**
         * 保留第一个定位城市，其余替换为传入的城市
         */
        public void setCities(List<CityModel> cities) {
            LocationInfo location0 = items.get(0);//第一个是定位城市

            items = new ArrayList<>();
            items.add(location0);
            if (cities != null) {
                for (CityModel model : cities) {
                    items.add(new LocationInfo(model));
                }
            }
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(ItemClickListener<LocationInfo> listener) {
            this.listener = listener;
        }
    }
}
