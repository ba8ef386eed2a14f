// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "Citys")
public class CityModel implements Parcelable {
    @SerializedName("version")
    public int version;
    @PrimaryKey
    @NonNull
    @ColumnInfo(name="locationKey")
    @SerializedName("key")
    public String key;
    @SerializedName("type")
    public String type;
    @SerializedName("rank")
    public int rank;
    @SerializedName("localizedName")
    public String localizedName;
    @ColumnInfo(name="order_field")
    @SerializedName("order")
    public int order;
    @Embedded(prefix="country_")
    @SerializedName("country")
    public CountryBean country;
    @Embedded(prefix="admin_")
    @SerializedName("administrativeArea")
    public AdministrativeAreaBean administrativeArea;

    public CityModel() {
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    public AdministrativeAreaBean getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(AdministrativeAreaBean administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    /** Key of the pseudo-city that follows the device's own position. */
    public static final String AUTO_LOCATION_KEY = "auto_location";

    /** A city made from a location (search result, map pick): it keeps the location's time zone and position. */
    @Ignore
    public CityModel(LocationModel location) {
        this.key = location.getKey();
        this.type = location.getType();
        this.rank = location.getRank();
        this.localizedName = location.getLocationName();
        this.administrativeArea = location.getAdministrativeArea();
        CountryBean country = new CountryBean();
        if (location.getCountry() != null) {
            country.setId(location.getCountry().getId());
            country.setLocalizedName(location.getCountry().getLocalizedName());
            country.setEnglishName(location.getCountry().getEnglishName());
        }
        country.setTimeZone(location.getTimeZone());
        country.setGeoPosition(location.getGeoPosition());
        this.country = country;
    }

    public static boolean isAutomaticLocationKey(String key) {
        return AUTO_LOCATION_KEY.equals(key);
    }

    /** The pseudo-city for the automatic (GPS) location; it sorts first (the list is ordered by order, descending). */
    public static CityModel autoLocationCity() {
        CityModel city = new CityModel();
        city.key = AUTO_LOCATION_KEY;
        city.order = Integer.MAX_VALUE;
        return city;
    }

    public boolean isAutomaticLocationCity() {
        return isAutomaticLocationKey(key);
    }

    public TimeZoneBean getTimeZone() {
        return country == null ? null : country.getTimeZone();
    }

    @Ignore
    protected CityModel(Parcel in) {
        version = in.readInt();
        key = in.readString();
        type = in.readString();
        rank = in.readInt();
        localizedName = in.readString();
        order = in.readInt();
        country = in.readParcelable(CountryBean.class.getClassLoader());
        administrativeArea = in.readParcelable(AdministrativeAreaBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(key);
        dest.writeString(type);
        dest.writeInt(rank);
        dest.writeString(localizedName);
        dest.writeInt(order);
        dest.writeParcelable(country, flags);
        dest.writeParcelable(administrativeArea, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel in) {
            return new CityModel(in);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
