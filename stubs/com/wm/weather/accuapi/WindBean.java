// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class WindBean implements Parcelable {
    @Embedded(prefix="direction_")
    @SerializedName("direction")
    public DirectionBean direction;
    @Embedded(prefix="speed_")
    @SerializedName("speed")
    public UnitBeans speed;

    public WindBean() {
    }

    public DirectionBean getDirection() {
        return direction;
    }

    public void setDirection(DirectionBean direction) {
        this.direction = direction;
    }

    public UnitBeans getSpeed() {
        return speed;
    }

    public void setSpeed(UnitBeans speed) {
        this.speed = speed;
    }

    public String getDirectionName() {
        return direction == null ? "" : direction.getLocalized();
    }

    public int getSpeedByKmh() {
        return Math.round(UnitConverter.kmh(speed));
    }

    public int getSpeedByMph() {
        return Math.round(UnitConverter.kmhToMph(UnitConverter.kmh(speed)));
    }

    public float getSpeedByMs() {
        return UnitConverter.oneDecimal(UnitConverter.kmhToMs(UnitConverter.kmh(speed)));
    }

    @Ignore
    protected WindBean(Parcel in) {
        direction = in.readParcelable(DirectionBean.class.getClassLoader());
        speed = in.readParcelable(UnitBeans.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(direction, flags);
        dest.writeParcelable(speed, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WindBean> CREATOR = new Creator<WindBean>() {
        @Override
        public WindBean createFromParcel(Parcel in) {
            return new WindBean(in);
        }

        @Override
        public WindBean[] newArray(int size) {
            return new WindBean[size];
        }
    };
}
