// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.WindBean;

@Entity(tableName = "CCTable", primaryKeys = {"locationKey", "details", "language"})
public class CurrentConditionModel implements Parcelable {
    @NonNull
    @SerializedName("locationKey")
    public String locationKey;
    @SerializedName("details")
    public boolean details;
    @NonNull
    @SerializedName("language")
    public String language;
    @SerializedName("localObservationDataTime")
    public String localObservationDataTime;
    @SerializedName("epochTime")
    public long epochTime;
    @SerializedName("weatherDesc")
    public String weatherDesc;
    @SerializedName("iconId")
    public String iconId;
    @SerializedName("dayTime")
    public boolean dayTime;
    @SerializedName("relativeHumidity")
    public int relativeHumidity;
    @SerializedName("uvIndex")
    public int uvIndex;
    @SerializedName("uvIndexStr")
    public String uvIndexStr;
    @SerializedName("cloudCover")
    public int cloudCover;
    @Embedded(prefix="temperature_")
    @SerializedName("temperature")
    public UnitBeans temperature;
    @Embedded(prefix="realFeel_")
    @SerializedName("realFeelTemperature")
    public UnitBeans realFeelTemperature;
    @Embedded(prefix="realFeelShade_")
    @SerializedName("realFeelTemperatureShade")
    public UnitBeans realFeelTemperatureShade;
    @Embedded(prefix="dewPoint_")
    @SerializedName("dewPoint")
    public UnitBeans dewPoint;
    @Embedded(prefix="wind_")
    @SerializedName("wind")
    public WindBean wind;
    @Embedded(prefix="windGust_")
    @SerializedName("windGustBean")
    public WindBean windGustBean;
    @Embedded(prefix="visibility_")
    @SerializedName("visibility")
    public UnitBeans visibility;
    @Embedded(prefix="ceiling_")
    @SerializedName("ceiling")
    public UnitBeans ceiling;
    @Embedded(prefix="pressure_")
    @SerializedName("pressure")
    public UnitBeans pressure;
    @Embedded(prefix="pressureTendency_")
    @SerializedName("pressureTendency")
    public PressureTendency pressureTendency;
    @Embedded(prefix="past24Departure_")
    @SerializedName("past24HourTemperatureDeparture")
    public UnitBeans past24HourTemperatureDeparture;
    @Embedded(prefix="windChill_")
    @SerializedName("windChillTemperature")
    public UnitBeans windChillTemperature;
    @Embedded(prefix="wetBulb_")
    @SerializedName("wetBulbTemperature")
    public UnitBeans wetBulbTemperature;
    @Embedded(prefix="precip1hr_")
    @SerializedName("precip1hr")
    public UnitBeans precip1hr;
    @Embedded(prefix="summary_")
    @SerializedName("temperatureSummary")
    public TemperatureSummaryBean temperatureSummary;

