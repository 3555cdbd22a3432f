package app.location;

/**
 * Asks {@link LocationTracker3} for a new position off the main thread (after its update
 * interval changed).
 */
class RefreshTask implements Runnable {

    final LocationTracker3 tracker;

    RefreshTask(LocationTracker3 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        try {
            tracker.requestLocation();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
