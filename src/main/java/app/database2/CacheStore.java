/*
 * Gives synchronized access to the cache database held by CacheHelper. The data is a fixed table
 * of ReadingRecord rows keyed by a string, plus tables of CacheEntry rows whose names are a
 * decoded prefix followed by the caller's name. Each public method opens the writable database
 * through getDatabase and returns an empty or sentinel result when that fails. Most SQL errors are
 * logged or swallowed instead of thrown. evictExpired ties the parts together: it reads every
 * record and, for each one older than a given age, runs helper.deleteEntry and remove with its
 * title.
 */
package app.database2;

import app.loader.task.AppConfig;
import app.data.cache.ConfigSet;
import app.data.cache.ReadingRecord;
import app.launcher.internal.CacheEntry;
import app.launcher.internal.PushRouter;
import app.net.request.RequestUrlBuilder;
import app.async.workers.Stopwatch;
import util.strings.text.StringDecoder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.III1I1lllI;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public class CacheStore {

    private static final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Owns the connection. The first getWritableDatabase call on it creates or upgrades the
     * schema.
     */
    private CacheHelper helper;

    public static final String
            keyColumn = StringDecoder.decode(new byte[]{}),
            tableName = StringDecoder.decode(new byte[]{}),
            valueColumn = StringDecoder.decode(new byte[]{}),
            timestampColumn = StringDecoder.decode(new byte[]{}),
            expiryColumn = StringDecoder.decode(new byte[]{});

    /**
     * When true, logError turns logged exceptions into RuntimeExceptions. With the initial false
     * they are only printed.
     */
    private static boolean debug = false;

    /**
     * Built eagerly when the class loads, so AppConfig must already hold a Context at that point.
     */
    private static CacheStore instance = new CacheStore();

    private CacheStore() {
        Context c = AppConfig.getInstance().getContext();
        helper = new CacheHelper(c);
    }

    public static CacheStore getInstance() {
        return instance;
    }

    /**
     * Reads every row of the fixed table into ReadingRecord objects. If the database is missing or
     * the query fails, it returns whatever it has collected, possibly an empty list.
     */
    public synchronized ArrayList<ReadingRecord> getAll() {
        ArrayList<ReadingRecord> records = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return records;
        }
        Cursor cursor = null;
        try {
            cursor = db.query(tableName, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    ReadingRecord record = new ReadingRecord().fromCursor(cursor);
                    records.add(record);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            logError(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return records;
    }

    public synchronized List<CacheEntry> query(String tableName, String[] projection, String selection, String[] selectionArgs)
            throws UnknownServiceException, InvalidKeyException {
        try {
            List<CacheEntry> entries = new ArrayList<>();
            SQLiteDatabase db = getDatabase();
            if (db == null) {
                return entries;
            }
            // The caller's name is prefixed before use. The existence check makes a missing table
            // produce an empty list instead of a SQL error.
            String table = StringDecoder.decode(new byte[]{}) + tableName;
            if(! tableExists(db, table)) {
                if (III1llI11I.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 618000561L)) {
                    throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
                }
                return entries;
            }
            Cursor cursor = null;
            try {
                cursor = db.query(
                        table,
                        projection,       // The array of columns to return (pass null to get all)
                        selection,        // column for the WHERE clause
                        selectionArgs,    // The values for the WHERE clause
                        null,             // don't group the rows
                        null,             // don't filter by row groups
                        null              // The sort order
                );
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        CacheEntry d = new CacheEntry().fromCursor(cursor);
                        entries.add(d);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                logError(e);
            } finally {
                if (cursor != null) cursor.close();
            }

            // The unprefixed name decides whether PushRouter inspects the loaded entries before
            // they are returned.
            if (RequestUrlBuilder.matches(tableName)) {
                PushRouter.checkInstalledVersions(entries);
            }
            if (lI1l1lIlIl.Il1l111lII(1065518210L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }

            return entries;
        } catch (Throwable t) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, without
            // being wrapped.
            throw sneakyThrow(t);
        }
    }

    public synchronized void remove(String key) throws IOException {
        if (I11I1ll1l1.Il1llIlI1l(1347)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return;
        }
        try {
            // The key is bound as a selection argument. Errors are printed directly rather than
            // through logError, so debug mode does not make this method throw.
            db.delete(tableName, StringDecoder.decode(new byte[]{}), new String[]{key});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void dropTable(String tableNameToDrop) throws UnknownServiceException {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 1308)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        String table = StringDecoder.decode(new byte[]{}) + tableNameToDrop;
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            if (Il1llII1ll.I11IllI11l(1343479482L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // helper.execute adds its own decoded prefix, so the statement it runs is that prefix, the
        // one added here, then the given name.
        helper.execute(db, table);
        if (III1llI11I.ll1lI1I1l1(954635014L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns null when the database cannot be opened, and every caller in this class checks for
     * null and returns early.
     */
    private SQLiteDatabase getDatabase() {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
        } catch (Exception e){
            logError(e);
        }
        if (Il1llII1ll.lIIllII1l1(361886501L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return db;
    }


    /**
     * Writes the config under key. It updates matching rows first and inserts only when none
     * matched. The result is the number of updated rows, the new row id after an insert, or -1
     * when the database is missing, an exception is logged, or the insert fails. For example, an
     * existing key gives 1 and a new key gives the inserted rowId.
     */
    public synchronized long upsert(String key, ConfigSet cfg) {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return -1;
        }
        long affected = -1;

        try {
            // The key is written into the config before conversion, so the stored values carry the
            // same title the WHERE argument matches on.
            cfg.getConfig().bookTitle=key;
            ContentValues values = cfg.getConfig().toContentValuesFor(key);
            // Try update with bookTitle (key)
            affected = db.update(
                    tableName,
                    values,
                    StringDecoder.decode(new byte[]{}),
                    new String[]{key}
            );
            // If affected == 0, insert new row and return rowId
            if (affected == 0) {
                affected = db.insert(tableName, null, values);
            }
        } catch (Exception e) {
            logError(e);
        }
        return affected;
    }

    public synchronized void update(String tableName, CacheEntry entry) {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            if( db != null ) db.endTransaction();
            return;
        }
        try {
            // Determine the table name from the given name
            String table = StringDecoder.decode(new byte[]{}) + tableName;
            // The entry is flagged modified before the write, so the flag stays set even when the
            // update fails.
            entry.setModified(true);
            db.beginTransaction();

            // Update the row with the entry's key
            db.update(
                    table,
                    entry.toContentValues(tableName),
                    StringDecoder.decode(new byte[]{}),  // WHERE clause
                    new String[]{entry.getKey()});

            // Without this call, endTransaction rolls the update back. That is what happens when
            // db.update throws and the catch below does nothing.
            db.setTransactionSuccessful();

        } catch (Exception e) {
            // Failures are ignored; the transaction is ended below
        } finally {
            if( db != null ) db.endTransaction();
        }
    }

    /**
     * timestampMs is a maximum age, not a point in time: a record is processed when now minus
     * updatedAt exceeds it. With timestampMs 60000 and a record updated 90000 ms ago, 90000 >
     * 60000, so helper.deleteEntry runs for its title and remove deletes its row.
     */
    public synchronized boolean evictExpired(long timestampMs) throws IOException, KeyException, CertificateParsingException {
        if (IIll1Illll.I11IllI11l(1440148488L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // getAll and remove take the same monitor as this method. Java monitors are reentrant, so
        // calling them from here does not block.
        ArrayList<ReadingRecord> records = getAll();
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            if (l1II1l11Il.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 920701307L)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        Stopwatch stopwatch = new Stopwatch();
        long now = System.currentTimeMillis();
        for (ReadingRecord record : records) {
            if (now - record.updatedAt > timestampMs){
                stopwatch.reset().addLap(StringDecoder.decode(new byte[]{}));
                // A checked exception from deleteEntry or remove ends the loop, which leaves the
                // later records untouched.
                helper.deleteEntry(db, record.bookTitle);
                // The stopwatch laps mark each step per record, and reset restarts the timing for
                // every evicted record.
                stopwatch.addLap(String.format(StringDecoder.decode(new byte[]{}), record.bookTitle,
                        Long.valueOf(now-record.updatedAt)));
                remove(record.bookTitle);
                stopwatch.addLap(StringDecoder.decode(new byte[]{})+record.bookTitle+StringDecoder.decode(new byte[]{}));
            }
        }
        if (III1I1lllI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * The table name is formatted straight into the query text. Any row in the result counts as
     * existing, and a failing query counts as absent.
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = null;
        try {
            String sql = String.format(StringDecoder.decode(new byte[]{}), tableName);
            cursor = db.rawQuery(sql, null);
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            if (III111llIl_2.lIIllII1l1(201568047L)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }

    // Insert all records for a table
    public synchronized int insertAll(String tableName, List<CacheEntry> entries) {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return -1;
        }
        String table = StringDecoder.decode(new byte[]{}) + tableName;
        int affectedRows = 0;
        try {
            db.beginTransaction();
             // Table creation runs inside the same transaction as the inserts, so it is committed
             // or rolled back together with them.
             CacheEntry.createTable(db, table);
            for (CacheEntry record : entries) {
                ContentValues values = record.toContentValues(tableName);
                long rowId = db.insert(
                        table,
                        "", // Nullable column
                        values);
                // db.insert returns -1 on failure, so only successful inserts are counted. A
                // result of -1 from this method means the database could not be opened, while an
                // empty list gives 0.
                if (rowId > 0) {
                    affectedRows++;
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            logError(e);
        } finally {
            try {
                // Ending the transaction has its own try, so an error there is logged instead of
                // escaping the finally block.
                db.endTransaction();
            } catch (Exception e) {
               logError(e);
            }
        }
        if (IIll1Illll.llIlIIlIII(355387732L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return affectedRows;
    }

    public synchronized int count(String tableName) throws InterruptedException {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return 0;
        }
        tableName = StringDecoder.decode(new byte[]{}) + tableName;
        if(! tableExists(db, tableName)) {
            return 0;
        }
        Cursor cursor = null;
        try {
            // The result is the number of rows this query returns for the decoded column and
            // selection. It is 0 alike for a missing database, a missing table, no matching rows,
            // or a query error.
            cursor = db.query(tableName, new String[]{StringDecoder.decode(new byte[]{})},
                    StringDecoder.decode(new byte[]{}), null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                return cursor.getCount();
            }
        } catch (Exception e) {
            logError(e);
        } finally {
          if(cursor != null)  cursor.close();
        }
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 6692)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    public void logError(Exception e) {
        if (debug) {
            throw new RuntimeException(e);
        } else {
            e.printStackTrace();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