    public CurrentConditionModel() {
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLocalObservationDataTime() {
        return localObservationDataTime;
    }

    public void setLocalObservationDataTime(String localObservationDataTime) {
        this.localObservationDataTime = localObservationDataTime;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public boolean isDayTime() {
        return dayTime;
    }

    public void setDayTime(boolean dayTime) {
        this.dayTime = dayTime;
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

    public String getUvIndexStr() {
        return uvIndexStr;
    }

    public void setUvIndexStr(String uvIndexStr) {
        this.uvIndexStr = uvIndexStr;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public UnitBeans getTemperature() {
        return temperature;
    }

    public void setTemperature(UnitBeans temperature) {
        this.temperature = temperature;
    }

    public UnitBeans getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public void setRealFeelTemperature(UnitBeans realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public UnitBeans getRealFeelTemperatureShade() {
        return realFeelTemperatureShade;
    }

    public void setRealFeelTemperatureShade(UnitBeans realFeelTemperatureShade) {
        this.realFeelTemperatureShade = realFeelTemperatureShade;
    }

    public UnitBeans getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(UnitBeans dewPoint) {
        this.dewPoint = dewPoint;
    }

    public WindBean getWind() {
        return wind;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public WindBean getWindGustBean() {
        return windGustBean;
    }

    public void setWindGustBean(WindBean windGustBean) {
        this.windGustBean = windGustBean;
    }

    public UnitBeans getVisibility() {
        return visibility;
    }

    public void setVisibility(UnitBeans visibility) {
        this.visibility = visibility;
    }

    public UnitBeans getCeiling() {
        return ceiling;
    }

    public void setCeiling(UnitBeans ceiling) {
        this.ceiling = ceiling;
    }

    public UnitBeans getPressure() {
        return pressure;
    }

    public void setPressure(UnitBeans pressure) {
        this.pressure = pressure;
    }

    public PressureTendency getPressureTendency() {
        return pressureTendency;
    }

    public void setPressureTendency(PressureTendency pressureTendency) {
        this.pressureTendency = pressureTendency;
    }

    public UnitBeans getPast24HourTemperatureDeparture() {
        return past24HourTemperatureDeparture;
    }

    public void setPast24HourTemperatureDeparture(UnitBeans past24HourTemperatureDeparture) {
        this.past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public UnitBeans getWindChillTemperature() {
        return windChillTemperature;
    }

    public void setWindChillTemperature(UnitBeans windChillTemperature) {
        this.windChillTemperature = windChillTemperature;
    }

    public UnitBeans getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public void setWetBulbTemperature(UnitBeans wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public UnitBeans getPrecip1hr() {
        return precip1hr;
    }

    public void setPrecip1hr(UnitBeans precip1hr) {
        this.precip1hr = precip1hr;
    }

    public TemperatureSummaryBean getTemperatureSummary() {
        return temperatureSummary;
    }

    public void setTemperatureSummary(TemperatureSummaryBean temperatureSummary) {
        this.temperatureSummary = temperatureSummary;
    }

    /** A copy of {@code other} (nested beans shared), to change single values without touching the original. */
    @Ignore
    public CurrentConditionModel(CurrentConditionModel other) {
        locationKey = other.locationKey;
        details = other.details;
        language = other.language;
        localObservationDataTime = other.localObservationDataTime;
        epochTime = other.epochTime;
        weatherDesc = other.weatherDesc;
        iconId = other.iconId;
        dayTime = other.dayTime;
        relativeHumidity = other.relativeHumidity;
        uvIndex = other.uvIndex;
        uvIndexStr = other.uvIndexStr;
        cloudCover = other.cloudCover;
        temperature = other.temperature;
        realFeelTemperature = other.realFeelTemperature;
        realFeelTemperatureShade = other.realFeelTemperatureShade;
        dewPoint = other.dewPoint;
        wind = other.wind;
        windGustBean = other.windGustBean;
        visibility = other.visibility;
        ceiling = other.ceiling;
        pressure = other.pressure;
        pressureTendency = other.pressureTendency;
        past24HourTemperatureDeparture = other.past24HourTemperatureDeparture;
        windChillTemperature = other.windChillTemperature;
        wetBulbTemperature = other.wetBulbTemperature;
        precip1hr = other.precip1hr;
        temperatureSummary = other.temperatureSummary;
    }

    public float getTempC() {
        return UnitConverter.celsius(temperature);
    }

    public float getTempF() {
        return UnitConverter.fahrenheit(temperature);
    }

    public float getRealFeelTempC() {
        return UnitConverter.celsius(realFeelTemperature);
    }

    public float getRealFeelTempF() {
        return UnitConverter.fahrenheit(realFeelTemperature);
    }

    public float getDewPointC() {
        return UnitConverter.celsius(dewPoint);
    }

    public float getDewPointF() {
        return UnitConverter.fahrenheit(dewPoint);
    }

    public int getRelativeHumidityPercent() {
        return relativeHumidity;
    }

    public int getCloudCoverPercent() {
        return cloudCover;
    }

    public float getVisibilityKm() {
        return UnitConverter.oneDecimal(UnitConverter.km(visibility));
    }

    public float getVisibilityMile() {
        return UnitConverter.oneDecimal(UnitConverter.kmToMiles(UnitConverter.km(visibility)));
    }

    public float getPressureMbar() {
        return UnitConverter.mbar(pressure);
    }

    public float getPressureBar() {
        return UnitConverter.toBar(getPressureMbar());
    }

    public float getPressurePsi() {
        return UnitConverter.toPsi(getPressureMbar());
    }

    public float getPressureInHg() {
        return UnitConverter.toInHg(getPressureMbar());
    }

    public float getPressureMmHg() {
        return UnitConverter.toMmHg(getPressureMbar());
    }

    @Ignore
    protected CurrentConditionModel(Parcel in) {
        locationKey = in.readString();
        details = in.readByte() != 0;
        language = in.readString();
        localObservationDataTime = in.readString();
        epochTime = in.readLong();
        weatherDesc = in.readString();
        iconId = in.readString();
        dayTime = in.readByte() != 0;
        relativeHumidity = in.readInt();
        uvIndex = in.readInt();
        uvIndexStr = in.readString();
        cloudCover = in.readInt();
        temperature = in.readParcelable(UnitBeans.class.getClassLoader());
        realFeelTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        realFeelTemperatureShade = in.readParcelable(UnitBeans.class.getClassLoader());
        dewPoint = in.readParcelable(UnitBeans.class.getClassLoader());
        wind = in.readParcelable(WindBean.class.getClassLoader());
        windGustBean = in.readParcelable(WindBean.class.getClassLoader());
        visibility = in.readParcelable(UnitBeans.class.getClassLoader());
        ceiling = in.readParcelable(UnitBeans.class.getClassLoader());
        pressure = in.readParcelable(UnitBeans.class.getClassLoader());
        pressureTendency = in.readParcelable(PressureTendency.class.getClassLoader());
        past24HourTemperatureDeparture = in.readParcelable(UnitBeans.class.getClassLoader());
        windChillTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        wetBulbTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        precip1hr = in.readParcelable(UnitBeans.class.getClassLoader());
        temperatureSummary = in.readParcelable(TemperatureSummaryBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationKey);
        dest.writeByte((byte) (details ? 1 : 0));
        dest.writeString(language);
        dest.writeString(localObservationDataTime);
        dest.writeLong(epochTime);
        dest.writeString(weatherDesc);
        dest.writeString(iconId);
        dest.writeByte((byte) (dayTime ? 1 : 0));
        dest.writeInt(relativeHumidity);
        dest.writeInt(uvIndex);
        dest.writeString(uvIndexStr);
        dest.writeInt(cloudCover);
        dest.writeParcelable(temperature, flags);
        dest.writeParcelable(realFeelTemperature, flags);
        dest.writeParcelable(realFeelTemperatureShade, flags);
        dest.writeParcelable(dewPoint, flags);
        dest.writeParcelable(wind, flags);
        dest.writeParcelable(windGustBean, flags);
        dest.writeParcelable(visibility, flags);
        dest.writeParcelable(ceiling, flags);
        dest.writeParcelable(pressure, flags);
        dest.writeParcelable(pressureTendency, flags);
        dest.writeParcelable(past24HourTemperatureDeparture, flags);
        dest.writeParcelable(windChillTemperature, flags);
        dest.writeParcelable(wetBulbTemperature, flags);
        dest.writeParcelable(precip1hr, flags);
        dest.writeParcelable(temperatureSummary, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrentConditionModel> CREATOR = new Creator<CurrentConditionModel>() {
        @Override
        public CurrentConditionModel createFromParcel(Parcel in) {
            return new CurrentConditionModel(in);
        }

        @Override
        public CurrentConditionModel[] newArray(int size) {
            return new CurrentConditionModel[size];
        }
    };
}
