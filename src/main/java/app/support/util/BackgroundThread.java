package app.support.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One shared background thread with a handler, for short work and delayed retries off the
 * main thread.
 */
public final class BackgroundThread {

    private static Handler handler;

    private BackgroundThread() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("background-thread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        handler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler().postDelayed(runnable, delayMillis);
    }
}
