package com.sys.launcher.utils;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs {@link ScheduledTask}s on a background thread after a delay, once or again every interval,
 * until cancelled.
 */
public final class ClickHandler {
    private static final int THREAD = 1;
    private static final ClickHandler INSTANCE = new ClickHandler();

    private final Map<ScheduledTask, Runnable> pending = new ConcurrentHashMap<>();

    private ClickHandler() {
    }

    public static ClickHandler getInstance() {
        return INSTANCE;
    }

    private Handler handler() {
        return MainHandler.getHandler(THREAD);
    }

    /** Runs the task once after the delay. */
    public void schedule(ScheduledTask task, long delayMillis) {
        schedule(task, delayMillis, 0L);
    }

    /** Runs the task after the delay, then every interval when the interval is positive. */
    public void schedule(final ScheduledTask task, long delayMillis, final long intervalMillis) {
        if (task == null) {
            return;
        }
        cancel(task);
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                if (pending.get(task) != this) {
                    return;
                }
                if (intervalMillis > 0) {
                    handler().postDelayed(this, intervalMillis);
                } else {
                    pending.remove(task);
                }
                task.run();
            }
        };
        pending.put(task, runner);
        handler().postDelayed(runner, Math.max(0L, delayMillis));
    }

    public void cancel(ScheduledTask task) {
        if (task == null) {
            return;
        }
        Runnable runner = pending.remove(task);
        if (runner != null) {
            handler().removeCallbacks(runner);
        }
    }
}
