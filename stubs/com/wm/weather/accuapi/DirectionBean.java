// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class DirectionBean implements Parcelable {
    @SerializedName("degrees")
    public int degrees;
    @SerializedName("localized")
    public String localized;
    @SerializedName("english")
    public String english;

    public DirectionBean() {
    }

    public int getDegrees() {
        return degrees;
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    public String getLocalized() {
        return localized;
    }

    public void setLocalized(String localized) {
        this.localized = localized;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    @Ignore
    protected DirectionBean(Parcel in) {
        degrees = in.readInt();
        localized = in.readString();
        english = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(degrees);
        dest.writeString(localized);
        dest.writeString(english);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DirectionBean> CREATOR = new Creator<DirectionBean>() {
        @Override
        public DirectionBean createFromParcel(Parcel in) {
            return new DirectionBean(in);
        }

        @Override
        public DirectionBean[] newArray(int size) {
            return new DirectionBean[size];
        }
    };
}
