/*
 * Reads city rows from the Room database and rebuilds each one as a CityModel with its nested
 * CountryBean, TimeZoneBean, GeoPositionBean and AdministrativeAreaBean. Both query methods follow
 * the same path. Each acquires a RoomSQLiteQuery and binds any arguments at once. It then hands
 * RxRoom.a the database, a one-entry table-name array and a Callable that does the reading.
 * Whenever that Callable runs, it opens a cursor on the shared __db, resolves every column index
 * once, maps the rows in cursor order into a new list and closes the cursor. The acquired
 * statement stays with the Callable and is released only from its finalize method.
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
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the two city queries of WeatherDao, each returning l_2 of a list of CityModel built
 * by the same row mapping.
 */
public final class CityDaoImpl extends WeatherDao {
  /**
   * Database handle shared by both methods: it is passed to RxRoom.a and used by DBUtil.query
   * inside each Callable, so every read goes through this one instance.
   */
  private final RoomDatabase __db;

  private final v0_2<HourlyForecastModel> hourlyForecastInsertionAdapter;

  private final v0_2<DailyForecastModel> dailyForecastInsertionAdapter;

  /**
   * Builds a query with no arguments and returns the value from RxRoom.a without reading the
   * database here; rows are read only when the Callable below is called. Each call of this method
   * acquires its own statement.
   */
  @Override
  public l_2<List<CityModel>> getAllCities() {
    final String _sql = StringDecoder.decode("", "");
    // The second argument to acquire is the count of bound arguments, zero here because nothing is
    // bound; it must match the bind calls, as the 1 in queryCitiesByKey does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    // The Callable passed here holds the statement from now on and is the only place that reads
    // with it or releases it.
    return RxRoom.a(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        // A fresh cursor is opened on every call of the Callable, so repeated calls reread the
        // rows and return a new list each time, while the statement itself is reused as it is.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try starts right after the cursor opens, so the finally closes it whether mapping
        // ends normally or throws, for example from a getter or a constructor.
        try {
          // All 23 column indexes are looked up once per call, before the loop, so each row only
          // reads by position; every name used for the lookup comes from StringDecoder.decode.
          final int _cursorIndexOfVersion = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfKey = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRank = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLocalizedName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOrder = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfId = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          // The suffixes do not line up with the temporary names below. LocalizedName is the
          // city's column, LocalizedName_1 is the country's and LocalizedName_2 is the
          // administrative area's, yet the later _tmpLocalizedName_1 reads LocalizedName_2.
          // Likewise, Id and EnglishName belong to the country, while Id_1 and EnglishName_1
          // belong to the area.
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEnglishName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCode = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfGmtOffset = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDaylightSaving = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfNextOffsetChange = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfId_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEnglishName_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLevel = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLocalizedType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEnglishType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCountryID = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          // Capacity is the row count, so the list never grows while filling; an empty cursor
          // skips the loop and gives an empty list, not null.
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          // Rows are added in cursor order, and nothing here sorts them or drops duplicates, so
          // two rows with the same key give two CityModel objects.
          while(_cursor.moveToNext()) {
            // An embedded object stays null when all of its columns are null
            final CountryBean _tmpCountry;
            // The country test spans ten columns: its own three plus the five time-zone and two
            // geo columns. So a row whose only non-null country value is a latitude of 12.5 still
            // yields a CountryBean with a null id and null names, a null time zone and a
            // GeoPositionBean.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
              // The time-zone object depends on its five columns alone: if any one of them is
              // non-null it is created, and its other string fields stay null.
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
                // Unlike the string fields, the primitive fields are read without an isNull check,
                // so a null offset or daylight flag reaches the setter as whatever the cursor
                // returns for a null.
                final float _tmpGmtOffset;
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpDaylightSaving;
                // The flag is stored as an integer: 0 maps to false and any other value, such as 1
                // or 2, maps to true.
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
              // The geo position exists when at least one of the two coordinates is non-null; a
              // missing coordinate is still read with getDouble rather than left unset.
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
              // The country is created only after its time zone and geo position are settled,
              // because both are attached to it below and either may be null.
              _tmpCountry = new CountryBean();
              final String _tmpId;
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
              // Either child may be null here even though the country itself is not.
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final AdministrativeAreaBean _tmpAdministrativeArea;
            // The administrative area uses its own seven columns, separate from the country's, so
            // a city can carry an area without a country or the reverse; its level is an int read
            // like the other primitives.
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
            // One city object is created per row, even when every nested object is null; its int
            // version, rank and order are read without null checks.
            final CityModel _item;
            _item = new CityModel();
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
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName_2 = null;
            } else {
              _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            _item.setLocalizedName(_tmpLocalizedName_2);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            // The nested objects, built earlier for the same row, are attached last; a null here
            // means all of their columns were null in this row.
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          // The list is returned before the finally runs, so the cursor is closed only after every
          // object has been filled.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the Callable is finalized, not after each call, so it stays
      // reusable for as long as the Callable may run again; releasing it earlier would hand a
      // statement back to Room's pool while later calls still query with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as getAllCities, but the statement takes one argument, the key, bound once here
   * when the stream is built. Later runs of the Callable reuse that value, so a different key
   * needs a new call of this method.
   */
  @Override
  public l_2<List<CityModel>> queryCitiesByKey(final String key) {
    final String _sql = StringDecoder.decode("", "");
    // The 1 is the argument count and must equal the number of placeholders filled below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 1);
    // Bind positions start at 1, not 0, following the SQLite convention, so the key goes into the
    // first placeholder.
    int _argIndex = 1;
    // A null key is bound as SQL NULL through bindNull instead of being handed to bindString.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Apart from the bound key, everything passed to RxRoom.a matches getAllCities.
    return RxRoom.a(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        // From here the mapping repeats getAllCities step by step. A change to one column or null
        // rule there must be copied here, or the two methods will build different objects from the
        // same row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersion = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfKey = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRank = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLocalizedName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOrder = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfId = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEnglishName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCode = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfName = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfGmtOffset = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDaylightSaving = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfNextOffsetChange = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfId_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEnglishName_1 = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLevel = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLocalizedType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEnglishType = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCountryID = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
          // As before, the list is sized from the cursor's row count before any row is read.
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // An embedded object stays null when all of its columns are null
            final CountryBean _tmpCountry;
            // Same ten-column test as in getAllCities: a country is built when any of its own,
            // time-zone or geo columns is non-null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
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
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpDaylightSaving;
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
              _tmpCountry = new CountryBean();
              final String _tmpId;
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
            // Seven-column test for the administrative area, independent of the country result
            // above.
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
            final CityModel _item;
            _item = new CityModel();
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
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName_2 = null;
            } else {
              _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            _item.setLocalizedName(_tmpLocalizedName_2);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          // Empty when no row matches the key, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the one-argument statement only when this Callable is finalized, so the bound key
      // stays available to every call until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
