/*
 * Static checks on permissions and on which app is in front. isAnotherAppForeground first trusts
 * isOpAllowed; otherwise it scans the running processes for a foreground one whose first package
 * is not this app. isOpAllowed reads an app-op mode for this uid and package, falling back to a
 * permission check in the default mode. The remaining helpers report overlay permission and
 * whether this package is an enabled notification listener. Exceptions inside the try blocks end
 * in false.
 */
package com.quaronia.accurate.weather.util;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.ObjectsCompat;

import java.util.List;

import com.quaronia.accurate.weather.StringDecoder;

public final class PermissionUtils {

    private PermissionUtils() { }

    public static boolean isAnotherAppForeground(Context context) {
        // A granted op returns true at once, without looking at processes.
        if (isOpAllowed(context)) {
            return true;
        }

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
            List<ActivityManager.RunningAppProcessInfo> procInfoList = activityManager.getRunningAppProcesses();
            // A null or empty process list skips the loop and ends in false.
            if (procInfoList != null && !procInfoList.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : procInfoList) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        String[] packages = processInfo.pkgList;
                        // Only the first package of each foreground process is compared;
                        // ObjectsCompat.equals copes with a null entry.
                        if (packages != null && packages.length > 0 && !ObjectsCompat.equals(packages[0], context.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean isOpAllowed(Context context) {
        try {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(StringDecoder.decode("", ""));
            // checkOpNoThrow reports a mode instead of throwing when the op is denied.
            int mode = appOpsMgr.checkOpNoThrow(StringDecoder.decode("", ""), android.os.Process.myUid(), context
                    .getPackageName());
            if (mode == AppOpsManager.MODE_DEFAULT) {
                // Fall back to the permission check when the op is in its default mode
                return context.checkCallingOrSelfPermission(StringDecoder.decode("", ""))
                        == PackageManager.PERMISSION_GRANTED;
            }
            // Any other mode, such as ignored or errored, counts as not allowed.
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasNotificationListenerAccess(Context context) {
        // Tests whether this app's package is among the enabled listener packages.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    private static boolean isOverlayAllowedViaReflection(Context context) {
        try {
            final AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode("", ""));
            // 24 is OP_SYSTEM_ALERT_WINDOW
            int mode = (int) AppOpsManager.class.getMethod(StringDecoder.decode("", ""), int.class, int.class, String.class)
                    .invoke(manager, 24, Binder.getCallingUid(),
                            context.getApplicationContext().getPackageName());
            // Only MODE_ALLOWED counts; any reflection failure is swallowed and gives false.
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignored) {
        }
        return false;
    }
}
