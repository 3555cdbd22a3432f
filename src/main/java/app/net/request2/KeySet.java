/*
 * Provides a live Set view over the keys of an ArrayMap2, storing nothing itself, so every query
 * and removal reads or changes the backing map directly. Removing a key through the view drops its
 * whole mapping, and clear empties the map. Adding is refused because a key alone carries no
 * value. Single lookups use indexOfKey, while iteration and arrays read column 0 of the map's
 * entries. Bulk operations delegate to static helpers on ArrayMap2. Methods that may meet checked
 * exceptions rethrow them unchecked through sneakyThrow.
 */
package app.net.request2;

import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableKeyException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import util.strings.text.StringDecoder;

final class KeySet implements Set {
    /**
     * Shared with the map's other views, so a change made through any of them shows up here
     * immediately.
     */
    final ArrayMap2 map;

    KeySet(ArrayMap2 ArrayMap2) {
        map = ArrayMap2;
    }

    @Override
    public boolean add(Object object) {
        // A key cannot be inserted without a value, so adds always fail.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Empties the backing map entirely, removing values as well as keys.
        map.clear();
    }

    @Override
    public boolean contains(Object object) {
        // A negative index means the key is absent.
        return map.indexOfKey(object) >= 0;
    }

    @Override
    public boolean containsAll(Collection collection) {
        return ArrayMap2.containsAllHelper(map.toMap(), collection);
    }

    @Override
    public boolean equals(Object object) {
        return ArrayMap2.equalsSetHelper(this, object);
    }

    @Override
    public int hashCode() {
        try {
            int result = 0;
            // Sums the key hashes, with null counting as 0, so the result does not depend on
            // order; for example, keys hashing to 3 and 5 give 8 whichever comes first.
            for (int i = map.size() - 1; i >= 0; i--) {
                Object obj = map.colGetEntry(i, 0);
                result += (obj == null ? 0 : obj.hashCode());
            }
            if (III111llIl_2.lIIllII1l1(786998035L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable error) {
            // The original throwable leaves unchanged, checked or not; the throw keyword only
            // satisfies the compiler's reachability check.
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean isEmpty() {
        try {
            boolean empty = map.size() == 0;
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3545)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return empty;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public Iterator iterator() {
        // Column 0 selects keys, so the iterator walks keys in index order.
        MapIterator iterator = new MapIterator<Object>(map, 0);
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}),
                196793475L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return iterator;
    }

    @Override
    public boolean remove(Object object) {
        try {
            // Only a non-negative index removes anything; a missing key leaves the map untouched.
            int index = map.indexOfKey(object);
            if (index >= 0) {
                // Removes the whole entry, so the key's value disappears from the map too.
                map.removeAt(index);
                if (l1lIl1IIII.Il1llIlI1l(7107)) {
                    throw new IOException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4437)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        return ArrayMap2.removeAllHelper(map.toMap(), collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return ArrayMap2.retainAllHelper(map.toMap(), collection);
    }

    @Override
    public int size() {
        try {
            int size = map.size();
            if (l11I11I11l.ll1lI1I1l1(201107741L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public Object[] toArray() {
        // Column 0 copies out the keys in index order.
        Object[] array = map.colToArray(0);
        if (lII1ll1lIl.I1I1l1IlII(186381121L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            array = null;
        }
        return array;
    }

    @Override
    public Object[] toArray(Object[] array) {
        // Fills or replaces the caller's array with keys from column 0, following the
        // Collection.toArray(T[]) rules.
        return map.colToArray(array, 0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure, the cast to T is unchecked at runtime, so the same throwable
        // is rethrown; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
