package app.ripple;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import java.util.Map;

/**
 * Holds what the list of apps that can handle an intent (the home-app chooser) works with: the package
 * manager and resources, the recent usage of each package (to put often used apps first), the adapter the
 * list shows, and the loading of each app's icon.
 */
public class AppListHost {
    /** How far back the usage of each app is counted. */
    private static final long USAGE_PERIOD = 14L * 24 * 60 * 60 * 1000;

    /** The package manager, under the name the comparator reads it by (labels load through it). */
    final PackageManager context;
    final PackageManager packageManager;
    final Resources resources;
    /** Each package's usage over {@link #USAGE_PERIOD}, or null where the system does not give it. */
    Map<String, UsageStats> usageStats;
    /** The adapter of the list; told to redraw when an icon has loaded. */
    BaseAdapter adapter;

    public AppListHost(Context context) {
        this.packageManager = context.getPackageManager();
        this.context = packageManager;
        this.resources = context.getResources();
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager != null) {
            long now = System.currentTimeMillis();
            try {
                usageStats = manager.queryAndAggregateUsageStats(now - USAGE_PERIOD, now);
            } catch (SecurityException e) {
                usageStats = null;
            }
        }
    }

    public Resources getResources() {
        return resources;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /** The icon of one entry: the resolving package's own icon for it where set, else the activity's. */
    Drawable loadIcon(ResolveInfo info) {
        try {
            if (info.resolvePackageName != null && info.icon != 0) {
                Drawable icon = packageManager.getResourcesForApplication(info.resolvePackageName)
                        .getDrawable(info.icon, null);
                if (icon != null) {
                    return icon;
                }
            }
            int iconId = info.getIconResource();
            if (iconId != 0 && info.activityInfo != null) {
                Drawable icon = packageManager.getResourcesForApplication(info.activityInfo.packageName)
                        .getDrawable(iconId, null);
                if (icon != null) {
                    return icon;
                }
            }
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            // fall back to the package manager's own choice below
        }
        return info.loadIcon(packageManager);
    }

    /** Loads the icon of an entry whose icon is not loaded yet (the list's background loading). */
    Drawable load(ResolveInfo info) {
        return loadIcon(info);
    }
}
