/*
 * Keeps one process-wide writable SQLite handle and a SchemaCreator, and routes log-record inserts
 * and entry lookups through them. getInstance hands out a single, lazily built manager. init opens
 * the database through DatabaseHelper, and each public method calls ensureInitialized first, so
 * callers need not call init themselves. All access to the shared fields is synchronized on the
 * manager.
 */
package app.database3;

import app.base.util.AppContextProvider;
import app.base.util.ErrorReporter;
import app.database.dao.SchemaCreator;
import app.stats.model.LogRecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

    /**
     * Stays null if opening the database in init threw; the throwable goes to ErrorReporter
     * instead.
     */
    private SQLiteDatabase database;
    private SchemaCreator schema;
    private static volatile DatabaseManager instance;
    private DatabaseManager() {}

    public static DatabaseManager getInstance() {
        // Double-checked locking (DCL)
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    public final synchronized void init(final Context context) {
        try {
            final DatabaseHelper headersDbHelper = new DatabaseHelper(context);
            database = headersDbHelper.getWritableDatabase();
        } catch (final Throwable e) {
            ErrorReporter.report(e);
        }
        // Set whether or not the open succeeded, so a non-null schema only marks that init has
        // run, and ensureInitialized does not repeat it.
        schema = new SchemaCreator();
    }

    public final synchronized void insert(final LogRecord record) {
        ensureInitialized();
        if (schema != null) {
            schema.insert(database, record);
        }
    }

    public final synchronized boolean hasEntry(final String entryName) {
        ensureInitialized();
        if (schema != null) {
            return schema.hasEntry(database, entryName);
        }
        return false;
    }

    /**
     * Falls back to the application context from AppContextProvider. The nested call to
     * synchronized init does not block, because insert or hasEntry already holds the same
     * reentrant monitor.
     */
    private void ensureInitialized() {
        if (schema == null) {
            final Context context = AppContextProvider.getContext();
            init(context);
        }
    }
}
