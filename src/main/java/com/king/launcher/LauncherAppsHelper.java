package com.king.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Looks up the apps' launcher activities. */
public final class LauncherAppsHelper {

    private LauncherAppsHelper() {
    }

    /** The activities of a package that show in the launcher; empty when the package is gone. */
    public static List<ResolveInfo> getActivityList(Context context, String packageName) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        main.setPackage(packageName);
        return context.getPackageManager().queryIntentActivities(main, 0);
    }
}
