/*
 * CachedPage subclass that adds its own timestamp plus list state: selected, marked, and a
 * position where -1 means none. Its natural order puts newer timestamps first. The copying
 * constructor lets any CachedPage be wrapped with this extra state.
 */
package app.theme.preview;

import androidx.arch.core.internal.SafeIterableGuard;
import androidx.constraintlayout.widget.GuidelineGuard;
import androidx.constraintlayout.widget.BarrierGuard;
import androidx.core.widget.ListWidgetGuard;
import androidx.loader.content.drawable.CursorLoaderGuard;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import java.io.UnsupportedEncodingException;
import java.security.AccessControlException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.TemporalGuardA;

import util.strings.text.StringDecoder;

public class SortableItem extends CachedPage implements Comparable {
    private static final long serialVersionUID = 4033410044408070037L;
    /**
     * Because setTimestamp and getTimestamp are overridden, the timestamp lives in this field
     * rather than in CachedPage. compareByTime reads it directly.
     */
    private long timestamp;
    private boolean selected;
    private String title2;
    /**
     * -1 means no position has been assigned. Every constructor starts from -1.
     */
    private int position;
    /**
     * Set only by the boolean constructor. The others leave it false.
     */
    private boolean marked;

    /**
     * Returns true once setPosition has stored any value other than -1.
     */
    public boolean hasPosition() {
        return this.position != -1;
    }

    public SortableItem(CachedPage cacheItem) {
        this.marked = false;
        this.selected = false;
        this.position = -1;
        // The source's label goes into title2, while its own title is copied separately below.
        setTitle2(cacheItem.getLabel());
        setExtra(cacheItem.getExtra());
        setRowId(cacheItem.getRowId());
        setTitle(cacheItem.getTitle());
        setFilePath(cacheItem.getFilePath());
        setPageSize(cacheItem.getPageSize());
        setPageIndex(cacheItem.getPageIndex());
        // This calls the overridden setter, so the copied timestamp lands in this class's field.
        setTimestamp(cacheItem.getTimestamp());
        setExpiryTime(cacheItem.getExpiryTime());
        setDirty(cacheItem.isDirty());
        setBody(cacheItem.getBody());
        setEtag(cacheItem.getEtag());
        setStatus(cacheItem.getStatus());
    }

    public SortableItem(boolean b) {
        this.selected = false;
        this.position = -1;
        this.marked = b;
    }

    public SortableItem() {
        this.marked = false;
        this.selected = false;
        this.position = -1;
    }

    @Override
    public long getTimestamp() {
        try {
            long timestamp = this.timestamp;
            if (BarrierGuard.check(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return timestamp;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setTimestamp(long l) {
        this.timestamp = l;
    }

    public String getTitle2() {
        if (SafeIterableGuard.check(StringDecoder.decode(new byte[]{}), 1020)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return this.title2;
    }

    public void setTitle2(String str) {
        this.title2 = str;
        if (ListWidgetGuard.check(725113875L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isSelected() {
        boolean selected = this.selected;
        if (GuidelineGuard.check(5277)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return selected;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    /**
     * Orders newest first. If this has timestamp 200 and the other 100, it returns -1, so this
     * sorts earlier. If this has 100 and the other 200, it returns 1. Equal timestamps also return
     * 1, and a null argument returns 0.
     */
    public int compareByTime(SortableItem cacheItem) {
        if (cacheItem == null) {
            return 0;
        }
        if (this.timestamp > cacheItem.timestamp) {
            return -1;
        }
        return 1;
    }

    public int getPosition() throws CertificateExpiredException {
        int position = this.position;
        if (CursorLoaderGuard.check(StringDecoder.decode(new byte[]{}), 193400856L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return position;
    }

    public void setPosition(int i) {
        if (LoaderDrawableCheckC.check(8961)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        this.position = i;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast throws ClassCastException when obj is not a SortableItem, so a sorted
        // collection must hold only this type.
        int result = compareByTime((SortableItem) obj);
        if (TemporalGuardA.check(207847722L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
