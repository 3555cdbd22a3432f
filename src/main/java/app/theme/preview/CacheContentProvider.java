/*
 * Exposes database rows to other components through a content provider that only answers reads.
 * The static block registers two URI patterns with codes 1 and 2; query and getType switch on
 * those codes and reject any other URI with an IllegalArgumentException carrying the URI text.
 * Each query appends the caller's selection to a fixed base clause chosen by the code and runs
 * through the MagicShowDbHelper made in onCreate, so onCreate must run before any query. Insert,
 * update and delete change nothing and report null or zero rows.
 */
package app.theme.preview;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.KeyStoreException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class CacheContentProvider extends ContentProvider {
    private static final String tableName = StringDecoder.decode(new byte[]{});
    public static final String AUTHORITY = StringDecoder.decode(new byte[]{});
    /**
     * Passed as the last argument of every queryRows call, after the caller's own sort.
     */
    private static final String sortOrder = StringDecoder.decode(new byte[]{});
    /**
     * Built once in the static initializer; maps each incoming URI to 1, 2 or the no-match code
     * -1.
     */
    private static final UriMatcher uriMatcher;

    /**
     * Null until onCreate runs; queryWithSelection dereferences it without a check.
     */
    private MagicShowDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        // Any Throwable from the check or the helper constructor is rethrown unchecked, so a
        // failure here aborts provider creation instead of returning false.
        try {
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1086)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            dbHelper = new MagicShowDbHelper(getContext());
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sort) {
        // Codes 1 and 2 come from the two addURI calls in the static block, and each code picks
        // its own base clause.
        switch (uriMatcher.match(uri)) {
            case 1:
                return queryWithSelection(StringDecoder.decode(new byte[]{}), projection, selection, selectionArgs, sort);
            case 2:
                return queryWithSelection(StringDecoder.decode(new byte[]{}), projection, selection, selectionArgs, sort);
            default:
                // An unknown URI fails at once, with the URI appended to the message so the caller
                // sees which path was rejected.
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}) + uri.toString());
        }
    }

    /**
     * Builds the where string from baseQuery, adds the separator and the selection when one is
     * given, and hands it to dbHelper.queryRows along with the projection, arguments and sort,
     * passing null for two slots. Example: a null selection sends baseQuery unchanged.
     */
    private Cursor queryWithSelection(String baseQuery, String[] projection, String selection, String[] selectionArgs, String sort) {
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Placed between the base clause and the caller's selection.
        String separator = StringDecoder.decode(new byte[]{});
        String where = baseQuery;
        // The caller's selection is appended after the base clause and never replaces it; null
        // leaves the base clause alone.
        if (selection != null) {
            where += separator + selection;
        }
        return dbHelper.queryRows(StringDecoder.decode(new byte[]{}), projection, where, selectionArgs, null, null, sort, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Returns a MIME type for each match code, following the same routing as query, and the
        // same unknown-URI rule applies.
        switch (uriMatcher.match(uri)) {
            case 1:
                return StringDecoder.decode(new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{});
            default:
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}) + uri.toString());
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            if (IIl11lI111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 534699940L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            if (lll11IIIlI.I1lIIlIl1l(7098)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        try {
            if (Il1llII1ll.lIIllII1l1(611775478L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            if (I1I11II1lI.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    static {
        // -1 is the code match returns for a URI that fits neither pattern, which sends it to the
        // default branches.
        uriMatcher = new UriMatcher(-1);
        uriMatcher.addURI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), 1);
        uriMatcher.addURI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), 2);
    }
}
