// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;

@Entity(tableName = "HourlyTable", primaryKeys = {"locationKey", "position", "groupNum", "language"})
public class HourlyForecastModel implements Parcelable {
    @NonNull
    @SerializedName("locationKey")
    public String locationKey;
    @ColumnInfo(name="position")
    @SerializedName("hourlyPosition")
    public int hourlyPosition;
    @SerializedName("groupNum")
    public int groupNum;
    @NonNull
    @SerializedName("language")
    public String language;
    @SerializedName("dateTime")
    public String dateTime;
    @SerializedName("epochDateTime")
    public long epochDateTime;
    @SerializedName("weatherIcon")
    public String weatherIcon;
    @SerializedName("iconPhrase")
    public String iconPhrase;
    @SerializedName("daylight")
    public boolean daylight;
    @SerializedName("relativeHumidity")
    public int relativeHumidity;
    @SerializedName("uvIndex")
    public int uvIndex;
    @SerializedName("uvIndexText")
    public String uvIndexText;
    @SerializedName("precipitationProbability")
    public int precipitationProbability;
    @SerializedName("rainProbability")
    public int rainProbability;
    @SerializedName("snowProbability")
    public int snowProbability;
    @SerializedName("iceProbability")
    public int iceProbability;
    @SerializedName("cloudCover")
    public int cloudCover;
    @Embedded(prefix="temperature_")
    @SerializedName("temperature")
    public UnitValueBean temperature;
    @Embedded(prefix="realFeel_")
    @SerializedName("realFeelTemperature")
    public UnitValueBean realFeelTemperature;
    @Embedded(prefix="wetBulb_")
    @SerializedName("wetBulbTemperature")
    public UnitValueBean wetBulbTemperature;
    @Embedded(prefix="dewPoint_")
    @SerializedName("dewPoint")
    public UnitValueBean dewPoint;
    @Embedded(prefix="wind_")
    @SerializedName("wind")
    public WindBean wind;
    @Embedded(prefix="wind1_")
    @SerializedName("wind1")
    public WindBean1 wind1;
    @Embedded(prefix="windGust_")
    @SerializedName("windGust")
    public WindBean windGust;
    @Embedded(prefix="windGust1_")
    @SerializedName("windGust1")
    public WindBean1 windGust1;
    @Embedded(prefix="visibility_")
    @SerializedName("visibility")
    public UnitValueBean visibility;
    @Embedded(prefix="ceiling_")
    @SerializedName("ceiling")
    public UnitValueBean ceiling;
    @Embedded(prefix="totalLiquid_")
    @SerializedName("totalLiquid")
    public UnitValueBean totalLiquid;
    @Embedded(prefix="rain_")
    @SerializedName("rain")
    public UnitValueBean rain;
    @Embedded(prefix="snow_")
    @SerializedName("snow")
    public UnitValueBean snow;
    @Embedded(prefix="ice_")
    @SerializedName("ice")
    public UnitValueBean ice;

