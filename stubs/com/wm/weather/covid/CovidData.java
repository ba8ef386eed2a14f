// Stands in for the weather model/API library's COVID-19 case data (com.wm.weather.covid), which cannot be had:
// written from the app's callers.

package com.wm.weather.covid;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * In-memory COVID-19 case counts by country (with its states) and by county (by numeric county id).
 * Filled with {@link #update}; lookups answer null when nothing is known.
 */
public class CovidData {

    private static final CovidData INSTANCE = new CovidData();

    private final Map<String, CountryData> countries = new HashMap<>();
    private final Map<Integer, CountyData> counties = new HashMap<>();

    private CovidData() {
    }

    public static CovidData getInstance() {
        return INSTANCE;
    }

    /** Replaces the data held. */
    public synchronized void update(List<CountryData> countryList, List<CountyData> countyList) {
        countries.clear();
        counties.clear();
        if (countryList != null) {
            for (CountryData country : countryList) {
                if (country != null && country.country != null) {
                    countries.put(country.country.toLowerCase(Locale.ROOT), country);
                }
            }
        }
        if (countyList != null) {
            for (CountyData county : countyList) {
                if (county != null) {
                    counties.put(county.countyId, county);
                }
            }
        }
    }

    /**
     * Counts of a country by its English name; {@link CountryData#getStateData()} of the answer holds the state
     * with id {@code stateId} (null when the country has no such state).
     */
    public synchronized CountryData getCountryData(String countryEnglishName, String stateId) {
        if (countryEnglishName == null) {
            return null;
        }
        CountryData country = countries.get(countryEnglishName.toLowerCase(Locale.ROOT));
        if (country == null) {
            return null;
        }
        CountryData answer = new CountryData(country);
        answer.stateData = null;
        if (stateId != null && country.states != null) {
            for (StateData state : country.states) {
                if (state != null && stateId.equalsIgnoreCase(state.stateId)) {
                    answer.stateData = state;
                    break;
                }
            }
        }
        return answer;
    }

    public synchronized CountyData getCountyData(int countyId) {
        return counties.get(countyId);
    }

    /** Daily and total case counts. */
    public static class Counts {
        public int dayConfirmed;
        public int totalConfirmed;
        public int dayRecovered;
        public int totalRecovered;
        public int dayDeaths;
        public int totalDeaths;

        public int getDayConfirmed() {
            return dayConfirmed;
        }

        public int getTotalConfirmed() {
            return totalConfirmed;
        }

        public int getDayRecovered() {
            return dayRecovered;
        }

        public int getTotalRecovered() {
            return totalRecovered;
        }

        public int getDayDeaths() {
            return dayDeaths;
        }

        public int getTotalDeaths() {
            return totalDeaths;
        }

        void copyCounts(Counts other) {
            dayConfirmed = other.dayConfirmed;
            totalConfirmed = other.totalConfirmed;
            dayRecovered = other.dayRecovered;
            totalRecovered = other.totalRecovered;
            dayDeaths = other.dayDeaths;
            totalDeaths = other.totalDeaths;
        }
    }

    public static class CountryData extends Counts {
        public String country;
        public List<StateData> states;
        /** The state asked for in {@link CovidData#getCountryData}. */
        public StateData stateData;

        public CountryData() {
        }

        CountryData(CountryData other) {
            copyCounts(other);
            country = other.country;
            states = other.states;
        }

        public String getCountry() {
            return country;
        }

        public StateData getStateData() {
            return stateData;
        }
    }

    public static class StateData extends Counts {
        public String stateId;
        public String state;

        public String getState() {
            return state;
        }
    }

    public static class CountyData extends Counts {
        public int countyId;
        public String county;

        public String getCounty() {
            return county;
        }
    }
}
