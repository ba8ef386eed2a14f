/*
 * Reads stored current-condition rows for one location key, details flag and language from a Room
 * database and exposes them as an RxJava Flowable that emits a fresh list whenever the watched
 * table is invalidated. queryCurrentCondition prepares and binds a single statement, then hands
 * RxRoom a Callable; on every emission that Callable runs the statement, resolves all column
 * positions by name once, and walks the cursor turning each row into a CurrentConditionModel. Flat
 * columns go straight to setters. Groups of columns are folded back into nested beans (UnitBeans
 * with metric and imperial UnitValueBean halves, WindBean with DirectionBean, PressureTendency,
 * and TemperatureSummaryBean with three MinMaxBean ranges), and each bean comes out null exactly
 * when every column in its group is NULL. The bound statement is shared by all runs and released
 * only when the Callable is finalized, while each run opens and closes its own cursor.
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
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.current.PressureTendency;
import com.wm.weather.accuapi.current.TemperatureSummaryBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements WeatherDao's queryCurrentCondition against a RoomDatabase, mapping the rows of one
 * prepared query onto CurrentConditionModel objects and their nested beans. The class is final, so
 * this mapping cannot be altered by subclassing; any change to which columns are read or how
 * groups are rebuilt has to be made inside queryCurrentCondition, keeping the index lookups and
 * the per-row reads in step with each other.
 */
public final class CityDaoImpl extends WeatherDao {
  /**
   * Database the current-condition query runs against. queryCurrentCondition passes it twice: to
   * RxRoom.createFlowable, which watches it for invalidation of the named table and re-runs the
   * Callable, and to DBUtil.query, which executes the bound statement on it for each run.
   */
  private final RoomDatabase database;

  private final v0_2<HourlyForecastModel> hourlyForecastInsertionAdapter;

  private final v0_2<DailyForecastModel> dailyForecastInsertionAdapter;

