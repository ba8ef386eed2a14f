/*
 * Turns weather model objects into SQLite bind parameters through Room adapters: five insert
 * adapters (city, location, current conditions, hourly forecast, daily forecast), one delete
 * adapter and one update adapter for city rows. Each adapter pairs a createQuery, whose SQL text
 * comes from StringDecoder.decode, with a bind method. The bind method walks the object graph
 * depth-first and writes each value to a fixed 1-based position. Nested beans are flattened into
 * runs of adjacent positions, and a null bean fills its whole run with NULL, so every position is
 * set on every call. The constructor needs only the RoomDatabase, which all adapters are built
 * against.
 */
package com.quaronia.accurate.weather.db;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaronia.accurate.weather.StringDecoder;
import com.wm.weather.accuapi.AdministrativeAreaListConverter;
import com.wm.weather.accuapi.DailyForecastListConverter;
import com.wm.weather.accuapi.DirectionBean;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.current.PressureTendency;
import com.wm.weather.accuapi.current.TemperatureSummaryBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.RegionBean;
import com.wm.weather.accuapi.location.TimeZoneBean;

/**
 * Extends WeatherDao. Every field below is final and assigned once in the constructor, so each
 * adapter instance is reused for every row of its kind. The statement Room compiles and caches
 * inside that adapter is reused with it. Because of that reuse, each bind method must set all of
 * its positions on every call.
 */
public final class CityDaoImpl extends WeatherDao {
    /**
     * Database handed to each adapter's constructor. The adapters compile their statements against
     * it, so it must be open by the time any adapter is first used.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter for CityModel, 23 positions. Six top-level values come first, then ten for
     * the country (its names, time zone and geo position), then seven for the administrative area.
     */
    private final EntityInsertionAdapter<CityModel> __insertionAdapterOfCityModel;

    /**
     * Insert adapter for LocationModel, 52 positions. It carries a region, a country with its own
     * time zone and position, an administrative area, and a separate time zone and position for
     * the location itself. It ends with a sixteen-value details block.
     */
    private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;

    /**
     * Insert adapter for CurrentConditionModel, 134 positions, the widest statement here. Most
     * positions come from measurement beans, each expanded to six positions: metric value, unit
     * and unit type, then the same three for imperial.
     */
    private final EntityInsertionAdapter<CurrentConditionModel> __insertionAdapterOfCurrentConditionModel;

    /**
     * Insert adapter for HourlyForecastModel, 77 positions. Unlike the current-condition row, most
     * of its measurements are a single UnitValueBean of three positions rather than a
     * metric/imperial pair of six.
     */
    private final EntityInsertionAdapter<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;

    /**
     * Insert adapter for DailyForecastModel, just 12 positions. The per-day list is packed into
     * one text value by DailyForecastListConverter instead of being spread over columns.
     */
    private final EntityInsertionAdapter<DailyForecastModel> __insertionAdapterOfDailyForecastModel;

    /**
     * Delete adapter for CityModel. Its bind writes only the key, so the row is chosen by key
     * alone and every other field of the passed object is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<CityModel> __deletionAdapterOfCityModel;

    /**
     * Update adapter for CityModel. It binds the same 23 values as the insert adapter, in the same
     * order, then the key once more at position 24.
     */
    private final EntityDeletionOrUpdateAdapter<CityModel> __updateAdapterOfCityModel;


