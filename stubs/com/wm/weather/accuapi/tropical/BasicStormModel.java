// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.tropical;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class BasicStormModel implements Parcelable {
    @SerializedName("year")
    public int year;
    @SerializedName("basinId")
    public String basinId;
    @SerializedName("govId")
    public int govId;
    @SerializedName("name")
    public String name;
    @SerializedName("isActive")
    public boolean isActive;

    public BasicStormModel() {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getBasinId() {
        return basinId;
    }

    public void setBasinId(String basinId) {
        this.basinId = basinId;
    }

    public int getGovId() {
        return govId;
    }

    public void setGovId(int govId) {
        this.govId = govId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Ignore
    protected BasicStormModel(Parcel in) {
        year = in.readInt();
        basinId = in.readString();
        govId = in.readInt();
        name = in.readString();
        isActive = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeString(basinId);
        dest.writeInt(govId);
        dest.writeString(name);
        dest.writeByte((byte) (isActive ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BasicStormModel> CREATOR = new Creator<BasicStormModel>() {
        @Override
        public BasicStormModel createFromParcel(Parcel in) {
            return new BasicStormModel(in);
        }

        @Override
        public BasicStormModel[] newArray(int size) {
            return new BasicStormModel[size];
        }
    };
}
