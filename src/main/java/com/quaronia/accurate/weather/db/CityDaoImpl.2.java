/*
 * Reads location records for one key out of a Room database and rebuilds each row as a
 * LocationModel tree. queryLocationsByKey binds the key to a pooled one-argument statement and
 * passes a row-mapping Callable to RxRoom.a together with __db, so no rows are read when the
 * method returns. Each time call() runs, it queries __db and resolves every column position once.
 * It then walks the cursor, building a LocationModel with nested region, country (holding its own
 * time zone and position), administrative area, time zone, position and details objects, each left
 * null when all of its columns are null. The cursor is closed at the end of every call, but the
 * statement is released only when the Callable is finalized.
 */
package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.v0_2;

import com.quaronia.accurate.weather.StringDecoder;
import com.wm.weather.accuapi.AccuTypeConverters;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.RegionBean;
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Overrides queryLocationsByKey from WeatherDao. The shown work is reading query rows back into
 * LocationModel objects, with __db shared by the statement execution inside call() and the
 * RxRoom.a call that receives the Callable.
 */
public final class CityDaoImpl extends WeatherDao {
    /**
     * Database the bound statement is run against inside call(). The same instance is also handed
     * to RxRoom.a, so query execution and that call always refer to one database.
     */
    private final RoomDatabase __db;

    private final v0_2<CityModel> __insertionAdapterOfCityModel;

    private final v0_2<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;

    private final v0_2<DailyForecastModel> __insertionAdapterOfDailyForecastModel;

