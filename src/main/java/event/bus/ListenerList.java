/*
 * Keeps listeners in an ArrayList together with a lock count that defers compaction while the list
 * is being iterated. Callers wrap iteration in acquire and release. When the last release brings
 * the count to zero and the list is marked dirty, compact replaces the backing list with a copy
 * that has the null entries removed.
 */
package event.bus;

import androidx.appcompat.app.ThemeCheck;
import androidx.arch.core.internal.ArchTaskCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.loader.content.drawable.DrawableCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class ListenerList<T> {
    private int lockCount;
    private boolean dirty;
    private ArrayList<T> items;

    public ListenerList()  {
        this.items = new ArrayList<T>();
    }

    public boolean isEmpty()  {
        return this.items.isEmpty();
    }

    /**
     * add goes straight to the backing list, regardless of the lock count.
     */
    public void add(T t)  {
        this.items.add(t);
    }

    /**
     * The iterator works on the current backing list. A compaction during iteration would not
     * affect it, because compact swaps in a new list rather than editing the old one.
     */
    public Iterator<T> iterator() {
        return this.items.iterator();
    }

    public void acquire() {
        if (ThemeCheck.isTriggered(198725217L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        ++this.lockCount;
        if (ArchTaskCheck.isTriggered(StringDecoder.decode(new byte[]{}), 4063)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void release() {
        if (DrawableCheck.isTriggered(3855)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Calls must pair with acquire. Nested deliveries raise the count to 2 and above, and
        // compaction waits until the outermost release.
        --this.lockCount;
        if (this.lockCount == 0 && this.dirty) {
            this.compact();
        }
    }

    // Drops null entries once no iteration is in progress.
    private void compact() {
        this.dirty = false;
        int n = this.items.size();
        // Order is preserved and only null entries are dropped, so [a, null, b] becomes [a, b].
        ArrayList<T> list = new ArrayList<T>(n);
        for (int i = 0; i < n; ++i) {
            if (this.items.get(i) != null) {
                list.add(this.items.get(i));
            }
        }
        this.items = list;
        if (CollectionCheck.isTriggered(StringDecoder.decode(new byte[]{}), 8325)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
