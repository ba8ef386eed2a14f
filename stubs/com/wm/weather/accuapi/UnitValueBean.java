// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class UnitValueBean implements Parcelable {
    @SerializedName("value")
    public String value;
    @SerializedName("unit")
    public String unit;
    @SerializedName("unitType")
    public int unitType;

    public UnitValueBean() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    @Ignore
    protected UnitValueBean(Parcel in) {
        value = in.readString();
        unit = in.readString();
        unitType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(unit);
        dest.writeInt(unitType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitValueBean> CREATOR = new Creator<UnitValueBean>() {
        @Override
        public UnitValueBean createFromParcel(Parcel in) {
            return new UnitValueBean(in);
        }

        @Override
        public UnitValueBean[] newArray(int size) {
            return new UnitValueBean[size];
        }
    };
}
