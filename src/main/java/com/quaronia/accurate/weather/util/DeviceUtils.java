/*
 * Static helpers for Android device tasks: converting between dp, sp and px using display metrics;
 * reading the app's version; working out the country and language; showing or hiding the soft
 * keyboard; checking whether a package or service is installed; and launching external pages. The
 * only mutable state is cachedCountry, which getCountry fills lazily and then reuses. Intent
 * actions, packages and service names come from StringDecoder.decode, either when the class loads
 * or on each call. openAppPageByUid hands over to openAppPageByUri when its launch throws.
 * openMarket launches through startActivitySafely, which swallows launch failures.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;

import com.litetools.ad.util.CountryResolver;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;

import java.util.List;
import java.util.Locale;

public class DeviceUtils {
    /**
     * Holds the upper-cased country code once getCountry has produced a non-empty value; while it
     * is null or empty, every call resolves the country again.
     */
    private static String cachedCountry;

    //intents
    private static final String serviceAction = StringDecoder.decode(
            "",
            ""
    );

    /**
     * Used with serviceAction only by hasServiceInstalled, so the service query is limited to this
     * one package.
     */
    private static final String servicePackage = StringDecoder.decode(
            "",
            ""
    );

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds non-negative results to the nearest pixel, e.g.
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    @RequiresApi(api = 19)
    public static Intent createNewTaskIntent() {
        final Intent intent = new Intent(
                StringDecoder.decode(
                        "",
                        ""
                )
        );
        // NEW_TASK lets a non-activity context, such as the application, start the returned
        // intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 获取当前国家
     * 获取当前国家 ISO 值
     */
    public static String getCountry() {
        // A cache hit skips both the resolver and the locale lookup.
        if (!TextUtils.isEmpty(cachedCountry)) {
            return cachedCountry;
        }
        // The resolver is tried first; the default locale is used only if it yields nothing. For
        // example, resolver "" and locale country "us" give "US".
        cachedCountry = CountryResolver.resolveCountry(App.context());
        if (TextUtils.isEmpty(cachedCountry)) {
            cachedCountry = Locale.getDefault().getCountry();
        }
        // The locale country can also be empty, in which case the empty value is returned and the
        // next call retries.
        if (!TextUtils.isEmpty(cachedCountry)) {
            cachedCountry = cachedCountry.toUpperCase();
        }
        return cachedCountry;
    }

    public static String getLanguageCode() {
        Locale locale = Locale.getDefault();
        // A language stored in the app settings wins over the system locale's language.
        String appLang = AppSettings.LanguageSettings.getLanguage(App.context());

        appLang = !TextUtils.isEmpty(appLang)
                ? appLang
                : locale.getLanguage();
        // For one particular language, the system locale's country picks one of three replacement
        // codes. The country is read from the system locale even when the language came from
        // settings; if no country matches, the language is returned unchanged.
        if (StringDecoder.decode(
                "",
                ""
        ).equalsIgnoreCase(appLang)) {
            String countryCode = locale.getCountry();
            if (StringDecoder.decode(
                    "",
                    ""
            ).equalsIgnoreCase(countryCode)) {
                appLang = StringDecoder.decode(
                        "",
                        ""
                );
            } else if (StringDecoder.decode(
                    "",
                    ""
            ).equalsIgnoreCase(countryCode)) {
                appLang = StringDecoder.decode(
                        "",
                        ""
                );
            } else if (StringDecoder.decode(
                    "",
                    ""
            ).equalsIgnoreCase(countryCode)) {
                appLang = StringDecoder.decode(
                        "",
                        ""
                );
            }
        }
        return appLang;
    }

    /**
     * 获取 input method manager
     */
    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(StringDecoder.decode(
                "",
                ""
        ));
    }

    /**
     * 获取屏幕密度
     */
    public static float getScreenDensity(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return density;
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // Any failure in the lookup falls through to a fixed decoded fallback name instead of
            // propagating.
            return packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode(
                "",
                ""
        );
    }

    public static int getVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the result is Integer.MAX_VALUE, so it compares greater than or equal to any
        // real version code.
        return Integer.MAX_VALUE;
    }

    /**
     * Unlike getVersionName, only NameNotFoundException is caught, and the fallback is the empty
     * string the variable starts with.
     */
    public static String getVersionNameOrEmpty(Context context) {
        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 隐藏软键盘
     *
     * @param view    隐藏软键盘的时候载体view
     */
    public static void hideKeyboard(Context context, View view) {
        // A null context or view makes this a no-op instead of failing.
        if (context == null || view == null) {
            return;
        }
        // The view's window token identifies which window's input is hidden; 0 passes no extra
        // flags.
        getInputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean hasServiceInstalled(Context context) {
        Intent intent = new Intent(serviceAction);
        intent.setPackage(servicePackage);

        // The query matches services that handle serviceAction inside servicePackage.
        List<ResolveInfo> resInfos = context.getPackageManager().queryIntentServices(intent, 0);
        // A null or empty result means no matching service, so false; one or more matches gives
        // true.
        if (resInfos == null || resInfos.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * 某包名应用是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A missing package shows up as NameNotFoundException, which leaves packageInfo null and
        // so returns false. Other exceptions propagate.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static boolean isScreenOn(Context context) {
        try {
            PowerManager manager = (PowerManager) context.getSystemService(StringDecoder.decode(
                    "",
                    ""
            ));
            // If anything fails, such as a missing or wrong-typed service, the screen is reported
            // as on.
            return manager.isScreenOn();
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isApiLevelAtLeast(int apiLevel) {
        // The check is inclusive: isApiLevelAtLeast(26) is true on API 26.
        return android.os.Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * 打开 market 链接，启动失败时只打印异常
     */
    public static boolean openMarket(Context context, String market) {
        try {
            final Intent intent = new Intent(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );
            intent.setPackage(StringDecoder.decode(
                    "",
                    ""
            ));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(market));
            // startActivitySafely swallows launch errors, so true means the intent was built, not
            // that it opened. False comes only when building the intent throws.
            startActivitySafely(context, intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(StringDecoder.decode(
                    "",
                    ""
            ));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            // Launching directly here means a failed launch, such as no handling activity, is
            // caught and returns false.
            context.startActivity(intent);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * px转 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 28 px at density 2.75 gives 10.18 + 0.5 = 10.68, truncated to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * px转 sp
     */
    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale. For example, density 2 with font scale
        // 1.15 gives 2.3, so 46 px becomes 20 sp.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean openMarketFallback(Context context, String uri) {
        try {
            final Intent intent = new Intent(StringDecoder.decode(
                    "",
                    ""
            ), Uri.parse(uri));
            // addFlags keeps any existing flags. The page opens as its own document task and is
            // not kept in history; NEW_TASK is not set here.
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            );
            intent.setPackage(StringDecoder.decode(
                    "",
                    ""
            ));
            context.startActivity(intent);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Unlike getScreenWidth, this has no null guard, so context must be non-null.
        int h = context.getResources().getDisplayMetrics().heightPixels;
        return h;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // A null context gives a width of 0 instead of an exception.
        int w = context != null
                ? context.getResources().getDisplayMetrics().widthPixels
                : 0;
        return w;
    }

    /**
     * 显示软键盘
     *
     * @param view    打开软键盘的载体view
     */
    public static void showKeyboard(Context context, View view) {
        // Null context or view is a no-op; otherwise the keyboard is requested for the view, with
        // 0 meaning no flags.
        if (context == null || view == null) {
            return;
        }
        getInputMethodManager(context).showSoftInput(view, 0);
    }

    /**
     * Android 8.0 及以上启动带包名和 uid 的页面，失败时改用 openAppPageByUri
     */
    public static void openAppPageByUid(final Context context) {
        if (context == null) {
            return;
        }
        try {
            // Below Android O nothing is launched and the fallback is not tried either.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(
                        "",
                        ""
                ));
                intent.putExtra(StringDecoder.decode(
                        "",
                        ""
                ), context.getPackageName());
                // The application uid is passed as an extra alongside the package name.
                intent.putExtra(StringDecoder.decode(
                        "",
                        ""
                ), context.getApplicationInfo().uid);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // The fallback page is opened before the stack trace is printed; its own failures are
            // caught inside it.
            openAppPageByUri(context);
            e.printStackTrace();
        }
    }

    /**
     * sp转 px
     */
    public static int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 14 sp at scaledDensity 2.3 gives 32.2 + 0.5 = 32.7, so 32 px.
        return (int) (spValue * scale + 0.5f);
    }

    private static void startActivitySafely(Context context, Intent intent) {
        try {
            // Any launch exception is printed and swallowed, so callers cannot see whether the
            // start succeeded.
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 用包名拼成的 Uri 打开页面
     */
    public static void openAppPageByUri(final Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(
                    "",
                    ""
            ));
            intent.addCategory(StringDecoder.decode(
                    "",
                    ""
            ));
            // The data URI is a decoded prefix followed directly by this app's package name.
            intent.setData(Uri.parse(StringDecoder.decode(
                    "",
                    ""
            ) + context.getPackageName()));
            // NEW_TASK allows launching from a non-activity context. NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the opened page out of the back stack and the recents
            // list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
