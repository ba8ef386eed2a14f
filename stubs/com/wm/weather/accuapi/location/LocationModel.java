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
import androidx.room.TypeConverters;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.AccuTypeConverters;
import java.util.List;

@Entity(tableName = "locations", primaryKeys = {"locationKey", "language"})
@TypeConverters(AccuTypeConverters.class)
public class LocationModel implements Parcelable {
    @NonNull
    @ColumnInfo(name="locationKey")
    @SerializedName("key")
    public String key;
    @NonNull
    @SerializedName("language")
    public String language;
    @SerializedName("type")
    public String type;
    @SerializedName("rank")
    public int rank;
    @SerializedName("localizedName")
    public String localizedName;
    @SerializedName("englishName")
    public String englishName;
    @SerializedName("primaryPostalCode")
    public String primaryPostalCode;
    @SerializedName("supplementalAdministrativeAreas")
    public List<AdministrativeAreaBean> supplementalAdministrativeAreas;
    @SerializedName("isAlias")
    public boolean isAlias;
    @Embedded(prefix="region_")
    @SerializedName("region")
    public RegionBean region;
    @Embedded(prefix="country_")
    @SerializedName("country")
    public CountryBean country;
    @Embedded(prefix="admin_")
    @SerializedName("administrativeArea")
    public AdministrativeAreaBean administrativeArea;
    @Embedded(prefix="tz_")
    @SerializedName("timeZone")
    public TimeZoneBean timeZone;
    @Embedded(prefix="geo_")
    @SerializedName("geoPosition")
    public GeoPositionBean geoPosition;
    @Embedded(prefix="details_")
    @SerializedName("details")
    public DetailsBean details;

    public LocationModel() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getPrimaryPostalCode() {
        return primaryPostalCode;
    }

    public void setPrimaryPostalCode(String primaryPostalCode) {
        this.primaryPostalCode = primaryPostalCode;
    }

    public List<AdministrativeAreaBean> getSupplementalAdministrativeAreas() {
        return supplementalAdministrativeAreas;
    }

    public void setSupplementalAdministrativeAreas(List<AdministrativeAreaBean> supplementalAdministrativeAreas) {
        this.supplementalAdministrativeAreas = supplementalAdministrativeAreas;
    }

    public boolean isIsAlias() {
        return isAlias;
    }

    public void setAlias(boolean isAlias) {
        this.isAlias = isAlias;
    }

    public RegionBean getRegion() {
        return region;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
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

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneBean timeZone) {
        this.timeZone = timeZone;
    }

