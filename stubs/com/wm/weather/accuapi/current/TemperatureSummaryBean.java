// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;

public class TemperatureSummaryBean implements Parcelable {
    @Embedded(prefix="past6_")
    @SerializedName("past6HourRange")
    public MinMaxBean past6HourRange;
    @Embedded(prefix="past12_")
    @SerializedName("past12HourRange")
    public MinMaxBean past12HourRange;
    @Embedded(prefix="past24_")
    @SerializedName("past24HourRange")
    public MinMaxBean past24HourRange;

    public TemperatureSummaryBean() {
    }

    public MinMaxBean getPast6HourRange() {
        return past6HourRange;
    }

    public void setPast6HourRange(MinMaxBean past6HourRange) {
        this.past6HourRange = past6HourRange;
    }

    public MinMaxBean getPast12HourRange() {
        return past12HourRange;
    }

    public void setPast12HourRange(MinMaxBean past12HourRange) {
        this.past12HourRange = past12HourRange;
    }

    public MinMaxBean getPast24HourRange() {
        return past24HourRange;
    }

    public void setPast24HourRange(MinMaxBean past24HourRange) {
        this.past24HourRange = past24HourRange;
    }

    @Ignore
    protected TemperatureSummaryBean(Parcel in) {
        past6HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        past12HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        past24HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(past6HourRange, flags);
        dest.writeParcelable(past12HourRange, flags);
        dest.writeParcelable(past24HourRange, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TemperatureSummaryBean> CREATOR = new Creator<TemperatureSummaryBean>() {
        @Override
        public TemperatureSummaryBean createFromParcel(Parcel in) {
            return new TemperatureSummaryBean(in);
        }

        @Override
        public TemperatureSummaryBean[] newArray(int size) {
            return new TemperatureSummaryBean[size];
        }
    };

    public static class MinMaxBean implements Parcelable {
        @Embedded(prefix="min_")
        @SerializedName("min")
        public UnitBeans min;
        @Embedded(prefix="max_")
        @SerializedName("max")
        public UnitBeans max;

        public MinMaxBean() {
        }

        public UnitBeans getMin() {
            return min;
        }

        public void setMin(UnitBeans min) {
            this.min = min;
        }

        public UnitBeans getMax() {
            return max;
        }

        public void setMax(UnitBeans max) {
            this.max = max;
        }

        @Ignore
        protected MinMaxBean(Parcel in) {
            min = in.readParcelable(UnitBeans.class.getClassLoader());
            max = in.readParcelable(UnitBeans.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(min, flags);
            dest.writeParcelable(max, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MinMaxBean> CREATOR = new Creator<MinMaxBean>() {
            @Override
            public MinMaxBean createFromParcel(Parcel in) {
                return new MinMaxBean(in);
            }

            @Override
            public MinMaxBean[] newArray(int size) {
                return new MinMaxBean[size];
            }
        };
    }
}
