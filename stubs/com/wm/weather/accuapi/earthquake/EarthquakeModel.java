// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.earthquake;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EarthquakeModel implements Parcelable {
    @SerializedName("features")
    public List<FeatureBean> features;

    public EarthquakeModel() {
    }

    public List<FeatureBean> getFeatures() {
        return features;
    }

    public void setFeatures(List<FeatureBean> features) {
        this.features = features;
    }

    @Ignore
    protected EarthquakeModel(Parcel in) {
        features = in.createTypedArrayList(FeatureBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(features);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EarthquakeModel> CREATOR = new Creator<EarthquakeModel>() {
        @Override
        public EarthquakeModel createFromParcel(Parcel in) {
            return new EarthquakeModel(in);
        }

        @Override
        public EarthquakeModel[] newArray(int size) {
            return new EarthquakeModel[size];
        }
    };
}
