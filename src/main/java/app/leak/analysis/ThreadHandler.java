package app.leak.analysis;

import android.os.Handler;
import android.os.HandlerThread;

/** The performance reports' own background thread: tasks posted here run one after another, off the main thread. */
public final class ThreadHandler {
    private static Handler handler;

    private ThreadHandler() {
    }

    public static synchronized void post(Runnable task) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PerfReport");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task);
    }
}
