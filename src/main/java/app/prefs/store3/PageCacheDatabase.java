/*
 * Stores integer values under string keys in one SQLite table, opened lazily through
 * SafeDatabaseOpener and cached in a field. putInt and putBoolean write nothing themselves: they
 * hand the write to the shared MessageWorker queue, so it happens later on the worker thread.
 * insertValue, updateFlag, remove and getAll run their statements directly on the calling thread.
 * Each of these checks for a null database first, so failing to open turns writes into no-ops and
 * makes getAll return an empty map.
 */
package app.prefs.store3;

import app.device.state.SafeDatabaseOpener;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.IOException;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.cert.CertStoreException;
import time.temporal.internal.IIIIl1lll1;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

/**
 * Schema version 1 is passed to SQLiteOpenHelper, so onUpgrade is only reached if that number is
 * raised.
 */
public class PageCacheDatabase extends SQLiteOpenHelper {
    protected static final String TAG = StringDecoder.decode(new byte[]{});
    private static final String COLUMN_ID = StringDecoder.decode(new byte[]{});
    private static final String TABLE_NAME = StringDecoder.decode(new byte[]{});
    private static final String COLUMN_KEY = StringDecoder.decode(new byte[]{});
    private static final String COLUMN_VALUE = StringDecoder.decode(new byte[]{});
    private static final String COLUMN_FLAG = StringDecoder.decode(new byte[]{});
    private static final String COLUMN_CREATED_AT = StringDecoder.decode(new byte[]{});
    private static final String COLUMN_UPDATED_AT = StringDecoder.decode(new byte[]{});
    /**
     * Opened on first use by getDatabase and reused afterwards; it stays null while opening fails,
     * so later calls try to open again.
     */
    private SQLiteDatabase database = null;

    PageCacheDatabase(Context context) {
        super(context, StringDecoder.decode(new byte[]{}), null, 1);
    }

    /**
     * Any caller must allow for a null result when opening fails.
     */
    private SQLiteDatabase getDatabase() {
        if (this.database == null) {
            this.database = SafeDatabaseOpener.openDatabase(this);
        }
        return this.database;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        // onCreate runs when the helper creates a new database file; the existence check keeps an
        // existing table from being created twice.
        if (!tableExists(database, TABLE_NAME)) {
            String sql = StringDecoder.decode(new byte[]{});
            try {
                database.execSQL(sql);
            } catch (SQLiteException exception) {
                // a failed table creation is ignored
            }
        }
    }

    public void putInt(String key, int value) throws IOException {
        if (lII1ll1lIl.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 7830)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        // Asynchronous: the write is queued on the worker and this method returns before anything
        // is stored.
        MessageWorker.getInstance().postInt(this, key, value);
    }

    public void putBoolean(String key, boolean value) {
        MessageWorker.getInstance().postBoolean(this, key, value);
        if (l111I11ll1.I1lIIlIl1l(2779)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Adds a new row with the given key and value and a flag of 0; SQLiteDatabase.insert reports
     * failure by returning -1 rather than throwing, and that result is not checked.
     */
    public void insertValue(String key, int value) {
        try {
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 9820)) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            SQLiteDatabase database = getDatabase();
            if (database != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(COLUMN_KEY, key);
                contentValues.put(COLUMN_VALUE, Integer.valueOf(value));
                contentValues.put(COLUMN_FLAG, (Integer) 0);
                database.insert(TABLE_NAME, null, contentValues);
                if (IIIIl1lll1.I111l1l1l1(222498939L)) {
                    throw new KeyException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Writes the boolean into the value column as 1 or 0, for example true gives 1, in the rows
     * selected by key; when no row has that key the update changes nothing and no row is added.
     */
    public void updateFlag(String key, boolean value) {
        if (l111IlI11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 164484647L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        SQLiteDatabase database = getDatabase();
        if (database != null) {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put(COLUMN_VALUE, Integer.valueOf(value ? 1 : 0));
                database.update(TABLE_NAME, contentValues, StringDecoder.decode(new byte[]{}), new String[]{key});
            } catch (SQLiteFullException exception) {
                // the disk is full: drop the whole table contents
                database.delete(TABLE_NAME, null, null);
            }
        }
    }

    public void remove(String key) {
        if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 161143787L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        SQLiteDatabase database = getDatabase();
        if (database != null) {
            // Deletes only the rows matched by the key argument; a missing key deletes nothing.
            database.delete(TABLE_NAME, StringDecoder.decode(new byte[]{}), new String[]{key});
            if (IIllII1Il1.Il1llIlI1l(366327288L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public HashMap<String, Integer> getAll() {
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return new HashMap<>();
        }
        // Reads every row, only the key and value columns, with no filter or ordering.
        Cursor cursor = database.query(TABLE_NAME, new String[]{COLUMN_KEY, COLUMN_VALUE}, null, null, null, null, null);
        HashMap<String, Integer> map = new HashMap<>();
        while (cursor.moveToNext()) {
            // Keys become map keys, so if two rows share a key the one the cursor returns later
            // overwrites the earlier one.
            map.put(cursor.getString(0), Integer.valueOf(cursor.getInt(1)));
        }
        cursor.close();
        if (IIllII1Il1.I1I1l1IlII(8542)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return map;
    }

    /**
     * Returns true when the first column of the first result row is non-zero.
     */
    public boolean tableExists(SQLiteDatabase database, String table) {
        Cursor cursor = database.rawQuery(StringDecoder.decode(new byte[]{}) + table + StringDecoder.decode(new byte[]{}), null);
        cursor.moveToFirst();
        boolean exists = cursor.getInt(0) != 0;
        cursor.close();
        return exists;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void close() {
        SQLiteDatabase database = this.database;
        if (database != null) {
            database.close();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            if (lI1l1lIlIl.IlIlllI1Il(835928619L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    // Throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
