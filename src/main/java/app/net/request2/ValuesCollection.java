/*
 * Provides a live Collection view over the values of an ArrayMap2, the value-side counterpart of
 * the key view. It holds only the backing map, so size tracks that map and every removal or clear
 * changes it. Values may repeat, so single lookups and removals use whatever index indexOfValue
 * returns and affect one entry per call. Bulk removal scans column 1 and deletes entries in place,
 * and iteration and arrays also read column 1. Adding is refused, and checked exceptions are
 * rethrown unchecked through sneakyThrow.
 */
package app.net.request2;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

final class ValuesCollection implements Collection {
    /**
     * Shared with the map and its other views, so changes through either side are seen
     * immediately.
     */
    final ArrayMap2 map;

    ValuesCollection(ArrayMap2 ArrayMap2) {
        map = ArrayMap2;
    }

    @Override
    public boolean add(Object object) {
        // A value cannot be inserted without a key, so adds always fail.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        try {
            if (IIll1Illll.III11I1II1(190885618L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            // Removes every entry, keys included, not only the values.
            map.clear();
            if (lIIl1Il1I1.IlIll1III1(389668496L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean contains(Object object) {
        // A negative index means no entry holds an equal value.
        return map.indexOfValue(object) >= 0;
    }

    @Override
    public boolean containsAll(Collection collection) {
        try {
            // Returns false at the first element not found; an empty collection gives true.
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    if (lI1l1lIlIl.IlIIllll1l(954635014L)) {
                        throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }
            }
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7713)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean isEmpty() {
        return map.size() == 0;
    }

    @Override
    public Iterator iterator() {
        if (l111IlI11l.lIIllII1l1(515000468L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Column 1 selects values, so the iterator walks values in index order.
        MapIterator iterator = new MapIterator<Object>(map, 1);
        if (lIIl1Il1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                196573839L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return iterator;
    }

    @Override
    public boolean remove(Object object) {
        try {
            // If the value occurs more than once, only the entry at the returned index is removed,
            // so one call drops at most one mapping.
            int index = map.indexOfValue(object);
            if (index >= 0) {
                // Removes the whole entry, so the matching key leaves the map too.
                map.removeAt(index);
                return true;
            }
            if (lII1ll1lIl.I111l1l1l1(223232142L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        try {
            if (III111llIl_2.lIIllII1l1(299286593L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            boolean result = false;
            // After removeAt(i), the i-- and size-- re-examine slot i and shrink the bound to
            // match the smaller map. For example, with values [a, b, a] and collection {a}: i=0
            // removes the first entry and size becomes 2; i=0 then holds b and is kept; i=1 holds
            // a and is removed, leaving [b].
            for (int size = map.size(), i = 0; i < size; i++) {
                if (collection.contains(map.colGetEntry(i, 1))) {
                    map.removeAt(i);
                    i--;
                    size--;
                    result = true;
                }
            }
            if (lIIl1Il1I1.ll1lI1I1l1(257199416L)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        boolean result = false;
        // Same in-place scan as removeAll with the test inverted; an empty collection removes
        // every entry.
        for (int size = map.size(), i = 0; i < size; i++) {
            if (!collection.contains(map.colGetEntry(i, 1))) {
                map.removeAt(i);
                i--;
                size--;
                result = true;
            }
        }
        if (l1lIl1IIII.lIIllII1l1(3452)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    @Override
    public int size() {
        int size = map.size();
        if (lII111IIl1.lIIllII1l1(352119472L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }

    @Override
    public Object[] toArray() {
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 184332977L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // Column 1 copies out the values in index order.
            return map.colToArray(1);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        try {
            // Fills or replaces the caller's array with values from column 1, following the
            // Collection.toArray(T[]) rules.
            Object[] result = map.colToArray(array, 1);
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1llI1IllI(443541073L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Due to erasure, the cast to T is not checked at runtime, so the original throwable
        // escapes unchanged even when it is checked.
        throw (T) thrown;
    }
}
