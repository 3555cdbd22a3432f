package app.location;

import com.sys.launcher.utils.ScheduledTask;

/**
 * Ends a location request that got no answer in time: the updates stop and the listeners are
 * told the request is over.
 */
class LocationTimeoutTask extends ScheduledTask {

    final LocationTracker3 tracker;

    LocationTimeoutTask(LocationTracker3 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        try {
            tracker.stopUpdates();
            tracker.dispatchLastKnown();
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
