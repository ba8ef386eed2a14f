/*
 * Shows the saved cities with their current weather, local date and time, and lets the user pick
 * one, reorder them, delete them or make one the default. In onActivityCreated the fragment
 * registers observers on an activity-scoped LocationViewModel, and each LiveData change is
 * forwarded to the CityAdapter created in onViewCreated. Edit mode is driven by the view model.
 * onEditModeChanged asks the adapter to animate the rows, and only after the animation ends does
 * saveChanges run. On entry it copies allCities into visibleCities for dragging. On exit it
 * applies the buffered removals, writes the new order and saves it.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentEditLocationBinding;
import com.quaronia.accurate.weather.databinding.ItemCityBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.DateFormatType;
import com.quaronia.accurate.weather.setting.PressureUnitType;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EditLocationFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {


    private CityAdapter adapter;
    private LocationViewModel locationViewModel;
    /**
     * These keys only ever grow in this class. A key is added once its condition or location has
     * arrived non-null, and onCitiesChanged then stops requesting it again.
     */
    private final List<String> conditionKeys = new ArrayList<>();
    private final List<String> locationKeys = new ArrayList<>();

    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;

    BindingHolder<FragmentEditLocationBinding> bindingHolder;

    /**
     * Records every key whose value is non-null, then hands the whole map to the adapter, which
     * rebinds every row. Example: for {A: condition, B: null} only A is recorded, so B is
     * requested again on the next city list change.
     */
    private void onConditionsChanged(HashMap<String, CurrentConditionModel> map) {
        if (map == null) {
            return;

        }
        for (String s : map.keySet()) {
            if (map.get(s) != null && !conditionKeys.contains(s)) {
                conditionKeys.add(s);
            }
        }

        adapter.setConditions(map);
    }

    /**
     * Works like onConditionsChanged, but for location details such as name, admin area, country
     * and time zone.
     */
    private void onLocationsChanged(HashMap<String, LocationModel> map) {
        if (map == null) {
            return;
        }
        for (String s : map.keySet()) {
            if (map.get(s) != null && !locationKeys.contains(s)) {
                locationKeys.add(s);
            }
        }
        adapter.setLocations(map);
    }

    /**
     * Package-private so CityDragCallback can swap its entries. It holds the working order for one
     * edit session and is the list that saveChanges numbers and saves.
     */
    List<CityModel> visibleCities;

    /**
     * A private copy of the latest city list from the view model. visibleCities is rebuilt from it
     * each time edit mode starts.
     */
    private List<CityModel> allCities;

    /**
     * Copies the list before giving it to the adapter. It then asks the view model for current
     * conditions and location details for each city whose key has not arrived yet.
     */
    private void onCitiesChanged(List<CityModel> cityModels) {
        allCities = new ArrayList<>(cityModels);
        adapter.setItems(allCities);

        for (CityModel city : cityModels) {
            if (!conditionKeys.contains(city.getKey())) {
                locationViewModel.refreshCurrentConditions(city.getKey());
            }
            if (!locationKeys.contains(city.getKey())) {
                locationViewModel.refreshLocation(city.getKey());
            }
        }
    }

    private void onTempUnitChanged(Integer tempUnit) {
        if (adapter != null) {
            adapter.setTempUnit(tempUnit);
        }
    }

    private void onDateFormatChanged(Integer dateFormat) {
        if (adapter != null) {
            adapter.setDateFormat(dateFormat);
        }
    }

    private void onTimeFormatChanged(Integer timeFormat) {
        if (adapter != null) {
            adapter.setTimeFormat(timeFormat);
        }
    }

    /**
     * The theme value itself is not stored. A full rebind makes every row redraw under the new
     * style.
     */
    private void onThemeStyleChanged(Integer themeStyle) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * currentKey decides which row shows the default flag and filled icon in bindItem. saveChanges
     * also reads it to decide whether deleting a city must move the default elsewhere.
     */
    private void onSelectedKeyChanged(String key) {
        if (adapter != null) {
            adapter.currentKey = key;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Created on the first delete and filled by onCityRemoved while editing. The view model only
     * learns of these removals when edit mode ends, and the list is cleared afterwards.
     */
    private List<CityModel> removedCities;

    /**
     * Built lazily in saveChanges with up and down drag directions and no swipe directions. Drags
     * can therefore only start after the first edit-mode switch.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Called from the adapter once the edit animation has finished. Entering edit mode attaches
     * the drag helper and swaps in a fresh editable copy of the cities. Leaving detaches it by
     * passing null, commits the deletions and then the order.
     */
    private void saveChanges(Boolean editing) {
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(new CityDragCallback(this, ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0));
        }
        itemTouchHelper.attachToRecyclerView(editing ? bindingHolder.get().recyclerView : null);

        if (editing) {
            if (allCities != null) {
                visibleCities = new ArrayList<>(allCities);
                adapter.setItems(visibleCities);
            }
        } else {
            if (removedCities != null) {
                for (CityModel city : removedCities) {


                    locationViewModel.removeCity(city);

                    // If the deleted city was the current one, the first city still shown becomes
                    // current and a remote update is queued so its data gets refreshed.
                    if (adapter != null && ObjectUtils.equal(adapter.currentKey, city.getKey())) {
                        AppSettings.getInstance().setCurrentCity(visibleCities.get(0).getKey());
                        RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
                    }
                }
                removedCities.clear();
            }
            // process drag
            if (visibleCities != null && visibleCities.size() > 0) {
                for (int i = 0; i < visibleCities.size(); i++) {
                    visibleCities.get(i).setOrder(visibleCities.size() - i);
                }
                locationViewModel.saveCities(visibleCities);
            }

        }

    }

    /**
     * The save is deferred into the animation-end callback. setEditing ignores a value equal to
     * the current mode, so a repeated emission neither animates nor saves twice.
     */
    private void onEditModeChanged(Boolean editing) {
        if (adapter != null) {
            adapter.setEditing(editing, () -> {

                saveChanges(editing);

            });
        }
    }

    public static EditLocationFragment newInstance() {
        return new EditLocationFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The current location is requested only when none is known yet and permission is already
        // granted. No permission prompt is made here.
        locationViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(LocationViewModel.class);

        if (locationViewModel.getLocationLiveData().getValue() == null) {
            if (LocationUtils.hasLocationPermission(getContext())) {
                locationViewModel.requestCurrentLocation(getContext());
            }
        }
        // All observers use the fragment as lifecycle owner, so they stop delivering once it is
        // destroyed.
        locationViewModel.getConditionsMap().observe(this, this::onConditionsChanged);
        locationViewModel.getLocationsMap().observe(this, this::onLocationsChanged);
        locationViewModel.getCities().observe(this, this::onCitiesChanged);
        locationViewModel.getTemperatureUnit().observe(this, this::onTempUnitChanged);
        locationViewModel.getDateFormat().observe(this, this::onDateFormatChanged);
        locationViewModel.getTimeFormat().observe(this, this::onTimeFormatChanged);

        locationViewModel.getThemeStyle().observe(this, this::onThemeStyleChanged);
        locationViewModel.getSelectedLocationKey().observe(this, this::onSelectedKeyChanged);
        locationViewModel.getEditMode().observe(this, this::onEditModeChanged);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The binding is kept in a BindingHolder tied to this fragment and read back through get()
        // everywhere else.
        bindingHolder = new BindingHolder<>(this, DataBindingUtil
                .inflate(inflater, R.layout.fragment_edit_location, container, false));

        return bindingHolder.get().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        bindingHolder.get().setCallback(new EditStateListener() {
            @Override
            public void onShow() {


            }

            @Override
            public void onHide() {

            }

            @Override
            public void onReset() {


            }
        });


        // The listener connects row actions to the fragment's state. Deletes are buffered rather
        // than applied, drag starts go to itemTouchHelper, and a plain click selects the city.
        adapter = new CityAdapter(new CityAdapter.CityAdapterListener() {
            @Override
            public void onCityRemoved(CityModel city) {
                if (removedCities == null) {
                    removedCities = new ArrayList<>();
                }
                removedCities.add(city);

            }

            @Override
            public void onSetDefaultRequested(CityModel city) {
                if (city == null) {
                    return;
                }
                // The forced setup dialog opens only for a city that is not already the default.
                // Tapping the current default does nothing.
                if (adapter != null && !ObjectUtils.equal(adapter.currentKey, city.getKey())) {
                    SetUpLocationDialog.showForced(getFragmentManager(), city);
                }

            }

            @Override
            public void onDragStarted(RecyclerView.ViewHolder holder) {
                // Before the first edit-mode switch there is no helper, so the touch is ignored.
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
            }

            @Override
            public void onItemClick(CityModel city) {
                // Clicks with no host activity or no city key are dropped. Otherwise the key is
                // stored in the view model and the screen closes through the activity's back
                // handling.
                if (getActivity() == null || city == null || TextUtils.isEmpty(city.getKey())) {
                    return;
                }

                locationViewModel.setSelectedKey(city.getKey());

                getActivity().onBackPressed();
            }

        });

        bindingHolder.get().recyclerView.setAdapter(adapter);

    }

    /**
     * Binds CityModel rows with weather, location and clock data taken from the maps and format
     * fields below. It also animates every recorded holder between normal and edit layouts.
     */
    private static class CityAdapter extends BaseListAdapter<CityModel, ItemCityBinding> {
        private boolean editing = false;

        private HashMap<String, CurrentConditionModel> conditionMap;
        private HashMap<String, LocationModel> locationMap = new HashMap<>();

        /**
         * These start at -1, so the first real value always differs and triggers a rebind.
         */
        @DateFormatType
        private int dateFormat = -1;
        @PressureUnitType
        private int timeFormat = -1;
        @TempUnitType
        private int tempUnit = -1;
        // holders bound so far, animated when the edit mode toggles
        private final List<BindingViewHolder<ItemCityBinding>> holders = new ArrayList<>();

        private String currentKey;

        private CityAdapterListener listener;

        private ValueAnimator editAnimator;

        /**
         * The row is found by its bound model rather than the holder position. The full rebind
         * after removal updates every delete button. For example, going from two cities to one
         * greys out and disables the remaining row's button.
         */
        private void onRemoveClick(ItemCityBinding binding, View view) {
            if (items != null) {
                int index = positionOf(binding.getCityModel());
                notifyItemRemoved(index);
                items.remove(index);
                notifyDataSetChanged();
            }

            if (listener != null) {

                listener.onCityRemoved(binding.getCityModel());
            }
        }

        private void cancelAnimation() {
            try {
                if (editAnimator != null) {
                    editAnimator.cancel();
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        private void onDefaultLocationClick(ItemCityBinding binding, View view) {
            if (listener != null) {

                listener.onSetDefaultRequested(binding.getCityModel());
            }

        }

        /**
         * Row clicks are ignored while editing, so tapping during a reorder does not select a
         * city.
         */
        private void onItemClick(ItemCityBinding binding, View view) {
            if (!editing && listener != null) {
                listener.onItemClick(binding.getCityModel());
            }
        }

        /**
         * Returning true consumes every touch on the drag handle. A drag starts only on
         * ACTION_DOWN while editing.
         */
        private boolean onDragTouch(BindingViewHolder<ItemCityBinding> holder, View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN && editing && listener != null) {
                listener.onDragStarted(holder);
            }

            return true;
        }

        /**
         * A new animator is built on each toggle, running 0 to 1 when entering edit mode and 1 to
         * 0 when leaving. Row padding is progress times 56 minus 56 dp, and the weather block
         * margin is 68 minus 12 times progress dp. At 0.5 that gives -28 dp padding and 62 dp
         * margins.
         */
        private void animateEditMode(Runnable editDoneListener) {
            editAnimator = editing ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);


            editAnimator.setDuration(250);
            editAnimator.setInterpolator(new LinearInterpolator());
            editAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();

                    for (BindingViewHolder<ItemCityBinding> holder : holders) {

                        holder.binding.lyRoot.setPadding(
                                DeviceUtils.dpToPx(App.context(), progress * 56f - 56f)
                                , 0
                                , DeviceUtils.dpToPx(App.context(), progress * 56f - 56f)
                                , 0
                        );


                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.binding.lyWeather.getLayoutParams();
                        lp.leftMargin = DeviceUtils.dpToPx(App.context(), 68 - (progress) * 12);
                        lp.rightMargin = DeviceUtils.dpToPx(App.context(), 68 - (progress) * 12);

                        holder.binding.lyWeather.requestLayout();
                    }
                }
            });
            editAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // On entry the buttons are made visible at the start so they slide in with the
                    // rows. On exit they stay visible until the final rebind in onAnimationEnd
                    // sets them INVISIBLE again.
                    if (editing) {
                        for (BindingViewHolder<ItemCityBinding> holder : holders) {

                            holder.binding.btnDelete.setVisibility(View.VISIBLE);
                            holder.binding.btnDrag.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The callback, which saveChanges supplies through the fragment, runs before
                    // the rebind, so rows are redrawn after visibleCities or the deletions have
                    // been applied.
                    editDoneListener.run();
                    notifyDataSetChanged();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            try {
                if (!editAnimator.isRunning()) {
                    editAnimator.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * When the mode is unchanged, nothing is animated and the finish callback is never run.
         */
        public void setEditing(boolean editing, Runnable editFinishListener) {
            if (editing != this.editing) {
                this.editing = editing;
                animateEditMode(editFinishListener);
            }
        }


        public void setConditions(HashMap<String, CurrentConditionModel> map) {
            conditionMap = map;
            notifyDataSetChanged();
        }

        public void setDateFormat(int dateFormat) {
            if (dateFormat != this.dateFormat) {
                this.dateFormat = dateFormat;

                notifyDataSetChanged();
            }
        }

        public void setLocations(HashMap<String, LocationModel> locationMap) {
            this.locationMap = locationMap;
            notifyDataSetChanged();
        }

        public void setTempUnit(int tempUnit) {
            if (tempUnit != this.tempUnit) {
                this.tempUnit = tempUnit;
                notifyDataSetChanged();
            }
        }

        public void setTimeFormat(int timeFormat) {
            if (timeFormat != this.timeFormat) {
                this.timeFormat = timeFormat;
                notifyDataSetChanged();
            }
        }

        @Override
        protected boolean areItemsTheSame(CityModel oldItem, CityModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(CityModel oldItem, CityModel newItem) {
            return false;
        }

        @Override
        protected void bindItem(ItemCityBinding binding, CityModel item) {

            final boolean currentAutoLocationCity = item.isAutomaticLocationCity();
            final boolean currentDefaultCity = ObjectUtils.equal(currentKey, item.getKey());

            int paddingEnd = (currentAutoLocationCity ? 20 : 0) + (currentDefaultCity ? 20 : 0);

            binding.tvCity.setPadding(0, 0, DeviceUtils.dpToPx(App.context(), 4 + paddingEnd), 0);

            binding.flagAutoLocation.setVisibility(currentAutoLocationCity ? View.VISIBLE : View.GONE);
            binding.flagDefaultLocation.setVisibility(currentDefaultCity ? View.VISIBLE : View.GONE);

            binding.btnDefaultLocation.setImageResource(currentDefaultCity ? R.drawable.icon_default_location : R.drawable.icon_default_location_stroke);
            binding.btnDelete.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);
            // With fewer than two cities the delete button is dimmed to 0.2 and disabled, so the
            // last city cannot be removed.
            binding.btnDelete.setAlpha(items != null && items.size() < 2 ? 0.2f : 0.8f);
            binding.btnDelete.setEnabled(items != null && items.size() > 1);
            binding.btnDrag.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);


            if (conditionMap != null) {

                CurrentConditionModel condition = conditionMap.get(item.getKey());

                if (condition != null) {

                    binding.tvWeatherDesc.setText(condition.getWeatherDesc());
                    binding.iconWeather.setImageResource(WeatherIconHelper.animatedIconForCode(condition.getIconId(), condition.isDayTime()));
                    // Celsius is used only when tempUnit equals TEMP_CELSIUS. Every other value,
                    // including the initial -1, shows Fahrenheit.
                    if (tempUnit == TempUnitType.TEMP_CELSIUS) {
                        binding.tvTemp.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), Math.round(condition.getTempC())));
                    } else {
                        binding.tvTemp.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), Math.round(condition.getTempF())));
                    }
                }
            }


            // The city's own time zone is the fallback. Loaded location details override it when
            // they carry one.
            String timeZone = item.getTimeZone() == null ? null : item.getTimeZone().getName();


            if (locationMap != null) {


                LocationModel locationModel = locationMap.get(item.getKey());

                if (locationModel != null) {
                    // The loaded name is also written back into the CityModel, not only into the
                    // view.
                    item.setLocalizedName(locationModel.getLocationName());
                    binding.tvCity.setText(locationModel.getLocationName());
                    binding.tvAdmin.setText(locationModel.getAdminName() + StringDecoder.decode("", "") + locationModel.getCountryName());

                    if (locationModel.getTimeZone() != null) {
                        timeZone = locationModel.getTimeZone().getName();
                    }
                }
            }


            binding.tvDate.setTimeZone(timeZone);
            binding.tvTime.setTimeZone(timeZone);
            binding.tvA.setTimeZone(timeZone);


            // dateFormat 0 selects one pair of 12- and 24-hour patterns, and any other value
            // selects the second pair. timeFormat below works the same way.
            if (dateFormat == 0) {
                binding.tvDate.setFormat12Hour(StringDecoder.decode("", ""));
                binding.tvDate.setFormat24Hour(StringDecoder.decode("", ""));
            } else {
                binding.tvDate.setFormat12Hour(StringDecoder.decode("", ""));
                binding.tvDate.setFormat24Hour(StringDecoder.decode("", ""));
            }

            if (timeFormat == 0) {
                binding.tvTime.setFormat12Hour(StringDecoder.decode("", ""));
                binding.tvTime.setFormat24Hour(StringDecoder.decode("", ""));
                binding.tvA.setFormat12Hour(StringDecoder.decode("", ""));
                binding.tvA.setFormat24Hour(StringDecoder.decode("", ""));
            } else {
                binding.tvTime.setFormat12Hour(StringDecoder.decode("", ""));
                binding.tvTime.setFormat24Hour(StringDecoder.decode("", ""));
                binding.tvA.setFormat12Hour("");
                binding.tvA.setFormat24Hour("");
            }
            // The model is set last. The click handlers read binding.getCityModel() at click time,
            // so they act on the item bound here.
            binding.setCityModel(item);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemCityBinding> holder, int position, @NonNull List<Object> payloads) {

            holder.binding.btnDrag.setOnTouchListener((v, event) -> CityAdapter.this.onDragTouch(holder, v, event));

            bindItem(holder.binding, items.get(position));

            // The holder is recorded at its position so animateEditMode can reach on-screen rows.
            if (holders.size() > position) {
                holders.set(position, holder);
            } else {
                for (int i = 0; i <= position - holders.size(); i++) {
                    holders.add(holder);
                }
            }

            float progress = editing ? 1f : 0;


            holder.binding.lyRoot.setPadding(
                    DeviceUtils.dpToPx(App.context(), progress * 56f - 56f)
                    , 0
                    , DeviceUtils.dpToPx(App.context(), progress * 56f - 56f)
                    , 0
            );


            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.binding.lyWeather.getLayoutParams();
            lp.leftMargin = DeviceUtils.dpToPx(App.context(), 68 - (progress) * 12);
            lp.rightMargin = DeviceUtils.dpToPx(App.context(), 68 - (progress) * 12);

            holder.binding.lyWeather.requestLayout();
            holder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        protected ItemCityBinding createBinding(ViewGroup parent) {

            // Listeners are set once per binding and read the model at click time. A recycled
            // binding therefore acts on whatever item it last showed.
            ItemCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_city, parent, false);
            binding.getRoot().setOnClickListener((v) -> CityAdapter.this.onItemClick(binding, v));
            binding.btnDelete.setOnClickListener((v) -> CityAdapter.this.onRemoveClick(binding, v));
            binding.btnDefaultLocation.setOnClickListener((v) -> CityAdapter.this.onDefaultLocationClick(binding, v));
            return binding;
        }

        private CityAdapter(CityAdapterListener listener) {
            this.listener = listener;
        }

        /**
         * Adds delete, set-default and drag-start events to the item click callback that the
         * fragment implements.
         */
        public interface CityAdapterListener extends ItemClickListener<CityModel> {

            void onCityRemoved(CityModel cityModel);

            void onSetDefaultRequested(CityModel cityModel);

            void onDragStarted(RecyclerView.ViewHolder holder);
        }

    }

    /**
     * Passed to the fragment's layout binding as its callback.
     */
    public interface EditStateListener {

        void onShow();

        void onHide();

        void onReset();
    }

}
