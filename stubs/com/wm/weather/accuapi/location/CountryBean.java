// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class CountryBean implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("localizedName")
    public String localizedName;
    @SerializedName("englishName")
    public String englishName;
    @Embedded(prefix="tz_")
    @SerializedName("timeZone")
    public TimeZoneBean timeZone;
    @Embedded(prefix="geo_")
    @SerializedName("geoPosition")
    public GeoPositionBean geoPosition;

    public CountryBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneBean timeZone) {
        this.timeZone = timeZone;
    }

    public GeoPositionBean getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(GeoPositionBean geoPosition) {
        this.geoPosition = geoPosition;
    }

    @Ignore
    protected CountryBean(Parcel in) {
        id = in.readString();
        localizedName = in.readString();
        englishName = in.readString();
        timeZone = in.readParcelable(TimeZoneBean.class.getClassLoader());
        geoPosition = in.readParcelable(GeoPositionBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(localizedName);
        dest.writeString(englishName);
        dest.writeParcelable(timeZone, flags);
        dest.writeParcelable(geoPosition, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountryBean> CREATOR = new Creator<CountryBean>() {
        @Override
        public CountryBean createFromParcel(Parcel in) {
            return new CountryBean(in);
        }

        @Override
        public CountryBean[] newArray(int size) {
            return new CountryBean[size];
        }
    };
}