    public GeoPositionBean getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(GeoPositionBean geoPosition) {
        this.geoPosition = geoPosition;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public String getLocationName() {
        return localizedName != null && !localizedName.isEmpty() ? localizedName : englishName;
    }

    public double getLatitude() {
        return geoPosition == null ? 0 : geoPosition.getLatitude();
    }

    public double getLongitude() {
        return geoPosition == null ? 0 : geoPosition.getLongitude();
    }

    public String getCountryName() {
        return country == null ? null : country.getLocalizedName();
    }

    public String getCountryEnglishName() {
        return country == null ? null : country.getEnglishName();
    }

    /** Name of the first-level administrative area (state, province). */
    public String getAdminName() {
        return administrativeArea == null ? null : administrativeArea.getLocalizedName();
    }

    /** Id of the first-level administrative area, e.g. a US state code. */
    public String getStateID() {
        return administrativeArea == null ? null : administrativeArea.getId();
    }

    /** Name of the second-level administrative area (county), from the supplemental areas. */
    public String getCountyName() {
        if (supplementalAdministrativeAreas == null) {
            return null;
        }
        for (AdministrativeAreaBean area : supplementalAdministrativeAreas) {
            if (area != null && area.getLevel() == 2) {
                return area.getLocalizedName();
            }
        }
        return null;
    }

    public boolean isAutoLocationCity() {
        return CityModel.isAutomaticLocationKey(key);
    }

    /** A copy of this location under the automatic-location key. */
    public LocationModel toAutoLocationCity() {
        Gson gson = new Gson();
        LocationModel copy = gson.fromJson(gson.toJson(this), LocationModel.class);
        copy.setKey(CityModel.AUTO_LOCATION_KEY);
        return copy;
    }

    @Ignore
    protected LocationModel(Parcel in) {
        key = in.readString();
        language = in.readString();
        type = in.readString();
        rank = in.readInt();
        localizedName = in.readString();
        englishName = in.readString();
        primaryPostalCode = in.readString();
        supplementalAdministrativeAreas = in.createTypedArrayList(AdministrativeAreaBean.CREATOR);
        isAlias = in.readByte() != 0;
        region = in.readParcelable(RegionBean.class.getClassLoader());
        country = in.readParcelable(CountryBean.class.getClassLoader());
        administrativeArea = in.readParcelable(AdministrativeAreaBean.class.getClassLoader());
        timeZone = in.readParcelable(TimeZoneBean.class.getClassLoader());
        geoPosition = in.readParcelable(GeoPositionBean.class.getClassLoader());
        details = in.readParcelable(DetailsBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(language);
        dest.writeString(type);
        dest.writeInt(rank);
        dest.writeString(localizedName);
        dest.writeString(englishName);
        dest.writeString(primaryPostalCode);
        dest.writeTypedList(supplementalAdministrativeAreas);
        dest.writeByte((byte) (isAlias ? 1 : 0));
        dest.writeParcelable(region, flags);
        dest.writeParcelable(country, flags);
        dest.writeParcelable(administrativeArea, flags);
        dest.writeParcelable(timeZone, flags);
        dest.writeParcelable(geoPosition, flags);
        dest.writeParcelable(details, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel in) {
            return new LocationModel(in);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    public static class DetailsBean implements Parcelable {
        @SerializedName("key")
        public String key;
        @SerializedName("stationCode")
        public String stationCode;
        @SerializedName("stationGmtOffset")
        public float stationGmtOffset;
        @SerializedName("bandMap")
        public String bandMap;
        @SerializedName("climo")
        public String climo;
        @SerializedName("localRadar")
        public String localRadar;
        @SerializedName("metar")
        public String metar;
        @SerializedName("nXMetro")
        public String nXMetro;
        @SerializedName("nXState")
        public String nXState;
        @SerializedName("population")
        public int population;
        @SerializedName("primaryWarningCountyCode")
        public String primaryWarningCountyCode;
        @SerializedName("primaryWarningZoneCode")
        public String primaryWarningZoneCode;
        @SerializedName("satellite")
        public String satellite;
        @SerializedName("synoptic")
        public String synoptic;
        @SerializedName("marineStation")
        public String marineStation;
        @SerializedName("videoCode")
        public String videoCode;

        public DetailsBean() {
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public float getStationGmtOffset() {
            return stationGmtOffset;
        }

        public void setStationGmtOffset(float stationGmtOffset) {
            this.stationGmtOffset = stationGmtOffset;
        }

        public String getBandMap() {
            return bandMap;
        }

        public void setBandMap(String bandMap) {
            this.bandMap = bandMap;
        }

        public String getClimo() {
            return climo;
        }

        public void setClimo(String climo) {
            this.climo = climo;
        }

        public String getLocalRadar() {
            return localRadar;
        }

        public void setLocalRadar(String localRadar) {
            this.localRadar = localRadar;
        }

        public String getMetar() {
            return metar;
        }

        public void setMetar(String metar) {
            this.metar = metar;
        }

        public String getNXMetro() {
            return nXMetro;
        }

        public void setNXMetro(String nXMetro) {
            this.nXMetro = nXMetro;
        }

        public String getNXState() {
            return nXState;
        }

        public void setNXState(String nXState) {
            this.nXState = nXState;
        }

        public int getPopulation() {
            return population;
        }

        public void setPopulation(int population) {
            this.population = population;
        }

        public String getPrimaryWarningCountyCode() {
            return primaryWarningCountyCode;
        }

        public void setPrimaryWarningCountyCode(String primaryWarningCountyCode) {
            this.primaryWarningCountyCode = primaryWarningCountyCode;
        }

        public String getPrimaryWarningZoneCode() {
            return primaryWarningZoneCode;
        }

        public void setPrimaryWarningZoneCode(String primaryWarningZoneCode) {
            this.primaryWarningZoneCode = primaryWarningZoneCode;
        }

        public String getSatellite() {
            return satellite;
        }

        public void setSatellite(String satellite) {
            this.satellite = satellite;
        }

        public String getSynoptic() {
            return synoptic;
        }

        public void setSynoptic(String synoptic) {
            this.synoptic = synoptic;
        }

        public String getMarineStation() {
            return marineStation;
        }

        public void setMarineStation(String marineStation) {
            this.marineStation = marineStation;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        @Ignore
        protected DetailsBean(Parcel in) {
            key = in.readString();
            stationCode = in.readString();
            stationGmtOffset = in.readFloat();
            bandMap = in.readString();
            climo = in.readString();
            localRadar = in.readString();
            metar = in.readString();
            nXMetro = in.readString();
            nXState = in.readString();
            population = in.readInt();
            primaryWarningCountyCode = in.readString();
            primaryWarningZoneCode = in.readString();
            satellite = in.readString();
            synoptic = in.readString();
            marineStation = in.readString();
            videoCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(stationCode);
            dest.writeFloat(stationGmtOffset);
            dest.writeString(bandMap);
            dest.writeString(climo);
            dest.writeString(localRadar);
            dest.writeString(metar);
            dest.writeString(nXMetro);
            dest.writeString(nXState);
            dest.writeInt(population);
            dest.writeString(primaryWarningCountyCode);
            dest.writeString(primaryWarningZoneCode);
            dest.writeString(satellite);
            dest.writeString(synoptic);
            dest.writeString(marineStation);
            dest.writeString(videoCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel in) {
                return new DetailsBean(in);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };
    }
}
