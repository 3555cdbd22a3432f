package app.async.task;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The future a BackgroundTask hands to its pool; a task cancelled before it delivered anything ends in onCancelled. */
class TaskFuture extends FutureTask {

    final BackgroundTask owner;

    TaskFuture(BackgroundTask owner, Callable callable) {
        super(callable);
        this.owner = owner;
    }

    @Override
    protected void done() {
        if (isCancelled()) {
            BackgroundTask.deliverResult(owner, null);
        }
    }
}
