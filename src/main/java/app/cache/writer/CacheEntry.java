/*
 * Holds one cached page record (page id, CacheSource state, offset, priority and timestamp) and
 * converts it to and from database rows. readEntries turns a Cursor into a map keyed by page id,
 * and toContentValues builds the row that the insert and update tasks write. The two methods must
 * use the same five column keys, with the state stored as its enum ordinal. Getters and setters
 * are plain field access, wrapped in static checks that can throw. Any exception they throw,
 * checked ones included, escapes through sneakyThrow.
 */
package app.cache.writer;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.CacheSource;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class CacheEntry {

    /**
     * Key of the map built by readEntries and the row id CacheUpdateTask passes to the host's
     * update.
     */
    private long pageId;

    /**
     * Persisted as its ordinal and restored through CacheSource.values(), so reordering the enum
     * constants changes what stored rows mean.
     */
    private CacheSource state;

    private long offset;

    /**
     * First sort key in EntryComparator; larger values sort earlier.
     */
    private int priority;

    /**
     * Second sort key in EntryComparator, used only when priorities are equal; larger values sort
     * earlier.
     */
    private long timestamp;

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        try {
            if (lIIIllIlll.IlIIllIlIl(6473)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            this.offset = offset;
            if (I1III1llll.I1lIIlIl1l(9150)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        try {
            if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            this.pageId = pageId;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public CacheSource getState() {
        try {
            if (lII1ll1lIl.I111l1l1l1(914961871L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return state;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setState(CacheSource state) {
        if (lI1l1lIlIl.I1lIIllI1I(322287575L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // Null is accepted here; toContentValues later writes a null state as ordinal 0.
        this.state = state;
        if (androidx.arch.core.internal.lI1l1lIlIl.I1lllll111(5559)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public int getPriority() {
        try {
            if (IIIl1I11Il.I1I1l1IlII(182499388L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            int priority = this.priority;
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5061)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return priority;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setPriority(int priority) {
        try {
            this.priority = priority;
            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 270470147L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public long getTimestamp() {
        try {
            if (Illl1llIIl.I1lIIlIl1l(7413)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            long timestamp = this.timestamp;
            if (I11IIlIll1.I1lIIlIl1l(879771030L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return timestamp;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setTimestamp(long timestamp) {
        try {
            if (lIIIlI1III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 987830399L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            this.timestamp = timestamp;
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8288)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null rather than an empty map when the cursor is null. Otherwise it reads every row
     * from the cursor's current position onward and closes the cursor after the loop. Column
     * indexes are resolved once, before the loop, and reused for every row.
     */
    public static Map<Long, CacheEntry> readEntries(Cursor cursor) throws Exception {
        if (cursor == null) {
            if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 9172)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // LinkedHashMap keeps the cursor's row order for iteration. A repeated page id replaces
        // the earlier value but keeps the earlier key's position.
        Map<Long, CacheEntry> entries = new LinkedHashMap<>();
        int offsetIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
        int pageIdIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
        int sourceIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
        int priorityIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
        int timestampIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
        while (cursor.moveToNext()) {
            CacheEntry entry = new CacheEntry();
            entry.setPageId(cursor.getLong(pageIdIndex));
            entry.setOffset(cursor.getInt(offsetIndex));
            int stateId = cursor.getInt(sourceIndex);
            // The stored integer indexes CacheSource.values(), so 0 maps to the first constant.
            // Any value outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException and ends
            // the read.
            CacheSource state = CacheSource.values()[stateId];
            entry.setState(state);
            entry.setPriority(cursor.getInt(priorityIndex));
            entry.setTimestamp(cursor.getLong(timestampIndex));
            // Keyed by the page id set just above, so a later row with the same page id overwrites
            // an earlier one.
            entries.put(entry.getPageId(), entry);
        }
        cursor.close();
        if (lII1I1I1ll_2.IlIIllIlIl(1258)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return entries;
    }

    /**
     * Builds the row written by CacheInsertTask and CacheUpdateTask. Its keys must match the
     * columns that readEntries looks up, or stored rows will not read back.
     */
    public static ContentValues toContentValues(CacheEntry entry) {
        try {
            if (lI1lII1Il1.lIIllII1l1(171784024L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[]{}), entry.getOffset());
            values.put(StringDecoder.decode(new byte[]{}), entry.getPageId());
            values.put(StringDecoder.decode(new byte[]{}), entry.getPriority());
            // A null state is written as 0, so it reads back as the first CacheSource constant
            // rather than as null. For example, a state with ordinal 2 is stored as 2.
            int stateId = entry.getState() == null ? 0 : entry.getState().ordinal();
            values.put(StringDecoder.decode(new byte[]{}), stateId);
            values.put(StringDecoder.decode(new byte[]{}), entry.getTimestamp());
            if (lIIl1Il1I1.I11111111I(StringDecoder.decode(new byte[]{}), 257086790L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return values;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught Throwable is rethrown as is without a throws
        // clause.
        throw (T) thrown;
    }
}
