package app.blur;

import java.util.ArrayList;
import java.util.List;

/** The callbacks still waiting for their results; the recent-apps view refreshes sooner while some wait. */
public final class CallbackQueue {
    private static final CallbackQueue INSTANCE = new CallbackQueue();
    private final List<Object> pending = new ArrayList<>();

    private CallbackQueue() {}

    public static CallbackQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Object callback) {
        if (callback != null && !pending.contains(callback)) {
            pending.add(callback);
        }
    }

    public synchronized void remove(Object callback) {
        pending.remove(callback);
    }

    public synchronized int getPendingCount() {
        return pending.size();
    }
}
