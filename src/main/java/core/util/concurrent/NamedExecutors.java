package core.util.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors whose threads carry a given name.
 */
public final class NamedExecutors {

    private NamedExecutors() {
    }

    /** One background thread named {@code threadName}, running tasks in order. */
    public static ExecutorService newSingleThreadExecutor(String threadName) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        });
    }
}
