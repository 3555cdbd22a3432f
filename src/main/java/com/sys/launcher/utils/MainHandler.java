package com.sys.launcher.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

/**
 * The app's threads by number: 0 is the main (UI) thread, 1 to 8 are worker threads, each a
 * {@link HandlerThread} started the first time it is asked for. Work is posted to a thread by its
 * number; {@link #runningOn(int)} tells whether the caller is on that thread.
 */
public class MainHandler {
    private static final String TAG = "MainHandler";
    public static final int MAIN = 0;
    private static final int THREAD_COUNT = 9;
    private static final Handler[] HANDLERS = new Handler[THREAD_COUNT];

    protected MainHandler() {
    }

    /** The handler of thread {@code id}, starting the worker thread if it is not running yet. */
    public static Handler getHandler(int id) {
        synchronized (HANDLERS) {
            Handler handler = HANDLERS[id];
            if (handler == null) {
                Looper looper;
                if (id == MAIN) {
                    looper = Looper.getMainLooper();
                } else {
                    HandlerThread thread = new HandlerThread("launcher-thread-" + id, Process.THREAD_PRIORITY_BACKGROUND);
                    thread.start();
                    looper = thread.getLooper();
                }
                handler = new Handler(looper);
                HANDLERS[id] = handler;
            }
            return handler;
        }
    }

    public static void post(int id, Runnable runnable) {
        getHandler(id).post(runnable);
    }

    public static void postDelayed(int id, Runnable runnable, long delayMillis) {
        getHandler(id).postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(int id, Runnable runnable) {
        getHandler(id).removeCallbacks(runnable);
    }

    /** Runs at once when called on the main thread, else posts to it. */
    public static void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(MAIN, runnable);
        }
    }

    public static boolean runningOn(int id) {
        return Looper.myLooper() == getHandler(id).getLooper();
    }

    /** Asserts that the caller runs on thread {@code id}; a call from another thread is logged. */
    public static void currentlyOn(int id) {
        if (!runningOn(id)) {
            Log.w(TAG, "expected thread " + id + ", running on " + Thread.currentThread().getName(), new Throwable());
        }
    }
}
