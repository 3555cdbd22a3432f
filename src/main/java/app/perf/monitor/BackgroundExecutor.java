package app.perf.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs the leak checks off the main thread: a task waits until the main thread is idle, then runs delayMillis later
 * on a background thread.
 */
public final class BackgroundExecutor {
    final Handler backgroundHandler;
    final long delayMillis;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BackgroundExecutor(long delayMillis) {
        HandlerThread thread = new HandlerThread("LeakWatcher");
        thread.start();
        this.backgroundHandler = new Handler(thread.getLooper());
        this.delayMillis = delayMillis;
    }

    public void execute(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Looper.myQueue().addIdleHandler(new IdleRunnablePoster(this, runnable));
        } else {
            mainHandler.post(() -> Looper.myQueue().addIdleHandler(new IdleRunnablePoster(this, runnable)));
        }
    }
}
