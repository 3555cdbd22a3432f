package app.network.request;

import com.king.launcher.LauncherApp;

import app.bitmap.io.ImageLoader;
import app.net.dispatch.BaseLoadTask;

/**
 * The app's one request queue for reports and messages (MessageSender): requests given to {@link #enqueue} go to
 * the shared network queue (app.net.dispatch), started with the app's context on first use.
 */
public class RequestQueueManager {

    private static volatile RequestQueueManager instance;

    private RequestQueueManager() {
    }

    public static RequestQueueManager getInstance() {
        if (instance == null) {
            synchronized (RequestQueueManager.class) {
                if (instance == null) {
                    instance = new RequestQueueManager();
                }
            }
        }
        return instance;
    }

    /** Queues the request on the shared network queue; it is sent on its worker threads. */
    public <T> BaseLoadTask<T> enqueue(BaseLoadTask<T> request) {
        return ImageLoader.getInstance(LauncherApp.getContext()).getRequestQueue().add(request);
    }
}
