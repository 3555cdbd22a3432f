package tasks.dispatch.queue;

import app.ad.splash.ResultCallback2;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A queue that runs posted work off the main thread, one at a time. {@link #post} runs the callback on the queue with
 * result 1 (its turn came); the id names the kind of work.
 */
public class TaskDispatcher {
    private static volatile TaskDispatcher instance;
    private final Handler handler;

    private TaskDispatcher() {
        HandlerThread thread = new HandlerThread("TaskDispatcher");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    public void post(ResultCallback2 callback, int id) {
        if (callback == null) {
            return;
        }
        handler.post(() -> {
            try {
                callback.onResult(1);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
