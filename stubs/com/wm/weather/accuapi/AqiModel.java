// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import com.google.gson.annotations.SerializedName;

public class AqiModel {
    @SerializedName("date")
    public String date;
    @SerializedName("epochDate")
    public long epochDate;
    @SerializedName("index")
    public double index;
    @SerializedName("category")
    public String category;
    @SerializedName("categoryValue")
    public int categoryValue;

    public AqiModel() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getEpochDate() {
        return epochDate;
    }

    public void setEpochDate(long epochDate) {
        this.epochDate = epochDate;
    }

    public double getIndex() {
        return index;
    }

    public void setIndex(double index) {
        this.index = index;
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
}
