// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AlertModel implements Parcelable {
    @SerializedName("alertID")
    public int alertID;
    @SerializedName("priority")
    public int priority;
    @SerializedName("type")
    public String type;
    @SerializedName("level")
    public String level;
    @SerializedName("source")
    public String source;
    @SerializedName("description")
    public DescriptionBean description;
    @SerializedName("area")
    public List<AreaBean> area;

    public AlertModel() {
    }

    public int getAlertID() {
        return alertID;
    }

    public void setAlertID(int alertID) {
        this.alertID = alertID;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public DescriptionBean getDescription() {
        return description;
    }

    public void setDescription(DescriptionBean description) {
        this.description = description;
    }

    public List<AreaBean> getArea() {
        return area;
    }

    public void setArea(List<AreaBean> area) {
        this.area = area;
    }

    /** The alert's localized description (falls back to the English one). */
    public String descriptionString() {
        if (description == null) {
            return "";
        }
        String text = description.getLocalized();
        if (text == null || text.isEmpty()) {
            text = description.getEnglish();
        }
        return text == null ? "" : text;
    }

    /** The first area the alert covers, or null. */
    public AreaBean getAeraBean() {
        return area == null || area.isEmpty() ? null : area.get(0);
    }

    @Ignore
    protected AlertModel(Parcel in) {
        alertID = in.readInt();
        priority = in.readInt();
        type = in.readString();
        level = in.readString();
        source = in.readString();
        description = in.readParcelable(DescriptionBean.class.getClassLoader());
        area = in.createTypedArrayList(AreaBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alertID);
        dest.writeInt(priority);
        dest.writeString(type);
        dest.writeString(level);
        dest.writeString(source);
        dest.writeParcelable(description, flags);
        dest.writeTypedList(area);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlertModel> CREATOR = new Creator<AlertModel>() {
        @Override
        public AlertModel createFromParcel(Parcel in) {
            return new AlertModel(in);
        }

        @Override
        public AlertModel[] newArray(int size) {
            return new AlertModel[size];
        }
    };

    public static class DescriptionBean implements Parcelable {
        @SerializedName("localized")
        public String localized;
        @SerializedName("english")
        public String english;

        public DescriptionBean() {
        }

        public String getLocalized() {
            return localized;
        }

        public void setLocalized(String localized) {
            this.localized = localized;
        }

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        @Ignore
        protected DescriptionBean(Parcel in) {
            localized = in.readString();
            english = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(localized);
            dest.writeString(english);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DescriptionBean> CREATOR = new Creator<DescriptionBean>() {
            @Override
            public DescriptionBean createFromParcel(Parcel in) {
                return new DescriptionBean(in);
            }

            @Override
            public DescriptionBean[] newArray(int size) {
                return new DescriptionBean[size];
            }
        };
    }

    public static class AreaBean implements Parcelable {
        @SerializedName("epochStartTime")
        public long epochStartTime;
        @SerializedName("epochEndTime")
        public long epochEndTime;
        @SerializedName("summary")
        public String summary;
        @SerializedName("detail")
        public String detail;

        public AreaBean() {
        }

        public long getEpochStartTime() {
            return epochStartTime;
        }

        public void setEpochStartTime(long epochStartTime) {
            this.epochStartTime = epochStartTime;
        }

        public long getEpochEndTime() {
            return epochEndTime;
        }

        public void setEpochEndTime(long epochEndTime) {
            this.epochEndTime = epochEndTime;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        @Ignore
        protected AreaBean(Parcel in) {
            epochStartTime = in.readLong();
            epochEndTime = in.readLong();
            summary = in.readString();
            detail = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(epochStartTime);
            dest.writeLong(epochEndTime);
            dest.writeString(summary);
            dest.writeString(detail);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
            @Override
            public AreaBean createFromParcel(Parcel in) {
                return new AreaBean(in);
            }

            @Override
            public AreaBean[] newArray(int size) {
                return new AreaBean[size];
            }
        };
    }
}
