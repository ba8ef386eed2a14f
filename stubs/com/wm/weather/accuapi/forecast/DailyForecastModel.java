// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;
import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.ForecastConverters;
import java.util.List;

@Entity(tableName = "DailyTable", primaryKeys = {"locationKey", "details", "num", "language"})
@TypeConverters(ForecastConverters.class)
public class DailyForecastModel implements Parcelable {
    @NonNull
    @SerializedName("locationKey")
    public String locationKey;
    @SerializedName("details")
    public boolean details;
    @SerializedName("num")
    public int num;
    @NonNull
    @SerializedName("language")
    public String language;
    @SerializedName("dailyForecasts")
    public List<DailyForecastBean> dailyForecasts;
    @Embedded(prefix="headline_")
    @SerializedName("headline")
    public Headline headline;

    public DailyForecastModel() {
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<DailyForecastBean> getDailyForecasts() {
        return dailyForecasts;
    }

    public void setDailyForecasts(List<DailyForecastBean> dailyForecasts) {
        this.dailyForecasts = dailyForecasts;
    }

    public Headline getHeadline() {
        return headline;
    }

    public void setHeadline(Headline headline) {
        this.headline = headline;
    }

    @Ignore
    public DailyForecastModel(Headline headline, List<DailyForecastBean> dailyForecasts) {
        this.headline = headline;
        this.dailyForecasts = dailyForecasts;
    }

    @Ignore
    protected DailyForecastModel(Parcel in) {
        locationKey = in.readString();
        details = in.readByte() != 0;
        num = in.readInt();
        language = in.readString();
        dailyForecasts = in.createTypedArrayList(DailyForecastBean.CREATOR);
        headline = in.readParcelable(Headline.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationKey);
        dest.writeByte((byte) (details ? 1 : 0));
        dest.writeInt(num);
        dest.writeString(language);
        dest.writeTypedList(dailyForecasts);
        dest.writeParcelable(headline, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DailyForecastModel> CREATOR = new Creator<DailyForecastModel>() {
        @Override
        public DailyForecastModel createFromParcel(Parcel in) {
            return new DailyForecastModel(in);
        }

        @Override
        public DailyForecastModel[] newArray(int size) {
            return new DailyForecastModel[size];
        }
    };

    public static class Headline implements Parcelable {
        @SerializedName("effectiveDate")
        public String effectiveDate;
        @SerializedName("effectiveEpochDate")
        public int effectiveEpochDate;
        @SerializedName("severity")
        public int severity;
        @SerializedName("text")
        public String text;
        @SerializedName("category")
        public String category;
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("endEpochDate")
        public int endEpochDate;

        public Headline() {
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public int getEffectiveEpochDate() {
            return effectiveEpochDate;
        }

        public void setEffectiveEpochDate(int effectiveEpochDate) {
            this.effectiveEpochDate = effectiveEpochDate;
        }

        public int getSeverity() {
            return severity;
        }

        public void setSeverity(int severity) {
            this.severity = severity;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getEndEpochDate() {
            return endEpochDate;
        }

        public void setEndEpochDate(int endEpochDate) {
            this.endEpochDate = endEpochDate;
        }

        @Ignore
        protected Headline(Parcel in) {
            effectiveDate = in.readString();
            effectiveEpochDate = in.readInt();
            severity = in.readInt();
            text = in.readString();
            category = in.readString();
            endDate = in.readString();
            endEpochDate = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(effectiveDate);
            dest.writeInt(effectiveEpochDate);
            dest.writeInt(severity);
            dest.writeString(text);
            dest.writeString(category);
            dest.writeString(endDate);
            dest.writeInt(endEpochDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Headline> CREATOR = new Creator<Headline>() {
            @Override
            public Headline createFromParcel(Parcel in) {
                return new Headline(in);
            }

            @Override
            public Headline[] newArray(int size) {
                return new Headline[size];
            }
        };
    }
}
