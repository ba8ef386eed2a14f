/*
 * Room database holding the five weather entity tables at schema version 13, with the DAO as its
 * access point. The Migration constants tell Room how to move an older on-device schema forward:
 * each runs its SQL statements in order with execSQL, taking the text from StringDecoder.decode.
 * Room chains them by start and end version, so a database at version 10 runs 10_11, then 11_12,
 * then 12_13. They take effect only when passed to Room's database builder.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quaronia.accurate.weather.StringDecoder;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

/**
 * Raising version needs a migration path ending at the new number; otherwise Room will not open an
 * older stored database unless destructive fallback is enabled.
 */
@Database(entities = {CityModel.class, LocationModel.class, CurrentConditionModel.class, HourlyForecastModel.class, DailyForecastModel.class}, version = 13)
public abstract class WeatherDb extends RoomDatabase {
    // Room generates this method's body and returns the DAO bound to this database.
    public abstract WeatherDao weatherDao();

    // Runs no SQL, so stepping from 1 to 2 only changes the stored version number.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    // Statements run in the listed order inside the transaction Room opens for the upgrade; if one
    // throws, the upgrade fails and the version is not advanced.
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
        }
    };

    // Later statements may depend on the schema changes made by earlier ones, so their order
    // matters.
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));

            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
        }
    };

    // Runs only for databases at version 10, either directly or after 9_10 in the same chain.
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));

            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
        }
    };

    // Each of its two statements must succeed for 12_13 to be reached.
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
        }
    };

    // All nineteen statements must succeed, after which Room checks the resulting schema against
    // the entities declared for version 13 and refuses to open on a mismatch.
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
        }
    };

}
