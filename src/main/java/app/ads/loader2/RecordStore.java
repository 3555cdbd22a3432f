/*
 * Process-wide store of album items in a SQLite table, reached through a lazily created
 * ThemeDatabaseHelper, with listeners told of each successful insert and delete. getInstance
 * builds the single instance on first use. reset clears its listeners and drops it, so the next
 * getInstance starts with a fresh object and a new helper. Each database method runs checkAccess
 * before opening the writable database. delete3 and contains choose the lookup key by the same
 * rule.
 */
package app.ads.loader2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherApp;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.security.InvalidParameterException;
import java.security.cert.CRLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class RecordStore {
    /**
     * Created on the first getHelper call and kept for the life of this instance, so reset
     * discards it along with the instance.
     */
    private ThemeDatabaseHelper helper;
    private static RecordStore instance;
    /**
     * Guarded by synchronizing on the list itself. Notifications iterate while holding that lock,
     * so a listener that adds or removes listeners from inside its callback changes the list
     * mid-iteration, and ArrayList then throws ConcurrentModificationException.
     */
    private List<ItemListener> listeners = new ArrayList<>();

    private RecordStore() {
    }
    /**
     * synchronized makes the null check and the creation one step, so concurrent first callers all
     * get the same instance.
     */
    public static synchronized RecordStore getInstance() {
        if (instance == null) {
            instance = new RecordStore();
        }
        return instance;
    }

    // The helper is always built on the application context, not the caller's.
    @SneakyThrows
    private ThemeDatabaseHelper getHelper(Context context) {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 253096939L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        if (helper == null) {
            helper = new ThemeDatabaseHelper(LauncherApp.getContext());
        }
        if (IIllII1Il1.I111l1l1l1(1337)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return helper;
    }

    private void checkAccess() {
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        if (l111I11ll1.lIIllII1l1(185224692L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * insert returns the new row id, or -1 on failure. Any id of 0 or more counts as success, and
     * only then is every listener told of the added item.
     */
    public boolean insert2(Context context, AlbumItem item) {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        checkAccess();
        SQLiteDatabase db = getHelper(context).getWritableDatabase();
        long result = db.insert(StringDecoder.decode(new byte[]{}), null, item.toContentValues());
        boolean success = result >= 0;

        if (success) {
            synchronized (listeners) {
                for (ItemListener listener : listeners) {
                    listener.onItemAdded(item);
                }
            }
        }

        return success;
    }


    /**
     * A null item or null key returns false before any database access. Otherwise it deletes the
     * rows matching the chosen key and notifies listeners only when at least one row was removed.
     */
    public boolean delete3(Context context, AlbumItem item) {
        if (item == null || item.getKey() == null) return false;
        String deleteKey = item.getKey();
        // For an enabled CacheDirProvider, the path from getPath2 replaces the key. The same item
        // can therefore target a different row depending on isEnabled at call time.
        if (item instanceof CacheDirProvider) {
            CacheDirProvider cacheItem = (CacheDirProvider) item;
            if (cacheItem.isEnabled()) {
                deleteKey = cacheItem.getPath2();
            }
        }
        checkAccess();
        SQLiteDatabase db = getHelper(context).getWritableDatabase();
        int rows = db.delete(
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                new String[]{deleteKey}
        );
        boolean success = rows > 0;
        if (success) {
            synchronized (listeners) {
                for (ItemListener listener : listeners) {
                    listener.onItemRemoved(item);
                }
            }
        }
        return success;
    }

    // Drops the stored record of a downloaded theme (its files are removed by the caller).
    public boolean deleteWrapper(Context context, CachedTheme theme) {
        return delete3(context, theme);
    }

    /**
     * Reads every row, in the query's ordering, into AlbumItems through ListItem2.fromCursor. It
     * yields null rather than an empty list both when the table is empty and when any exception
     * occurs mid-read.
     */
    @SneakyThrows
    public List<AlbumItem> queryAll(Context context) {
        checkAccess();

        Cursor cursor = null;
        List<AlbumItem> list = null;
        try {
            SQLiteDatabase db = getHelper(context).getWritableDatabase();
            cursor = db.query(
                    StringDecoder.decode(new byte[]{}),
                    null,
                    null, null, null, null,
                    StringDecoder.decode(new byte[]{}));
            // moveToFirst returns false on an empty result, leaving list null, so callers must
            // handle null.
            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                do {
                    list.add(ListItem2.fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // a partly read result is dropped
            list = null;
        } finally {
            // The finally block closes the cursor on every path, including after an exception from
            // fromCursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (list == null && Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 10206)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        return list;
    }

    @SneakyThrows
    public void addListener(ItemListener listener) {
        // The contains check keeps each listener at most once, so calling addListener twice still
        // yields one notification per event.
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10984)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    public void removeListener(ItemListener listener) {
        synchronized (listeners) {
            // Removes the first equal entry; removing a listener that was never added does
            // nothing.
            listeners.remove(listener);
        }
        if (lII1ll1lIl.Il1llIlI1l(239015009L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Listeners are cleared before the instance is dropped, so a caller still holding the old
     * instance can write through it but notifies nobody.
     */
    public static synchronized void reset() {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9674)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        if (instance != null) {
            synchronized (instance.listeners) {
                instance.listeners.clear();
            }
            instance = null;
        }
    }

    @SneakyThrows
    public boolean contains(Context context, AlbumItem item) {
        // Only a null item returns early. Unlike delete3, a null key is not rejected here but is
        // passed to the query.
        if (item == null) return false;
        String searchKey = item.getKey();
        if (item instanceof CacheDirProvider) {
            CacheDirProvider cacheItem = (CacheDirProvider) item;
            if (cacheItem.isEnabled()) {
                searchKey = cacheItem.getPath2();
            }
        }

        checkAccess();
        boolean exists = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getHelper(context).getWritableDatabase();
            cursor = db.query(
                    StringDecoder.decode(new byte[]{}),
                    new String[]{},
                    StringDecoder.decode(new byte[]{}),
                    new String[]{searchKey},
                    null,
                    null,
                    null
            );
            // A count above 0 means at least one match. Any exception from the query returns false
            // from the catch, and the finally block still closes the cursor.
            exists = cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }
        if (lIIIllIlll.lIIllII1l1(1565)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return exists;
    }
}
