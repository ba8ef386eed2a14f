// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class UnitBeans implements Parcelable {
    @Embedded(prefix="metric_")
    @SerializedName("metric")
    public UnitValueBean metric;
    @Embedded(prefix="imperial_")
    @SerializedName("imperial")
    public UnitValueBean imperial;

    public UnitBeans() {
    }

    public UnitValueBean getMetric() {
        return metric;
    }

    public void setMetric(UnitValueBean metric) {
        this.metric = metric;
    }

    public UnitValueBean getImperial() {
        return imperial;
    }

    public void setImperial(UnitValueBean imperial) {
        this.imperial = imperial;
    }

    @Ignore
    protected UnitBeans(Parcel in) {
        metric = in.readParcelable(UnitValueBean.class.getClassLoader());
        imperial = in.readParcelable(UnitValueBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(metric, flags);
        dest.writeParcelable(imperial, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitBeans> CREATOR = new Creator<UnitBeans>() {
        @Override
        public UnitBeans createFromParcel(Parcel in) {
            return new UnitBeans(in);
        }

        @Override
        public UnitBeans[] newArray(int size) {
            return new UnitBeans[size];
        }
    };
}
