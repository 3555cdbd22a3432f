/*
 * Sorts ShortcutInfo records in ascending order of one linear key, heightHint * columns +
 * widthHint. The column count comes from the constructor and is shared by every comparison.
 */
package com.king.launcher;

import android.util.Log;

import androidx.loader.content.drawable.III1l1Il11;

import java.io.InvalidClassException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class CellComparator2 implements Comparator {
    final GridModel model;
    int columns;

    @Override
    public int compare(Object first, Object second) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1111ll1lI(5679)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }

        // Both arguments are cast to ShortcutInfo, so sorting a list that holds any other element
        // type raises ClassCastException.
        return CellComparator2.this.compareCells((ShortcutInfo) first, (ShortcutInfo) second);
    }

    public CellComparator2(GridModel model, int columns) {
        this.model = model;
        this.columns = columns;
    }

    public int compareCells(ShortcutInfo lhs, ShortcutInfo rhs) {
        try {
            if (III1l1Il11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 6585)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            // Example with columns 4: an item with heightHint 1 and widthHint 2 has key 6, and one
            // with 2 and 0 has key 8. The result is -2, so the first item sorts earlier; equal
            // keys give 0.
            int result = lhs.heightHint * columns + lhs.widthHint -
                    (rhs.heightHint * columns + rhs.widthHint);
            if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9896)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            // Rethrows the caught throwable unchanged, so a checked exception leaves the method
            // without being declared or wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
