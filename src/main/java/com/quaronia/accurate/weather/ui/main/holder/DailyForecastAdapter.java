/*
 * Renders one row per daily forecast: a weekday or "today" label, the date, the min and max
 * temperature, and an animated weather icon. All dates are computed in the adapter's timeZone.
 * setTimeZone stores the zone and rebinds every row. A row click hands the bound item to the
 * listener, which is dropped when the adapter detaches from its RecyclerView. Icon animation plays
 * on bind and on window attach, and stops on window detach.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ItemDailyForecastBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.Locale;
import java.util.TimeZone;

public class DailyForecastAdapter extends BaseListAdapter<DailyForecastBean, ItemDailyForecastBinding> {

    private ItemClickListener<DailyForecastBean> listener;

    /**
     * Null until setTimeZone is called; the same zone is passed to every DateFormatUtil call and
     * to the binding.
     */
    private TimeZone timeZone;

    private static final String dateFormat = StringDecoder.a("", "");

    public DailyForecastAdapter(ItemClickListener<DailyForecastBean> listener) {
        this.listener = listener;
    }

    private void onItemClick(ItemDailyForecastBinding binding, View view) {
        // Ignores clicks after the listener was cleared on detach, and on a row whose binding has
        // no item yet.
        if (listener != null && binding.getDailyForecast() != null) {
            listener.onItemClick(binding.getDailyForecast());
        }
    }

    /**
     * Both comparisons always return false, so no old and new pair is ever reported as the same
     * item or the same content.
     */
    @Override
    protected boolean areItemsTheSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Releases the listener so clicks after detaching are dropped by onItemClick.
        listener = null;
    }

    @Override
    protected void bindItem(ItemDailyForecastBinding binding, DailyForecastBean item) {

        try {
            // Today is detected by formatting now and the item's time in the same zone and
            // comparing the strings. An item whose date formats the same as the current date gets
            // the "today" label; any other item gets its weekday name.
            String currentDate = DateFormatUtil.formatDate(System.currentTimeMillis(), timeZone);
            String itemDate = DateFormatUtil.formatDate(item.getEpochDateMillis(), timeZone);

            if (ObjectUtils.equal(currentDate, itemDate)) {
                binding.tvWeek.setText(R.string.contellation_today);
            } else {
                binding.tvWeek.setText(DateFormatUtil.getDayOfWeekName(item.getEpochDateMillis(), timeZone));
            }

            // A date-format setting of 0 shows formatDateTime; any other value shows formatDate.
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == 0) {
                binding.tvDate.setText(DateFormatUtil.formatDateTime(item.getEpochDateMillis(), timeZone));
            } else {
                binding.tvDate.setText(DateFormatUtil.formatDate(item.getEpochDateMillis(), timeZone));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On any exception from the date logic, the weekday name is set as a fallback, while
            // tvDate may keep its earlier text.
            binding.tvWeek.setText(DateFormatUtil.getDayOfWeekName(item.getEpochDateMillis(), timeZone));
        }

        if (AppSettings.getTempUnit(binding.getRoot().getContext()) == TempUnitType.TEMP_CELSIUS) {
            // The minimum is passed first, then the maximum, in Celsius or Fahrenheit per the
            // temperature setting.
            binding.tvTempMaxMin.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), item.getTempMinC(), item.getTempMaxC()));
        } else {
            binding.tvTempMaxMin.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), item.getTempMinF(), item.getTempMaxF()));
        }


        binding.imgAnimatedIcon.setImageResource(WeatherIconHelper.animatedIconForCode(item.getDayIcon(), true));

        binding.imgAnimatedIcon.playAnimation();

        binding.setTimeZone(timeZone);

        // Storing the item in the binding is what lets onItemClick read it back for this row.
        binding.setDailyForecast(item);
    }

    @NonNull
    @Override
    protected ItemDailyForecastBinding createBinding(ViewGroup parent) {

        ItemDailyForecastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_daily_forecast, parent, false);

        // The click reads the item from the binding at click time, so a recycled row reports its
        // current item, not the one it was created for.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));

        return binding;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemDailyForecastBinding> holder) {
        super.onViewAttachedToWindow(holder);
        // Restarts the icon, since onViewDetachedFromWindow stopped it.
        holder.binding.imgAnimatedIcon.playAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemDailyForecastBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.imgAnimatedIcon.stopAnimation();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        // Every row is rebound because each row's labels depend on the zone.
        notifyDataSetChanged();
    }
}
