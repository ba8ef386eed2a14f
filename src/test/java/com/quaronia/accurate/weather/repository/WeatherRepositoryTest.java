package com.quaronia.accurate.weather.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.api.RequestLogInterceptor;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideAccuClientFactory;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideAccuWeatherApiFactory;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideBaseClientFactory;
import com.quaronia.accurate.weather.di.module.AppModule_ProvideDatabaseFactory;
import com.quaronia.accurate.weather.model.DataStatus;
import com.quaronia.accurate.weather.model.Resource;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiModel;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;
import com.wm.weather.accuapi.earthquake.FeatureBean;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.quaronia.accurate.weather.StandIn;
import com.wm.weather.accuapi.earthquake.EarthquakeCache;
import com.wm.weather.accuapi.tropical.TropicalCache;
import com.wm.weather.standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** The weather repository as the app builds it (Dagger's providers), against the weather service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {

    /**
     * Kept for the class so tests can change its clock and reset weather.api.url to its base URL.
     */
    private static WeatherStandInServer server;
    private WeatherDb db;
    private WeatherRepository repository;
    private String london;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.server();
    }

    @Before
    public void setUp() {
        // the feed caches live as long as the process; each test starts from an empty one
        EarthquakeCache.getInstance().earthquake = null;
        // Both the data and the loading flag of each feed cache are reset, and the hurricane infos
        // are cleared. These caches belong to the process, so a result or a load still marked in
        // progress from an earlier test would otherwise carry over.
        EarthquakeCache.getInstance().loading = false;
        TropicalCache.getInstance().storms = null;
        TropicalCache.getInstance().loading = false;
        TropicalCache.getInstance().hurricaneInfos.clear();
        AppModule module = new AppModule();
        db = AppModule_ProvideDatabaseFactory.provideDatabase(module, App.getInstance());
        repository = new WeatherRepository(db.weatherDao(), api(module));
        london = repository.getCurrentLocation(51.51f, -0.13f, false, true, false).blockingFirst().getKey();
    }

    @After
    public void tearDown() {
        // Restores the real clock after the alert and storm tests fix it, since the next test uses
        // the same server.
        server.setClock(Clock.systemUTC());
        db.close();
    }

    /**
     * Built the same way as the app does it. Making a new one after weather.api.url changes gives
     * an API that calls the new URL, which the failed-calls test depends on.
     */
    private static AccuWeatherApi api(AppModule module) {
        return AppModule_ProvideAccuWeatherApiFactory.provideAccuWeatherApi(module,
                AppModule_ProvideAccuClientFactory.provideAccuClient(module,
                        AppModule_ProvideBaseClientFactory.provideBaseClient(module),
                        new RequestLogInterceptor(new RemoteConfigRepository(null))));
    }

    /** The last item of a stream that delivers on the main thread (Robolectric's paused looper). */
    private static <T> T lastOnMainThread(Observable<T> stream) throws InterruptedException {
        // Robolectric's main looper is paused, so anything posted to it runs only when idled. Each
        // round waits 50 ms and then idles the looper. This repeats for at most 300 rounds, about
        // 15 s, and stops at the first value or error. It then asserts no error and returns the
        // last value; if no value arrived, get(-1) throws.
        TestObserver<T> observer = stream.test();
        for (int i = 0; i < 300 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            observer.await(50, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }
        observer.assertNoErrors();
        return observer.values().get(observer.valueCount() - 1);
    }

    @Test
    public void locationsByPositionKeyNeighboursAndGroup() {
        // New York's coordinates must give New York, with a latitude within 0.5 degree.
        LocationModel here = repository.getCurrentLocation(40.71f, -74.0f, false, true, false).blockingFirst();
        assertEquals("New York", here.getEnglishName());
        assertEquals(40.71, here.getLatitude(), 0.5);

        LocationModel byKey = repository.getLocation(london).blockingLast();
        assertEquals("London", byKey.getEnglishName());
        assertEquals(london, byKey.getKey());

        // The neighbours of London must not include London itself.
        Resource<List<LocationModel>> neighbours = repository.getLocations(london).blockingFirst();
        assertEquals(DataStatus.SUCCESS, neighbours.status);
        assertFalse(neighbours.data.isEmpty());
        assertFalse(neighbours.data.stream().anyMatch(l -> london.equals(l.getKey())));

        // Asking for a group of 10 must return exactly 10 locations.
        Resource<List<LocationModel>> top = repository.getLocationsByGroup(10).blockingFirst();
        assertEquals(DataStatus.SUCCESS, top.status);
        assertEquals(10, top.data.size());
    }

    @Test
    public void currentConditionsHavePlausibleConsistentTemperatures() {
        Resource<CurrentConditionModel> current = repository.getCurrentConditions(london, true, false, false).blockingFirst();
        assertEquals(DataStatus.SUCCESS, current.status);
        float c = current.data.getTempC(), f = current.data.getTempF();
        assertTrue("temperature " + c, c > -30 && c < 40);
        // Fahrenheit must follow from Celsius within 1 degree; for example, 20 C gives 20 × 9 / 5
        // + 32 = 68 F.
        assertEquals(c * 9 / 5 + 32, f, 1.0);
        assertTrue(current.data.getRelativeHumidityPercent() >= 0 && current.data.getRelativeHumidityPercent() <= 100);

        // what was fetched is read back from the cache alone as a result, as the feed's first load and the offline refresh read it
        Resource<CurrentConditionModel> cached = repository.getCurrentConditions(london, true, true, true).blockingFirst();
        assertEquals(DataStatus.SUCCESS, cached.status);
        assertEquals(c, cached.data.getTempC(), 0.01);
    }

    @Test
    public void dailyForecastHasTheDaysAskedWithMinBelowMax() {
        Resource<DailyForecastModel> daily = repository.getDailyForecast(10, london, true, false, false).blockingFirst();
        assertEquals(DataStatus.SUCCESS, daily.status);
        List<DailyForecastBean> days = daily.data.dailyForecasts;
        assertEquals(10, days.size());
        for (int i = 0; i < days.size(); i++) {
            DailyForecastBean day = days.get(i);
            // getDate is used as the failure message. Min must not exceed max in Celsius or in
            // Fahrenheit.
            assertTrue(day.getDate(), day.getTempMinC() <= day.getTempMaxC());
            assertTrue(day.getTempMinF() <= day.getTempMaxF());
            if (i > 0) {
                // Consecutive days must be 86 400 s apart, give or take 3 600 s.
                assertEquals(86400, day.getEpochDate() - days.get(i - 1).getEpochDate(), 3600);
            }
        }
    }

    @Test
    public void hourlyForecastHasTheHoursAskedOneHourApart() {
        Resource<List<HourlyForecastModel>> hourly = repository.getHourlyForecast(24, london, true, false, false).blockingFirst();
        assertEquals(DataStatus.SUCCESS, hourly.status);
        assertEquals(24, hourly.data.size());
        for (int i = 1; i < hourly.data.size(); i++) {
            // Consecutive hours must be exactly 3 600 s apart, with no tolerance.
            assertEquals(3600, hourly.data.get(i).getEpochDateTime() - hourly.data.get(i - 1).getEpochDateTime());
        }
    }

    @Test
    public void alertsAreAListOrAnEmptyResult() {
        server.setClock(Clock.fixed(Instant.parse("2026-07-20T12:00:00Z"), ZoneOffset.UTC));
        int alerted = 0;
        // Goes through 150 cities. Each result must be either SUCCESS, with a type and a localized
        // description on every alert, or ERROR with null data. At least one city must succeed.
        for (LocationModel city : repository.getLocationsByGroup(150).blockingFirst().data) {
            Resource<List<AlertModel>> alerts = repository.getAlerts(city.getKey()).blockingFirst();
            if (alerts.status == DataStatus.SUCCESS) {
                alerted++;
                for (AlertModel alert : alerts.data) {
                    assertNotNull(alert.getType());
                    assertNotNull(alert.getDescription().getLocalized());
                }
            } else {
                assertEquals(DataStatus.ERROR, alerts.status);
                assertNull(alerts.data);
            }
        }
        assertTrue(alerted > 0);
    }

    @Test
    public void indicesOneAndByGroup() {
        // Asks for index id 1 and expects that same id back, with a name.
        Resource<IndicesModel> one = repository.getIndex(london, 1).blockingFirst();
        assertEquals(DataStatus.SUCCESS, one.status);
        assertEquals(1, one.data.getId());
        assertNotNull(one.data.getName());

        Resource<List<IndicesModel>> group = repository.getIndicesByGroup(1, london).blockingFirst();
        assertEquals(DataStatus.SUCCESS, group.status);
        assertFalse(group.data.isEmpty());
        for (IndicesModel index : group.data) {
            assertNotNull(index.getName());
            assertNotNull(index.getCategory());
        }
    }

    @Test
    public void airQualityCurrentAndForecast() {
        Resource<AqiModel> aqi = repository.getAqi(london).blockingFirst();
        assertEquals(DataStatus.SUCCESS, aqi.status);
        // The current index must be at least 0 and have a category. The forecast must hold more
        // than one day.
        assertTrue(aqi.data.getIndex() >= 0);
        assertNotNull(aqi.data.getCategory());

        Resource<ForecastAqiV2Model> forecast = repository.getAqiForecast(london).blockingFirst();
        assertEquals(DataStatus.SUCCESS, forecast.status);
        List<AqiV2Model.DataBean> days = forecast.data.getData();
        assertTrue(days.size() > 1);
        assertTrue(days.get(0).getOverallPlumeLabsIndex() >= 0);
    }

    @Test
    public void minuteCastWithItsIntervalsAndSummaries() {
        // Asks for 1-minute intervals at London's position and expects 120 of them.
        Resource<MinuteCastPrem> minutes = repository.getMinuteCast(51.51f, -0.13f, "1minute").blockingFirst();
        assertEquals(DataStatus.SUCCESS, minutes.status);
        assertEquals(120, minutes.data.getIntervals().size());

        assertFalse(repository.getMinuteCastIntervals().blockingFirst().data.isEmpty());
        assertFalse(repository.getMinuteCastSummaries().blockingFirst().data.isEmpty());
    }

    @Test
    public void stormsAndAStormTrack() throws Exception {
        // The storm test fixes its own instant on the shared server, for the same reason as the
        // alerts test.
        server.setClock(Clock.fixed(Instant.parse("2026-09-10T12:00:00Z"), ZoneOffset.UTC));
        // blockingLast takes the final item, so any earlier emission of the stream is skipped.
        Resource<List<BasicStormModel>> storms = repository.getStorms().blockingLast();
        assertEquals(DataStatus.SUCCESS, storms.status);
        assertFalse(storms.data.isEmpty());

        BasicStormModel storm = storms.data.get(0);
        // The first storm's basin and government id, as a string, pick the track. This stream
        // delivers on the main thread, so it needs lastOnMainThread rather than a blocking call.
        Resource<HurricaneInfoBean> info = lastOnMainThread(
                repository.getHurricaneInfo(storm.getBasinId(), String.valueOf(storm.getGovId()), storm));
        assertEquals(DataStatus.SUCCESS, info.status);
        assertFalse(info.data.getStormDetailModels().isEmpty());
    }

    @Test
    public void earthquakes() {
        Resource<EarthquakeModel> quakes = repository.getEarthquakes().blockingLast();
        // LOADING is accepted as the last status as long as features are present. Every quake must
        // have magnitude 2.5 or more and three coordinates.
        assertTrue(quakes.status == DataStatus.SUCCESS || quakes.status == DataStatus.LOADING);
        assertFalse(quakes.data.getFeatures().isEmpty());
        for (FeatureBean quake : quakes.data.getFeatures()) {
            assertTrue(quake.getProperties().getMag() >= 2.5);
            assertEquals(3, quake.getGeometry().getCoordinates().length);
        }
    }

    @Test
    public void failedCallsBecomeErrorResources() throws Exception {
        assertEquals(DataStatus.ERROR, repository.getCurrentConditions("0", true, false, false).blockingFirst().status);
        assertEquals(DataStatus.ERROR, repository.getAqi("0").blockingFirst().status);

        // Port 0 takes a free port. Stopping the server at once leaves a loopback URL nothing
        // listens on, so the offline repository's calls fail to connect.
        WeatherStandInServer gone = new WeatherStandInServer(0);
        gone.start();
        System.setProperty("weather.api.url", gone.getBaseUrl());
        gone.stop();
        try {
            // A new module and API, so the client is built with the changed property.
            WeatherRepository offline = new WeatherRepository(db.weatherDao(), api(new AppModule()));
            Resource<DailyForecastModel> daily = offline.getDailyForecast(5, london, true, false, false).blockingFirst();
            assertEquals(DataStatus.ERROR, daily.status);
            // A failed call gives no data, not empty data.
            assertNull(daily.data);
        } finally {
            // Runs even if an assertion fails, so later tests reach the shared server again.
            System.setProperty("weather.api.url", server.getBaseUrl());
        }
    }
}
