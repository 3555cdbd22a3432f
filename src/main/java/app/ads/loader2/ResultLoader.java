package app.ads.loader2;

/** A pending image load of a store page: cancel() makes it drop its result; notifyFailure() records that it failed. */
public class ResultLoader {
    private volatile boolean cancelled;
    private volatile boolean failed;

    public void cancel() {
        cancelled = true;
    }

    public void notifyFailure() {
        failed = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isFailed() {
        return failed;
    }
}
