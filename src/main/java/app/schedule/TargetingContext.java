package app.schedule;

import app.data.cache.ReadingRecord;

/**
 * The record a freshly loaded cache set is stamped with (app.asynctask.CachedTask.attachStamp): a new
 * {@link ReadingRecord} carrying the time it was made.
 */
public final class TargetingContext {

    private static final TargetingContext INSTANCE = new TargetingContext();

    private TargetingContext() {
    }

    public static TargetingContext getInstance() {
        return INSTANCE;
    }

    /** Makes a new record stamped with the current time. */
    public ReadingRecord refresh() {
        ReadingRecord record = new ReadingRecord();
        record.updatedAt = System.currentTimeMillis();
        return record;
    }
}
