// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ForecastAqiV2Model implements Parcelable {
    @SerializedName("data")
    public List<AqiV2Model.DataBean> data;

    public ForecastAqiV2Model() {
    }

    public List<AqiV2Model.DataBean> getData() {
        return data;
    }

    public void setData(List<AqiV2Model.DataBean> data) {
        this.data = data;
    }

    @Ignore
    protected ForecastAqiV2Model(Parcel in) {
        data = in.createTypedArrayList(AqiV2Model.DataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ForecastAqiV2Model> CREATOR = new Creator<ForecastAqiV2Model>() {
        @Override
        public ForecastAqiV2Model createFromParcel(Parcel in) {
            return new ForecastAqiV2Model(in);
        }

        @Override
        public ForecastAqiV2Model[] newArray(int size) {
            return new ForecastAqiV2Model[size];
        }
    };
}
