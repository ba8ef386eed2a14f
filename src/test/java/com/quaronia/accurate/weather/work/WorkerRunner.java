package com.quaronia.accurate.weather.work;

import android.app.ActivityManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quaronia.accurate.weather.StandIn;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Runs workers the way WorkManager does (own parameters, doWork on a background thread), for the work tests. */
final class WorkerRunner {

    private WorkerRunner() {
    }

    static WorkerParameters params() {
        Executor direct = Runnable::run;
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
    }

    /** doWork on a background thread while the (paused) main looper runs; then lets posted values land. */
    static ListenableWorker.Result run(Worker worker) throws Exception {
        FutureTask<ListenableWorker.Result> task = new FutureTask<>(worker::doWork);
        new Thread(task, "worker").start();
        long end = System.currentTimeMillis() + 40_000;
        while (!task.isDone() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ListenableWorker.Result result = task.get(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        return result;
    }

    /** The app's process as the system reports it, with this importance (foreground, cached, ...). */
    static void appIn(Context context, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), android.os.Process.myPid(), null);
        info.importance = importance;
        Shadows.shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(info));
    }

    /** A JSON answer of the weather stand-in. */
    static JsonElement standIn(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.start() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
    }
}
