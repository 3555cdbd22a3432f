package app.color;

import android.os.SystemClock;

/** The clock the start-up checks measure their intervals with: time since boot, in milliseconds. */
public final class ElapsedClock {

    private ElapsedClock() {
    }

    public static long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }
}
