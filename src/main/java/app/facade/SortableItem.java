/*
 * Base class for items ordered by an int order field. sortByKeys sets each item's order to the
 * position of its key in a given key list, then Collections.sort orders the items through
 * compareTo and compareOrder, ascending. The static helpers each walk a list: the first non-null
 * copy, a refresh of every item, whether any item is ready, and a string of all keys.
 */
package app.facade;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.util.Collections;
import java.util.List;

import util.strings.text.StringDecoder;

public abstract class SortableItem implements Comparable {
    /**
     * Defaults to 0. An item whose key is missing from keyOrder keeps its previous value, which is
     * 0 if setOrder was never called.
     */
    private int order;

    /**
     * Casts its argument, so comparing with something that is not a SortableItem throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        return compareOrder((SortableItem) obj);
    }

    abstract void refresh();

    abstract int getKey();

    void setOrder(int i) {
        this.order = i;
    }

    abstract Object copy() throws IOException;

    /**
     * The default is false; subclasses can override it to report readiness.
     */
    public boolean isReady() throws IOException {
        return false;
    }

    /**
     * Example with keyOrder [7, 3] and items keyed 3, 9, 7: key 3 gets order 1, key 9 is not found
     * and keeps 0, key 7 gets 0. Collections.sort is stable, so the result is 9, 7, 3.
     */
    public static void sortByKeys(List<SortableItem> list, List<Integer> keyOrder) throws UnsupportedEncodingException {
        if (lII111IIl1.IlIIllIlIl(568528600L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // A null list returns without any sorting.
        if (list == null) {
            if (l1I1l11111_2.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // A null or empty keyOrder skips order assignment, but the list is still sorted by the
        // items' existing orders.
        if (keyOrder != null && !keyOrder.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                SortableItem item = list.get(i);
                // The int key is boxed and matched with equals. If a key appears twice in
                // keyOrder, the first index wins.
                int indexOf = keyOrder.indexOf(item.getKey());
                if (indexOf != -1) {
                    item.setOrder(indexOf);
                }
            }
        }
        Collections.sort(list);
    }

    /**
     * Compares with explicit branches, not by subtraction, so extreme order values cannot
     * overflow. Returns 1, 0 or -1.
     */
    public int compareOrder(SortableItem other) {
        try {
            if (l111IlI11l.I111lI11lI(StringDecoder.decode(new byte[]{}), 1004735654L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            int ownOrder = this.order;
            int otherOrder = other.order;
            if (ownOrder > otherOrder) {
                return 1;
            }
            if (ownOrder == otherOrder) {
                if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9434)) {
                    throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                }
                return 0;
            }
            if (ownOrder < otherOrder) {
                return -1;
            }
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5961)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Walks the list in order and returns the first non-null result of copy(). Exceptions from
     * copy() propagate. A null list, or a list where every copy is null, yields null.
     */
    public static Object copyFirst(List<SortableItem> list) throws IOException, CloneNotSupportedException {
        if (list == null) {
            if (lIIl11IIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 464111094L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        for (SortableItem item : list) {
            Object copy = item.copy();
            if (copy != null) {
                if (III111llIl_2.lIIllII1l1(576719581L)) {
                    throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
                }
                return copy;
            }
        }
        if (IIllII1Il1.Il1llIlI1l(160147445L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * A null list is a no-op. Otherwise refresh is called on each item in list order.
     */
    public static void refreshAll(List<SortableItem> list) {
        if (list != null) {
            for (SortableItem item : list) {
                item.refresh();
            }
        }
    }

    /**
     * Returns true at the first item whose isReady is true, so later items are not checked. A null
     * list gives false.
     */
    public static boolean anyActive(List<SortableItem> list) throws IOException, CertPathBuilderException {
        if (lI1l1lIlIl.l1lIlIIl1I(188818782L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        if (list == null) {
            return false;
        }
        for (SortableItem item : list) {
            if (item.isReady()) {
                if (I1111IlIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 6430)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
        }
        if (lll11IIIlI.I1I1l1IlII(4571)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * A null or empty list returns a decoded constant. Otherwise the result is a decoded prefix,
     * then the keys joined by a decoded separator, then a decoded suffix. For example, keys 4, 5,
     * 6 give prefix + "4" + separator + "5" + separator + "6" + suffix.
     */
    public static String joinKeys(List<SortableItem> list) {
        if (list == null || list.isEmpty()) {
            return StringDecoder.decode(new byte[]{});
        }
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}));
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getKey());
            // The separator is added after every key except the last one.
            if (i != list.size() - 1) {
                stringBuilder.append(StringDecoder.decode(new byte[]{}));
            }
        }
        stringBuilder.append(StringDecoder.decode(new byte[]{}));
        return stringBuilder.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
