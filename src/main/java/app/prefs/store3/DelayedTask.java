package app.prefs.store3;

/**
 * A runnable to post with a delay once {@link MessageWorker}'s loop has started.
 */
class DelayedTask {
    final Runnable runnable;
    final long delayMillis;

    DelayedTask(Runnable runnable, long delayMillis) {
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }
}
