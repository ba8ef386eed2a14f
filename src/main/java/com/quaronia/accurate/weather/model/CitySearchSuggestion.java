/*
 * Wraps a CityModel as a suggestion for the floating search view. It builds the text shown from
 * the city's localized names and writes the model to a Parcel so the suggestion can be saved and
 * restored.
 */
package com.quaronia.accurate.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;

/** A city found by the search box; its text is the city name with its area and country. */
public class CitySearchSuggestion implements SearchSuggestion {

    private final CityModel cityModel;

    public CitySearchSuggestion(CityModel cityModel) {
        this.cityModel = cityModel;
    }

    /**
     * Reads back the single field written by writeToParcel, using CityModel's class loader so the
     * parcelable class can be found.
     */
    protected CitySearchSuggestion(Parcel in) {
        this.cityModel = in.readParcelable(CityModel.class.getClassLoader());
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    @Override
    public String getBody() {
        // A null model gives an empty text instead of failing.
        if (cityModel == null) {
            return "";
        }
        StringBuilder body = new StringBuilder();
        // Name, area and country are joined with ", ", and each part is skipped when null (or, for
        // area and country, empty). For example, "Paris", "Ile-de-France", "France" gives "Paris,
        // Ile-de-France, France", and an empty area gives "Paris, France".
        if (cityModel.getLocalizedName() != null) {
            body.append(cityModel.getLocalizedName());
        }
        AdministrativeAreaBean area = cityModel.getAdministrativeArea();
        if (area != null && area.getLocalizedName() != null && !area.getLocalizedName().isEmpty()) {
            body.append(", ").append(area.getLocalizedName());
        }
        CountryBean country = cityModel.getCountry();
        if (country != null && country.getLocalizedName() != null && !country.getLocalizedName().isEmpty()) {
            body.append(", ").append(country.getLocalizedName());
        }
        return body.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the model; the Parcel constructor must read the same single field back.
        dest.writeParcelable(cityModel, flags);
    }

    public static final Parcelable.Creator<CitySearchSuggestion> CREATOR = new Parcelable.Creator<CitySearchSuggestion>() {
        @Override
        public CitySearchSuggestion createFromParcel(Parcel in) {
            return new CitySearchSuggestion(in);
        }

        @Override
        public CitySearchSuggestion[] newArray(int size) {
            return new CitySearchSuggestion[size];
        }
    };
}
