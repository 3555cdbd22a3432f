/*
 * Receives tasks that BackgroundExecutor's pool turns down, for example after that pool is shut
 * down, and resubmits them to the shared TaskExecutor so they still run on another pool.
 */
package app.executor;

import androidx.loader.content.drawable.l111I11ll1;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import util.strings.text.StringDecoder;

class FallbackRejectionHandler implements RejectedExecutionHandler {
    final BackgroundExecutor pool;

    FallbackRejectionHandler(BackgroundExecutor pool) {
        this.pool = pool;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        // TaskExecutor drops any task its own pool refuses, so a task rejected by both pools is
        // lost without an error.
        TaskExecutor.getInstance().execute(runnable);
        if (l111I11ll1.I111l1l1l1(986)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }
}