    /**
     * Builds and binds the statement here but reads nothing itself. The l_2 result comes from
     * RxRoom.a, and all row mapping lives in the anonymous Callable's call(). Each run of call()
     * re-executes the same statement with the key bound here.
     */
    @Override
    protected l_2<List<LocationModel>> queryLocationsByKey(final String key) {
        StringDecoder.decode("", "");
        // Takes a statement from Room's RoomSQLiteQuery pool with space for exactly one bound
        // argument, and the SQL text comes from StringDecoder.decode. The statement is handed back
        // by release() in finalize below, so it stays usable for every run of call() until then.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 1);
        // SQLite argument positions start at 1, so the key goes into the first and only slot
        // reserved by acquire.
        int _argIndex = 1;
        // A null key is bound as SQL NULL with bindNull instead of being passed to bindString, so
        // a missing key still produces a fully bound statement.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // The row mapping is wrapped in a Callable and passed to RxRoom.a along with __db and a
        // one-element name array. Because DBUtil.query sits inside call(), the database is touched
        // only when call() runs, each time through the same bound _statement.
        return RxRoom.a(__db, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<LocationModel>>() {
            @Override
            public List<LocationModel> call() throws Exception {
                // Runs the bound statement against __db on every call. The cursor belongs to this
                // single call and is closed in the finally block below, whatever happens while
                // mapping.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column position is resolved once before the row loop, and the returned
                    // ints are then used as Cursor column indexes for every row. Names repeat
                    // across nested objects, so suffixes keep them apart: plain LocalizedName and
                    // EnglishName belong to the location itself, _1 to the region, _2 to the
                    // country and _3 to the administrative area.
                    final int _cursorIndexOfKey = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLanguage = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfRank = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLocalizedName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEnglishName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPrimaryPostalCode = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSupplementalAdministrativeAreas = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIsAlias = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    // Id holds the region's id, Id_1 the country's and Id_2 the administrative
                    // area's. The location's own identifier is read from Key, not from any Id
                    // column.
                    final int _cursorIndexOfId = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLocalizedName_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEnglishName_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfId_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLocalizedName_2 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEnglishName_2 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    // The unsuffixed Code, Name, GmtOffset, IsDaylightSaving and NextOffsetChange
                    // feed the country's time zone, and the unsuffixed Latitude and Longitude feed
                    // the country's position. Their _1 twins further down feed the location's own
                    // time zone and position.
                    final int _cursorIndexOfCode = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfGmtOffset = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIsDaylightSaving = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfNextOffsetChange = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfId_2 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLocalizedName_3 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEnglishName_3 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLevel = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLocalizedType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEnglishType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfCountryID = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfCode_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfName_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfGmtOffset_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIsDaylightSaving_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfNextOffsetChange_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLatitude_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLongitude_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    // Key_1 and the fifteen columns after it belong to the details object. The
                    // plain Key column at the top is the location's own key, and the two must not
                    // be swapped.
                    final int _cursorIndexOfKey_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfStationCode = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfStationGmtOffset = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfBandMap = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfClimo = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLocalRadar = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMetar = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfNXMetro = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfNXState = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPopulation = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPrimaryWarningCountyCode = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPrimaryWarningZoneCode = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSatellite = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSynoptic = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMarineStation = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfVideoCode = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    // The list is presized to the cursor's row count. An empty cursor therefore
                    // yields an empty list, never null.
                    final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
                    // Each row produces exactly one LocationModel, even when every column in that
                    // row is null.
                    while (_cursor.moveToNext()) {
                        final RegionBean _tmpRegion;
                        // Nested objects follow one rule: an object is built only if at least one
                        // of its columns is non-null, otherwise its reference stays null. For
                        // example, a row whose region id and both region names are null gives a
                        // null region. A row with only EnglishName_1 set gives a RegionBean whose
                        // id and localized name are null.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName_1))) {
                            _tmpRegion = new RegionBean();
                            final String _tmpId;
                            // String columns are checked with isNull before getString, so a SQL
                            // NULL always becomes a Java null, however the cursor's getString
                            // treats NULL.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            _tmpRegion.setId(_tmpId);
                            final String _tmpLocalizedName;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_1)) {
                                _tmpLocalizedName = null;
                            } else {
                                _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
                            }
                            _tmpRegion.setLocalizedName(_tmpLocalizedName);
                            final String _tmpEnglishName;
                            if (_cursor.isNull(_cursorIndexOfEnglishName_1)) {
                                _tmpEnglishName = null;
                            } else {
                                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName_1);
                            }
                            _tmpRegion.setEnglishName(_tmpEnglishName);
                        } else {
                            _tmpRegion = null;
                        }
                        final CountryBean _tmpCountry;
                        // The country check covers its own three columns plus the seven columns of
                        // its nested time zone and position, ten in all. So a row with only the
                        // unsuffixed Latitude set still yields a CountryBean, with null id and
                        // names and a GeoPositionBean attached.
                        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_2) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                            // The nested time zone and position are built first, and only
                            // afterwards is the CountryBean created, filled and given them. That
                            // lets the country exist even when both nested objects are null.
                            final TimeZoneBean _tmpTimeZone;
                            // The all-null rule is applied again one level down. A country can be
                            // present while its time zone is null, which happens when its five
                            // time zone columns are all NULL.
                            if (!(_cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName))) {
                                _tmpTimeZone = new TimeZoneBean();
                                final String _tmpCode;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpCode = null;
                                } else {
                                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                                }
                                _tmpTimeZone.setCode(_tmpCode);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpTimeZone.setName(_tmpName);
                                final float _tmpGmtOffset;
                                // GmtOffset is read as a primitive float without an isNull check.
                                // Inside a present time zone, a NULL offset becomes whatever the
                                // cursor's getFloat gives for NULL, never a Java null.
                                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                                final boolean _tmpIsDaylightSaving;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsDaylightSaving);
                                // Booleans are stored as integers, and any non-zero value counts
                                // as true. A stored 1 or 2 gives true, and only 0 gives false.
                                _tmpIsDaylightSaving = _tmp != 0;
                                _tmpTimeZone.setDaylightSaving(_tmpIsDaylightSaving);
                                final String _tmpNextOffsetChange;
                                if (_cursor.isNull(_cursorIndexOfNextOffsetChange)) {
                                    _tmpNextOffsetChange = null;
                                } else {
                                    _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                                }
                                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
                            } else {
                                _tmpTimeZone = null;
                            }
                            final GeoPositionBean _tmpGeoPosition;
                            // A position is built when either coordinate is non-null. The other
                            // coordinate is still read with getDouble without a null check, so
                            // Latitude set and Longitude NULL yields a GeoPositionBean whose
                            // longitude is the cursor's value for NULL.
                            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                                _tmpGeoPosition = new GeoPositionBean();
                                final double _tmpLatitude;
                                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                                _tmpGeoPosition.setLatitude(_tmpLatitude);
                                final double _tmpLongitude;
                                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                                _tmpGeoPosition.setLongitude(_tmpLongitude);
                            } else {
                                _tmpGeoPosition = null;
                            }
                            _tmpCountry = new CountryBean();
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }
                            _tmpCountry.setId(_tmpId_1);
                            final String _tmpLocalizedName_1;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_2)) {
                                _tmpLocalizedName_1 = null;
                            } else {
                                _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
                            }
                            _tmpCountry.setLocalizedName(_tmpLocalizedName_1);
                            final String _tmpEnglishName_1;
                            if (_cursor.isNull(_cursorIndexOfEnglishName_2)) {
                                _tmpEnglishName_1 = null;
                            } else {
                                _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_2);
                            }
                            _tmpCountry.setEnglishName(_tmpEnglishName_1);
                            // Either argument may be null here when its whole column group was
                            // NULL, and the country is still returned with whichever parts exist.
                            _tmpCountry.setTimeZone(_tmpTimeZone);
                            _tmpCountry.setGeoPosition(_tmpGeoPosition);
                        } else {
                            _tmpCountry = null;
                        }
                        final AdministrativeAreaBean _tmpAdministrativeArea;
                        // The administrative area is decided by seven columns: Id_2,
                        // LocalizedName_3, EnglishName_3, Level, LocalizedType, EnglishType and
                        // CountryID. A non-null Level on its own is enough to build the object
                        // with every string field null.
                        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLocalizedName_3) && _cursor.isNull(_cursorIndexOfEnglishName_3) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID))) {
                            _tmpAdministrativeArea = new AdministrativeAreaBean();
                            final String _tmpId_2;
                            if (_cursor.isNull(_cursorIndexOfId_2)) {
                                _tmpId_2 = null;
                            } else {
                                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                            }
                            _tmpAdministrativeArea.setId(_tmpId_2);
                            final String _tmpLocalizedName_2;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_3)) {
                                _tmpLocalizedName_2 = null;
                            } else {
                                _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName_3);
                            }
                            _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_2);
                            final String _tmpEnglishName_2;
                            if (_cursor.isNull(_cursorIndexOfEnglishName_3)) {
                                _tmpEnglishName_2 = null;
                            } else {
                                _tmpEnglishName_2 = _cursor.getString(_cursorIndexOfEnglishName_3);
                            }
                            _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_2);
                            final int _tmpLevel;
                            // Level is a primitive int read without an isNull check, so it never
                            // comes back as null once the administrative area exists.
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            _tmpAdministrativeArea.setLevel(_tmpLevel);
                            final String _tmpLocalizedType;
                            if (_cursor.isNull(_cursorIndexOfLocalizedType)) {
                                _tmpLocalizedType = null;
                            } else {
                                _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedType);
                            }
                            _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
                            final String _tmpEnglishType;
                            if (_cursor.isNull(_cursorIndexOfEnglishType)) {
                                _tmpEnglishType = null;
                            } else {
                                _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
                            }
                            _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
                            final String _tmpCountryID;
                            if (_cursor.isNull(_cursorIndexOfCountryID)) {
                                _tmpCountryID = null;
                            } else {
                                _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
                            }
                            _tmpAdministrativeArea.setCountryID(_tmpCountryID);
                        } else {
                            _tmpAdministrativeArea = null;
                        }
                        final TimeZoneBean _tmpTimeZone_1;
                        // The location's own time zone is filled from the _1 columns, separate
                        // from the country's time zone above. Both are TimeZoneBean instances, but
                        // they are read from different columns and may differ within one row.
                        if (!(_cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGmtOffset_1) && _cursor.isNull(_cursorIndexOfIsDaylightSaving_1) && _cursor.isNull(_cursorIndexOfNextOffsetChange_1))) {
                            _tmpTimeZone_1 = new TimeZoneBean();
                            final String _tmpCode_1;
                            if (_cursor.isNull(_cursorIndexOfCode_1)) {
                                _tmpCode_1 = null;
                            } else {
                                _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
                            }
                            _tmpTimeZone_1.setCode(_tmpCode_1);
                            final String _tmpName_1;
                            if (_cursor.isNull(_cursorIndexOfName_1)) {
                                _tmpName_1 = null;
                            } else {
                                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                            }
                            _tmpTimeZone_1.setName(_tmpName_1);
                            final float _tmpGmtOffset_1;
                            // The same primitive read as the country's offset applies: a NULL
                            // GmtOffset_1 inside a present time zone is not turned into null.
                            _tmpGmtOffset_1 = _cursor.getFloat(_cursorIndexOfGmtOffset_1);
                            _tmpTimeZone_1.setGmtOffset(_tmpGmtOffset_1);
                            final boolean _tmpIsDaylightSaving_1;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDaylightSaving_1);
                            _tmpIsDaylightSaving_1 = _tmp_1 != 0;
                            _tmpTimeZone_1.setDaylightSaving(_tmpIsDaylightSaving_1);
                            final String _tmpNextOffsetChange_1;
                            if (_cursor.isNull(_cursorIndexOfNextOffsetChange_1)) {
                                _tmpNextOffsetChange_1 = null;
                            } else {
                                _tmpNextOffsetChange_1 = _cursor.getString(_cursorIndexOfNextOffsetChange_1);
                            }
                            _tmpTimeZone_1.setNextOffsetChange(_tmpNextOffsetChange_1);
                        } else {
                            _tmpTimeZone_1 = null;
                        }
                        final GeoPositionBean _tmpGeoPosition_1;
                        // The location's own position uses Latitude_1 and Longitude_1 and follows
                        // the same either-coordinate rule as the country's position.
                        if (!(_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1))) {
                            _tmpGeoPosition_1 = new GeoPositionBean();
                            final double _tmpLatitude_1;
                            _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
                            _tmpGeoPosition_1.setLatitude(_tmpLatitude_1);
                            final double _tmpLongitude_1;
                            _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
                            _tmpGeoPosition_1.setLongitude(_tmpLongitude_1);
                        } else {
                            _tmpGeoPosition_1 = null;
                        }
                        final LocationModel.DetailsBean _tmpDetails;
                        // Details are built if any of these sixteen columns is non-null. When
                        // details exist, each string field is still null-checked on its own.
                        if (!(_cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfStationCode) && _cursor.isNull(_cursorIndexOfStationGmtOffset) && _cursor.isNull(_cursorIndexOfBandMap) && _cursor.isNull(_cursorIndexOfClimo) && _cursor.isNull(_cursorIndexOfLocalRadar) && _cursor.isNull(_cursorIndexOfMetar) && _cursor.isNull(_cursorIndexOfNXMetro) && _cursor.isNull(_cursorIndexOfNXState) && _cursor.isNull(_cursorIndexOfPopulation) && _cursor.isNull(_cursorIndexOfPrimaryWarningCountyCode) && _cursor.isNull(_cursorIndexOfPrimaryWarningZoneCode) && _cursor.isNull(_cursorIndexOfSatellite) && _cursor.isNull(_cursorIndexOfSynoptic) && _cursor.isNull(_cursorIndexOfMarineStation) && _cursor.isNull(_cursorIndexOfVideoCode))) {
                            _tmpDetails = new LocationModel.DetailsBean();
                            final String _tmpKey_1;
                            if (_cursor.isNull(_cursorIndexOfKey_1)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfKey_1);
                            }
                            _tmpDetails.setKey(_tmpKey_1);
                            final String _tmpStationCode;
                            if (_cursor.isNull(_cursorIndexOfStationCode)) {
                                _tmpStationCode = null;
                            } else {
                                _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
                            }
                            _tmpDetails.setStationCode(_tmpStationCode);
                            final float _tmpStationGmtOffset;
                            // StationGmtOffset and, further down, Population are primitives read
                            // without isNull checks, so neither can come back null once a details
                            // object exists.
                            _tmpStationGmtOffset = _cursor.getFloat(_cursorIndexOfStationGmtOffset);
                            _tmpDetails.setStationGmtOffset(_tmpStationGmtOffset);
                            final String _tmpBandMap;
                            if (_cursor.isNull(_cursorIndexOfBandMap)) {
                                _tmpBandMap = null;
                            } else {
                                _tmpBandMap = _cursor.getString(_cursorIndexOfBandMap);
                            }
                            _tmpDetails.setBandMap(_tmpBandMap);
                            final String _tmpClimo;
                            if (_cursor.isNull(_cursorIndexOfClimo)) {
                                _tmpClimo = null;
                            } else {
                                _tmpClimo = _cursor.getString(_cursorIndexOfClimo);
                            }
                            _tmpDetails.setClimo(_tmpClimo);
                            final String _tmpLocalRadar;
                            if (_cursor.isNull(_cursorIndexOfLocalRadar)) {
                                _tmpLocalRadar = null;
                            } else {
                                _tmpLocalRadar = _cursor.getString(_cursorIndexOfLocalRadar);
                            }
                            _tmpDetails.setLocalRadar(_tmpLocalRadar);
                            final String _tmpMetar;
                            if (_cursor.isNull(_cursorIndexOfMetar)) {
                                _tmpMetar = null;
                            } else {
                                _tmpMetar = _cursor.getString(_cursorIndexOfMetar);
                            }
                            _tmpDetails.setMetar(_tmpMetar);
                            final String _tmpNXMetro;
                            if (_cursor.isNull(_cursorIndexOfNXMetro)) {
                                _tmpNXMetro = null;
                            } else {
                                _tmpNXMetro = _cursor.getString(_cursorIndexOfNXMetro);
                            }
                            _tmpDetails.setNXMetro(_tmpNXMetro);
                            final String _tmpNXState;
                            if (_cursor.isNull(_cursorIndexOfNXState)) {
                                _tmpNXState = null;
                            } else {
                                _tmpNXState = _cursor.getString(_cursorIndexOfNXState);
                            }
                            _tmpDetails.setNXState(_tmpNXState);
                            final int _tmpPopulation;
                            _tmpPopulation = _cursor.getInt(_cursorIndexOfPopulation);
                            _tmpDetails.setPopulation(_tmpPopulation);
                            final String _tmpPrimaryWarningCountyCode;
                            if (_cursor.isNull(_cursorIndexOfPrimaryWarningCountyCode)) {
                                _tmpPrimaryWarningCountyCode = null;
                            } else {
                                _tmpPrimaryWarningCountyCode = _cursor.getString(_cursorIndexOfPrimaryWarningCountyCode);
                            }
                            _tmpDetails.setPrimaryWarningCountyCode(_tmpPrimaryWarningCountyCode);
                            final String _tmpPrimaryWarningZoneCode;
                            if (_cursor.isNull(_cursorIndexOfPrimaryWarningZoneCode)) {
                                _tmpPrimaryWarningZoneCode = null;
                            } else {
                                _tmpPrimaryWarningZoneCode = _cursor.getString(_cursorIndexOfPrimaryWarningZoneCode);
                            }
                            _tmpDetails.setPrimaryWarningZoneCode(_tmpPrimaryWarningZoneCode);
                            final String _tmpSatellite;
                            if (_cursor.isNull(_cursorIndexOfSatellite)) {
                                _tmpSatellite = null;
                            } else {
                                _tmpSatellite = _cursor.getString(_cursorIndexOfSatellite);
                            }
                            _tmpDetails.setSatellite(_tmpSatellite);
                            final String _tmpSynoptic;
                            if (_cursor.isNull(_cursorIndexOfSynoptic)) {
                                _tmpSynoptic = null;
                            } else {
                                _tmpSynoptic = _cursor.getString(_cursorIndexOfSynoptic);
                            }
                            _tmpDetails.setSynoptic(_tmpSynoptic);
                            final String _tmpMarineStation;
                            if (_cursor.isNull(_cursorIndexOfMarineStation)) {
                                _tmpMarineStation = null;
                            } else {
                                _tmpMarineStation = _cursor.getString(_cursorIndexOfMarineStation);
                            }
                            _tmpDetails.setMarineStation(_tmpMarineStation);
                            final String _tmpVideoCode;
                            if (_cursor.isNull(_cursorIndexOfVideoCode)) {
                                _tmpVideoCode = null;
                            } else {
                                _tmpVideoCode = _cursor.getString(_cursorIndexOfVideoCode);
                            }
                            _tmpDetails.setVideoCode(_tmpVideoCode);
                        } else {
                            _tmpDetails = null;
                        }
                        // The top-level model is always created and filled from the unsuffixed
                        // columns. The nested objects built above are attached to it afterwards.
                        final LocationModel _item = new LocationModel();
                        final String _tmpKey_2;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey_2 = null;
                        } else {
                            _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item.setKey(_tmpKey_2);
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        _item.setLanguage(_tmpLanguage);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final int _tmpRank;
                        // Rank is a primitive int read without an isNull check, unlike the string
                        // fields around it.
                        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        _item.setRank(_tmpRank);
                        final String _tmpLocalizedName_3;
                        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                            _tmpLocalizedName_3 = null;
                        } else {
                            _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
                        }
                        _item.setLocalizedName(_tmpLocalizedName_3);
                        final String _tmpEnglishName_3;
                        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                            _tmpEnglishName_3 = null;
                        } else {
                            _tmpEnglishName_3 = _cursor.getString(_cursorIndexOfEnglishName);
                        }
                        _item.setEnglishName(_tmpEnglishName_3);
                        final String _tmpPrimaryPostalCode;
                        if (_cursor.isNull(_cursorIndexOfPrimaryPostalCode)) {
                            _tmpPrimaryPostalCode = null;
                        } else {
                            _tmpPrimaryPostalCode = _cursor.getString(_cursorIndexOfPrimaryPostalCode);
                        }
                        _item.setPrimaryPostalCode(_tmpPrimaryPostalCode);
                        final List<AdministrativeAreaBean> _tmpSupplementalAdministrativeAreas;
                        // Supplemental administrative areas are stored in one string column and
                        // turned into a list by AccuTypeConverters.stringToAdministrativeAreas. A
                        // NULL column reaches the converter as null, and the resulting list
                        // depends on that converter.
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSupplementalAdministrativeAreas)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSupplementalAdministrativeAreas);
                        }
                        _tmpSupplementalAdministrativeAreas = AccuTypeConverters.stringToAdministrativeAreas(_tmp_2);
                        _item.setSupplementalAdministrativeAreas(_tmpSupplementalAdministrativeAreas);
                        final boolean _tmpIsAlias;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAlias);
                        // IsAlias uses the same rule as the daylight-saving flags, where any
                        // non-zero integer means true.
                        _tmpIsAlias = _tmp_3 != 0;
                        _item.setAlias(_tmpIsAlias);
                        // The nested objects are attached last, and any of them may be null under
                        // the all-null rule applied earlier in the loop.
                        _item.setRegion(_tmpRegion);
                        _item.setCountry(_tmpCountry);
                        _item.setAdministrativeArea(_tmpAdministrativeArea);
                        _item.setTimeZone(_tmpTimeZone_1);
                        _item.setGeoPosition(_tmpGeoPosition_1);
                        _item.setDetails(_tmpDetails);
                        _result.add(_item);
                    }
                    // Items appear in the cursor's row order, one per row.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a getter or the converter
                    // throws mid-loop. In that case the partly built list is dropped and the
                    // exception propagates out of call().
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is given back only if and when the garbage collector
                // finalizes this Callable, not at the end of call(). That keeps one bound
                // statement usable for every run of call(), so the timing of its release rests
                // with the collector.
                _statement.release();
            }
        });
    }
}
