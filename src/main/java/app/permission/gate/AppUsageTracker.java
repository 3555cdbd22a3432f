package app.permission.gate;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reads the system's usage statistics (needs the usage-access grant PermissionGateActivity asks for). */
public final class AppUsageTracker {
    public static final AppUsageTracker INSTANCE = new AppUsageTracker();

    private AppUsageTracker() {
    }

    /** Whether the user has granted this app usage access. */
    public static boolean hasUsageAccess(Context context) {
        return INSTANCE.hasUsagePermission(context);
    }

    public boolean hasUsagePermission(Context context) {
        if (context == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Apps used in the span, one entry per package that was in the foreground; empty without usage access. */
    public List<AppScreenTime> getRecentApps(Context context, TimeType type) {
        List<AppScreenTime> result = new ArrayList<>();
        if (context == null || !hasUsagePermission(context)) {
            return result;
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(type.getStartTime(now), type.getEndTime(now));
        if (stats == null) {
            return result;
        }
        PackageManager pm = context.getPackageManager();
        String self = context.getPackageName();
        for (UsageStats usage : stats.values()) {
            String pkg = usage.getPackageName();
            long foreground = usage.getTotalTimeInForeground();
            if (pkg == null || pkg.equals(self) || foreground <= 0) {
                continue;
            }
            String label = pkg;
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                label = String.valueOf(pm.getApplicationLabel(info));
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            result.add(new AppScreenTime(pkg, label, foreground, usage.getLastTimeUsed()));
        }
        return result;
    }
}
