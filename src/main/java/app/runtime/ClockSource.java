package app.runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread for small start-up jobs (the crash handler's set-up): execute() queues a task on it. */
public class ClockSource {
    private static final ClockSource INSTANCE = new ClockSource();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "clock-source");
        thread.setDaemon(true);
        return thread;
    });

    public static ClockSource getInstance() {
        return INSTANCE;
    }

    private ClockSource() {
    }

    public void execute(Runnable task) {
        if (task != null) {
            executor.execute(task);
        }
    }
}