    public HourlyForecastModel() {
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public int getHourlyPosition() {
        return hourlyPosition;
    }

    public void setHourlyPosition(int hourlyPosition) {
        this.hourlyPosition = hourlyPosition;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public void setEpochDateTime(long epochDateTime) {
        this.epochDateTime = epochDateTime;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        this.iconPhrase = iconPhrase;
    }

    public boolean isDaylight() {
        return daylight;
    }

    public void setDaylight(boolean daylight) {
        this.daylight = daylight;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public String getUvIndexText() {
        return uvIndexText;
    }

    public void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    public int getRainProbability() {
        return rainProbability;
    }

    public void setRainProbability(int rainProbability) {
        this.rainProbability = rainProbability;
    }

    public int getSnowProbability() {
        return snowProbability;
    }

    public void setSnowProbability(int snowProbability) {
        this.snowProbability = snowProbability;
    }

    public int getIceProbability() {
        return iceProbability;
    }

    public void setIceProbability(int iceProbability) {
        this.iceProbability = iceProbability;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public UnitValueBean getTemperature() {
        return temperature;
    }

    public void setTemperature(UnitValueBean temperature) {
        this.temperature = temperature;
    }

    public UnitValueBean getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public void setRealFeelTemperature(UnitValueBean realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public UnitValueBean getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public void setWetBulbTemperature(UnitValueBean wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public UnitValueBean getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(UnitValueBean dewPoint) {
        this.dewPoint = dewPoint;
    }

    public WindBean getWind() {
        return wind;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public WindBean1 getWind1() {
        return wind1;
    }

    public void setWind1(WindBean1 wind1) {
        this.wind1 = wind1;
    }

    public WindBean getWindGust() {
        return windGust;
    }

    public void setWindGust(WindBean windGust) {
        this.windGust = windGust;
    }

    public WindBean1 getWindGust1() {
        return windGust1;
    }

    public void setWindGust1(WindBean1 windGust1) {
        this.windGust1 = windGust1;
    }

    public UnitValueBean getVisibility() {
        return visibility;
    }

    public void setVisibility(UnitValueBean visibility) {
        this.visibility = visibility;
    }

    public UnitValueBean getCeiling() {
        return ceiling;
    }

    public void setCeiling(UnitValueBean ceiling) {
        this.ceiling = ceiling;
    }

    public UnitValueBean getTotalLiquid() {
        return totalLiquid;
    }

    public void setTotalLiquid(UnitValueBean totalLiquid) {
        this.totalLiquid = totalLiquid;
    }

    public UnitValueBean getRain() {
        return rain;
    }

    public void setRain(UnitValueBean rain) {
        this.rain = rain;
    }

    public UnitValueBean getSnow() {
        return snow;
    }

    public void setSnow(UnitValueBean snow) {
        this.snow = snow;
    }

    public UnitValueBean getIce() {
        return ice;
    }

    public void setIce(UnitValueBean ice) {
        this.ice = ice;
    }

    public long getEpochDateMillies() {
        return epochDateTime * 1000L;
    }

    public float getTempC() {
        return UnitConverter.toCelsius(temperature);
    }

    public float getTempF() {
        return UnitConverter.toFahrenheit(temperature);
    }

    public float getRealFeelTempC() {
        return UnitConverter.toCelsius(realFeelTemperature);
    }

    public float getRealFeelTempF() {
        return UnitConverter.toFahrenheit(realFeelTemperature);
    }

    public int getPrecipitationProbabilityPercent() {
        return precipitationProbability;
    }

    public int getCloudCoverPercent() {
        return cloudCover;
    }

    public float getTotalLiquidByMM() {
        return UnitConverter.mm(totalLiquid);
    }

    public float getTotalLiquidByIN() {
        return UnitConverter.mmToInches(UnitConverter.mm(totalLiquid));
    }

    @Ignore
    protected HourlyForecastModel(Parcel in) {
        locationKey = in.readString();
        hourlyPosition = in.readInt();
        groupNum = in.readInt();
        language = in.readString();
        dateTime = in.readString();
        epochDateTime = in.readLong();
        weatherIcon = in.readString();
        iconPhrase = in.readString();
        daylight = in.readByte() != 0;
        relativeHumidity = in.readInt();
        uvIndex = in.readInt();
        uvIndexText = in.readString();
        precipitationProbability = in.readInt();
        rainProbability = in.readInt();
        snowProbability = in.readInt();
        iceProbability = in.readInt();
        cloudCover = in.readInt();
        temperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        realFeelTemperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        wetBulbTemperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        dewPoint = in.readParcelable(UnitValueBean.class.getClassLoader());
        wind = in.readParcelable(WindBean.class.getClassLoader());
        wind1 = in.readParcelable(WindBean1.class.getClassLoader());
        windGust = in.readParcelable(WindBean.class.getClassLoader());
        windGust1 = in.readParcelable(WindBean1.class.getClassLoader());
        visibility = in.readParcelable(UnitValueBean.class.getClassLoader());
        ceiling = in.readParcelable(UnitValueBean.class.getClassLoader());
        totalLiquid = in.readParcelable(UnitValueBean.class.getClassLoader());
        rain = in.readParcelable(UnitValueBean.class.getClassLoader());
        snow = in.readParcelable(UnitValueBean.class.getClassLoader());
        ice = in.readParcelable(UnitValueBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationKey);
        dest.writeInt(hourlyPosition);
        dest.writeInt(groupNum);
        dest.writeString(language);
        dest.writeString(dateTime);
        dest.writeLong(epochDateTime);
        dest.writeString(weatherIcon);
        dest.writeString(iconPhrase);
        dest.writeByte((byte) (daylight ? 1 : 0));
        dest.writeInt(relativeHumidity);
        dest.writeInt(uvIndex);
        dest.writeString(uvIndexText);
        dest.writeInt(precipitationProbability);
        dest.writeInt(rainProbability);
        dest.writeInt(snowProbability);
        dest.writeInt(iceProbability);
        dest.writeInt(cloudCover);
        dest.writeParcelable(temperature, flags);
        dest.writeParcelable(realFeelTemperature, flags);
        dest.writeParcelable(wetBulbTemperature, flags);
        dest.writeParcelable(dewPoint, flags);
        dest.writeParcelable(wind, flags);
        dest.writeParcelable(wind1, flags);
        dest.writeParcelable(windGust, flags);
        dest.writeParcelable(windGust1, flags);
        dest.writeParcelable(visibility, flags);
        dest.writeParcelable(ceiling, flags);
        dest.writeParcelable(totalLiquid, flags);
        dest.writeParcelable(rain, flags);
        dest.writeParcelable(snow, flags);
        dest.writeParcelable(ice, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HourlyForecastModel> CREATOR = new Creator<HourlyForecastModel>() {
        @Override
        public HourlyForecastModel createFromParcel(Parcel in) {
            return new HourlyForecastModel(in);
        }

        @Override
        public HourlyForecastModel[] newArray(int size) {
            return new HourlyForecastModel[size];
        }
    };
}
