package app.image.cache;

/** Keys of values kept in the app's key-value store (app.mmkv.MmkvStore). */
public final class CacheKeys {

    /** The time the pending stats were last flushed; StatsFlushRunnable resets it to 0. */
    public static final String statsKey = "stats_flush_time";

    private CacheKeys() {
    }
}
