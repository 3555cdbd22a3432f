package app.task.callback;

/**
 * Work handed to a worker thread's message loop (app.prefs.store3.MessageWorker.postTask), run on that thread.
 */
public interface MessageCallback {
    void handleMessage();
}
