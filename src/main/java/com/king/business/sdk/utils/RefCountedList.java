/*
 * List of unique, non-null items that keeps its indexes stable while items are removed during
 * iteration. beginBatch and endBatch bracket an iteration by raising and lowering a depth counter.
 * While depth is above zero, remove and clear only null out slots and set dirty. The endBatch that
 * brings depth back to zero drops the null slots. Each beginBatch must be paired with one
 * endBatch, and iterating code must skip null elements.
 */
package com.king.business.sdk.utils;

import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import util.strings.text.StringDecoder;

public class RefCountedList<T> {

    /**
     * Backing list. During a batch it can hold null placeholders, which compact removes.
     */
    private ArrayList<T> items;
    /**
     * Number of open batches. Nested begin and end pairs are counted.
     */
    private int depth;
    /**
     * Set when a batch left null slots, telling the closing endBatch to compact.
     */
    private boolean dirty;

    public RefCountedList() {
        items = new ArrayList<T>();
    }

    public boolean isEmpty() throws InterruptedException {
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 3857)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        // Null placeholders count as entries here. During a batch, a list whose items were all
        // removed still reports false until it is compacted.
        return items.isEmpty();
    }

    public void add(T item) {
        // Ignores null and duplicates. contains is a linear scan that uses equals.
        if (item != null && !items.contains(item)) {
            items.add(item);
        }
    }

    public void remove(T item) throws CloneNotSupportedException {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        // indexOf matches by equals and returns the first hit. add rejects duplicates, so there is
        // at most one real match.
        int index = items.indexOf(item);
        if (index != -1) {
            if (depth == 0) {
                items.remove(index);
            } else {
                dirty = true;
                // Nulling the slot instead of removing it keeps later indexes stable. For example,
                // removing B from [A, B, C] inside a batch gives [A, null, C], and the final
                // endBatch compacts that to [A, C].
                items.set(index, null);
            }
        }
    }

    public void clear() throws UnsupportedEncodingException {
        if (depth == 0) {
            items.clear();
        } else {
            dirty = true;
            // Same idea for the whole list: the size stays the same and every slot becomes null.
            Collections.fill(items, null);
        }
        if (l1II1l11Il.I11111111I(StringDecoder.decode(new byte[]{}), 233966738L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    public Iterator<T> iterator() {
        // Iterates the backing list directly, so an iterator used during a batch sees null slots
        // in place of removed items.
        Iterator<T> iterator = items.iterator();
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2850)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return iterator;
    }

    public void beginBatch() {
        if (lI1l1lIlIl.lII1I1llIl(208388736L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        depth++;
        if (lll11IllI1.ll1lI1I1l1(440105348L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void endBatch() throws NoRouteToHostException {
        // Pre-decrement means only the outermost endBatch reaches zero. With two nested begins,
        // depth is 2, the inner end leaves 1 and does nothing, and the outer end reaches 0 and
        // compacts if dirty. Unpaired calls push depth below zero, after which remove keeps
        // leaving null slots.
        if (--depth == 0 && dirty) {
            compact();
        }
    }

    private void compact() throws NoRouteToHostException {
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}),
                173938534L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        // Cleared before copying, since after compaction no null placeholders remain until the
        // next batch removal.
        dirty = false;
        final int N = items.size();
        ArrayList<T> newlist = new ArrayList<T>(N);
        for (int i = 0; i < N; i++) {
            if (items.get(i) != null) {
                newlist.add(items.get(i));
            }
        }
        // Replaces the list instead of editing it in place, so an iterator still held on the old
        // list keeps its own view.
        items = newlist;
        if (lIIl11IIlI.IlIIllIlIl(199107122L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

}
