package com.quaronia.accurate.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/**
 * The start command (README): launches the program under Robolectric the way the host does (App,
 * then the launcher activity the manifest names, then each activity it starts), with the weather
 * service stand-in on loopback and the settings pointing the app at it, and prints what each screen
 * shows, or where the program stops. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startServices() throws Exception {
        System.out.println("weather service stand-in: " + StandIn.start());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        Intent intent = launch.setClassName(app, launchers.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (int screen = 0; intent != null && screen < 6; screen++) {
            Activity activity;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, intent).setup().get();
                runFor(Duration.ofSeconds(20));
            } catch (Throwable failure) {
                System.out.println("STOPPED starting " + intent.getComponent().getShortClassName() + ": " + failure);
                for (StackTraceElement frame : failure.getStackTrace()) {
                    if (frame.getClassName().startsWith("com.quaronia")) {
                        System.out.println("  first app frame: " + frame);
                        break;
                    }
                }
                return;
            }
            System.out.println("SCREEN " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
            printTexts(activity.getWindow().getDecorView(), "  ");
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Lets the main looper and the app's background threads run, advancing the clock. */
    private static void runFor(Duration duration) throws InterruptedException {
        for (long ms = 0; ms < duration.toMillis(); ms += 500) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + (text.length() > 0 ? text : "(blank " + name + ")"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
