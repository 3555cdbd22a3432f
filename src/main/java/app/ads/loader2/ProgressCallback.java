package app.ads.loader2;

/** A pending load of a store page; cancel() makes it drop its result. */
public class ProgressCallback {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
