package app.launcher.internal;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.strings.text.StringDecoder;

/**
 * How often the cached server configs are fetched again (app.asynctask.CachedTask): each config's refresh interval,
 * set in seconds under its numeric id when the task is given one and read back in milliseconds by id or by the
 * config's key; a config with none waits the default interval, a day. Also logs how long a fetch took.
 */
public final class RefreshPolicy {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    /** The refresh interval of a config with none of its own: a day, in milliseconds. */
    private static final int DEFAULT_INTERVAL_MS = 24 * 60 * 60 * 1000;

    /** Refresh intervals in seconds, by the config's key (its id as text). */
    private static final Map<String, Long> INTERVALS = new ConcurrentHashMap<>();

    private RefreshPolicy() {
    }

    /** Sets the refresh interval, in seconds, of the config with this id. */
    public static void setInterval(long id, long seconds) {
        INTERVALS.put(String.valueOf(id), seconds);
    }

    /** The refresh interval in milliseconds of the config with this id, or 0 when it has none. */
    public static long getIntervalById(long id) {
        return getIntervalByName(String.valueOf(id));
    }

    /** The refresh interval in milliseconds of the config with this key, or 0 when it has none. */
    public static long getIntervalByName(String name) {
        Long seconds = name == null ? null : INTERVALS.get(name);
        return seconds == null ? 0L : seconds * 1000L;
    }

    /** The refresh interval, in milliseconds, of a config that was given none. */
    public static int defaultStartTime() {
        return DEFAULT_INTERVAL_MS;
    }

    /** Logs how long a config fetch took (milliseconds, as text). */
    public static void logFetchDuration(String millis) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}) + millis);
    }
}
