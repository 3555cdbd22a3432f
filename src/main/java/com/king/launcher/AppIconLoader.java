package com.king.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/** Loads the launcher icons of installed apps by package name, keeping the recent ones. */
public final class AppIconLoader {

    private static final LruCache<String, Drawable> CACHE = new LruCache<>(64);

    private AppIconLoader() {
    }

    /** The app's icon, or null when the package is not installed. */
    public static Drawable loadIcon(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return null;
        }
        Drawable icon = CACHE.get(packageName);
        if (icon != null) {
            return icon;
        }
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return null;
        }
        try {
            icon = context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        CACHE.put(packageName, icon);
        return icon;
    }
}
