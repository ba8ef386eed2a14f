/*
 * Declares the app-wide objects the dependency graph hands out: the Room database and its DAO,
 * remote config, settings and cache singletons, the view model factory and the AccuWeather
 * Retrofit service. The HTTP stack is layered in three steps. "base_client" is a plain
 * OkHttpClient, "acc_okclient" is derived from it with the request-log interceptor added, and the
 * Retrofit service is built on that derived client.
 */
package com.quaronia.accurate.weather.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.RequestLogInterceptor;
import com.quaronia.accurate.weather.api.calladapter.RxCallAdapterFactory;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.di.component.ViewModelSubcomponent;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AccuWeatherApi;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.quaronia.accurate.weather.di.ViewModelFactory;

@Module(
        subcomponents = ViewModelSubcomponent.class)
public class AppModule {

    @Singleton
    @Provides
    WeatherDb provideDatabase(App application) {
        // Room opens the database under the decoded name, or under the WeatherDb class's simple
        // name when the decoded value is empty.
        return Room.databaseBuilder(application,
                WeatherDb.class, 
                StringDecoder.decode("", "").isEmpty() ? WeatherDb.class.getSimpleName() : StringDecoder.decode("", "")
         )
                .fallbackToDestructiveMigration()
                .addMigrations(WeatherDb.MIGRATION_8_9)
                .addMigrations(WeatherDb.MIGRATION_9_10)
                .addMigrations(WeatherDb.MIGRATION_10_11)
                .addMigrations(WeatherDb.MIGRATION_11_12)
                .addMigrations(WeatherDb.MIGRATION_12_13)
                .build();
    }

    @Singleton
    @Provides
    WeatherDao provideWeatherDao(WeatherDb db) {
        return db.weatherDao();
    }

    @Singleton
    @Provides
    FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Fetches are throttled to at most one per 3600 seconds, and values from the
        // remote_config_defaults resource apply until a fetch succeeds. Both setters are
        // asynchronous, so the instance can be returned before they take effect.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build());
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        return remoteConfig;
    }

    @Singleton
    @Provides
    Context provideContext(App application) {
        return application;
    }

    @Singleton
    @Provides
    WeatherDataCache provideGlobalState() {
        return WeatherDataCache.getInstance();
    }

    @Singleton
    @Provides
    AppSettings provideSettings() {
        return AppSettings.getInstance();
    }

    @Singleton
    @Provides
    RemoteUpdateManager provideWorkScheduler() {
        return RemoteUpdateManager.getInstance();
    }

    @Singleton
    @Provides
    ViewModelProvider.Factory provideViewModelFactory(
            final ViewModelSubcomponent.Builder viewModelSubComponent) {
        // The singleton factory holds one subcomponent built here, and every view model creation
        // goes through it.
        return new ViewModelFactory(viewModelSubComponent.build());
    }

    @Singleton
    @Provides
    AccuWeatherApi provideAccuWeatherApi(@Named("acc_okclient")  OkHttpClient client) {
        // The base URL comes from the weather.api.url system property when it is set, otherwise
        // from the decoded default. Responses are adapted to Rx types by RxCallAdapterFactory and
        // parsed from JSON by Gson.
        return new Retrofit.Builder().client(client)
                .baseUrl(System.getProperty("weather.api.url", StringDecoder.decode("", "")))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(AccuWeatherApi.class);
    }

    @Singleton
    @Provides
    @Named(value = "base_client")
    OkHttpClient provideBaseClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A fresh client with OkHttp defaults and no interceptors.
        return builder.build();
    }

    @Singleton
    @Provides
    @Named(value = "acc_okclient")
    OkHttpClient provideAccuClient(@Named(value = "base_client") OkHttpClient client,
                                                   RequestLogInterceptor requestLogInterceptor) {
        return createOAuthBuilder(client, requestLogInterceptor).build();
    }

    @NonNull
    static OkHttpClient.Builder createOAuthBuilder(OkHttpClient baseClient,
                                                  Interceptor interceptor) {
        // newBuilder keeps the base client's settings and shares its connection pool and
        // dispatcher, so both clients reuse the same connections.
        return baseClient.newBuilder().addInterceptor(interceptor);
    }

}
