/*
 * Reads stored hourly forecasts for one location key, group number and language out of a Room
 * database, and turns each result row into an HourlyForecastModel that carries nested unit, wind
 * and direction beans. The only method binds its three arguments into a pooled RoomSQLiteQuery. It
 * then passes a Callable to RxRoom.a together with the database and a one-element table-name
 * array, and returns what that call gives back. Each time the Callable runs, it reuses that one
 * bound statement: it opens a cursor, maps the rows into a new list and closes the cursor. The
 * statement itself is released only from the Callable's finalize method, so it outlives any single
 * run of the query.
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
import com.wm.weather.accuapi.DirectionBean;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import io.reactivex.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete, final subclass of WeatherDao that supplies the hourly query. It holds the database
 * plus two v0_2 fields parameterized by HourlyForecastModel and DailyForecastModel.
 */
public final class CityDaoImpl extends WeatherDao {
    /**
     * The database the hourly query runs against. call() passes it to DBUtil.query, and the method
     * passes the same instance to RxRoom.a, so both refer to one database.
     */
    private final RoomDatabase __db;

    private final v0_2<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;

    private final v0_2<DailyForecastModel> __insertionAdapterOfDailyForecastModel;


        /**
         * Builds the query but does not read any rows itself. The three arguments are bound
         * immediately, and rows are read only inside the Callable handed to RxRoom.a. Because the
         * bindings are made once here, later runs of that Callable keep using the values from this
         * call. To query another location, group or language, a caller needs a new call to this
         * method, which acquires a fresh statement.
         */
        @Override
        protected l_2<List<HourlyForecastModel>>
            queryHourlyForecasts(final String locationKey, final int groupNum,
            final String language) {
        StringDecoder.get("", "");
        // The SQL text comes from StringDecoder. The code below fills three positional parameters
        // in the order location key, group number, language, so the text is expected to use its
        // placeholders in that same order.
        final String _sql = StringDecoder.get("", "");
        // Acquires a statement for three arguments, matching the three bind calls that follow. If
        // a parameter is added to the SQL, both this count and the binding sequence have to change
        // together.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind positions start at 1, as SQLite parameters do, so the first argument goes to index
        // 1 rather than 0.
        int _argIndex = 1;
        // A null location key is bound as SQL NULL through bindNull instead of going to
        // bindString. For example, queryHourlyForecasts(null, 2, "fr") binds NULL, 2 and "fr" to
        // positions 1, 2 and 3.
        if (locationKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locationKey);
        }
        // The group number is a primitive int, so it needs no null branch. bindLong widens it: a
        // groupNum of 3 is bound as the long 3, and negative values pass through unchanged.
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupNum);
        _argIndex = 3;
        // Language gets the same null handling as the location key. Passing null binds NULL at
        // position 3, while a value such as "de" is bound as text.
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        // Re-runs the query whenever the observed table changes.
        return RxRoom.a(__db, false, new String[]{StringDecoder.get("", "")}, new Callable<List<HourlyForecastModel>>() {
            // Runs the bound statement and maps its rows. Nothing here changes the bindings, so
            // each invocation re-reads the same location, group and language, and returns a newly
            // built list rather than updating an earlier one.
            @Override
            public List<HourlyForecastModel> call() throws Exception {
                // Opens a cursor over the shared _statement with no cancellation signal. The
                // statement is not released afterwards, because later invocations of call() need
                // it again.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                // All cursor reading sits inside this try, so the finally block closes the cursor
                // whether mapping finishes or a getter or setter throws partway through. Any
                // exception still propagates to whoever invoked call().
                try {
                    // These index variables are computed once, before the loop, and reused for
                    // every row. This first group feeds the scalar fields of HourlyForecastModel
                    // itself: location key, hourly position, group number, language, date time,
                    // epoch date time, icon, icon phrase, daylight, humidity, UV index and its
                    // text, the four probabilities and cloud cover.
                    final int _cursorIndexOfLocationKey = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfHourlyPosition = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfGroupNum = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfLanguage = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfDateTime = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfEpochDateTime = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfWeatherIcon = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfIconPhrase = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfDaylight = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfRelativeHumidity = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUvIndex = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUvIndexText = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfPrecipitationProbability = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfRainProbability = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfSnowProbability = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfIceProbability = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfCloudCover = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    // From here on, the suffix on Value, Unit and UnitType selects the bean the
                    // triple feeds. No suffix is temperature, 1 is real-feel temperature, 2 is
                    // wet-bulb temperature and 3 is dew point. Each such triple becomes one
                    // UnitValueBean in the loop below.
                    final int _cursorIndexOfValue = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue1 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit1 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType1 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue2 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit2 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType2 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue3 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit3 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType3 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    // Degrees, Localized and English without a suffix form the direction of the
                    // first wind bean. That bean's metric and imperial speeds use the triples
                    // numbered 4 and 5.
                    final int _cursorIndexOfDegrees = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfLocalized = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfEnglish = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue4 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit4 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType4 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue5 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit5 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType5 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    // Triple 6 and the Degrees1 group belong to the WindBean1 built from the
                    // second wind set.
                    final int _cursorIndexOfValue6 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit6 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType6 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfDegrees1 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfLocalized1 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfEnglish1 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    // Degrees2, Localized2 and English2 are the wind gust's direction. Triples 7
                    // and 8 below are its metric and imperial speeds, mirroring the first wind
                    // layout.
                    final int _cursorIndexOfDegrees2 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfLocalized2 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfEnglish2 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue7 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit7 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType7 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue8 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit8 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType8 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    // Triple 9 and the Degrees3 group feed the second gust set, shaped like
                    // WindBean1 with one speed and one direction.
                    final int _cursorIndexOfValue9 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit9 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType9 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfDegrees3 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfLocalized3 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfEnglish3 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    // Triples 10 to 15 are the flat UnitValueBean fields: visibility, ceiling,
                    // total liquid, rain, snow and ice, in that order. None of them is nested
                    // inside another bean.
                    final int _cursorIndexOfValue10 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit10 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType10 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue11 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit11 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType11 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue12 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit12 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType12 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue13 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit13 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType13 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue14 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit14 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType14 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfValue15 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnit15 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    final int _cursorIndexOfUnitType15 = CursorUtil.e(_cursor, StringDecoder.get("", ""));
                    // The list is presized from the cursor's row count. When the query matches
                    // nothing, the loop body never runs and an empty list, not null, is returned.
                    final List<HourlyForecastModel> _result = new ArrayList<HourlyForecastModel>(_cursor.getCount());
                    // Advances one row at a time. Each pass builds the nested beans from their
                    // column groups first, and only then creates the HourlyForecastModel, so the
                    // locals are ready to attach near the end of the loop.
                    while(_cursor.moveToNext()) {
                        // Temperature becomes null only when its value, unit and unit-type columns
                        // are all NULL; if any one of them holds data, a bean is created. For
                        // example, a value of "21" with unit and unit type NULL still yields a
                        // bean, whose unit is null.
                        final UnitValueBean _tmpTemperature;
                        if (!(_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit)
                                && _cursor.isNull(_cursorIndexOfUnitType))) {
                            _tmpTemperature = new UnitValueBean();
                            final String _tmpValue;
                            // Value is text and stays null when its column is NULL, even though
                            // the bean exists because another of its columns has data.
                            if (_cursor.isNull(_cursorIndexOfValue)) {
                                _tmpValue = null;
                            } else {
                                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                            }
                            _tmpTemperature.setValue(_tmpValue);
                            final String _tmpUnit;
                            if (_cursor.isNull(_cursorIndexOfUnit)) {
                                _tmpUnit = null;
                            } else {
                                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                            }
                            _tmpTemperature.setUnit(_tmpUnit);
                            final int _tmpUnitType;
                            // The unit type is read with getInt and no isNull check. So when this
                            // column is NULL but the value or unit is not, the bean still receives
                            // whatever int the cursor reports for the NULL column.
                            _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
                            _tmpTemperature.setUnitType(_tmpUnitType);
                        } else {
                            _tmpTemperature = null;
                        }
                        // Real-feel temperature repeats the temperature pattern on triple 1. A row
                        // that stored only this reading gets a null temperature but a non-null
                        // real-feel bean.
                        final UnitValueBean _tmpRealFeelTemperature;
                        if (!(_cursor.isNull(_cursorIndexOfValue1) && _cursor.isNull(_cursorIndexOfUnit1)
                                && _cursor.isNull(_cursorIndexOfUnitType1))) {
                            _tmpRealFeelTemperature = new UnitValueBean();
                            final String _tmpValue1;
                            if (_cursor.isNull(_cursorIndexOfValue1)) {
                                _tmpValue1 = null;
                            } else {
                                _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
                            }
                            _tmpRealFeelTemperature.setValue(_tmpValue1);
                            final String _tmpUnit1;
                            if (_cursor.isNull(_cursorIndexOfUnit1)) {
                                _tmpUnit1 = null;
                            } else {
                                _tmpUnit1 = _cursor.getString(_cursorIndexOfUnit1);
                            }
                            _tmpRealFeelTemperature.setUnit(_tmpUnit1);
                            final int _tmpUnitType1;
                            _tmpUnitType1 = _cursor.getInt(_cursorIndexOfUnitType1);
                            _tmpRealFeelTemperature.setUnitType(_tmpUnitType1);
                        } else {
                            _tmpRealFeelTemperature = null;
                        }
                        // Wet-bulb temperature uses triple 2 with the same rule: it is null only
                        // when all three of its columns are NULL.
                        final UnitValueBean _tmpWetBulbTemperature;
                        if (!(_cursor.isNull(_cursorIndexOfValue2) && _cursor.isNull(_cursorIndexOfUnit2)
                                && _cursor.isNull(_cursorIndexOfUnitType2))) {
                            _tmpWetBulbTemperature = new UnitValueBean();
                            final String _tmpValue2;
                            if (_cursor.isNull(_cursorIndexOfValue2)) {
                                _tmpValue2 = null;
                            } else {
                                _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
                            }
                            _tmpWetBulbTemperature.setValue(_tmpValue2);
                            final String _tmpUnit2;
                            if (_cursor.isNull(_cursorIndexOfUnit2)) {
                                _tmpUnit2 = null;
                            } else {
                                _tmpUnit2 = _cursor.getString(_cursorIndexOfUnit2);
                            }
                            _tmpWetBulbTemperature.setUnit(_tmpUnit2);
                            final int _tmpUnitType2;
                            _tmpUnitType2 = _cursor.getInt(_cursorIndexOfUnitType2);
                            _tmpWetBulbTemperature.setUnitType(_tmpUnitType2);
                        } else {
                            _tmpWetBulbTemperature = null;
                        }
                        // Dew point uses triple 3. Because the check is made per bean, any mix of
                        // present and absent readings within a row is represented independently.
                        final UnitValueBean _tmpDewPoint;
                        if (!(_cursor.isNull(_cursorIndexOfValue3) && _cursor.isNull(_cursorIndexOfUnit3)
                                && _cursor.isNull(_cursorIndexOfUnitType3))) {
                            _tmpDewPoint = new UnitValueBean();
                            final String _tmpValue3;
                            if (_cursor.isNull(_cursorIndexOfValue3)) {
                                _tmpValue3 = null;
                            } else {
                                _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
                            }
                            _tmpDewPoint.setValue(_tmpValue3);
                            final String _tmpUnit3;
                            if (_cursor.isNull(_cursorIndexOfUnit3)) {
                                _tmpUnit3 = null;
                            } else {
                                _tmpUnit3 = _cursor.getString(_cursorIndexOfUnit3);
                            }
                            _tmpDewPoint.setUnit(_tmpUnit3);
                            final int _tmpUnitType3;
                            _tmpUnitType3 = _cursor.getInt(_cursorIndexOfUnitType3);
                            _tmpDewPoint.setUnitType(_tmpUnitType3);
                        } else {
                            _tmpDewPoint = null;
                        }
                        // The wind bean exists when any of nine columns has data: the three
                        // direction columns plus the metric and imperial speed triples. Its parts
                        // are then decided separately. A row with only the imperial speed value
                        // set gives a wind whose direction is null, and whose speed holds a null
                        // metric bean and a filled imperial one.
                        final WindBean _tmpWind;
                        if (!(_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized)
                                && _cursor.isNull(_cursorIndexOfEnglish) && _cursor.isNull(_cursorIndexOfValue4)
                                && _cursor.isNull(_cursorIndexOfUnit4) && _cursor.isNull(_cursorIndexOfUnitType4)
                                && _cursor.isNull(_cursorIndexOfValue5) && _cursor.isNull(_cursorIndexOfUnit5)
                                && _cursor.isNull(_cursorIndexOfUnitType5))) {
                            // Direction is built from the Degrees, Localized and English columns
                            // alone. It stays null when all three are NULL, even though the
                            // surrounding wind bean exists.
                            final DirectionBean _tmpWindDirection;
                            if (!(_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized)
                                    && _cursor.isNull(_cursorIndexOfEnglish))) {
                                _tmpWindDirection = new DirectionBean();
                                final int _tmpDegrees;
                                // Degrees is read with getInt and no isNull check. A direction
                                // whose only non-NULL column is a localized or English name
                                // therefore still receives an int degree value from the NULL
                                // column.
                                _tmpDegrees = _cursor.getInt(_cursorIndexOfDegrees);
                                _tmpWindDirection.setDegrees(_tmpDegrees);
                                final String _tmpLocalized;
                                if (_cursor.isNull(_cursorIndexOfLocalized)) {
                                    _tmpLocalized = null;
                                } else {
                                    _tmpLocalized = _cursor.getString(_cursorIndexOfLocalized);
                                }
                                _tmpWindDirection.setLocalized(_tmpLocalized);
                                final String _tmpEnglish;
                                if (_cursor.isNull(_cursorIndexOfEnglish)) {
                                    _tmpEnglish = null;
                                } else {
                                    _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
                                }
                                _tmpWindDirection.setEnglish(_tmpEnglish);
                            } else {
                                _tmpWindDirection = null;
                            }
                            // The speed wrapper is checked over both triples 4 and 5. It is null
                            // only when all six columns are NULL, and is created otherwise, even
                            // if only one side has data.
                            final UnitBeans _tmpWindSpeed;
                            if (!(_cursor.isNull(_cursorIndexOfValue4) && _cursor.isNull(_cursorIndexOfUnit4)
                                    && _cursor.isNull(_cursorIndexOfUnitType4) && _cursor.isNull(_cursorIndexOfValue5)
                                    && _cursor.isNull(_cursorIndexOfUnit5) && _cursor.isNull(_cursorIndexOfUnitType5))) {
                                // The metric side uses triple 4 and is null when its three columns
                                // are NULL, independently of the imperial side.
                                final UnitValueBean _tmpWindSpeedMetric;
                                if (!(_cursor.isNull(_cursorIndexOfValue4) && _cursor.isNull(_cursorIndexOfUnit4)
                                        && _cursor.isNull(_cursorIndexOfUnitType4))) {
                                    _tmpWindSpeedMetric = new UnitValueBean();
                                    final String _tmpValue4;
                                    if (_cursor.isNull(_cursorIndexOfValue4)) {
                                        _tmpValue4 = null;
                                    } else {
                                        _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
                                    }
                                    _tmpWindSpeedMetric.setValue(_tmpValue4);
                                    final String _tmpUnit4;
                                    if (_cursor.isNull(_cursorIndexOfUnit4)) {
                                        _tmpUnit4 = null;
                                    } else {
                                        _tmpUnit4 = _cursor.getString(_cursorIndexOfUnit4);
                                    }
                                    _tmpWindSpeedMetric.setUnit(_tmpUnit4);
                                    final int _tmpUnitType4;
                                    _tmpUnitType4 = _cursor.getInt(_cursorIndexOfUnitType4);
                                    _tmpWindSpeedMetric.setUnitType(_tmpUnitType4);
                                } else {
                                    _tmpWindSpeedMetric = null;
                                }
                                // The imperial side uses triple 5 with the same all-NULL test, so
                                // it can be present while the metric side is null.
                                final UnitValueBean _tmpWindSpeedImperial;
                                if (!(_cursor.isNull(_cursorIndexOfValue5) && _cursor.isNull(_cursorIndexOfUnit5)
                                        && _cursor.isNull(_cursorIndexOfUnitType5))) {
                                    _tmpWindSpeedImperial = new UnitValueBean();
                                    final String _tmpValue5;
                                    if (_cursor.isNull(_cursorIndexOfValue5)) {
                                        _tmpValue5 = null;
                                    } else {
                                        _tmpValue5 = _cursor.getString(_cursorIndexOfValue5);
                                    }
                                    _tmpWindSpeedImperial.setValue(_tmpValue5);
                                    final String _tmpUnit5;
                                    if (_cursor.isNull(_cursorIndexOfUnit5)) {
                                        _tmpUnit5 = null;
                                    } else {
                                        _tmpUnit5 = _cursor.getString(_cursorIndexOfUnit5);
                                    }
                                    _tmpWindSpeedImperial.setUnit(_tmpUnit5);
                                    final int _tmpUnitType5;
                                    _tmpUnitType5 = _cursor.getInt(_cursorIndexOfUnitType5);
                                    _tmpWindSpeedImperial.setUnitType(_tmpUnitType5);
                                } else {
                                    _tmpWindSpeedImperial = null;
                                }
                                // The UnitBeans wrapper is created whenever its branch was
                                // entered, so either half may be null when only metric or only
                                // imperial data was stored.
                                _tmpWindSpeed = new UnitBeans();
                                _tmpWindSpeed.setMetric(_tmpWindSpeedMetric);
                                _tmpWindSpeed.setImperial(_tmpWindSpeedImperial);
                            } else {
                                _tmpWindSpeed = null;
                            }
                            // The wind bean receives the direction and speed computed above, and
                            // either may be null. The bean itself is non-null, because this branch
                            // runs only when at least one of the nine columns holds data.
                            _tmpWind = new WindBean();
                            _tmpWind.setDirection(_tmpWindDirection);
                            _tmpWind.setSpeed(_tmpWindSpeed);
                        } else {
                            _tmpWind = null;
                        }
                        // The second wind set has a different shape. Its speed is a single
                        // UnitValueBean from triple 6, not a metric/imperial pair, and its
                        // direction comes from the Degrees1 group, so six columns decide whether
                        // it exists.
                        final WindBean1 _tmpWind1;
                        if (!(_cursor.isNull(_cursorIndexOfValue6) && _cursor.isNull(_cursorIndexOfUnit6)
                                && _cursor.isNull(_cursorIndexOfUnitType6) && _cursor.isNull(_cursorIndexOfDegrees1)
                                && _cursor.isNull(_cursorIndexOfLocalized1) && _cursor.isNull(_cursorIndexOfEnglish1))) {
                            // Speed uses triple 6 and is null when all three of its columns are
                            // NULL. When it exists, the unit type again comes from getInt without
                            // a null check.
                            final UnitValueBean _tmpWind1Speed;
                            if (!(_cursor.isNull(_cursorIndexOfValue6) && _cursor.isNull(_cursorIndexOfUnit6)
                                    && _cursor.isNull(_cursorIndexOfUnitType6))) {
                                _tmpWind1Speed = new UnitValueBean();
                                final String _tmpValue6;
                                if (_cursor.isNull(_cursorIndexOfValue6)) {
                                    _tmpValue6 = null;
                                } else {
                                    _tmpValue6 = _cursor.getString(_cursorIndexOfValue6);
                                }
                                _tmpWind1Speed.setValue(_tmpValue6);
                                final String _tmpUnit6;
                                if (_cursor.isNull(_cursorIndexOfUnit6)) {
                                    _tmpUnit6 = null;
                                } else {
                                    _tmpUnit6 = _cursor.getString(_cursorIndexOfUnit6);
                                }
                                _tmpWind1Speed.setUnit(_tmpUnit6);
                                final int _tmpUnitType6;
                                _tmpUnitType6 = _cursor.getInt(_cursorIndexOfUnitType6);
                                _tmpWind1Speed.setUnitType(_tmpUnitType6);
                            } else {
                                _tmpWind1Speed = null;
                            }
                            // This set's direction is built from Degrees1, Localized1 and
                            // English1. It follows the same all-NULL rule and the same unchecked
                            // degree read as the first wind direction.
                            final DirectionBean _tmpWind1Direction;
                            if (!(_cursor.isNull(_cursorIndexOfDegrees1) && _cursor.isNull(_cursorIndexOfLocalized1)
                                    && _cursor.isNull(_cursorIndexOfEnglish1))) {
                                _tmpWind1Direction = new DirectionBean();
                                final int _tmpDegrees1;
                                _tmpDegrees1 = _cursor.getInt(_cursorIndexOfDegrees1);
                                _tmpWind1Direction.setDegrees(_tmpDegrees1);
                                final String _tmpLocalized1;
                                if (_cursor.isNull(_cursorIndexOfLocalized1)) {
                                    _tmpLocalized1 = null;
                                } else {
                                    _tmpLocalized1 = _cursor.getString(_cursorIndexOfLocalized1);
                                }
                                _tmpWind1Direction.setLocalized(_tmpLocalized1);
                                final String _tmpEnglish1;
                                if (_cursor.isNull(_cursorIndexOfEnglish1)) {
                                    _tmpEnglish1 = null;
                                } else {
                                    _tmpEnglish1 = _cursor.getString(_cursorIndexOfEnglish1);
                                }
                                _tmpWind1Direction.setEnglish(_tmpEnglish1);
                            } else {
                                _tmpWind1Direction = null;
                            }
                            // The bean is assembled speed first, then direction. The two setters
                            // are independent, so this order has no effect on the result.
                            _tmpWind1 = new WindBean1();
                            _tmpWind1.setSpeed(_tmpWind1Speed);
                            _tmpWind1.setDirection(_tmpWind1Direction);
                        } else {
                            _tmpWind1 = null;
                        }
                        // Wind gust has the same shape and rules as the first wind bean, but reads
                        // its direction from the Degrees2 group and its speeds from triples 7 and
                        // 8. It is null only when those nine columns are all NULL.
                        final WindBean _tmpWindGust;
                        if (!(_cursor.isNull(_cursorIndexOfDegrees2) && _cursor.isNull(_cursorIndexOfLocalized2)
                                && _cursor.isNull(_cursorIndexOfEnglish2) && _cursor.isNull(_cursorIndexOfValue7)
                                && _cursor.isNull(_cursorIndexOfUnit7) && _cursor.isNull(_cursorIndexOfUnitType7)
                                && _cursor.isNull(_cursorIndexOfValue8) && _cursor.isNull(_cursorIndexOfUnit8)
                                && _cursor.isNull(_cursorIndexOfUnitType8))) {
                            final DirectionBean _tmpWindGustDirection;
                            if (!(_cursor.isNull(_cursorIndexOfDegrees2) && _cursor.isNull(_cursorIndexOfLocalized2)
                                    && _cursor.isNull(_cursorIndexOfEnglish2))) {
                                _tmpWindGustDirection = new DirectionBean();
                                final int _tmpDegrees2;
                                _tmpDegrees2 = _cursor.getInt(_cursorIndexOfDegrees2);
                                _tmpWindGustDirection.setDegrees(_tmpDegrees2);
                                final String _tmpLocalized2;
                                if (_cursor.isNull(_cursorIndexOfLocalized2)) {
                                    _tmpLocalized2 = null;
                                } else {
                                    _tmpLocalized2 = _cursor.getString(_cursorIndexOfLocalized2);
                                }
                                _tmpWindGustDirection.setLocalized(_tmpLocalized2);
                                final String _tmpEnglish2;
                                if (_cursor.isNull(_cursorIndexOfEnglish2)) {
                                    _tmpEnglish2 = null;
                                } else {
                                    _tmpEnglish2 = _cursor.getString(_cursorIndexOfEnglish2);
                                }
                                _tmpWindGustDirection.setEnglish(_tmpEnglish2);
                            } else {
                                _tmpWindGustDirection = null;
                            }
                            // The gust speed wrapper is null only when triples 7 and 8 are both
                            // entirely NULL. Its metric and imperial halves are then decided one
                            // by one.
                            final UnitBeans _tmpWindGustSpeed;
                            if (!(_cursor.isNull(_cursorIndexOfValue7) && _cursor.isNull(_cursorIndexOfUnit7)
                                    && _cursor.isNull(_cursorIndexOfUnitType7) && _cursor.isNull(_cursorIndexOfValue8)
                                    && _cursor.isNull(_cursorIndexOfUnit8) && _cursor.isNull(_cursorIndexOfUnitType8))) {
                                final UnitValueBean _tmpWindGustSpeedMetric;
                                if (!(_cursor.isNull(_cursorIndexOfValue7) && _cursor.isNull(_cursorIndexOfUnit7)
                                        && _cursor.isNull(_cursorIndexOfUnitType7))) {
                                    _tmpWindGustSpeedMetric = new UnitValueBean();
                                    final String _tmpValue7;
                                    if (_cursor.isNull(_cursorIndexOfValue7)) {
                                        _tmpValue7 = null;
                                    } else {
                                        _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
                                    }
                                    _tmpWindGustSpeedMetric.setValue(_tmpValue7);
                                    final String _tmpUnit7;
                                    if (_cursor.isNull(_cursorIndexOfUnit7)) {
                                        _tmpUnit7 = null;
                                    } else {
                                        _tmpUnit7 = _cursor.getString(_cursorIndexOfUnit7);
                                    }
                                    _tmpWindGustSpeedMetric.setUnit(_tmpUnit7);
                                    final int _tmpUnitType7;
                                    _tmpUnitType7 = _cursor.getInt(_cursorIndexOfUnitType7);
                                    _tmpWindGustSpeedMetric.setUnitType(_tmpUnitType7);
                                } else {
                                    _tmpWindGustSpeedMetric = null;
                                }
                                final UnitValueBean _tmpWindGustSpeedImperial;
                                if (!(_cursor.isNull(_cursorIndexOfValue8) && _cursor.isNull(_cursorIndexOfUnit8)
                                        && _cursor.isNull(_cursorIndexOfUnitType8))) {
                                    _tmpWindGustSpeedImperial = new UnitValueBean();
                                    final String _tmpValue8;
                                    if (_cursor.isNull(_cursorIndexOfValue8)) {
                                        _tmpValue8 = null;
                                    } else {
                                        _tmpValue8 = _cursor.getString(_cursorIndexOfValue8);
                                    }
                                    _tmpWindGustSpeedImperial.setValue(_tmpValue8);
                                    final String _tmpUnit8;
                                    if (_cursor.isNull(_cursorIndexOfUnit8)) {
                                        _tmpUnit8 = null;
                                    } else {
                                        _tmpUnit8 = _cursor.getString(_cursorIndexOfUnit8);
                                    }
                                    _tmpWindGustSpeedImperial.setUnit(_tmpUnit8);
                                    final int _tmpUnitType8;
                                    _tmpUnitType8 = _cursor.getInt(_cursorIndexOfUnitType8);
                                    _tmpWindGustSpeedImperial.setUnitType(_tmpUnitType8);
                                } else {
                                    _tmpWindGustSpeedImperial = null;
                                }
                                // As with the first wind, the wrapper is created even if one half
                                // is null. For example, when only triple 8 holds data, it carries
                                // a null metric bean and a filled imperial one.
                                _tmpWindGustSpeed = new UnitBeans();
                                _tmpWindGustSpeed.setMetric(_tmpWindGustSpeedMetric);
                                _tmpWindGustSpeed.setImperial(_tmpWindGustSpeedImperial);
                            } else {
                                _tmpWindGustSpeed = null;
                            }
                            _tmpWindGust = new WindBean();
                            _tmpWindGust.setDirection(_tmpWindGustDirection);
                            _tmpWindGust.setSpeed(_tmpWindGustSpeed);
                        } else {
                            _tmpWindGust = null;
                        }
                        // The second gust set mirrors WindBean1: a single speed from triple 9 and
                        // a direction from the Degrees3 group. It is null only when all six
                        // columns are NULL.
                        final WindBean1 _tmpWindGust1;
                        if (!(_cursor.isNull(_cursorIndexOfValue9) && _cursor.isNull(_cursorIndexOfUnit9)
                                && _cursor.isNull(_cursorIndexOfUnitType9) && _cursor.isNull(_cursorIndexOfDegrees3)
                                && _cursor.isNull(_cursorIndexOfLocalized3) && _cursor.isNull(_cursorIndexOfEnglish3))) {
                            final UnitValueBean _tmpWindGust1Speed;
                            if (!(_cursor.isNull(_cursorIndexOfValue9) && _cursor.isNull(_cursorIndexOfUnit9)
                                    && _cursor.isNull(_cursorIndexOfUnitType9))) {
                                _tmpWindGust1Speed = new UnitValueBean();
                                final String _tmpValue9;
                                if (_cursor.isNull(_cursorIndexOfValue9)) {
                                    _tmpValue9 = null;
                                } else {
                                    _tmpValue9 = _cursor.getString(_cursorIndexOfValue9);
                                }
                                _tmpWindGust1Speed.setValue(_tmpValue9);
                                final String _tmpUnit9;
                                if (_cursor.isNull(_cursorIndexOfUnit9)) {
                                    _tmpUnit9 = null;
                                } else {
                                    _tmpUnit9 = _cursor.getString(_cursorIndexOfUnit9);
                                }
                                _tmpWindGust1Speed.setUnit(_tmpUnit9);
                                final int _tmpUnitType9;
                                _tmpUnitType9 = _cursor.getInt(_cursorIndexOfUnitType9);
                                _tmpWindGust1Speed.setUnitType(_tmpUnitType9);
                            } else {
                                _tmpWindGust1Speed = null;
                            }
                            final DirectionBean _tmpWindGust1Direction;
                            if (!(_cursor.isNull(_cursorIndexOfDegrees3) && _cursor.isNull(_cursorIndexOfLocalized3)
                                    && _cursor.isNull(_cursorIndexOfEnglish3))) {
                                _tmpWindGust1Direction = new DirectionBean();
                                final int _tmpDegrees3;
                                _tmpDegrees3 = _cursor.getInt(_cursorIndexOfDegrees3);
                                _tmpWindGust1Direction.setDegrees(_tmpDegrees3);
                                final String _tmpLocalized3;
                                if (_cursor.isNull(_cursorIndexOfLocalized3)) {
                                    _tmpLocalized3 = null;
                                } else {
                                    _tmpLocalized3 = _cursor.getString(_cursorIndexOfLocalized3);
                                }
                                _tmpWindGust1Direction.setLocalized(_tmpLocalized3);
                                final String _tmpEnglish3;
                                if (_cursor.isNull(_cursorIndexOfEnglish3)) {
                                    _tmpEnglish3 = null;
                                } else {
                                    _tmpEnglish3 = _cursor.getString(_cursorIndexOfEnglish3);
                                }
                                _tmpWindGust1Direction.setEnglish(_tmpEnglish3);
                            } else {
                                _tmpWindGust1Direction = null;
                            }
                            // Assembled from the speed and direction just computed, either of
                            // which may be null while the bean itself exists.
                            _tmpWindGust1 = new WindBean1();
                            _tmpWindGust1.setSpeed(_tmpWindGust1Speed);
                            _tmpWindGust1.setDirection(_tmpWindGust1Direction);
                        } else {
                            _tmpWindGust1 = null;
                        }
                        // Visibility reads triple 10. Like the other flat measurements below, it
                        // is null exactly when its value, unit and unit type are all NULL.
                        final UnitValueBean _tmpVisibility;
                        if (!(_cursor.isNull(_cursorIndexOfValue10) && _cursor.isNull(_cursorIndexOfUnit10)
                                && _cursor.isNull(_cursorIndexOfUnitType10))) {
                            _tmpVisibility = new UnitValueBean();
                            final String _tmpValue10;
                            if (_cursor.isNull(_cursorIndexOfValue10)) {
                                _tmpValue10 = null;
                            } else {
                                _tmpValue10 = _cursor.getString(_cursorIndexOfValue10);
                            }
                            _tmpVisibility.setValue(_tmpValue10);
                            final String _tmpUnit10;
                            if (_cursor.isNull(_cursorIndexOfUnit10)) {
                                _tmpUnit10 = null;
                            } else {
                                _tmpUnit10 = _cursor.getString(_cursorIndexOfUnit10);
                            }
                            _tmpVisibility.setUnit(_tmpUnit10);
                            final int _tmpUnitType10;
                            _tmpUnitType10 = _cursor.getInt(_cursorIndexOfUnitType10);
                            _tmpVisibility.setUnitType(_tmpUnitType10);
                        } else {
                            _tmpVisibility = null;
                        }
                        // Ceiling uses triple 11. A row that stores only a unit string here still
                        // produces a bean, with a null value.
                        final UnitValueBean _tmpCeiling;
                        if (!(_cursor.isNull(_cursorIndexOfValue11) && _cursor.isNull(_cursorIndexOfUnit11)
                                && _cursor.isNull(_cursorIndexOfUnitType11))) {
                            _tmpCeiling = new UnitValueBean();
                            final String _tmpValue11;
                            if (_cursor.isNull(_cursorIndexOfValue11)) {
                                _tmpValue11 = null;
                            } else {
                                _tmpValue11 = _cursor.getString(_cursorIndexOfValue11);
                            }
                            _tmpCeiling.setValue(_tmpValue11);
                            final String _tmpUnit11;
                            if (_cursor.isNull(_cursorIndexOfUnit11)) {
                                _tmpUnit11 = null;
                            } else {
                                _tmpUnit11 = _cursor.getString(_cursorIndexOfUnit11);
                            }
                            _tmpCeiling.setUnit(_tmpUnit11);
                            final int _tmpUnitType11;
                            _tmpUnitType11 = _cursor.getInt(_cursorIndexOfUnitType11);
                            _tmpCeiling.setUnitType(_tmpUnitType11);
                        } else {
                            _tmpCeiling = null;
                        }
                        // Total liquid uses triple 12 under the same all-NULL rule.
                        final UnitValueBean _tmpTotalLiquid;
                        if (!(_cursor.isNull(_cursorIndexOfValue12) && _cursor.isNull(_cursorIndexOfUnit12)
                                && _cursor.isNull(_cursorIndexOfUnitType12))) {
                            _tmpTotalLiquid = new UnitValueBean();
                            final String _tmpValue12;
                            if (_cursor.isNull(_cursorIndexOfValue12)) {
                                _tmpValue12 = null;
                            } else {
                                _tmpValue12 = _cursor.getString(_cursorIndexOfValue12);
                            }
                            _tmpTotalLiquid.setValue(_tmpValue12);
                            final String _tmpUnit12;
                            if (_cursor.isNull(_cursorIndexOfUnit12)) {
                                _tmpUnit12 = null;
                            } else {
                                _tmpUnit12 = _cursor.getString(_cursorIndexOfUnit12);
                            }
                            _tmpTotalLiquid.setUnit(_tmpUnit12);
                            final int _tmpUnitType12;
                            _tmpUnitType12 = _cursor.getInt(_cursorIndexOfUnitType12);
                            _tmpTotalLiquid.setUnitType(_tmpUnitType12);
                        } else {
                            _tmpTotalLiquid = null;
                        }
                        // Rain, snow and ice use triples 13, 14 and 15, in that order. A mixed-up
                        // suffix in these blocks would attach one reading to another field with no
                        // error raised.
                        final UnitValueBean _tmpRain;
                        if (!(_cursor.isNull(_cursorIndexOfValue13) && _cursor.isNull(_cursorIndexOfUnit13)
                                && _cursor.isNull(_cursorIndexOfUnitType13))) {
                            _tmpRain = new UnitValueBean();
                            final String _tmpValue13;
                            if (_cursor.isNull(_cursorIndexOfValue13)) {
                                _tmpValue13 = null;
                            } else {
                                _tmpValue13 = _cursor.getString(_cursorIndexOfValue13);
                            }
                            _tmpRain.setValue(_tmpValue13);
                            final String _tmpUnit13;
                            if (_cursor.isNull(_cursorIndexOfUnit13)) {
                                _tmpUnit13 = null;
                            } else {
                                _tmpUnit13 = _cursor.getString(_cursorIndexOfUnit13);
                            }
                            _tmpRain.setUnit(_tmpUnit13);
                            final int _tmpUnitType13;
                            _tmpUnitType13 = _cursor.getInt(_cursorIndexOfUnitType13);
                            _tmpRain.setUnitType(_tmpUnitType13);
                        } else {
                            _tmpRain = null;
                        }
                        final UnitValueBean _tmpSnow;
                        if (!(_cursor.isNull(_cursorIndexOfValue14) && _cursor.isNull(_cursorIndexOfUnit14)
                                && _cursor.isNull(_cursorIndexOfUnitType14))) {
                            _tmpSnow = new UnitValueBean();
                            final String _tmpValue14;
                            if (_cursor.isNull(_cursorIndexOfValue14)) {
                                _tmpValue14 = null;
                            } else {
                                _tmpValue14 = _cursor.getString(_cursorIndexOfValue14);
                            }
                            _tmpSnow.setValue(_tmpValue14);
                            final String _tmpUnit14;
                            if (_cursor.isNull(_cursorIndexOfUnit14)) {
                                _tmpUnit14 = null;
                            } else {
                                _tmpUnit14 = _cursor.getString(_cursorIndexOfUnit14);
                            }
                            _tmpSnow.setUnit(_tmpUnit14);
                            final int _tmpUnitType14;
                            _tmpUnitType14 = _cursor.getInt(_cursorIndexOfUnitType14);
                            _tmpSnow.setUnitType(_tmpUnitType14);
                        } else {
                            _tmpSnow = null;
                        }
                        final UnitValueBean _tmpIce;
                        if (!(_cursor.isNull(_cursorIndexOfValue15) && _cursor.isNull(_cursorIndexOfUnit15)
                                && _cursor.isNull(_cursorIndexOfUnitType15))) {
                            _tmpIce = new UnitValueBean();
                            final String _tmpValue15;
                            if (_cursor.isNull(_cursorIndexOfValue15)) {
                                _tmpValue15 = null;
                            } else {
                                _tmpValue15 = _cursor.getString(_cursorIndexOfValue15);
                            }
                            _tmpIce.setValue(_tmpValue15);
                            final String _tmpUnit15;
                            if (_cursor.isNull(_cursorIndexOfUnit15)) {
                                _tmpUnit15 = null;
                            } else {
                                _tmpUnit15 = _cursor.getString(_cursorIndexOfUnit15);
                            }
                            _tmpIce.setUnit(_tmpUnit15);
                            final int _tmpUnitType15;
                            _tmpUnitType15 = _cursor.getInt(_cursorIndexOfUnitType15);
                            _tmpIce.setUnitType(_tmpUnitType15);
                        } else {
                            _tmpIce = null;
                        }
                        // A new HourlyForecastModel is created for every row, so no item or nested
                        // bean is shared between entries of the returned list.
                        final HourlyForecastModel _item;
                        _item = new HourlyForecastModel();
                        // Text columns are null-checked and stay null when NULL in the row. The
                        // int and long columns below are read directly, without such checks.
                        final String _tmpLocationKey;
                        if (_cursor.isNull(_cursorIndexOfLocationKey)) {
                            _tmpLocationKey = null;
                        } else {
                            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
                        }
                        _item.setLocationKey(_tmpLocationKey);
                        // Hourly position and group number are read as ints. The group number
                        // comes from the row itself, not from the method argument that was bound
                        // into the query.
                        final int _tmpHourlyPosition;
                        _tmpHourlyPosition = _cursor.getInt(_cursorIndexOfHourlyPosition);
                        _item.setHourlyPosition(_tmpHourlyPosition);
                        final int _tmpGroupNum;
                        _tmpGroupNum = _cursor.getInt(_cursorIndexOfGroupNum);
                        _item.setGroupNum(_tmpGroupNum);
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        _item.setLanguage(_tmpLanguage);
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        _item.setDateTime(_tmpDateTime);
                        // The epoch timestamp is read with getLong, so a value beyond the int
                        // range, such as 3000000000, is kept intact rather than cut down.
                        final long _tmpEpochDateTime;
                        _tmpEpochDateTime = _cursor.getLong(_cursorIndexOfEpochDateTime);
                        _item.setEpochDateTime(_tmpEpochDateTime);
                        final String _tmpWeatherIcon;
                        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
                            _tmpWeatherIcon = null;
                        } else {
                            _tmpWeatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
                        }
                        _item.setWeatherIcon(_tmpWeatherIcon);
                        final String _tmpIconPhrase;
                        if (_cursor.isNull(_cursorIndexOfIconPhrase)) {
                            _tmpIconPhrase = null;
                        } else {
                            _tmpIconPhrase = _cursor.getString(_cursorIndexOfIconPhrase);
                        }
                        _item.setIconPhrase(_tmpIconPhrase);
                        // Daylight is stored as an integer and converted by comparing it with
                        // zero: 0 becomes false, while 1 or any other non-zero value, such as -1,
                        // becomes true.
                        final boolean _tmpDaylight;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDaylight);
                        _tmpDaylight = _tmp != 0;
                        _item.setDaylight(_tmpDaylight);
                        // Humidity and UV index are plain int reads with no NULL handling.
                        final int _tmpRelativeHumidity;
                        _tmpRelativeHumidity = _cursor.getInt(_cursorIndexOfRelativeHumidity);
                        _item.setRelativeHumidity(_tmpRelativeHumidity);
                        final int _tmpUvIndex;
                        _tmpUvIndex = _cursor.getInt(_cursorIndexOfUvIndex);
                        _item.setUvIndex(_tmpUvIndex);
                        // The UV index text is optional and stays null when its column is NULL.
                        final String _tmpUvIndexText;
                        if (_cursor.isNull(_cursorIndexOfUvIndexText)) {
                            _tmpUvIndexText = null;
                        } else {
                            _tmpUvIndexText = _cursor.getString(_cursorIndexOfUvIndexText);
                        }
                        _item.setUvIndexText(_tmpUvIndexText);
                        // The four probabilities and cloud cover are stored as ints and copied as
                        // they are, with no scaling or NULL handling.
                        final int _tmpPrecipitationProbability;
                        _tmpPrecipitationProbability = _cursor.getInt(_cursorIndexOfPrecipitationProbability);
                        _item.setPrecipitationProbability(_tmpPrecipitationProbability);
                        final int _tmpRainProbability;
                        _tmpRainProbability = _cursor.getInt(_cursorIndexOfRainProbability);
                        _item.setRainProbability(_tmpRainProbability);
                        final int _tmpSnowProbability;
                        _tmpSnowProbability = _cursor.getInt(_cursorIndexOfSnowProbability);
                        _item.setSnowProbability(_tmpSnowProbability);
                        final int _tmpIceProbability;
                        _tmpIceProbability = _cursor.getInt(_cursorIndexOfIceProbability);
                        _item.setIceProbability(_tmpIceProbability);
                        final int _tmpCloudCover;
                        _tmpCloudCover = _cursor.getInt(_cursorIndexOfCloudCover);
                        _item.setCloudCover(_tmpCloudCover);
                        // The nested beans built at the top of the loop are attached last. Any of
                        // them can be null under the column checks above, so code reading the
                        // model must expect, for example, a null temperature, wind or ice.
                        _item.setTemperature(_tmpTemperature);
                        _item.setRealFeelTemperature(_tmpRealFeelTemperature);
                        _item.setWetBulbTemperature(_tmpWetBulbTemperature);
                        _item.setDewPoint(_tmpDewPoint);
                        _item.setWind(_tmpWind);
                        _item.setWind1(_tmpWind1);
                        _item.setWindGust(_tmpWindGust);
                        _item.setWindGust1(_tmpWindGust1);
                        _item.setVisibility(_tmpVisibility);
                        _item.setCeiling(_tmpCeiling);
                        _item.setTotalLiquid(_tmpTotalLiquid);
                        _item.setRain(_tmpRain);
                        _item.setSnow(_tmpSnow);
                        _item.setIce(_tmpIce);
                        // Items are appended in the order the cursor returns rows, so the list
                        // keeps the query's row order.
                        _result.add(_item);
                    }
                    // Every row has already been copied into plain objects by this point, so
                    // nothing in the returned list still refers to the cursor that finally closes.
                    return _result;
                } finally {
                    // Closing here frees the cursor on every exit path. The statement stays
                    // acquired, because call() may be invoked again with it.
                    _cursor.close();
                }
            }

            // The pooled statement is handed back only when this Callable is finalized. Until
            // then, its three bindings remain available for every run of call().
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
}
}
