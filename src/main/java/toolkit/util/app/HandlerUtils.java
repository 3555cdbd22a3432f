package toolkit.util.app;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class HandlerUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, Math.max(0L, delayMillis));
    }
}
