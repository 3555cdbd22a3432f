package app.database.store;

import app.store.queue.QueueStore;

/**
 * The configurations of the app's store databases.
 */
public final class DatabaseConfigs {

    /** Version of the default store database. */
    public static final int DEFAULT_VERSION = 1;

    private static final DatabaseConfig DEFAULT = new DatabaseConfig(DEFAULT_VERSION, QueueStore.class);

    private DatabaseConfigs() {
    }

    /** The default store database: the queue table of {@link QueueStore}. */
    public static DatabaseConfig getDefault() {
        return DEFAULT;
    }
}
