// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.tropical;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HurricaneInfoBean implements Parcelable {
    @SerializedName("basinId")
    public String basinId;
    @SerializedName("govId")
    public String govId;
    @SerializedName("basicStormModel")
    public BasicStormModel basicStormModel;
    @SerializedName("stormDetailModels")
    public List<StormDetailModel> stormDetailModels;

    public HurricaneInfoBean() {
    }

    public String getBasinId() {
        return basinId;
    }

    public void setBasinId(String basinId) {
        this.basinId = basinId;
    }

    public String getGovId() {
        return govId;
    }

    public void setGovId(String govId) {
        this.govId = govId;
    }

    public BasicStormModel getBasicStormModel() {
        return basicStormModel;
    }

    public void setBasicStormModel(BasicStormModel basicStormModel) {
        this.basicStormModel = basicStormModel;
    }

    public List<StormDetailModel> getStormDetailModels() {
        return stormDetailModels;
    }

    public void setStormDetailModels(List<StormDetailModel> stormDetailModels) {
        this.stormDetailModels = stormDetailModels;
    }

    /** The most recent position report (largest validEpochDateTime), or null. */
    public StormDetailModel getLatestStormDetail() {
        StormDetailModel latest = null;
        if (stormDetailModels != null) {
            for (StormDetailModel model : stormDetailModels) {
                if (model != null && (latest == null || model.getValidEpochDateTime() > latest.getValidEpochDateTime())) {
                    latest = model;
                }
            }
        }
        return latest;
    }

    @Ignore
    protected HurricaneInfoBean(Parcel in) {
        basinId = in.readString();
        govId = in.readString();
        basicStormModel = in.readParcelable(BasicStormModel.class.getClassLoader());
        stormDetailModels = in.createTypedArrayList(StormDetailModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(basinId);
        dest.writeString(govId);
        dest.writeParcelable(basicStormModel, flags);
        dest.writeTypedList(stormDetailModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HurricaneInfoBean> CREATOR = new Creator<HurricaneInfoBean>() {
        @Override
        public HurricaneInfoBean createFromParcel(Parcel in) {
            return new HurricaneInfoBean(in);
        }

        @Override
        public HurricaneInfoBean[] newArray(int size) {
            return new HurricaneInfoBean[size];
        }
    };
}
