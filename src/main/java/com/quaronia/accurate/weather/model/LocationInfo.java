package com.quaronia.accurate.weather.model;

import com.quaronia.accurate.weather.setting.LocationType;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

/**
 * A row of the location lists: the automatic (device) location, {@code locationType} 0, or a
 * saved city, {@code locationType} 1. The empty instance is the automatic row before the
 * location is known.
 */
public class LocationInfo {

    public String key = "";
    public String localizedName;
    public String adminName;
    public int locationType;

    public LocationInfo() {
    }

    /** The automatic location, once resolved. */
    public LocationInfo(LocationModel location) {
        this.key = location.getKey();
        this.localizedName = location.getLocationName();
        this.adminName = location.getAdminName();
        this.locationType = LocationType.LOCATION_AUTO;
    }

    /** A saved city. */
    public LocationInfo(CityModel city) {
        this.key = city.getKey();
        this.localizedName = city.getLocalizedName();
        AdministrativeAreaBean area = city.getAdministrativeArea();
        this.adminName = area != null ? area.getLocalizedName() : null;
        this.locationType = LocationType.LOCATION_CITY;
    }
}
