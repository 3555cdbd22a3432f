package app.storage2;

/**
 * Where a {@link BaseRecord}'s data stands: not loaded, as loaded, changed and not yet saved, saved, or locked.
 */
public enum RecordState {
    DEFAULT,
    NONE,
    MODIFIED,
    SAVED,
    LOCKED
}
