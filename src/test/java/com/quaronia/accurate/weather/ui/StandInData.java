package com.quaronia.accurate.weather.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.model.DataStatus;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.service.brief.BriefWeatherLoader;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.wm.weather.accuapi.location.LocationModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Test support: the app's own repository (from its Dagger graph) and waiting for its answers from the stand-in server. */
public final class StandInData {

    /** Stand-in key of London (first city of the stand-in's table). */
    public static final String LONDON = "100100";

    private StandInData() {
    }

    /** The repository the app's graph injects (through a class the graph injects). */
    public static WeatherRepository repository() throws Exception {
        Field field = BriefWeatherLoader.class.getDeclaredField("repository");
        field.setAccessible(true);
        return (WeatherRepository) field.get(new BriefWeatherLoader());
    }

    /** Stores London's place under a key the stand-in has no weather for ("0"), as a city the app looked up before. */
    public static void storeLocationWithoutWeather(String key) throws Exception {
        WeatherRepository repository = repository();
        LocationModel location = repository.getLocation(LONDON).blockingLast();
        location.setKey(key);
        location.setLanguage(DeviceUtils.getLanguageCode());
        Field dao = WeatherRepository.class.getDeclaredField("weatherDao");
        dao.setAccessible(true);
        WeatherDao weatherDao = (WeatherDao) dao.get(repository);
        Completable.fromAction(() -> weatherDao.updateLocations(location)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Grants the location permission the app names and gives the device a fix here, under the provider name it asks for. */
    public static void locateDeviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        Location fix = new Location("");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled("", true);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation("", fix);
    }

    /**
     * The first data (fresh, or cached while loading) of a repository stream; the main looper runs meanwhile, for
     * streams that deliver on the main thread.
     */
    public static <T> T success(Observable<Resource<T>> results) throws InterruptedException {
        AtomicReference<T> found = new AtomicReference<>();
        AtomicBoolean ended = new AtomicBoolean();
        Disposable subscription = results.filter(r -> r.status != DataStatus.ERROR && r.data != null).take(1)
                .subscribe(r -> found.set(r.data), e -> ended.set(true), () -> ended.set(true));
        idleUntil(() -> found.get() != null || ended.get());
        subscription.dispose();
        if (found.get() == null) {
            throw new NoSuchElementException("no data from the repository");
        }
        return found.get();
    }

    /** A test step that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs the step and returns the Rx errors that no subscriber handled meanwhile. */
    public static List<Throwable> unhandledErrorsOf(Step step) throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            step.run();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        return unhandled;
    }

    /** Runs the main looper and lets background work run for about a second. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper (and lets background work run) until the condition holds or 30 s pass. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
