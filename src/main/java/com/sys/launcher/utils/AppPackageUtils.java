package com.sys.launcher.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.king.launcher.LauncherApp;

import java.util.Locale;

/** Facts about installed packages: this app's version, whether it is the default home app, and so on. */
public final class AppPackageUtils {
    /** The package that answers the HOME intent when the user has not chosen a default (the chooser). */
    private static final String RESOLVER_PACKAGE = "android";

    private AppPackageUtils() {
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version code of {@code packageName}, 0 when it is not installed. */
    public static int getPackageVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionCodeString(Context context) {
        return String.valueOf(getPackageVersionCode(context, context.getPackageName()));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    /** Whether this app is installed as part of the system image. */
    public static boolean isSystemApp(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** The package of the default home app, or "" when the user has chosen none. */
    public static String getLauncherPackageName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null || RESOLVER_PACKAGE.equals(info.activityInfo.packageName)) {
            return "";
        }
        return info.activityInfo.packageName;
    }

    public static boolean isDefaultLauncher(Context context) {
        return context != null && context.getPackageName().equals(getLauncherPackageName(context));
    }

    /** Opens the system screen where the user picks the default home app. */
    public static void setAsDefaultLauncher(Context context) {
        Intent intent = new Intent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Settings.ACTION_HOME_SETTINGS : Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
        }
    }

    /** Whether the app runs in a test environment (a debuggable build), sent with page requests. */
    public static boolean checkEnvironmentFlag() {
        Context context = LauncherApp.getAppContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The locale the content is asked for: the language tag of the context's current locale. */
    public static String matchLocale(Context context) {
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        return (locale != null ? locale : Locale.getDefault()).toLanguageTag();
    }
}
