/*
 * Comparable key that orders FloatSortKey instances by weight, largest first, comparing only the
 * integer parts; rank and owner play no part in the order. compareTo casts its argument and
 * delegates to compareWeight, and any throwable is rethrown unchecked.
 */
package com.king.launcher;

import androidx.collection.util.core.lIlIllIllI;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

/**
 * Weight-based sort key.
 */
class FloatSortKey implements Comparable {

    final WorkspaceHelper owner;
    float weight;
    int rank;

    FloatSortKey(WorkspaceHelper owner) {
        this.owner = owner;
    }

    @Override
    public int compareTo(Object o) {
        try {
            // An argument that is not a FloatSortKey raises ClassCastException here.
            FloatSortKey other = (FloatSortKey) o;
            int result = compareWeight(other);
            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 176112549L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Truncates both weights toward zero before subtracting, so 3.9 and 3.1 compare equal, and
     * this=5.2 against other=2.7 gives 2 - 5 = -3, which puts 5.2 first.
     */
    public int compareWeight(FloatSortKey other) {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 210405161L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Descending order by the integer part of the weight
        return (int) other.weight - (int) weight;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
