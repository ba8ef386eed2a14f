/*
 * Reads saved city rows into CityModel objects and writes city, location, current-condition and
 * forecast models through Room. getAllCitiesOrdered returns an RxJava Flowable. The Flowable
 * re-runs one prepared query whenever Room reports a change to the single table name it watches.
 * Each run rebuilds every city, with its nested country, time zone, geo position and
 * administrative area, from flat columns. Every write method has the same shape: check it is not
 * inside a suspending transaction, open a transaction, pass the models to one adapter, mark
 * success, and end the transaction. All methods share the RoomDatabase in __db and the adapters
 * held in the final fields.
 */
package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quaronia.accurate.weather.StringDecoder;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete WeatherDao whose every query and write goes through the shared __db and the adapter
 * fields below.
 */
public final class CityDaoImpl extends WeatherDao {
    /**
     * Database used by every method; its transaction calls bracket each write, and its
     * invalidation tracking drives the Flowable from getAllCitiesOrdered.
     */
    private final RoomDatabase __db;

    /**
     * Insertion adapter for CityModel rows; updateCityList and updateCities write through it.
     */
    private final EntityInsertionAdapter<CityModel> __insertionAdapterOfCityModel;

    /**
     * Insertion adapter used only by updateLocations.
     */
    private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;

    /**
     * Insertion adapter used only by updateCurrentConditions.
     */
    private final EntityInsertionAdapter<CurrentConditionModel> __insertionAdapterOfCurrentConditionModel;

    /**
     * Insertion adapter used only by updateHourlyForecasts, which passes it a List rather than
     * varargs.
     */
    private final EntityInsertionAdapter<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;

    /**
     * Insertion adapter used only by updateDailyForecasts.
     */
    private final EntityInsertionAdapter<DailyForecastModel> __insertionAdapterOfDailyForecastModel;

    /**
     * Delete-or-update adapter for CityModel; deleteCityList and deleteCities call handleMultiple
     * on it, which runs its statement once per model and returns a total count that those callers
     * ignore.
     */
    private final EntityDeletionOrUpdateAdapter<CityModel> __deletionAdapterOfCityModel;

    /**
     * Second delete-or-update adapter for CityModel; insertCities and insertCityList pass their
     * models to its handleMultiple.
     */
    private final EntityDeletionOrUpdateAdapter<CityModel> __deletionAdapterOfCityModel_1;


