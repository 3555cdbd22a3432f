package app.screen.state;

import android.os.SystemClock;

/**
 * Keeps the last screen state the app entered (for example the one a notification action opens)
 * and when it was entered.
 */
public final class ScreenStateTracker {

    private static volatile int lastState = -1;
    private static volatile long lastTime;

    private ScreenStateTracker() {
    }

    /** Records that the app entered the given screen state now. */
    public static void record(int state) {
        lastState = state;
        lastTime = SystemClock.elapsedRealtime();
    }
}
