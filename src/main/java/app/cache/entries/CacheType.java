package app.cache.entries;

/**
 * The slot lists {@link CacheManager} keeps ad items in, and the stores they are cleared from.
 */
public enum CacheType {
    PRIMARY,
    SECONDARY,
    RECENT,
    TIMED,
    QUEUED,
    FLAGGED,
    FIRST_FORMAT, SECOND_FORMAT, THIRD_FORMAT,
    /** The state the search panel waits for (app.search.ui.StateChangeListener). */
    READY
}
