/*
 * Binds each earthquake feature to a list row and tracks one selected feature whose details
 * section is expanded. A row tap selects the feature and forwards it to the listener given to the
 * constructor. EarthquakeFragment also calls setSelectedFeature when a map marker is tapped. Each
 * row shows the title, the time with the device's UTC offset, the magnitude with a colour band, an
 * intensity text, hemisphere-labelled coordinates and the depth.
 */
package com.quaronia.accurate.weather.ui.earthquake;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.EarthquakeInfoBinding;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.earthquake.FeatureBean;

import java.util.Calendar;
import java.util.Locale;

public class EarthquakeInfoAdapter extends BaseListAdapter<FeatureBean, EarthquakeInfoBinding> {
    private FeatureBean selectedFeature;
    private ItemClickListener<FeatureBean> listener;

    public EarthquakeInfoAdapter(ItemClickListener<FeatureBean> itemClickListener) {
        this.listener = itemClickListener;
    }

    private void handleItemClick(FeatureBean item, View view) {
        setSelectedFeature(item);

        if (listener != null) {
            if (item != null) {
                listener.onItemClick(item);
            }
        }
    }

    // Appends the value left-padded with zeros to the given number of digits.
    public final static StringBuilder appendPadded(StringBuilder sb, int value, int width) {
        // Working in a long lets Integer.MIN_VALUE be negated without overflow. For example, value
        // 5 with width 2 starts with limit 10, adds one '0' since 5 < 10, then gives "05"; value
        // 12 adds no zero and gives "12".
        long number = value;
        if (number < 0L) {
            sb.append('-');
            number = -number;
            // The sign takes up one of the width's places.
            --width;
        }

        int limit = 10;

        for (int i = 2; i < width; ++i) {
            limit *= 10;
        }
        for (int digits = 1; digits < width && number < (long) limit; ++digits) {
            sb.append('0');
            limit /= 10;
        }

        sb.append(number);
        return sb;
    }

    @Override
    protected boolean areItemsTheSame(FeatureBean oldItem, FeatureBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FeatureBean oldItem, FeatureBean newItem) {
        return false;
    }

    @Override
    protected void bindItem(EarthquakeInfoBinding binder, FeatureBean item) {
        // The listener is set on every bind so it captures the item now shown in the recycled row.
        binder.getRoot().setOnClickListener(l -> {
            handleItemClick(item, l);
        });

        // Only the selected feature shows its details section.
        binder.lyDetails.setVisibility(item.equals(selectedFeature) ? View.VISIBLE : View.GONE);
        binder.tvTitle.setText(item.getProperties().getTitle());

        StringBuilder cityTime = new StringBuilder();
        try {
            cityTime.append(DateFormatUtil.formatCustom(item.getProperties().getTime(), StringDecoder.decode("", ""), null));
            Calendar calendar = Calendar.getInstance();

            // Local UTC offset appended as +hh:mm
            int utcOffsetMillis = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
            cityTime.append(StringDecoder.decode("", ""));
            int offsetMinutes = utcOffsetMillis / 60 / 1000;
            if (offsetMinutes >= 0) {
                cityTime.append('+');
            } else {
                cityTime.append('-');
                offsetMinutes = -offsetMinutes;
            }

            appendPadded(cityTime, offsetMinutes / 60, 2);
            cityTime.append(':');
            appendPadded(cityTime, offsetMinutes % 60, 2);
            cityTime.append(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binder.tvTime.setText(cityTime.toString());

        double mag = item.getProperties().getMag();
        binder.tvMag.setText(String.format(Locale.US, StringDecoder.decode("", ""), mag));
        int resBg;

        // Uses the same 2.5 and 4.5 magnitude cut-offs as the map markers and circles.
        if (mag < 2.5) {
            resBg = R.drawable.bg_earthquake_mag_low;
        } else if (mag < 4.5) {
            resBg = R.drawable.bg_earthquake_mag_middle;
        } else {
            resBg = R.drawable.bg_earthquake_mag_high;
        }
        binder.tvMag.setBackgroundResource(resBg);

        int res = 0;
        // Ten magnitude bands pick the intensity text; each lower bound is inclusive, so 4.5 falls
        // in the intensity 4 band.
        if (mag < 2.5) {
            res = R.string.co_seismic_intensity_0;
        } else if (mag < 3.5) {
            res = R.string.co_seismic_intensity_1;
        } else if (mag < 4.0) {
            res = R.string.co_seismic_intensity_2;
        } else if (mag < 4.5) {
            res = R.string.co_seismic_intensity_3;
        } else if (mag < 5.0) {
            res = R.string.co_seismic_intensity_4;
        } else if (mag < 5.5) {
            res = R.string.co_seismic_intensity_5;
        } else if (mag < 6.0) {
            res = R.string.co_seismic_intensity_5plus;
        } else if (mag < 6.5) {
            res = R.string.co_seismic_intensity_6;
        } else if (mag < 7.0) {
            res = R.string.co_seismic_intensity_6plus;
        } else {
            res = R.string.co_seismic_intensity_7;
        }
        binder.tvDesc.setText(res);

        double[] loc = item.getGeometry().getCoordinates();
        double lati = loc[1];
        // Latitude and longitude are shown as absolute values with a label chosen by sign; exactly
        // 0 gets the second label.
        lati = lati > 0 ? lati : -lati;
        String unit = loc[1] > 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        double longi = loc[0];
        longi = longi > 0 ? longi : -longi;
        String longUnit = loc[0] > 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        binder.tvLocation.setText(String.format(Locale.US, StringDecoder.decode("", ""),
                lati, unit, longi, longUnit));

        // Index 2 of the coordinates is shown as the depth.
        binder.tvDepth.setText(String.format(Locale.US, StringDecoder.decode("", ""), loc[2]));
    }

    @NonNull
    @Override
    protected EarthquakeInfoBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_earthquake_info, parent, false);
    }

    /**
     * Positions are looked up before the field changes, so the old row collapses and the new one
     * expands; when both positions match, nothing is redrawn.
     */
    public void setSelectedFeature(FeatureBean selectedFeature) {
        int oldIndex = positionOf(this.selectedFeature);
        int newIndex = positionOf(selectedFeature);
        this.selectedFeature = selectedFeature;
        if (oldIndex != newIndex) {
            notifyItemChanged(oldIndex);
            notifyItemChanged(newIndex);
        }
    }
}
