package app.net.request2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks one column of an ArrayMap2 (0 the keys, 1 the values); remove() takes the current entry out of the map. */
class MapIterator<T> implements Iterator<T> {

    final ArrayMap2 map;
    final int offset;
    int size;
    int index;
    boolean canRemove;

    MapIterator(ArrayMap2 map, int offset) {
        this.map = map;
        this.offset = offset;
        this.size = map.size();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object entry = map.colGetEntry(index, offset);
        index++;
        canRemove = true;
        return (T) entry;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        size--;
        canRemove = false;
        map.removeAt(index);
    }
}
