package app.page.loader2;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.king.launcher.LauncherApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the phone's app-usage figures for the cleanup check (app.dialog.check.CleanupCheckTask) and its promo
 * dialog (app.launcher.panel2.PromoDialog): which app is in front now, today's usage of given apps, and the
 * apps used most today. Jobs run one at a time off the main thread; each {@link LoadListener} is told on the
 * main thread. Without usage access the system answers nothing, and the jobs end unsuccessful.
 */
public final class PageLoader {

    private static final long FOREGROUND_WINDOW_MS = 60_000L;

    private static volatile PageLoader instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger pending = new AtomicInteger();
    private volatile int generation;

    private PageLoader() {
    }

    public static PageLoader getInstance() {
        if (instance == null) {
            synchronized (PageLoader.class) {
                if (instance == null) {
                    instance = new PageLoader();
                }
            }
        }
        return instance;
    }

    /** Whether a job is queued or running. */
    public boolean isStarted() {
        return pending.get() > 0;
    }

    /** Drops the queued jobs; the listener is told (success, no result) once the running one has ended. */
    public void stop(LoadListener listener) {
        generation++;
        executor.execute(() -> post(listener, true, null));
    }

    /** The package of the app brought to the front last (within the last minute), or "" when unknown. */
    public String getCurrentPage() {
        UsageStatsManager manager = usageStats();
        if (manager == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        String current = "";
        try {
            UsageEvents events = manager.queryEvents(now - FOREGROUND_WINDOW_MS, now);
            UsageEvents.Event event = new UsageEvents.Event();
            while (events != null && events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    current = event.getPackageName();
                }
            }
        } catch (RuntimeException ignored) {
        }
        return current == null ? "" : current;
    }

    /** Today's usage of one app (see {@link #enqueueUrls}). */
    public void enqueueUrl(String packageName, LoadListener listener) {
        enqueueUrls(Collections.singletonList(packageName), listener);
    }

    /** Today's usage records of the given apps, in their order (apps not used today left out). */
    public void enqueueUrls(List<String> packageNames, LoadListener listener) {
        final List<String> names = new ArrayList<>(packageNames);
        submit(listener, () -> {
            Map<String, UsageStats> today = usageToday();
            if (today == null) {
                return null;
            }
            ArrayList<UsageStats> result = new ArrayList<>();
            for (String name : names) {
                UsageStats stats = name == null ? null : today.get(name);
                if (stats != null) {
                    result.add(stats);
                }
            }
            return result;
        });
    }

    /** The {@code count} apps used longest in front today, longest first. */
    public void scheduleLoad(int count, LoadListener listener) {
        submit(listener, () -> {
            Map<String, UsageStats> today = usageToday();
            if (today == null) {
                return null;
            }
            ArrayList<UsageStats> result = new ArrayList<>();
            for (UsageStats stats : today.values()) {
                if (stats.getTotalTimeInForeground() > 0) {
                    result.add(stats);
                }
            }
            result.sort((a, b) -> Long.compare(b.getTotalTimeInForeground(), a.getTotalTimeInForeground()));
            return new ArrayList<>(result.subList(0, Math.min(Math.max(count, 0), result.size())));
        });
    }

    private interface Job {
        ArrayList<UsageStats> run();
    }

    private void submit(LoadListener listener, Job job) {
        final int startedIn = generation;
        pending.incrementAndGet();
        executor.execute(() -> {
            try {
                if (startedIn != generation) {
                    return;
                }
                ArrayList<UsageStats> result = null;
                try {
                    result = job.run();
                } catch (RuntimeException ignored) {
                }
                if (startedIn == generation) {
                    post(listener, result != null, result);
                }
            } finally {
                pending.decrementAndGet();
            }
        });
    }

    private void post(LoadListener listener, boolean success, Object result) {
        if (listener != null) {
            mainHandler.post(() -> listener.onLoaded(success, result));
        }
    }

    /** Today's usage per package (since midnight), or null without usage access. */
    private Map<String, UsageStats> usageToday() {
        UsageStatsManager manager = usageStats();
        if (manager == null) {
            return null;
        }
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(midnight.getTimeInMillis(), System.currentTimeMillis());
        return stats == null || stats.isEmpty() ? null : stats;
    }

    private static UsageStatsManager usageStats() {
        Context context = LauncherApp.getAppContext();
        return context == null ? null : (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
    }
}
