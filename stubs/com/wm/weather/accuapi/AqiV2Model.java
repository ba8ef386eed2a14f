// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AqiV2Model implements Parcelable {
    @SerializedName("data")
    public DataBean data;

    public AqiV2Model() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Ignore
    protected AqiV2Model(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AqiV2Model> CREATOR = new Creator<AqiV2Model>() {
        @Override
        public AqiV2Model createFromParcel(Parcel in) {
            return new AqiV2Model(in);
        }

        @Override
        public AqiV2Model[] newArray(int size) {
            return new AqiV2Model[size];
        }
    };

    public static class DataBean implements Parcelable {
        @SerializedName("date")
        public String date;
        @SerializedName("epochDate")
        public long epochDate;
        @SerializedName("overallPlumeLabsIndex")
        public double overallPlumeLabsIndex;
        @SerializedName("category")
        public String category;
        @SerializedName("pollutants")
        public List<PollutantsBean> pollutants;

        public DataBean() {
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

        public double getOverallPlumeLabsIndex() {
            return overallPlumeLabsIndex;
        }

        public void setOverallPlumeLabsIndex(double overallPlumeLabsIndex) {
            this.overallPlumeLabsIndex = overallPlumeLabsIndex;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public List<PollutantsBean> getPollutants() {
            return pollutants;
        }

        public void setPollutants(List<PollutantsBean> pollutants) {
            this.pollutants = pollutants;
        }

        /** The pollutant entry of the given type ("PM10", "PM2_5", "CO", "NO2", "SO2", "O3"), or null. */
        private PollutantsBean pollutant(String type) {
            if (pollutants == null) {
                return null;
            }
            for (PollutantsBean bean : pollutants) {
                if (bean != null && type.equalsIgnoreCase(bean.getType())) {
                    return bean;
                }
            }
            return null;
        }

        public PollutantsBean getPM10() {
            return pollutant("PM10");
        }

        public PollutantsBean getPM2_5() {
            return pollutant("PM2_5");
        }

        public PollutantsBean getCO() {
            return pollutant("CO");
        }

        public PollutantsBean getNO2() {
            return pollutant("NO2");
        }

        public PollutantsBean getSO2() {
            return pollutant("SO2");
        }

        public PollutantsBean getO3() {
            return pollutant("O3");
        }

        @Ignore
        protected DataBean(Parcel in) {
            date = in.readString();
            epochDate = in.readLong();
            overallPlumeLabsIndex = in.readDouble();
            category = in.readString();
            pollutants = in.createTypedArrayList(PollutantsBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeLong(epochDate);
            dest.writeDouble(overallPlumeLabsIndex);
            dest.writeString(category);
            dest.writeTypedList(pollutants);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class PollutantsBean implements Parcelable {
            @SerializedName("type")
            public String type;
            @SerializedName("plumeLabsIndex")
            public double plumeLabsIndex;

            public PollutantsBean() {
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getPlumeLabsIndex() {
                return plumeLabsIndex;
            }

            public void setPlumeLabsIndex(double plumeLabsIndex) {
                this.plumeLabsIndex = plumeLabsIndex;
            }

            @Ignore
            protected PollutantsBean(Parcel in) {
                type = in.readString();
                plumeLabsIndex = in.readDouble();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(type);
                dest.writeDouble(plumeLabsIndex);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PollutantsBean> CREATOR = new Creator<PollutantsBean>() {
                @Override
                public PollutantsBean createFromParcel(Parcel in) {
                    return new PollutantsBean(in);
                }

                @Override
                public PollutantsBean[] newArray(int size) {
                    return new PollutantsBean[size];
                }
            };
        }
    }
}
