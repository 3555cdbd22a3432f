/*
 * Exposes three SQLite tables through Android's ContentProvider API, choosing the table for each
 * request from its URI. ProviderUris.setAuthority must run before any request, because that is
 * what calls registerUris to fill the shared static matcher. getTableName then maps match codes 1,
 * 2 and 3 to a table and rejects any other URI. Query cursors watch the request URI, and the write
 * methods call notifyChange on it after a change so those cursors reload. Lookup and database
 * failures are printed and become null or 0 results instead of exceptions.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.NotActiveException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class DataProvider extends ContentProvider {
    /**
     * Shared by every instance and empty at first, so every URI yields NO_MATCH until registerUris
     * has run.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Created in onCreate; every read and write method opens its database through it, so none may
     * run before onCreate.
     */
    private DatabaseHelper dbHelper;

    /**
     * Adds three decoded paths under the current ProviderUris.authority with codes 3, 1 and 2; the
     * order does not matter because getTableName reads only the code. Each call adds entries and
     * keeps any earlier ones, and it must follow the authority assignment because it reads that
     * field.
     */
    public static void registerUris() {
        uriMatcher.addURI(ProviderUris.authority, StringDecoder.decode(new byte[]{}), 3);
        uriMatcher.addURI(ProviderUris.authority, StringDecoder.decode(new byte[]{}), 1);
        uriMatcher.addURI(ProviderUris.authority, StringDecoder.decode(new byte[]{}), 2);
    }

    @Override
    public boolean onCreate() {
        if (lI1l1lIlIl.l1II1l1lll(3353)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (lIIlI1ll1I.IlIIllIlIl(324663890L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        try {
            // The builder only names the table; projection, selection, arguments and sort order go
            // straight to SQLite, with no grouping or having clause.
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            queryBuilder.setTables(getTableName(uri));

            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);

            // Registers the request URI so that notifyChange calls on the same URI from the write
            // methods reach this cursor's observers.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        } catch (Exception e) {
            // An unknown URI (IllegalArgumentException from getTableName) or a database error ends
            // here, so the caller gets null instead of an exception.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            if (Ill11l1I1I.IlIIllIlIl(6273)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            long res;
            try {
                String table = getTableName(uri);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // SQLiteDatabase.insert returns the new row id, or -1 on failure, so only a
                // positive id counts as success and triggers the notification.
                res = db.insert(table, null, values);
                if (res > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // A failed insert returns null; a successful one returns the request URI itself, not a
            // URI with the row id appended.
            if (res <= 0) {
                if (lII111IIl1.IlIIllIlIl(233842485L)) {
                    throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }

            if (I1lllI1l1l.I1lIIlIl1l(229725003L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return uri;
        } catch (Throwable t) {
            // Only throwables that escape the inner handler reach this point, such as the checked
            // exceptions from the guard branches, and they are rethrown unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        try {
            if (l1II1l11Il.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 848820050L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // All rows go into one transaction. endTransaction in the finally block commits only
            // if setTransactionSuccessful was reached, so a single failing row rolls back the
            // whole batch.
            db.beginTransaction();
            try {
                String table = getTableName(uri);
                for (ContentValues contentValues : values) {
                    // insertOrThrow raises SQLException on a constraint or other error, and the id
                    // check also rejects non-positive ids.
                    long res = db.insertOrThrow(table, null, contentValues);
                    if (res <= 0) {
                        throw new SQLException(StringDecoder.decode(new byte[]{}) + uri);
                    }
                }
                db.setTransactionSuccessful();
                getContext().getContentResolver().notifyChange(uri, null);
                // Returns the array length, for example 5 rows gives 5. An empty array commits
                // nothing, still notifies and returns 0.
                return values.length;
            } catch (Exception e) {
                // Any failure, including an unknown URI, returns 0, and the finally block then
                // rolls back every row inserted so far.
                e.printStackTrace();
                return 0;
            } finally {
                db.endTransaction();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (I1l11IlI11.I1lIIlIl1l(277501434L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        try {
            String table = getTableName(uri);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // A null selection lets SQLite delete every row of the table; the returned count
            // decides whether observers are notified.
            int count = db.delete(table, selection, selectionArgs);
            if (count > 0) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            return count;
        } catch (Exception e) {
            // After a failure, execution falls through to the final return of 0.
            e.printStackTrace();
        }
        if (lllIlllll1_2.IlIll11lI1(8100)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        try {
            if (androidx.appcompat.app.lI1l1lIlIl.I1IIIIlIII(161084836L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            int count;
            try {
                String table = getTableName(uri);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // count is the number of rows changed. Zero rows means no notification but still a
                // normal return of 0.
                count = db.update(table, values, selection, selectionArgs);
                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            if (lIlIllIllI.IlIIllIlIl(405)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return count;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private String getTableName(Uri uri) throws IllegalArgumentException {
        String tableName = null;
        // NO_MATCH (-1), or any code other than 1, 2 or 3, leaves tableName null.
        int match = uriMatcher.match(uri);
        switch (match) {
            case 1:
                tableName = StringDecoder.decode(new byte[]{});
                break;
            case 2:
                tableName = StringDecoder.decode(new byte[]{});
                break;
            case 3:
                tableName = StringDecoder.decode(new byte[]{});
                break;
        }
        if (tableName != null) {
            return tableName;
        }
        // Every caller catches this in its own handler, so an unknown URI becomes a null or 0
        // result.
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an inferred T lets a checked Throwable pass without a throws
        // clause. The RuntimeException return type exists only so callers can write throw
        // rethrow(t); the method always throws.
        throw (T) thrown;
    }
}
