/*
 * Keeps per-item read flags. A lazily created single instance holds an in-memory map from item id
 * to ListItem, which isRead consults and which setState updates before posting a PushPolicy for
 * that id and state through MainHandler. Package-level helpers update, insert, read and count rows
 * through a DatabaseHelper, storing true as 0 and false as 1. A separate list of AlbumItem objects
 * is kept without duplicates for callers that add, remove or clear items.
 */
package app.ads.loader2;

import app.log2.AppLog;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

import storage.db.helper.DatabaseHelper;

import util.strings.text.StringDecoder;

public class ReadStateStore {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{});

    private Subscription worker;
    private static ReadStateStore instance = null;

    /**
     * readEntry recovers the flag by comparing the stored int with STATE_TRUE, so both write paths
     * and the read path must use these same two values.
     */
    private static int STATE_TRUE = 0;
    private static int STATE_FALSE = 1;

    private List<AlbumItem> items = new ArrayList<>();

    /**
     * Seven days in milliseconds: 24*60*60*1000*7 = 604,800,000, which still fits in int
     * arithmetic before it is widened to long.
     */
    long maxAgeMillis = 24 * 60 * 60 * 1000 * 7;
    DatabaseHelper db;

    HashMap<Long, ListItem> entries;

    private ReadStateStore() {
        db = new DatabaseHelper(LauncherApp.getAppContext());
        entries = new HashMap<Long, ListItem>(16);
    }

    public static ReadStateStore getInstance() {
        try {
            if (lI1l1lIlII.I111lI11lI(StringDecoder.decode(new byte[]{})))
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));

            if(instance == null) {
                instance = new ReadStateStore();
            }
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{})))
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            return instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setState(AlbumItem item, boolean state) {
        try {
            if (l1I1l11111_2.III11I1II1(273494037L))
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));

            long id = item.getId();
            AppLog.logTrace(LOG_TAG, StringDecoder.decode(new byte[]{}) + id + StringDecoder.decode(new byte[]{}) + state);

            // An existing entry keeps its first timestamp and only its flag changes; a new entry
            // is stamped with the current time.
            if (entries.containsKey(id)) {
                entries.get(id).read = state;
            } else {
                ListItem entry = new ListItem(this);
                entry.itemId = item.getId();
                entry.read = state;
                entry.timestamp = System.currentTimeMillis();
                entries.put(id, entry);
            }

            // The map is already updated when the PushPolicy for this id and state is posted with
            // code 6, so isRead sees the new value at once.
            MainHandler.post(6, new PushPolicy(this, id, state));

            if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 202961696L))
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isRead(AlbumItem item) {
        // Ids with no entry count as read, so only items explicitly marked false report unread.
        boolean result = !entries.containsKey(item.getId()) || entries.get(item.getId()).read;
        if (lI1l1lIlIl.IllIl11lI1(249334881L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

            return false;
        }
        return result;
    }

    public void stopWorker() {
        AppLog.logTrace(LOG_TAG, StringDecoder.decode(new byte[]{}));
        // Unsubscribes only a worker that is set and still subscribed, so repeated calls do
        // nothing further.
        if (worker != null && !worker.isUnsubscribed())
            worker.unsubscribe();
    }

    /**
     * Rewrites the flag for rows matching the where clause, whose single argument is the id, and
     * logs how many rows changed.
     */
    void updateState(long id, boolean state) {
        String whereClause = StringDecoder.decode(new byte[]{});
        ContentValues initialValues = new ContentValues();

        initialValues.put(StringDecoder.decode(new byte[]{}), state ? STATE_TRUE : STATE_FALSE);

        long noOfAffectedRows = db.update(initialValues, whereClause, new String[]{String.valueOf(id)});
        AppLog.logTrace(LOG_TAG, StringDecoder.decode(new byte[]{}) + noOfAffectedRows);
    }

    /**
     * Adds a row holding the flag, the id and the current time as its timestamp; it does not
     * consult existsEntry, so callers decide between insert and update.
     */
    final void insertState(long id, boolean state) {
        ContentValues initValues = new ContentValues();
        initValues.put(StringDecoder.decode(new byte[]{}), state ? STATE_TRUE : STATE_FALSE);
        initValues.put(StringDecoder.decode(new byte[]{}), id);
        initValues.put(StringDecoder.decode(new byte[]{}), System.currentTimeMillis());
        long affectedRows = db.insert(null, initValues);

        AppLog.logTrace(LOG_TAG, StringDecoder.decode(new byte[]{}) + affectedRows);
        if (I1III1llll.I1lIIlIl1l(1544))
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Builds a ListItem from the cursor's current row, so the caller must have positioned the
     * cursor; columns are looked up by name.
     */
    private ListItem readEntry(Cursor cursor) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1I1l111(503085290L))
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));

        ListItem entry = new ListItem(this);

        entry.itemId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
        entry.read = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))) == STATE_TRUE;
        entry.timestamp = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));

        if (lII111IIl1.IlIIllIlIl(225547650L))
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));

        return entry;
    }

    /**
     * Returns the first column of the first row under the query's sort order. It falls back to the
     * current time when there are no rows or the query throws, and the finally block closes the
     * cursor even on the early return.
     */
    final long getLatestTimestamp() throws CertPathBuilderException {
        Cursor rows = null;
        try {

            String sortBy = StringDecoder.decode(new byte[]{});
            rows = db.query(new String[]{}, null,
                    null, null, null, null, sortBy);

            if (rows.getCount() > 0 && rows.moveToFirst()) {
                long timestamp = rows.getLong(0);

                return timestamp;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (rows != null) {
                rows.close();
            }
        }

        if (lIIIllIlll.lIIllII1l1(7257))
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));

        return System.currentTimeMillis();
    }

    /**
     * True when DatabaseHelper.count, called with null selection and arguments, reports a positive
     * number.
     */
    final boolean hasEntries() throws NoSuchAlgorithmException {
        long count = db.count(null, null);
        if (time.temporal.internal.lI1l1lIlIl.III1I1I11I(489386385L))
            throw new VerifyError(StringDecoder.decode(new byte[]{}));

        return count > 0;
    }

    /**
     * True when at least one row matches the selection bound to this id; a query failure is logged
     * by its message and reported as false.
     */
    boolean existsEntry(long item) {
        Cursor rows = null;
        try {
            String selection = StringDecoder.decode(new byte[]{});

            rows = db.query(null, selection,
                    new String[]{String.valueOf(item)}, null, null, null, null);

            if (rows.getCount() > 0) {
                return true;
            }

        } catch (Exception ex) {
            AppLog.logTrace(LOG_TAG, ex.getMessage());
        } finally {
            if(rows != null) {
                rows.close();
            }
        }
        return false;
    }

    /**
     * Returns the live list itself, so changes made by callers alter the store's contents.
     */
    public List<AlbumItem> getItems() {
        return items;
    }

    /**
     * Each incoming item is appended only if it is not already present by equals, which also drops
     * repeats inside refreshedEntries; each check scans the list, so cost grows with both sizes.
     */
    public void addItems(List<AlbumItem> refreshedEntries) {
        for (AlbumItem item : refreshedEntries) {
            if (!items.contains(item))
                items.add(item);
        }
    }

    public void clearItems() {
        try {
            if (lIIlI1ll1I.lIIllII1l1(649))
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));

            items.clear();
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6938))
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void removeItem(AlbumItem item) {
        if (items.contains(item))
            items.remove(item);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
