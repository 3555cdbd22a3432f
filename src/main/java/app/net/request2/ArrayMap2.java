package app.net.request2;

import androidx.collection.ArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An array-backed map whose key set (KeySet) and values (ValuesCollection) are live views: they read and change the
 * map through the column accessors below (column 0 the keys, column 1 the values).
 */
class ArrayMap2 extends ArrayMap<Object, Object> {

    Object colGetEntry(int index, int offset) {
        return offset == 0 ? keyAt(index) : valueAt(index);
    }

    int indexOfValue(Object value) {
        for (int i = 0, n = size(); i < n; i++) {
            Object v = valueAt(i);
            if (value == null ? v == null : value.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    Map<Object, Object> toMap() {
        return this;
    }

    Object[] colToArray(int offset) {
        int n = size();
        Object[] result = new Object[n];
        for (int i = 0; i < n; i++) {
            result[i] = colGetEntry(i, offset);
        }
        return result;
    }

    Object[] colToArray(Object[] array, int offset) {
        int n = size();
        if (array.length < n) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), n);
        }
        for (int i = 0; i < n; i++) {
            array[i] = colGetEntry(i, offset);
        }
        if (array.length > n) {
            array[n] = null;
        }
        return array;
    }

    static boolean containsAllHelper(Map<Object, Object> map, Collection<?> collection) {
        for (Object o : collection) {
            if (!map.containsKey(o)) {
                return false;
            }
        }
        return true;
    }

    static boolean removeAllHelper(Map<Object, Object> map, Collection<?> collection) {
        int oldSize = map.size();
        for (Object o : collection) {
            map.remove(o);
        }
        return oldSize != map.size();
    }

    static boolean retainAllHelper(Map<Object, Object> map, Collection<?> collection) {
        int oldSize = map.size();
        Iterator<Object> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return oldSize != map.size();
    }

    static boolean equalsSetHelper(Set<?> set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }
}
