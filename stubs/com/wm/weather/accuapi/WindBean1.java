// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

public class WindBean1 implements Parcelable {
    @Embedded(prefix="speed_")
    @SerializedName("speed")
    public UnitValueBean speed;
    @Embedded(prefix="direction_")
    @SerializedName("direction")
    public DirectionBean direction;

    public WindBean1() {
    }

    public UnitValueBean getSpeed() {
        return speed;
    }

    public void setSpeed(UnitValueBean speed) {
        this.speed = speed;
    }

    public DirectionBean getDirection() {
        return direction;
    }

    public void setDirection(DirectionBean direction) {
        this.direction = direction;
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
    protected WindBean1(Parcel in) {
        speed = in.readParcelable(UnitValueBean.class.getClassLoader());
        direction = in.readParcelable(DirectionBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(speed, flags);
        dest.writeParcelable(direction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WindBean1> CREATOR = new Creator<WindBean1>() {
        @Override
        public WindBean1 createFromParcel(Parcel in) {
            return new WindBean1(in);
        }

        @Override
        public WindBean1[] newArray(int size) {
            return new WindBean1[size];
        }
    };
}
