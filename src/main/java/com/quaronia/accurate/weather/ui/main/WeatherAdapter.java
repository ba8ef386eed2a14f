/*
 * Builds the fixed 17-row main weather screen as a RecyclerView adapter. getItemViewType maps each
 * row position to one view-type code, and createItemViewHolder turns that code into a holder by
 * inflating the matching layout. Most holders are made reflectively through inflateHolder, and the
 * rest are constructed directly with the MainViewModel LiveData they need. The adapter keeps the
 * view model and a DataBindingComponent for its lifetime and binds nothing in onBindViewHolder, so
 * holders get their data sources when they are constructed.
 */
package com.quaronia.accurate.weather.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.ui.common.BaseHolder;
import com.quaronia.accurate.weather.ui.common.BaseWeatherAdapter;
import com.quaronia.accurate.weather.ui.main.holder.AdWall3Holder;
import com.quaronia.accurate.weather.ui.main.holder.AdWall4Holder;
import com.quaronia.accurate.weather.ui.main.holder.AqiHolder;
import com.quaronia.accurate.weather.ui.main.holder.BaseWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.Covid19Holder;
import com.quaronia.accurate.weather.ui.main.holder.CurrentConditionsViewHolder;
import com.quaronia.accurate.weather.ui.main.holder.CurrentWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastHolder2;
import com.quaronia.accurate.weather.ui.main.holder.DetailWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.EarthquakeMapHolder;
import com.quaronia.accurate.weather.ui.main.holder.HourlyForecastViewHolder;
import com.quaronia.accurate.weather.ui.main.holder.IndicesHolder;
import com.quaronia.accurate.weather.ui.main.holder.IndicesHolder2;
import com.quaronia.accurate.weather.ui.main.holder.NativeAdHolder;
import com.quaronia.accurate.weather.ui.main.holder.NativeAdHolder2;
import com.quaronia.accurate.weather.ui.main.holder.OutdoorHolder;
import com.quaronia.accurate.weather.ui.main.holder.PlaceholderHolder;
import com.quaronia.accurate.weather.ui.main.holder.RadarMapHolder;
import com.quaronia.accurate.weather.ui.main.holder.StormHolder;
import com.weather.channel.accurate.widget.R;

import java.lang.reflect.Constructor;

public class WeatherAdapter extends BaseWeatherAdapter<BaseHolder>  {

    /**
     * View-type codes are returned by getItemViewType and switched on in createItemViewHolder;
     * each value may appear only once among that switch's case labels, since Java rejects
     * duplicate labels.
     */
    private static final int VIEW_TYPE_SPARE_14 = 14;
    private static final int VIEW_TYPE_INDICES = 15;
    /**
     * Declared as char; widening lets these serve as int case labels and int return values without
     * casts.
     */
    public static final char VIEW_TYPE_HURRICANE = 16;
    public static final char VIEW_TYPE_SPARE_17 = 17;
    public static final char VIEW_TYPE_EARTHQUAKE_MAP = 18;
    private static final int VIEW_TYPE_AD_WALL4 = 19;
    /**
     * Shares code 17 with VIEW_TYPE_SPARE_17, so the allergy row is what handles 17 in
     * createItemViewHolder, and a second case using VIEW_TYPE_SPARE_17 would not compile.
     */
    static final private int VIEW_TYPE_ALLERGY = VIEW_TYPE_SPARE_17;
    private static final int VIEW_TYPE_CURRENT = 0;
    private static final int VIEW_TYPE_HOURLY = 1;
    private static final int VIEW_TYPE_DAILY = 2;
    private static final int VIEW_TYPE_DETAIL = 3;
    private static final int VIEW_TYPE_SUN_MOON = 4;
    private static final int VIEW_TYPE_WIND = 5;
    private static final int VIEW_TYPE_RADAR_MAP = 6;
    private static final int VIEW_TYPE_AD_WALL_SMALL = 7;
    private static final int VIEW_TYPE_AD_WALL2 = 8;
    public static final int VIEW_TYPE_OUTDOOR = 9;
    public static final int VIEW_TYPE_REC_ITEM = 10;
    private static final int VIEW_TYPE_AQI = 11;
    private static final int VIEW_TYPE_COVID19 = 12;
    private static final int VIEW_TYPE_AD_WALL3 = 13;
    /**
     * Passed whole to reflectively built holders; for directly built holders it is only queried
     * for the LiveData each one needs.
     */
    private final MainViewModel model;
    /**
     * Handed to DataBindingUtil.inflate only inside inflateHolder; the directly constructed
     * holders inflate their layouts without it.
     */
    private final DataBindingComponent bindingComponent;

    /**
     * Both arguments are kept for the adapter's lifetime and are not checked for null.
     */
    WeatherAdapter(MainViewModel model, DataBindingComponent bindingComponent) {
        this.model = model;
        this.bindingComponent = bindingComponent;
    }

    // Holders built here must expose a (MainViewModel, generated binding base class) constructor.
    @NonNull
    private  <T extends BaseWeatherHolder> T inflateHolder(Class<T> clazz, ViewGroup parent, @LayoutRes int layoutId) {
        // Inflates without attaching to parent (the false argument), since RecyclerView attaches
        // item views itself; the binding component supplies binding-adapter instances to the
        // layout.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false, bindingComponent);
        try {
            // The inflated object is the generated implementation class, and its superclass is the
            // binding type the holder constructors declare, so that superclass is the type used to
            // look up the matching constructor.
            Class<?> clsBinding = binding.getClass().getSuperclass();
            // getConstructor finds only public constructors with exactly these parameter types, so
            // a holder whose constructor is non-public or declares another binding type ends up in
            // the catch block.
            Constructor<T> constructor = clazz.getConstructor(MainViewModel.class, clsBinding);
            return constructor.newInstance(model, binding);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new NullPointerException(StringDecoder.decode("", "") + clazz.getSimpleName());
        }
    }

