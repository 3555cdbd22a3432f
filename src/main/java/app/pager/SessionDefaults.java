package app.pager;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * The current display session of the app pager, read by the SessionConfig writers: how many sessions were
 * started (index), how many were given back (retries), whether the last one started afresh (reset), and when
 * each keyed moment of it happened (elapsed-realtime clock).
 */
public class SessionDefaults {
    private static boolean reset;
    private static boolean paused;
    private static boolean overlay;
    private static boolean savedReset;
    private static boolean savedPaused;
    private static boolean savedOverlay;
    private static int index;
    private static int retries;
    private static final Map<String, Long> timestamps = new HashMap<>();

    /** Starts a session with the given flags, keeping the previous ones for {@link #restore()}. */
    public static synchronized void apply(boolean reset, boolean paused, boolean overlay) {
        savedReset = SessionDefaults.reset;
        savedPaused = SessionDefaults.paused;
        savedOverlay = SessionDefaults.overlay;
        SessionDefaults.reset = reset;
        SessionDefaults.paused = paused;
        SessionDefaults.overlay = overlay;
        index++;
        timestamps.put("", SystemClock.elapsedRealtime());
    }

    /** Ends the current session and brings back the flags in force before it. */
    public static synchronized void restore() {
        reset = savedReset;
        paused = savedPaused;
        overlay = savedOverlay;
        retries++;
    }

    public static synchronized int currentIndex() {
        return index;
    }

    public static synchronized int currentRetries() {
        return retries;
    }

    public static synchronized boolean isReset() {
        return reset;
    }

    public static synchronized long timestampOf(String key) {
        Long t = timestamps.get(key);
        if (t == null) {
            t = timestamps.get("");
        }
        return t != null ? t : 0L;
    }
}
