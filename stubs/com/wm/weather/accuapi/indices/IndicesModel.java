// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.indices;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class IndicesModel implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public float value;
    @SerializedName("category")
    public String category;
    @SerializedName("categoryValue")
    public int categoryValue;
    @SerializedName("text")
    public String text;
    @SerializedName("localDateTime")
    public String localDateTime;
    @SerializedName("epochDateTime")
    public long epochDateTime;

    public IndicesModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(int categoryValue) {
        this.categoryValue = categoryValue;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLocalDateTime() {
        return localDateTime;
    }

    public void setLocalDateTime(String localDateTime) {
        this.localDateTime = localDateTime;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public void setEpochDateTime(long epochDateTime) {
        this.epochDateTime = epochDateTime;
    }

    @Ignore
    protected IndicesModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        value = in.readFloat();
        category = in.readString();
        categoryValue = in.readInt();
        text = in.readString();
        localDateTime = in.readString();
        epochDateTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeFloat(value);
        dest.writeString(category);
        dest.writeInt(categoryValue);
        dest.writeString(text);
        dest.writeString(localDateTime);
        dest.writeLong(epochDateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IndicesModel> CREATOR = new Creator<IndicesModel>() {
        @Override
        public IndicesModel createFromParcel(Parcel in) {
            return new IndicesModel(in);
        }

        @Override
        public IndicesModel[] newArray(int size) {
            return new IndicesModel[size];
        }
    };
}
