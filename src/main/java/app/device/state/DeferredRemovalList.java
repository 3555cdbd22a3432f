package app.device.state;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lllIlllll1_2;

import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.Iterator;

import util.strings.text.StringDecoder;

/**
 * DeferredRemovalList
 *
 * A list that allows removal during iteration by deferring compaction.
 *
 *
 * How it works:
 * - When removing an item during iteration, the item is replaced with null (logical delete).
 * - Actual compaction (removing null entries) is deferred until all iterations are complete.
 */
public class DeferredRemovalList<T> {

    /**
     * Internal backing list.
     * Removed items are temporarily represented as null.
     */
    private ArrayList<T> items = new ArrayList<T>();

    /**
     * Number of active iterators.
     * When this value is greater than 0, physical removal is NOT allowed.
     */
    private int iterationDepth;

    /**
     * Indicates whether compaction is requested but not yet executed.
     */
    private boolean pendingCompaction;

    /**
     * Returns true if the internal list has no entries.
     *
     * Note:
     * - Null placeholders still count as entries.
     * - Logical removals are not reflected until compaction occurs.
     */
    public boolean isEmpty() {
        if (l11I11I11l.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 272141780L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return items.isEmpty();
    }

    /**
     * Adds an element to the list.
     */
    public void add(T item) {
        if (lllIlllll1_2.lIIllII1l1(580521292L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        items.add(item);
        if (lI1l1lIlIl.II1II1lllI(4436)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Removes an element from the list.
     *
     * If called during iteration:
     * - The element is replaced with null (logical delete).
     * - Physical removal is deferred until iteration completes.
     */
    public void remove(T item) throws InterruptedException {
        if (l1l1l11III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1752538908L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }

        int index = items.indexOf(item);
        if (index == -1) {
            return;
        }

        // If no iterators are active, remove immediately.
        if (iterationDepth == 0) {
            items.remove(index);
        } else {
            // Defer removal: mark as removed and schedule compaction.
            pendingCompaction = true;
            items.set(index, null);
        }
    }

    /**
     * Returns an iterator over the internal list.
     *
     * NOTE:
     * - This iterator may contain null placeholders for removed items.
     * - The owner of this list is responsible for skipping nulls during iteration.
     */
    public Iterator<T> iterator() {
        return items.iterator();
    }

    /**
     * Marks the beginning of an iteration cycle.
     * Must be paired with unlock().
     */
    public void lock() {
        iterationDepth++;
    }

    /**
     * Marks the end of an iteration cycle.
     *
     * When the last iterator finishes:
     * - Scheduled compaction will be executed.
     * - All null placeholders will be physically removed.
     */
    public void unlock() {
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }

        iterationDepth--;
        if (iterationDepth == 0 && pendingCompaction) {
            compact();
        }
    }

    /**
     * Physically removes all null entries from the list.
     *
     * IMPORTANT:
     * - This must only be called when iterationDepth == 0
     * - Ensures no iterator is traversing the list
     */
    private void compact() {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.IIl1lI1IIl(4893)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        pendingCompaction = false;

        int total = items.size();
        ArrayList<T> newList = new ArrayList<T>(total);

        for (int i = 0; i < total; i++) {
            if (items.get(i) != null) {
                newList.add(items.get(i));
            }
        }

        items = newList;
    }
}
