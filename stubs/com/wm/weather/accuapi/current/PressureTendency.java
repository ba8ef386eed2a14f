// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class PressureTendency implements Parcelable {
    @SerializedName("localizedText")
    public String localizedText;
    @SerializedName("code")
    public String code;

    public PressureTendency() {
    }

    public String getLocalizedText() {
        return localizedText;
    }

    public void setLocalizedText(String localizedText) {
        this.localizedText = localizedText;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Ignore
    protected PressureTendency(Parcel in) {
        localizedText = in.readString();
        code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localizedText);
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PressureTendency> CREATOR = new Creator<PressureTendency>() {
        @Override
        public PressureTendency createFromParcel(Parcel in) {
            return new PressureTendency(in);
        }

        @Override
        public PressureTendency[] newArray(int size) {
            return new PressureTendency[size];
        }
    };
}