    @NonNull
    @Override
    protected BaseHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // Codes come from getItemViewType; for example position 14 yields VIEW_TYPE_ALLERGY (17),
        // which builds IndicesHolder on holder_allergy through inflateHolder.
        switch (viewType) {
            case VIEW_TYPE_CURRENT: {
                return inflateHolder(CurrentConditionsViewHolder.class, parent, R.layout.holder_weather_current);
            }
            case VIEW_TYPE_HOURLY:
                return inflateHolder(HourlyForecastViewHolder.class, parent, R.layout.holder_weather_hourly);
            case VIEW_TYPE_DAILY:
                return inflateHolder(DailyForecastHolder.class, parent, R.layout.holder_weather_daily);
            case VIEW_TYPE_DETAIL:
                return inflateHolder(DetailWeatherHolder.class, parent, R.layout.holder_weather_detail
                );
            case VIEW_TYPE_SUN_MOON:
                return inflateHolder(DailyForecastHolder2.class, parent, R.layout.holder_weather_sun_moon);
            case VIEW_TYPE_WIND:
                return inflateHolder(CurrentWeatherHolder.class, parent, R.layout.holder_weather_wind);
            case VIEW_TYPE_RADAR_MAP:
                // Built directly rather than through inflateHolder: the radar holder takes the
                // binding plus the location LiveData, not the whole view model.
                return new RadarMapHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_radar_map, parent, false),
                        model.getLocationLiveData());
            case VIEW_TYPE_AD_WALL_SMALL:
                // Each ad-wall holder receives the VIP-type LiveData from the view model along
                // with the binding for its own layout.
                return new NativeAdHolder2(this.model.getVipTypeLive(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall_small, parent, false));
            case VIEW_TYPE_AD_WALL2:
                return new NativeAdHolder(this.model.getVipTypeLive(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall2, parent, false));
            case VIEW_TYPE_OUTDOOR:
                // The outdoor holder is given only the outdoor-index LiveData, with the binding as
                // its second argument.
                return new OutdoorHolder(model.getOutdoorIndexLiveData(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_outdoor, parent, false));
            case VIEW_TYPE_REC_ITEM:
                return new PlaceholderHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_rec_item, parent, false));
            case VIEW_TYPE_AQI:
                return inflateHolder(AqiHolder.class, parent, R.layout.holder_aqiv2);
            case VIEW_TYPE_COVID19:
                return inflateHolder(Covid19Holder.class, parent, R.layout.holder_covid19);
            case VIEW_TYPE_AD_WALL3:
                return new AdWall3Holder(model.getVipTypeLive(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall3, parent, false));
            case VIEW_TYPE_INDICES:
                return inflateHolder(IndicesHolder2.class, parent, R.layout.holder_indices);
            case VIEW_TYPE_HURRICANE:
                return inflateHolder(StormHolder.class, parent, R.layout.holder_hurricane);
            case VIEW_TYPE_ALLERGY:
                return inflateHolder(IndicesHolder.class, parent, R.layout.holder_allergy);
            case VIEW_TYPE_EARTHQUAKE_MAP:
                // Unlike the other direct constructions, this one receives the whole view model,
                // passed first, with the binding second.
                return new EarthquakeMapHolder(model, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_earthquake_map, parent, false));
            case VIEW_TYPE_AD_WALL4:
                return new AdWall4Holder(this.model.getVipTypeLive(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall4, parent, false));
            default:
                return null;
        }
    }

    /**
     * Holders receive their data sources at construction, so nothing happens per bind and a
     * recycled holder is not refreshed here.
     */
    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position from 0 to 16 has its own fixed view type, so the row order is defined only
        // by this switch; for example position 7 is the hurricane row and position 15 the
        // sun-and-moon row.
        switch (position) {
            case 0:
                return VIEW_TYPE_CURRENT;

            case 1:
                return VIEW_TYPE_AD_WALL_SMALL;

            case 2:
                return VIEW_TYPE_HOURLY;

            case 3:
                return VIEW_TYPE_DAILY;

            case 4:
                return VIEW_TYPE_DETAIL;

            case 5:
                return VIEW_TYPE_AD_WALL2;

            case 6:
                return VIEW_TYPE_WIND;

            case 7:
                return VIEW_TYPE_HURRICANE;

            case 8:
                return VIEW_TYPE_RADAR_MAP;

            case 9:
                return VIEW_TYPE_AQI;

            case 10:
                return VIEW_TYPE_REC_ITEM;

            case 11:
                return VIEW_TYPE_AD_WALL3;

            case 12:
                return VIEW_TYPE_EARTHQUAKE_MAP;
            case 13:
                return VIEW_TYPE_INDICES;

            case 14:
                return VIEW_TYPE_ALLERGY;

            case 15:
                return VIEW_TYPE_SUN_MOON;

            case 16:
                return VIEW_TYPE_AD_WALL4;
            default:
                // Positions above 16 fall back to the base adapter's type, though getItemCount
                // keeps positions within 0 to 16.
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 17 to match positions 0 to 16 handled in getItemViewType; adding a row means
        // raising this count and adding a position case together.
        return 17;
    }

}
