// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean1;
import java.util.List;

public class DailyForecastBean implements Parcelable {
    @SerializedName("date")
    public String date;
    @SerializedName("epochDate")
    public long epochDate;
    @SerializedName("temperature")
    public TemperatureBean temperature;
    @SerializedName("realFeelTemperature")
    public TemperatureBean realFeelTemperature;
    @SerializedName("sun")
    public RiseSetBean sun;
    @SerializedName("moon")
    public RiseSetBean moon;
    @SerializedName("airAndPollen")
    public List<AirAndPollenBean> airAndPollen;
    @SerializedName("day")
    public DayBean day;
    @SerializedName("night")
    public DayBean night;

    public DailyForecastBean() {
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

    public TemperatureBean getTemperature() {
        return temperature;
    }

    public void setTemperature(TemperatureBean temperature) {
        this.temperature = temperature;
    }

    public TemperatureBean getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public void setRealFeelTemperature(TemperatureBean realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public RiseSetBean getSun() {
        return sun;
    }

    public void setSun(RiseSetBean sun) {
        this.sun = sun;
    }

    public RiseSetBean getMoon() {
        return moon;
    }

    public void setMoon(RiseSetBean moon) {
        this.moon = moon;
    }

    public List<AirAndPollenBean> getAirAndPollen() {
        return airAndPollen;
    }

    public void setAirAndPollen(List<AirAndPollenBean> airAndPollen) {
        this.airAndPollen = airAndPollen;
    }

    public DayBean getDay() {
        return day;
    }

    public void setDay(DayBean day) {
        this.day = day;
    }

    public DayBean getNight() {
        return night;
    }

    public void setNight(DayBean night) {
        this.night = night;
    }

    public long getEpochDateMillis() {
        return epochDate * 1000L;
    }

    public int getTempMaxC() {
        return Math.round(UnitConverter.toCelsius(temperature == null ? null : temperature.getMaximum()));
    }

    public int getTempMinC() {
        return Math.round(UnitConverter.toCelsius(temperature == null ? null : temperature.getMinimum()));
    }

    public int getTempMaxF() {
        return Math.round(UnitConverter.toFahrenheit(temperature == null ? null : temperature.getMaximum()));
    }

    public int getTempMinF() {
        return Math.round(UnitConverter.toFahrenheit(temperature == null ? null : temperature.getMinimum()));
    }

    public int getRealFeelTempMaxC() {
        return Math.round(UnitConverter.toCelsius(realFeelTemperature == null ? null : realFeelTemperature.getMaximum()));
    }

    public int getRealFeelTempMinC() {
        return Math.round(UnitConverter.toCelsius(realFeelTemperature == null ? null : realFeelTemperature.getMinimum()));
    }

    public int getRealFeelTempMaxF() {
        return Math.round(UnitConverter.toFahrenheit(realFeelTemperature == null ? null : realFeelTemperature.getMaximum()));
    }

    public int getRealFeelTempMinF() {
        return Math.round(UnitConverter.toFahrenheit(realFeelTemperature == null ? null : realFeelTemperature.getMinimum()));
    }

    public String getDayIcon() {
        return day == null ? null : day.getIcon();
    }

    public String getNightIcon() {
        return night == null ? null : night.getIcon();
    }

    public String getDayShortPhrase() {
        return day == null ? null : day.getShortPhrase();
    }

    public String getNightShortPhrase() {
        return night == null ? null : night.getShortPhrase();
    }

    /** The day's weather text (icon phrase). */
    public String getDayDesc() {
        return day == null ? null : day.getIconPhrase();
    }

    /** Chance of precipitation for the day (the higher of day and night), in percent. */
    public int getPrecipitationProbability() {
        return Math.max(day == null ? 0 : day.getPrecipitationProbability(),
                night == null ? 0 : night.getPrecipitationProbability());
    }

    /** The UV index entry of {@code airAndPollen} (name "UVIndex"), or null. */
    public AirAndPollenBean getUvIndex() {
        if (airAndPollen == null) {
            return null;
        }
        for (AirAndPollenBean bean : airAndPollen) {
            if (bean != null && "UVIndex".equalsIgnoreCase(bean.getName())) {
                return bean;
            }
        }
        return null;
    }

    @Ignore
    protected DailyForecastBean(Parcel in) {
        date = in.readString();
        epochDate = in.readLong();
        temperature = in.readParcelable(TemperatureBean.class.getClassLoader());
        realFeelTemperature = in.readParcelable(TemperatureBean.class.getClassLoader());
        sun = in.readParcelable(RiseSetBean.class.getClassLoader());
        moon = in.readParcelable(RiseSetBean.class.getClassLoader());
        airAndPollen = in.createTypedArrayList(AirAndPollenBean.CREATOR);
        day = in.readParcelable(DayBean.class.getClassLoader());
        night = in.readParcelable(DayBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeLong(epochDate);
        dest.writeParcelable(temperature, flags);
        dest.writeParcelable(realFeelTemperature, flags);
        dest.writeParcelable(sun, flags);
        dest.writeParcelable(moon, flags);
        dest.writeTypedList(airAndPollen);
        dest.writeParcelable(day, flags);
        dest.writeParcelable(night, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DailyForecastBean> CREATOR = new Creator<DailyForecastBean>() {
        @Override
        public DailyForecastBean createFromParcel(Parcel in) {
            return new DailyForecastBean(in);
        }

        @Override
        public DailyForecastBean[] newArray(int size) {
            return new DailyForecastBean[size];
        }
    };

    public static class TemperatureBean implements Parcelable {
        @SerializedName("minimum")
        public UnitValueBean minimum;
        @SerializedName("maximum")
        public UnitValueBean maximum;

        public TemperatureBean() {
        }

        public UnitValueBean getMinimum() {
            return minimum;
        }

        public void setMinimum(UnitValueBean minimum) {
            this.minimum = minimum;
        }

        public UnitValueBean getMaximum() {
            return maximum;
        }

        public void setMaximum(UnitValueBean maximum) {
            this.maximum = maximum;
        }

        @Ignore
        protected TemperatureBean(Parcel in) {
            minimum = in.readParcelable(UnitValueBean.class.getClassLoader());
            maximum = in.readParcelable(UnitValueBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(minimum, flags);
            dest.writeParcelable(maximum, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TemperatureBean> CREATOR = new Creator<TemperatureBean>() {
            @Override
            public TemperatureBean createFromParcel(Parcel in) {
                return new TemperatureBean(in);
            }

            @Override
            public TemperatureBean[] newArray(int size) {
                return new TemperatureBean[size];
            }
        };
    }

    public static class RiseSetBean implements Parcelable {
        @SerializedName("epochRise")
        public long epochRise;
        @SerializedName("rise")
        public String rise;
        @SerializedName("set")
        public String set;
        @SerializedName("epochSet")
        public long epochSet;
        @SerializedName("phase")
        public String phase;
        @SerializedName("age")
        public int age;

        public RiseSetBean() {
        }

        public long getEpochRise() {
            return epochRise;
        }

        public void setEpochRise(long epochRise) {
            this.epochRise = epochRise;
        }

        public String getRise() {
            return rise;
        }

        public void setRise(String rise) {
            this.rise = rise;
        }

        public String getSet() {
            return set;
        }

        public void setSet(String set) {
            this.set = set;
        }

        public long getEpochSet() {
            return epochSet;
        }

        public void setEpochSet(long epochSet) {
            this.epochSet = epochSet;
        }

        public String getPhase() {
            return phase;
        }

        public void setPhase(String phase) {
            this.phase = phase;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public long getEpochRiseMillies() {
            return epochRise * 1000L;
        }

        public long getEpochSetMillies() {
            return epochSet * 1000L;
        }

        /** Moon phase name (e.g. "WaxingCrescent"); only the moon has one. */
        public String getMoonPhase() {
            return phase;
        }

        @Ignore
        protected RiseSetBean(Parcel in) {
            epochRise = in.readLong();
            rise = in.readString();
            set = in.readString();
            epochSet = in.readLong();
            phase = in.readString();
            age = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(epochRise);
            dest.writeString(rise);
            dest.writeString(set);
            dest.writeLong(epochSet);
            dest.writeString(phase);
            dest.writeInt(age);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RiseSetBean> CREATOR = new Creator<RiseSetBean>() {
            @Override
            public RiseSetBean createFromParcel(Parcel in) {
                return new RiseSetBean(in);
            }

            @Override
            public RiseSetBean[] newArray(int size) {
                return new RiseSetBean[size];
            }
        };
    }

    public static class AirAndPollenBean implements Parcelable {
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public int value;
        @SerializedName("category")
        public String category;
        @SerializedName("categoryValue")
        public int categoryValue;
        @SerializedName("type")
        public String type;

        public AirAndPollenBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getCategoryValue() {
            return categoryValue;
        }

        public void setCategoryValue(int categoryValue) {
            this.categoryValue = categoryValue;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Ignore
        protected AirAndPollenBean(Parcel in) {
            name = in.readString();
            value = in.readInt();
            category = in.readString();
            categoryValue = in.readInt();
            type = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(value);
            dest.writeString(category);
            dest.writeInt(categoryValue);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AirAndPollenBean> CREATOR = new Creator<AirAndPollenBean>() {
            @Override
            public AirAndPollenBean createFromParcel(Parcel in) {
                return new AirAndPollenBean(in);
            }

            @Override
            public AirAndPollenBean[] newArray(int size) {
                return new AirAndPollenBean[size];
            }
        };
    }

    public static class DayBean implements Parcelable {
        @SerializedName("icon")
        public String icon;
        @SerializedName("iconPhrase")
        public String iconPhrase;
        @SerializedName("shortPhrase")
        public String shortPhrase;
        @SerializedName("longPhrase")
        public String longPhrase;
        @SerializedName("precipitationProbability")
        public int precipitationProbability;
        @SerializedName("cloudCover")
        public int cloudCover;
        @SerializedName("wind")
        public WindBean1 wind;
        @SerializedName("windGust")
        public WindBean1 windGust;
        @SerializedName("totalLiquid")
        public UnitValueBean totalLiquid;

        public DayBean() {
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIconPhrase() {
            return iconPhrase;
        }

        public void setIconPhrase(String iconPhrase) {
            this.iconPhrase = iconPhrase;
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

        public int getPrecipitationProbability() {
            return precipitationProbability;
        }

        public void setPrecipitationProbability(int precipitationProbability) {
            this.precipitationProbability = precipitationProbability;
        }

        public int getCloudCover() {
            return cloudCover;
        }

        public void setCloudCover(int cloudCover) {
            this.cloudCover = cloudCover;
        }

        public WindBean1 getWind() {
            return wind;
        }

        public void setWind(WindBean1 wind) {
            this.wind = wind;
        }

        public WindBean1 getWindGust() {
            return windGust;
        }

        public void setWindGust(WindBean1 windGust) {
            this.windGust = windGust;
        }

        public UnitValueBean getTotalLiquid() {
            return totalLiquid;
        }

        public void setTotalLiquid(UnitValueBean totalLiquid) {
            this.totalLiquid = totalLiquid;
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
        protected DayBean(Parcel in) {
            icon = in.readString();
            iconPhrase = in.readString();
            shortPhrase = in.readString();
            longPhrase = in.readString();
            precipitationProbability = in.readInt();
            cloudCover = in.readInt();
            wind = in.readParcelable(WindBean1.class.getClassLoader());
            windGust = in.readParcelable(WindBean1.class.getClassLoader());
            totalLiquid = in.readParcelable(UnitValueBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(iconPhrase);
            dest.writeString(shortPhrase);
            dest.writeString(longPhrase);
            dest.writeInt(precipitationProbability);
            dest.writeInt(cloudCover);
            dest.writeParcelable(wind, flags);
            dest.writeParcelable(windGust, flags);
            dest.writeParcelable(totalLiquid, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DayBean> CREATOR = new Creator<DayBean>() {
            @Override
            public DayBean createFromParcel(Parcel in) {
                return new DayBean(in);
            }

            @Override
            public DayBean[] newArray(int size) {
                return new DayBean[size];
            }
        };
    }
}
