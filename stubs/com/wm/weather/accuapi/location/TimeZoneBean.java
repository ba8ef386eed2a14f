// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class TimeZoneBean implements Parcelable {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("gmtOffset")
    public float gmtOffset;
    @SerializedName("isDaylightSaving")
    public boolean isDaylightSaving;
    @SerializedName("nextOffsetChange")
    public String nextOffsetChange;

    public TimeZoneBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getGmtOffset() {
        return gmtOffset;
    }

    public void setGmtOffset(float gmtOffset) {
        this.gmtOffset = gmtOffset;
    }

    public boolean isIsDaylightSaving() {
        return isDaylightSaving;
    }

    public void setDaylightSaving(boolean isDaylightSaving) {
        this.isDaylightSaving = isDaylightSaving;
    }

    public String getNextOffsetChange() {
        return nextOffsetChange;
    }

    public void setNextOffsetChange(String nextOffsetChange) {
        this.nextOffsetChange = nextOffsetChange;
    }

    /** The zone by its id ({@code name}); falls back to the fixed {@code gmtOffset} (hours) when the id is unknown. */
    public java.util.TimeZone toTimeZone() {
        if (name != null && !name.isEmpty()) {
            java.util.TimeZone zone = java.util.TimeZone.getTimeZone(name);
            if (name.equals(zone.getID())) {
                return zone;
            }
        }
        int minutes = Math.round(gmtOffset * 60);
        String id = String.format(java.util.Locale.US, "GMT%s%02d:%02d",
                minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
        return java.util.TimeZone.getTimeZone(id);
    }

    @Ignore
    protected TimeZoneBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        gmtOffset = in.readFloat();
        isDaylightSaving = in.readByte() != 0;
        nextOffsetChange = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeFloat(gmtOffset);
        dest.writeByte((byte) (isDaylightSaving ? 1 : 0));
        dest.writeString(nextOffsetChange);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeZoneBean> CREATOR = new Creator<TimeZoneBean>() {
        @Override
        public TimeZoneBean createFromParcel(Parcel in) {
            return new TimeZoneBean(in);
        }

        @Override
        public TimeZoneBean[] newArray(int size) {
            return new TimeZoneBean[size];
        }
    };
}
