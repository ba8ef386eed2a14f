/*
 * Reads daily forecast rows from a Room database, selected by location key, detail flag, count and
 * language, and maps each cursor row into a DailyForecastModel. The one method binds its four
 * arguments to a pooled query. It then passes the database, an array holding one decoded string
 * and a Callable to RxRoom.a. Each run of that Callable opens a cursor on the same bound
 * statement, resolves the column indexes, builds one model per row and closes the cursor. The
 * statement is released only when the Callable is finalized, so its bindings last across runs.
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
import com.wm.weather.accuapi.ForecastConverters;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CityDaoImpl extends WeatherDao {
    /**
     * The database every cursor in this class is opened against; it is also handed to RxRoom.a
     * along with the Callable.
     */
    private final RoomDatabase database;
    private final v0_2<CityModel> cityModelAdapter;
    private final v0_2<HourlyForecastModel> hourlyForecastAdapter;
    private final v0_2<DailyForecastModel> dailyForecastAdapter;

    /**
     * Arguments fill placeholders 1 to 4 in a fixed order: locationKey, isDetail, num, language.
     * Null strings are bound as SQL NULL rather than skipped, so the placeholder count never
     * changes.
     */
    @Override
    protected l_2<List<DailyForecastModel>> queryDailyForecast(String locationKey,
                                                               boolean isDetail,
                                                               int num,
                                                               String language) {
        // Result is discarded; the call is kept for its side effects.
        StringDecoder.decode("", "");
        // The SQL text is decoded on every call, and it must contain exactly the four placeholders
        // bound below.
        final String _sql = StringDecoder.decode("", "");
        // The 4 sizes the pooled statement's argument slots; a fifth parameter would need this
        // raised and a bind at index 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (locationKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locationKey);
        }
        _argIndex = 2;
        // The boolean is stored as an integer, so true binds 1L and false binds 0L; the read at
        // the isDetail column reverses this.
        _statement.bindLong(_argIndex, isDetail ? 1L : 0L);
        _argIndex = 3;
        _statement.bindLong(_argIndex, num);
        _argIndex = 4;
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        // The query runs only inside this Callable, never at bind time. Every call reuses the
        // statement and bindings captured here, so later runs see the same four arguments.
        return RxRoom.a(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<DailyForecastModel>>() {
            @Override
            public List<DailyForecastModel> call() throws Exception {
                // A fresh cursor is opened on each call of the Callable and closed in the finally
                // below.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by decoded name once per cursor, so the row
                    // loop reads by position only.
                    final int _cursorIndexOfLocationKey = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIsDetail = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfNum = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLanguage = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDailyForecasts = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEffectiveDate = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEffectiveEpochDate = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSeverity = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfText = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfCategory = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEndDate = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEndEpochDate = CursorUtil.e(_cursor, StringDecoder.decode("", ""));
                    // The list is pre-sized to the row count; a query with no matching rows
                    // returns an empty list, not null.
                    final List<DailyForecastModel> _result = new ArrayList<DailyForecastModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final List<DailyForecastBean> _item_3;
                        // The forecast list is stored as one string column and converted back to
                        // beans; a NULL column is passed to the converter as null.
                        _item_3 = ForecastConverters.toDailyForecastBeans(_cursor.isNull(_cursorIndexOfDailyForecasts) ? null : _cursor.getString(_cursorIndexOfDailyForecasts));
                        final DailyForecastModel.Headline _item_4;
                        // A Headline is built only when at least one of its seven columns is
                        // non-NULL. If all seven are NULL, the model gets a null headline. A row
                        // with only text set still gets a Headline, and its int fields come from
                        // getInt with no null check.
                        if (!(_cursor.isNull(_cursorIndexOfEffectiveDate) && _cursor.isNull(_cursorIndexOfEffectiveEpochDate) && _cursor.isNull(_cursorIndexOfSeverity) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfEndEpochDate))) {
                            _item_4 = new DailyForecastModel.Headline();
                            final String _tmpEffectiveDate;
                            if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
                                _tmpEffectiveDate = null;
                            } else {
                                _tmpEffectiveDate = _cursor.getString(_cursorIndexOfEffectiveDate);
                            }
                            _item_4.setEffectiveDate(_tmpEffectiveDate);
                            final int _tmpEffectiveEpochDate;
                            // Int columns are read with getInt and no isNull test, unlike the
                            // string columns around them.
                            _tmpEffectiveEpochDate = _cursor.getInt(_cursorIndexOfEffectiveEpochDate);
                            _item_4.setEffectiveEpochDate(_tmpEffectiveEpochDate);
                            final int _tmpSeverity;
                            _tmpSeverity = _cursor.getInt(_cursorIndexOfSeverity);
                            _item_4.setSeverity(_tmpSeverity);
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            _item_4.setText(_tmpText);
                            final String _tmpCategory;
                            if (_cursor.isNull(_cursorIndexOfCategory)) {
                                _tmpCategory = null;
                            } else {
                                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                            }
                            _item_4.setCategory(_tmpCategory);
                            final String _tmpEndDate;
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmpEndDate = null;
                            } else {
                                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                            }
                            _item_4.setEndDate(_tmpEndDate);
                            final int _tmpEndEpochDate;
                            _tmpEndEpochDate = _cursor.getInt(_cursorIndexOfEndEpochDate);
                            _item_4.setEndEpochDate(_tmpEndEpochDate);
                        } else {
                            _item_4 = null;
                        }
                        // The model is built from the headline and bean list first; the row's own
                        // columns are then set through setters.
                        final DailyForecastModel _item = new DailyForecastModel(_item_4, _item_3);
                        final String _tmpLocationKey;
                        if (_cursor.isNull(_cursorIndexOfLocationKey)) {
                            _tmpLocationKey = null;
                        } else {
                            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
                        }
                        _item.setLocationKey(_tmpLocationKey);
                        final boolean _tmpIsDetail;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDetail);
                        // Any nonzero stored value maps to true: 1 gives true and 0 gives false.
                        _tmpIsDetail = _tmp != 0;
                        _item.setDetails(_tmpIsDetail);
                        final int _tmpNum;
                        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        _item.setNum(_tmpNum);
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        _item.setLanguage(_tmpLanguage);
                        _result.add(_item);
                    }
                    // The list is complete only after the cursor is exhausted, and each row adds
                    // exactly one model.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a converter or setter throws
                    // during mapping.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

}
