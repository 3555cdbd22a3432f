/*
 * Stores string items in one table through the ContentProviderClient from TableMigration; each row
 * holds an item value and a type, where 1 means pending and 2 means done. Single inserts first
 * delete rows with the same value, so an item moves between the two states instead of being
 * duplicated. Bulk inserts delete nothing, so they can add duplicates. Reads filter by type and
 * return the item column in cursor order. Insert and query errors are printed and swallowed rather
 * than thrown.
 */
package app.store.queue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;

import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateExpiredException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.database.store.ContentProviderClient;
import app.database.store.TableMigration;

/**
 * Queue Store keeps a list of items, each stored as
 * pending (type 1) or done (type 2).
 */
public class QueueStore extends TableMigration<String> {
    public static final String table = StringDecoder.decode(new byte[]{});
    private static final String column = StringDecoder.decode(new byte[]{});
    private static final String typeColumn = StringDecoder.decode(new byte[]{});
    private static final String idColumn = StringDecoder.decode(new byte[]{});

    public QueueStore(Context context) {
        super(context, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void createSchema(SQLiteDatabase db) throws UnsupportedEncodingException {
        // The table is built from the column map returned by defaultValues.
        createTable(db, defaultValues());
        if (IIll1Illll.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only the item column and the type column are put in this map.
     */
    private Map<String, String> defaultValues() {
        Map<String, String> defaultValues = new HashMap<>();
        defaultValues.put(column, StringDecoder.decode(new byte[]{}));
        defaultValues.put(typeColumn, StringDecoder.decode(new byte[]{}));

        return defaultValues;
    }

    @Override
    public void upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion) throws UnsupportedEncodingException, UnrecoverableEntryException {
        // The upgrade statement runs first; createSchema is then called to create the table from
        // defaultValues again.
        db.execSQL(StringDecoder.decode(new byte[]{}));
        createSchema(db);
        if (lIIl11IIlI.III11I1II1(161129046L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void addPending(String addicon) throws KeyException {
        if (lI1l1lIlIl.I1lIIllI1I(1677430098L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        // Goes through insertItem, so an existing row for the same value is replaced by a pending
        // row.
        insertItem(addicon, 1);
    }

    public long addAllPending(List<String> addiconList) throws NoSuchProviderException {
        // The count returned by bulkInsert is passed back to the caller unchanged.
        long updateStatus = insertItems(addiconList, 1);
        if (l11I11I11l.l11II1lI1I(StringDecoder.decode(new byte[]{}), 387610388L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return updateStatus;
    }

    /**
     * Builds one ContentValues per list entry, in list order, and inserts them all in a single
     * bulkInsert. A null list throws inside the try, so it ends up in the catch like any other
     * failure.
     */
    private long insertItems(List<String> addicons, int type) {
        if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        ContentProviderClient storeDatabase = getProvider();
        try {
            List<ContentValues> contentValuesList = new ArrayList<>();
            for (int i = 0; i < addicons.size(); i++) {
                String s = addicons.get(i);
                ContentValues content = new ContentValues();
                content.put(column, s);
                content.put(typeColumn, type);
                contentValuesList.add(content);
            }
            // Rows with the same value already in the table are not removed, so repeated values
            // give repeated rows.
            return storeDatabase.bulkInsert(table, contentValuesList);
        } catch (Throwable e) {
            e.printStackTrace();
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 802415309L)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return 0L;
            }
            return -1L;
        }
    }

    public long addAllDone(List<String> addiconList) {
        // Same as addAllPending but writes type 2; no existing rows are removed.
        return insertItems(addiconList, 2);
    }

    public void addDone(String addicon) {
        // Replaces any existing row for this value with a done row.
        insertItem(addicon, 2);
    }

    public List<String> getPending() {
        try {
            if (l11IIl1l11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 188636778L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // queryByType declares a checked exception; the catch passes it through sneakyThrow,
            // so callers can receive a checked exception this method does not declare.
            return queryByType(1);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public List<String> getDone() {
        try {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 317466042L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return queryByType(2);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private List<String> queryByType(int type) throws CertificateExpiredException {
        List<String> pendingList = new ArrayList<>();
        ContentProviderClient storeDatabase = getProvider();
        Cursor cursor = null;
        try {
            // The type goes in as a string selection argument, for example type 2 becomes "2".
            cursor = storeDatabase.query(
                    table,
                    null,
                    StringDecoder.decode(new byte[]{}),
                    new String[]{"" + type},
                    StringDecoder.decode(new byte[]{})
            );
            // An empty or null cursor leaves the list empty. If an error occurs partway through,
            // the rows read so far are still returned.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        pendingList.add(
                                cursor.getString(cursor.getColumnIndex(column))
                        );
                    } while (cursor.moveToNext());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including after a caught error, so the cursor is always
            // released.
            if (cursor != null)
                cursor.close();
        }
        if (IIIl1I11Il.IlIll11lI1(193954586L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return pendingList;
    }

    private void insertItem(String addicon, int type) {
        ContentProviderClient storeDatabase = getProvider();
        try {
            // Deleting rows with the same value first keeps one row per item. For example,
            // addPending("a") then addDone("a") leaves a single row for "a" with type 2. If the
            // insert fails after this delete, the item is left with no row.
            storeDatabase.delete(table, column + " = ?", new String[]{addicon});
            List<ContentValues> contentValues = new ArrayList<>();
            ContentValues content = new ContentValues();
            content.put(column, addicon);
            content.put(typeColumn, type);
            contentValues.add(content);
            storeDatabase.bulkInsert(table, contentValues);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (I1III1llll.I1lIIlIl1l(972)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable, checked or not,
        // leaves the method as it is. The method never returns normally; its RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
