// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.tropical;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.WindBean;

public class StormDetailModel implements Parcelable {
    @SerializedName("validEpochDateTime")
    public long validEpochDateTime;
    @SerializedName("status")
    public String status;
    @SerializedName("localizedStatus")
    public String localizedStatus;
    @SerializedName("position")
    public PositionBean position;
    @SerializedName("sustainedWind")
    public UnitBeans sustainedWind;
    @SerializedName("maxWindGust")
    public UnitBeans maxWindGust;
    @SerializedName("minimumPressure")
    public UnitBeans minimumPressure;
    @SerializedName("movement")
    public WindBean movement;

    public StormDetailModel() {
    }

    public long getValidEpochDateTime() {
        return validEpochDateTime;
    }

    public void setValidEpochDateTime(long validEpochDateTime) {
        this.validEpochDateTime = validEpochDateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLocalizedStatus() {
        return localizedStatus;
    }

    public void setLocalizedStatus(String localizedStatus) {
        this.localizedStatus = localizedStatus;
    }

    public PositionBean getPosition() {
        return position;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public UnitBeans getSustainedWind() {
        return sustainedWind;
    }

    public void setSustainedWind(UnitBeans sustainedWind) {
        this.sustainedWind = sustainedWind;
    }

    public UnitBeans getMaxWindGust() {
        return maxWindGust;
    }

    public void setMaxWindGust(UnitBeans maxWindGust) {
        this.maxWindGust = maxWindGust;
    }

    public UnitBeans getMinimumPressure() {
        return minimumPressure;
    }

    public void setMinimumPressure(UnitBeans minimumPressure) {
        this.minimumPressure = minimumPressure;
    }

    public WindBean getMovement() {
        return movement;
    }

    public void setMovement(WindBean movement) {
        this.movement = movement;
    }

    public int getSustainedKmh() {
        return Math.round(UnitConverter.kmh(sustainedWind));
    }

    public int getSustainedMph() {
        return Math.round(UnitConverter.kmhToMph(UnitConverter.kmh(sustainedWind)));
    }

    public float getSustainedMS() {
        return UnitConverter.oneDecimal(UnitConverter.kmhToMs(UnitConverter.kmh(sustainedWind)));
    }

    public int getMaxWindGustKmh() {
        return Math.round(UnitConverter.kmh(maxWindGust));
    }

    public int getMaxWindGustMph() {
        return Math.round(UnitConverter.kmhToMph(UnitConverter.kmh(maxWindGust)));
    }

    public float getMaxWindGustMS() {
        return UnitConverter.oneDecimal(UnitConverter.kmhToMs(UnitConverter.kmh(maxWindGust)));
    }

    public int getMovementSpeedKmh() {
        return movement == null ? 0 : movement.getSpeedByKmh();
    }

    public int getMovementSpeedMph() {
        return movement == null ? 0 : movement.getSpeedByMph();
    }

    public float getMovementSpeedMS() {
        return movement == null ? 0 : movement.getSpeedByMs();
    }

    /** Unit label for the km/h speeds above. */
    public String getSpeedUnitKmh() {
        return UnitConverter.UNIT_KMH;
    }

    /** Unit label for the mph speeds above. */
    public String getSpeedUnitMph() {
        return UnitConverter.UNIT_MPH;
    }

    @Ignore
    protected StormDetailModel(Parcel in) {
        validEpochDateTime = in.readLong();
        status = in.readString();
        localizedStatus = in.readString();
        position = in.readParcelable(PositionBean.class.getClassLoader());
        sustainedWind = in.readParcelable(UnitBeans.class.getClassLoader());
        maxWindGust = in.readParcelable(UnitBeans.class.getClassLoader());
        minimumPressure = in.readParcelable(UnitBeans.class.getClassLoader());
        movement = in.readParcelable(WindBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(validEpochDateTime);
        dest.writeString(status);
        dest.writeString(localizedStatus);
        dest.writeParcelable(position, flags);
        dest.writeParcelable(sustainedWind, flags);
        dest.writeParcelable(maxWindGust, flags);
        dest.writeParcelable(minimumPressure, flags);
        dest.writeParcelable(movement, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StormDetailModel> CREATOR = new Creator<StormDetailModel>() {
        @Override
        public StormDetailModel createFromParcel(Parcel in) {
            return new StormDetailModel(in);
        }

        @Override
        public StormDetailModel[] newArray(int size) {
            return new StormDetailModel[size];
        }
    };

    public static class PositionBean implements Parcelable {
        @SerializedName("latitude")
        public double latitude;
        @SerializedName("longitude")
        public double longitude;

        public PositionBean() {
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        @Ignore
        protected PositionBean(Parcel in) {
            latitude = in.readDouble();
            longitude = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PositionBean> CREATOR = new Creator<PositionBean>() {
            @Override
            public PositionBean createFromParcel(Parcel in) {
                return new PositionBean(in);
            }

            @Override
            public PositionBean[] newArray(int size) {
                return new PositionBean[size];
            }
        };
    }
}