  /**
   * Returns a Flowable that, once subscribed, emits the list of CurrentConditionModel rows for the
   * given location key, details flag and language, and emits again after each invalidation of the
   * watched table. Calling this method runs no query: it only acquires and binds the statement and
   * wraps the read in a Callable that RxRoom invokes later, possibly many times. A null
   * locationKey or language is bound as SQL NULL rather than rejected, and an empty result
   * produces an empty list rather than null or no emission.
   */
  @Override
  protected Flowable<List<CurrentConditionModel>> queryCurrentCondition(String locationKey,
      String language, boolean details) {
    StringDecoder.decode("", "");
    // Acquires a pooled Room statement declared with three bind arguments. The three bind calls
    // below use indexes 1, 2 and 3, so this count and the number of placeholders in the query text
    // must stay equal; adding a filter to the query means raising this number and adding a bind at
    // the next index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 3);
    // Bind indexes are one-based, following SQLite, so the first placeholder is index 1 and there
    // is no index 0. The location key is bound first.
    int _argIndex = 1;
    // A null location key is bound explicitly with bindNull instead of being passed to bindString,
    // so the method accepts a null key and the placeholder receives SQL NULL rather than failing
    // at bind time.
    if (locationKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationKey);
    }
    // Index 2 receives the details flag, not the language, so the bind order differs from the
    // method's parameter order (locationKey, language, details). Traced:
    // queryCurrentCondition("k1", "en", true) binds 1 = "k1", 2 = 1, 3 = "en". Reordering these
    // binds without reordering the placeholders in the query would silently compare the wrong
    // values.
    _argIndex = 2;
    // SQLite has no boolean type, so the flag travels as an integer: true binds 1 and false binds
    // 0. This mirrors the read-back of the details column further down, where any non-zero int is
    // treated as true.
    _statement.bindLong(_argIndex, details ? 1 : 0);
    _argIndex = 3;
    // The language fills the third placeholder and, like the location key, is bound as SQL NULL
    // when the caller passes null.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // RxRoom.createFlowable runs the Callable when subscribed and again whenever a table named in
    // the string array is invalidated, so subscribers receive a new list after each write to that
    // table. The false argument means each run is not wrapped in a transaction. Because every run
    // reuses the one statement bound above, the statement must outlive individual queries; it is
    // only released from the Callable's finalize.
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<CurrentConditionModel>>() {
      // Releases the pooled statement back to Room once the Callable is garbage-collected, which
      // happens only after the Flowable no longer references it. Releasing it any earlier, for
      // instance at the end of call, would leave later re-runs triggered by table changes
      // executing a statement that had already been handed back, with its bound arguments no
      // longer guaranteed to be there.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Performs one query pass and builds a new list; RxRoom calls it on every emission, so
      // nothing from a previous pass is reused except the bound statement. It first resolves every
      // column position, then converts each row into one CurrentConditionModel, rebuilding nested
      // beans from column groups. Any exception, such as a missing column, leaves call after the
      // finally block has closed the cursor and reaches subscribers as an error on the Flowable.
      @Override
      public List<CurrentConditionModel> call() throws Exception {
        // Executes the bound statement on the database and returns its cursor. The false argument
        // asks DBUtil not to copy the result into an in-memory cursor first, and the null argument
        // supplies no cancellation signal, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        // The try/finally pairs every opened cursor with a close, including the paths where a
        // column lookup or a setter throws, so repeated emissions do not accumulate open cursors
        // while the shared statement stays alive.
        try {
          // Column positions are looked up by name once per run, before any row is read, and then
          // reused for every row. getColumnIndexOrThrow raises IllegalArgumentException when the
          // name is absent from the result, so a query that drops a column fails the whole
          // emission here instead of returning models with silently missing fields.
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // The details column holds the same flag that was bound as argument 2; it is read back
          // per row as an int and turned into a boolean in the loop.
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // Lookups follow the order in which the loop reads the columns, so adding a column means
          // one lookup here and one read at the matching place in the loop; the two lists must
          // name the same columns or the lookup for an unknown name throws.
          final int _cursorIndexOfLocalObservationDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWeatherDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRelativeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUvIndexStr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCloudCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // Each measured quantity occupies six columns: value, unit and unit type for the metric
          // side, then the same three for the imperial side. The loop rebuilds each six-column
          // block into one UnitBeans holding two UnitValueBean halves, and this layout repeats for
          // real-feel, shade real-feel, dew point, speeds, visibility, ceiling, pressure,
          // departure, wind chill, wet bulb, precipitation and every summary range end.
          final int _cursorIndexOfTemperatureMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTemperatureMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTemperatureMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTemperatureImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTemperatureImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTemperatureImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShadeMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShadeMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShadeMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShadeImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShadeImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShadeImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDewPointMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDewPointMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDewPointMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDewPointImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDewPointImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDewPointImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // Wind takes nine columns: three for direction (degrees, localized name, English name)
          // followed by the usual six-column speed block. The loop turns them into a WindBean
          // holding a DirectionBean and a UnitBeans.
          final int _cursorIndexOfWindDirectionDegrees = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindDirectionLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindDirectionEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindSpeedMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindSpeedMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindSpeedMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindSpeedImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindSpeedImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindSpeedImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // Wind gust repeats the nine-column wind layout under its own column names and is
          // rebuilt into a second, independent WindBean, so wind and gust can each be present or
          // null on their own.
          final int _cursorIndexOfWindGustDirectionDegrees = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindGustDirectionLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindGustDirectionEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindGustSpeedMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindGustSpeedMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindGustSpeedMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindGustSpeedImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindGustSpeedImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindGustSpeedImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfVisibilityMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfVisibilityMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfVisibilityMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfVisibilityImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfVisibilityImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfVisibilityImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCeilingMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCeilingMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCeilingMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCeilingImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCeilingImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCeilingImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPressureMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPressureMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPressureMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPressureImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPressureImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPressureImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // Pressure tendency is the only group with no metric/imperial split: just two text
          // columns, localized text and code, rebuilt into a PressureTendency.
          final int _cursorIndexOfPressureTendencyLocalizedText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPressureTendencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDepartureMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDepartureMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDepartureMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDepartureImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDepartureImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDepartureImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindChillTemperatureMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindChillTemperatureMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindChillTemperatureMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindChillTemperatureImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindChillTemperatureImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindChillTemperatureImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWetBulbTemperatureMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWetBulbTemperatureMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWetBulbTemperatureMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWetBulbTemperatureImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWetBulbTemperatureImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWetBulbTemperatureImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPrecip1hrMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPrecip1hrMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPrecip1hrMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPrecip1hrImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPrecip1hrImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPrecip1hrImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // The temperature summary spans 36 columns: three time ranges (6, 12 and 24 hours), each
          // with a minimum and a maximum, each of those in the six-column unit layout, giving 3 ×
          // 2 × 6 = 36 lookups from here to the last one.
          final int _cursorIndexOfPast6HourRangeMinMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMinMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMinMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMinImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMinImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMinImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMaxMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMaxMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMaxMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMaxImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMaxImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast6HourRangeMaxImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMinMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMinMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMinMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMinImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMinImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMinImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMaxMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMaxMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMaxMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMaxImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMaxImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast12HourRangeMaxImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMinMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMinMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMinMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMinImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMinImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMinImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMaxMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMaxMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMaxMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMaxImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMaxImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPast24HourRangeMaxImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // All 134 column positions are resolved by this point. The list is presized to the
          // cursor's row count; a query with no matching rows yields an empty list, never null, so
          // subscribers can iterate the emission without a null check.
          final List<CurrentConditionModel> _result = new ArrayList<CurrentConditionModel>(_cursor.getCount());
          // The cursor starts before the first row and moveToNext returns false once past the
          // last, so each row is visited exactly once and the list keeps the order the query
          // produced.
          while (_cursor.moveToNext()) {
            final CurrentConditionModel _item;
            // A new model is created for every row and no object is shared between rows, so later
            // rows never overwrite values already placed in earlier models.
            _item = new CurrentConditionModel();
            final String _tmpLocationKey;
            // Text columns are tested with isNull before getString, so a NULL cell reaches the
            // model as null rather than whatever the cursor would render for it. The same guard is
            // used for every string column below.
            if (_cursor.isNull(_cursorIndexOfLocationKey)) {
              _tmpLocationKey = null;
            } else {
              _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            }
            _item.setLocationKey(_tmpLocationKey);
            final boolean _tmpIsDetails;
            final int _tmp;
            // The details flag is read as an int without a null check and converted with != 0, so
            // a stored 1 (or any other non-zero value) gives true and 0 gives false. This is the
            // reverse of the 1/0 binding done for argument 2.
            _tmp = _cursor.getInt(_cursorIndexOfDetails);
            _tmpIsDetails = _tmp != 0;
            _item.setDetails(_tmpIsDetails);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            // The observation date-time is carried through as the stored string; it is not parsed
            // here, so its format is whatever was written to the column.
            final String _tmpLocalObservationDataTime;
            if (_cursor.isNull(_cursorIndexOfLocalObservationDataTime)) {
              _tmpLocalObservationDataTime = null;
            } else {
              _tmpLocalObservationDataTime = _cursor.getString(_cursorIndexOfLocalObservationDataTime);
            }
            _item.setLocalObservationDataTime(_tmpLocalObservationDataTime);
            // Epoch time is read straight into a long with no isNull test, so unlike the text
            // columns it has no path that hands the model a null.
            _item.setEpochTime(_cursor.getLong(_cursorIndexOfEpochTime));
            final String _tmpWeatherDesc;
            if (_cursor.isNull(_cursorIndexOfWeatherDesc)) {
              _tmpWeatherDesc = null;
            } else {
              _tmpWeatherDesc = _cursor.getString(_cursorIndexOfWeatherDesc);
            }
            _item.setWeatherDesc(_tmpWeatherDesc);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _item.setIconId(_tmpIconId);
            final boolean _tmpIsDayTime;
            final int _tmp_1;
            // Day time follows the same int-to-boolean rule as details: a stored 0 yields false
            // and 1 yields true, with no separate null handling.
            _tmp_1 = _cursor.getInt(_cursorIndexOfDayTime);
            _tmpIsDayTime = _tmp_1 != 0;
            _item.setDayTime(_tmpIsDayTime);
            // Relative humidity, UV index and cloud cover are plain ints read without null checks,
            // so the model always receives a number for each of them.
            _item.setRelativeHumidity(_cursor.getInt(_cursorIndexOfRelativeHumidity));
            _item.setUvIndex(_cursor.getInt(_cursorIndexOfUvIndex));
            // The UV index exists twice, as the int read just above and as this separately stored,
            // nullable text column; both are copied into the model independently and are never
            // compared with each other.
            final String _tmpUvIndexStr;
            if (_cursor.isNull(_cursorIndexOfUvIndexStr)) {
              _tmpUvIndexStr = null;
            } else {
              _tmpUvIndexStr = _cursor.getString(_cursorIndexOfUvIndexStr);
            }
            _item.setUvIndexStr(_tmpUvIndexStr);
            _item.setCloudCover(_cursor.getInt(_cursorIndexOfCloudCover));
            // Temperature is the first embedded unit group, and its shape repeats for every
            // quantity after it. The whole UnitBeans is null only when all six of its columns are
            // NULL; otherwise it is created and each half is built, or left null, by testing just
            // its own three columns.
            final UnitBeans _tmpTemperature;
            // Worked case: metric value "20.5", unit "C" and unit type 2, with all three imperial
            // columns NULL. This six-way test fails, so the else branch runs; the metric half is
            // created with those three values and the imperial half stays null, giving a non-null
            // UnitBeans with one filled side.
            if (_cursor.isNull(_cursorIndexOfTemperatureMetricValue)
                && _cursor.isNull(_cursorIndexOfTemperatureMetricUnit)
                && _cursor.isNull(_cursorIndexOfTemperatureMetricUnitType)
                && _cursor.isNull(_cursorIndexOfTemperatureImperialValue)
                && _cursor.isNull(_cursorIndexOfTemperatureImperialUnit)
                && _cursor.isNull(_cursorIndexOfTemperatureImperialUnitType)) {
              _tmpTemperature = null;
            } else {
              final UnitValueBean _tmpMetric;
              // The metric half is left null only when value, unit and unit type are all NULL; a
              // single non-NULL cell among the three is enough to create it, with the other fields
              // falling back as described below.
              if (_cursor.isNull(_cursorIndexOfTemperatureMetricValue)
                  && _cursor.isNull(_cursorIndexOfTemperatureMetricUnit)
                  && _cursor.isNull(_cursorIndexOfTemperatureMetricUnitType)) {
                _tmpMetric = null;
              } else {
                // The value is read as a string, not a number, so it reaches the model exactly as
                // stored, including any decimal formatting; no rounding or conversion takes place.
                _tmpMetric = new UnitValueBean();
                final String _tmpValue1;
                if (_cursor.isNull(_cursorIndexOfTemperatureMetricValue)) {
                  _tmpValue1 = null;
                } else {
                  _tmpValue1 = _cursor.getString(_cursorIndexOfTemperatureMetricValue);
                }
                _tmpMetric.setValue(_tmpValue1);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfTemperatureMetricUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = _cursor.getString(_cursorIndexOfTemperatureMetricUnit);
                }
                _tmpMetric.setUnit(_tmpUnit);
                // Unit type has no isNull test. If value or unit were present but the unit-type
                // cell is NULL, the half is still created and its unit type is whatever getInt
                // returns for that NULL cell, not a null.
                _tmpMetric.setUnitType(_cursor.getInt(_cursorIndexOfTemperatureMetricUnitType));
              }
              final UnitValueBean _tmpImperial;
              // The imperial half applies the same three-column rule on its own, independently of
              // the metric half, so a row can produce a metric-only, imperial-only or two-sided
              // UnitBeans.
              if (_cursor.isNull(_cursorIndexOfTemperatureImperialValue)
                  && _cursor.isNull(_cursorIndexOfTemperatureImperialUnit)
                  && _cursor.isNull(_cursorIndexOfTemperatureImperialUnitType)) {
                _tmpImperial = null;
              } else {
                _tmpImperial = new UnitValueBean();
                final String _tmpValue2;
                if (_cursor.isNull(_cursorIndexOfTemperatureImperialValue)) {
                  _tmpValue2 = null;
                } else {
                  _tmpValue2 = _cursor.getString(_cursorIndexOfTemperatureImperialValue);
                }
                _tmpImperial.setValue(_tmpValue2);
                final String _tmpUnit_1;
                if (_cursor.isNull(_cursorIndexOfTemperatureImperialUnit)) {
                  _tmpUnit_1 = null;
                } else {
                  _tmpUnit_1 = _cursor.getString(_cursorIndexOfTemperatureImperialUnit);
                }
                _tmpImperial.setUnit(_tmpUnit_1);
                _tmpImperial.setUnitType(_cursor.getInt(_cursorIndexOfTemperatureImperialUnitType));
              }
              // The container is created only after both halves are settled. On this branch at
              // least one of the six columns is non-NULL, so at least one of the two halves set
              // here is non-null.
              _tmpTemperature = new UnitBeans();
              _tmpTemperature.setMetric(_tmpMetric);
              _tmpTemperature.setImperial(_tmpImperial);
            }
            // The model receives either null or a fully assembled UnitBeans, never a half-built
            // one, because the setter is called only after both halves are attached.
            _item.setTemperature(_tmpTemperature);
            // Real-feel temperature uses its own six columns and the same all-NULL test; it is
            // decided independently of the plain temperature, so a row may carry a real-feel value
            // while the temperature group came out null, or the reverse.
            final UnitBeans _tmpRealFeelTemperature;
            if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureMetricValue)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureMetricUnit)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureMetricUnitType)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureImperialValue)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureImperialUnit)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureImperialUnitType)) {
              _tmpRealFeelTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_1;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureMetricValue)
                  && _cursor.isNull(_cursorIndexOfRealFeelTemperatureMetricUnit)
                  && _cursor.isNull(_cursorIndexOfRealFeelTemperatureMetricUnitType)) {
                _tmpMetric_1 = null;
              } else {
                _tmpMetric_1 = new UnitValueBean();
                final String _tmpValue1_1;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureMetricValue)) {
                  _tmpValue1_1 = null;
                } else {
                  _tmpValue1_1 = _cursor.getString(_cursorIndexOfRealFeelTemperatureMetricValue);
                }
                _tmpMetric_1.setValue(_tmpValue1_1);
                final String _tmpUnit_2;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureMetricUnit)) {
                  _tmpUnit_2 = null;
                } else {
                  _tmpUnit_2 = _cursor.getString(_cursorIndexOfRealFeelTemperatureMetricUnit);
                }
                _tmpMetric_1.setUnit(_tmpUnit_2);
                // As with every half, the unit type here is read without a null check, so a
                // real-feel metric half that exists only because of its value or unit still gets
                // an int unit type.
                _tmpMetric_1.setUnitType(_cursor.getInt(_cursorIndexOfRealFeelTemperatureMetricUnitType));
              }
              final UnitValueBean _tmpImperial_1;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureImperialValue)
                  && _cursor.isNull(_cursorIndexOfRealFeelTemperatureImperialUnit)
                  && _cursor.isNull(_cursorIndexOfRealFeelTemperatureImperialUnitType)) {
                _tmpImperial_1 = null;
              } else {
                _tmpImperial_1 = new UnitValueBean();
                final String _tmpValue2_1;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureImperialValue)) {
                  _tmpValue2_1 = null;
                } else {
                  _tmpValue2_1 = _cursor.getString(_cursorIndexOfRealFeelTemperatureImperialValue);
                }
                _tmpImperial_1.setValue(_tmpValue2_1);
                final String _tmpUnit_3;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureImperialUnit)) {
                  _tmpUnit_3 = null;
                } else {
                  _tmpUnit_3 = _cursor.getString(_cursorIndexOfRealFeelTemperatureImperialUnit);
                }
                _tmpImperial_1.setUnit(_tmpUnit_3);
                _tmpImperial_1.setUnitType(_cursor.getInt(_cursorIndexOfRealFeelTemperatureImperialUnitType));
              }
              _tmpRealFeelTemperature = new UnitBeans();
              _tmpRealFeelTemperature.setMetric(_tmpMetric_1);
              _tmpRealFeelTemperature.setImperial(_tmpImperial_1);
            }
            _item.setRealFeelTemperature(_tmpRealFeelTemperature);
            // Shade real-feel is a third, independent six-column group; it is neither derived from
            // nor checked against the two temperatures above, and each of its halves follows the
            // three-column rule.
            final UnitBeans _tmpRealFeelTemperatureShade;
            if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeMetricValue)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeMetricUnit)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeMetricUnitType)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeImperialValue)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeImperialUnit)
                && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeImperialUnitType)) {
              _tmpRealFeelTemperatureShade = null;
            } else {
              final UnitValueBean _tmpMetric_2;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeMetricValue)
                  && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeMetricUnit)
                  && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeMetricUnitType)) {
                _tmpMetric_2 = null;
              } else {
                _tmpMetric_2 = new UnitValueBean();
                final String _tmpValue1_2;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeMetricValue)) {
                  _tmpValue1_2 = null;
                } else {
                  _tmpValue1_2 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShadeMetricValue);
                }
                _tmpMetric_2.setValue(_tmpValue1_2);
                final String _tmpUnit_4;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeMetricUnit)) {
                  _tmpUnit_4 = null;
                } else {
                  _tmpUnit_4 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShadeMetricUnit);
                }
                _tmpMetric_2.setUnit(_tmpUnit_4);
                _tmpMetric_2.setUnitType(_cursor.getInt(_cursorIndexOfRealFeelTemperatureShadeMetricUnitType));
              }
              final UnitValueBean _tmpImperial_2;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeImperialValue)
                  && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeImperialUnit)
                  && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeImperialUnitType)) {
                _tmpImperial_2 = null;
              } else {
                _tmpImperial_2 = new UnitValueBean();
                final String _tmpValue2_2;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeImperialValue)) {
                  _tmpValue2_2 = null;
                } else {
                  _tmpValue2_2 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShadeImperialValue);
                }
                _tmpImperial_2.setValue(_tmpValue2_2);
                final String _tmpUnit_5;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShadeImperialUnit)) {
                  _tmpUnit_5 = null;
                } else {
                  _tmpUnit_5 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShadeImperialUnit);
                }
                _tmpImperial_2.setUnit(_tmpUnit_5);
                _tmpImperial_2.setUnitType(_cursor.getInt(_cursorIndexOfRealFeelTemperatureShadeImperialUnitType));
              }
              // On this branch the shade real-feel container holds at least one non-null half,
              // since reaching it required at least one non-NULL column among its six.
              _tmpRealFeelTemperatureShade = new UnitBeans();
              _tmpRealFeelTemperatureShade.setMetric(_tmpMetric_2);
              _tmpRealFeelTemperatureShade.setImperial(_tmpImperial_2);
            }
            _item.setRealFeelTemperatureShade(_tmpRealFeelTemperatureShade);
            // Dew point follows the same layout; for example, imperial value, unit and type
            // present with all metric columns NULL yields a UnitBeans whose metric half is null
            // and whose imperial half carries the stored values, with no metric figure computed
            // from the imperial one.
            final UnitBeans _tmpDewPoint;
            if (_cursor.isNull(_cursorIndexOfDewPointMetricValue)
                && _cursor.isNull(_cursorIndexOfDewPointMetricUnit)
                && _cursor.isNull(_cursorIndexOfDewPointMetricUnitType)
                && _cursor.isNull(_cursorIndexOfDewPointImperialValue)
                && _cursor.isNull(_cursorIndexOfDewPointImperialUnit)
                && _cursor.isNull(_cursorIndexOfDewPointImperialUnitType)) {
              _tmpDewPoint = null;
            } else {
              final UnitValueBean _tmpMetric_3;
              if (_cursor.isNull(_cursorIndexOfDewPointMetricValue)
                  && _cursor.isNull(_cursorIndexOfDewPointMetricUnit)
                  && _cursor.isNull(_cursorIndexOfDewPointMetricUnitType)) {
                _tmpMetric_3 = null;
              } else {
                _tmpMetric_3 = new UnitValueBean();
                final String _tmpValue1_3;
                if (_cursor.isNull(_cursorIndexOfDewPointMetricValue)) {
                  _tmpValue1_3 = null;
                } else {
                  _tmpValue1_3 = _cursor.getString(_cursorIndexOfDewPointMetricValue);
                }
                _tmpMetric_3.setValue(_tmpValue1_3);
                final String _tmpUnit_6;
                if (_cursor.isNull(_cursorIndexOfDewPointMetricUnit)) {
                  _tmpUnit_6 = null;
                } else {
                  _tmpUnit_6 = _cursor.getString(_cursorIndexOfDewPointMetricUnit);
                }
                _tmpMetric_3.setUnit(_tmpUnit_6);
                _tmpMetric_3.setUnitType(_cursor.getInt(_cursorIndexOfDewPointMetricUnitType));
              }
              final UnitValueBean _tmpImperial_3;
              if (_cursor.isNull(_cursorIndexOfDewPointImperialValue)
                  && _cursor.isNull(_cursorIndexOfDewPointImperialUnit)
                  && _cursor.isNull(_cursorIndexOfDewPointImperialUnitType)) {
                _tmpImperial_3 = null;
              } else {
                _tmpImperial_3 = new UnitValueBean();
                final String _tmpValue2_3;
                if (_cursor.isNull(_cursorIndexOfDewPointImperialValue)) {
                  _tmpValue2_3 = null;
                } else {
                  _tmpValue2_3 = _cursor.getString(_cursorIndexOfDewPointImperialValue);
                }
                _tmpImperial_3.setValue(_tmpValue2_3);
                final String _tmpUnit_7;
                if (_cursor.isNull(_cursorIndexOfDewPointImperialUnit)) {
                  _tmpUnit_7 = null;
                } else {
                  _tmpUnit_7 = _cursor.getString(_cursorIndexOfDewPointImperialUnit);
                }
                _tmpImperial_3.setUnit(_tmpUnit_7);
                _tmpImperial_3.setUnitType(_cursor.getInt(_cursorIndexOfDewPointImperialUnitType));
              }
              _tmpDewPoint = new UnitBeans();
              _tmpDewPoint.setMetric(_tmpMetric_3);
              _tmpDewPoint.setImperial(_tmpImperial_3);
            }
            _item.setDewPoint(_tmpDewPoint);
            // Wind nests one level deeper than the unit groups. The WindBean is null only when all
            // nine wind columns are NULL; otherwise it is created and its direction and speed are
            // each null-tested on their own columns.
            final WindBean _tmpWind;
            if (_cursor.isNull(_cursorIndexOfWindDirectionDegrees)
                && _cursor.isNull(_cursorIndexOfWindDirectionLocalized)
                && _cursor.isNull(_cursorIndexOfWindDirectionEnglish)
                && _cursor.isNull(_cursorIndexOfWindSpeedMetricValue)
                && _cursor.isNull(_cursorIndexOfWindSpeedMetricUnit)
                && _cursor.isNull(_cursorIndexOfWindSpeedMetricUnitType)
                && _cursor.isNull(_cursorIndexOfWindSpeedImperialValue)
                && _cursor.isNull(_cursorIndexOfWindSpeedImperialUnit)
                && _cursor.isNull(_cursorIndexOfWindSpeedImperialUnitType)) {
              _tmpWind = null;
            } else {
              final DirectionBean _tmpDirection;
              // Direction is created when any of degrees, localized or English is non-NULL. Worked
              // case: degrees NULL but English "N" present creates a DirectionBean whose English
              // name is "N", whose localized name is null, and whose degrees come from getInt on
              // the NULL cell, since degrees is read without a null check.
              if (_cursor.isNull(_cursorIndexOfWindDirectionDegrees)
                  && _cursor.isNull(_cursorIndexOfWindDirectionLocalized)
                  && _cursor.isNull(_cursorIndexOfWindDirectionEnglish)) {
                _tmpDirection = null;
              } else {
                _tmpDirection = new DirectionBean();
                _tmpDirection.setDegrees(_cursor.getInt(_cursorIndexOfWindDirectionDegrees));
                final String _tmpLocalized;
                if (_cursor.isNull(_cursorIndexOfWindDirectionLocalized)) {
                  _tmpLocalized = null;
                } else {
                  _tmpLocalized = _cursor.getString(_cursorIndexOfWindDirectionLocalized);
                }
                _tmpDirection.setLocalized(_tmpLocalized);
                final String _tmpEnglish;
                if (_cursor.isNull(_cursorIndexOfWindDirectionEnglish)) {
                  _tmpEnglish = null;
                } else {
                  _tmpEnglish = _cursor.getString(_cursorIndexOfWindDirectionEnglish);
                }
                _tmpDirection.setEnglish(_tmpEnglish);
              }
              // Speed uses the six-column test nested inside wind. When all six speed columns are
              // NULL but direction data exists, the WindBean is still created and simply carries a
              // null speed.
              final UnitBeans _tmpSpeed;
              if (_cursor.isNull(_cursorIndexOfWindSpeedMetricValue)
                  && _cursor.isNull(_cursorIndexOfWindSpeedMetricUnit)
                  && _cursor.isNull(_cursorIndexOfWindSpeedMetricUnitType)
                  && _cursor.isNull(_cursorIndexOfWindSpeedImperialValue)
                  && _cursor.isNull(_cursorIndexOfWindSpeedImperialUnit)
                  && _cursor.isNull(_cursorIndexOfWindSpeedImperialUnitType)) {
                _tmpSpeed = null;
              } else {
                final UnitValueBean _tmpMetric_4;
                // Inside speed, each half again uses the three-column rule, so a wind speed stored
                // only in metric units produces a speed UnitBeans with a null imperial half.
                if (_cursor.isNull(_cursorIndexOfWindSpeedMetricValue)
                    && _cursor.isNull(_cursorIndexOfWindSpeedMetricUnit)
                    && _cursor.isNull(_cursorIndexOfWindSpeedMetricUnitType)) {
                  _tmpMetric_4 = null;
                } else {
                  _tmpMetric_4 = new UnitValueBean();
                  final String _tmpValue1_4;
                  if (_cursor.isNull(_cursorIndexOfWindSpeedMetricValue)) {
                    _tmpValue1_4 = null;
                  } else {
                    _tmpValue1_4 = _cursor.getString(_cursorIndexOfWindSpeedMetricValue);
                  }
                  _tmpMetric_4.setValue(_tmpValue1_4);
                  final String _tmpUnit_8;
                  if (_cursor.isNull(_cursorIndexOfWindSpeedMetricUnit)) {
                    _tmpUnit_8 = null;
                  } else {
                    _tmpUnit_8 = _cursor.getString(_cursorIndexOfWindSpeedMetricUnit);
                  }
                  _tmpMetric_4.setUnit(_tmpUnit_8);
                  _tmpMetric_4.setUnitType(_cursor.getInt(_cursorIndexOfWindSpeedMetricUnitType));
                }
                final UnitValueBean _tmpImperial_4;
                if (_cursor.isNull(_cursorIndexOfWindSpeedImperialValue)
                    && _cursor.isNull(_cursorIndexOfWindSpeedImperialUnit)
                    && _cursor.isNull(_cursorIndexOfWindSpeedImperialUnitType)) {
                  _tmpImperial_4 = null;
                } else {
                  _tmpImperial_4 = new UnitValueBean();
                  final String _tmpValue2_4;
                  if (_cursor.isNull(_cursorIndexOfWindSpeedImperialValue)) {
                    _tmpValue2_4 = null;
                  } else {
                    _tmpValue2_4 = _cursor.getString(_cursorIndexOfWindSpeedImperialValue);
                  }
                  _tmpImperial_4.setValue(_tmpValue2_4);
                  final String _tmpUnit_9;
                  if (_cursor.isNull(_cursorIndexOfWindSpeedImperialUnit)) {
                    _tmpUnit_9 = null;
                  } else {
                    _tmpUnit_9 = _cursor.getString(_cursorIndexOfWindSpeedImperialUnit);
                  }
                  _tmpImperial_4.setUnit(_tmpUnit_9);
                  _tmpImperial_4.setUnitType(_cursor.getInt(_cursorIndexOfWindSpeedImperialUnitType));
                }
                _tmpSpeed = new UnitBeans();
                _tmpSpeed.setMetric(_tmpMetric_4);
                _tmpSpeed.setImperial(_tmpImperial_4);
              }
              // The WindBean is assembled only after direction and speed are settled. On this
              // branch at least one of the nine columns is non-NULL, so at least one of the two
              // fields set here is non-null.
              _tmpWind = new WindBean();
              _tmpWind.setDirection(_tmpDirection);
              _tmpWind.setSpeed(_tmpSpeed);
            }
            _item.setWind(_tmpWind);
            // Gusts are rebuilt with the same nine-column logic as wind but from their own
            // columns, and handed to setWindGustBean; a row can have wind without gust or gust
            // without wind.
            final WindBean _tmpWindGustBean;
            if (_cursor.isNull(_cursorIndexOfWindGustDirectionDegrees)
                && _cursor.isNull(_cursorIndexOfWindGustDirectionLocalized)
                && _cursor.isNull(_cursorIndexOfWindGustDirectionEnglish)
                && _cursor.isNull(_cursorIndexOfWindGustSpeedMetricValue)
                && _cursor.isNull(_cursorIndexOfWindGustSpeedMetricUnit)
                && _cursor.isNull(_cursorIndexOfWindGustSpeedMetricUnitType)
                && _cursor.isNull(_cursorIndexOfWindGustSpeedImperialValue)
                && _cursor.isNull(_cursorIndexOfWindGustSpeedImperialUnit)
                && _cursor.isNull(_cursorIndexOfWindGustSpeedImperialUnitType)) {
              _tmpWindGustBean = null;
            } else {
              final DirectionBean _tmpDirection_1;
              // Gust direction is created when any of its three columns is non-NULL, with degrees
              // again read by getInt without a null test, exactly as for the wind direction.
              if (_cursor.isNull(_cursorIndexOfWindGustDirectionDegrees)
                  && _cursor.isNull(_cursorIndexOfWindGustDirectionLocalized)
                  && _cursor.isNull(_cursorIndexOfWindGustDirectionEnglish)) {
                _tmpDirection_1 = null;
              } else {
                _tmpDirection_1 = new DirectionBean();
                _tmpDirection_1.setDegrees(_cursor.getInt(_cursorIndexOfWindGustDirectionDegrees));
                final String _tmpLocalized_1;
                if (_cursor.isNull(_cursorIndexOfWindGustDirectionLocalized)) {
                  _tmpLocalized_1 = null;
                } else {
                  _tmpLocalized_1 = _cursor.getString(_cursorIndexOfWindGustDirectionLocalized);
                }
                _tmpDirection_1.setLocalized(_tmpLocalized_1);
                final String _tmpEnglish_1;
                if (_cursor.isNull(_cursorIndexOfWindGustDirectionEnglish)) {
                  _tmpEnglish_1 = null;
                } else {
                  _tmpEnglish_1 = _cursor.getString(_cursorIndexOfWindGustDirectionEnglish);
                }
                _tmpDirection_1.setEnglish(_tmpEnglish_1);
              }
              final UnitBeans _tmpSpeed_1;
              if (_cursor.isNull(_cursorIndexOfWindGustSpeedMetricValue)
                  && _cursor.isNull(_cursorIndexOfWindGustSpeedMetricUnit)
                  && _cursor.isNull(_cursorIndexOfWindGustSpeedMetricUnitType)
                  && _cursor.isNull(_cursorIndexOfWindGustSpeedImperialValue)
                  && _cursor.isNull(_cursorIndexOfWindGustSpeedImperialUnit)
                  && _cursor.isNull(_cursorIndexOfWindGustSpeedImperialUnitType)) {
                _tmpSpeed_1 = null;
              } else {
                final UnitValueBean _tmpMetric_5;
                if (_cursor.isNull(_cursorIndexOfWindGustSpeedMetricValue)
                    && _cursor.isNull(_cursorIndexOfWindGustSpeedMetricUnit)
                    && _cursor.isNull(_cursorIndexOfWindGustSpeedMetricUnitType)) {
                  _tmpMetric_5 = null;
                } else {
                  _tmpMetric_5 = new UnitValueBean();
                  final String _tmpValue1_5;
                  if (_cursor.isNull(_cursorIndexOfWindGustSpeedMetricValue)) {
                    _tmpValue1_5 = null;
                  } else {
                    _tmpValue1_5 = _cursor.getString(_cursorIndexOfWindGustSpeedMetricValue);
                  }
                  _tmpMetric_5.setValue(_tmpValue1_5);
                  final String _tmpUnit_10;
                  if (_cursor.isNull(_cursorIndexOfWindGustSpeedMetricUnit)) {
                    _tmpUnit_10 = null;
                  } else {
                    _tmpUnit_10 = _cursor.getString(_cursorIndexOfWindGustSpeedMetricUnit);
                  }
                  _tmpMetric_5.setUnit(_tmpUnit_10);
                  _tmpMetric_5.setUnitType(_cursor.getInt(_cursorIndexOfWindGustSpeedMetricUnitType));
                }
                final UnitValueBean _tmpImperial_5;
                if (_cursor.isNull(_cursorIndexOfWindGustSpeedImperialValue)
                    && _cursor.isNull(_cursorIndexOfWindGustSpeedImperialUnit)
                    && _cursor.isNull(_cursorIndexOfWindGustSpeedImperialUnitType)) {
                  _tmpImperial_5 = null;
                } else {
                  _tmpImperial_5 = new UnitValueBean();
                  final String _tmpValue2_5;
                  if (_cursor.isNull(_cursorIndexOfWindGustSpeedImperialValue)) {
                    _tmpValue2_5 = null;
                  } else {
                    _tmpValue2_5 = _cursor.getString(_cursorIndexOfWindGustSpeedImperialValue);
                  }
                  _tmpImperial_5.setValue(_tmpValue2_5);
                  final String _tmpUnit_11;
                  if (_cursor.isNull(_cursorIndexOfWindGustSpeedImperialUnit)) {
                    _tmpUnit_11 = null;
                  } else {
                    _tmpUnit_11 = _cursor.getString(_cursorIndexOfWindGustSpeedImperialUnit);
                  }
                  _tmpImperial_5.setUnit(_tmpUnit_11);
                  _tmpImperial_5.setUnitType(_cursor.getInt(_cursorIndexOfWindGustSpeedImperialUnitType));
                }
                _tmpSpeed_1 = new UnitBeans();
                _tmpSpeed_1.setMetric(_tmpMetric_5);
                _tmpSpeed_1.setImperial(_tmpImperial_5);
              }
              // The gust WindBean holds at least one non-null part on this branch, since at least
              // one of its nine columns was non-NULL to get here.
              _tmpWindGustBean = new WindBean();
              _tmpWindGustBean.setDirection(_tmpDirection_1);
              _tmpWindGustBean.setSpeed(_tmpSpeed_1);
            }
            _item.setWindGustBean(_tmpWindGustBean);
            // Visibility is rebuilt like temperature; no range check or unit conversion is
            // applied, so each half carries exactly the value, unit and unit type that were
            // stored.
            final UnitBeans _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibilityMetricValue)
                && _cursor.isNull(_cursorIndexOfVisibilityMetricUnit)
                && _cursor.isNull(_cursorIndexOfVisibilityMetricUnitType)
                && _cursor.isNull(_cursorIndexOfVisibilityImperialValue)
                && _cursor.isNull(_cursorIndexOfVisibilityImperialUnit)
                && _cursor.isNull(_cursorIndexOfVisibilityImperialUnitType)) {
              _tmpVisibility = null;
            } else {
              final UnitValueBean _tmpMetric_6;
              if (_cursor.isNull(_cursorIndexOfVisibilityMetricValue)
                  && _cursor.isNull(_cursorIndexOfVisibilityMetricUnit)
                  && _cursor.isNull(_cursorIndexOfVisibilityMetricUnitType)) {
                _tmpMetric_6 = null;
              } else {
                _tmpMetric_6 = new UnitValueBean();
                final String _tmpValue1_6;
                if (_cursor.isNull(_cursorIndexOfVisibilityMetricValue)) {
                  _tmpValue1_6 = null;
                } else {
                  _tmpValue1_6 = _cursor.getString(_cursorIndexOfVisibilityMetricValue);
                }
                _tmpMetric_6.setValue(_tmpValue1_6);
                final String _tmpUnit_12;
                if (_cursor.isNull(_cursorIndexOfVisibilityMetricUnit)) {
                  _tmpUnit_12 = null;
                } else {
                  _tmpUnit_12 = _cursor.getString(_cursorIndexOfVisibilityMetricUnit);
                }
                _tmpMetric_6.setUnit(_tmpUnit_12);
                _tmpMetric_6.setUnitType(_cursor.getInt(_cursorIndexOfVisibilityMetricUnitType));
              }
              final UnitValueBean _tmpImperial_6;
              if (_cursor.isNull(_cursorIndexOfVisibilityImperialValue)
                  && _cursor.isNull(_cursorIndexOfVisibilityImperialUnit)
                  && _cursor.isNull(_cursorIndexOfVisibilityImperialUnitType)) {
                _tmpImperial_6 = null;
              } else {
                _tmpImperial_6 = new UnitValueBean();
                final String _tmpValue2_6;
                if (_cursor.isNull(_cursorIndexOfVisibilityImperialValue)) {
                  _tmpValue2_6 = null;
                } else {
                  _tmpValue2_6 = _cursor.getString(_cursorIndexOfVisibilityImperialValue);
                }
                _tmpImperial_6.setValue(_tmpValue2_6);
                final String _tmpUnit_13;
                if (_cursor.isNull(_cursorIndexOfVisibilityImperialUnit)) {
                  _tmpUnit_13 = null;
                } else {
                  _tmpUnit_13 = _cursor.getString(_cursorIndexOfVisibilityImperialUnit);
                }
                _tmpImperial_6.setUnit(_tmpUnit_13);
                _tmpImperial_6.setUnitType(_cursor.getInt(_cursorIndexOfVisibilityImperialUnitType));
              }
              _tmpVisibility = new UnitBeans();
              _tmpVisibility.setMetric(_tmpMetric_6);
              _tmpVisibility.setImperial(_tmpImperial_6);
            }
            _item.setVisibility(_tmpVisibility);
            final UnitBeans _tmpCeiling;
            // Ceiling follows the same six-column test; a metric-only row, for example, gives a
            // UnitBeans whose imperial half is null, and no imperial value is derived from the
            // metric one.
            if (_cursor.isNull(_cursorIndexOfCeilingMetricValue)
                && _cursor.isNull(_cursorIndexOfCeilingMetricUnit)
                && _cursor.isNull(_cursorIndexOfCeilingMetricUnitType)
                && _cursor.isNull(_cursorIndexOfCeilingImperialValue)
                && _cursor.isNull(_cursorIndexOfCeilingImperialUnit)
                && _cursor.isNull(_cursorIndexOfCeilingImperialUnitType)) {
              _tmpCeiling = null;
            } else {
              final UnitValueBean _tmpMetric_7;
              if (_cursor.isNull(_cursorIndexOfCeilingMetricValue)
                  && _cursor.isNull(_cursorIndexOfCeilingMetricUnit)
                  && _cursor.isNull(_cursorIndexOfCeilingMetricUnitType)) {
                _tmpMetric_7 = null;
              } else {
                _tmpMetric_7 = new UnitValueBean();
                final String _tmpValue1_7;
                if (_cursor.isNull(_cursorIndexOfCeilingMetricValue)) {
                  _tmpValue1_7 = null;
                } else {
                  _tmpValue1_7 = _cursor.getString(_cursorIndexOfCeilingMetricValue);
                }
                _tmpMetric_7.setValue(_tmpValue1_7);
                final String _tmpUnit_14;
                if (_cursor.isNull(_cursorIndexOfCeilingMetricUnit)) {
                  _tmpUnit_14 = null;
                } else {
                  _tmpUnit_14 = _cursor.getString(_cursorIndexOfCeilingMetricUnit);
                }
                _tmpMetric_7.setUnit(_tmpUnit_14);
                _tmpMetric_7.setUnitType(_cursor.getInt(_cursorIndexOfCeilingMetricUnitType));
              }
              final UnitValueBean _tmpImperial_7;
              if (_cursor.isNull(_cursorIndexOfCeilingImperialValue)
                  && _cursor.isNull(_cursorIndexOfCeilingImperialUnit)
                  && _cursor.isNull(_cursorIndexOfCeilingImperialUnitType)) {
                _tmpImperial_7 = null;
              } else {
                _tmpImperial_7 = new UnitValueBean();
                final String _tmpValue2_7;
                if (_cursor.isNull(_cursorIndexOfCeilingImperialValue)) {
                  _tmpValue2_7 = null;
                } else {
                  _tmpValue2_7 = _cursor.getString(_cursorIndexOfCeilingImperialValue);
                }
                _tmpImperial_7.setValue(_tmpValue2_7);
                final String _tmpUnit_15;
                if (_cursor.isNull(_cursorIndexOfCeilingImperialUnit)) {
                  _tmpUnit_15 = null;
                } else {
                  _tmpUnit_15 = _cursor.getString(_cursorIndexOfCeilingImperialUnit);
                }
                _tmpImperial_7.setUnit(_tmpUnit_15);
                _tmpImperial_7.setUnitType(_cursor.getInt(_cursorIndexOfCeilingImperialUnitType));
              }
              _tmpCeiling = new UnitBeans();
              _tmpCeiling.setMetric(_tmpMetric_7);
              _tmpCeiling.setImperial(_tmpImperial_7);
            }
            _item.setCeiling(_tmpCeiling);
            // Pressure is rebuilt in the same metric/imperial layout; its tendency is stored in a
            // separate group just below and is decided independently, so pressure may be present
            // with a null tendency or the reverse.
            final UnitBeans _tmpPressure;
            if (_cursor.isNull(_cursorIndexOfPressureMetricValue)
                && _cursor.isNull(_cursorIndexOfPressureMetricUnit)
                && _cursor.isNull(_cursorIndexOfPressureMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPressureImperialValue)
                && _cursor.isNull(_cursorIndexOfPressureImperialUnit)
                && _cursor.isNull(_cursorIndexOfPressureImperialUnitType)) {
              _tmpPressure = null;
            } else {
              final UnitValueBean _tmpMetric_8;
              if (_cursor.isNull(_cursorIndexOfPressureMetricValue)
                  && _cursor.isNull(_cursorIndexOfPressureMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPressureMetricUnitType)) {
                _tmpMetric_8 = null;
              } else {
                _tmpMetric_8 = new UnitValueBean();
                final String _tmpValue1_8;
                if (_cursor.isNull(_cursorIndexOfPressureMetricValue)) {
                  _tmpValue1_8 = null;
                } else {
                  _tmpValue1_8 = _cursor.getString(_cursorIndexOfPressureMetricValue);
                }
                _tmpMetric_8.setValue(_tmpValue1_8);
                final String _tmpUnit_16;
                if (_cursor.isNull(_cursorIndexOfPressureMetricUnit)) {
                  _tmpUnit_16 = null;
                } else {
                  _tmpUnit_16 = _cursor.getString(_cursorIndexOfPressureMetricUnit);
                }
                _tmpMetric_8.setUnit(_tmpUnit_16);
                _tmpMetric_8.setUnitType(_cursor.getInt(_cursorIndexOfPressureMetricUnitType));
              }
              final UnitValueBean _tmpImperial_8;
              if (_cursor.isNull(_cursorIndexOfPressureImperialValue)
                  && _cursor.isNull(_cursorIndexOfPressureImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPressureImperialUnitType)) {
                _tmpImperial_8 = null;
              } else {
                _tmpImperial_8 = new UnitValueBean();
                final String _tmpValue2_8;
                if (_cursor.isNull(_cursorIndexOfPressureImperialValue)) {
                  _tmpValue2_8 = null;
                } else {
                  _tmpValue2_8 = _cursor.getString(_cursorIndexOfPressureImperialValue);
                }
                _tmpImperial_8.setValue(_tmpValue2_8);
                final String _tmpUnit_17;
                if (_cursor.isNull(_cursorIndexOfPressureImperialUnit)) {
                  _tmpUnit_17 = null;
                } else {
                  _tmpUnit_17 = _cursor.getString(_cursorIndexOfPressureImperialUnit);
                }
                _tmpImperial_8.setUnit(_tmpUnit_17);
                _tmpImperial_8.setUnitType(_cursor.getInt(_cursorIndexOfPressureImperialUnitType));
              }
              _tmpPressure = new UnitBeans();
              _tmpPressure.setMetric(_tmpMetric_8);
              _tmpPressure.setImperial(_tmpImperial_8);
            }
            _item.setPressure(_tmpPressure);
            final PressureTendency _tmpPressureTendency;
            // PressureTendency is null only when both text columns are NULL. If either is present
            // the bean is created and the missing one is set to null, for example code present
            // with localized text NULL gives a tendency with a code and a null text.
            if (_cursor.isNull(_cursorIndexOfPressureTendencyLocalizedText)
                && _cursor.isNull(_cursorIndexOfPressureTendencyCode)) {
              _tmpPressureTendency = null;
            } else {
              _tmpPressureTendency = new PressureTendency();
              final String _tmpLocalizedText;
              if (_cursor.isNull(_cursorIndexOfPressureTendencyLocalizedText)) {
                _tmpLocalizedText = null;
              } else {
                _tmpLocalizedText = _cursor.getString(_cursorIndexOfPressureTendencyLocalizedText);
              }
              _tmpPressureTendency.setLocalizedText(_tmpLocalizedText);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfPressureTendencyCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfPressureTendencyCode);
              }
              _tmpPressureTendency.setCode(_tmpCode);
            }
            _item.setPressureTendency(_tmpPressureTendency);
            final UnitBeans _tmpPast24HourTemperatureDeparture;
            // The past-24-hour temperature departure is a standalone six-column group, separate
            // from the 24-hour range in the temperature summary further down; the two are read
            // from different columns and never compared.
            if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureMetricValue)
                && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureMetricUnit)
                && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureImperialValue)
                && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureImperialUnit)
                && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureImperialUnitType)) {
              _tmpPast24HourTemperatureDeparture = null;
            } else {
              final UnitValueBean _tmpMetric_9;
              if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureMetricValue)
                  && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureMetricUnitType)) {
                _tmpMetric_9 = null;
              } else {
                _tmpMetric_9 = new UnitValueBean();
                final String _tmpValue1_9;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureMetricValue)) {
                  _tmpValue1_9 = null;
                } else {
                  _tmpValue1_9 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDepartureMetricValue);
                }
                _tmpMetric_9.setValue(_tmpValue1_9);
                final String _tmpUnit_18;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureMetricUnit)) {
                  _tmpUnit_18 = null;
                } else {
                  _tmpUnit_18 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDepartureMetricUnit);
                }
                _tmpMetric_9.setUnit(_tmpUnit_18);
                _tmpMetric_9.setUnitType(_cursor.getInt(_cursorIndexOfPast24HourTemperatureDepartureMetricUnitType));
              }
              final UnitValueBean _tmpImperial_9;
              if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureImperialValue)
                  && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureImperialUnitType)) {
                _tmpImperial_9 = null;
              } else {
                _tmpImperial_9 = new UnitValueBean();
                final String _tmpValue2_9;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureImperialValue)) {
                  _tmpValue2_9 = null;
                } else {
                  _tmpValue2_9 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDepartureImperialValue);
                }
                _tmpImperial_9.setValue(_tmpValue2_9);
                final String _tmpUnit_19;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDepartureImperialUnit)) {
                  _tmpUnit_19 = null;
                } else {
                  _tmpUnit_19 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDepartureImperialUnit);
                }
                _tmpImperial_9.setUnit(_tmpUnit_19);
                _tmpImperial_9.setUnitType(_cursor.getInt(_cursorIndexOfPast24HourTemperatureDepartureImperialUnitType));
              }
              _tmpPast24HourTemperatureDeparture = new UnitBeans();
              _tmpPast24HourTemperatureDeparture.setMetric(_tmpMetric_9);
              _tmpPast24HourTemperatureDeparture.setImperial(_tmpImperial_9);
            }
            _item.setPast24HourTemperatureDeparture(_tmpPast24HourTemperatureDeparture);
            final UnitBeans _tmpWindChillTemperature;
            // Wind chill follows the same six-column rule; it is read from its own columns, not
            // computed from temperature and wind speed here.
            if (_cursor.isNull(_cursorIndexOfWindChillTemperatureMetricValue)
                && _cursor.isNull(_cursorIndexOfWindChillTemperatureMetricUnit)
                && _cursor.isNull(_cursorIndexOfWindChillTemperatureMetricUnitType)
                && _cursor.isNull(_cursorIndexOfWindChillTemperatureImperialValue)
                && _cursor.isNull(_cursorIndexOfWindChillTemperatureImperialUnit)
                && _cursor.isNull(_cursorIndexOfWindChillTemperatureImperialUnitType)) {
              _tmpWindChillTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_10;
              if (_cursor.isNull(_cursorIndexOfWindChillTemperatureMetricValue)
                  && _cursor.isNull(_cursorIndexOfWindChillTemperatureMetricUnit)
                  && _cursor.isNull(_cursorIndexOfWindChillTemperatureMetricUnitType)) {
                _tmpMetric_10 = null;
              } else {
                _tmpMetric_10 = new UnitValueBean();
                final String _tmpValue1_10;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperatureMetricValue)) {
                  _tmpValue1_10 = null;
                } else {
                  _tmpValue1_10 = _cursor.getString(_cursorIndexOfWindChillTemperatureMetricValue);
                }
                _tmpMetric_10.setValue(_tmpValue1_10);
                final String _tmpUnit_20;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperatureMetricUnit)) {
                  _tmpUnit_20 = null;
                } else {
                  _tmpUnit_20 = _cursor.getString(_cursorIndexOfWindChillTemperatureMetricUnit);
                }
                _tmpMetric_10.setUnit(_tmpUnit_20);
                _tmpMetric_10.setUnitType(_cursor.getInt(_cursorIndexOfWindChillTemperatureMetricUnitType));
              }
              final UnitValueBean _tmpImperial_10;
              if (_cursor.isNull(_cursorIndexOfWindChillTemperatureImperialValue)
                  && _cursor.isNull(_cursorIndexOfWindChillTemperatureImperialUnit)
                  && _cursor.isNull(_cursorIndexOfWindChillTemperatureImperialUnitType)) {
                _tmpImperial_10 = null;
              } else {
                _tmpImperial_10 = new UnitValueBean();
                final String _tmpValue2_10;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperatureImperialValue)) {
                  _tmpValue2_10 = null;
                } else {
                  _tmpValue2_10 = _cursor.getString(_cursorIndexOfWindChillTemperatureImperialValue);
                }
                _tmpImperial_10.setValue(_tmpValue2_10);
                final String _tmpUnit_21;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperatureImperialUnit)) {
                  _tmpUnit_21 = null;
                } else {
                  _tmpUnit_21 = _cursor.getString(_cursorIndexOfWindChillTemperatureImperialUnit);
                }
                _tmpImperial_10.setUnit(_tmpUnit_21);
                _tmpImperial_10.setUnitType(_cursor.getInt(_cursorIndexOfWindChillTemperatureImperialUnitType));
              }
              _tmpWindChillTemperature = new UnitBeans();
              _tmpWindChillTemperature.setMetric(_tmpMetric_10);
              _tmpWindChillTemperature.setImperial(_tmpImperial_10);
            }
            _item.setWindChillTemperature(_tmpWindChillTemperature);
            final UnitBeans _tmpWetBulbTemperature;
            // Wet-bulb temperature is another independent six-column group; as everywhere, its
            // container exists whenever any one of its six cells is non-NULL.
            if (_cursor.isNull(_cursorIndexOfWetBulbTemperatureMetricValue)
                && _cursor.isNull(_cursorIndexOfWetBulbTemperatureMetricUnit)
                && _cursor.isNull(_cursorIndexOfWetBulbTemperatureMetricUnitType)
                && _cursor.isNull(_cursorIndexOfWetBulbTemperatureImperialValue)
                && _cursor.isNull(_cursorIndexOfWetBulbTemperatureImperialUnit)
                && _cursor.isNull(_cursorIndexOfWetBulbTemperatureImperialUnitType)) {
              _tmpWetBulbTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_11;
              if (_cursor.isNull(_cursorIndexOfWetBulbTemperatureMetricValue)
                  && _cursor.isNull(_cursorIndexOfWetBulbTemperatureMetricUnit)
                  && _cursor.isNull(_cursorIndexOfWetBulbTemperatureMetricUnitType)) {
                _tmpMetric_11 = null;
              } else {
                _tmpMetric_11 = new UnitValueBean();
                final String _tmpValue1_11;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperatureMetricValue)) {
                  _tmpValue1_11 = null;
                } else {
                  _tmpValue1_11 = _cursor.getString(_cursorIndexOfWetBulbTemperatureMetricValue);
                }
                _tmpMetric_11.setValue(_tmpValue1_11);
                final String _tmpUnit_22;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperatureMetricUnit)) {
                  _tmpUnit_22 = null;
                } else {
                  _tmpUnit_22 = _cursor.getString(_cursorIndexOfWetBulbTemperatureMetricUnit);
                }
                _tmpMetric_11.setUnit(_tmpUnit_22);
                _tmpMetric_11.setUnitType(_cursor.getInt(_cursorIndexOfWetBulbTemperatureMetricUnitType));
              }
              final UnitValueBean _tmpImperial_11;
              if (_cursor.isNull(_cursorIndexOfWetBulbTemperatureImperialValue)
                  && _cursor.isNull(_cursorIndexOfWetBulbTemperatureImperialUnit)
                  && _cursor.isNull(_cursorIndexOfWetBulbTemperatureImperialUnitType)) {
                _tmpImperial_11 = null;
              } else {
                _tmpImperial_11 = new UnitValueBean();
                final String _tmpValue2_11;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperatureImperialValue)) {
                  _tmpValue2_11 = null;
                } else {
                  _tmpValue2_11 = _cursor.getString(_cursorIndexOfWetBulbTemperatureImperialValue);
                }
                _tmpImperial_11.setValue(_tmpValue2_11);
                final String _tmpUnit_23;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperatureImperialUnit)) {
                  _tmpUnit_23 = null;
                } else {
                  _tmpUnit_23 = _cursor.getString(_cursorIndexOfWetBulbTemperatureImperialUnit);
                }
                _tmpImperial_11.setUnit(_tmpUnit_23);
                _tmpImperial_11.setUnitType(_cursor.getInt(_cursorIndexOfWetBulbTemperatureImperialUnitType));
              }
              _tmpWetBulbTemperature = new UnitBeans();
              _tmpWetBulbTemperature.setMetric(_tmpMetric_11);
              _tmpWetBulbTemperature.setImperial(_tmpImperial_11);
            }
            _item.setWetBulbTemperature(_tmpWetBulbTemperature);
            final UnitBeans _tmpPrecip1hr;
            // One-hour precipitation uses the six-column layout too. A zero amount stored as a
            // value is not NULL, so it still creates the metric or imperial half that holds it;
            // only an all-NULL block leaves the group null.
            if (_cursor.isNull(_cursorIndexOfPrecip1hrMetricValue)
                && _cursor.isNull(_cursorIndexOfPrecip1hrMetricUnit)
                && _cursor.isNull(_cursorIndexOfPrecip1hrMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPrecip1hrImperialValue)
                && _cursor.isNull(_cursorIndexOfPrecip1hrImperialUnit)
                && _cursor.isNull(_cursorIndexOfPrecip1hrImperialUnitType)) {
              _tmpPrecip1hr = null;
            } else {
              final UnitValueBean _tmpMetric_12;
              if (_cursor.isNull(_cursorIndexOfPrecip1hrMetricValue)
                  && _cursor.isNull(_cursorIndexOfPrecip1hrMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPrecip1hrMetricUnitType)) {
                _tmpMetric_12 = null;
              } else {
                _tmpMetric_12 = new UnitValueBean();
                final String _tmpValue1_12;
                if (_cursor.isNull(_cursorIndexOfPrecip1hrMetricValue)) {
                  _tmpValue1_12 = null;
                } else {
                  _tmpValue1_12 = _cursor.getString(_cursorIndexOfPrecip1hrMetricValue);
                }
                _tmpMetric_12.setValue(_tmpValue1_12);
                final String _tmpUnit_24;
                if (_cursor.isNull(_cursorIndexOfPrecip1hrMetricUnit)) {
                  _tmpUnit_24 = null;
                } else {
                  _tmpUnit_24 = _cursor.getString(_cursorIndexOfPrecip1hrMetricUnit);
                }
                _tmpMetric_12.setUnit(_tmpUnit_24);
                _tmpMetric_12.setUnitType(_cursor.getInt(_cursorIndexOfPrecip1hrMetricUnitType));
              }
              final UnitValueBean _tmpImperial_12;
              if (_cursor.isNull(_cursorIndexOfPrecip1hrImperialValue)
                  && _cursor.isNull(_cursorIndexOfPrecip1hrImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPrecip1hrImperialUnitType)) {
                _tmpImperial_12 = null;
              } else {
                _tmpImperial_12 = new UnitValueBean();
                final String _tmpValue2_12;
                if (_cursor.isNull(_cursorIndexOfPrecip1hrImperialValue)) {
                  _tmpValue2_12 = null;
                } else {
                  _tmpValue2_12 = _cursor.getString(_cursorIndexOfPrecip1hrImperialValue);
                }
                _tmpImperial_12.setValue(_tmpValue2_12);
                final String _tmpUnit_25;
                if (_cursor.isNull(_cursorIndexOfPrecip1hrImperialUnit)) {
                  _tmpUnit_25 = null;
                } else {
                  _tmpUnit_25 = _cursor.getString(_cursorIndexOfPrecip1hrImperialUnit);
                }
                _tmpImperial_12.setUnit(_tmpUnit_25);
                _tmpImperial_12.setUnitType(_cursor.getInt(_cursorIndexOfPrecip1hrImperialUnitType));
              }
              _tmpPrecip1hr = new UnitBeans();
              _tmpPrecip1hr.setMetric(_tmpMetric_12);
              _tmpPrecip1hr.setImperial(_tmpImperial_12);
            }
            _item.setPrecip1hr(_tmpPrecip1hr);
            // The temperature summary is the deepest structure: a TemperatureSummaryBean holding
            // three MinMaxBean ranges, each holding min and max UnitBeans, each holding two
            // UnitValueBean halves. Null decisions are made top-down on shrinking column sets: 36
            // for the summary, 12 per range, 6 per range end and 3 per half.
            final TemperatureSummaryBean _tmpTemperatureSummary;
            // Worked case: only the 24-hour max metric value is non-NULL. This 36-way test fails,
            // so the summary is created; the 6- and 12-hour ranges come out null; the 24-hour
            // range is created with a null min and a max whose imperial half is null and whose
            // metric half holds that value, a null unit and a unit type from getInt.
            if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricValue)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnit)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialValue)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnit)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnitType)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricValue)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnit)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialValue)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnit)
                && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnitType)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricValue)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnit)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialValue)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnit)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnitType)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricValue)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnit)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialValue)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnit)
                && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnitType)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricValue)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnit)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialValue)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnit)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnitType)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricValue)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnit)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnitType)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialValue)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnit)
                && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnitType)) {
              _tmpTemperatureSummary = null;
            } else {
              final TemperatureSummaryBean.MinMaxBean _tmpPast6HourRange;
              // The 6-hour range is null only when all twelve of its min and max columns are NULL;
              // any one non-NULL cell among them creates the range.
              if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricValue)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnitType)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialValue)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnitType)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricValue)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnitType)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialValue)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnitType)) {
                _tmpPast6HourRange = null;
              } else {
                final UnitBeans _tmpMin;
                // Within the range, the minimum is decided on its own six columns, independently
                // of the maximum, so a range can have a minimum but no maximum.
                if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricValue)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnit)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnitType)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialValue)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnit)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnitType)) {
                  _tmpMin = null;
                } else {
                  final UnitValueBean _tmpMetric_13;
                  if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricValue)
                      && _cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnit)
                      && _cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnitType)) {
                    _tmpMetric_13 = null;
                  } else {
                    _tmpMetric_13 = new UnitValueBean();
                    final String _tmpValue1_13;
                    if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricValue)) {
                      _tmpValue1_13 = null;
                    } else {
                      _tmpValue1_13 = _cursor.getString(_cursorIndexOfPast6HourRangeMinMetricValue);
                    }
                    _tmpMetric_13.setValue(_tmpValue1_13);
                    final String _tmpUnit_26;
                    if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinMetricUnit)) {
                      _tmpUnit_26 = null;
                    } else {
                      _tmpUnit_26 = _cursor.getString(_cursorIndexOfPast6HourRangeMinMetricUnit);
                    }
                    _tmpMetric_13.setUnit(_tmpUnit_26);
                    _tmpMetric_13.setUnitType(_cursor.getInt(_cursorIndexOfPast6HourRangeMinMetricUnitType));
                  }
                  final UnitValueBean _tmpImperial_13;
                  if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialValue)
                      && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnit)
                      && _cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnitType)) {
                    _tmpImperial_13 = null;
                  } else {
                    _tmpImperial_13 = new UnitValueBean();
                    final String _tmpValue2_13;
                    if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialValue)) {
                      _tmpValue2_13 = null;
                    } else {
                      _tmpValue2_13 = _cursor.getString(_cursorIndexOfPast6HourRangeMinImperialValue);
                    }
                    _tmpImperial_13.setValue(_tmpValue2_13);
                    final String _tmpUnit_27;
                    if (_cursor.isNull(_cursorIndexOfPast6HourRangeMinImperialUnit)) {
                      _tmpUnit_27 = null;
                    } else {
                      _tmpUnit_27 = _cursor.getString(_cursorIndexOfPast6HourRangeMinImperialUnit);
                    }
                    _tmpImperial_13.setUnit(_tmpUnit_27);
                    _tmpImperial_13.setUnitType(_cursor.getInt(_cursorIndexOfPast6HourRangeMinImperialUnitType));
                  }
                  _tmpMin = new UnitBeans();
                  _tmpMin.setMetric(_tmpMetric_13);
                  _tmpMin.setImperial(_tmpImperial_13);
                }
                final UnitBeans _tmpMax;
                // The 6-hour maximum repeats the six-column test on the max columns; its metric
                // and imperial halves are then each decided on their three columns.
                if (_cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricValue)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnit)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnitType)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialValue)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnit)
                    && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnitType)) {
                  _tmpMax = null;
                } else {
                  final UnitValueBean _tmpMetric_14;
                  if (_cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricValue)
                      && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnit)
                      && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnitType)) {
                    _tmpMetric_14 = null;
                  } else {
                    _tmpMetric_14 = new UnitValueBean();
                    final String _tmpValue1_14;
                    if (_cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricValue)) {
                      _tmpValue1_14 = null;
                    } else {
                      _tmpValue1_14 = _cursor.getString(_cursorIndexOfPast6HourRangeMaxMetricValue);
                    }
                    _tmpMetric_14.setValue(_tmpValue1_14);
                    final String _tmpUnit_28;
                    if (_cursor.isNull(_cursorIndexOfPast6HourRangeMaxMetricUnit)) {
                      _tmpUnit_28 = null;
                    } else {
                      _tmpUnit_28 = _cursor.getString(_cursorIndexOfPast6HourRangeMaxMetricUnit);
                    }
                    _tmpMetric_14.setUnit(_tmpUnit_28);
                    _tmpMetric_14.setUnitType(_cursor.getInt(_cursorIndexOfPast6HourRangeMaxMetricUnitType));
                  }
                  final UnitValueBean _tmpImperial_14;
                  if (_cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialValue)
                      && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnit)
                      && _cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnitType)) {
                    _tmpImperial_14 = null;
                  } else {
                    _tmpImperial_14 = new UnitValueBean();
                    final String _tmpValue2_14;
                    if (_cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialValue)) {
                      _tmpValue2_14 = null;
                    } else {
                      _tmpValue2_14 = _cursor.getString(_cursorIndexOfPast6HourRangeMaxImperialValue);
                    }
                    _tmpImperial_14.setValue(_tmpValue2_14);
                    final String _tmpUnit_29;
                    if (_cursor.isNull(_cursorIndexOfPast6HourRangeMaxImperialUnit)) {
                      _tmpUnit_29 = null;
                    } else {
                      _tmpUnit_29 = _cursor.getString(_cursorIndexOfPast6HourRangeMaxImperialUnit);
                    }
                    _tmpImperial_14.setUnit(_tmpUnit_29);
                    _tmpImperial_14.setUnitType(_cursor.getInt(_cursorIndexOfPast6HourRangeMaxImperialUnitType));
                  }
                  _tmpMax = new UnitBeans();
                  _tmpMax.setMetric(_tmpMetric_14);
                  _tmpMax.setImperial(_tmpImperial_14);
                }
                // The range bean is built only after both ends are settled, so it may carry a null
                // min or a null max, but on this branch not both.
                _tmpPast6HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast6HourRange.setMin(_tmpMin);
                _tmpPast6HourRange.setMax(_tmpMax);
              }
              final TemperatureSummaryBean.MinMaxBean _tmpPast12HourRange;
              // The 12-hour range applies the same twelve-column test to its own columns,
              // independent of the 6-hour range; for instance, a row with only 12-hour data gives
              // a null 6-hour range and a filled 12-hour one.
              if (_cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricValue)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnitType)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialValue)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnitType)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricValue)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnitType)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialValue)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnitType)) {
                _tmpPast12HourRange = null;
              } else {
                final UnitBeans _tmpMin_1;
                // The 12-hour minimum is decided on its six columns just like the 6-hour minimum,
                // then split into halves by the three-column rule.
                if (_cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricValue)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnit)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnitType)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialValue)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnit)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnitType)) {
                  _tmpMin_1 = null;
                } else {
                  final UnitValueBean _tmpMetric_15;
                  if (_cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricValue)
                      && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnit)
                      && _cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnitType)) {
                    _tmpMetric_15 = null;
                  } else {
                    _tmpMetric_15 = new UnitValueBean();
                    final String _tmpValue1_15;
                    if (_cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricValue)) {
                      _tmpValue1_15 = null;
                    } else {
                      _tmpValue1_15 = _cursor.getString(_cursorIndexOfPast12HourRangeMinMetricValue);
                    }
                    _tmpMetric_15.setValue(_tmpValue1_15);
                    final String _tmpUnit_30;
                    if (_cursor.isNull(_cursorIndexOfPast12HourRangeMinMetricUnit)) {
                      _tmpUnit_30 = null;
                    } else {
                      _tmpUnit_30 = _cursor.getString(_cursorIndexOfPast12HourRangeMinMetricUnit);
                    }
                    _tmpMetric_15.setUnit(_tmpUnit_30);
                    _tmpMetric_15.setUnitType(_cursor.getInt(_cursorIndexOfPast12HourRangeMinMetricUnitType));
                  }
                  final UnitValueBean _tmpImperial_15;
                  if (_cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialValue)
                      && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnit)
                      && _cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnitType)) {
                    _tmpImperial_15 = null;
                  } else {
                    _tmpImperial_15 = new UnitValueBean();
                    final String _tmpValue2_15;
                    if (_cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialValue)) {
                      _tmpValue2_15 = null;
                    } else {
                      _tmpValue2_15 = _cursor.getString(_cursorIndexOfPast12HourRangeMinImperialValue);
                    }
                    _tmpImperial_15.setValue(_tmpValue2_15);
                    final String _tmpUnit_31;
                    if (_cursor.isNull(_cursorIndexOfPast12HourRangeMinImperialUnit)) {
                      _tmpUnit_31 = null;
                    } else {
                      _tmpUnit_31 = _cursor.getString(_cursorIndexOfPast12HourRangeMinImperialUnit);
                    }
                    _tmpImperial_15.setUnit(_tmpUnit_31);
                    _tmpImperial_15.setUnitType(_cursor.getInt(_cursorIndexOfPast12HourRangeMinImperialUnitType));
                  }
                  _tmpMin_1 = new UnitBeans();
                  _tmpMin_1.setMetric(_tmpMetric_15);
                  _tmpMin_1.setImperial(_tmpImperial_15);
                }
                final UnitBeans _tmpMax_1;
                // The 12-hour maximum follows the same pattern, using only the 12-hour max
                // columns.
                if (_cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricValue)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnit)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnitType)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialValue)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnit)
                    && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnitType)) {
                  _tmpMax_1 = null;
                } else {
                  final UnitValueBean _tmpMetric_16;
                  if (_cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricValue)
                      && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnit)
                      && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnitType)) {
                    _tmpMetric_16 = null;
                  } else {
                    _tmpMetric_16 = new UnitValueBean();
                    final String _tmpValue1_16;
                    if (_cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricValue)) {
                      _tmpValue1_16 = null;
                    } else {
                      _tmpValue1_16 = _cursor.getString(_cursorIndexOfPast12HourRangeMaxMetricValue);
                    }
                    _tmpMetric_16.setValue(_tmpValue1_16);
                    final String _tmpUnit_32;
                    if (_cursor.isNull(_cursorIndexOfPast12HourRangeMaxMetricUnit)) {
                      _tmpUnit_32 = null;
                    } else {
                      _tmpUnit_32 = _cursor.getString(_cursorIndexOfPast12HourRangeMaxMetricUnit);
                    }
                    _tmpMetric_16.setUnit(_tmpUnit_32);
                    _tmpMetric_16.setUnitType(_cursor.getInt(_cursorIndexOfPast12HourRangeMaxMetricUnitType));
                  }
                  final UnitValueBean _tmpImperial_16;
                  if (_cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialValue)
                      && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnit)
                      && _cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnitType)) {
                    _tmpImperial_16 = null;
                  } else {
                    _tmpImperial_16 = new UnitValueBean();
                    final String _tmpValue2_16;
                    if (_cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialValue)) {
                      _tmpValue2_16 = null;
                    } else {
                      _tmpValue2_16 = _cursor.getString(_cursorIndexOfPast12HourRangeMaxImperialValue);
                    }
                    _tmpImperial_16.setValue(_tmpValue2_16);
                    final String _tmpUnit_33;
                    if (_cursor.isNull(_cursorIndexOfPast12HourRangeMaxImperialUnit)) {
                      _tmpUnit_33 = null;
                    } else {
                      _tmpUnit_33 = _cursor.getString(_cursorIndexOfPast12HourRangeMaxImperialUnit);
                    }
                    _tmpImperial_16.setUnit(_tmpUnit_33);
                    _tmpImperial_16.setUnitType(_cursor.getInt(_cursorIndexOfPast12HourRangeMaxImperialUnitType));
                  }
                  _tmpMax_1 = new UnitBeans();
                  _tmpMax_1.setMetric(_tmpMetric_16);
                  _tmpMax_1.setImperial(_tmpImperial_16);
                }
                // As with the 6-hour range, this bean holds at least one non-null end, because
                // reaching this branch needed a non-NULL cell among its twelve columns.
                _tmpPast12HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast12HourRange.setMin(_tmpMin_1);
                _tmpPast12HourRange.setMax(_tmpMax_1);
              }
              final TemperatureSummaryBean.MinMaxBean _tmpPast24HourRange;
              // The 24-hour range is the last of the three and uses the same twelve-column test on
              // its own min and max columns.
              if (_cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricValue)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnitType)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialValue)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnitType)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricValue)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnit)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnitType)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialValue)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnit)
                  && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnitType)) {
                _tmpPast24HourRange = null;
              } else {
                final UnitBeans _tmpMin_2;
                // The 24-hour minimum is built from its six columns; a NULL minimum block leaves
                // it null even when the maximum exists.
                if (_cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricValue)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnit)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnitType)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialValue)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnit)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnitType)) {
                  _tmpMin_2 = null;
                } else {
                  final UnitValueBean _tmpMetric_17;
                  if (_cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricValue)
                      && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnit)
                      && _cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnitType)) {
                    _tmpMetric_17 = null;
                  } else {
                    _tmpMetric_17 = new UnitValueBean();
                    final String _tmpValue1_17;
                    if (_cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricValue)) {
                      _tmpValue1_17 = null;
                    } else {
                      _tmpValue1_17 = _cursor.getString(_cursorIndexOfPast24HourRangeMinMetricValue);
                    }
                    _tmpMetric_17.setValue(_tmpValue1_17);
                    final String _tmpUnit_34;
                    if (_cursor.isNull(_cursorIndexOfPast24HourRangeMinMetricUnit)) {
                      _tmpUnit_34 = null;
                    } else {
                      _tmpUnit_34 = _cursor.getString(_cursorIndexOfPast24HourRangeMinMetricUnit);
                    }
                    _tmpMetric_17.setUnit(_tmpUnit_34);
                    _tmpMetric_17.setUnitType(_cursor.getInt(_cursorIndexOfPast24HourRangeMinMetricUnitType));
                  }
                  final UnitValueBean _tmpImperial_17;
                  if (_cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialValue)
                      && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnit)
                      && _cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnitType)) {
                    _tmpImperial_17 = null;
                  } else {
                    _tmpImperial_17 = new UnitValueBean();
                    final String _tmpValue2_17;
                    if (_cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialValue)) {
                      _tmpValue2_17 = null;
                    } else {
                      _tmpValue2_17 = _cursor.getString(_cursorIndexOfPast24HourRangeMinImperialValue);
                    }
                    _tmpImperial_17.setValue(_tmpValue2_17);
                    final String _tmpUnit_35;
                    if (_cursor.isNull(_cursorIndexOfPast24HourRangeMinImperialUnit)) {
                      _tmpUnit_35 = null;
                    } else {
                      _tmpUnit_35 = _cursor.getString(_cursorIndexOfPast24HourRangeMinImperialUnit);
                    }
                    _tmpImperial_17.setUnit(_tmpUnit_35);
                    _tmpImperial_17.setUnitType(_cursor.getInt(_cursorIndexOfPast24HourRangeMinImperialUnitType));
                  }
                  _tmpMin_2 = new UnitBeans();
                  _tmpMin_2.setMetric(_tmpMetric_17);
                  _tmpMin_2.setImperial(_tmpImperial_17);
                }
                final UnitBeans _tmpMax_2;
                // The 24-hour maximum completes the summary's six range ends, each built by the
                // same six-then-three column checks.
                if (_cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricValue)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnit)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnitType)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialValue)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnit)
                    && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnitType)) {
                  _tmpMax_2 = null;
                } else {
                  final UnitValueBean _tmpMetric_18;
                  if (_cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricValue)
                      && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnit)
                      && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnitType)) {
                    _tmpMetric_18 = null;
                  } else {
                    _tmpMetric_18 = new UnitValueBean();
                    final String _tmpValue1_18;
                    if (_cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricValue)) {
                      _tmpValue1_18 = null;
                    } else {
                      _tmpValue1_18 = _cursor.getString(_cursorIndexOfPast24HourRangeMaxMetricValue);
                    }
                    _tmpMetric_18.setValue(_tmpValue1_18);
                    final String _tmpUnit_36;
                    if (_cursor.isNull(_cursorIndexOfPast24HourRangeMaxMetricUnit)) {
                      _tmpUnit_36 = null;
                    } else {
                      _tmpUnit_36 = _cursor.getString(_cursorIndexOfPast24HourRangeMaxMetricUnit);
                    }
                    _tmpMetric_18.setUnit(_tmpUnit_36);
                    _tmpMetric_18.setUnitType(_cursor.getInt(_cursorIndexOfPast24HourRangeMaxMetricUnitType));
                  }
                  final UnitValueBean _tmpImperial_18;
                  if (_cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialValue)
                      && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnit)
                      && _cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnitType)) {
                    _tmpImperial_18 = null;
                  } else {
                    _tmpImperial_18 = new UnitValueBean();
                    final String _tmpValue2_18;
                    if (_cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialValue)) {
                      _tmpValue2_18 = null;
                    } else {
                      _tmpValue2_18 = _cursor.getString(_cursorIndexOfPast24HourRangeMaxImperialValue);
                    }
                    _tmpImperial_18.setValue(_tmpValue2_18);
                    final String _tmpUnit_37;
                    if (_cursor.isNull(_cursorIndexOfPast24HourRangeMaxImperialUnit)) {
                      _tmpUnit_37 = null;
                    } else {
                      _tmpUnit_37 = _cursor.getString(_cursorIndexOfPast24HourRangeMaxImperialUnit);
                    }
                    _tmpImperial_18.setUnit(_tmpUnit_37);
                    _tmpImperial_18.setUnitType(_cursor.getInt(_cursorIndexOfPast24HourRangeMaxImperialUnitType));
                  }
                  _tmpMax_2 = new UnitBeans();
                  _tmpMax_2.setMetric(_tmpMetric_18);
                  _tmpMax_2.setImperial(_tmpImperial_18);
                }
                _tmpPast24HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast24HourRange.setMin(_tmpMin_2);
                _tmpPast24HourRange.setMax(_tmpMax_2);
              }
              // On this branch at least one of the 36 summary columns is non-NULL, so at least one
              // of the three ranges set here is non-null; the summary never carries three null
              // ranges.
              _tmpTemperatureSummary = new TemperatureSummaryBean();
              _tmpTemperatureSummary.setPast6HourRange(_tmpPast6HourRange);
              _tmpTemperatureSummary.setPast12HourRange(_tmpPast12HourRange);
              _tmpTemperatureSummary.setPast24HourRange(_tmpPast24HourRange);
            }
            // Every group setter on the model receives either null or a fully assembled bean, so
            // code reading the model never sees a partially linked nested object.
            _item.setTemperatureSummary(_tmpTemperatureSummary);
            // Rows are appended in cursor order, so the list mirrors the order the query returned
            // them in.
            _result.add(_item);
          }
          // The list is returned while the cursor is still open; the finally block closes it
          // afterwards. The models hold only values already read out of the cursor, so closing it
          // does not affect the returned list.
          return _result;
        } finally {
          // Closing here runs on success and on every exception, so each emission opens and closes
          // exactly one cursor, while the shared statement stays bound for the next run triggered
          // by a table change.
          _cursor.close();
        }
      }
    });
  }
}
