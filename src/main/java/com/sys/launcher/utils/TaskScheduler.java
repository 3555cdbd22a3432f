package com.sys.launcher.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs {@link ScheduledTask}s on the app's scheduler thread, once after a delay or again and again
 * at a fixed period, until they are cancelled.
 */
public class TaskScheduler {
    private static volatile TaskScheduler instance;

    private final Handler handler;
    /** The repeating runners of periodic tasks, by task. */
    private final Map<ScheduledTask, Runnable> periodic = new ConcurrentHashMap<>();

    protected TaskScheduler() {
        HandlerThread thread = new HandlerThread("launcher-scheduler", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    /** Runs {@code task} once, {@code delayMillis} from now; a task already scheduled is moved. */
    public void schedule(ScheduledTask task, long delayMillis) {
        cancel(task);
        handler.postDelayed(task, Math.max(0L, delayMillis));
    }

    /** Runs {@code task} {@code delayMillis} from now, then every {@code periodMillis}. */
    public void schedule(final ScheduledTask task, long delayMillis, final long periodMillis) {
        cancel(task);
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                if (periodic.get(task) != this) {
                    return;
                }
                handler.postDelayed(this, Math.max(1L, periodMillis));
                task.run();
            }
        };
        periodic.put(task, runner);
        handler.postDelayed(runner, Math.max(0L, delayMillis));
    }

    public void cancel(ScheduledTask task) {
        if (task == null) {
            return;
        }
        handler.removeCallbacks(task);
        Runnable runner = periodic.remove(task);
        if (runner != null) {
            handler.removeCallbacks(runner);
        }
    }
}