    /**
     * Only creates the adapter objects; no SQL is compiled here. Room adapters compile their
     * statement lazily on first acquire, so an invalid query text shows up on first use, not at
     * construction. No adapter refers to another, so the order in which they are created has no
     * effect.
     */
    public CityDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds one CityModel. Each nested bean is read once into a local and null-checked before
        // its getters are called. Text values are bound as NULL when absent. Numeric getters are
        // bound directly with bindLong or bindDouble and have no null branch.
        this.__insertionAdapterOfCityModel = new EntityInsertionAdapter<CityModel>(__db) {
            @Override
            public String createQuery() {
                // The SQL text is whatever StringDecoder.decode returns, not a literal. It must
                // declare exactly the 23 parameters this bind method fills, in the same order.
                // Otherwise values land in the wrong columns, or a bind to a position past the
                // parameter count fails at run time.
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CityModel value) {
                // Version takes position 1, ahead of the key at 2. The update adapter repeats this
                // exact order, so any change to one bind method has to be made in the other as
                // well.
                statement.bindLong(1, value.getVersion());
                // The null check is required because Android's SQLiteProgram.bindString throws on
                // a null argument. An absent key is therefore stored as SQL NULL instead of
                // aborting the insert with an exception.
                if (value.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getKey());
                }
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                // Rank at 4 and order at 6 go through bindLong with no null branch. On this path
                // they are always stored as numbers, never NULL, whatever value the getters
                // return.
                statement.bindLong(4, value.getRank());
                if (value.getLocalizedName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLocalizedName());
                }
                statement.bindLong(6, value.getOrder());
                // Country run, positions 7 to 16: id, localized name and English name at 7-9, its
                // time zone at 10-14, and its geo position at 15-16. When the country exists, each
                // of the ten positions is written by exactly one branch below.
                final CountryBean _tmpCountry = value.getCountry();
                if (_tmpCountry != null) {
                    if (_tmpCountry.getId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpCountry.getId());
                    }
                    if (_tmpCountry.getLocalizedName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmpCountry.getLocalizedName());
                    }
                    if (_tmpCountry.getEnglishName() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpCountry.getEnglishName());
                    }
                    // Time-zone run 10-14: code, name, GMT offset, daylight-saving flag and next
                    // offset change. For a city only the country's time zone is stored; this row
                    // has no separate time zone of its own.
                    final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
                    if (_tmpTimeZone != null) {
                        if (_tmpTimeZone.getCode() == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, _tmpTimeZone.getCode());
                        }
                        if (_tmpTimeZone.getName() == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, _tmpTimeZone.getName());
                        }
                        // The offset goes through bindDouble, so a fractional value is kept. For
                        // example, an offset of 5.5 is stored as 5.5, not truncated to 5.
                        statement.bindDouble(12, _tmpTimeZone.getGmtOffset());
                        // SQLite has no boolean type, so the daylight-saving flag is written with
                        // bindLong as 1 for true and 0 for false.
                        final int _tmp = _tmpTimeZone.isIsDaylightSaving() ? 1 : 0;
                        statement.bindLong(13, _tmp);
                        if (_tmpTimeZone.getNextOffsetChange() == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, _tmpTimeZone.getNextOffsetChange());
                        }
                    } else {
                        // Without a time zone, all five of its positions get NULL, including the
                        // numeric offset and flag. A NULL at 12 therefore means there was no time
                        // zone, while 0.0 means a time zone whose offset is zero.
                        statement.bindNull(10);
                        statement.bindNull(11);
                        statement.bindNull(12);
                        statement.bindNull(13);
                        statement.bindNull(14);
                    }
                    // Latitude and longitude are bound as a pair at 15 and 16. Either both are
                    // doubles, or both are NULL when the position bean is missing.
                    final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
                    if (_tmpGeoPosition != null) {
                        statement.bindDouble(15, _tmpGeoPosition.getLatitude());
                        statement.bindDouble(16, _tmpGeoPosition.getLongitude());
                    } else {
                        statement.bindNull(15);
                        statement.bindNull(16);
                    }
                } else {
                    // A missing country nulls its whole run 7-16, including the nested time zone
                    // and position. The count here, ten, must match the positions the non-null
                    // branch writes; otherwise a reused statement would keep a value from an
                    // earlier row in the skipped slot.
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                // Administrative-area run 17-23: id, localized name, English name, level,
                // localized type, English type, and the country id it refers to.
                final AdministrativeAreaBean _tmpAdministrativeArea = value.getAdministrativeArea();
                if (_tmpAdministrativeArea != null) {
                    if (_tmpAdministrativeArea.getId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmpAdministrativeArea.getId());
                    }
                    if (_tmpAdministrativeArea.getLocalizedName() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpAdministrativeArea.getLocalizedName());
                    }
                    if (_tmpAdministrativeArea.getEnglishName() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpAdministrativeArea.getEnglishName());
                    }
                    // Level at 20 is the only number in this run. It is bound without a null
                    // branch, so while the area exists it is stored as a number, never NULL.
                    statement.bindLong(20, _tmpAdministrativeArea.getLevel());
                    if (_tmpAdministrativeArea.getLocalizedType() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmpAdministrativeArea.getLocalizedType());
                    }
                    if (_tmpAdministrativeArea.getEnglishType() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpAdministrativeArea.getEnglishType());
                    }
                    if (_tmpAdministrativeArea.getCountryID() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpAdministrativeArea.getCountryID());
                    }
                } else {
                    // Seven NULLs for 17-23, matching the seven values of the branch above.
                    // Position 23 is the last one this statement binds.
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
            }
        };
        // Binds one LocationModel into 52 positions. The nested runs come in this order: region,
        // country, administrative area, the location's time zone, the location's geo position,
        // then details. Country and administrative area use the CityModel layout shifted by six:
        // country starts at 13 instead of 7, and the area at 23 instead of 17.
        this.__insertionAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
            @Override
            public String createQuery() {
                // Query text from StringDecoder.decode. It must take 52 parameters in the order
                // bind fills them; nothing here checks the count, so a mismatch only surfaces when
                // the statement is compiled or bound.
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocationModel value) {
                // The key leads this row at position 1 and language follows at 2. Unlike
                // CityModel, there is no version value.
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLanguage());
                }
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                // Rank at 4 is the only top-level number before the alias flag. Positions 5-7 hold
                // localized name, English name and primary postal code, each as text or NULL.
                statement.bindLong(4, value.getRank());
                if (value.getLocalizedName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLocalizedName());
                }
                if (value.getEnglishName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getEnglishName());
                }
                if (value.getPrimaryPostalCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPrimaryPostalCode());
                }
                // AdministrativeAreaListConverter turns the supplemental-areas list into one
                // string. A null result stores NULL at 8; otherwise the whole list sits in a
                // single text value, which has to be decoded with the matching converter when read
                // back.
                final String _tmp = AdministrativeAreaListConverter.listToString(value.getSupplementalAdministrativeAreas());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                // Alias flag at 9, stored as 1 or 0. It is the last top-level value; every
                // position after it comes from a nested bean.
                final int _tmp_1 = value.isIsAlias() ? 1 : 0;
                statement.bindLong(9, _tmp_1);
                // Region run 10-12 holds only text: id, localized name and English name. A missing
                // region nulls all three.
                final RegionBean _tmpRegion = value.getRegion();
                if (_tmpRegion != null) {
                    if (_tmpRegion.getId() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpRegion.getId());
                    }
                    if (_tmpRegion.getLocalizedName() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpRegion.getLocalizedName());
                    }
                    if (_tmpRegion.getEnglishName() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpRegion.getEnglishName());
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                // Country run 13-22, the same ten-field layout as for a city: names at 13-15, time
                // zone at 16-20, geo position at 21-22.
                final CountryBean _tmpCountry = value.getCountry();
                if (_tmpCountry != null) {
                    if (_tmpCountry.getId() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpCountry.getId());
                    }
                    if (_tmpCountry.getLocalizedName() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpCountry.getLocalizedName());
                    }
                    if (_tmpCountry.getEnglishName() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmpCountry.getEnglishName());
                    }
                    final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
                    if (_tmpTimeZone != null) {
                        if (_tmpTimeZone.getCode() == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, _tmpTimeZone.getCode());
                        }
                        if (_tmpTimeZone.getName() == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindString(17, _tmpTimeZone.getName());
                        }
                        statement.bindDouble(18, _tmpTimeZone.getGmtOffset());
                        final int _tmp_2 = _tmpTimeZone.isIsDaylightSaving() ? 1 : 0;
                        statement.bindLong(19, _tmp_2);
                        if (_tmpTimeZone.getNextOffsetChange() == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, _tmpTimeZone.getNextOffsetChange());
                        }
                    } else {
                        statement.bindNull(16);
                        statement.bindNull(17);
                        statement.bindNull(18);
                        statement.bindNull(19);
                        statement.bindNull(20);
                    }
                    final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
                    if (_tmpGeoPosition != null) {
                        statement.bindDouble(21, _tmpGeoPosition.getLatitude());
                        statement.bindDouble(22, _tmpGeoPosition.getLongitude());
                    } else {
                        statement.bindNull(21);
                        statement.bindNull(22);
                    }
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }
                // Administrative area 23-29, the same seven-field layout as the city's, with its
                // numeric level at 26.
                final AdministrativeAreaBean _tmpAdministrativeArea = value.getAdministrativeArea();
                if (_tmpAdministrativeArea != null) {
                    if (_tmpAdministrativeArea.getId() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpAdministrativeArea.getId());
                    }
                    if (_tmpAdministrativeArea.getLocalizedName() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpAdministrativeArea.getLocalizedName());
                    }
                    if (_tmpAdministrativeArea.getEnglishName() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpAdministrativeArea.getEnglishName());
                    }
                    statement.bindLong(26, _tmpAdministrativeArea.getLevel());
                    if (_tmpAdministrativeArea.getLocalizedType() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpAdministrativeArea.getLocalizedType());
                    }
                    if (_tmpAdministrativeArea.getEnglishType() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmpAdministrativeArea.getEnglishType());
                    }
                    if (_tmpAdministrativeArea.getCountryID() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpAdministrativeArea.getCountryID());
                    }
                } else {
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
                // This is the location's own time zone, read from the location rather than the
                // country. It uses the same five-field layout at 30-34 as the country zone at
                // 16-20, so the two can differ within one row.
                final TimeZoneBean _tmpTimeZone_1 = value.getTimeZone();
                if (_tmpTimeZone_1 != null) {
                    if (_tmpTimeZone_1.getCode() == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmpTimeZone_1.getCode());
                    }
                    if (_tmpTimeZone_1.getName() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, _tmpTimeZone_1.getName());
                    }
                    statement.bindDouble(32, _tmpTimeZone_1.getGmtOffset());
                    final int _tmp_3 = _tmpTimeZone_1.isIsDaylightSaving() ? 1 : 0;
                    statement.bindLong(33, _tmp_3);
                    if (_tmpTimeZone_1.getNextOffsetChange() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmpTimeZone_1.getNextOffsetChange());
                    }
                } else {
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                }
                // The location's own coordinates at 35-36, kept apart from the country position at
                // 21-22.
                final GeoPositionBean _tmpGeoPosition_1 = value.getGeoPosition();
                if (_tmpGeoPosition_1 != null) {
                    statement.bindDouble(35, _tmpGeoPosition_1.getLatitude());
                    statement.bindDouble(36, _tmpGeoPosition_1.getLongitude());
                } else {
                    statement.bindNull(35);
                    statement.bindNull(36);
                }
                // Details run 37-52, sixteen values. Most are text codes; the exceptions are the
                // station GMT offset at 39, bound as a double, and population at 46, bound as a
                // long.
                final LocationModel.DetailsBean _tmpDetails = value.getDetails();
                if (_tmpDetails != null) {
                    if (_tmpDetails.getKey() == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, _tmpDetails.getKey());
                    }
                    if (_tmpDetails.getStationCode() == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, _tmpDetails.getStationCode());
                    }
                    // Station offset is bound as a double, like the time-zone offsets, so
                    // fractional hours are kept.
                    statement.bindDouble(39, _tmpDetails.getStationGmtOffset());
                    if (_tmpDetails.getBandMap() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, _tmpDetails.getBandMap());
                    }
                    if (_tmpDetails.getClimo() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, _tmpDetails.getClimo());
                    }
                    if (_tmpDetails.getLocalRadar() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, _tmpDetails.getLocalRadar());
                    }
                    if (_tmpDetails.getMetar() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, _tmpDetails.getMetar());
                    }
                    if (_tmpDetails.getNXMetro() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, _tmpDetails.getNXMetro());
                    }
                    if (_tmpDetails.getNXState() == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, _tmpDetails.getNXState());
                    }
                    // Population is the only integer in the details run. It goes through bindLong,
                    // so while details exist it is stored as a number, never NULL.
                    statement.bindLong(46, _tmpDetails.getPopulation());
                    if (_tmpDetails.getPrimaryWarningCountyCode() == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, _tmpDetails.getPrimaryWarningCountyCode());
                    }
                    if (_tmpDetails.getPrimaryWarningZoneCode() == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindString(48, _tmpDetails.getPrimaryWarningZoneCode());
                    }
                    if (_tmpDetails.getSatellite() == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindString(49, _tmpDetails.getSatellite());
                    }
                    if (_tmpDetails.getSynoptic() == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindString(50, _tmpDetails.getSynoptic());
                    }
                    if (_tmpDetails.getMarineStation() == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, _tmpDetails.getMarineStation());
                    }
                    if (_tmpDetails.getVideoCode() == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, _tmpDetails.getVideoCode());
                    }
                } else {
                    // Without details, all sixteen positions 37-52 get NULL, including 39 and 46,
                    // which otherwise always hold a number.
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                }
            }
        };
        // Binds one CurrentConditionModel into 134 positions. Twelve top-level values come first.
        // Each measurement after them is a UnitBeans holding a metric and an imperial
        // UnitValueBean of three positions each (value, unit, unit type), so one measurement spans
        // six. For example, temperature starts at 13, so its imperial unit type lands at 13 + 5 =
        // 18.
        this.__insertionAdapterOfCurrentConditionModel = new EntityInsertionAdapter<CurrentConditionModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CurrentConditionModel value) {
                if (value.getLocationKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getLocationKey());
                }
                // Details flag at 2, stored as 1 or 0, between the location key at 1 and the
                // language at 3.
                final int _tmp = value.isDetails() ? 1 : 0;
                statement.bindLong(2, _tmp);
                if (value.getLanguage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLanguage());
                }
                if (value.getLocalObservationDataTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLocalObservationDataTime());
                }
                // Epoch time at 5 is a number; the local observation time at 4 is text. Both are
                // stored as given, and no conversion between them happens here.
                statement.bindLong(5, value.getEpochTime());
                if (value.getWeatherDesc() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getWeatherDesc());
                }
                if (value.getIconId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getIconId());
                }
                final int _tmp_1 = value.isDayTime() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                // Humidity at 9, UV index at 10 and cloud cover at 12 are numbers bound without a
                // null branch. The UV index also has a text form at 11, which can be NULL.
                statement.bindLong(9, value.getRelativeHumidity());
                statement.bindLong(10, value.getUvIndex());
                if (value.getUvIndexStr() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getUvIndexStr());
                }
                statement.bindLong(12, value.getCloudCover());
                // Temperature 13-18. Inside every six-position measurement the offsets are fixed:
                // +0 metric value, +1 metric unit, +2 metric unit type, +3 imperial value, +4
                // imperial unit, +5 imperial unit type.
                final UnitBeans _tmpTemperature = value.getTemperature();
                if (_tmpTemperature != null) {
                    final UnitValueBean _tmpMetric = _tmpTemperature.getMetric();
                    if (_tmpMetric != null) {
                        // The value is a String bound with bindString, so each reading is stored
                        // as text. For example, a temperature held as "21.5" is stored as the text
                        // "21.5", not a number.
                        if (_tmpMetric.getValue() == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, _tmpMetric.getValue());
                        }
                        if (_tmpMetric.getUnit() == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, _tmpMetric.getUnit());
                        }
                        // Unit type is numeric and bound without a null branch whenever its bean
                        // exists, so NULL here only ever means the bean itself was missing.
                        statement.bindLong(15, _tmpMetric.getUnitType());
                    } else {
                        statement.bindNull(13);
                        statement.bindNull(14);
                        statement.bindNull(15);
                    }
                    // Imperial half at 16-18. The metric and imperial halves are checked
                    // separately, so one can be NULL while the other is filled.
                    final UnitValueBean _tmpImperial = _tmpTemperature.getImperial();
                    if (_tmpImperial != null) {
                        if (_tmpImperial.getValue() == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, _tmpImperial.getValue());
                        }
                        if (_tmpImperial.getUnit() == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindString(17, _tmpImperial.getUnit());
                        }
                        statement.bindLong(18, _tmpImperial.getUnitType());
                    } else {
                        statement.bindNull(16);
                        statement.bindNull(17);
                        statement.bindNull(18);
                    }
                } else {
                    // Temperature bean missing: both halves, six positions 13-18, become NULL.
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
                // RealFeel temperature 19-24, the same six-field pattern: metric at 19-21,
                // imperial at 22-24.
                final UnitBeans _tmpRealFeelTemperature = value.getRealFeelTemperature();
                if (_tmpRealFeelTemperature != null) {
                    final UnitValueBean _tmpMetric_1 = _tmpRealFeelTemperature.getMetric();
                    if (_tmpMetric_1 != null) {
                        if (_tmpMetric_1.getValue() == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindString(19, _tmpMetric_1.getValue());
                        }
                        if (_tmpMetric_1.getUnit() == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, _tmpMetric_1.getUnit());
                        }
                        statement.bindLong(21, _tmpMetric_1.getUnitType());
                    } else {
                        statement.bindNull(19);
                        statement.bindNull(20);
                        statement.bindNull(21);
                    }
                    final UnitValueBean _tmpImperial_1 = _tmpRealFeelTemperature.getImperial();
                    if (_tmpImperial_1 != null) {
                        if (_tmpImperial_1.getValue() == null) {
                            statement.bindNull(22);
                        } else {
                            statement.bindString(22, _tmpImperial_1.getValue());
                        }
                        if (_tmpImperial_1.getUnit() == null) {
                            statement.bindNull(23);
                        } else {
                            statement.bindString(23, _tmpImperial_1.getUnit());
                        }
                        statement.bindLong(24, _tmpImperial_1.getUnitType());
                    } else {
                        statement.bindNull(22);
                        statement.bindNull(23);
                        statement.bindNull(24);
                    }
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                }
                // Shade variant at 25-30. With temperature and the plain RealFeel before it, the
                // first three measurements fill 13-30 back to back.
                final UnitBeans _tmpRealFeelTemperatureShade = value.getRealFeelTemperatureShade();
                if (_tmpRealFeelTemperatureShade != null) {
                    final UnitValueBean _tmpMetric_2 = _tmpRealFeelTemperatureShade.getMetric();
                    if (_tmpMetric_2 != null) {
                        if (_tmpMetric_2.getValue() == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindString(25, _tmpMetric_2.getValue());
                        }
                        if (_tmpMetric_2.getUnit() == null) {
                            statement.bindNull(26);
                        } else {
                            statement.bindString(26, _tmpMetric_2.getUnit());
                        }
                        statement.bindLong(27, _tmpMetric_2.getUnitType());
                    } else {
                        statement.bindNull(25);
                        statement.bindNull(26);
                        statement.bindNull(27);
                    }
                    final UnitValueBean _tmpImperial_2 = _tmpRealFeelTemperatureShade.getImperial();
                    if (_tmpImperial_2 != null) {
                        if (_tmpImperial_2.getValue() == null) {
                            statement.bindNull(28);
                        } else {
                            statement.bindString(28, _tmpImperial_2.getValue());
                        }
                        if (_tmpImperial_2.getUnit() == null) {
                            statement.bindNull(29);
                        } else {
                            statement.bindString(29, _tmpImperial_2.getUnit());
                        }
                        statement.bindLong(30, _tmpImperial_2.getUnitType());
                    } else {
                        statement.bindNull(28);
                        statement.bindNull(29);
                        statement.bindNull(30);
                    }
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                // Dew point 31-36, the last six-position block before the wind runs, which are
                // nine positions wide.
                final UnitBeans _tmpDewPoint = value.getDewPoint();
                if (_tmpDewPoint != null) {
                    final UnitValueBean _tmpMetric_3 = _tmpDewPoint.getMetric();
                    if (_tmpMetric_3 != null) {
                        if (_tmpMetric_3.getValue() == null) {
                            statement.bindNull(31);
                        } else {
                            statement.bindString(31, _tmpMetric_3.getValue());
                        }
                        if (_tmpMetric_3.getUnit() == null) {
                            statement.bindNull(32);
                        } else {
                            statement.bindString(32, _tmpMetric_3.getUnit());
                        }
                        statement.bindLong(33, _tmpMetric_3.getUnitType());
                    } else {
                        statement.bindNull(31);
                        statement.bindNull(32);
                        statement.bindNull(33);
                    }
                    final UnitValueBean _tmpImperial_3 = _tmpDewPoint.getImperial();
                    if (_tmpImperial_3 != null) {
                        if (_tmpImperial_3.getValue() == null) {
                            statement.bindNull(34);
                        } else {
                            statement.bindString(34, _tmpImperial_3.getValue());
                        }
                        if (_tmpImperial_3.getUnit() == null) {
                            statement.bindNull(35);
                        } else {
                            statement.bindString(35, _tmpImperial_3.getUnit());
                        }
                        statement.bindLong(36, _tmpImperial_3.getUnitType());
                    } else {
                        statement.bindNull(34);
                        statement.bindNull(35);
                        statement.bindNull(36);
                    }
                } else {
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                }
                // Wind 37-45. Direction takes three positions (degrees, localized name, English
                // name) at 37-39, and speed takes a full metric/imperial block at 40-45, so 3 + 6
                // = 9.
                final WindBean _tmpWind = value.getWind();
                if (_tmpWind != null) {
                    final DirectionBean _tmpDirection = _tmpWind.getDirection();
                    if (_tmpDirection != null) {
                        // Degrees is numeric and bound first, ahead of the two text names of the
                        // direction.
                        statement.bindLong(37, _tmpDirection.getDegrees());
                        if (_tmpDirection.getLocalized() == null) {
                            statement.bindNull(38);
                        } else {
                            statement.bindString(38, _tmpDirection.getLocalized());
                        }
                        if (_tmpDirection.getEnglish() == null) {
                            statement.bindNull(39);
                        } else {
                            statement.bindString(39, _tmpDirection.getEnglish());
                        }
                    } else {
                        statement.bindNull(37);
                        statement.bindNull(38);
                        statement.bindNull(39);
                    }
                    // Speed block inside the wind run: metric at 40-42, imperial at 43-45.
                    final UnitBeans _tmpSpeed = _tmpWind.getSpeed();
                    if (_tmpSpeed != null) {
                        final UnitValueBean _tmpMetric_4 = _tmpSpeed.getMetric();
                        if (_tmpMetric_4 != null) {
                            if (_tmpMetric_4.getValue() == null) {
                                statement.bindNull(40);
                            } else {
                                statement.bindString(40, _tmpMetric_4.getValue());
                            }
                            if (_tmpMetric_4.getUnit() == null) {
                                statement.bindNull(41);
                            } else {
                                statement.bindString(41, _tmpMetric_4.getUnit());
                            }
                            statement.bindLong(42, _tmpMetric_4.getUnitType());
                        } else {
                            statement.bindNull(40);
                            statement.bindNull(41);
                            statement.bindNull(42);
                        }
                        final UnitValueBean _tmpImperial_4 = _tmpSpeed.getImperial();
                        if (_tmpImperial_4 != null) {
                            if (_tmpImperial_4.getValue() == null) {
                                statement.bindNull(43);
                            } else {
                                statement.bindString(43, _tmpImperial_4.getValue());
                            }
                            if (_tmpImperial_4.getUnit() == null) {
                                statement.bindNull(44);
                            } else {
                                statement.bindString(44, _tmpImperial_4.getUnit());
                            }
                            statement.bindLong(45, _tmpImperial_4.getUnitType());
                        } else {
                            statement.bindNull(43);
                            statement.bindNull(44);
                            statement.bindNull(45);
                        }
                    } else {
                        statement.bindNull(40);
                        statement.bindNull(41);
                        statement.bindNull(42);
                        statement.bindNull(43);
                        statement.bindNull(44);
                        statement.bindNull(45);
                    }
                } else {
                    // No wind bean: nine NULLs cover direction and speed together, 37 through 45.
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                }
                // Gust uses the same WindBean layout as wind, shifted by nine: direction at 46-48,
                // speed at 49-54.
                final WindBean _tmpWindGustBean = value.getWindGustBean();
                if (_tmpWindGustBean != null) {
                    final DirectionBean _tmpDirection_1 = _tmpWindGustBean.getDirection();
                    if (_tmpDirection_1 != null) {
                        statement.bindLong(46, _tmpDirection_1.getDegrees());
                        if (_tmpDirection_1.getLocalized() == null) {
                            statement.bindNull(47);
                        } else {
                            statement.bindString(47, _tmpDirection_1.getLocalized());
                        }
                        if (_tmpDirection_1.getEnglish() == null) {
                            statement.bindNull(48);
                        } else {
                            statement.bindString(48, _tmpDirection_1.getEnglish());
                        }
                    } else {
                        statement.bindNull(46);
                        statement.bindNull(47);
                        statement.bindNull(48);
                    }
                    final UnitBeans _tmpSpeed_1 = _tmpWindGustBean.getSpeed();
                    if (_tmpSpeed_1 != null) {
                        final UnitValueBean _tmpMetric_5 = _tmpSpeed_1.getMetric();
                        if (_tmpMetric_5 != null) {
                            if (_tmpMetric_5.getValue() == null) {
                                statement.bindNull(49);
                            } else {
                                statement.bindString(49, _tmpMetric_5.getValue());
                            }
                            if (_tmpMetric_5.getUnit() == null) {
                                statement.bindNull(50);
                            } else {
                                statement.bindString(50, _tmpMetric_5.getUnit());
                            }
                            statement.bindLong(51, _tmpMetric_5.getUnitType());
                        } else {
                            statement.bindNull(49);
                            statement.bindNull(50);
                            statement.bindNull(51);
                        }
                        final UnitValueBean _tmpImperial_5 = _tmpSpeed_1.getImperial();
                        if (_tmpImperial_5 != null) {
                            if (_tmpImperial_5.getValue() == null) {
                                statement.bindNull(52);
                            } else {
                                statement.bindString(52, _tmpImperial_5.getValue());
                            }
                            if (_tmpImperial_5.getUnit() == null) {
                                statement.bindNull(53);
                            } else {
                                statement.bindString(53, _tmpImperial_5.getUnit());
                            }
                            statement.bindLong(54, _tmpImperial_5.getUnitType());
                        } else {
                            statement.bindNull(52);
                            statement.bindNull(53);
                            statement.bindNull(54);
                        }
                    } else {
                        statement.bindNull(49);
                        statement.bindNull(50);
                        statement.bindNull(51);
                        statement.bindNull(52);
                        statement.bindNull(53);
                        statement.bindNull(54);
                    }
                } else {
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                }
                // Visibility 55-60, back to the plain six-position measurement layout.
                final UnitBeans _tmpVisibility = value.getVisibility();
                if (_tmpVisibility != null) {
                    final UnitValueBean _tmpMetric_6 = _tmpVisibility.getMetric();
                    if (_tmpMetric_6 != null) {
                        if (_tmpMetric_6.getValue() == null) {
                            statement.bindNull(55);
                        } else {
                            statement.bindString(55, _tmpMetric_6.getValue());
                        }
                        if (_tmpMetric_6.getUnit() == null) {
                            statement.bindNull(56);
                        } else {
                            statement.bindString(56, _tmpMetric_6.getUnit());
                        }
                        statement.bindLong(57, _tmpMetric_6.getUnitType());
                    } else {
                        statement.bindNull(55);
                        statement.bindNull(56);
                        statement.bindNull(57);
                    }
                    final UnitValueBean _tmpImperial_6 = _tmpVisibility.getImperial();
                    if (_tmpImperial_6 != null) {
                        if (_tmpImperial_6.getValue() == null) {
                            statement.bindNull(58);
                        } else {
                            statement.bindString(58, _tmpImperial_6.getValue());
                        }
                        if (_tmpImperial_6.getUnit() == null) {
                            statement.bindNull(59);
                        } else {
                            statement.bindString(59, _tmpImperial_6.getUnit());
                        }
                        statement.bindLong(60, _tmpImperial_6.getUnitType());
                    } else {
                        statement.bindNull(58);
                        statement.bindNull(59);
                        statement.bindNull(60);
                    }
                } else {
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                }
                // Ceiling 61-66: metric at 61-63, imperial at 64-66.
                final UnitBeans _tmpCeiling = value.getCeiling();
                if (_tmpCeiling != null) {
                    final UnitValueBean _tmpMetric_7 = _tmpCeiling.getMetric();
                    if (_tmpMetric_7 != null) {
                        if (_tmpMetric_7.getValue() == null) {
                            statement.bindNull(61);
                        } else {
                            statement.bindString(61, _tmpMetric_7.getValue());
                        }
                        if (_tmpMetric_7.getUnit() == null) {
                            statement.bindNull(62);
                        } else {
                            statement.bindString(62, _tmpMetric_7.getUnit());
                        }
                        statement.bindLong(63, _tmpMetric_7.getUnitType());
                    } else {
                        statement.bindNull(61);
                        statement.bindNull(62);
                        statement.bindNull(63);
                    }
                    final UnitValueBean _tmpImperial_7 = _tmpCeiling.getImperial();
                    if (_tmpImperial_7 != null) {
                        if (_tmpImperial_7.getValue() == null) {
                            statement.bindNull(64);
                        } else {
                            statement.bindString(64, _tmpImperial_7.getValue());
                        }
                        if (_tmpImperial_7.getUnit() == null) {
                            statement.bindNull(65);
                        } else {
                            statement.bindString(65, _tmpImperial_7.getUnit());
                        }
                        statement.bindLong(66, _tmpImperial_7.getUnitType());
                    } else {
                        statement.bindNull(64);
                        statement.bindNull(65);
                        statement.bindNull(66);
                    }
                } else {
                    statement.bindNull(61);
                    statement.bindNull(62);
                    statement.bindNull(63);
                    statement.bindNull(64);
                    statement.bindNull(65);
                    statement.bindNull(66);
                }
                // Pressure 67-72. Its tendency follows at 73-74 as two text values, not as a unit
                // block.
                final UnitBeans _tmpPressure = value.getPressure();
                if (_tmpPressure != null) {
                    final UnitValueBean _tmpMetric_8 = _tmpPressure.getMetric();
                    if (_tmpMetric_8 != null) {
                        if (_tmpMetric_8.getValue() == null) {
                            statement.bindNull(67);
                        } else {
                            statement.bindString(67, _tmpMetric_8.getValue());
                        }
                        if (_tmpMetric_8.getUnit() == null) {
                            statement.bindNull(68);
                        } else {
                            statement.bindString(68, _tmpMetric_8.getUnit());
                        }
                        statement.bindLong(69, _tmpMetric_8.getUnitType());
                    } else {
                        statement.bindNull(67);
                        statement.bindNull(68);
                        statement.bindNull(69);
                    }
                    final UnitValueBean _tmpImperial_8 = _tmpPressure.getImperial();
                    if (_tmpImperial_8 != null) {
                        if (_tmpImperial_8.getValue() == null) {
                            statement.bindNull(70);
                        } else {
                            statement.bindString(70, _tmpImperial_8.getValue());
                        }
                        if (_tmpImperial_8.getUnit() == null) {
                            statement.bindNull(71);
                        } else {
                            statement.bindString(71, _tmpImperial_8.getUnit());
                        }
                        statement.bindLong(72, _tmpImperial_8.getUnitType());
                    } else {
                        statement.bindNull(70);
                        statement.bindNull(71);
                        statement.bindNull(72);
                    }
                } else {
                    statement.bindNull(67);
                    statement.bindNull(68);
                    statement.bindNull(69);
                    statement.bindNull(70);
                    statement.bindNull(71);
                    statement.bindNull(72);
                }
                // Pressure tendency holds only localized text and a code, so it takes two
                // positions. This breaks the six-wide rhythm; every measurement after it starts at
                // an odd position, beginning at 75.
                final PressureTendency _tmpPressureTendency = value.getPressureTendency();
                if (_tmpPressureTendency != null) {
                    if (_tmpPressureTendency.getLocalizedText() == null) {
                        statement.bindNull(73);
                    } else {
                        statement.bindString(73, _tmpPressureTendency.getLocalizedText());
                    }
                    if (_tmpPressureTendency.getCode() == null) {
                        statement.bindNull(74);
                    } else {
                        statement.bindString(74, _tmpPressureTendency.getCode());
                    }
                } else {
                    statement.bindNull(73);
                    statement.bindNull(74);
                }
                // Past-24-hour temperature departure at 75-80, in the same six-field layout.
                final UnitBeans _tmpPast24HourTemperatureDeparture = value.getPast24HourTemperatureDeparture();
                if (_tmpPast24HourTemperatureDeparture != null) {
                    final UnitValueBean _tmpMetric_9 = _tmpPast24HourTemperatureDeparture.getMetric();
                    if (_tmpMetric_9 != null) {
                        if (_tmpMetric_9.getValue() == null) {
                            statement.bindNull(75);
                        } else {
                            statement.bindString(75, _tmpMetric_9.getValue());
                        }
                        if (_tmpMetric_9.getUnit() == null) {
                            statement.bindNull(76);
                        } else {
                            statement.bindString(76, _tmpMetric_9.getUnit());
                        }
                        statement.bindLong(77, _tmpMetric_9.getUnitType());
                    } else {
                        statement.bindNull(75);
                        statement.bindNull(76);
                        statement.bindNull(77);
                    }
                    final UnitValueBean _tmpImperial_9 = _tmpPast24HourTemperatureDeparture.getImperial();
                    if (_tmpImperial_9 != null) {
                        if (_tmpImperial_9.getValue() == null) {
                            statement.bindNull(78);
                        } else {
                            statement.bindString(78, _tmpImperial_9.getValue());
                        }
                        if (_tmpImperial_9.getUnit() == null) {
                            statement.bindNull(79);
                        } else {
                            statement.bindString(79, _tmpImperial_9.getUnit());
                        }
                        statement.bindLong(80, _tmpImperial_9.getUnitType());
                    } else {
                        statement.bindNull(78);
                        statement.bindNull(79);
                        statement.bindNull(80);
                    }
                } else {
                    statement.bindNull(75);
                    statement.bindNull(76);
                    statement.bindNull(77);
                    statement.bindNull(78);
                    statement.bindNull(79);
                    statement.bindNull(80);
                }
                // Wind-chill temperature 81-86.
                final UnitBeans _tmpWindChillTemperature = value.getWindChillTemperature();
                if (_tmpWindChillTemperature != null) {
                    final UnitValueBean _tmpMetric_10 = _tmpWindChillTemperature.getMetric();
                    if (_tmpMetric_10 != null) {
                        if (_tmpMetric_10.getValue() == null) {
                            statement.bindNull(81);
                        } else {
                            statement.bindString(81, _tmpMetric_10.getValue());
                        }
                        if (_tmpMetric_10.getUnit() == null) {
                            statement.bindNull(82);
                        } else {
                            statement.bindString(82, _tmpMetric_10.getUnit());
                        }
                        statement.bindLong(83, _tmpMetric_10.getUnitType());
                    } else {
                        statement.bindNull(81);
                        statement.bindNull(82);
                        statement.bindNull(83);
                    }
                    final UnitValueBean _tmpImperial_10 = _tmpWindChillTemperature.getImperial();
                    if (_tmpImperial_10 != null) {
                        if (_tmpImperial_10.getValue() == null) {
                            statement.bindNull(84);
                        } else {
                            statement.bindString(84, _tmpImperial_10.getValue());
                        }
                        if (_tmpImperial_10.getUnit() == null) {
                            statement.bindNull(85);
                        } else {
                            statement.bindString(85, _tmpImperial_10.getUnit());
                        }
                        statement.bindLong(86, _tmpImperial_10.getUnitType());
                    } else {
                        statement.bindNull(84);
                        statement.bindNull(85);
                        statement.bindNull(86);
                    }
                } else {
                    statement.bindNull(81);
                    statement.bindNull(82);
                    statement.bindNull(83);
                    statement.bindNull(84);
                    statement.bindNull(85);
                    statement.bindNull(86);
                }
                // Wet-bulb temperature 87-92.
                final UnitBeans _tmpWetBulbTemperature = value.getWetBulbTemperature();
                if (_tmpWetBulbTemperature != null) {
                    final UnitValueBean _tmpMetric_11 = _tmpWetBulbTemperature.getMetric();
                    if (_tmpMetric_11 != null) {
                        if (_tmpMetric_11.getValue() == null) {
                            statement.bindNull(87);
                        } else {
                            statement.bindString(87, _tmpMetric_11.getValue());
                        }
                        if (_tmpMetric_11.getUnit() == null) {
                            statement.bindNull(88);
                        } else {
                            statement.bindString(88, _tmpMetric_11.getUnit());
                        }
                        statement.bindLong(89, _tmpMetric_11.getUnitType());
                    } else {
                        statement.bindNull(87);
                        statement.bindNull(88);
                        statement.bindNull(89);
                    }
                    final UnitValueBean _tmpImperial_11 = _tmpWetBulbTemperature.getImperial();
                    if (_tmpImperial_11 != null) {
                        if (_tmpImperial_11.getValue() == null) {
                            statement.bindNull(90);
                        } else {
                            statement.bindString(90, _tmpImperial_11.getValue());
                        }
                        if (_tmpImperial_11.getUnit() == null) {
                            statement.bindNull(91);
                        } else {
                            statement.bindString(91, _tmpImperial_11.getUnit());
                        }
                        statement.bindLong(92, _tmpImperial_11.getUnitType());
                    } else {
                        statement.bindNull(90);
                        statement.bindNull(91);
                        statement.bindNull(92);
                    }
                } else {
                    statement.bindNull(87);
                    statement.bindNull(88);
                    statement.bindNull(89);
                    statement.bindNull(90);
                    statement.bindNull(91);
                    statement.bindNull(92);
                }
                // One-hour precipitation 93-98, the last flat measurement. The temperature summary
                // after it nests two levels deeper.
                final UnitBeans _tmpPrecip1hr = value.getPrecip1hr();
                if (_tmpPrecip1hr != null) {
                    final UnitValueBean _tmpMetric_12 = _tmpPrecip1hr.getMetric();
                    if (_tmpMetric_12 != null) {
                        if (_tmpMetric_12.getValue() == null) {
                            statement.bindNull(93);
                        } else {
                            statement.bindString(93, _tmpMetric_12.getValue());
                        }
                        if (_tmpMetric_12.getUnit() == null) {
                            statement.bindNull(94);
                        } else {
                            statement.bindString(94, _tmpMetric_12.getUnit());
                        }
                        statement.bindLong(95, _tmpMetric_12.getUnitType());
                    } else {
                        statement.bindNull(93);
                        statement.bindNull(94);
                        statement.bindNull(95);
                    }
                    final UnitValueBean _tmpImperial_12 = _tmpPrecip1hr.getImperial();
                    if (_tmpImperial_12 != null) {
                        if (_tmpImperial_12.getValue() == null) {
                            statement.bindNull(96);
                        } else {
                            statement.bindString(96, _tmpImperial_12.getValue());
                        }
                        if (_tmpImperial_12.getUnit() == null) {
                            statement.bindNull(97);
                        } else {
                            statement.bindString(97, _tmpImperial_12.getUnit());
                        }
                        statement.bindLong(98, _tmpImperial_12.getUnitType());
                    } else {
                        statement.bindNull(96);
                        statement.bindNull(97);
                        statement.bindNull(98);
                    }
                } else {
                    statement.bindNull(93);
                    statement.bindNull(94);
                    statement.bindNull(95);
                    statement.bindNull(96);
                    statement.bindNull(97);
                    statement.bindNull(98);
                }
                // Temperature summary 99-134: three ranges of twelve positions, starting at 99 for
                // the past 6 hours, 111 for the past 12 and 123 for the past 24. Each range holds
                // a min block then a max block of six, so a range's max always starts six after
                // its min.
                final TemperatureSummaryBean _tmpTemperatureSummary = value.getTemperatureSummary();
                if (_tmpTemperatureSummary != null) {
                    // Past-6-hour range: min at 99-104, max at 105-110. A missing range nulls all
                    // twelve.
                    final TemperatureSummaryBean.MinMaxBean _tmpPast6HourRange = _tmpTemperatureSummary.getPast6HourRange();
                    if (_tmpPast6HourRange != null) {
                        final UnitBeans _tmpMin = _tmpPast6HourRange.getMin();
                        if (_tmpMin != null) {
                            final UnitValueBean _tmpMetric_13 = _tmpMin.getMetric();
                            if (_tmpMetric_13 != null) {
                                if (_tmpMetric_13.getValue() == null) {
                                    statement.bindNull(99);
                                } else {
                                    statement.bindString(99, _tmpMetric_13.getValue());
                                }
                                if (_tmpMetric_13.getUnit() == null) {
                                    statement.bindNull(100);
                                } else {
                                    statement.bindString(100, _tmpMetric_13.getUnit());
                                }
                                statement.bindLong(101, _tmpMetric_13.getUnitType());
                            } else {
                                statement.bindNull(99);
                                statement.bindNull(100);
                                statement.bindNull(101);
                            }
                            final UnitValueBean _tmpImperial_13 = _tmpMin.getImperial();
                            if (_tmpImperial_13 != null) {
                                if (_tmpImperial_13.getValue() == null) {
                                    statement.bindNull(102);
                                } else {
                                    statement.bindString(102, _tmpImperial_13.getValue());
                                }
                                if (_tmpImperial_13.getUnit() == null) {
                                    statement.bindNull(103);
                                } else {
                                    statement.bindString(103, _tmpImperial_13.getUnit());
                                }
                                statement.bindLong(104, _tmpImperial_13.getUnitType());
                            } else {
                                statement.bindNull(102);
                                statement.bindNull(103);
                                statement.bindNull(104);
                            }
                        } else {
                            statement.bindNull(99);
                            statement.bindNull(100);
                            statement.bindNull(101);
                            statement.bindNull(102);
                            statement.bindNull(103);
                            statement.bindNull(104);
                        }
                        // Max of the 6-hour range, 105-110. A null max nulls only these six
                        // positions; the min values bound above stay as they are.
                        final UnitBeans _tmpMax = _tmpPast6HourRange.getMax();
                        if (_tmpMax != null) {
                            final UnitValueBean _tmpMetric_14 = _tmpMax.getMetric();
                            if (_tmpMetric_14 != null) {
                                if (_tmpMetric_14.getValue() == null) {
                                    statement.bindNull(105);
                                } else {
                                    statement.bindString(105, _tmpMetric_14.getValue());
                                }
                                if (_tmpMetric_14.getUnit() == null) {
                                    statement.bindNull(106);
                                } else {
                                    statement.bindString(106, _tmpMetric_14.getUnit());
                                }
                                statement.bindLong(107, _tmpMetric_14.getUnitType());
                            } else {
                                statement.bindNull(105);
                                statement.bindNull(106);
                                statement.bindNull(107);
                            }
                            final UnitValueBean _tmpImperial_14 = _tmpMax.getImperial();
                            if (_tmpImperial_14 != null) {
                                if (_tmpImperial_14.getValue() == null) {
                                    statement.bindNull(108);
                                } else {
                                    statement.bindString(108, _tmpImperial_14.getValue());
                                }
                                if (_tmpImperial_14.getUnit() == null) {
                                    statement.bindNull(109);
                                } else {
                                    statement.bindString(109, _tmpImperial_14.getUnit());
                                }
                                statement.bindLong(110, _tmpImperial_14.getUnitType());
                            } else {
                                statement.bindNull(108);
                                statement.bindNull(109);
                                statement.bindNull(110);
                            }
                        } else {
                            statement.bindNull(105);
                            statement.bindNull(106);
                            statement.bindNull(107);
                            statement.bindNull(108);
                            statement.bindNull(109);
                            statement.bindNull(110);
                        }
                    } else {
                        statement.bindNull(99);
                        statement.bindNull(100);
                        statement.bindNull(101);
                        statement.bindNull(102);
                        statement.bindNull(103);
                        statement.bindNull(104);
                        statement.bindNull(105);
                        statement.bindNull(106);
                        statement.bindNull(107);
                        statement.bindNull(108);
                        statement.bindNull(109);
                        statement.bindNull(110);
                    }
                    // Past-12-hour range: min metric starts at 111 and max metric at 111 + 6 =
                    // 117, ending at 122.
                    final TemperatureSummaryBean.MinMaxBean _tmpPast12HourRange = _tmpTemperatureSummary.getPast12HourRange();
                    if (_tmpPast12HourRange != null) {
                        final UnitBeans _tmpMin_1 = _tmpPast12HourRange.getMin();
                        if (_tmpMin_1 != null) {
                            final UnitValueBean _tmpMetric_15 = _tmpMin_1.getMetric();
                            if (_tmpMetric_15 != null) {
                                if (_tmpMetric_15.getValue() == null) {
                                    statement.bindNull(111);
                                } else {
                                    statement.bindString(111, _tmpMetric_15.getValue());
                                }
                                if (_tmpMetric_15.getUnit() == null) {
                                    statement.bindNull(112);
                                } else {
                                    statement.bindString(112, _tmpMetric_15.getUnit());
                                }
                                statement.bindLong(113, _tmpMetric_15.getUnitType());
                            } else {
                                statement.bindNull(111);
                                statement.bindNull(112);
                                statement.bindNull(113);
                            }
                            final UnitValueBean _tmpImperial_15 = _tmpMin_1.getImperial();
                            if (_tmpImperial_15 != null) {
                                if (_tmpImperial_15.getValue() == null) {
                                    statement.bindNull(114);
                                } else {
                                    statement.bindString(114, _tmpImperial_15.getValue());
                                }
                                if (_tmpImperial_15.getUnit() == null) {
                                    statement.bindNull(115);
                                } else {
                                    statement.bindString(115, _tmpImperial_15.getUnit());
                                }
                                statement.bindLong(116, _tmpImperial_15.getUnitType());
                            } else {
                                statement.bindNull(114);
                                statement.bindNull(115);
                                statement.bindNull(116);
                            }
                        } else {
                            statement.bindNull(111);
                            statement.bindNull(112);
                            statement.bindNull(113);
                            statement.bindNull(114);
                            statement.bindNull(115);
                            statement.bindNull(116);
                        }
                        final UnitBeans _tmpMax_1 = _tmpPast12HourRange.getMax();
                        if (_tmpMax_1 != null) {
                            final UnitValueBean _tmpMetric_16 = _tmpMax_1.getMetric();
                            if (_tmpMetric_16 != null) {
                                if (_tmpMetric_16.getValue() == null) {
                                    statement.bindNull(117);
                                } else {
                                    statement.bindString(117, _tmpMetric_16.getValue());
                                }
                                if (_tmpMetric_16.getUnit() == null) {
                                    statement.bindNull(118);
                                } else {
                                    statement.bindString(118, _tmpMetric_16.getUnit());
                                }
                                statement.bindLong(119, _tmpMetric_16.getUnitType());
                            } else {
                                statement.bindNull(117);
                                statement.bindNull(118);
                                statement.bindNull(119);
                            }
                            final UnitValueBean _tmpImperial_16 = _tmpMax_1.getImperial();
                            if (_tmpImperial_16 != null) {
                                if (_tmpImperial_16.getValue() == null) {
                                    statement.bindNull(120);
                                } else {
                                    statement.bindString(120, _tmpImperial_16.getValue());
                                }
                                if (_tmpImperial_16.getUnit() == null) {
                                    statement.bindNull(121);
                                } else {
                                    statement.bindString(121, _tmpImperial_16.getUnit());
                                }
                                statement.bindLong(122, _tmpImperial_16.getUnitType());
                            } else {
                                statement.bindNull(120);
                                statement.bindNull(121);
                                statement.bindNull(122);
                            }
                        } else {
                            statement.bindNull(117);
                            statement.bindNull(118);
                            statement.bindNull(119);
                            statement.bindNull(120);
                            statement.bindNull(121);
                            statement.bindNull(122);
                        }
                    } else {
                        statement.bindNull(111);
                        statement.bindNull(112);
                        statement.bindNull(113);
                        statement.bindNull(114);
                        statement.bindNull(115);
                        statement.bindNull(116);
                        statement.bindNull(117);
                        statement.bindNull(118);
                        statement.bindNull(119);
                        statement.bindNull(120);
                        statement.bindNull(121);
                        statement.bindNull(122);
                    }
                    // Past-24-hour range 123-134. Its imperial max unit type at 134 is the final
                    // position of this statement.
                    final TemperatureSummaryBean.MinMaxBean _tmpPast24HourRange = _tmpTemperatureSummary.getPast24HourRange();
                    if (_tmpPast24HourRange != null) {
                        final UnitBeans _tmpMin_2 = _tmpPast24HourRange.getMin();
                        if (_tmpMin_2 != null) {
                            final UnitValueBean _tmpMetric_17 = _tmpMin_2.getMetric();
                            if (_tmpMetric_17 != null) {
                                if (_tmpMetric_17.getValue() == null) {
                                    statement.bindNull(123);
                                } else {
                                    statement.bindString(123, _tmpMetric_17.getValue());
                                }
                                if (_tmpMetric_17.getUnit() == null) {
                                    statement.bindNull(124);
                                } else {
                                    statement.bindString(124, _tmpMetric_17.getUnit());
                                }
                                statement.bindLong(125, _tmpMetric_17.getUnitType());
                            } else {
                                statement.bindNull(123);
                                statement.bindNull(124);
                                statement.bindNull(125);
                            }
                            final UnitValueBean _tmpImperial_17 = _tmpMin_2.getImperial();
                            if (_tmpImperial_17 != null) {
                                if (_tmpImperial_17.getValue() == null) {
                                    statement.bindNull(126);
                                } else {
                                    statement.bindString(126, _tmpImperial_17.getValue());
                                }
                                if (_tmpImperial_17.getUnit() == null) {
                                    statement.bindNull(127);
                                } else {
                                    statement.bindString(127, _tmpImperial_17.getUnit());
                                }
                                statement.bindLong(128, _tmpImperial_17.getUnitType());
                            } else {
                                statement.bindNull(126);
                                statement.bindNull(127);
                                statement.bindNull(128);
                            }
                        } else {
                            statement.bindNull(123);
                            statement.bindNull(124);
                            statement.bindNull(125);
                            statement.bindNull(126);
                            statement.bindNull(127);
                            statement.bindNull(128);
                        }
                        final UnitBeans _tmpMax_2 = _tmpPast24HourRange.getMax();
                        if (_tmpMax_2 != null) {
                            final UnitValueBean _tmpMetric_18 = _tmpMax_2.getMetric();
                            if (_tmpMetric_18 != null) {
                                if (_tmpMetric_18.getValue() == null) {
                                    statement.bindNull(129);
                                } else {
                                    statement.bindString(129, _tmpMetric_18.getValue());
                                }
                                if (_tmpMetric_18.getUnit() == null) {
                                    statement.bindNull(130);
                                } else {
                                    statement.bindString(130, _tmpMetric_18.getUnit());
                                }
                                statement.bindLong(131, _tmpMetric_18.getUnitType());
                            } else {
                                statement.bindNull(129);
                                statement.bindNull(130);
                                statement.bindNull(131);
                            }
                            final UnitValueBean _tmpImperial_18 = _tmpMax_2.getImperial();
                            if (_tmpImperial_18 != null) {
                                if (_tmpImperial_18.getValue() == null) {
                                    statement.bindNull(132);
                                } else {
                                    statement.bindString(132, _tmpImperial_18.getValue());
                                }
                                if (_tmpImperial_18.getUnit() == null) {
                                    statement.bindNull(133);
                                } else {
                                    statement.bindString(133, _tmpImperial_18.getUnit());
                                }
                                statement.bindLong(134, _tmpImperial_18.getUnitType());
                            } else {
                                statement.bindNull(132);
                                statement.bindNull(133);
                                statement.bindNull(134);
                            }
                        } else {
                            statement.bindNull(129);
                            statement.bindNull(130);
                            statement.bindNull(131);
                            statement.bindNull(132);
                            statement.bindNull(133);
                            statement.bindNull(134);
                        }
                    } else {
                        statement.bindNull(123);
                        statement.bindNull(124);
                        statement.bindNull(125);
                        statement.bindNull(126);
                        statement.bindNull(127);
                        statement.bindNull(128);
                        statement.bindNull(129);
                        statement.bindNull(130);
                        statement.bindNull(131);
                        statement.bindNull(132);
                        statement.bindNull(133);
                        statement.bindNull(134);
                    }
                } else {
                    // No summary: all 36 positions 99-134 become NULL, which is three ranges times
                    // two bounds times six.
                    statement.bindNull(99);
                    statement.bindNull(100);
                    statement.bindNull(101);
                    statement.bindNull(102);
                    statement.bindNull(103);
                    statement.bindNull(104);
                    statement.bindNull(105);
                    statement.bindNull(106);
                    statement.bindNull(107);
                    statement.bindNull(108);
                    statement.bindNull(109);
                    statement.bindNull(110);
                    statement.bindNull(111);
                    statement.bindNull(112);
                    statement.bindNull(113);
                    statement.bindNull(114);
                    statement.bindNull(115);
                    statement.bindNull(116);
                    statement.bindNull(117);
                    statement.bindNull(118);
                    statement.bindNull(119);
                    statement.bindNull(120);
                    statement.bindNull(121);
                    statement.bindNull(122);
                    statement.bindNull(123);
                    statement.bindNull(124);
                    statement.bindNull(125);
                    statement.bindNull(126);
                    statement.bindNull(127);
                    statement.bindNull(128);
                    statement.bindNull(129);
                    statement.bindNull(130);
                    statement.bindNull(131);
                    statement.bindNull(132);
                    statement.bindNull(133);
                    statement.bindNull(134);
                }
            }
        };
        // Binds one HourlyForecastModel into 77 positions. Most measurements here are a single
        // UnitValueBean taking three positions (value, unit, unit type). Only the speeds inside a
        // WindBean keep the six-position metric/imperial block.
        this.__insertionAdapterOfHourlyForecastModel = new EntityInsertionAdapter<HourlyForecastModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HourlyForecastModel value) {
                if (value.getLocationKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getLocationKey());
                }
                // Hourly position at 2 and group number at 3 follow the location key as numbers.
                // Language therefore sits at 4, whereas in the current-condition row it is at 3.
                statement.bindLong(2, value.getHourlyPosition());
                statement.bindLong(3, value.getGroupNum());
                if (value.getLanguage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLanguage());
                }
                if (value.getDateTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDateTime());
                }
                statement.bindLong(6, value.getEpochDateTime());
                if (value.getWeatherIcon() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getWeatherIcon());
                }
                if (value.getIconPhrase() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIconPhrase());
                }
                // Daylight flag at 9, stored as 1 or 0.
                final int _tmp = value.isDaylight() ? 1 : 0;
                statement.bindLong(9, _tmp);
                statement.bindLong(10, value.getRelativeHumidity());
                statement.bindLong(11, value.getUvIndex());
                if (value.getUvIndexText() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getUvIndexText());
                }
                // Four probabilities fill 13-16 and cloud cover follows at 17. All five are bound
                // as numbers with no NULL case.
                statement.bindLong(13, value.getPrecipitationProbability());
                statement.bindLong(14, value.getRainProbability());
                statement.bindLong(15, value.getSnowProbability());
                statement.bindLong(16, value.getIceProbability());
                statement.bindLong(17, value.getCloudCover());
                // Temperature 18-20 is a single UnitValueBean: value, unit, unit type. RealFeel,
                // wet-bulb and dew point repeat this three-position form back to back up to 29.
                final UnitValueBean _tmpTemperature = value.getTemperature();
                if (_tmpTemperature != null) {
                    if (_tmpTemperature.getValue() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpTemperature.getValue());
                    }
                    if (_tmpTemperature.getUnit() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpTemperature.getUnit());
                    }
                    statement.bindLong(20, _tmpTemperature.getUnitType());
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
                final UnitValueBean _tmpRealFeelTemperature = value.getRealFeelTemperature();
                if (_tmpRealFeelTemperature != null) {
                    if (_tmpRealFeelTemperature.getValue() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmpRealFeelTemperature.getValue());
                    }
                    if (_tmpRealFeelTemperature.getUnit() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpRealFeelTemperature.getUnit());
                    }
                    statement.bindLong(23, _tmpRealFeelTemperature.getUnitType());
                } else {
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
                // Wet-bulb temperature 24-26. Dew point follows at 27-29.
                final UnitValueBean _tmpWetBulbTemperature = value.getWetBulbTemperature();
                if (_tmpWetBulbTemperature != null) {
                    if (_tmpWetBulbTemperature.getValue() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpWetBulbTemperature.getValue());
                    }
                    if (_tmpWetBulbTemperature.getUnit() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpWetBulbTemperature.getUnit());
                    }
                    statement.bindLong(26, _tmpWetBulbTemperature.getUnitType());
                } else {
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
                final UnitValueBean _tmpDewPoint = value.getDewPoint();
                if (_tmpDewPoint != null) {
                    if (_tmpDewPoint.getValue() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpDewPoint.getValue());
                    }
                    if (_tmpDewPoint.getUnit() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmpDewPoint.getUnit());
                    }
                    statement.bindLong(29, _tmpDewPoint.getUnitType());
                } else {
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
                // Wind 30-38 in WindBean order: direction first at 30-32, then the six-position
                // speed block at 33-38.
                final WindBean _tmpWind = value.getWind();
                if (_tmpWind != null) {
                    final DirectionBean _tmpDirection = _tmpWind.getDirection();
                    if (_tmpDirection != null) {
                        statement.bindLong(30, _tmpDirection.getDegrees());
                        if (_tmpDirection.getLocalized() == null) {
                            statement.bindNull(31);
                        } else {
                            statement.bindString(31, _tmpDirection.getLocalized());
                        }
                        if (_tmpDirection.getEnglish() == null) {
                            statement.bindNull(32);
                        } else {
                            statement.bindString(32, _tmpDirection.getEnglish());
                        }
                    } else {
                        statement.bindNull(30);
                        statement.bindNull(31);
                        statement.bindNull(32);
                    }
                    final UnitBeans _tmpSpeed = _tmpWind.getSpeed();
                    if (_tmpSpeed != null) {
                        final UnitValueBean _tmpMetric = _tmpSpeed.getMetric();
                        if (_tmpMetric != null) {
                            if (_tmpMetric.getValue() == null) {
                                statement.bindNull(33);
                            } else {
                                statement.bindString(33, _tmpMetric.getValue());
                            }
                            if (_tmpMetric.getUnit() == null) {
                                statement.bindNull(34);
                            } else {
                                statement.bindString(34, _tmpMetric.getUnit());
                            }
                            statement.bindLong(35, _tmpMetric.getUnitType());
                        } else {
                            statement.bindNull(33);
                            statement.bindNull(34);
                            statement.bindNull(35);
                        }
                        final UnitValueBean _tmpImperial = _tmpSpeed.getImperial();
                        if (_tmpImperial != null) {
                            if (_tmpImperial.getValue() == null) {
                                statement.bindNull(36);
                            } else {
                                statement.bindString(36, _tmpImperial.getValue());
                            }
                            if (_tmpImperial.getUnit() == null) {
                                statement.bindNull(37);
                            } else {
                                statement.bindString(37, _tmpImperial.getUnit());
                            }
                            statement.bindLong(38, _tmpImperial.getUnitType());
                        } else {
                            statement.bindNull(36);
                            statement.bindNull(37);
                            statement.bindNull(38);
                        }
                    } else {
                        statement.bindNull(33);
                        statement.bindNull(34);
                        statement.bindNull(35);
                        statement.bindNull(36);
                        statement.bindNull(37);
                        statement.bindNull(38);
                    }
                } else {
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                }
                // WindBean1 is bound in the opposite order. Its speed, a single UnitValueBean,
                // comes first at 39-41, and its direction follows at 42-44, six positions in all.
                // Reordering these two blocks to match WindBean would shift every value in this
                // run.
                final WindBean1 _tmpWind1 = value.getWind1();
                if (_tmpWind1 != null) {
                    final UnitValueBean _tmpSpeed_1 = _tmpWind1.getSpeed();
                    if (_tmpSpeed_1 != null) {
                        if (_tmpSpeed_1.getValue() == null) {
                            statement.bindNull(39);
                        } else {
                            statement.bindString(39, _tmpSpeed_1.getValue());
                        }
                        if (_tmpSpeed_1.getUnit() == null) {
                            statement.bindNull(40);
                        } else {
                            statement.bindString(40, _tmpSpeed_1.getUnit());
                        }
                        statement.bindLong(41, _tmpSpeed_1.getUnitType());
                    } else {
                        statement.bindNull(39);
                        statement.bindNull(40);
                        statement.bindNull(41);
                    }
                    final DirectionBean _tmpDirection_1 = _tmpWind1.getDirection();
                    if (_tmpDirection_1 != null) {
                        statement.bindLong(42, _tmpDirection_1.getDegrees());
                        if (_tmpDirection_1.getLocalized() == null) {
                            statement.bindNull(43);
                        } else {
                            statement.bindString(43, _tmpDirection_1.getLocalized());
                        }
                        if (_tmpDirection_1.getEnglish() == null) {
                            statement.bindNull(44);
                        } else {
                            statement.bindString(44, _tmpDirection_1.getEnglish());
                        }
                    } else {
                        statement.bindNull(42);
                        statement.bindNull(43);
                        statement.bindNull(44);
                    }
                } else {
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                }
                // Wind gust, again a WindBean: direction at 45-47, speed at 48-53.
                final WindBean _tmpWindGust = value.getWindGust();
                if (_tmpWindGust != null) {
                    final DirectionBean _tmpDirection_2 = _tmpWindGust.getDirection();
                    if (_tmpDirection_2 != null) {
                        statement.bindLong(45, _tmpDirection_2.getDegrees());
                        if (_tmpDirection_2.getLocalized() == null) {
                            statement.bindNull(46);
                        } else {
                            statement.bindString(46, _tmpDirection_2.getLocalized());
                        }
                        if (_tmpDirection_2.getEnglish() == null) {
                            statement.bindNull(47);
                        } else {
                            statement.bindString(47, _tmpDirection_2.getEnglish());
                        }
                    } else {
                        statement.bindNull(45);
                        statement.bindNull(46);
                        statement.bindNull(47);
                    }
                    final UnitBeans _tmpSpeed_2 = _tmpWindGust.getSpeed();
                    if (_tmpSpeed_2 != null) {
                        final UnitValueBean _tmpMetric_1 = _tmpSpeed_2.getMetric();
                        if (_tmpMetric_1 != null) {
                            if (_tmpMetric_1.getValue() == null) {
                                statement.bindNull(48);
                            } else {
                                statement.bindString(48, _tmpMetric_1.getValue());
                            }
                            if (_tmpMetric_1.getUnit() == null) {
                                statement.bindNull(49);
                            } else {
                                statement.bindString(49, _tmpMetric_1.getUnit());
                            }
                            statement.bindLong(50, _tmpMetric_1.getUnitType());
                        } else {
                            statement.bindNull(48);
                            statement.bindNull(49);
                            statement.bindNull(50);
                        }
                        final UnitValueBean _tmpImperial_1 = _tmpSpeed_2.getImperial();
                        if (_tmpImperial_1 != null) {
                            if (_tmpImperial_1.getValue() == null) {
                                statement.bindNull(51);
                            } else {
                                statement.bindString(51, _tmpImperial_1.getValue());
                            }
                            if (_tmpImperial_1.getUnit() == null) {
                                statement.bindNull(52);
                            } else {
                                statement.bindString(52, _tmpImperial_1.getUnit());
                            }
                            statement.bindLong(53, _tmpImperial_1.getUnitType());
                        } else {
                            statement.bindNull(51);
                            statement.bindNull(52);
                            statement.bindNull(53);
                        }
                    } else {
                        statement.bindNull(48);
                        statement.bindNull(49);
                        statement.bindNull(50);
                        statement.bindNull(51);
                        statement.bindNull(52);
                        statement.bindNull(53);
                    }
                } else {
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                }
                // Gust in WindBean1 form: speed at 54-56, then direction at 57-59.
                final WindBean1 _tmpWindGust1 = value.getWindGust1();
                if (_tmpWindGust1 != null) {
                    final UnitValueBean _tmpSpeed_3 = _tmpWindGust1.getSpeed();
                    if (_tmpSpeed_3 != null) {
                        if (_tmpSpeed_3.getValue() == null) {
                            statement.bindNull(54);
                        } else {
                            statement.bindString(54, _tmpSpeed_3.getValue());
                        }
                        if (_tmpSpeed_3.getUnit() == null) {
                            statement.bindNull(55);
                        } else {
                            statement.bindString(55, _tmpSpeed_3.getUnit());
                        }
                        statement.bindLong(56, _tmpSpeed_3.getUnitType());
                    } else {
                        statement.bindNull(54);
                        statement.bindNull(55);
                        statement.bindNull(56);
                    }
                    final DirectionBean _tmpDirection_3 = _tmpWindGust1.getDirection();
                    if (_tmpDirection_3 != null) {
                        statement.bindLong(57, _tmpDirection_3.getDegrees());
                        if (_tmpDirection_3.getLocalized() == null) {
                            statement.bindNull(58);
                        } else {
                            statement.bindString(58, _tmpDirection_3.getLocalized());
                        }
                        if (_tmpDirection_3.getEnglish() == null) {
                            statement.bindNull(59);
                        } else {
                            statement.bindString(59, _tmpDirection_3.getEnglish());
                        }
                    } else {
                        statement.bindNull(57);
                        statement.bindNull(58);
                        statement.bindNull(59);
                    }
                } else {
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                }
                // Visibility 60-62 starts the closing run of six three-position measurements,
                // which ends at 77 after ice.
                final UnitValueBean _tmpVisibility = value.getVisibility();
                if (_tmpVisibility != null) {
                    if (_tmpVisibility.getValue() == null) {
                        statement.bindNull(60);
                    } else {
                        statement.bindString(60, _tmpVisibility.getValue());
                    }
                    if (_tmpVisibility.getUnit() == null) {
                        statement.bindNull(61);
                    } else {
                        statement.bindString(61, _tmpVisibility.getUnit());
                    }
                    statement.bindLong(62, _tmpVisibility.getUnitType());
                } else {
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                }
                final UnitValueBean _tmpCeiling = value.getCeiling();
                if (_tmpCeiling != null) {
                    if (_tmpCeiling.getValue() == null) {
                        statement.bindNull(63);
                    } else {
                        statement.bindString(63, _tmpCeiling.getValue());
                    }
                    if (_tmpCeiling.getUnit() == null) {
                        statement.bindNull(64);
                    } else {
                        statement.bindString(64, _tmpCeiling.getUnit());
                    }
                    statement.bindLong(65, _tmpCeiling.getUnitType());
                } else {
                    statement.bindNull(63);
                    statement.bindNull(64);
                    statement.bindNull(65);
                }
                // Total liquid 66-68. Rain, snow and ice follow in three-position steps up to 77.
                final UnitValueBean _tmpTotalLiquid = value.getTotalLiquid();
                if (_tmpTotalLiquid != null) {
                    if (_tmpTotalLiquid.getValue() == null) {
                        statement.bindNull(66);
                    } else {
                        statement.bindString(66, _tmpTotalLiquid.getValue());
                    }
                    if (_tmpTotalLiquid.getUnit() == null) {
                        statement.bindNull(67);
                    } else {
                        statement.bindString(67, _tmpTotalLiquid.getUnit());
                    }
                    statement.bindLong(68, _tmpTotalLiquid.getUnitType());
                } else {
                    statement.bindNull(66);
                    statement.bindNull(67);
                    statement.bindNull(68);
                }
                final UnitValueBean _tmpRain = value.getRain();
                if (_tmpRain != null) {
                    if (_tmpRain.getValue() == null) {
                        statement.bindNull(69);
                    } else {
                        statement.bindString(69, _tmpRain.getValue());
                    }
                    if (_tmpRain.getUnit() == null) {
                        statement.bindNull(70);
                    } else {
                        statement.bindString(70, _tmpRain.getUnit());
                    }
                    statement.bindLong(71, _tmpRain.getUnitType());
                } else {
                    statement.bindNull(69);
                    statement.bindNull(70);
                    statement.bindNull(71);
                }
                final UnitValueBean _tmpSnow = value.getSnow();
                if (_tmpSnow != null) {
                    if (_tmpSnow.getValue() == null) {
                        statement.bindNull(72);
                    } else {
                        statement.bindString(72, _tmpSnow.getValue());
                    }
                    if (_tmpSnow.getUnit() == null) {
                        statement.bindNull(73);
                    } else {
                        statement.bindString(73, _tmpSnow.getUnit());
                    }
                    statement.bindLong(74, _tmpSnow.getUnitType());
                } else {
                    statement.bindNull(72);
                    statement.bindNull(73);
                    statement.bindNull(74);
                }
                // Ice at 75-77 is the last binding; a null ice bean nulls these three positions.
                final UnitValueBean _tmpIce = value.getIce();
                if (_tmpIce != null) {
                    if (_tmpIce.getValue() == null) {
                        statement.bindNull(75);
                    } else {
                        statement.bindString(75, _tmpIce.getValue());
                    }
                    if (_tmpIce.getUnit() == null) {
                        statement.bindNull(76);
                    } else {
                        statement.bindString(76, _tmpIce.getUnit());
                    }
                    statement.bindLong(77, _tmpIce.getUnitType());
                } else {
                    statement.bindNull(75);
                    statement.bindNull(76);
                    statement.bindNull(77);
                }
            }
        };
        // Binds one DailyForecastModel into 12 positions: four top-level values, the encoded
        // forecast list at 5, and a seven-value headline.
        this.__insertionAdapterOfDailyForecastModel = new EntityInsertionAdapter<DailyForecastModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DailyForecastModel value) {
                if (value.getLocationKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getLocationKey());
                }
                // Details flag at 2, stored as 1 or 0. The numeric num follows at 3 and language
                // at 4.
                final int _tmp = value.isDetails() ? 1 : 0;
                statement.bindLong(2, _tmp);
                statement.bindLong(3, value.getNum());
                if (value.getLanguage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLanguage());
                }
                // The list is read from the field dailyForecasts, not through a getter, and
                // DailyForecastListConverter packs it into one string. If the converter returns
                // null, position 5 gets NULL.
                final String _tmp_1 = DailyForecastListConverter.listToString(value.dailyForecasts);
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_1);
                }
                // Headline is also read straight from a field. Its run 6-12 pairs text dates with
                // their epoch numbers, at 7 for the effective date and 12 for the end date.
                final DailyForecastModel.Headline _tmpHeadline = value.headline;
                if (_tmpHeadline != null) {
                    if (_tmpHeadline.getEffectiveDate() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpHeadline.getEffectiveDate());
                    }
                    // Effective epoch at 7 and severity at 8 are numbers with no null branch while
                    // a headline exists.
                    statement.bindLong(7, _tmpHeadline.getEffectiveEpochDate());
                    statement.bindLong(8, _tmpHeadline.getSeverity());
                    if (_tmpHeadline.getText() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpHeadline.getText());
                    }
                    if (_tmpHeadline.getCategory() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpHeadline.getCategory());
                    }
                    if (_tmpHeadline.getEndDate() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpHeadline.getEndDate());
                    }
                    statement.bindLong(12, _tmpHeadline.getEndEpochDate());
                } else {
                    // Missing headline: seven NULLs covering 6-12.
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
            }
        };
        // Binds only the key at position 1, stored as NULL when absent.
        // EntityDeletionOrUpdateAdapter runs the statement once per entity and counts the affected
        // rows.
        this.__deletionAdapterOfCityModel = new EntityDeletionOrUpdateAdapter<CityModel>(__db) {
            @Override
            public String createQuery() {
                // Query text from StringDecoder.decode. bind supplies exactly one parameter, so
                // the text must take exactly one.
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CityModel value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
            }
        };
        // Binds the full CityModel in the insert layout at positions 1-23, then the key at 24. Any
        // change to the insert adapter's order has to be copied here.
        this.__updateAdapterOfCityModel = new EntityDeletionOrUpdateAdapter<CityModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CityModel value) {
                // Version at 1 is bound like every other field. Nothing in this method compares it
                // or increments it.
                statement.bindLong(1, value.getVersion());
                if (value.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getKey());
                }
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                statement.bindLong(4, value.getRank());
                if (value.getLocalizedName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLocalizedName());
                }
                statement.bindLong(6, value.getOrder());
                // Country run 7-16, position for position the same as in the insert adapter.
                final CountryBean _tmpCountry = value.getCountry();
                if (_tmpCountry != null) {
                    if (_tmpCountry.getId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpCountry.getId());
                    }
                    if (_tmpCountry.getLocalizedName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmpCountry.getLocalizedName());
                    }
                    if (_tmpCountry.getEnglishName() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpCountry.getEnglishName());
                    }
                    final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
                    if (_tmpTimeZone != null) {
                        if (_tmpTimeZone.getCode() == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, _tmpTimeZone.getCode());
                        }
                        if (_tmpTimeZone.getName() == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, _tmpTimeZone.getName());
                        }
                        statement.bindDouble(12, _tmpTimeZone.getGmtOffset());
                        final int _tmp = _tmpTimeZone.isIsDaylightSaving() ? 1 : 0;
                        statement.bindLong(13, _tmp);
                        if (_tmpTimeZone.getNextOffsetChange() == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, _tmpTimeZone.getNextOffsetChange());
                        }
                    } else {
                        statement.bindNull(10);
                        statement.bindNull(11);
                        statement.bindNull(12);
                        statement.bindNull(13);
                        statement.bindNull(14);
                    }
                    final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
                    if (_tmpGeoPosition != null) {
                        statement.bindDouble(15, _tmpGeoPosition.getLatitude());
                        statement.bindDouble(16, _tmpGeoPosition.getLongitude());
                    } else {
                        statement.bindNull(15);
                        statement.bindNull(16);
                    }
                } else {
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                // Administrative area 17-23, again the same as in the insert adapter.
                final AdministrativeAreaBean _tmpAdministrativeArea = value.getAdministrativeArea();
                if (_tmpAdministrativeArea != null) {
                    if (_tmpAdministrativeArea.getId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmpAdministrativeArea.getId());
                    }
                    if (_tmpAdministrativeArea.getLocalizedName() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpAdministrativeArea.getLocalizedName());
                    }
                    if (_tmpAdministrativeArea.getEnglishName() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpAdministrativeArea.getEnglishName());
                    }
                    statement.bindLong(20, _tmpAdministrativeArea.getLevel());
                    if (_tmpAdministrativeArea.getLocalizedType() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmpAdministrativeArea.getLocalizedType());
                    }
                    if (_tmpAdministrativeArea.getEnglishType() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpAdministrativeArea.getEnglishType());
                    }
                    if (_tmpAdministrativeArea.getCountryID() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpAdministrativeArea.getCountryID());
                    }
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
                // the key again, for the WHERE clause of the update
                if (value.getKey() == null) {
                    // Position 24 comes right after the 23 field positions, so adding a field
                    // above shifts it to 25.
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getKey());
                }
            }
        };
    }

}
