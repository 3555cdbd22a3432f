package app.system.packages;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs package scans and clean-up work off the main thread, one task at a time.
 */
public final class ClearUtils {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "clear-utils");
        t.setDaemon(true);
        return t;
    });

    private ClearUtils() {
    }

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            EXECUTOR.execute(runnable);
        }
    }
}
