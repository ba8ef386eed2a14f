// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.earthquake;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class FeatureBean implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("properties")
    public PropertiesBean properties;
    @SerializedName("geometry")
    public GeometryBean geometry;

    public FeatureBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

    public GeometryBean getGeometry() {
        return geometry;
    }

    public void setGeometry(GeometryBean geometry) {
        this.geometry = geometry;
    }

    @Ignore
    protected FeatureBean(Parcel in) {
        id = in.readString();
        properties = in.readParcelable(PropertiesBean.class.getClassLoader());
        geometry = in.readParcelable(GeometryBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(properties, flags);
        dest.writeParcelable(geometry, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeatureBean> CREATOR = new Creator<FeatureBean>() {
        @Override
        public FeatureBean createFromParcel(Parcel in) {
            return new FeatureBean(in);
        }

        @Override
        public FeatureBean[] newArray(int size) {
            return new FeatureBean[size];
        }
    };

    public static class PropertiesBean implements Parcelable {
        @SerializedName("mag")
        public double mag;
        @SerializedName("magType")
        public String magType;
        @SerializedName("time")
        public long time;
        @SerializedName("title")
        public String title;

        public PropertiesBean() {
        }

        public double getMag() {
            return mag;
        }

        public void setMag(double mag) {
            this.mag = mag;
        }

        public String getMagType() {
            return magType;
        }

        public void setMagType(String magType) {
            this.magType = magType;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Ignore
        protected PropertiesBean(Parcel in) {
            mag = in.readDouble();
            magType = in.readString();
            time = in.readLong();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(mag);
            dest.writeString(magType);
            dest.writeLong(time);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PropertiesBean> CREATOR = new Creator<PropertiesBean>() {
            @Override
            public PropertiesBean createFromParcel(Parcel in) {
                return new PropertiesBean(in);
            }

            @Override
            public PropertiesBean[] newArray(int size) {
                return new PropertiesBean[size];
            }
        };
    }

    public static class GeometryBean implements Parcelable {
        @SerializedName("coordinates")
        public double[] coordinates;

        public GeometryBean() {
        }

        public double[] getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(double[] coordinates) {
            this.coordinates = coordinates;
        }

        @Ignore
        protected GeometryBean(Parcel in) {
            coordinates = in.createDoubleArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDoubleArray(coordinates);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GeometryBean> CREATOR = new Creator<GeometryBean>() {
            @Override
            public GeometryBean createFromParcel(Parcel in) {
                return new GeometryBean(in);
            }

            @Override
            public GeometryBean[] newArray(int size) {
                return new GeometryBean[size];
            }
        };
    }
}
