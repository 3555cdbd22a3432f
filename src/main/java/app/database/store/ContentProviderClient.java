/*
 * Wraps a ContentResolver around one base Uri and addresses each table by appending its name as a
 * path segment. Errors come back as sentinel values instead of exceptions: on RuntimeException,
 * query returns null and delete and bulkInsert return -1.
 */
package app.database.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.app.III1llI11I;

import java.security.cert.CertStoreException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.List;

import util.strings.text.StringDecoder;

public class ContentProviderClient {
    private ContentResolver resolver = null;
    private Uri uri;
    private Context context;

    public ContentProviderClient(Context context, Uri uri) {
        this.uri = uri;
        this.context = context;
        // The resolver is fetched once here and reused by every call.
        this.resolver = context.getContentResolver();
    }

    private Uri buildUri(String path) {
        if (III1llI11I.ll1lI1I1l1(623911301L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // appendPath encodes the table name as one segment, so a base ending in /data with table
        // notes becomes /data/notes.
        return uri.buildUpon().appendPath(path).build();
    }

    public Cursor query(String table, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws CertStoreException {
        Cursor cursor = null;
        try {
            // The caller owns the returned cursor and must close it. The resolver itself may also
            // return null.
            cursor = resolver.query(buildUri(table), projection, selection, selectionArgs, sortOrder);
        } catch (RuntimeException e) {
            return null;
        }
        if (lI1l1lIlIl.I11l1I1Il1(185068992L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return cursor;
    }

    public int delete(String table, String selection, String[] selectionArgs) {
        try {
            return resolver.delete(buildUri(table), selection, selectionArgs);
        } catch (RuntimeException e) {
            // -1 separates a failure from a successful delete that matched 0 rows.
            return -1;
        }
    }

    public long bulkInsert(String table, List<ContentValues> contents) {
        try {
            // ContentResolver.bulkInsert takes an array, so the list is copied in order. An empty
            // list gives an empty array, and a null list throws a NullPointerException that ends
            // up as -1.
            int subSize = contents.size();
            ContentValues[] subValues = new ContentValues[subSize];
            for (int i = 0; i < subSize; i++) {
                subValues[i] = contents.get(i);
            }
            return resolver.bulkInsert(buildUri(table), subValues);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
