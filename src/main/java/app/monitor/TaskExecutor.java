package app.monitor;

import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.InvalidParameterException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.strings.text.StringDecoder;

/**
 * Executor service for running background tasks.
 * Provides a shared thread pool for asynchronous task execution.
 */
public class TaskExecutor {

    private static ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        if (lllIlllll1_2.I1I1l1IlII(389151922L))
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
    }

    private TaskExecutor() {}
}
