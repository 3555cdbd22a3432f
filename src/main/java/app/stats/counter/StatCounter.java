package app.stats.counter;

import app.prefs.MmkvStore;

/**
 * Counts how often a stats event of a kind happened (NotificationShower records kind 4 each time it shows that
 * notification), keeping each kind's count in the app's key-value store.
 */
public final class StatCounter {

    private static final String KEY_PREFIX = "stat_counter_";

    private StatCounter() {
    }

    /** Adds one to the count of the kind and returns the new count. */
    public static synchronized int record(int kind) {
        String key = KEY_PREFIX + kind;
        int count = MmkvStore.getInstance().getInt(key, 0) + 1;
        MmkvStore.getInstance().putInt(key, count);
        return count;
    }
}
