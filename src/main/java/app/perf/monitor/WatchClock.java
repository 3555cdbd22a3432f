package app.perf.monitor;

import android.os.SystemClock;

/** The leak watcher's clock: time since boot, not counting deep sleep. */
public final class WatchClock {
    public long now() {
        return SystemClock.uptimeMillis();
    }
}
