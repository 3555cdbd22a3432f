package app.foreground.tasks;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * The app in the foreground, read from the system's usage events (null without the usage-access
 * permission), and whether it is one the launcher treats as its own.
 */
public final class TopAppHelper {

    /** How far back the usage events are read. */
    private static final long WINDOW_MS = 60_000L;

    private TopAppHelper() {
    }

    /** The package last moved to the foreground, or null when it cannot be read. */
    public static String getTopPackage(Context context) {
        if (context == null) {
            return null;
        }
        UsageStatsManager manager =
                (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        UsageEvents events;
        try {
            events = manager.queryEvents(now - WINDOW_MS, now);
        } catch (SecurityException e) {
            return null;
        }
        if (events == null) {
            return null;
        }
        String top = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                top = event.getPackageName();
            }
        }
        return top;
    }

    /** True when the package is this app's own. */
    public static boolean isWhitelisted(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Context context = com.king.launcher.DesktopManager.getInstance().getContext();
        return context != null && packageName.equals(context.getPackageName());
    }
}
