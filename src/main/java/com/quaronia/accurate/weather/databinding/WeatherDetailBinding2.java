/*
 * Maps the views of a daily detail layout whose ids name day and night panels, sun and moon times
 * and air-quality readings. The constructor has mapBindings collect 64 view slots. It passes slots
 * 1 to 63 to FragmentDailyDetailBinding in the order that constructor takes them and keeps slot 0,
 * the NestedScrollView root, for itself. No variables or observable fields are declared:
 * setVariable accepts any id, onFieldChange reports no change, and executeBindings writes nothing
 * to the views and only clears dirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class WeatherDetailBinding2 extends FragmentDailyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Every slot from 1 to 63 is keyed by a view id. A view added here also needs a larger
        // count in the mapBindings call and a matching argument in the parent constructor call. An
        // id absent from the inflated tree leaves its slot null, and the casts below pass that
        // null through.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_container, 1);
        viewsWithIds.put(R.id.tv_day, 2);
        viewsWithIds.put(R.id.ly_weather_day, 3);
        viewsWithIds.put(R.id.img_weather_day, 4);
        viewsWithIds.put(R.id.tv_max_temp, 5);
        viewsWithIds.put(R.id.tv_x_max_temp, 6);
        viewsWithIds.put(R.id.tv_day_desc, 7);
        viewsWithIds.put(R.id.icon_day_feel_likes_max, 8);
        viewsWithIds.put(R.id.tv_feel_like_day, 9);
        viewsWithIds.put(R.id.icon_day_wind, 10);
        viewsWithIds.put(R.id.tv_wind_day, 11);
        viewsWithIds.put(R.id.divider_line_wind_gust_day, 12);
        viewsWithIds.put(R.id.ly_wind_gust_day, 13);
        viewsWithIds.put(R.id.icon_day_wind_gust, 14);
        viewsWithIds.put(R.id.tv_wind_gust_day, 15);
        viewsWithIds.put(R.id.icon_day_uv_index, 16);
        viewsWithIds.put(R.id.tvUvTitle, 17);
        viewsWithIds.put(R.id.tvUv, 18);
        viewsWithIds.put(R.id.icon_day_precipitation, 19);
        viewsWithIds.put(R.id.tv_rain_day, 20);
        viewsWithIds.put(R.id.icon_day_cloud_cover, 21);
        viewsWithIds.put(R.id.tv_cloud_cover_day, 22);
        viewsWithIds.put(R.id.tv_night, 23);
        viewsWithIds.put(R.id.ly_weather_night, 24);
        viewsWithIds.put(R.id.img_weather_night, 25);
        viewsWithIds.put(R.id.tv_min_temp, 26);
        viewsWithIds.put(R.id.tv_x_min_temp, 27);
        viewsWithIds.put(R.id.tv_night_desc, 28);
        viewsWithIds.put(R.id.icon_night_feels_like_min, 29);
        viewsWithIds.put(R.id.tv_feel_like_night, 30);
        viewsWithIds.put(R.id.icon_night_wind, 31);
        viewsWithIds.put(R.id.tv_wind_night, 32);
        viewsWithIds.put(R.id.divider_line_wind_gust_night, 33);
        viewsWithIds.put(R.id.ly_wind_gust_night, 34);
        viewsWithIds.put(R.id.icon_night_wind_gust, 35);
        viewsWithIds.put(R.id.tv_wind_gust_night, 36);
        viewsWithIds.put(R.id.icon_night_precipitation, 37);
        viewsWithIds.put(R.id.tv_rain_night, 38);
        viewsWithIds.put(R.id.icon_night_cloud_cover, 39);
        viewsWithIds.put(R.id.tv_cloud_cover_night, 40);
        viewsWithIds.put(R.id.tv_title_moon_phase, 41);
        viewsWithIds.put(R.id.img_moon_phase, 42);
        viewsWithIds.put(R.id.tv_moon_phase, 43);
        viewsWithIds.put(R.id.tv_sun_duration, 44);
        viewsWithIds.put(R.id.tv_sun_rise, 45);
        viewsWithIds.put(R.id.tv_sun_set, 46);
        viewsWithIds.put(R.id.tv_moon_duration, 47);
        viewsWithIds.put(R.id.tv_moon_rise, 48);
        viewsWithIds.put(R.id.tv_moon_set, 49);
        viewsWithIds.put(R.id.divider_aqi, 50);
        viewsWithIds.put(R.id.ly_aqi, 51);
        viewsWithIds.put(R.id.tv_aqi_value, 52);
        viewsWithIds.put(R.id.tv_x_aqi, 53);
        viewsWithIds.put(R.id.ly_aqi_category, 54);
        viewsWithIds.put(R.id.tv_aqi_category, 55);
        viewsWithIds.put(R.id.btn_info, 56);
        viewsWithIds.put(R.id.tv_aqi_desc, 57);
        viewsWithIds.put(R.id.tv_pm25, 58);
        viewsWithIds.put(R.id.tv_pm10, 59);
        viewsWithIds.put(R.id.tv_o3, 60);
        viewsWithIds.put(R.id.tv_co, 61);
        viewsWithIds.put(R.id.tv_no2, 62);
        viewsWithIds.put(R.id.tv_so2, 63);
    }

    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Starts at -1, with all bits dirty. invalidateAll in the constructor sets it to 1, and the
     * first executeBindings drops it to 0.
     */
    private long dirtyFlags = -1L;

    public WeatherDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is one more than the highest slot (63) in viewsWithIds, with slot 0 taken by the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, includes, viewsWithIds));
    }

    private WeatherDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 56
        // (btn_info) comes first as a FrameLayout. Swapping two entries would either cast a view
        // to the wrong type or store it in the wrong field. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[56]
                , (View) bindings[50]
                , (View) bindings[12]
                , (View) bindings[33]
                , (ImageView) bindings[21]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[16]
                , (ImageView) bindings[10]
                , (ImageView) bindings[14]
                , (ImageView) bindings[39]
                , (ImageView) bindings[29]
                , (ImageView) bindings[37]
                , (ImageView) bindings[31]
                , (ImageView) bindings[35]
                , (ImageView) bindings[42]
                , (AnimatedImageView) bindings[4]
                , (AnimatedImageView) bindings[25]
                , (LinearLayout) bindings[51]
                , (FrameLayout) bindings[54]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[34]
                , (CustomTextView) bindings[55]
                , (CustomTextView) bindings[57]
                , (CustomTextView) bindings[52]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[40]
                , (TextView) bindings[61]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[30]
                , (TextView) bindings[5]
                , (TextView) bindings[26]
                , (CustomTextView) bindings[47]
                , (CustomTextView) bindings[43]
                , (CustomTextView) bindings[48]
                , (CustomTextView) bindings[49]
                , (TextView) bindings[23]
                , (TextView) bindings[28]
                , (TextView) bindings[62]
                , (TextView) bindings[60]
                , (TextView) bindings[59]
                , (TextView) bindings[58]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[38]
                , (TextView) bindings[63]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[45]
                , (CustomTextView) bindings[46]
                , (CustomTextView) bindings[41]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[53]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[27]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value discarded, since this binding holds no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings clears under, so the answer is true from
        // construction until the first pass has run.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass; it is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
