/*
 * Holds one page entry's display and usage data as a Comparable record. Each entry gets an id from
 * a static counter, and its type picks both the icon drawable and the sort order. The ResponseInfo
 * overrides map onto fields: getErrorCode returns id, getContentLength returns the private
 * timestamp, and getLastModified returns position. The delay and key getters delegate to those
 * overrides, so setTimestamp and position feed the show and hide delays. Methods that can raise
 * checked exceptions catch every Throwable and rethrow the same object through sneakyThrow.
 */
package app.weather.location;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;

import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;


import util.strings.text.StringDecoder;

/**
 * Raw Comparable, so compareTo takes Object and casts it; sorting a list that mixes in other types
 * fails with ClassCastException.
 */
public class PageEntry extends ResponseInfo implements Comparable {

    /**
     * Written only by setTimestamp and read back through getContentLength, getShowDelay and
     * getDelay.
     */
    private long timestamp;
    /**
     * Also the value that getLastModified and getHideDelay return; it is 0 until assigned.
     */
    public long position = 0;
    public String title;
    public String url;
    public String path;
    public long size;
    /**
     * Selects the drawable in getIconResId, where 0 to 12 are mapped and anything else gets the
     * fallback, and is the only sort key in compareType.
     */
    public int type;
    public boolean visible;
    public long lastUsed;
    public long startTime;
    public long endTime;
    public int  id;
    public boolean pinned;
    public Runnable onClick;
    public Runnable onLongClick;
    public int count;
    public boolean dirty = false;
    /** The length of the entry's content. */
    public long length;
    /** When the entry was shown (ms), for the time-to-click the card reports. */
    public long offset;
    /** What a click on the entry does (1: open its page). */
    public int clickAction;
    /** The id the next entry gets. */
    private static int nextId;

    /**
     * Takes the current counter value and then increments it, so the first entry built gets id 0
     * and the second gets 1.
     */
    public PageEntry() {
        id = nextId++;
    }

    /**
     * Returns the id, not an error code; getKey reads the id through here.
     */
    @Override
    public int getErrorCode() {
        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 238432598L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return id;
    }

    /**
     * Joins type, visible, pinned, size, lastUsed, position, title, url, length, path, id and
     * offset in that order, each after a string from StringDecoder. A single quote follows title,
     * url and path, and a closing brace ends the result.
     */
    @Override
    public String toString() {
        try {
            if (I1l1IIl111.Il1llIlI1l(173578555L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            String s = StringDecoder.decode(new byte[]{}) + type +
                    StringDecoder.decode(new byte[]{}) + visible +
                    StringDecoder.decode(new byte[]{}) + pinned +
                    StringDecoder.decode(new byte[]{}) + size +
                    StringDecoder.decode(new byte[]{}) + lastUsed +
                    StringDecoder.decode(new byte[]{}) + position +
                    StringDecoder.decode(new byte[]{}) + title + '\'' +
                    StringDecoder.decode(new byte[]{}) + url + '\'' +
                    StringDecoder.decode(new byte[]{}) + length +
                    StringDecoder.decode(new byte[]{}) + path + '\'' +
                    StringDecoder.decode(new byte[]{}) + id +
                    StringDecoder.decode(new byte[]{}) + offset + '}';
            if (androidx.arch.core.internal.lI1l1lIlIl.llIIIII1ll(1208854909L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return s;
        } catch (Throwable t) {
            // Rethrows the caught object unchanged, so a checked exception can escape toString
            // even though it declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Maps type to a drawable resource id. Every case returns directly, so no case falls through
     * into the next. Types 0 and 1 share z5, and a type outside 0 to 12, such as 13 or -1, drops
     * out of the switch to a0l.
     */
    public int getIconResId() throws StreamCorruptedException, UTFDataFormatException, IllegalAccessException,
            KeyManagementException, CertStoreException, CertificateExpiredException {
        try {
            switch (type) {
                case 0:
                    if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2937)) {
                        throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.drawable.z5;
                case 1:
                    if (lI1l1lIlIl.l11lI1l111(2775)) {
                        throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
                    }
                    return R.drawable.z5;
                case 2:
                    if (lIIlI1ll1I.lIIllII1l1(6012)) {
                        throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.drawable.yl;
                case 3:
                    return R.drawable.xt;
                case 4:
                    return R.drawable.vw;
                case 5:
                    return R.drawable.ug;
                case 6:
                    return R.drawable.bookmark_history_header;
                case 7:
                    return R.drawable.vp;
                case 8:
                    if (l111IlI11l.llIlIIlIII(StringDecoder.decode(new byte[]{}), 5857)) {
                        throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.drawable.xl;
                case 9:
                    if (androidx.collection.util.core.lI1l1lIlIl.I1I11IIlII(1787)) {
                        throw new TimeoutException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.drawable.yh;
                case 10:
                    if (I11IIlIll1.I1lIIlIl1l(180961841L)) {
                        throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.drawable.xk;
                case 11:
                    if (androidx.constraintlayout.widget.lI1l1lIlIl.IlIIllll1l(7655)) {
                        throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.drawable.v5;
                case 12:
                    if (lI1l1lIlII.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                        throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.drawable.z8;
            }
            if (lIIl1Il1I1.I11IllI11l(2126)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            return R.drawable.a0l;
        } catch (Throwable t) {
            // The catch covers Throwable and rethrows the same object, so exceptions outside the
            // throws clause, such as TimeoutException or BrokenBarrierException, also reach
            // callers unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int compareTo(Object another) {
        try {
            if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            int result = compareType((PageEntry) another);
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 217767260L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int compareType(PageEntry another) {
        // A null entry is treated as equal rather than raising an exception.
        if (another == null) {
            return 0;
        }
        return this.type - another.type;
    }

    public void setTimestamp(long timestamp) {
        if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        // Later reads through getContentLength, getShowDelay and getDelay report this value.
        this.timestamp = timestamp;
    }

    @Override
    public long getContentLength() {
        // Returns the timestamp field set by setTimestamp, not the length field.
        return timestamp;
    }

    /** How long (ms) the entry's card waits before it shows (set by {@link #setTimestamp}). */
    public long getShowDelay() {
        return getContentLength();
    }

    /** The card's show delay, as the weather card reads it. */
    public long getDelay() {
        // Goes through getShowDelay and getContentLength, so a subclass that overrides either of
        // them changes this value too.
        return getShowDelay();
    }

    /** How long (ms) the card stays shown before it closes. */
    public long getHideDelay() {
        // The value is the position field, read through getLastModified, so assigning position
        // changes this delay.
        return getLastModified();
    }

    /** The entry's key in reports: its id. */
    public int getKey() {
        // Resolves through getErrorCode to id, so it equals the number assigned at construction.
        return getErrorCode();
    }

    @Override
    public long getLastModified() {
        try {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            long value = position;
            if (lIIl11IIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 192449912L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no real cast happens and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
