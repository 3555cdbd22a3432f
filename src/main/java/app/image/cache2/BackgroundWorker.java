package app.image.cache2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * A one-shot task in the AsyncTask manner: {@link #initialize()} on the calling thread, {@link #load()} on a worker
 * thread of its own, then {@link #onPostExecute(Object)} with load's result on the main thread.
 */
public abstract class BackgroundWorker {

    private static final String TAG = "BackgroundWorker";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Prepares the task on the calling thread, before the work starts. */
    protected void initialize() throws InterruptedException {
    }

    /** The work, on the worker thread; its result goes to {@link #onPostExecute(Object)}. */
    protected abstract Object load();

    /** Receives load's result on the main thread. */
    protected void onPostExecute(Object result) throws IOException {
    }

    /** Starts the task. */
    public final void execute() {
        try {
            initialize();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        Thread thread = new Thread(this::runTask, TAG);
        thread.start();
    }

    /** Runs the work on the current thread and hands its result to the main thread. */
    public void runTask() {
        final Object result = load();
        MAIN.post(() -> {
            try {
                onPostExecute(result);
            } catch (IOException e) {
                Log.w(TAG, e);
            }
        });
    }
}
