/*
 * Provides one process-wide scheduler for the main thread, created on first use. It is the plugin
 * hook's scheduler if the hook returns one, otherwise a LooperScheduler on the main looper.
 */
package app.scheduler;

import plugin.android.hooks.AndroidPlugins;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;

public final class AndroidSchedulers {

    private static final AtomicReference<AndroidSchedulers> instanceRef = new AtomicReference<>();

    /**
     * This lazy setup uses no lock. If two threads race, both may build an instance, but
     * compareAndSet stores only the first one. The other thread loops and returns the stored
     * instance.
     */
    private static AndroidSchedulers getInstance() {
        for (; ; ) {
            AndroidSchedulers current = instanceRef.get();
            if (current != null) {
                return current;
            }
            AndroidSchedulers created = new AndroidSchedulers();
            if (instanceRef.compareAndSet(null, created)) {
                return created;
            }
        }
    }

    private final Scheduler mainScheduler;

    private AndroidSchedulers() {
        Scheduler schedulerInterface = AndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();

        if (schedulerInterface != null) {
            mainScheduler = schedulerInterface;
        } else {
            mainScheduler = new LooperScheduler(Looper.getMainLooper());
        }
    }

    public static Scheduler getMainScheduler() {
        return getInstance().mainScheduler;
    }
}
