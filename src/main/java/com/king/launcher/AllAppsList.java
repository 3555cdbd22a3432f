package com.king.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The apps installed on the phone that show in a launcher, as the desktop model holds them
 * (DesktopManager.getModel()): loaded from the package manager on the model's worker thread.
 */
public class AllAppsList {

    private static final String TAG = "AllAppsList";

    /** The apps, in the order the package manager lists them. */
    public final ArrayList<AppInfo2> apps = new ArrayList<>();

    /** A copy of the apps loaded so far. */
    public synchronized List<AppInfo2> getApps() {
        return new ArrayList<>(apps);
    }

    /** The app of the given component, or null. */
    public synchronized AppInfo2 findApp(String packageName, String className) {
        for (AppInfo2 app : apps) {
            if (app.componentName != null && app.componentName.getPackageName().equals(packageName)
                    && app.componentName.getClassName().equals(className)) {
                return app;
            }
        }
        return null;
    }

    public synchronized void clear() {
        apps.clear();
    }

    public synchronized void addItems(List<AppInfo2> items) {
        if (items != null) {
            apps.addAll(items);
        }
    }

    /**
     * Loads the launchable apps again on the model's worker thread (with the app context when
     * {@code context} is null), then runs {@code onLoaded}, if any, on the main thread.
     */
    public void load(Context context, final Runnable onLoaded) {
        final Context ctx = context != null ? context.getApplicationContext()
                : DesktopManager.getInstance().getContext();
        HostContainer.post(() -> {
            PackageManager pm = ctx.getPackageManager();
            Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            IconCache iconCache = DesktopManager.getInstance().getPrefs();
            HashMap<Object, CharSequence> labels = new HashMap<>();
            ArrayList<AppInfo2> loaded = new ArrayList<>();
            for (ResolveInfo info : pm.queryIntentActivities(launchable, 0)) {
                try {
                    loaded.add(new AppInfo2(pm, info, iconCache, labels));
                } catch (Exception e) {
                    Log.w(TAG, "Unable to load " + info.activityInfo.name, e);
                }
            }
            synchronized (AllAppsList.this) {
                apps.clear();
                apps.addAll(loaded);
            }
            if (onLoaded != null) {
                new Handler(Looper.getMainLooper()).post(onLoaded);
            }
        });
    }
}