    /**
     * Returns a stream of the full city list, re-emitted after each change Room sees on the
     * watched table, rather than a single snapshot.
     */
    @Override
    public Flowable<List<CityModel>> getAllCitiesOrdered() {
        StringDecoder.decode("","");
        // The SQL text comes from StringDecoder; the query binds no arguments, which is why
        // acquire is given a count of 0.
        final String _sql = StringDecoder.decode("","");
        // The pooled statement is acquired once and reused by every re-run of the Callable, so it
        // is released in finalize instead of after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlowable emits the Callable's result on subscription and again whenever the
        // invalidation tracker flags the named table; false means each run is not wrapped in a
        // transaction.
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<CityModel>>() {
            @Override
            public List<CityModel> call() throws Exception {
                // No copy of the cursor is made and no cancellation signal is passed, so the
                // cursor must be closed here, which the finally block does.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved once per run, not once per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent,
                    // so the query result must expose all 23 of these columns.
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    // The list is sized from the row count; an empty result leaves the loop
                    // unentered and returns an empty list, never null.
                    final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
                    // Each row becomes one CityModel. The nested objects are built first, so they
                    // can be attached after the flat city fields are set.
                    while (_cursor.moveToNext()) {
                        final CountryBean _tmpCountry;
                        // The country is null only when all ten of its columns are NULL: id, the
                        // two names, the five time-zone columns and the two coordinates. One
                        // non-null coordinate alone is enough to create a CountryBean.
                        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                            final TimeZoneBean _tmpTimeZone;
                            // The time zone is checked separately, so a country can exist with a
                            // null TimeZoneBean when only its name or position columns hold
                            // values.
                            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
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
                                // The GMT offset is read without a NULL check; if only the code is
                                // set, SQLite's getFloat yields 0 for the NULL offset, so the bean
                                // gets 0.0.
                                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                                final boolean _tmpDaylightSaving;
                                // The flag is stored as an integer; any non-zero value such as 1
                                // maps to true, and 0 or NULL maps to false.
                                _tmpDaylightSaving = _cursor.getInt(_cursorIndexOfDaylightSaving) != 0;
                                _tmpTimeZone.setDaylightSaving(_tmpDaylightSaving);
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
                            // The geo position is created if either coordinate is non-null. For
                            // example, latitude 48.2 with a NULL longitude gives a bean with
                            // longitude 0.0 from getDouble.
                            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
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
                            // The CountryBean is built only after both of its nested parts are
                            // decided, so it can take null for either one.
                            _tmpCountry = new CountryBean();
                            final String _tmpId;
                            // The country id, localized name and English name use the _1 indexes,
                            // which keep them apart from the city's own localized name and the
                            // administrative area's columns.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            _tmpCountry.setId(_tmpId);
                            final String _tmpLocalizedName;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_1)) {
                                _tmpLocalizedName = null;
                            } else {
                                _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
                            }
                            _tmpCountry.setLocalizedName(_tmpLocalizedName);
                            final String _tmpEnglishName;
                            if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                                _tmpEnglishName = null;
                            } else {
                                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
                            }
                            _tmpCountry.setEnglishName(_tmpEnglishName);
                            _tmpCountry.setTimeZone(_tmpTimeZone);
                            _tmpCountry.setGeoPosition(_tmpGeoPosition);
                        } else {
                            _tmpCountry = null;
                        }
                        final AdministrativeAreaBean _tmpAdministrativeArea;
                        // The administrative area follows the same rule: it is null only when all
                        // seven of its columns are NULL, and its fields come from the _1 and _2
                        // indexes.
                        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID))) {
                            _tmpAdministrativeArea = new AdministrativeAreaBean();
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }
                            _tmpAdministrativeArea.setId(_tmpId_1);
                            final String _tmpLocalizedName_1;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_2)) {
                                _tmpLocalizedName_1 = null;
                            } else {
                                _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
                            }
                            _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_1);
                            final String _tmpEnglishName_1;
                            if (_cursor.isNull(_cursorIndexOfEnglishName_1)) {
                                _tmpEnglishName_1 = null;
                            } else {
                                _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
                            }
                            _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_1);
                            final int _tmpLevel;
                            // The level is an int read without a NULL check, so a NULL level in an
                            // otherwise present area becomes 0.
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
                        // A CityModel is always created, even when both nested objects are null.
                        // Its version, rank and order are primitives, so NULL in those columns
                        // becomes 0.
                        final CityModel _item = new CityModel();
                        final int _tmpVersion;
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        _item.setVersion(_tmpVersion);
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item.setKey(_tmpKey);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final int _tmpRank;
                        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        _item.setRank(_tmpRank);
                        final String _tmpLocalizedName_2;
                        // The city's own localized name comes from the unsuffixed index; the _1
                        // and _2 variants belong to the country and the area.
                        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                            _tmpLocalizedName_2 = null;
                        } else {
                            _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName);
                        }
                        _item.setLocalizedName(_tmpLocalizedName_2);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _item.setOrder(_tmpOrder);
                        // Nested objects are attached last and may be null, so readers of
                        // CityModel must handle a missing country or administrative area.
                        _item.setCountry(_tmpCountry);
                        _item.setAdministrativeArea(_tmpAdministrativeArea);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws or a
                    // conversion fails partway through the rows.
                    _cursor.close();
                }
            }

            // Runs when the Callable is garbage-collected, after the Flowable no longer holds it,
            // and returns the shared statement to Room's pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    /**
     * Passes every given model to the second CityModel delete-or-update adapter inside one
     * transaction.
     */
    @Override
    public void insertCities(final CityModel... cityModels) {
        // Throws if the caller is inside a suspending Room transaction, where this blocking
        // transaction cannot be nested.
        __db.assertNotSuspendingTransaction();

        // If handleMultiple throws, setTransactionSuccessful is skipped, endTransaction rolls back
        // all models from this call, and the exception reaches the caller.
        __db.beginTransaction();
        try {
            __deletionAdapterOfCityModel_1.handleMultiple(cityModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same as insertCities but takes a List; all items succeed or are rolled back together.
     */
    @Override
    public void insertCityList(final List<CityModel> items) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            __deletionAdapterOfCityModel_1.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the first CityModel delete-or-update adapter over the list within one transaction, so a
     * failure on any item undoes the whole call.
     */
    @Override
    public void deleteCityList(final List<CityModel> cityModels) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            __deletionAdapterOfCityModel.handleMultiple(cityModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs form of deleteCityList with the same transaction and rollback rules.
     */
    @Override
    public void deleteCities(final CityModel... cityModels) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            __deletionAdapterOfCityModel.handleMultiple(cityModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the list through the CityModel insertion adapter; how a row with an existing key is
     * treated depends on that adapter's statement.
     */
    @Override
    public void updateCityList(final List<CityModel> items) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            // insert runs the adapter's statement once per item, all within the surrounding
            // transaction.
            __insertionAdapterOfCityModel.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs form of updateCityList, with the same single-transaction rule.
     */
    @Override
    public void updateCities(final CityModel... cities) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            __insertionAdapterOfCityModel.insert(cities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts current-condition models in one transaction; a failure on any of them rolls back the
     * rest.
     */
    @Override
    public void updateCurrentConditions(final CurrentConditionModel... currentConditionModels) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            __insertionAdapterOfCurrentConditionModel.insert(currentConditionModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts daily forecasts in one transaction, using the same commit-or-rollback pattern as the
     * other writes.
     */
    @Override
    public void updateDailyForecasts(final DailyForecastModel... forecasts) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            __insertionAdapterOfDailyForecastModel.insert(forecasts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Takes a List rather than varargs but otherwise matches the other writes; an empty list
     * commits an empty transaction.
     */
    @Override
    public void updateHourlyForecasts(final List<HourlyForecastModel> forecasts) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            __insertionAdapterOfHourlyForecastModel.insert(forecasts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts location models in one transaction, using the location insertion adapter.
     */
    @Override
    public void updateLocations(final LocationModel... locationModels) {
        __db.assertNotSuspendingTransaction();

        __db.beginTransaction();
        try {
            __insertionAdapterOfLocationModel.insert(locationModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
