// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MinuteCastPrem implements Parcelable {
    @SerializedName("summary")
    public SummaryBean summary;
    @SerializedName("summaries")
    public List<SummariesBean> summaries;
    @SerializedName("intervals")
    public List<IntervalsBean> intervals;

    public MinuteCastPrem() {
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public List<SummariesBean> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<SummariesBean> summaries) {
        this.summaries = summaries;
    }

    public List<IntervalsBean> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<IntervalsBean> intervals) {
        this.intervals = intervals;
    }

    @Ignore
    protected MinuteCastPrem(Parcel in) {
        summary = in.readParcelable(SummaryBean.class.getClassLoader());
        summaries = in.createTypedArrayList(SummariesBean.CREATOR);
        intervals = in.createTypedArrayList(IntervalsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(summary, flags);
        dest.writeTypedList(summaries);
        dest.writeTypedList(intervals);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MinuteCastPrem> CREATOR = new Creator<MinuteCastPrem>() {
        @Override
        public MinuteCastPrem createFromParcel(Parcel in) {
            return new MinuteCastPrem(in);
        }

        @Override
        public MinuteCastPrem[] newArray(int size) {
            return new MinuteCastPrem[size];
        }
    };

    public static class SummaryBean implements Parcelable {
        @SerializedName("phrase")
        public String phrase;
        @SerializedName("shortPhrase")
        public String shortPhrase;
        @SerializedName("longPhrase")
        public String longPhrase;
        @SerializedName("iconCode")
        public int iconCode;

        public SummaryBean() {
        }

        public String getPhrase() {
            return phrase;
        }

        public void setPhrase(String phrase) {
            this.phrase = phrase;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        public void setShortPhrase(String shortPhrase) {
            this.shortPhrase = shortPhrase;
        }

        public String getLongPhrase() {
            return longPhrase;
        }

        public void setLongPhrase(String longPhrase) {
            this.longPhrase = longPhrase;
        }

        public int getIconCode() {
            return iconCode;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        @Ignore
        protected SummaryBean(Parcel in) {
            phrase = in.readString();
            shortPhrase = in.readString();
            longPhrase = in.readString();
            iconCode = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(phrase);
            dest.writeString(shortPhrase);
            dest.writeString(longPhrase);
            dest.writeInt(iconCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
            @Override
            public SummaryBean createFromParcel(Parcel in) {
                return new SummaryBean(in);
            }

            @Override
            public SummaryBean[] newArray(int size) {
                return new SummaryBean[size];
            }
        };
    }

    public static class SummariesBean implements Parcelable {
        @SerializedName("endMinute")
        public int endMinute;

        public SummariesBean() {
        }

        public int getEndMinute() {
            return endMinute;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }

        @Ignore
        protected SummariesBean(Parcel in) {
            endMinute = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(endMinute);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SummariesBean> CREATOR = new Creator<SummariesBean>() {
            @Override
            public SummariesBean createFromParcel(Parcel in) {
                return new SummariesBean(in);
            }

            @Override
            public SummariesBean[] newArray(int size) {
                return new SummariesBean[size];
            }
        };
    }

    public static class IntervalsBean implements Parcelable {
        @SerializedName("startEpochDateTime")
        public long startEpochDateTime;
        @SerializedName("dbz")
        public double dbz;
        @SerializedName("shortPhrase")
        public String shortPhrase;
        @SerializedName("iconCode")
        public int iconCode;
        @SerializedName("precipitationType")
        public String precipitationType;

        public IntervalsBean() {
        }

        public long getStartEpochDateTime() {
            return startEpochDateTime;
        }

        public void setStartEpochDateTime(long startEpochDateTime) {
            this.startEpochDateTime = startEpochDateTime;
        }

        public double getDbz() {
            return dbz;
        }

        public void setDbz(double dbz) {
            this.dbz = dbz;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        public void setShortPhrase(String shortPhrase) {
            this.shortPhrase = shortPhrase;
        }

        public int getIconCode() {
            return iconCode;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public String getPrecipitationType() {
            return precipitationType;
        }

        public void setPrecipitationType(String precipitationType) {
            this.precipitationType = precipitationType;
        }

        @Ignore
        protected IntervalsBean(Parcel in) {
            startEpochDateTime = in.readLong();
            dbz = in.readDouble();
            shortPhrase = in.readString();
            iconCode = in.readInt();
            precipitationType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(startEpochDateTime);
            dest.writeDouble(dbz);
            dest.writeString(shortPhrase);
            dest.writeInt(iconCode);
            dest.writeString(precipitationType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<IntervalsBean> CREATOR = new Creator<IntervalsBean>() {
            @Override
            public IntervalsBean createFromParcel(Parcel in) {
                return new IntervalsBean(in);
            }

            @Override
            public IntervalsBean[] newArray(int size) {
                return new IntervalsBean[size];
            }
        };
    }

    public static class MinuteCastInterval {
        @SerializedName("minute")
        public int minute;
        @SerializedName("dbz")
        public double dbz;

        public MinuteCastInterval() {
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public double getDbz() {
            return dbz;
        }

        public void setDbz(double dbz) {
            this.dbz = dbz;
        }
    }

    public static class MinuteCastSummary {
        @SerializedName("id")
        public int id;
        @SerializedName("phrase")
        public String phrase;

        public MinuteCastSummary() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhrase() {
            return phrase;
        }

        public void setPhrase(String phrase) {
            this.phrase = phrase;
        }
    }
}
