// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class AdministrativeAreaBean implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("localizedName")
    public String localizedName;
    @SerializedName("englishName")
    public String englishName;
    @SerializedName("level")
    public int level;
    @SerializedName("localizedType")
    public String localizedType;
    @SerializedName("englishType")
    public String englishType;
    @SerializedName("countryID")
    public String countryID;

    public AdministrativeAreaBean() {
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLocalizedType() {
        return localizedType;
    }

    public void setLocalizedType(String localizedType) {
        this.localizedType = localizedType;
    }

    public String getEnglishType() {
        return englishType;
    }

    public void setEnglishType(String englishType) {
        this.englishType = englishType;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    @Ignore
    protected AdministrativeAreaBean(Parcel in) {
        id = in.readString();
        localizedName = in.readString();
        englishName = in.readString();
        level = in.readInt();
        localizedType = in.readString();
        englishType = in.readString();
        countryID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(localizedName);
        dest.writeString(englishName);
        dest.writeInt(level);
        dest.writeString(localizedType);
        dest.writeString(englishType);
        dest.writeString(countryID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdministrativeAreaBean> CREATOR = new Creator<AdministrativeAreaBean>() {
        @Override
        public AdministrativeAreaBean createFromParcel(Parcel in) {
            return new AdministrativeAreaBean(in);
        }

        @Override
        public AdministrativeAreaBean[] newArray(int size) {
            return new AdministrativeAreaBean[size];
        }
    };
}
